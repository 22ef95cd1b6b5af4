/*
 * An enabledIf condition that answers true for any state, so a setting built with it is always
 * enabled. Conditions built from the same int are equal.
 */
package conditions;

import kotlin.jvm.functions.Function1;

public final class ConstantCondition implements Function1 {
    public final int id;

    public ConstantCondition(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object state) {
        return Boolean.TRUE;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ConstantCondition) && this.id == ((ConstantCondition) obj).id;
    }

    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    public final String toString() {
        return "ConstantCondition(" + this.id + ")";
    }
}
