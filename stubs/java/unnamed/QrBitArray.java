// Stands in for com.google.zxing.common.BitArray as the QR encoder uses it: a ZXing BitArray with its size
// in h (ZXing's ensureCapacity, c here, is private there).
package unnamed;

import com.google.zxing.common.BitArray;

public final class QrBitArray {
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
