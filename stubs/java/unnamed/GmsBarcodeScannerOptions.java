// Stands in for ML Kit's GmsBarcodeScannerOptions: the barcode formats.
package unnamed;

public final class GmsBarcodeScannerOptions {
    public final int formats;

    public GmsBarcodeScannerOptions(int formats) {
        this.formats = formats;
    }
}
