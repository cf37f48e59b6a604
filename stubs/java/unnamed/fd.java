// Stands in for an index/slot holder passed to of1.a under its obfuscated name (compile-only: nothing reaches it).
package unnamed;

public class fd {
}
