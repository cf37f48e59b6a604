// Stands in for kotlinx.collections.immutable's ImmutableSet marker under its obfuscated name.
package unnamed;

public interface wp0 {
}
