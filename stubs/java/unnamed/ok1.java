// Stands in for the persistent hash set's trie node under its obfuscated name: an immutable node
// holding its elements (h is their count); i is the empty node.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ok1 {
    public static final ok1 i = new ok1(new Object[0]);
    public final Object[] elements;
    public final int h;

    public ok1(Object[] elements) {
        this.elements = elements;
        this.h = elements.length;
    }

    public boolean containsKey(Object element) {
        return Arrays.stream(elements).anyMatch(e -> Objects.equals(e, element));
    }
}
