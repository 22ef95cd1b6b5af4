/*
 * Lazy value with no locking and no volatile fields. The first getValue call that sees the
 * sentinel runs the initializer, stores its result and drops the initializer.
 */
package app.core.functional;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UnsafeLazy implements Lazy, Serializable {
    public Object value;
    public Function0 initializer;

    public UnsafeLazy(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
    }

    @Override
    public final Object getValue() {
        if (this.value == UninitializedValue.INSTANCE) {
            Function0 initializer = this.initializer;
            Intrinsics.checkNotNull(initializer);
            // If the initializer throws here, value stays the sentinel and the initializer is
            // kept, so the next call retries.
            this.value = initializer.invoke();
            this.initializer = null;
        }
        return this.value;
    }

    public final String toString() {
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
