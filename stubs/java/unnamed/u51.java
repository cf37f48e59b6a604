// Stands in for one of the messaging event message classes (the key an encoder is registered
// under) under its obfuscated name.
package unnamed;

public final class u51 {
}
