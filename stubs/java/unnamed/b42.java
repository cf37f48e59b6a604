// Stands in for a pointer-input holder under its obfuscated name: L() is the one call made on it.
package unnamed;

public class b42 {
    public void L() {
    }
}
