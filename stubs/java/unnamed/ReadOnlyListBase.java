// Stands in for kotlin.collections.AbstractList: a read-only list whose size is getSize().
package unnamed;

import java.util.AbstractList;

public abstract class ReadOnlyListBase extends AbstractList<Object> {
    protected ReadOnlyListBase(int modCount) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
