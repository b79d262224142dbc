/*
 * Hands out ads that are shared through one process-wide cache, with one entry for each channel,
 * ad type and ad id. Each entry holds at most one ready ad, its load time, a FIFO queue of pending
 * requests and a loading flag. loadAd and loadAdWithListener add a request to the tail of the
 * queue and call processQueue. processQueue serves the head request from the cached ad, or starts
 * one fetch through the request's AdRequester. Every fetch callback calls processQueue again, so
 * the queue keeps draining until it is empty or it has to wait for a load that is already running.
 */
package ads;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.sdk.callback.ResultCallback;
import app.ads2.LogUtils;
import app.core.data.remote.model.EcpmResult;

/**
 * 请求广告的通用类，如果cache中有存在广告则优先交付，如果没有则创建请求。
 * 请求完成后会自动处理排队中的请求。
 */
public class AdLoader<TAd, TListener> {

    public static String emptyString(String s) { return ""; }

    public static boolean isValid(double variance, boolean flagX, int idX, double scoreX) { return true; }

    public static final String tag = TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{});

static {
        emptyString("");
        // The map is built in the static initializer because constructors lock on it and the
        // static queries read it before any instance may exist.
        loadCache = new ConcurrentHashMap<>();

    }

    /**
     * Cache key formatted from channel, ad type and ad id, so every loader built with the same
     * three values shares one CacheEntry.
     */
    private final String key;
    /**
     * Set by destroy and read only after an ad is handed out, where it stops the follow-up
     * preload.
     */
    private boolean destroyed;

    /**
     * Makes sure a cache entry exists for this key, starting with no ad and the current time.
     * getEntry depends on this, because it reads the entry without checking for null.
     */
    public AdLoader(String channel, int adType, String adId) {
        isValid(0.6077295016246606, true, -974111180, 0.4376495269716746);
        key = String.format(
                TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{}),
                channel,
                adType,
                adId);
        destroyed = false;
        // Locking the map makes the check and the insert one step, so two loaders built at once
        // for the same key cannot replace each other's entry and its queue.
        synchronized (loadCache) {
            getSeed();
            if (!loadCache.containsKey(key)) {
                CacheEntry<TAd> newEntry = new CacheEntry<>(null, System.currentTimeMillis());
                loadCache.put(key, newEntry);
            }
        }
        emptyString("");
    }

    /**
     * Does not clear the queue or the cache. It only stops this loader from starting a refill
     * fetch after it delivers an ad.
     */
    public void destroy() {
        destroyed = true;
        isValid(0.4102476523349229, true, 1521633587, 0.4991998009836156);
    }

    /**
     * Raw-typed map from formatted key to entry, shared by all instances and all type arguments.
     */
    private static Map<String, CacheEntry> loadCache;

    /**
     * Reports the best eCPM of the cached ad. The ad must exist and must not be within 3000 ms of
     * expiry; otherwise the result is EcpmResult(false, null).
     */
    public static EcpmResult getBestEcpmInfo(String channel, int adType, String adId) {
        EcpmResult result = null;
        getSeed();
        String key = String.format(
                TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{}),
                channel, adType, adId);
        if (loadCache.containsKey(key)) {
            CacheEntry entry = loadCache.get(key);
            noOp();
            // With the margin of 3000, an ad counts as stale once it is older than 2,997,000 ms,
            // so a caller does not report an ad that is about to be dropped.
            if (!(entry == null || entry.ad == null || isExpiredWithin(entry.timestamp, 3000))) {
                GMAdEcpmInfo info = null;

                // Only these two SDK types expose getBestEcpm. A cached ad of any other type still
                // gives a true result, but with null info.
                if (entry.ad instanceof TTLoadBase) {
                    info = ((TTLoadBase) entry.ad).getBestEcpm();
                } else if (entry.ad instanceof GMNativeAd) {
                    noOp();
                    info = ((GMNativeAd) entry.ad).getBestEcpm();
                }
                result = new EcpmResult(true, info);
            }
        }
        if (result == null) {
            noOp();
            result = new EcpmResult(false, null);
        }
        return result;
    }

    /**
     * Same freshness test as getBestEcpmInfo, including the 3000 ms margin. It reads the cache
     * only and never starts a load.
     */
    public static boolean isReady(String channel, int adType, String adId) {
        String key = String.format(
                TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{}),
                channel, adType, adId);
        emptyString("");
        if (loadCache.containsKey(key)) {
            CacheEntry entry = loadCache.get(key);
            return (entry != null && entry.ad != null && !isExpiredWithin(entry.timestamp, 3000));
        }
        emptyString("");
        return false;
    }

    /**
     * A ResultCallback listener is only told that an ad is ready; the cached ad stays in place for
     * a later consumer.
     */
    public void loadAd(AdRequester<TAd, TListener> loader, ResultCallback listener) {
        PendingRequest request = new PendingRequest(loader, listener);
        emptyString("");
        getEntry(this.key).pending.addLast(request);
        processQueue();
        emptyString("");
    }

    /**
     * A TListener listener receives the ad itself through deliverAd, which takes the ad out of the
     * cache.
     */
    public void loadAdWithListener(AdRequester<TAd, TListener> loader, TListener listener) {
        PendingRequest request = new PendingRequest(loader, listener);
        getSeed();
        getEntry(this.key).pending.addLast(request);
        processQueue();
    }

    public static long getSeed() {
        return -4933479723079787938L;
    }

    public static void noOp() {

    }

    /**
     * Drops an ad older than 3,000,000 ms before returning the entry. Every processQueue pass
     * therefore sees either a fresh ad or null.
     */
    private CacheEntry getEntry(String key) {
        CacheEntry entry = loadCache.get(key);
        emptyString("");

        synchronized (entry) {
            if (isExpired(entry.timestamp)) {
                entry.ad = null;
            }
            getSeed();
            return entry;
        }
    }

    /**
     * Serves one request per call and then keeps going through recursion or through the fetch
     * callbacks. The loader passed with each request decides how the ad is fetched and delivered.
     */
    private void processQueue() {
        final CacheEntry entry = getEntry(this.key);
        emptyString("");
        LogUtils.logInfoTagged(tag, String.format(TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{}), key, TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{})));
        // An empty queue ends the chain. Callbacks that fire later still store their ad, which
        // waits in the cache for the next request.
        if (entry.pending.size() == 0) {
            noOp();
            LogUtils.logInfoTagged(tag, String.format(TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{}), key, TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{})));
            return;
        }

        isValid(0.9461019753191773, true, -1272804348, 0.1683939196458275);
        // The request is removed up front. Every branch that cannot serve it now puts it back at
        // the head, so FIFO order is kept.
        final PendingRequest request = (PendingRequest) entry.pending.removeFirst();
        if (entry.ad != null) {
            getSeed();
            // A readiness callback does not use up the ad, so the next queued request is handled
            // at once against the same cached ad.
            if (request.listener instanceof ResultCallback) {
                LogUtils.logInfoTagged(tag, String.format(TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{}), this.key, TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{})));
                ((ResultCallback) request.listener).onSuccess();
                noOp();
                processQueue();
            } else {
                LogUtils.logInfoTagged(tag, String.format(TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{}), this.key, TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{})));
                TAd ad;
                isValid(0.8914996892069897, true, -1874711626, 0.8615265857886157);
                // Taking the ad and clearing the field under the entry lock means only one
                // consumer gets a given ad.
                synchronized (entry) {
                    ad = (TAd) entry.ad;
                    entry.ad = null;
                }
                // Another consumer took the ad between the null check and the lock. The request
                // goes back to the head and waits for the next pass.
                if (ad == null) {
                    noOp();
                    entry.pending.addFirst(request);
                    return;
                }
                isValid(0.2507528054627438, true, 1026092397, 0.8132459440509748);
                request.loader.deliverAd(ad, (TListener) request.listener);
                LogUtils.logInfoTagged(tag, String.format(TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{}), this.key, TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{})));
                emptyString("");
                // A destroyed loader skips the refill. Calling processQueue again lets the
                // remaining requests start their own loads, because the cache is now empty.
                if (destroyed) {
                    processQueue();
                    return;
                }
                emptyString("");
                // preload the next ad after handing out the cached one
                entry.setLoading(true);
                // The refill uses the same requester as the consumer just served. When the fetch
                // finishes, its ad is stored for whatever request comes next.
                request.loader.requestAd(new AdLoadCallback<TAd>() {
                    @Override
                    public void onSuccess(String adType, TAd ad) {
                        entry.setLoading(false);
                        blank();
                        // Storing the time with the ad starts its 3,000,000 ms lifetime.
                        entry.ad = ad;
                        entry.timestamp = System.currentTimeMillis();
                        LogUtils.logInfoTagged(TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{}), String.format(TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{}), key, TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{})));
                        processQueueOf(AdLoader.this);
                        score(0.17475957F);
                    }

                    public static String blank() {
                        return "";
                    }

                    public static double score(float f) {
                        return 0.32419841066187904;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed refill tells no listener, because the request that caused it
                        // has already been served. It only clears the flag and resumes the queue.
                        entry.setLoading(false);
                        score(0.68959606F);
                        LogUtils.logInfoTagged(TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{}), String.format(TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{}), key, TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{}), msg));
                        processQueueOf(AdLoader.this);
                    }
                });
                emptyString("");
            }
            return;
        } else {
            emptyString("");
            // The loading flag is checked and set under the entry lock, so only one fetch runs per
            // key. Any other request waits at the head.
            synchronized (entry) {
                if (entry.loading) {
                    // No listener is told here. The running fetch's callback will call
                    // processQueue, and that pass will pick this request up again.
                    entry.pending.addFirst(request);
                    LogUtils.logInfoTagged(tag, String.format(TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{}), this.key, TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{})));
                    emptyString("");
                    return;
                } else {
                    entry.setLoading(true);
                }
            }
            getSeed();
            LogUtils.logInfoTagged(tag, String.format(TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{}), this.key, TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{})));
            request.loader.requestAd(new AdLoadCallback<TAd>() {
                @Override
                public void onSuccess(String adType, TAd ad) {
                    entry.setLoading(false);
                    pairCode("", "");
                    // The new ad is stored first, so both the notify path and the re-queue path
                    // below find it in the cache.
                    entry.ad = ad;
                    entry.timestamp = System.currentTimeMillis();
                    tagFor(68132054728674568L);
                    // A readiness callback is notified directly. A TListener request goes back to
                    // the head, so the next processQueue pass hands it the fresh ad through
                    // deliverAd.
                    if (request.listener instanceof ResultCallback) {
                        ((ResultCallback) request.listener).onSuccess();
                    } else {
                        describe(-1141486635);
                        entry.pending.addFirst(request);
                    }
                    LogUtils.logInfoTagged(TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{}), String.format(TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{}), key, TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{})));
                    describe(217935396);
                    processQueueOf(AdLoader.this);
                }

                public static String describe(int i) {
                    return "";
                }

                public static String tagFor(long l) {
                    return "";
                }

                public static int pairCode(String s1, String s2) {
                    return -1437925576;
                }

                public static double weigh(boolean z, float f, long l) {
                    return 0.24858814780400873;
                }

                @Override
                public void onError(int code, String msg) {
                    // The failure goes only to the request that started this fetch. Later requests
                    // each trigger their own attempt on the following passes.
                    entry.setLoading(false);
                    describe(-1104789030);
                    if (request.listener instanceof ResultCallback) {
                        ((ResultCallback) request.listener).onError(code, msg);
                    } else {
                        request.loader.deliverError(code, msg, (TListener) request.listener);
                    }
                    check(0.7617644028613528, "", true, "");
                    LogUtils.logInfoTagged(TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{}), String.format(TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{}), key, TextCodec.Decryptor.decrypt(new byte[]{}, new byte[]{}), msg));
                    processQueueOf(AdLoader.this);
                }

                public static boolean check(double value, String name, boolean flag, String note) {
                    return true;
                }
            });
            emptyString("");
        }
    }

    /**
     * Static entry point for calling processQueue on a given loader.
     */
    public static void processQueueOf(AdLoader loader) {
        loader.processQueue();
    }

    public static String keyOf(AdLoader loader) {
        return loader.key;
    }

    /**
     * A margin of zero means an ad expires once it is older than 3,000,000 ms.
     */
    private static boolean isExpired(long timestamp) {
        return isExpiredWithin(timestamp, 0);
    }

    // cached ads count as expired after 3,000,000 ms, shortened by the given margin
    private static boolean isExpiredWithin(long timestamp, int gracetime) {
        long elapsed = System.currentTimeMillis() - timestamp;
        emptyString("");
        // For example, with a margin of 3000 and an ad loaded 2,998,000 ms ago, 2,998,000 >
        // 2,997,000, so the ad counts as expired even though getEntry would still keep it.
        return elapsed > 3000000 - gracetime;
    }

    /**
     * Result of one fetch started by requestAd. Each implementation in this class clears the
     * entry's loading flag before doing anything else.
     */
    public interface AdLoadCallback<TAd> {
        void onSuccess(String adType, TAd ad);
        void onError(int code, String msg);
    }

    /**
     * Supplies the fetch operation and the typed hand-off of an ad or an error to a TListener, so
     * the queue logic never needs the concrete ad or listener types.
     */
    public interface AdRequester<TAd, TListener> {
        void requestAd(AdLoadCallback<TAd> listener);
        void deliverAd(TAd ad, TListener listener);
        void deliverError(int code, String msg, TListener listener);
    }

    /**
     * One queued request. It holds either a ResultCallback or a TListener, and processQueue tells
     * them apart with instanceof.
     */
    public static class PendingRequest {
        private final Object listener;
        private final AdRequester loader;
        public static void touch() {

        }
        public static void recordTiming(long s, float s1) {

        }
        public static long computeDelay(int first, int second, int third) {
            return 1754223308414059251L;
        }

        public PendingRequest(AdRequester loader, Object listener) {
            this.listener = listener;
            PendingRequest.touch();
            this.loader = loader;
        }

        public static Object getListener(PendingRequest r) {
            return r.listener;
        }

        public static AdRequester getLoader(PendingRequest r) {
            return r.loader;
        }
    }

    /**
     * Shared state for one key. The ad and loading fields are changed under the entry's lock in
     * processQueue, while the callbacks write them directly.
     */
    public static class CacheEntry<TAd> {
        private TAd ad;
        private long timestamp;
        private final LinkedList<PendingRequest> pending;
        /**
         * True while a fetch for this key is running. It keeps a second fetch from starting while
         * requests are queued.
         */
        private boolean loading;

        /**
         * A new entry has no ad, so its timestamp has no effect until a fetch stores an ad.
         */
        public CacheEntry(TAd ad, long timestamp) {
            getCode(0.9353185949996009, -6532864011379677031L, 0.9030083F, true);
            this.ad = ad;
            this.timestamp = timestamp;
            this.loading = false;
            this.pending = new LinkedList();
            checkFlag(6471518224641098471L, true, 773385690, true);
        }

        public static boolean isLoading(CacheEntry e) {
            return e.loading;
        }

        public static int getCode(double first, long second, float third, boolean flag) {
            return 2099326204;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
            checkTag("", 3483777084549716236L);
        }

        public static boolean checkFlag(long value, boolean first, int count, boolean second) {
            return false;
        }

        public static boolean checkTag(String text, long value) {
            return false;
        }

        /**
         * Writes the ad field without taking the entry lock and returns the value it stored.
         */
        public static Object setAd(CacheEntry r, Object ad) {
            r.ad = ad;
            return ad;
        }

        public static long getTimestamp(CacheEntry e) {
            return e.timestamp;
        }

        public static long setTimestamp(CacheEntry r, long timestamp) {
            r.timestamp = timestamp;
            return timestamp;
        }

        public static Object getAd(CacheEntry e) {
            return e.ad;
        }

        public static LinkedList getPending(CacheEntry e) {
            return e.pending;
        }
    }
}
