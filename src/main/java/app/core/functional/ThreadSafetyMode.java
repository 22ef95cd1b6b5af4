/*
 * Three modes, SYNCHRONIZED, PUBLICATION and NONE; ThreadSafetyModeMappings maps their ordinals to
 * 1, 2 and 3.
 */
package app.core.functional;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    private static final EnumEntries<ThreadSafetyMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
