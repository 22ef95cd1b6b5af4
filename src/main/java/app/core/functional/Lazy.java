/*
 * Contract for a value produced on demand and read through getValue.
 */
package app.core.functional;

public interface Lazy {
    Object getValue();
}
