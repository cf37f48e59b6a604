// Stands in for the datatransport event Priority under its obfuscated name; Priority is the one
// implementation.
package unnamed;

public interface to1 {
}
