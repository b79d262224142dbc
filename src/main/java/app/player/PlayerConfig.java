/*
 * Holds constants: a route string, the release build type and a debug flag of false.
 */
package app.player;

public final class PlayerConfig {
    public static final String PLAYER_ROUTE = "plib.core.video_player";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
