/*
 * Fixed set of three severity levels: WARNING, ERROR and HIDDEN.
 */
package app.core.functional;

public enum Severity {
    WARNING, ERROR, HIDDEN;

    private static final Y3.a_2 $ENTRIES = new Y3.b_2(values());
}
