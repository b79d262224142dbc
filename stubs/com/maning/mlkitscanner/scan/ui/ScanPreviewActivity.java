/*
 * Stand-in for the MN MLKit scanner's scan screen, which no registry serves. There is no camera
 * scan here, so the screen takes its picture the way the scanner's album button does: it asks the
 * system for a photo, decodes the codes in it with zxing and reports the text to ScanLauncher's
 * callback (failed when the photo holds no code, cancelled when no photo is picked).
 */
package com.maning.mlkitscanner.scan.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

import scan.ScanLauncher;

public class ScanPreviewActivity extends Activity {

    private static final int REQUEST_PICK = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_PICK);
            pick.setType("image/*");
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        Intent result = new Intent();
        int resultType;
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            resultType = 2;
        } else {
            String text = decode(data);
            if (text == null) {
                resultType = 1;
                result.putExtra("INTENT_KEY_RESULT_ERROR", "no code found in the picture");
            } else {
                resultType = 0;
                ArrayList<String> results = new ArrayList<>();
                results.add(text);
                result.putStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS", results);
            }
        }
        finish();
        ScanLauncher.deliver(resultType, result);
    }

    /** Returns the text of the first code in the picked picture, or null. */
    private String decode(Intent data) {
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }
}
