/*
 * Three modes, SYNCHRONIZED, PUBLICATION and NONE; ThreadSafetyModeMappings maps their ordinals to
 * 1, 2 and 3.
 */
package app.core.functional;

public enum ThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    private static final Y3.a_2 $ENTRIES = new Y3.b_2(values());
}
