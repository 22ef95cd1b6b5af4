/*
 * Lazy value computed at most once under a lock. A volatile read serves values that are already
 * published, and only the first caller to find the sentinel runs the initializer.
 */
package app.core.functional;

import java.io.Serializable;

import f4.j_2;

public final class SynchronizedLazy implements Lazy, Serializable {
    public volatile Object value;
    /**
     * The lock is the instance itself, so outside code that synchronizes on this object contends
     * with initialization.
     */
    public final Object lock = this;
    public e4.a_2 initializer;

    public SynchronizedLazy(e4.a_2 initializer) {
        j_2.f("initializer", initializer);
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
    }

    @Override
    public final Object getValue() {
        Object obj;
        Object current = this.value;
        UninitializedValue uninitializedValue = UninitializedValue.INSTANCE;
        if (current != uninitializedValue) {
            return current;
        }
        // The value is read again inside the lock because another thread may have finished
        // initializing between the first check and acquiring the lock.
        synchronized (this.lock) {
            obj = this.value;
            if (obj == uninitializedValue) {
                e4.a_2 initializer = this.initializer;
                j_2.c(initializer);
                obj = initializer.a();
                // If initializer.a() throws, neither field changes, so the next call runs the
                // initializer again.
                this.value = obj;
                this.initializer = null;
            }
        }
        return obj;
    }

    public final String toString() {
        Object obj = this.value;
        UninitializedValue uninitializedValue = UninitializedValue.INSTANCE;
        return obj != uninitializedValue ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
