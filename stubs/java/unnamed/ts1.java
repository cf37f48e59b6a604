// Stands in for a snapshot key set passed to of1.a under its obfuscated name (compile-only: nothing reaches it).
package unnamed;

public class ts1 {
}
