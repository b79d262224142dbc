package vch.qqf.common;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Base of the app's startup initializers (androidx.startup, run by the InitializationProvider).
 * Each created initializer is kept, so that the SDK init result reaches all of them.
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T> {

    /**
     * Every initializer whose create has run, in creation order.
     */
    private static final List<QfqBaseInitializer<?>> initializers = new ArrayList<>();

    /**
     * Registers this initializer for the SDK notifications. Subclasses do their own work first and
     * return this result.
     */
    @Override
    public T create(Context context) {
        synchronized (initializers) {
            initializers.add(this);
        }
        return null;
    }

    /**
     * No initializer has to run before this one.
     */
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    /**
     * Called once the QFQ SDK has been set up, with the info it was set up with.
     */
    public abstract void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo);

    /**
     * Called once the user has agreed to the privacy terms; does nothing unless overridden.
     */
    public void onPrivacyConfirm() {
    }

    /**
     * Keeps the info in QfqService and tells every created initializer that the SDK is set up.
     */
    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        QfqService.getInstance().setSdkInfo(sdkInfo);
        for (QfqBaseInitializer<?> initializer : snapshot()) {
            initializer.onQfqSdkInitSuccess(sdkInfo);
        }
    }

    /**
     * Tells every created initializer that the user has agreed to the privacy terms.
     */
    public static void notifyPrivacyConfirm() {
        for (QfqBaseInitializer<?> initializer : snapshot()) {
            initializer.onPrivacyConfirm();
        }
    }

    /**
     * A copy of the registered initializers, so a callback may create further ones.
     */
    private static List<QfqBaseInitializer<?>> snapshot() {
        synchronized (initializers) {
            return new ArrayList<>(initializers);
        }
    }
}
