// Stands in for the persistent set's trie node (kotlinx.collections.immutable's TrieNode): an immutable node
// holding its elements (size is their count); EMPTY is the empty node.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(new Object[0]);
    public final Object[] elements;
    public final int size;

    public TrieNode(Object[] elements) {
        this.elements = elements;
        this.size = elements.length;
    }

    public boolean containsKey(Object element) {
        return Arrays.stream(elements).anyMatch(e -> Objects.equals(e, element));
    }
}
