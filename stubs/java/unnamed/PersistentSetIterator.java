// Stands in for the persistent set's iterator: walks a trie node's elements in order; a set made for an edit
// owner iterates the same way.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class PersistentSetIterator implements Iterator {
    public final Object edit;
    private final TrieNode root;
    private int index;

    public PersistentSetIterator(Object edit, TrieNode root) {
        this.edit = edit;
        this.root = root;
    }

    @Override
    public boolean hasNext() {
        return index < root.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return root.elements[index++];
    }
}
