// Stands in for a canvas passed to of1.a under its obfuscated name (compile-only: nothing reaches it).
package unnamed;

public class ks {
}
