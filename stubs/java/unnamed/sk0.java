// Stands in for ZXing's GenericGFPoly under its obfuscated name: a = field, b = coefficients (highest first, no leading zeros).
package unnamed;

import java.util.Arrays;

public final class sk0 {
    public final rk0 a;
    public final int[] b;

    public sk0(rk0 field, int[] coefficients) {
        this.a = field;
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
    public sk0 a(sk0 other) {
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
        return new sk0(a, sum);
    }
}
