/*
 * Sentinel that the Lazy classes keep as their value until the initializer has run.
 */
package app.core.functional;

public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
