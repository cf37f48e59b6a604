// Stands in for the obfuscated base class of AbstractDefaults.
package unnamed;

public abstract class a00 {
}
