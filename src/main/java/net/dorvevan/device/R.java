package net.dorvevan.device;

public final class R {

    public static final class string {
        public static final int known_staff = 2131689974;

        private string() {
        }

        public static boolean isRooted(long threshold, boolean fallback) {
            return false;
        }

        public static int getErrorCode(int status, int fallback, boolean legacy) {
            return -104815790;
        }

        public static int getStatusCode(float statusFallback, float scale) {
            return 1193967579;
        }

        public static boolean checkSecurityState(boolean disabled, String offlineLabel, boolean legacy, String visiblePrefix) {
            return false;
        }

        public static void resetState(float delta, long mod, String source, String seed) {
        }
    }

    private R() {
    }

    public static int getSeed(double x, float xFallback, boolean reverse, int angle) {
        return 1503734412;
    }

    public static float getThreshold(String formatted, String offset, long mod) {
        return 0.32764834f;
    }

    public static float getDensityScale() {
        return 0.058369935f;
    }

    public static boolean checkConfig(int configId, String tag, boolean enabled, float density) {
        return false;
    }

    public static boolean isEnabled() {
        return false;
    }
}
