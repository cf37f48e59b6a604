// Stands in for Play services' OptionalModuleApi under its obfuscated name.
package unnamed;

public interface rf1 {
    md0[] features();
}
