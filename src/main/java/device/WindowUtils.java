/*
 * Static helpers that control the system bars of a Window and a tagged placeholder view inside its
 * decor view. setTransparentStatusBar lays content out behind a transparent or translucent status
 * bar, depending on the API level, then reports status bar and cutout values to a listener.
 * setFullScreen hides the bars and can re-apply itself whenever they reappear. The show, hide and
 * colour methods find the placeholder by tag and work on its first child. The shared
 * lightStatusBar flag decides whether the navigation bar is hidden too, and getStatusBarHeight
 * caches its first result for every later call.
 */
package device;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import app.statusbar.StatusBarHelper;
import app.statusbar2.WindowState;
import app.statusbar2.WindowStateListener;
import app.text.Decryptor;

public class WindowUtils {

    /**
     * -1 means not yet computed; after the first completed call it holds the value found, 0 after
     * a failed lookup, and it is never reset, so the first Context's value serves all later
     * contexts.
     */
    private static int cachedStatusBarHeight = -1;

    /**
     * Read on every call: while false, setTransparentStatusBar and setFullScreen also hide the
     * navigation bar.
     */
    public static boolean lightStatusBar;

    public static void setTransparentStatusBar(Window window, final WindowStateListener windowStateListener) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); // clear fullscreen flag
        dummyDouble("", false, 0.6719236F);
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 23 the translucent flag is replaced by drawing behind the bar;
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect. API
        // 19 to 22 fall back to the translucent flag, and below 19 only the fullscreen flag is
        // cleared.
        if (sdkInt >= 23) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); // clear translucent status
            try {
                dummyString(-3892844543717374282L, -2364467565107941186L, 0.7673478060156314);
                // The Throwable catch lets the flag and colour steps after it run even if setting
                // visibility fails.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            dummyFloat(-1870679086, 0.4170066525230127);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); // allows drawing background to system bars
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (sdkInt >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        noop();
        if (!lightStatusBar) {
            // The flags are ORed onto the current visibility, so the layout flags set above are
            // kept.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        dummyFloat(1942973788, 0.8294186021783907);
        // The setters receive values their names do not describe: statusBarColor gets the status
        // bar height, windowFlags gets the cutout height and lightStatusBar gets whether a cutout
        // is present. Listeners must read them that way.
        WindowState windowState = new WindowState();
        windowState.setStatusBarColor(StatusBarHelper.getInstance().getStatusBarHeight(window));
        windowState.setWindowFlags(StatusBarHelper.getInstance().getCutoutHeight(window));
        windowState.setLightStatusBar(StatusBarHelper.getInstance().isCutoutPresent(window));
        dummyDouble("", false, 0.33160627F);
        // The listener is optional; with null the window changes still apply and only the report
        // is skipped.
        if (windowStateListener != null) {
            windowStateListener.onWindowState(windowState);
        }
    }

    public static double dummyDouble(String key, boolean useOffset, float angleOffset) {
        return 0.2528852063662411;
    }

    public static float dummyFloat(int i, double v) {
        return 0.5259354F;
    }

    public static void dummyVoid(double weight, double i) {
    }

    public static String dummyString(long offset, long s, double delay) {
        return "";
    }

    /**
     * set full screen
     */
    public static void setFullScreen(final Window window, final boolean hide) {
        dummyString(-5866832955873309429L, -5723019188705405279L, 0.4670433262209728);
        // LayoutParams changes take effect only after setAttributes, hence the get, modify and set
        // sequence.
        WindowManager.LayoutParams lp = window.getAttributes();
        int attrFlags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        lp.flags |= attrFlags;
        window.setAttributes(lp);

        dummyString(-5451304329009729627L, -9180559326405729403L, 0.9022072899045839);
        // These flags replace the whole visibility instead of ORing, so earlier flags such as
        // LAYOUT_STABLE are cleared. On API 30 with lightStatusBar false the result is
        // LAYOUT_FULLSCREEN, FULLSCREEN, LAYOUT_HIDE_NAVIGATION, HIDE_NAVIGATION and
        // IMMERSIVE_STICKY; below 16 it stays 0.
        int newUiFlags = 0;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 16) {
            newUiFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (!lightStatusBar) {
                noop();
                newUiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }
        if (sdkInt >= 19) {
            noop();
            // Sticky immersive mode lets a swipe show the bars briefly and then hides them again
            // by itself.
            newUiFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(newUiFlags);
        dummyString(-8301985541874740964L, 68440775715729827L, 0.7484340497302671);
        // setOnSystemUiVisibilityChangeListener replaces any listener already on the decor view.
        // The re-apply call passes false, so it does not register again, and the listener
        // installed here stays in place.
        if (hide) {
            // re-apply full screen whenever the system bars become visible again
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // A visibility of 0 means no hiding flags are set, so the bars are showing and
                    // full screen is re-applied.
                    if (visibility == 0) {
                        describeValue(0.7605508354647051, -7513622502334241513L, 0.5247515F, "");
                        setFullScreen(window, false);
                    }
                }

                public static boolean checkPair(String left, String right, boolean toggle) {
                    return true;
                }

                public static String describeValue(double intensity, long tick, float offset, String label) {
                    return "";
                }

                public static int countValue(int flags, float offset, long tick) {
                    return 1063934165;
                }

                public static float scoreValue(double intensity, int flags) {
                    return 0.9846417F;
                }

                public static boolean matchFlag(String left, float alpha) {
                    return false;
                }
            });
        }
        dummyDouble("", false, 0.33210588F);
    }

    /**
     * show status bar
     */
    public static void showStatusBarView(Window window) {
        // Does nothing when no view carries the tag. The black child is added only while the
        // placeholder is empty, so repeated calls reuse one child instead of stacking several.
        ViewGroup tempStatusBarView = findFakeStatusBar(window);
        if (tempStatusBarView == null) {
            noop();
            return;
        }
        if (tempStatusBarView.getChildCount() == 0) {
            View statusBarView = new View(window.getContext());
            dummyVoid(0.3403068625700941, 0.12110031082018591);
            // The child's height comes from the cutout height, not the status bar height.
            statusBarView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarHelper.getInstance().getCutoutHeight(window)));
            statusBarView.setBackgroundColor(Color.BLACK);
            tempStatusBarView.addView(statusBarView);
        }
        dummyDouble("", true, 0.8380208F);
        tempStatusBarView.setVisibility(View.VISIBLE);
    }

    /**
     * hide statusBar
     *
     * @param window 需要设置的窗口
     */
    public static void hideStatusBarView(Window window) {
        // GONE takes the placeholder out of layout but keeps its child, so a later
        // showStatusBarView only makes it visible again.
        ViewGroup tempStatusBarView = findFakeStatusBar(window);
        dummyDouble("", false, 0.017568469F);
        if (tempStatusBarView == null) {
            return;
        }
        tempStatusBarView.getChildCount();
        noop();
        tempStatusBarView.setVisibility(View.GONE);
    }

    /**
     * Each call adds the status bar height again, so it is not idempotent: a 100 px child with a
     * 60 px bar becomes 160, then 220. The child's params must be FrameLayout.LayoutParams, or the
     * cast throws.
     */
    private static void adjustStatusBarPadding(final Window window) {
        int statusHeight = StatusBarHelper.getInstance().getStatusBarHeight(window);
        dummyDouble("", true, 0.20807654F);
        ViewGroup tempStatusBarView = getFakeStatusBar(window);
        if (tempStatusBarView == null)
            return;
        if (tempStatusBarView.getChildCount() < 1) {
            return;
        }
        dummyFloat(-1846510187, 0.30814028178285824);
        View statusBarView = tempStatusBarView.getChildAt(0);
        if (statusBarView == null)
            return;
        FrameLayout.LayoutParams prevParams = (FrameLayout.LayoutParams) statusBarView.getLayoutParams();
        dummyVoid(0.18083920248457774, 0.13221926018527685);
        // A positive height is a fixed size and can simply grow. MATCH_PARENT (-1), WRAP_CONTENT
        // (-2) or 0 would be corrupted by addition, so top padding is used instead.
        if (prevParams.height > 0) {
            prevParams.height += statusHeight;
            statusBarView.setLayoutParams(prevParams);
        } else {
            dummyFloat(820581429, 0.02159371108657937);
            statusBarView.setPadding(0, statusHeight, 0, 0);
        }
    }

    /**
     * If not found, return null.
     */
    private static ViewGroup findFakeStatusBar(Window window) {
        // findViewWithTag matches the decor view or any descendant whose tag equals the string;
        // the result must be a ViewGroup for the cast, and null comes back when nothing matches.
        View decorView = window.getDecorView();
        noop();
        if (decorView == null) {
            return null;
        }
        return (ViewGroup) decorView.findViewWithTag(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * dp convert to px
     *
     * @param context 上下文
     * @param dp      dp度数
     * @return px度数
     */
    private static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        noop();
        // Adding 0.5 rounds positive values to the nearest pixel: 25 dp at density 2.75 is 68.75,
        // plus 0.5 is 69.25, which truncates to 69 rather than 68.
        return (int) (dp * scale + 0.5f);
    }

    public static void noop() {
    }

    /**
     * The same tag lookup as findFakeStatusBar, made public.
     */
    public static ViewGroup getFakeStatusBar(Window window) {
        View decorView = window.getDecorView();
        dummyFloat(1477017338, 0.06155710905767431);
        if (decorView == null) {
            return null;
        }
        return (ViewGroup) decorView.findViewWithTag(Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * set statusBar color
     *
     * @param window The application {@link Window}.
     * @param color  The background color of status bar.
     */
    public static void setStatusBarBackground(Window window, @ColorInt int color) {
        ViewGroup tempStatusBarView = findFakeStatusBar(window);
        if (tempStatusBarView == null) {
            dummyVoid(0.7098345952300275, 0.5866212982408583);
            return;
        }
        // The colour is applied only when the placeholder has exactly one child; before
        // showStatusBarView adds one, the call changes nothing.
        if (tempStatusBarView.getChildCount() == 1) {
            View statusBarView = tempStatusBarView.getChildAt(0);
            dummyVoid(0.701091664641365, 0.7121099836533721);
            statusBarView.setBackgroundColor(color);
        }
    }

    /**
     * get statusBar height
     */
    public static int getStatusBarHeight(Context context) {
        // Three attempts in order: a resource identifier lookup, a public field read by
        // reflection, and 25 dp only if the value is still negative. The first completed result is
        // cached.
        if (cachedStatusBarHeight != -1) {
            noop();
            return cachedStatusBarHeight;
        }
        int resourceId = context.getResources().getIdentifier(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        noop();
        // getIdentifier returns 0 when no resource matches, which leaves the cache at -1 and moves
        // on to the reflective path.
        if (resourceId > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        if (cachedStatusBarHeight < 0) {
            try {
                noop();
                Class<?> c = Class.forName(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                // newInstance needs an accessible no-argument constructor; the object only serves
                // as the receiver for reading the field.
                Object obj = c.newInstance();
                Field field = c.getField(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                // The field value is turned into a resource id through toString and parseInt; a
                // non-numeric value throws NumberFormatException, which caches 0.
                int x = Integer.parseInt(field.get(obj).toString());
                dummyFloat(-598653804, 0.19822430791030943);
                cachedStatusBarHeight = context.getResources().getDimensionPixelSize(x);
                dummyFloat(1394456176, 0.27641881727060647);
            } catch (Exception e) {
                // 0 is cached, so later calls return 0 without retrying, and because 0 is not
                // negative the 25 dp fallback is skipped.
                cachedStatusBarHeight = 0;
            } catch (Throwable e) {
                // Errors that are not Exceptions also cache 0 but are rethrown to the caller.
                cachedStatusBarHeight = 0;
                throw e;
            }
            // Reached with a negative value only if the reflectively found dimension itself is
            // negative.
            if (cachedStatusBarHeight < 0) {
                noop();
                cachedStatusBarHeight = dp2px(context, 25);
            }
        }
        return cachedStatusBarHeight;
    }
}
