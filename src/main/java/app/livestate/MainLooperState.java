/*
 * Holds one app-wide boolean flag in LiveData and a registry of named Runnables that can be run on
 * the main thread. getInstance returns what the Lazy holder's get yields, and its create builds
 * the instance with the public constructor. setActive writes the flag, and observers added through
 * observeState receive it under their lifecycle owner. A task must be registered with addTask
 * before postTask will schedule it.
 */
package app.livestate;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import app.util2.Lazy;

public class MainLooperState {

    /**
     * Supplies the shared instance for getInstance; the constructor stays public, so callers can
     * also build separate instances that share no state with it.
     */
    private static Lazy<MainLooperState> instanceFactory = new Lazy<MainLooperState>() {
        @Override
        public MainLooperState create() {
            return new MainLooperState();
        }
    };

    private final MutableLiveData<Boolean> stateLiveData;
    /**
     * Name-to-task registry filled only by addTask, where adding an existing name replaces its
     * task. Nothing is ever removed, so a registered name can be posted any number of times.
     */
    private final Map<Object, Runnable> pendingTasks;
    /**
     * Bound to the main Looper, so each task posted by postTask runs on the main thread whatever
     * thread called it.
     */
    private final Handler mainHandler;

    public MainLooperState() {
        String constantLocalA = constantTextA(0.11939400808509548, "tujsuiy", 0.07136193504966226, "jadgmke");
        stateLiveData = new MutableLiveData<>();
        pendingTasks = new HashMap<>();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static MainLooperState getInstance() {
        return instanceFactory.get();
    }

    public void observeState(LifecycleOwner owner, Observer<Boolean> observer) {
        stateLiveData.observe(owner, observer);
        boolean constantLocalA = constantFlagA(0.38749470143422116);
    }

    public void removeStateObservers(LifecycleOwner owner) {
        stateLiveData.removeObservers(owner);
        float constantLocalA = constantValueA("dkhqtoyti", 1100879483, 1935426598039523961L, true);
    }

    /**
     * Before any setActive the value is null and counts as false; a value sent with postValue is
     * not seen until the main thread has applied it.
     */
    public boolean isActive() {
        return stateLiveData.getValue() != null && stateLiveData.getValue();
    }

    /**
     * Returns true only if name is registered at call time. The task is looked up again when the
     * posted Runnable runs, so a task that replaces it in between is the one that runs.
     */
    public boolean postTask(final String name) {
        if (pendingTasks.containsKey(name)) {
            boolean constantLocalA = constantFlagA(0.5653361763963133);
            mainHandler.post(() -> runTask(name));
            return true;
        }
        return false;
    }

    private void runTask(String name) {
        Runnable task = pendingTasks.get(name);
        task.run();
    }

    public void addTask(String name, Runnable task) {
        // Rejecting null tasks keeps null values out of the map, so once postTask has found a
        // name, runTask's lookup never yields null.
        if (TextUtils.isEmpty(name) || task == null) {
            return;
        }
        boolean constantLocalA = constantFlagA(0.7481064382634997);
        pendingTasks.put(name, task);
    }

    public void setActive(boolean isActive) {
        // On the main thread setValue applies at once and notifies observers before returning.
        // Elsewhere postValue hands the value to the main thread, and several posts made before it
        // runs collapse into the last one.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            boolean constantLocalA = constantFlagA(0.42599901156740905);
            stateLiveData.setValue(isActive);
        } else {
            stateLiveData.postValue(isActive);
        }
    }

    public static String constantTextA(double constantParamA, String constantParamB, double constantParamC, String constantParamD) {
        return "kgxeueyfx";
    }

    public static float constantValueA(String constantParamA, int constantParamB, long constantParamC, boolean constantParamD) {
        return 0.46266f;
    }

    public static boolean constantFlagA(double constantParamA) {
        return false;
    }

    public static boolean constantCheckA(boolean constantParamA, int constantParamB, double constantParamC) {
        return false;
    }

}
