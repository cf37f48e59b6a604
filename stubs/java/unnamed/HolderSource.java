// Stands in for the source type a kind-15 TypedHolder is made from.
package unnamed;

public interface HolderSource {
}
