/*
 * Registers fragment module classes under string keys in ComponentRegistry while the SDK
 * initializer is being created, then returns whatever the base initializer's create returns. Two
 * keys, QFQ_IDENTIFY and QFQ_AI, map to the same IdentifyFragmentModule class.
 */
package app.identify.core.init;

import android.content.Context;

import app.fragment3.ConfigFragmentModule;
import app.fragment3.IdentifyFragmentModule;
import app.fragment3.PromoFragmentModule;
import app.fragment3.ScanFragmentModule;

import registry.ComponentRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqSdkInitializer extends QfqBaseInitializer<Void> {
	private static final String TAG = "cjie";

	@Override
	public Void create(Context context) {
		// All registrations run before super.create(context), so every key is in the registry by
		// the time the base initializer starts.
		ComponentRegistry.register("QFQ_IDENTIFY", IdentifyFragmentModule.class);
		applyRatio(0.1524611292638628);
		ComponentRegistry.register("QFQ_GENERATE_QR_CODE", PromoFragmentModule.class);
		ComponentRegistry.register("QFQ_CERTIFICATE_SCAN", ScanFragmentModule.class);
		ComponentRegistry.register("QFQ_AI", IdentifyFragmentModule.class);
		ComponentRegistry.register("QFQ_SCAN_AUDIT", ConfigFragmentModule.class);
		isWithinRange(0.48476058F, 0.28055882F);
		return super.create(context);
	}


	public static String getTag() {
		return TAG;
	}

	@Override
	public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
	}


	public static void applyRatio(double factor) {
	}

	public static boolean isWithinRange(float min, float max) {
		return false;
	}

	public static void applyFlag(int flag) {
	}
}
