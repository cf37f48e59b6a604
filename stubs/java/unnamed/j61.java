// Stands in for ML Kit's MlKitException under its obfuscated name: a message and an error code.
package unnamed;

public final class j61 extends Exception {
    public final int code;

    public j61(String message, int code) {
        super(message);
        this.code = code;
    }
}
