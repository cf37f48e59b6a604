// Stands in for com.google.zxing.WriterException under its obfuscated name.
package unnamed;

public final class s02 extends Exception {
    public s02(String message) {
        super(message);
    }
}
