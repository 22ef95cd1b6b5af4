/*
 * Immutable, serializable triple of three values, any of which may be null. It compares component
 * by component and hashes all three in order.
 */
package app.core.functional;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ValueTriple implements Serializable {
    public final Object first;
    public final Object second;

    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A ValuePair is never equal to a triple, even when its values match the triple's first
        // two.
        if (!(obj instanceof ValueTriple)) {
            return false;
        }
        ValueTriple valueTriple = (ValueTriple) obj;
        return Intrinsics.areEqual(this.first, valueTriple.first) && Intrinsics.areEqual(this.second, valueTriple.second) && Intrinsics.areEqual(this.third, valueTriple.third);
    }

    public final int hashCode() {
        Object first = this.first;
        // Uses the same 31-multiplier scheme as ValuePair, extended to three parts, with null
        // parts counting as 0. For example, hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        int hashCode2 = (hashCode + (second == null ? 0 : second.hashCode())) * 31;
        Object third = this.third;
        return hashCode2 + (third != null ? third.hashCode() : 0);
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }
}
