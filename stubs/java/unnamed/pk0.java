// Stands in for the persistent hash set's iterator under its obfuscated name: walks a trie node's
// elements in order; a set made for an edit owner iterates the same way.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class pk0 implements Iterator {
    public final Object edit;
    private final ok1 root;
    private int index;

    public pk0(Object edit, ok1 root) {
        this.edit = edit;
        this.root = root;
    }

    @Override
    public boolean hasNext() {
        return index < root.h;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return root.elements[index++];
    }
}
