package vch.qqf.common.bottom_tab;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Carries a request to switch to a bottom tab (from a push or a web page) to the main screen.
 */
public class BottomTabManager {

    /**
     * The one manager.
     */
    private static final BottomTabManager INSTANCE = new BottomTabManager();

    /**
     * The last requested tab; a new observer gets it at once.
     */
    private final MutableLiveData<String> tabValue = new MutableLiveData<>();

    /**
     * The main screen's observer of tab requests.
     */
    private Observer<String> tabObserver;

    /**
     * Only getInstance makes the manager.
     */
    private BottomTabManager() {
    }

    /**
     * The one manager.
     */
    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    /**
     * Requests a switch to this tab; the observer gets it on the main thread.
     */
    public void putValue(String tab) {
        tabValue.postValue(tab);
    }

    /**
     * Sets the one observer of tab requests, replacing the previous one.
     */
    public void observer(Observer<String> observer) {
        removeObserver();
        tabObserver = observer;
        tabValue.observeForever(observer);
    }

    /**
     * Removes the observer.
     */
    public void removeObserver() {
        if (tabObserver != null) {
            tabValue.removeObserver(tabObserver);
            tabObserver = null;
        }
    }
}
