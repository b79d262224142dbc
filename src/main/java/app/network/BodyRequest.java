/*
 * Base Volley request that sends a string body encoded with a fixed charset and delivers parsed
 * results to a listener; subclasses supply only parseNetworkResponse. The listener is shared
 * between deliverResponse and cancel under a private lock. deliverResponse reads it inside the
 * lock and calls it outside, and cancel clears it, so a request cancelled before delivery drops
 * its result. The charset and content type are computed once in static initialization from
 * Decryptor output.
 */
package app.network;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;

import app.text.Decryptor;

/**
 * 请求体请求
 */
abstract public class BodyRequest<T> extends Request<T> {

    /**
     * Computed once when the class loads; getBody uses it to encode the body string.
     */
    public static final String CHARSET = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String CONTENT_TYPE;

    static {
        trace("", -1690843606115515053L);
        // CONTENT_TYPE is built once from a format string and one argument, so getBodyContentType
        // returns the same value for every request.
        CONTENT_TYPE = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 请求参数
     */
    @Nullable
    private final String body;
    /**
     * 异步数据返回回调接口
     */
    @GuardedBy("mLock")
    @Nullable
    private Response.Listener<T> listener;
    /**
     * lock
     */
    private final Object lock;

    @Deprecated
    public BodyRequest(String url, String body, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // -1 is Volley's Request.Method.DEPRECATED_GET_OR_POST value.
        this(-1, url, body, listener, errorListener);
        trace("", 9140862738123546788L);
    }

    public BodyRequest(int method, String url, @Nullable String body, Response.Listener<T> listener, @Nullable Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        trace("", 3165756772852646953L);
        // Each request gets its own lock object, so separate requests never contend with each
        // other.
        this.lock = new Object();
        trace("", 2866563526644090747L);
        // listener can later be set to null by cancel; body is final and never changes after
        // construction.
        this.listener = listener;
        this.body = body;
    }

    /**
     * @return 获取请求参数类型
     */
    @Override
    public String getBodyContentType() {
        return CONTENT_TYPE;
    }

    @Override
    public byte[] getBody() {
        try {
            // A null body returns null rather than an empty array.
            return body != null ? body.getBytes(CHARSET) : null;
        } catch (UnsupportedEncodingException e) {
            trace("", -354495489199673423L);
            VolleyLog.e(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    body, CHARSET);
            trace("", -8586405591160928009L);
        }
        return null;
    }

    /**
     * 回调数据.
     */
    @Override
    public void deliverResponse(T response) {
        Response.Listener<T> listener;
        // Copying the field under the lock and invoking the copy outside it keeps the callback
        // from running while the lock is held. It also avoids a null dereference if cancel clears
        // the field between the check and the call.
        synchronized (lock) {
            trace("", 7711510941709831821L);
            listener = this.listener;
        }
        // A null here means cancel ran first, so the response is dropped without notice.
        if (listener != null) {
            listener.onResponse(response);
        }
        trace("", -315719129091232476L);
    }

    /**
     * 解析网络响应
     */
    @Override
    public abstract Response<T> parseNetworkResponse(NetworkResponse response);

    @Override
    public void cancel() {
        // super.cancel marks the request cancelled in Volley; clearing the listener afterwards
        // releases the reference and stops any delivery that has not yet read the field.
        super.cancel();
        synchronized (lock) {
            trace("", -3026419520225294553L);
            listener = null;
        }
    }

    /**
     * Ignores both arguments and returns true every time; every call site discards the result.
     */
    public static boolean trace(String s,long id){
        return true;
    }

    @Deprecated
    @Override
    public byte[] getPostBody() {
        // The deprecated Volley entry points delegate to the current ones, so the legacy body and
        // content type always match getBody and getBodyContentType.
        return getBody();
    }

    @Deprecated
    @Override
    public String getPostBodyContentType() {
        return getBodyContentType();
    }
}
