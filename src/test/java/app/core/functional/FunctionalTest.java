/*
 * Checks the lazy factory and the value types of app.core.functional: the class chosen for each
 * thread-safety mode, the retry after a failed initializer, and how pairs, triples and failures
 * compare, hash and print.
 */
package app.core.functional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FunctionalTest {
    @Test
    public void eachModeRunsItsInitializerOnceAndRetriesAfterAThrow() {
        for (ThreadSafetyMode mode : ThreadSafetyMode.values()) {
            int[] calls = {0};
            Lazy lazy = LazyKt.lazy(mode, () -> {
                // Post-increment makes the first call throw with calls at 1. The second call sees
                // 1, bumps calls to 2 and returns value2.
                if (calls[0]++ == 0) throw new IllegalStateException("first");
                return "value" + calls[0];
            });
            assertThrows(IllegalStateException.class, lazy::getValue);
            // A throw stores nothing, so the lazy still prints as uninitialized and the next
            // getValue runs the initializer again.
            assertEquals("Lazy value not initialized yet.", lazy.toString());
            assertEquals("value2", lazy.getValue());
            assertEquals("value2", lazy.getValue());
            // The second getValue came from the cached value, so calls stays at 2.
            assertEquals(mode + " runs its initializer once more after the throw", 2, calls[0]);
            assertEquals("value2", lazy.toString());
        }
    }

    @Test
    public void lazyPicksTheClassOfTheMode() {
        assertTrue(LazyKt.lazy(ThreadSafetyMode.SYNCHRONIZED, () -> 1) instanceof SynchronizedLazy);
        assertTrue(LazyKt.lazy(ThreadSafetyMode.PUBLICATION, () -> 1) instanceof SafeLazy);
        assertTrue(LazyKt.lazy(ThreadSafetyMode.NONE, () -> 1) instanceof UnsafeLazy);
        // A null initializer is rejected when the lazy is built, not on the first read.
        assertThrows(NullPointerException.class, () -> LazyKt.lazy(ThreadSafetyMode.NONE, null));
    }

    @Test
    public void pairsTriplesAndFailures() {
        assertEquals(new ValuePair("a", null), new ValuePair("a", null));
        assertEquals(2 * 31 + 5, new ValuePair(2, 5).hashCode());
        assertEquals("(a, null)", new ValuePair("a", null).toString());
        assertNotEquals(new ValuePair(1, 2), new ValueTriple(1, 2, null));
        // 1026 is (1 * 31 + 2) * 31 + 3, the same 31-based fold as the pair above carried one
        // field further.
        assertEquals(1026, new ValueTriple(1, 2, 3).hashCode());
        assertEquals("(1, 2, 3)", new ValueTriple(1, 2, 3).toString());

        Throwable error = new IllegalStateException("x");
        assertEquals(new ResultFailure(error), new ResultFailure(error));
        assertSame(error, ResultKt.exceptionOrNull(new ResultFailure(error)));
        assertNull(ResultKt.exceptionOrNull("value"));
        assertThrows(NullPointerException.class, () -> new ResultFailure(null));
    }
}
