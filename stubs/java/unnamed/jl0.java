// Stands in for ML Kit's GmsBarcodeScannerOptions (barcode formats) under its obfuscated name.
package unnamed;

public final class jl0 {
    public final int formats;

    public jl0(int formats) {
        this.formats = formats;
    }
}
