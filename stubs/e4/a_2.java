/* Stand-in for the Kotlin standard library's function of no argument (Function0), under its obfuscated name. */
package e4;

public interface a_2 {
    Object a();
}
