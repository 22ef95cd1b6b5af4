/* Stand-in for the Kotlin standard library's null checks (kotlin.jvm.internal.Intrinsics), under an obfuscated name. */
package f4;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    public static void f(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean b(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
