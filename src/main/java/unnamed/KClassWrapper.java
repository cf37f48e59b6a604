/*
 * Wraps a Java Class so that equality and hashing follow the class itself, while toString adds a
 * note that Kotlin reflection is unavailable.
 */
package unnamed;

public final class KClassWrapper implements ClassBasedDeclarationContainer {
    public final Class jClass;

    public KClassWrapper(Class cls) {
        this.jClass = cls;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof KClassWrapper) && this.jClass.equals(((KClassWrapper) obj).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
