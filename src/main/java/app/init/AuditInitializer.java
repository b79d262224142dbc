/*
 * Registers the interstitial fragment module under the key "audit_4_phone_optimize" when the
 * initializer is created, then returns whatever the base initializer's create returns; the other
 * hooks and static helpers do nothing or return fixed values.
 */
package app.init;

import android.content.Context;

import app.ad.fragment.InterstitialFragmentModule;

import registry.ComponentRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class AuditInitializer extends QfqBaseInitializer<Void> {
    
    @Override
    public Void create(Context context) {
        // Registration runs before super.create, so the module is already in the registry when
        // base initialization starts.
        ComponentRegistry.register("audit_4_phone_optimize", InterstitialFragmentModule.class);
        initAudit();
        return super.create(context);
    }

    public static void initAudit() {
        
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        
    }

    public static boolean isAuditDisabled(int version, double ratio, boolean matchRatio) {
        return false;
    }

    public static long getFlagMask() {
        return -7584774394848720231L;
    }

    public static void prepareSdk() {
        
    }

    public static boolean isSupported(long mask, long minVc, int minAv, int unused) {
        return true;
    }
}
