// Stands in for an obfuscated merged class. In its drawing role (Compose UI's DrawContext) it has a
// transform (h()) and a size (p() / D(size), width and height as float bits in the high and low 32
// bits of a long).
package unnamed;

public class dd {
    private final pn transform = new pn();
    private long size;

    public pn h() {
        return transform;
    }

    public long p() {
        return size;
    }

    public void D(long size) {
        this.size = size;
    }

    // In its QR role (ZXing MinimalEncoder's result list): its segments (h), version (i) and encoder (j).
    public Object h;
    public Object i;
    public Object j;

    /** The bit size of the encoding at version. */
    public int o(uk2 version) {
        int size = 0;
        for (Object segment : (java.util.List<?>) h) {
            f61 s = (f61) segment;
            size += 4 + s.a.a(version) + s.d * 8;
        }
        return size;
    }
}
