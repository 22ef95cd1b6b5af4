/* Stand-in for androidx.lifecycle.ViewModel under its obfuscated name; the real ViewModel does the work. */
package androidx.lifecycle;

public abstract class a0_2 extends ViewModel {
}
