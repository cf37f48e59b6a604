// Stands in for the holder of a drawing node's buffered content.
package unnamed;

public final class BufferHolder {
    public HeldContent buffered;
}
