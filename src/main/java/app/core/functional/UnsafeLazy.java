/*
 * Lazy value with no locking and no volatile fields. The first getValue call that sees the
 * sentinel runs the initializer, stores its result and drops the initializer.
 */
package app.core.functional;

import java.io.Serializable;

import f4.j_2;

public final class UnsafeLazy implements Lazy, Serializable {
    public Object value;
    public e4.a_2 initializer;

    public UnsafeLazy(e4.a_2 initializer) {
        j_2.f("initializer", initializer);
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
    }

    @Override
    public final Object getValue() {
        if (this.value == UninitializedValue.INSTANCE) {
            e4.a_2 initializer = this.initializer;
            j_2.c(initializer);
            // If the initializer throws here, value stays the sentinel and the initializer is
            // kept, so the next call retries.
            this.value = initializer.a();
            this.initializer = null;
        }
        return this.value;
    }

    public final String toString() {
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
