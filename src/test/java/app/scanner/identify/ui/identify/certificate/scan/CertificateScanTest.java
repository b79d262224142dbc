/*
 * Checks the certificate tab's card scan through scan(). That helper draws a white card with one
 * black bar per printed line and saves it as a JPEG. It opens the scan from page 3 of the main
 * screen, answers the album pick with that file and builds the result screen the scan starts. Rows
 * of the result are read through content(). Daily quotas are kept in MMKV under
 * SCAN_<card>_FIRST_TIME and SCAN_<card>_USE, and the tests write these keys to put a card at or
 * near its limit.
 */
package app.scanner.identify.ui.identify.certificate.scan;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.ixletra.fastscan.R;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.checkin.AppStart;
import jaltato.ksobxdku7.hdinacw8.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The certificate tab: a picked photo of a card is read by the recognition service into the card's fields, as many a
 * day as the daily quota allows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CertificateScanTest {

    /**
     * Started once for the class; the recognition requests from the scans below go to it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @Test
    public void aPickedIdCardPhotoIsReadIntoItsFields() throws Exception {
        CertificateScanResultActivity result = scan(R.id.ll_id_card, 6);
        RecyclerView rows = result.findViewById(R.id.rv_content);
        assertEquals(6, rows.getAdapter().getItemCount());
        // Each row reports its bar's vertical pixel span. The first bar is drawn from y 16 to 24,
        // so its inclusive span reads 16-23. The sixth starts at 16 + 24 * 5 = 136 and ends at
        // 143.
        assertEquals("第1行：16-23", content(rows, 0));
        assertEquals("第6行：136-143", content(rows, 5));
    }

    @Test
    public void theLastBankCardScanOfTheDayLeavesNoneForMore() throws Exception {
        // Seeds the bank card quota as first used now with 9 uses. This scan is then the tenth of
        // the day, so the continue tap finds no scans left.
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 9);
        CertificateScanResultActivity result = scan(R.id.ll_bank_card, 2);
        RecyclerView rows = result.findViewById(R.id.rv_content);
        assertEquals("第1行：16-23", content(rows, 0));
        assertEquals("借记卡", content(rows, 3)); // no holder's name line

        // With the quota at its limit, the continue tap is expected to show the reachedLimit
        // dialog; the idle lets that dialog's showing run.
        result.findViewById(R.id.tv_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment limit = (DialogFragment) result.getSupportFragmentManager().findFragmentByTag("reachedLimit");
        assertTrue(limit.getDialog().isShowing());
    }

    @Test
    public void withBothCardQuotasUsedTheScreenOpensOnTheIdCard() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = AppStart.toMainScreen();
        // Page 3 of the tab pager is the certificate tab that holds the card buttons, as in
        // scan().
        home.tabPager.selectPage(3, true);
        home.findViewById(R.id.ll_id_card).performClick();
        // The quotas are written after the start Intent is taken but before the Activity is built,
        // so the screen reads them as used up when it is created.
        Intent open = AppStart.nextStarted(CertificateScanActivity.class);
        // Both of today's card quotas are used up by the time the screen starts (say it is recreated later in the day).
        for (String card : new String[] {"ID_CARD", "BANK_CARD"}) {
            MMKV.defaultMMKV().encode("SCAN_" + card + "_FIRST_TIME", System.currentTimeMillis());
            // 10 uses is one more than the 9 seeded in the bank card test, so it is the count that
            // leaves no scans for today.
            MMKV.defaultMMKV().encode("SCAN_" + card + "_USE", 10);
        }

        CertificateScanActivity scan = Robolectric.buildActivity(CertificateScanActivity.class, open).setup().get();
        RadioGroup types = scan.findViewById(R.id.rg_group);
        // With neither card having scans left, the screen is expected to check the ID card button.
        assertEquals(R.id.rb_id_card, types.getCheckedRadioButtonId());
    }

    /** Opens the card's scan from the certificate tab and picks a photo of a card with that many printed lines. */
    private static CertificateScanResultActivity scan(int cardButton, int lines) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // Each line 8 rows high, 24 rows apart.
        Bitmap card = Bitmap.createBitmap(320, 160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(card);
        canvas.drawColor(Color.WHITE);
        Paint ink = new Paint();
        ink.setColor(Color.BLACK);
        for (int line = 0; line < lines; line++) {
            // The bar for line n covers y from 16 + 24n to 24 + 24n: 8 rows high, with top edges
            // 24 apart, and spans x from 16 to 200. With six lines the last bar ends at 160, the
            // card's bottom edge.
            canvas.drawRect(16, 16 + 24 * line, 200, 24 + 24 * line, ink);
        }
        File photo = new File(app.getCacheDir(), "card.jpg");
        // A fixed file name in the cache directory, so each call overwrites the card from the
        // previous scan.
        ImageUtils.save(card, photo, Bitmap.CompressFormat.JPEG);

        HomeActivity home = AppStart.toMainScreen();
        home.tabPager.selectPage(3, true);
        home.findViewById(cardButton).performClick();
        CertificateScanActivity scan = Robolectric.buildActivity(CertificateScanActivity.class,
                AppStart.nextStarted(CertificateScanActivity.class)).setup().get();
        scan.findViewById(R.id.album_button).performClick();
        Intent pick = shadowOf(scan).getNextStartedActivity();
        // Robolectric hands the file Uri back as the album pick's result, as the system picker
        // would.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The result Intent is looked for only once the scan screen is finishing, which the test
        // expects after recognition has started the result screen.
        AppStart.waitFor(scan::isFinishing);
        return Robolectric.buildActivity(CertificateScanResultActivity.class,
                AppStart.nextStarted(CertificateScanResultActivity.class)).setup().get();
    }

    private static String content(RecyclerView rows, int position) {
        // A row that is off screen has no view holder, so it is scrolled to and the looper idled
        // to lay it out before the lookup.
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_content)).getText().toString();
    }
}
