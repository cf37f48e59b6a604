// The code scanner's success handler (kind 0): the scanned
// text goes to onCode; a scan without text counts as an error.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScanSuccessHandler implements Function1 {
    public final Function1 onCode;
    public final Function1 onError;
    public final byte kind;

    public ScanSuccessHandler(Function1 onCode, Function1 onError, byte kind) {
        this.onCode = onCode;
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scanned) {
        if (scanned == null || scanned.toString().isEmpty()) {
            return onError.invoke(new MlKitException("Nothing was scanned.", 2));
        }
        return onCode.invoke(scanned.toString());
    }
}
