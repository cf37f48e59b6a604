// Stands in for the holder of a drawing node's tracked content.
package unnamed;

public final class TrackHolder {
    public HeldContent tracked;
}
