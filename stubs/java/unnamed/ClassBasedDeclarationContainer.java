// Stands in for kotlin.jvm.internal.ClassBasedDeclarationContainer as a marker (KClassWrapper does not
// implement its getJClass): a Kotlin class reference backed by a Java class.
package unnamed;

public interface ClassBasedDeclarationContainer {
}
