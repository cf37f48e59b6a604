// Stands in for ML Kit's code scanner module: its optional module API (API) and the Play services feature it
// needs (FEATURE).
package unnamed;

public final class CodeScannerModule {
    public static final ApiFeature FEATURE = new ApiFeature("mlkit_barcode_ui", 1);
    public static final OptionalModuleApi API = () -> new ApiFeature[] {FEATURE};

    private CodeScannerModule() {
    }
}
