// Stands in for com.google.zxing.common.BitArray under its obfuscated name: a ZXing BitArray with its size in h.
package unnamed;

import com.google.zxing.common.BitArray;

public final class gi {
    public final BitArray bits = new BitArray();
    public int h;

    /** appendBit */
    public void a(boolean bit) {
        bits.appendBit(bit);
        h = bits.getSize();
    }

    /** appendBits(value, numBits) */
    public void b(int value, int numBits) {
        bits.appendBits(value, numBits);
        h = bits.getSize();
    }

    /** ensureCapacity (the ZXing array grows by itself) */
    public void c(int size) {
    }

    /** get */
    public boolean d(int index) {
        return bits.get(index);
    }

    /** getSizeInBytes */
    public int e() {
        return bits.getSizeInBytes();
    }

    void sync() {
        h = bits.getSize();
    }
}
