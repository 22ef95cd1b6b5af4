/*
 * Lazy value computed at most once under a lock. A volatile read serves values that are already
 * published, and only the first caller to find the sentinel runs the initializer.
 */
package app.core.functional;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazy implements Lazy, Serializable {
    public volatile Object value;
    /**
     * The lock is the instance itself, so outside code that synchronizes on this object contends
     * with initialization.
     */
    public final Object lock = this;
    public Function0 initializer;

    public SynchronizedLazy(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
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
                Function0 initializer = this.initializer;
                Intrinsics.checkNotNull(initializer);
                obj = initializer.invoke();
                // If initializer.invoke() throws, neither field changes, so the next call runs the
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
