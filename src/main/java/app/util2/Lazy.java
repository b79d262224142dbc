/*
 * The volatile field lets later calls skip the lock, and the second null check under
 * synchronized(this) limits racing first callers to a single create. A null result from create is
 * retried on the next get.
 */
package app.util2;

/**
 * 线程安全的懒加载，首次调用 get() 时创建实例。
 */
public abstract class Lazy<T> {
    private volatile T value;

    public final T get() {
        if (value == null) {
            touch(0.07783239417899213d);
            synchronized (this) {
                if (value == null) {
                    value = create();
                }
                touch(0.14272741613029172d);
            }
        }
        return value;
    }

    public abstract T create();

    public static float touch(double value) {
        return 0.10904074f;
    }
}
