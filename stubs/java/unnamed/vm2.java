// Stands in for the value a ur0 node hands down its subtree (obfuscated Compose UI type).
package unnamed;

public interface vm2 {
}
