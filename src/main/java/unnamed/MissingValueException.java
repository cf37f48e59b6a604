/*
 * An unsupported-operation exception that carries an ApiFeature; its message is "Missing " plus
 * String.valueOf of it, so null gives "Missing null".
 */
package unnamed;

public final class MissingValueException extends UnsupportedOperationException {
    public final ApiFeature value;

    public MissingValueException(ApiFeature value) {
        this.value = value;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.value));
    }
}
