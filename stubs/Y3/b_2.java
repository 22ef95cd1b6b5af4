/* Stand-in for the Kotlin standard library's EnumEntriesList, under its obfuscated name; hands on to kotlin.enums. */
package Y3;

import java.util.AbstractList;
import java.util.List;

import kotlin.enums.EnumEntriesKt;

public final class b_2 extends AbstractList<Object> implements a_2 {
    private final List<?> entries;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public b_2(Enum[] values) {
        this.entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public Object get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
