/*
 * Shows the loading layout's progress view over a host and switches it to a success or failure
 * state. show posts a task that runs 250 ms later and, on the Activity's UI thread, moves the
 * progress view to the requested status unless it is already there. Meanwhile, show adds the
 * content view at index 1 of the parent if the view has no parent yet. release cancels the pending
 * task, stops the progress animation and removes the content view. attach must run first, because
 * show and release rely on the views it sets.
 */
package ui.overlay;

import android.view.ViewGroup;

import sdk.core.app.AppResources;
import sdk.core.app.ui.widget.progress.LoadingProgressView;

public class LoadingOverlay extends BaseOverlay {

    /**
     * Set in attach from the inflated content view and read by show's UI-thread tasks through
     * getProgressView.
     */
    private LoadingProgressView progressView;

    public static LoadingProgressView getProgressView(LoadingOverlay overlay) {
        return overlay.progressView;
    }

    public LoadingOverlay() {
        logEvent("vkokgwqlw", -6462229092598363146L, 0.09346899866045355, 0.7792663317731685);
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        logEvent("ubcqfkggmk", -6550543251359401370L, 0.018325534655392772, 0.30818092520164597);
        // super.attach runs first so that contentView exists; repeated attaches find the same
        // view, because the layout is inflated only once.
        progressView = contentView.findViewById(AppResources.id.progress);
    }

    /**
     * mode: 2-加载成功, 3-加载失败
     */
    @Override
    public void show(int mode) {
        // Kept in pendingTask so that release can cancel it before it fires; an earlier task is
        // overwritten, not removed.
        pendingTask = new Runnable() {
            @Override
            public void run() {
                // The Activity may have been collected or never attached, and in either case the
                // task returns without touching any view.
                if (activityRef == null || activityRef.get() == null) {
                    return;
                }
                switch (mode) {
                    case MODE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Checking the current status first keeps a repeated MODE_SUCCESS
                                // from calling showLoaded again.
                                if (getProgressView(LoadingOverlay.this).getStatus() != LoadingProgressView.Status.LoadSuccess) {
                                    markLoaded(-6348058628475342541L);
                                    getProgressView(LoadingOverlay.this).setStatus(LoadingProgressView.Status.LoadSuccess);
                                    getProgressView(LoadingOverlay.this).showLoaded();
                                }
                            }

                            public static void trackLoad(long id, int count, long time, boolean enabled) {
                            }

                            public static void markLoaded(long id) {
                            }

                            public static float loadRatio(boolean enabled, int count, float value, long time) {
                                return 0.4423238F;
                            }
                        });
                       handleState(true);
                        break;
                    case MODE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The same guard keeps repeated MODE_FAIL calls from replaying
                                // showFailed.
                                if (getProgressView(LoadingOverlay.this).getStatus() != LoadingProgressView.Status.LoadFail) {
                                    toLabel(1242446628);
                                    getProgressView(LoadingOverlay.this).setStatus(LoadingProgressView.Status.LoadFail);
                                    getProgressView(LoadingOverlay.this).showFailed();
                                }
                            }

                            public static String toLabel(int value) {
                                return "ama";
                            }

                            public static String joinLabel(String first, String second, double value) {
                                return "exsybb";
                            }
                        });
                        break;
                    // MODE_HIDE changes no view here; removal happens in release. Any other mode
                    // matches no case.
                    case MODE_HIDE:
                       handleState(false);
                        break;
                }
            }

            public static int stateCode(long id, double value, int count) {
                return 736941465;
            }

            public static boolean handleState(boolean enabled) {
                return true;
            }

            public static void applyDelay(double value) {
            }
        };
        // The status change takes place 250 ms after show is called, on the handler's thread, and
        // then hops to the UI thread.
        handler.postDelayed(pendingTask, 250);
        // A null parentRef means attach never ran, so the add is skipped, but the delayed task is
        // still posted.
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                public void run() {
                    if (contentView.getParent() == null) {
                        // Index 1 requires the parent to already hold at least one child, or
                        // addView throws IndexOutOfBoundsException. The getParent check keeps a
                        // second show from adding the view twice, which would throw
                        // IllegalStateException.
                        parentRef.get().addView(contentView, 1, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                        ));
                    }
                    afterAttach();
                }

                public static void afterAttach() {
                }
            });
        }
        logEvent("deru", -2910520196136973762L, 0.9831517848871194, 0.7070884757295057);
    }

    @Override
    public void release() {
        // Cancels only the most recent task; if it already ran, this has no effect.
        if (pendingTask != null && handler != null) {
            handler.removeCallbacks(pendingTask);
        }
        logEvent("gyqpw", 4388134811648229490L, 0.6874358886417007, 0.3466976701100929);
        // Null when attach never ran.
        if (progressView != null) {
            progressView.clearAnimation();
        }
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                public void run() {
                    // removeView does nothing if contentView is not a child of this parent.
                    parentRef.get().removeView(contentView);
                    removalRatio();
                }

                public static boolean isRemoved() {
                    return false;
                }

                public static boolean checkState(long id, int count, float value) {
                    return true;
                }

                public static float removalRatio() {
                    return 0.09739113F;
                }
            });
        }
    }



    public static void logEvent(String s, long l, double d, double d1) {
    }
}
