// Stands in for the obfuscated source type a kind-15 TypedHolder is made from.
package unnamed;

public interface w40 {
}
