// Stands in for kotlin.jvm.internal.ClassBasedDeclarationContainer under its obfuscated name: a
// Kotlin class reference backed by a Java class.
package unnamed;

public interface jr {
}
