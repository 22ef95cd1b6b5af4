/*
 * Immutable, serializable pair of two values, either of which may be null. It compares component
 * by component and hashes both components in order.
 */
package app.core.functional;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ValuePair implements Serializable {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValuePair)) {
            return false;
        }
        ValuePair valuePair = (ValuePair) obj;
        // Compared pairwise with Intrinsics.areEqual; a ValueTriple is never equal to a pair,
        // even when its leading values match.
        return Intrinsics.areEqual(this.first, valuePair.first) && Intrinsics.areEqual(this.second, valuePair.second);
    }

    public final int hashCode() {
        Object first = this.first;
        // Null components hash as 0. For example, hashes 2 and 5 give 2 * 31 + 5 = 67, so swapping
        // the components usually changes the hash.
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        return hashCode + (second != null ? second.hashCode() : 0);
    }

    public final String toString() {
        // Prints as (first, second), and a null component appears as the text null.
        return "(" + this.first + ", " + this.second + ')';
    }
}
