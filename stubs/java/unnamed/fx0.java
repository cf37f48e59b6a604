// Stands in for the obfuscated element type of a kind-10 TypedHolder's vector.
package unnamed;

public interface fx0 {
}
