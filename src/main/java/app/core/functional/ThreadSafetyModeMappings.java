/*
 * Builds, once at class load, a table from each ThreadSafetyMode ordinal to a case number from 1
 * to 3. With the current declaration order the table holds {1, 2, 3}.
 */
package app.core.functional;

public abstract class ThreadSafetyModeMappings {
    // Maps each mode's ordinal to its switch case index
    public static final int[] $SwitchMap$app$core$functional$ThreadSafetyMode;

    static {
        int[] mapping = new int[ThreadSafetyMode.values().length];
        // Each store is guarded on its own, so a constant missing at run time leaves its slot at 0
        // and does not fail class initialization.
        try {
            mapping[ThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ThreadSafetyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$functional$ThreadSafetyMode = mapping;
    }
}
