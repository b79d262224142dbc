package app.core.sdk.camera.device.legacy;

/**
 * Orientations passed to CameraView.setOrientation, in degrees of display rotation.
 */
public class OrientationConstants {

    /** Device held upright. */
    public static final int PORTRAIT = 0;

    /** Device turned on its side. */
    public static final int LANDSCAPE = 90;
}
