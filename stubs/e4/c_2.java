/* Stand-in for the Kotlin standard library's function of one argument (Function1), under its obfuscated name. */
package e4;

public interface c_2 {
    Object b(Object p0);
}
