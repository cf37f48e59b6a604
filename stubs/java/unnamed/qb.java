// Stands in for a one-argument callback (Consumer) under its obfuscated name.
package unnamed;

public interface qb {
    void g(Object value);
}
