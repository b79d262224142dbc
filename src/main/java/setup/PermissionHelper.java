package setup;

/**
 * Takes over once the SDK init has finished (WeChatLoginManager.setListener): when set, the login
 * manager leaves the login to it instead of logging in by itself.
 */
public interface PermissionHelper {

    /**
     * The SDK init has finished and the login can start.
     */
    void onSdkReady();
}
