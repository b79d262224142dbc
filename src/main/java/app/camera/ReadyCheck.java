package app.camera;

/**
 * Supplied to CameraController.setReadyListener as the camera's readiness check.
 */
public interface ReadyCheck {

    /**
     * 对应功能是否准备就绪
     * @return  true 就绪，可以执行接下来的动作
     */
    public boolean isReady();
}
