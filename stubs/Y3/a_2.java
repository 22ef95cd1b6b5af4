/* Stand-in for the Kotlin standard library's EnumEntries, under its obfuscated name: the list of an enum's entries. */
package Y3;

import java.util.List;

public interface a_2 extends List<Object> {
}
