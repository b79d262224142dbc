/*
 * Installs in-process proxies that record the call stack whenever code in this app reaches two
 * system services: WifiManager.getConnectionInfo and the binder registered as "iphonesubinfo".
 * startHook creates a single StackTraceRecorder thread and passes it to both hooks. Each proxy
 * pushes the current thread's stack trace into the recorder's shared blocking queue, and the
 * recorder thread takes entries off that queue in an endless loop. The Wi-Fi hook replaces the
 * mService field of the WifiManager from the given context. The telephony hook puts an IBinder
 * proxy into ServiceManager's sCache, and errors during installation are caught, leaving that
 * service unhooked.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.IBinder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * binder hook
 */
public class BinderHook {

    private static final String TAG = "CheckMethodInvoke";

    // hook Wifi 的 getConnectionInfo 方法，记录调用堆栈
    public static void hookWifiConnectionInfo(Context context, StackTraceRecorder stackTraceRecorder) {
        String threadName = TAG + "-" + context.getClass().getSimpleName();
        try {
            // Only this WifiManager instance is changed; its mService field is read and replaced
            // through reflection.
            WifiManager wifiManager = context.getSystemService(WifiManager.class);

            // 获得对应的Field
            Field mService = WifiManager.class.getDeclaredField("mService");
            mService.setAccessible(true);
            final Object oriService = mService.get(wifiManager);

            // The proxy implements every interface that the service object's class declares
            // directly, so it can stand in wherever one of those interfaces is expected.
            Class[] interfaces = oriService.getClass().getInterfaces();
            // 创建一个与原始Service的Proxy类，用来干涉原始命令
            Object proxyService = Proxy.newProxyInstance(oriService.getClass().getClassLoader(), interfaces, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    // Only getConnectionInfo is recorded. put never waits here because the
                    // LinkedBlockingQueue has no capacity bound.
                    if ("getConnectionInfo".equals(method.getName())) {
                        // 记录Wifi相关方法栈
                        stackTraceRecorder.stackQueue.put(Thread.currentThread().getStackTrace());
                    }
                    // Every call, recorded or not, goes to the original service with the same
                    // arguments. An exception thrown by the service arrives wrapped in
                    // InvocationTargetException.
                    return method.invoke(oriService, args);
                }
            });
            // 用代理替换WifiManager的mService
            mService.set(wifiManager, proxyService);
        } catch (Exception e) {
            String msg = "hook getConnectionInfo error:" + e.getMessage();
        }
    }

    // hook iphonesubinfo 服务，记录调用堆栈
    public static void hookTelephonyService(StackTraceRecorder stackTraceRecorder) {
        try {
            // 获得ServiceManager的类
            @SuppressLint("PrivateApi") Class<?> serviceManagerClazz = Class.forName("android.os.ServiceManager");

            // 需要hook的服务
            String telephonyServiceName = "iphonesubinfo";
            // 获得ServiceManager的getService方法
            Method getService = serviceManagerClazz.getDeclaredMethod("getService", String.class);
            // 调用getService获取RemoteService
            final IBinder oriRemoteService = (IBinder) getService.invoke(null, telephonyServiceName);

            // 创建一个与原始Service的Proxy类，用来干涉原始命令
            IBinder telephonyProxyService = (IBinder) Proxy.newProxyInstance(serviceManagerClazz.getClassLoader(), new Class[]{IBinder.class}, new PhoneSubInfoHandler(oriRemoteService, stackTraceRecorder));
            // 获得ServiceManager的sCache对应的Field
            Field cacheField = serviceManagerClazz.getDeclaredField("sCache");
            // sCache is ServiceManager's static name-to-binder map. Putting the proxy there makes
            // later lookups of "iphonesubinfo" in this process return it.
            cacheField.setAccessible(true);
            Map<String, IBinder> cache = (Map<String, IBinder>) cacheField.get(null);
            // 将我们自己的ProxyService放至sCache中
            cache.put(telephonyServiceName, telephonyProxyService);
        } catch (Exception e) {

        }
    }

    /**
     * The recorder starts before either hook, and both hooks share it. Calling this again would
     * start a second recorder and wrap the already wrapped Wi-Fi service.
     */
    public static void startHook(Context context) {
        // 开启记录线程
        StackTraceRecorder stackTraceRecorder = new StackTraceRecorder();
        stackTraceRecorder.start();

        hookWifiConnectionInfo(context, stackTraceRecorder);
        hookTelephonyService(stackTraceRecorder);

    }

    // hook原始接口，记录接口调用堆栈
    public static class AsInterfaceHandler implements InvocationHandler {
        public StackTraceRecorder recorder;
        public Object target;

        /**
         * asInterface is called on the original binder, not on the hooked one. This avoids going
         * back through PhoneSubInfoHandler.queryLocalInterface and building another wrapper.
         */
        public AsInterfaceHandler(IBinder base, Class<?> IPhoneSubInfoStubClass, StackTraceRecorder stackTraceRecorder) {

            this.recorder = stackTraceRecorder;

            try {
                Method asInterface = IPhoneSubInfoStubClass.getDeclaredMethod("asInterface", IBinder.class);
                target = asInterface.invoke(null, base);
            } catch (Exception e) {
                // Reflection failures become a RuntimeException, which reaches whoever called
                // queryLocalInterface.
                throw new RuntimeException("hooked failed!");
            }
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String msg = "invoke " + method.getName();
            // Unlike the Wi-Fi hook, every method of this interface is recorded, not just one
            // chosen name.
            recorder.stackQueue.put(Thread.currentThread().getStackTrace());
            return method.invoke(target, args);
        }
    }


    /**
     * Handles calls on the IBinder proxy that hookTelephonyService places in sCache.
     */
    public static class PhoneSubInfoHandler implements InvocationHandler {
        public IBinder base;
        public StackTraceRecorder recorder;

        public Class<?> IPhoneSubInfoClass;
        public Class<?> IPhoneSubInfoStubClass;

        public PhoneSubInfoHandler(IBinder base, StackTraceRecorder stackTraceRecorder) {
            this.base = base;
            this.recorder = stackTraceRecorder;

            try {
                // If a class is not found, its field stays null; the fields are used only when
                // queryLocalInterface is called.
                IPhoneSubInfoClass = Class.forName("com.android.internal.telephony.IPhoneSubInfo");
                IPhoneSubInfoStubClass = Class.forName("com.android.internal.telephony.IPhoneSubInfo$Stub");
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        @Override
        public Object invoke(final Object proxy, Method method, final Object[] args) throws Throwable {
            // Callers of asInterface ask the binder for a local interface first. Returning a
            // non-null one here makes them use the recording proxy. Each call builds a new proxy
            // and a new handler.
            if ("queryLocalInterface".equals(method.getName())) {
                return Proxy.newProxyInstance(proxy.getClass().getClassLoader(), new Class[]{IPhoneSubInfoClass}, new AsInterfaceHandler(base, IPhoneSubInfoStubClass, recorder));
            }
            // Other binder methods, such as transact, go straight to the real binder without being
            // recorded.
            return method.invoke(base, args);
        }
    }

    // 用于记录wifi、telephony调用堆栈的线程
    public static class StackTraceRecorder extends Thread {
        /**
         * Shared by all hooks: the calling threads add entries, and this thread is the only one
         * that removes them.
         */
        public BlockingQueue<StackTraceElement[]> stackQueue = new LinkedBlockingQueue<StackTraceElement[]>();

        @Override
        public void run() {
            super.run();
            try {
                String threadName = Thread.currentThread().getName();
                String recordTAG = TAG + "-" + threadName;
                // take blocks while the queue is empty, so the thread stays idle until a hooked
                // call adds a stack. The loop ends only when an exception such as interruption
                // escapes it.
                while (true) {
                    StackTraceElement[] stack = stackQueue.take();
                    for (StackTraceElement stackTraceElement : stack) {
                        String line = "" + stackTraceElement;
                    }
                }
            } catch (Exception ignore) {
            }
        }
    }

}
