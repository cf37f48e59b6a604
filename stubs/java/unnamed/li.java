// Stands in for ZXing's BlockPair under its obfuscated name: a = data bytes, b = error-correction bytes.
package unnamed;

public final class li {
    public final byte[] a;
    public final byte[] b;

    public li(byte[] data, byte[] errorCorrection) {
        this.a = data;
        this.b = errorCorrection;
    }
}
