/*
 * Loads reward-video and full-screen-video ads through the ad SDK and either hands each loaded ad
 * to the caller's callback or, when no callback is given, keeps it in a map keyed by ad id until a
 * poll method removes it. Load requests go through a serial executor backed by a one-thread pool,
 * so each request is started in submission order on one worker thread. getInstance also creates
 * that shared executor, and setContext should precede the first load because the SDK native object
 * is built lazily from the stored context. schedulePreload waits one second and then preloads a
 * reward video for a default slot into the map.
 */
package app.ads2;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ad.sdk.callback.AdCallback;
import ad.sdk.callback.FullScreenAdListener;
import ad.sdk.callback.RewardVideoAdListener;
import app.ads.AdManager;
import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;
import app.text.Decryptor;

public class AdLoader {

	/**
	 * Slot name given to the source selector when preloading; computed once when the class loads.
	 */
	private static final String defaultSlot = Decryptor.decrypt(new byte[]{}, new byte[]{});
	private Context context;

	private TTAdNative adNative;
	/**
	 * Ads loaded without a callback wait here by ad id; the poll methods remove what they return,
	 * so each stored ad is handed out once.
	 */
	private Map<String, TTRewardVideoAd> rewardVideoAds = new ConcurrentHashMap<>();
	private Map<String, TTFullScreenVideoAd> fullScreenVideoAds = new ConcurrentHashMap<>();

	/**
	 * Worker threads get a fixed name prefix plus a counter starting at 1, so the first thread
	 * ends in 1, the second in 2.
	 */
	private static final ThreadFactory threadFactory = new ThreadFactory() {
		private final AtomicInteger counter = new AtomicInteger(1);

		public Thread newThread(Runnable r) {
			return new Thread(r, Decryptor.decrypt(new byte[]{}, new byte[]{}) + counter.getAndIncrement());
		}
	};

