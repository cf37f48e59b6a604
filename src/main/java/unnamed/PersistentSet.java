package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.AbstractSet;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Set view over root: size is root.size, membership uses root.containsKey, and iteration walks root
 * with edit.
 */
public final class PersistentSet extends AbstractSet implements ImmutableSet, Collection, KMappedMarker {
    /**
     * Shared empty set: EndOfChain.INSTANCE serves as both edit and owner, and TrieNode.EMPTY is the root.
     */
    public static final PersistentSet EMPTY = new PersistentSet(EndOfChain.INSTANCE, EndOfChain.INSTANCE, TrieNode.EMPTY);
    public final Object edit;
    public final Object owner;
    public final TrieNode root;

    public PersistentSet(Object edit, Object owner, TrieNode root) {
        this.edit = edit;
        this.owner = owner;
        this.root = root;
    }

    @Override
    public final int getSize() {
        return this.root.size;
    }

    @Override
    public final boolean contains(Object element) {
        return this.root.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        return new PersistentSetIterator(this.edit, this.root);
    }
}
