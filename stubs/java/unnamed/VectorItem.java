// Stands in for the element type of a kind-10 TypedHolder's vector.
package unnamed;

public interface VectorItem {
}
