/*
 * Wraps an Android Handler so its message queue holds only weak references to posted Runnables and
 * to the message Callback. Each post creates a RunnableNode linked right after the head node
 * runnableList. The node keeps the only strong reference to the Runnable, while the queue gets the
 * node's WeakRunnable handle. Running a handle unlinks its node first, and removeCallbacks finds
 * the node by identity, unlinks it and removes its handle from the queue. All nodes share one
 * ReentrantLock, so list changes from posting, running and removing threads are serialized.
 */
package app.ads3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.text.Decryptor;

/**
 * 对 Runnable 和 Callback 只持有弱引用的 Handler 包装
 */
public class SafeHandler {

    private final CallbackHandler handler;
    /**
     * One lock guards the whole list; it must be reentrant because takeHandle calls remove while
     * already holding it.
     */
    private Lock lock = new ReentrantLock();
    /**
     * Head node with a null runnable: it never holds a task and only anchors the nodes inserted
     * after it.
     */
    @VisibleForTesting
    public final RunnableNode runnableList = new RunnableNode(lock, null);
    /**
     * The strong reference that keeps the Callback alive as long as this wrapper, since
     * CallbackHandler holds it only weakly.
     */
    private final Handler.Callback callback;

    public SafeHandler() {
        this.callback = null;
        this.handler = new CallbackHandler();
    }

    public SafeHandler(@Nullable Handler.Callback callback) {
        this.callback = callback;
        this.handler = new CallbackHandler(new WeakReference<>(callback));
    }

    public SafeHandler(@NonNull Looper looper) {
        this.callback = null;
        this.handler = new CallbackHandler(looper);
    }

