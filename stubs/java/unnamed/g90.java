// Stands in for ZXing's ECIEncoderSet under its obfuscated name: a = the candidate charset encoders.
package unnamed;

import java.nio.charset.CharsetEncoder;

public final class g90 {
    public final CharsetEncoder[] a;

    public g90(CharsetEncoder[] encoders) {
        this.a = encoders;
    }
}
