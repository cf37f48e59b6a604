package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.AbstractSet;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Set view over root: size is root.h, membership uses root.containsKey, and iteration walks root
 * with edit.
 */
public final class PersistentSet extends AbstractSet implements wp0, Collection, KMappedMarker {
    /**
     * Shared empty set: a83.l serves as both edit and owner, and ok1.i is the root.
     */
    public static final PersistentSet EMPTY = new PersistentSet(a83.l, a83.l, ok1.i);
    public final Object edit;
    public final Object owner;
    public final ok1 root;

    public PersistentSet(Object edit, Object owner, ok1 root) {
        this.edit = edit;
        this.owner = owner;
        this.root = root;
    }

    @Override
    public final int getSize() {
        return this.root.h;
    }

    @Override
    public final boolean contains(Object element) {
        return this.root.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        return new pk0(this.edit, this.root);
    }
}
