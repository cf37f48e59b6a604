// Stands in for ZXing's GenericGFPoly (package-private there): its field, and b = coefficients (highest first,
// no leading zeros).
package unnamed;

import java.util.Arrays;

public final class GenericGFPoly {
    public final GenericGF field;
    public final int[] b;

    /**
     * An empty coefficient array is kept in this stub, where ZXing throws
     * IllegalArgumentException.
     */
    public GenericGFPoly(GenericGF field, int[] coefficients) {
        this.field = field;
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        this.b = first == 0 ? coefficients : Arrays.copyOfRange(coefficients, first, coefficients.length);
    }

    /** degree */
    public int b() {
        return b.length - 1;
    }

    /** isZero */
    public boolean c() {
        return b[0] == 0;
    }

    /** addOrSubtract (XOR of coefficients) */
    public GenericGFPoly a(GenericGFPoly other) {
        // Polynomials over different fields are not rejected here, unlike ZXing, which throws
        // IllegalArgumentException.
        if (c()) {
            return other;
        }
        if (other.c()) {
            return this;
        }
        int[] small = b;
        int[] large = other.b;
        if (small.length > large.length) {
            int[] t = small;
            small = large;
            large = t;
        }
        int[] sum = new int[large.length];
        int diff = large.length - small.length;
        System.arraycopy(large, 0, sum, 0, diff);
        for (int i = diff; i < large.length; i++) {
            sum[i] = small[i - diff] ^ large[i];
        }
        return new GenericGFPoly(field, sum);
    }
}
