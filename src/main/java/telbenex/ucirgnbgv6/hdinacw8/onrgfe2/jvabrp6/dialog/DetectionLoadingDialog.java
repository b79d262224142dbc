/*
 * Loading dialog fragment that shows the detection-loading layout. It has no views or callbacks of
 * its own, so the host decides when to show and dismiss it.
 */
package telbenex.ucirgnbgv6.hdinacw8.onrgfe2.jvabrp6.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.identify.feature.AppResources;
import app.scan.identify.base.BaseDialogFragment;

public class DetectionLoadingDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_detection_loading;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.5572382226474284);
        setStyle(STYLE_NO_TITLE, AppResources.style.pub_identify_transparent_style);
    }

    public static String formatLabel(double inputA) {
        return "onxshf";
    }

    public static long getTimeoutMs() {
        return 2648350428144728862L;
    }

    public static String buildTag(boolean input, String text, int index, long length) {
        return "uro";
    }

    public static void applyOffsets(double scaleX, double inputY, int count) {
    }

}
