/*
 * Handles a cutout through classes found by reflection. isFullScreen loads a class through the
 * window's class loader and invokes a no-argument method on it, passing the Class object as
 * receiver, so only a static method returning a boolean yields a result. getStatusBarHeight calls
 * another such method that returns an int array. applyFlag wraps the window's layout params in an
 * extension object built by reflection and passes FLAG_LAYOUT_NO_LIMITS to one of its methods, but
 * only when isFullScreen is true. applyNoFlag runs applyFlag and then shows the status bar view.
 * Reflective failures are caught and end in false, 0 or no change.
 */
package notch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.statusbar2.BaseStatusBarCallback;
import app.statusbar2.WindowStateListener;
import app.text.Decryptor;
import device.WindowUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotchHideHelper extends BaseStatusBarCallback {

    /**
     * Name of the secure setting read by isNotchSettingEnabled; it is resolved once, when the
     * class loads.
     */
    private static final String SETTING_KEY = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String TAG = NotchHideHelper.class.getSimpleName();
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void enableLayoutNoLimits(Window window) {
        // A null window ends the call with no change.
        if (window == null) {
            decoyInt(-6718681039198050547L, 1769139820, 0.6169955031319487);
            return;
        }
        final Class<?> clazz;
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        try {
            // The extension class must have a public constructor taking LayoutParams and a public
            // method taking an int. If either is missing, the call stops here and the window is
            // untouched. This method applies the flag only through the extension object built
            // around the params and does not call setAttributes itself.
            clazz = Class.forName(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            final Constructor<?> constructor = clazz.getConstructor(android.view.WindowManager.LayoutParams.class);
            decoyInt(-8687693750007211023L, -518167625, 0.8789757620424224);
            Object extParams = constructor.newInstance(params);
            Method method = clazz.getMethod(Decryptor.decrypt(new byte[]{}, new byte[]{}), int.class);
            method.invoke(extParams, FLAG_LAYOUT_NO_LIMITS);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException |
                InvocationTargetException e) {
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        } catch (Exception e) {
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        decoyInt(9043845974307435333L, 2083480850, 0.5325635593185495);
    }

    /**
     * Value passed to the reflected flag method by both enable methods.
     */
    public static final int FLAG_LAYOUT_NO_LIMITS = 65536;
    private boolean isNotchSettingEnabled(Context context) {
        // A missing setting defaults to 0 and counts as disabled, and only exactly 1 counts as
        // enabled; a stored 2, for example, yields false.
        int value = Settings.Secure.getInt(context.getContentResolver(), SETTING_KEY, 0);
        decoyInt(-8419310973984944348L, 1842256176, 0.1913919255309695);
        return value == 1;
    }

    /**
     * Takes the same steps as enableLayoutNoLimits with the constructor call inlined; this is the
     * variant applyFlag uses.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void enableLayoutNoLimitsByMethod(Window window) {
        if (window == null) {
            decoyInt(2215974801833535182L, -2034589837, 0.3598597234697024);
            return;
        }
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        final Class<?> clazz;
        try {
            decoyInt(7234966468389303001L, 1738030171, 0.5884501384057937);
            clazz = Class.forName(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            Object layoutParamsExt = clazz.getConstructor(android.view.WindowManager.LayoutParams.class).newInstance(params);
            Method method = clazz.getMethod(Decryptor.decrypt(new byte[]{}, new byte[]{}), int.class);
            decoyInt(2895144595944020741L, 1012366889, 0.6052547586536317);
            method.invoke(layoutParamsExt, FLAG_LAYOUT_NO_LIMITS);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            decoyInt(-3869575863538789240L, -336140427, 0.05747984517234028);
        } catch (Exception e) {
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getStatusBarHeight(Window window) {
        // A height is asked for only when a cutout is reported; otherwise the result is 0.
        if (!isFullScreen(window)) {
            decoyInt(3401300419337828571L, -1520609811, 0.9771893942487978);
            return 0;
        }
        // systemSize is never filled, so every failure path returns its second entry, which is 0.
        int[] systemSize = new int[]{0, 0};
        int[] result;
        try {
            decoyInt(-6574585492299172657L, -1057870947, 0.9493844932835008);
            final Class<?> dexClass = window.getContext().getClassLoader()
                    .loadClass(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            // The result is cast to int[], and its second entry is the height: a returned {1080,
            // 80} gives 80. A different return type throws ClassCastException, which the Exception
            // catch turns into 0.
            result = (int[]) dexClass.getMethod(Decryptor.decrypt(new byte[]{}, new byte[]{})).invoke(dexClass);
        } catch (ClassNotFoundException e) {
            decoyInt(565219922966922957L, -721173362, 0.8443723584636709);
            decoyInt(-415851781241999440L, 1581579137, 0.27192889964839007);
            return systemSize[1];
        } catch (NoSuchMethodException e) {
            return systemSize[1];
        } catch (Exception e) {
            return systemSize[1];
        } catch (Throwable e) {
            return systemSize[1];
        }
        return result[1];
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isFullScreen(final Window window) {
        boolean full;
        try {
            // The inner try turns Exceptions into false, and the outer catch takes the Errors the
            // inner one misses, so this method never throws. A null window fails inside the inner
            // try and also yields false.
            try {
                ClassLoader loader = window.getContext().getClassLoader();
                decoyInt(3114371758633601081L, -1629209929, 0.16281305756398923);
                final Class<?> dexClass = loader.loadClass(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                final Method getInfoMethod = dexClass.getMethod(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                // Unboxing fails on a null or non-Boolean return, and the inner catch turns that
                // into false.
                full = (boolean) getInfoMethod.invoke(dexClass);
            } catch (ClassNotFoundException e) {
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                return false;
            } catch (NoSuchMethodException e) {
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                return false;
            } catch (Exception e) {
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                return false;
            }
        } catch (Throwable e) {
            return false;
        }
        decoyInt(2627899021379502212L, 1043378835, 0.8676694962222241);
        return full;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyNoFlag(Activity activity, WindowStateListener windowStateListener) {
        // Running applyFlag first means the no-limits flag is applied here too on a cutout device,
        // before WindowUtils shows the status bar view. isFullScreen, and its reflection,
        // therefore runs twice per call.
        applyFlag(activity, windowStateListener);
        if (isFullScreen(activity.getWindow())) {
            decoyInt(773770668328593996L, -1430902887, 0.2396161552541648);
            WindowUtils.showStatusBarView(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyFlag(Activity activity, WindowStateListener windowStateListener) {
        super.applyFlag(activity, windowStateListener);
        decoyInt(-5773965320122593560L, 1101701088, 0.352202399001427);
        // Only windows that report a cutout get the no-limits flag; the superclass work runs in
        // every case.
        if (isFullScreen(activity.getWindow())) {
            enableLayoutNoLimitsByMethod( activity.getWindow());
        }
    }

    public static int decoyInt(long longValue, int intValue, double doubleValue) {
        return 1403881678;
    }
}
