/*
 * The hash steps that RecorderState and the setting specs fold their fields with: add the value's
 * hash to the running hash, then multiply by m.
 */
package hashing;

public final class HashCombiner {
    public static int combineInt(int value, int hash, int m) {
        return (hash + Integer.hashCode(value)) * m;
    }

    public static int combineFloat(float value, int hash, int m) {
        return (hash + Float.hashCode(value)) * m;
    }

    public static int combineBoolean(int hash, int m, boolean value) {
        return (hash + Boolean.hashCode(value)) * m;
    }
}
