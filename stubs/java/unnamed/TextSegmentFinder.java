// Stands in for Compose text's segment finder: the previous/next start and end of a segment from an
// offset, -1 when there is none.
package unnamed;

public interface TextSegmentFinder {
    int previousStart(int offset);

    int previousEnd(int offset);

    int nextStart(int offset);

    int nextEnd(int offset);
}
