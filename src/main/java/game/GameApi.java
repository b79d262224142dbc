package game;

import com.obnevia.core.feature.core.ui.permission.StoragePermissionDialog;

/**
 * Static twin of a dialog callback's close(), for adapters that hand their close on.
 */
public final class GameApi {

    private GameApi() {
    }

    /**
     * Closing needs nothing more from the callback: the dialog dismisses itself.
     */
    public static void handleClose(StoragePermissionDialog.Callback callback) {
    }
}
