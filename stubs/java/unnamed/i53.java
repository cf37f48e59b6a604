// Stands in for a merged holder under its obfuscated name: a = the code scanner's Play services feature;
// c(alignment) checks a text-field label alignment (nothing to check in the stand-in).
package unnamed;

public final class i53 {
    public static final md0 a = new md0("mlkit_barcode_ui", 1);

    private i53() {
    }

    public static void c(HorizontalAlign alignment) {
    }
}
