// Stands in for a Flow under a second obfuscated name: the same role as hf0.
package unnamed;

public interface ir0 extends hf0 {
}