	/**
	 * Core and maximum size are both 1, so tasks run on a single thread, and the 1-second
	 * keep-alive affects only threads beyond the core, so that thread stays. The queue caps
	 * waiting tasks at 128, though SerialExecutor hands over only one task at a time.
	 */
	private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(128);
	public static final Executor poolExecutor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue, threadFactory);

	// Runs submitted tasks one after another on the pool executor
	public static class SerialExecutor implements Executor {
		/**
		 * Tasks waiting their turn; active is the one currently handed to the pool, or null when
		 * the chain is idle.
		 */
		public final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
		public Runnable active;

		private SerialExecutor() {
		}

		/**
		 * Each task is wrapped so that when it ends, even by throwing, the next one is passed on;
		 * a direct start happens only when nothing is active. Example: submit A then B, A goes to
		 * the pool, B waits, and A's finally hands B over.
		 */
		public synchronized void execute(final Runnable r) {
			tasks.offer(new Runnable() {
				public void run() {
					try {
						r.run();
					} finally {
						scheduleNext();
					}
				}
			});
			if (active == null) {
				scheduleNext();
			}
		}

		/**
		 * Sets active to the next task or to null; null marks the chain idle so the next execute
		 * restarts it.
		 */
		public synchronized void scheduleNext() {
			if ((active = tasks.poll()) != null) {
				poolExecutor.execute(active);
			}
		}
	}

	public static Executor executor;

	private volatile static AdLoader instance = null;

	/**
	 * Double-checked locking; the volatile field lets other threads see a fully built instance,
	 * and the executor is created under the same lock only on first creation.
	 */
	public static AdLoader getInstance() {
		if (instance == null) {
			synchronized (AdLoader.class) {
				if (instance == null) {
					instance = new AdLoader();
					executor = new SerialExecutor();
				}
			}
		}
		return instance;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * A null adInfo is ignored without calling the callback.
	 */
	public void loadAd(final AdRequestParams adRequestParams, final AdInfo adInfo, final int adType, final AdCallback callback) {
		if (adInfo == null) {
			return;
		}

		dispatchLoad(adRequestParams, adInfo, adType, callback);
	}

	private void dispatchLoad(final AdRequestParams adRequestParams, final AdInfo adInfo, final int adType, final AdCallback callback) {
		// An adType other than 4 or 5 is dropped without calling the callback.
		AdLoader.executor.execute(new Runnable() {
			@Override
			public void run() {
			// 4: reward video, 5: full-screen video
			if (adType == 4) {
				loadRewardVideo(adRequestParams, adInfo, callback);
			} else if (adType == 5) {
				loadFullScreenVideo(adRequestParams, adInfo, callback);
			}
			}
		});
	}

	/**
	 * A non-null callback is cast to RewardVideoAdListener, so it must implement that type. Code
	 * 2400 is reported for a missing SDK object, a load error and a null ad alike.
	 */
	private void loadRewardVideo(AdRequestParams adRequestParams, AdInfo adInfo, AdCallback callback) {
		TTAdNative adNative = getAdNative();
		if (adNative == null) {
			if (callback != null) {
				((RewardVideoAdListener)callback).onError(2400, Decryptor.decrypt(new byte[]{}, new byte[]{}));
			}
			return;
		}
		// Slot type 7 marks reward video here; the full-screen path passes 8.
		AdSlot adSlot = buildAdSlot(adRequestParams, adInfo.getAdId(), 7);
		adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
			@Override
			public void onError(int code, String message) {
				if (callback != null) {
					// The SDK's code and message are folded into the text while the reported code
					// stays 2400.
					String errorMessage = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), code, message);
					((RewardVideoAdListener)callback).onError(2400, errorMessage);
				}
			}

			@Override
			public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
				if (ttRewardVideoAd != null) {
					if (callback != null) {
						( (RewardVideoAdListener) callback).onRewardVideoAdLoad(ttRewardVideoAd);
					} else {
						// Storing under an id that is already present replaces the earlier
						// unpolled ad.
						getRewardVideoAds(AdLoader.this).put(adInfo.getAdId(), ttRewardVideoAd);
					}
				} else {
					if (callback != null) {
						((RewardVideoAdListener)callback).onError(2400, Decryptor.decrypt(new byte[]{}, new byte[]{}));
					}
				}
			}
			// Cache notifications are ignored; the ad is delivered or stored as soon as it loads.
			@Override
			public void onRewardVideoCached() {}
			@Override
			public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {}
		});
	}

	/**
	 * A non-null callback is cast to FullScreenAdListener; 5200 covers a missing SDK object and a
	 * null ad.
	 */
	private void loadFullScreenVideo(final AdRequestParams adRequestParams, final AdInfo adInfo, final AdCallback callback) {
		TTAdNative adNative = getAdNative();
		if (adNative == null) {
			if (callback != null) {
				((FullScreenAdListener)callback).onError(5200, Decryptor.decrypt(new byte[]{}, new byte[]{}));
			}
			return;
		}
		AdSlot adSlot = buildAdSlot(adRequestParams, adInfo.getAdId(), 8);
		adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
			@Override
			public void onError(int code, String message) {
				// Unlike the reward path, the SDK's code and message are passed on unchanged.
				if (callback != null) {
					((FullScreenAdListener)callback).onError(code, message);
				}
			}
			@Override
			public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
				if (ad != null) {
					if (callback != null) {
						((FullScreenAdListener)callback).onFullScreenVideoAdLoad(ad);
					} else {
						getFullScreenVideoAds(AdLoader.this).put(adInfo.getAdId(), ad);
					}
				} else {
					if (callback != null) {
						((FullScreenAdListener)callback).onError(5200, Decryptor.decrypt(new byte[]{}, new byte[]{}));
					}
				}
			}
			@Override
			public void onFullScreenVideoCached() {}
			@Override
			public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {}
		});
	}

	/**
	 * Orientation 0 maps to 1 and any other value to 2, so adRequestParams must be non-null. The
	 * user id comes from the process name rather than from adRequestParams.
	 */
	private AdSlot buildAdSlot(AdRequestParams adRequestParams, String adCode, int slotType) {
		String userId = AdManager.getInstance().getProcessName();
		return new AdSlot.Builder().setCodeId(adCode)
				.setAdCount(1)
				.setImageAcceptedSize(1080, 1920)
				.setExpressViewAcceptedSize(500f, 500f)
				.setSupportDeepLink(true)
				.setNativeAdType(slotType)
				.setOrientation(adRequestParams.getOrientation() == 0 ? 1 : 2)
				.setMediaExtra(Integer.toString(15))
				.setUserID(userId)
				.build();
	}

	/**
	 * Returns and removes the stored ad; null when adInfo is null, the id is empty, or nothing is
	 * stored for it.
	 */
	public TTRewardVideoAd pollRewardVideoAd(AdInfo adInfo) {
		TTRewardVideoAd ttRewardVideoAd = null;
		if (adInfo != null) {
			String adId = adInfo.getAdId();
			if (!AppHelper.isEmptyString(adId) && rewardVideoAds.containsKey(adId)) {
				ttRewardVideoAd = rewardVideoAds.get(adId);
				rewardVideoAds.remove(adId);
			}
		}
		return ttRewardVideoAd;
	}

	public TTFullScreenVideoAd pollFullScreenVideoAd(AdInfo adInfo) {
		TTFullScreenVideoAd ad = null;
		if (adInfo != null) {
			String adId = adInfo.getAdId();
			// Same empty-id check as the reward path, written out as null or "".
			if (adId != null && !adId.equals("") && fullScreenVideoAds.containsKey(adId)) {
				ad = fullScreenVideoAds.get(adId);
				fullScreenVideoAds.remove(adId);
			}
		}
		return ad;
	}

	public void schedulePreload() {
		// A Handler made with no Looper argument binds to the calling thread's Looper, so this
		// must run on a thread that has one.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				fetchDefaultSlot(AdLoader.this);
			}
		}, 1000);
	}

	/**
	 * The native object is created once and reused; a null result is retried on the next call.
	 */
	private TTAdNative getAdNative() {
		if (adNative == null) {
			adNative = AdManager.getInstance().getAdManager().createAdNative(context);
		}
		return adNative;
	}

	/**
	 * Preloads a reward video (type 4) only when the selector returns an ad with a non-empty id,
	 * falling back to a default user id when the process name is empty. The null callback makes
	 * the loaded ad go into rewardVideoAds for a later poll.
	 */
	private void preloadDefault() {
		int adType = 4;
		String adCode = Decryptor.decrypt(new byte[]{}, new byte[]{});
		AdInfo defaultAdInfo = AdSourceSelector.getAdForPosition(adCode, defaultSlot, adType);
		if (defaultAdInfo != null && !AppHelper.isEmptyString(defaultAdInfo.getAdId())) {

			String defaultUserId = Decryptor.decrypt(new byte[]{}, new byte[]{});
			String userId = AdManager.getInstance().getProcessName();
			String userID = AppHelper.isEmptyString(userId) ? defaultUserId : userId;
			AdRequestParams adRequestParams = new AdRequestParams.Builder().adCode(adCode)
					.adViewAcceptedSize(1080, 1920)
					.userId(userID)
					.build();

			dispatchLoad(adRequestParams, defaultAdInfo, adType, null);
		}
	}

	/**
	 * Calls the private loader directly, on the caller's thread rather than through the serial
	 * executor.
	 */
	public static void loadRewardVideoFor(AdLoader adLoader, AdRequestParams adRequestContext, AdInfo adInfo, AdCallback callback) {
        adLoader.loadRewardVideo(adRequestContext, adInfo, callback);
    }

	public static void loadFullScreenVideoFor(AdLoader adLoader, AdRequestParams adRequestContext, AdInfo adInfo, AdCallback callback) {
        adLoader.loadFullScreenVideo(adRequestContext, adInfo, callback);
    }

	/**
	 * Returns the live map, so changes through it affect what the poll methods see.
	 */
	public static Map getRewardVideoAds(AdLoader x0) {
        return x0.rewardVideoAds;
    }

	public static Map getFullScreenVideoAds(AdLoader x0) {
        return x0.fullScreenVideoAds;
    }

	public static void fetchDefaultSlot(AdLoader x0) {
        x0.preloadDefault();
    }
}
