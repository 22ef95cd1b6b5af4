/*
 * Lazy value whose initializer may run in several threads at once. A compare-and-set publishes
 * only the first result, and every caller returns that result.
 */
package app.core.functional;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SafeLazy implements Lazy, Serializable {
    /**
     * The updater is bound by name to the volatile Object field value, so renaming that field or
     * changing its type breaks class initialization.
     */
    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "value");
    public volatile Object value;
    public volatile Function0 initializer;

    public SafeLazy(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
    }

    @Override
    public final Object getValue() {
        Object obj = this.value;
        UninitializedValue uninitializedValue = UninitializedValue.INSTANCE;
        // Fast path: any value other than the UninitializedValue sentinel has already been
        // published.
        if (obj != uninitializedValue) {
            return obj;
        }
        Function0 initializer = this.initializer;
        // A null initializer means a winning thread already stored the value and cleared the
        // initializer, so the method goes straight to reading value.
        if (initializer != null) {
            Object newValue = initializer.invoke();
            // Only the first value stored wins; other threads fall through to read it
            do {
                if (updater.compareAndSet(this, uninitializedValue, newValue)) {
                    this.initializer = null;
                    return newValue;
                }
            } while (updater.get(this) == uninitializedValue);
        }
        return this.value;
    }

    public final String toString() {
        Object obj = this.value;
        UninitializedValue uninitializedValue = UninitializedValue.INSTANCE;
        // Only an already published value is printed, so toString never runs the initializer.
        return obj != uninitializedValue ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
