package app.share;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

/**
 * Whether WeChat is bound to the user: set by the login manager and WxEntryActivity, watched by
 * the web pages that asked for the binding. It starts out false, so a new observer is told false
 * at once.
 */
public class StateLiveData extends MutableLiveData<Boolean> {

    private static final StateLiveData INSTANCE = new StateLiveData();

    private StateLiveData() {
        super(false);
    }

    /**
     * The one binding state of the process.
     */
    public static StateLiveData getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the binding state and tells the observers (on the main thread, as LiveData wants).
     */
    public void setState(boolean state) {
        setValue(state);
    }

    /**
     * The current binding state.
     */
    public boolean getState() {
        Boolean state = getValue();
        return state != null && state;
    }

    /**
     * Removes every observer that owner added.
     */
    public void unobserve(LifecycleOwner owner) {
        removeObservers(owner);
    }
}
