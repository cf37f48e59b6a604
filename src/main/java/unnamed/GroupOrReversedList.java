/*
 * A read-only list whose behaviour is fixed by the constructor used. The Holder constructor reads
 * through the Matcher stored in the holder's content, and the List constructor reads the wrapped
 * list back to front. Every override switches on kind: in the search methods, kind 0 rejects
 * non-String arguments before delegating to the base class, and kind 1 builds its own
 * ReversedListIterator instead of using the inherited iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;

/** Either the groups of a regex match (kind 0) or a reversed view of a list (kind 1). */
public final class GroupOrReversedList extends ReadOnlyListBase {
    public final byte kind;
    public final Object source;

    public GroupOrReversedList(Holder holder) {
        super(0);
        this.kind = (byte)0;
        this.source = holder;
    }

    @Override
    public int getSize() {
        switch (this.kind) {
            case 0: {
                Holder holder = (Holder)this.source;
                // Group 0 is the whole match, so the size is one more than groupCount; for
                // example, a pattern with two capturing groups gives a size of 3.
                return ((Matcher)holder.content).groupCount() + 1;
            }
        }
        List list = (List)this.source;
        return list.size();
    }

    @Override
    public boolean contains(Object object) {
        switch (this.kind) {
            case 0: {
                // Every element of kind 0 is a String, so any other object cannot match and is
                // rejected without scanning.
                if (!(object instanceof String)) return false;
                return super.contains((String)object);
            }
        }
        return super.contains(object);
    }

    @Override
    public int indexOf(Object object) {
        switch (this.kind) {
            case 0: {
                if (!(object instanceof String)) return -1;
                return super.indexOf((String)object);
            }
        }
        return super.indexOf(object);
    }

    @Override
    public ListIterator listIterator(int index) {
        switch (this.kind) {
            case 0: {
                return super.listIterator(index);
            }
        }
        // The iterator walks this reversed view itself, starting at the given index of the view.
        return new ReversedListIterator(this, index);
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0: {
                return super.iterator();
            }
        }
        return new ReversedListIterator(this, 0);
    }

    @Override
    public int lastIndexOf(Object object) {
        switch (this.kind) {
            case 0: {
                if (!(object instanceof String)) return -1;
                return super.lastIndexOf((String)object);
            }
        }
        return super.lastIndexOf(object);
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 0: {
                return super.listIterator();
            }
        }
        return new ReversedListIterator(this, 0);
    }

    public GroupOrReversedList(List list) {
        super(0);
        this.kind = (byte)1;
        this.source = list;
    }

    @Override
    public Object get(int index) {
        switch (this.kind) {
            case 0: {
                Holder holder = (Holder)this.source;
                Matcher matcher = (Matcher)holder.content;
                String string = matcher.group(index);
                // Matcher.group returns null for a group that took no part in the match, and that
                // case is reported as an empty string, so contains("") can be true even when no
                // group matched empty text.
                return string == null ? "" : string;
            }
        }
        List list = (List)this.source;
        // With n = ListIndices.lastIndex(this), view index i reads list element n - i; for n = 3,
        // get(0) reads element 3 and get(3) reads element 0.
        if (index >= 0 && index <= ListIndices.lastIndex(this)) {
            return list.get(ListIndices.lastIndex(this) - index);
        }
        // Negative indexes and indexes past n both land here, and the message embeds an IntSpan
        // from 0 to n.
        throw new IndexOutOfBoundsException("Element index " + index + " must be in range [" + new IntSpan(0, ListIndices.lastIndex(this), 1) + "].");
    }
}
