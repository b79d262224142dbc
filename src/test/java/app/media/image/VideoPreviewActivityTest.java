package app.media.image;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;

import app.model.FileItem;
import app.selection.FileSelection;
import com.example.cleaner.audit.AppResources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video preview, as the video list opens it: a pager of the listed videos that plays the one at the given
 * position in its page, and shows how many of them are picked.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest {

    @Test
    public void thePreviewPlaysTheVideoAtThePositionInItsPage() {
        ArrayList<FileItem> videos = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            FileItem video = new FileItem();
            video.filePath = "/sdcard/Movies/v" + i + ".mp4";
            video.selected = i == 1;
            // The system player knows the file: a 10 s video.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.filePath), new ShadowMediaPlayer.MediaInfo(10000, 0));
            videos.add(video);
        }
        FileSelection.getInstance().setSelectedItems(videos, 0, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPreviewActivity.class).putExtra("pos", 1);
        VideoPreviewActivity activity = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup pages = (ViewGroup) ((ViewGroup) activity.findViewById(AppResources.id.view_video)).getChildAt(0);
        View page = ((androidx.recyclerview.widget.RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView;
        assertTrue(((ViewGroup) page).getChildAt(1) instanceof TXCloudVideoView);
        assertEquals("删除 (1/2)", ((TextView) activity.findViewById(AppResources.id.btn_optimize)).getText().toString());
    }
}
