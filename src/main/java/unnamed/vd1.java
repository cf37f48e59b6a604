// The code scanner's success handler (kind 0): the scanned
// text goes to onCode; a scan without text counts as an error.
package unnamed;

public final class vd1 implements ij0 {
    public final ij0 onCode;
    public final ij0 onError;
    public final byte kind;

    public vd1(ij0 onCode, ij0 onError, byte kind) {
        this.onCode = onCode;
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public Object i(Object scanned) {
        if (scanned == null || scanned.toString().isEmpty()) {
            return onError.i(new MlKitException("Nothing was scanned.", 2));
        }
        return onCode.i(scanned.toString());
    }
}
