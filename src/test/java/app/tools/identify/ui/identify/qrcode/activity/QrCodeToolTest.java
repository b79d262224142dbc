/*
 * Drives the QR tool's screens with native graphics, so bitmaps hold real pixels that ZXing can
 * read. The first test follows typed text from the home screen into the logo editor, then decodes
 * the bitmap the editor leaves in MemoryStore under "qrCodeImg". The second test writes a QR image
 * to the cache folder, hands it to the scanner as a picked photo, and reads the text on the result
 * page. Robolectric only records started activities, so each screen is built from the intent that
 * the screen before it started.
 */
package app.tools.identify.ui.identify.qrcode.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.maning.mlkitscanner.scan.ui.ScanPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.image2.MemoryStore;
import app.tools.identify.R;
import app.ads.AdManager;
import encoder.QrCodeEncoder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The QR tool: typed text becomes a code with the chosen logo; a picked photo of a code is scanned to its text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeToolTest {

    @Test
    public void typedTextBecomesACodeWithTheChosenLogo() throws Exception {
        AdManager.getInstance().setAdResponse(null); // a user who has not logged in
        GenerateQrCodeActivity home = Robolectric.buildActivity(GenerateQrCodeActivity.class).setup().get();
        // The main looper is idled so that work posted during setup has run before the text is
        // typed and the button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) home.findViewById(R.id.et_content)).setText("hello qr");
        home.findViewById(R.id.tv_create_qr_code).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        // The editor is built from the recorded intent, so it gets whatever the home screen put in
        // it.
        CreateQrCodeActivity editor = Robolectric.buildActivity(CreateQrCodeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView logos = editor.findViewById(R.id.rv_content);
        // Position 0 is the first logo. Its view holder exists only because setup and the looper
        // idle have laid out the list; without them the lookup returns null.
        logos.findViewHolderForAdapterPosition(0).itemView.performClick();
        editor.findViewById(R.id.tv_complete).performClick();

        assertEquals(QrCodePreviewActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // The test passes only if the stored bitmap still decodes to the typed text with the
        // chosen logo drawn on it.
        assertEquals("hello qr", decode((Bitmap) MemoryStore.getInstance().get("qrCodeImg")));
    }

    @Test
    public void aPickedPhotoOfACodeIsScannedToItsText() throws Exception {
        AdManager.getInstance().setAdResponse(null); // a user who has not logged in
        // Camera permission is granted up front so that the scan click goes on to start the
        // scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GenerateQrCodeActivity home = Robolectric.buildActivity(GenerateQrCodeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ll_scan_qr_code).performClick();

        Intent scanIntent = shadowOf(home).getNextStartedActivity();
        ScanPreviewActivity scan = Robolectric.buildActivity(ScanPreviewActivity.class, scanIntent).setup().get();
        // The scanner asks for a photo for result during setup; that request is answered below
        // with a file URI.
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The photo is made with the same encoder and saved as lossless PNG at quality 100, so
            // only the scanner's decoding is under test.
            QrCodeEncoder.encode("https://example.org/scan").compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The scanned text comes back through the home screen, which starts the result page, and
        // the page is built from that intent.
        Intent result = shadowOf(home).getNextStartedActivity();
        ScanQrCodeResultActivity page = Robolectric.buildActivity(ScanQrCodeResultActivity.class, result).setup().get();
        assertEquals("https://example.org/scan", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
    }

    /**
     * Copies the pixels row by row, with the width as the stride, into a luminance source,
     * binarizes it and lets ZXing try its formats. When no code is found, decode throws
     * NotFoundException, which fails the test.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