    public SafeHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        this.callback = callback;
        this.handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }

    /**
     * The newest node goes right after the head, so the list runs from most to least recently
     * posted.
     */
    private WeakRunnable wrapRunnable(@NonNull Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            RunnableNode node = new RunnableNode(this.lock, runnable);
            this.runnableList.insertAfter(node);
            return node.handle;
        }
    }

    public final Looper getLooper() {
        return this.handler.getLooper();
    }

    /**
     * Removes only the most recent posting of this exact instance, matched with ==, so a Runnable
     * posted three times needs three calls. Does nothing if it already ran or was never posted.
     */
    public final void removeCallbacks(Runnable runnable) {
        WeakRunnable handle = this.runnableList.takeHandle(runnable);
        if (handle != null) {
            this.handler.removeCallbacks(handle);
        }

    }

    public final void removeCallbacksAndToken(Runnable runnable, Object token) {
        WeakRunnable handle = this.runnableList.takeHandle(runnable);
        if (handle != null) {
            this.handler.removeCallbacks(handle, token);
        }

    }

    /**
     * Goes straight to the inner Handler; with a null token the platform removes every callback
     * and message.
     */
    public final void clearAll(Object token) {
        this.handler.removeCallbacksAndMessages(token);
    }

    /**
     * Each post wraps the Runnable in a new node, so the same Runnable posted twice gets two
     * distinct handles in the queue.
     */
    public final boolean post(@NonNull Runnable runnable) {
        return this.handler.post(this.wrapRunnable(runnable));
    }

    public final boolean postAtTime(@NonNull Runnable runnable, long uptimeMillis) {
        return this.handler.postAtTime(this.wrapRunnable(runnable), uptimeMillis);
    }

    public final boolean postAtTimeWithToken(Runnable runnable, Object token, long uptimeMillis) {
        return this.handler.postAtTime(this.wrapRunnable(runnable), token, uptimeMillis);
    }

    public final boolean postDelayed(Runnable runnable, long delayMillis) {
        return this.handler.postDelayed(this.wrapRunnable(runnable), delayMillis);
    }

    public final boolean postAtFront(Runnable runnable) {
        return this.handler.postAtFrontOfQueue(this.wrapRunnable(runnable));
    }

    public final void removeMessages(int what) {
        this.handler.removeMessages(what);
    }

    public final void removeMessagesWithToken(int what, Object token) {
        this.handler.removeMessages(what, token);
    }

    public final boolean hasMessageWhat(int what) {
        return this.handler.hasMessages(what);
    }

    public final boolean hasMessageWithToken(int what, Object token) {
        return this.handler.hasMessages(what, token);
    }

    public final boolean sendEmpty(int what) {
        return this.handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyDelayed(int what, long delayMillis) {
        return this.handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendEmptyAtTime(int what, long uptimeMillis) {
        return this.handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendMessage(Message message) {
        return this.handler.sendMessage(message);
    }

    public final boolean sendMessageAtFront(Message message) {
        return this.handler.sendMessageAtFrontOfQueue(message);
    }

    public boolean sendMessageAtTime(Message message, long uptimeMillis) {
        return this.handler.sendMessageAtTime(message, uptimeMillis);
    }

    final public boolean sendMessageDelayed(Message message, long delayMillis) {
        return this.handler.sendMessageDelayed(message, delayMillis);
    }

    /**
     * Doubly linked list node; the head's lock is passed to every node, so they all guard the same
     * list.
     */
    public static class RunnableNode {
        @Nullable
        public RunnableNode previous;
        @Nullable
        public RunnableNode next;
        @NonNull
        public final Runnable runnable;
        @NonNull
        public final WeakRunnable handle;
        @NonNull
        public Lock lock;

        public RunnableNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            // The handle points back at this node only weakly, so a queued handle does not keep
            // the node reachable.
            this.handle = new WeakRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * Splices node between this node and its old successor, fixing all four links under the
         * lock.
         */
        public void insertAfter(@NonNull RunnableNode node) {
            this.lock.lock();

            try {
                if (this.next != null) {
                    this.next.previous = node;
                }
                node.next = this.next;
                this.next = node;
                node.previous = this;
            } finally {
                this.lock.unlock();
            }

        }

        /**
         * Unlinks this node and clears its own links. A second call finds both links null and
         * changes nothing, so running a handle after removeCallbacks is harmless. Returns the
         * handle so the caller can remove it from the queue.
         */
        public WeakRunnable remove() {
            this.lock.lock();

            try {
                if (this.previous != null) {
                    this.previous.next = this.next;
                }

                if (this.next != null) {
                    this.next.previous = this.previous;
                }

                this.previous = null;
                this.next = null;
            } finally {
                this.lock.unlock();
            }

            return this.handle;
        }

        /**
         * Walks from the node after this one and unlinks the first whose runnable is the same
         * instance; returns null when none matches.
         */
        @Nullable
        public WeakRunnable takeHandle(Runnable runnable) {
            WeakRunnable handle;
            this.lock.lock();

            try {
                for (RunnableNode node = this.next; node != null; node = node.next) {
                    if (node.runnable == runnable) {
                        handle = node.remove();
                        return handle;
                    }
                }
            } finally {
                this.lock.unlock();
            }
            return null;
        }
    }

    public static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<RunnableNode> nodeRef;

        public WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<RunnableNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        /**
         * Unlinks the node before running so the list stops holding the Runnable; if the Runnable
         * has been collected, nothing runs.
         */
        @Override
        public void run() {
            Runnable runnable = this.runnableRef.get();
            RunnableNode node = this.nodeRef.get();
            if (node != null) {
                node.remove();
            }

            if (runnable != null) {
                runnable.run();
            }

        }
    }


    /**
     * Forwards messages to a weakly held Callback. With the no-argument or looper-only
     * constructors, or once the Callback is collected, messages are dropped silently.
     */
    public static class CallbackHandler extends Handler {
        private final WeakReference<Callback> callbackRef;

        /**
         * The Handler no-argument constructor binds to the calling thread's Looper.
         */
        public CallbackHandler() {
            this.callbackRef = null;
        }

        public CallbackHandler(WeakReference<Callback> ref) {
            this.callbackRef = ref;
        }

        public CallbackHandler(Looper looper) {
            super(looper);
            this.callbackRef = null;
        }

        public CallbackHandler(Looper looper, WeakReference<Callback> ref) {
            super(looper);
            this.callbackRef = ref;
        }


        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null) {
                return;
            }
            Callback callback = this.callbackRef.get();
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);
        }
    }
}
