// Stands in for ML Kit's MlKitException: a message and an error code.
package unnamed;

public final class MlKitException extends Exception {
    public final int code;

    public MlKitException(String message, int code) {
        super(message);
        this.code = code;
    }
}
