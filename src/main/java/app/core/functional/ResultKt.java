/*
 * Extracts the Throwable from a ResultFailure; any other object, including null, yields null.
 */
package app.core.functional;

import java.io.Serializable;

public abstract class ResultKt implements Serializable {
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof ResultFailure) {
            return ((ResultFailure) obj).exception;
        }
        return null;
    }
}
