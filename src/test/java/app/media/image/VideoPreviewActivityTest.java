package app.media.image;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;

import app.clean.ui.MediaStoreProvider;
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

    @Test
    public void deletingAPickedVideoBeforeTheOneInViewKeepsThatVideoInView() {
        ArrayList<FileItem> videos = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            FileItem video = new FileItem();
            video.filePath = "/sdcard/Movies/v" + i + ".mp4";
            video.selected = i == 0;
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.filePath), new ShadowMediaPlayer.MediaInfo(10000, 0));
            videos.add(video);
        }
        // The device's media store, which the deleted video is taken out of; and the preview's player, to see what it plays.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ArrayList<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        FileSelection.getInstance().setSelectedItems(videos, 0, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPreviewActivity.class).putExtra("pos", 2);
        VideoPreviewActivity activity = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Delete the picked first video, and confirm.
        activity.findViewById(AppResources.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(AppResources.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // v2.mp4, now the 2nd of the 3 left, is still the page in view and the video playing.
        ViewPager2 pager = (ViewPager2) ((ViewGroup) activity.findViewById(AppResources.id.view_video)).getChildAt(0);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(DataSource.toDataSource("/sdcard/Movies/v2.mp4"), shadowOf(players.get(0)).getDataSource());
        assertEquals("删除 (0/3)", ((TextView) activity.findViewById(AppResources.id.btn_optimize)).getText().toString());
    }
}
