// Stands in for ZXing's GenericGF (its tables, zero and arithmetic are package-private there): the QR code's
// GF(256) (QR_CODE_FIELD_256) with its exp (a) and log (b) tables, zero polynomial (c), size (d) and
// generator base 1 or not (f).
package unnamed;

public final class GenericGF {
    public static final GenericGF QR_CODE_FIELD_256 = new GenericGF(0x011D, 256, 0);
    public final int[] a;
    public final int[] b;
    public final GenericGFPoly c;
    public final int d;
    public final boolean f;

    public GenericGF(int primitive, int size, int generatorBase) {
        this.d = size;
        this.f = generatorBase == 1;
        this.a = new int[size];
        this.b = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            a[i] = x;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            b[a[i]] = i;
        }
        this.c = new GenericGFPoly(this, new int[] {0});
    }

    /** multiply */
    public int a(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        return a[(b[x] + b[y]) % (d - 1)];
    }
}
