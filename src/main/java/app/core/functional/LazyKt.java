/*
 * Builds the Lazy implementation for a ThreadSafetyMode: SYNCHRONIZED locks, PUBLICATION lets the
 * first published value win, NONE does no synchronization.
 */
package app.core.functional;

import kotlin.jvm.functions.Function0;

public abstract class LazyKt {
    public static final Lazy lazy(ThreadSafetyMode mode, Function0 initializer) {
        switch (ThreadSafetyModeMappings.$SwitchMap$app$core$functional$ThreadSafetyMode[mode.ordinal()]) {
            case 1:
                return new SynchronizedLazy(initializer);
            case 2:
                return new SafeLazy(initializer);
            case 3:
                return new UnsafeLazy(initializer);
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
