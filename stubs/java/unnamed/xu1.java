// Stands in for the obfuscated tag type a wrapping TypedHolder is made with.
package unnamed;

public interface xu1 {
}
