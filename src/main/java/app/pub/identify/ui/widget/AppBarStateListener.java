package app.pub.identify.ui.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns AppBarLayout offsets into expanded / collapsed / in-between states: onStateChanged runs
 * when the state changes, onOffsetUpdated on every offset.
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Where the app bar stands.
     */
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * The last state reported; IDLE until the first offset.
     */
    private State currentState = State.IDLE;

    /**
     * Works out the state from the offset: 0 is expanded, the whole scroll range is collapsed,
     * anything else is in between.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
        onOffsetUpdated(appBarLayout, verticalOffset);
    }

    /**
     * Called when the app bar's state changes.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    /**
     * Called on every offset change with the raw offset; does nothing unless overridden.
     */
    public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
    }
}
