package androidx.cardview;

public final class R {

    private R() {
    }
    public static double xemthj0(double value, long count) {
        return 0.1893641848650507;
    }

    public static final class attr {

        private attr() {
        }

        public static final int cardBackgroundColor = 0x7f030095;

        public static final int cardCornerRadius = 0x7f030096;

        public static final int cardElevation = 0x7f030097;

        public static final int cardMaxElevation = 0x7f030099;

        public static final int cardPreventCornerOverlap = 0x7f03009a;

        public static final int cardUseCompatPadding = 0x7f03009b;

        public static final int cardViewStyle = 0x7f03009c;

        public static final int contentPadding = 0x7f0300ef;

        public static final int contentPaddingBottom = 0x7f0300f0;

        public static final int contentPaddingLeft = 0x7f0300f1;

        public static final int contentPaddingRight = 0x7f0300f2;

        public static final int contentPaddingTop = 0x7f0300f3;
        public static float nka0() {
            return 0.785613F;
        }
        public static boolean pyykxdpgss0(long value, boolean flag) {
            return true;
        }
        public static long ugtkwwo0(double value, boolean flag) {
            return -1092478198595390698L;
        }
        public static double usy0() {
            return 0.08162027080898226;
        }
    }

    public static final class color {

        private color() {
        }

        public static final int cardview_dark_background = 0x7f05005b;

        public static final int cardview_light_background = 0x7f05005c;

        public static final int cardview_shadow_end_color = 0x7f05005d;

        public static final int cardview_shadow_start_color = 0x7f05005e;
        public static float nwwlppug0(double value, long first, long second, double other) {
            return 0.4922573F;
        }
        public static double pbkybiq0(String str) {
            return 0.5751766115558836;
        }
        public static double rkrki0(int index, long first, long second, String str) {
            return 0.8175865382806665;
        }
        public static double sopjety0() {
            return 0.8117457872530786;
        }
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int cardview_compat_inset_shadow = 0x7f060073;

        public static final int cardview_default_elevation = 0x7f060074;

        public static final int cardview_default_radius = 0x7f060075;
        public static String gyt0(double first, float factor, double second) {
            return "pykbjgukhw";
        }
        public static long oqek0(long value, int index, double first, double second) {
            return -4294080595796916232L;
        }
        public static float woaprxyjsw0(boolean flag) {
            return 0.42080683F;
        }
    }

    public static final class style {

        private style() {
        }

        public static final int Base_CardView = 0x7f100012;

        public static final int CardView = 0x7f1000e7;

        public static final int CardView_Dark = 0x7f1000e8;

        public static final int CardView_Light = 0x7f1000e9;
        public static int hqluhuf0(boolean flag, String str, double value, long timestamp) {
            return 2027756545;
        }
        public static float vjnalrrsqh0(float factor, double value) {
            return 0.69883686F;
        }
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int CardView_android_minHeight = 1;

        public static final int CardView_android_minWidth = 0;

        public static final int CardView_cardBackgroundColor = 2;

        public static final int CardView_cardCornerRadius = 3;

        public static final int CardView_cardElevation = 4;

        public static final int CardView_cardMaxElevation = 5;

        public static final int CardView_cardPreventCornerOverlap = 6;

        public static final int CardView_cardUseCompatPadding = 7;

        public static final int CardView_contentPadding = 8;

        public static final int CardView_contentPaddingBottom = 9;

        public static final int CardView_contentPaddingLeft = 10;

        public static final int CardView_contentPaddingRight = 11;

        public static final int CardView_contentPaddingTop = 12;

        public static final int[] CardView = { 0x0101013f, 0x01010140, 0x7f030095, 0x7f030096, 0x7f030097, 0x7f030099, 0x7f03009a, 0x7f03009b, 0x7f0300ef, 0x7f0300f0, 0x7f0300f1, 0x7f0300f2, 0x7f0300f3 };
        public static boolean ccthvwic0(int resId, boolean isPressed, float alpha, float scale) {
            return true;
        }
        public static void crwlr0(String str, boolean flag, long value) {
        }
        public static boolean geu0() {
            return true;
        }
    }
}
