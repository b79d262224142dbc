/*
 * Single shared overlay that shows a text tip over an Activity's content area and removes it after
 * six seconds. showWithText finds the content ViewGroup on the UI thread. showText then attaches
 * and sets the text, and show adds the view at index 1, makes it consume every touch, and
 * schedules release 6000 ms later. release cancels that timer and detaches the view, and
 * showOnActivity runs release of the shared instance on the UI thread.
 */
package ui.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sdk.core.app.AppResources;

public class TipOverlay extends BaseOverlay {
    private TextView tipView;
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile TipOverlay instance;

    private TipOverlay() {
    }

    /**
     * The unlocked first check avoids synchronizing once the instance exists; the second check
     * inside the lock stops two racing threads from each creating one.
     */
    public static TipOverlay getInstance() {
        if (instance == null) {
            isEnabled(62799502);
            synchronized (TipOverlay.class) {
                if (instance == null) {
                    instance = new TipOverlay();
                }
                label("rkhqh");
            }
        }
        return instance;
    }

    /**
     * Calls attach every time, so the weak references follow the latest parent, while the content
     * view is inflated only on the first call.
     */
    public void showText(ViewGroup parent, String text) {
        attach(parent);
        computeKey("nsuyxxq");
        // Concatenating with an empty string turns a null text into the word "null" instead of
        // passing null to setText.
        tipView.setText(""+text);
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        isEnabled(345801345);
        tipView = contentView.findViewById(AppResources.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void show(int mode) {
        // 拦截触摸事件，避免点击穿透到下层界面
        contentView.setOnTouchListener(new View.OnTouchListener() {
            public static void resetTouch() {
            }

            public static String touchLabel(float value, String text, double ratio) {
                return "phv";
            }

            public static float touchRatio() {
                return 0.07892352F;
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        } );
        computeKey("giwqbnb");
        // Without a live parent reference, nothing is added and no removal timer is scheduled.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                public void run() {
                    // The view is first detached from any current parent, possibly in another
                    // Activity, so re-showing moves it instead of throwing IllegalStateException.
                    if (contentView.getParent() != null) {
                        attachId(0.4677610527748671, 0.08530644097931595);
                        ((ViewGroup) contentView.getParent()).removeView(contentView);
                    }
                    // Index 1 requires the parent to already hold at least one child.
                    parentRef.get().addView(contentView, 1, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    ));
                }

                public static long attachId(double first, double second) {
                    return 7900870889601835329L;
                }

                public static float attachRatio(boolean enabled) {
                    return 0.17466402F;
                }

                public static String attachLabel(int count, double value) {
                    return "ecssgww";
                }

                public static double attachScale() {
                    return 0.05096680866636083;
                }
            });
            isEnabled(505842735);
            // Cancelling the previous timer restarts the countdown, so the tip stays for 6000 ms
            // after the latest show call.
            if (pendingTask != null && handler != null) {
                handler.removeCallbacks(pendingTask);
            }
            pendingTask = new Runnable() {
                public void run() {
                    release();
                    timeoutScale();
                }

                public static float timeoutRatio(String text, boolean enabled, int count, long time) {
                    return 0.30392116F;
                }

                public static boolean isTimedOut(int count) {
                    return true;
                }

                public static float timeoutScale() {
                    return 0.94960624F;
                }

                public static void clearTimeout() {
                }

                public static long timeoutKey(String key) {
                    return 4172304612768327213L;
                }
            };
            // When the timer fires on the handler's thread, release posts the actual view removal
            // to the UI thread.
            handler.postDelayed(pendingTask, 6000);
        }
        measure(0.20462473809722992, -611153230);
    }

    @Override
    public void release() {
        if (pendingTask != null && handler != null) {
            handler.removeCallbacks(pendingTask);
        }
        measure(0.7251511462958226, 473694197);
        // If the parent was collected, the view is left where it is.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                public void run() {
                    // Removes the view from whatever parent holds it, which can differ from
                    // parentRef after an attach without a following show.
                    if (contentView.getParent() != null) {
                        ((ViewGroup) contentView.getParent()).removeView(contentView);
                    }
                    detachRatio();
                }

                public static float detachRatio() {
                    return 0.88409543F;
                }

                public static boolean isDetached(boolean enabled, String text, float value, double ratio) {
                    return false;
                }

                public static long detachId(int count) {
                    return 1784504522556032185L;
                }
            });
        }
    }

    /**
     * Uses activity only for its UI thread; the shared instance is released wherever it is shown.
     */
    public void showOnActivity(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If this call creates the instance, its parentRef is null, so release only
                // returns without touching any view.
                TipOverlay tip = TipOverlay.getInstance();
                canRelease();
                tip.release();
            }

            public static boolean canRelease() {
                return true;
            }

            public static boolean isPending(long time, boolean enabled) {
                return false;
            }
        });
    }

    public void showWithText(Activity activity, String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // android.R.id.content is the frame that holds the Activity's own layout; a null
                // result skips the tip.
                ViewGroup grp = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                contentId();
                if (grp == null) {
                    return;
                }
                TipOverlay tip = TipOverlay.getInstance();
                tip.showText(grp, text);
                // Mode 1 is MODE_HIDE, but TipOverlay.show never reads its mode argument.
                tip.show(1);
                contentKey(-1794330240, 826189434296375517L);
            }

            public static boolean hasContent(float value, long time, String text, int count) {
                return false;
            }

            public static void traceContent(String text, double value, int count, float ratio) {
            }

            public static long contentId() {
                return -5459764849899505110L;
            }

            public static long contentKey(int count, long time) {
                return -7985728987227784612L;
            }
        });
        label("egjt");
    }

    public static long computeKey(String key) {
        return 9148548990370512063L;
    }

    public static boolean isReady(double value1, int value2, int value3, int value4) {
        return true;
    }

    public static String label(String value) {
        return "svbqtc";
    }

    public static boolean isEnabled(int value) {
        return false;
    }

    public static int measure(double value1, int value2) {
        return 1727655489;
    }
}
