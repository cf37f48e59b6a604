// Stands in for a text boundary iterator: the boundary after or before an offset, -1 when there is none.
package unnamed;

public interface BoundaryIterator {
    int following(int offset);

    int preceding(int offset);
}
