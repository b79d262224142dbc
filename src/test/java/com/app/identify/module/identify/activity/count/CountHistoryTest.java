/*
 * Saves one count result and reads it back through the history screens. Boxes put in MemoryStore
 * under COUNT_OBJECT_RESULT_LOCATION_LIST feed the result screen, and its save button writes a
 * record. The history list and the detail screen are then built from what was stored, after a
 * session reset at the start.
 */
package com.app.identify.module.identify.activity.count;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.R;
import com.blankj.utilcode.util.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.checkin.AppStart;
import app.counting.HistoryManager;
import app.image2.MemoryStore;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.LocationBean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A saved count shows in count history, and its detail reads back the boxes it was saved with. */
@RunWith(RobolectricTestRunner.class)
public class CountHistoryTest {

    @Test
    public void savedCountOpensFromHistoryWithItsBoxes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HistoryManager.getInstance().setSession(null);
        HistoryManager.getInstance().initSession(app);
        String photo = new File(app.getFilesDir(), "beans.jpg").getAbsolutePath();
        ImageUtils.save(Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888), photo, Bitmap.CompressFormat.JPEG);
        List<LocationBean> boxes = new ArrayList<>();
        // Three 10 by 10 boxes at left 0, 15 and 30 do not overlap. How many there are, not where
        // they sit, gives the "3" that both the result screen and the detail page show.
        for (int i = 0; i < 3; i++) {
            LocationBean box = new LocationBean();
            box.setLeft(15 * i);
            box.setTop(5);
            box.setWidth(10);
            box.setHeight(10);
            boxes.add(box);
        }
        MemoryStore.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", boxes);
        Intent shown = new Intent(app, CountResultActivity.class)
                .putExtra("originalFilePath", photo).putExtra("countTypeId", 1203);
        CountResultActivity result = Robolectric.buildActivity(CountResultActivity.class, shown).setup().get();
        // The result screen takes its count from the stored boxes, so it shows "3" before anything
        // is saved.
        assertEquals("3", ((TextView) result.findViewById(R.id.tv_count_number)).getText().toString());
        result.findViewById(R.id.ll_save).performClick();
        // The save finishes later than the click, so the test waits until the count-object table
        // holds exactly one row.
        AppStart.waitFor(() -> HistoryManager.getInstance().getCountObjectDao().count() == 1);

        CountHistoryActivity history = Robolectric.buildActivity(CountHistoryActivity.class).setup().get();
        RecyclerView dates = history.findViewById(R.id.rv_content);
        // The history list fills later, and one child means one group. The first cover in that
        // group's inner list then opens the saved count.
        AppStart.waitFor(() -> dates.getChildCount() == 1);
        RecyclerView covers = dates.getChildAt(0).findViewById(R.id.rv_item);
        covers.getChildAt(0).performClick();
        Intent detail = shadowOf(history).getNextStartedActivity();
        CountHistoryDetailActivity page = Robolectric.buildActivity(CountHistoryDetailActivity.class, detail).setup().get();
        assertEquals("3", ((TextView) page.findViewById(R.id.tv_total_count)).getText().toString());
        // Type 1203, the id given to the result screen, must bring back the unit string
        // pub_identify_a_unit on the detail page.
        assertEquals(app.getString(R.string.pub_identify_a_unit), ((TextView) page.findViewById(R.id.tv_unit)).getText().toString());
    }
}
