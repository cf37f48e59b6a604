// Stands in for a focus holder passed to of1.a under its obfuscated name (compile-only: nothing reaches it).
package unnamed;

public class pf1 {
}
