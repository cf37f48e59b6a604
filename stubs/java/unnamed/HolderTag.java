// Stands in for the tag type a wrapping TypedHolder is made with.
package unnamed;

public interface HolderTag {
}
