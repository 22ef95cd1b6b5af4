/*
 * Wraps the Throwable of a failed outcome so it can be told apart from an ordinary value, which is
 * how ResultKt.exceptionOrNull tells the two apart.
 */
package app.core.functional;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ResultFailure implements Serializable {

    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    public final boolean equals(Object obj) {
        // Failures match when Intrinsics.areEqual accepts their exceptions; as Throwable does not
        // override equals, this usually means identity.
        return (obj instanceof ResultFailure) && Intrinsics.areEqual(this.exception, ((ResultFailure) obj).exception);
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
