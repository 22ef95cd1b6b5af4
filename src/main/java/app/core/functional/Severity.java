/*
 * Fixed set of three severity levels: WARNING, ERROR and HIDDEN.
 */
package app.core.functional;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Severity {
    WARNING, ERROR, HIDDEN;

    private static final EnumEntries<Severity> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
