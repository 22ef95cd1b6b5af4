/*
 * Shared placeholder value, reached through INSTANCE, that prints as a fixed name.
 */
package app.core.functional;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    public final String toString() {
        return "kotlin.Unit";
    }
}
