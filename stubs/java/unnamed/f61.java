// Stands in for a segment of ZXing's MinimalEncoder result under its obfuscated name: mode (a), start (b), charset index (c), character count (d), owner (e); a() = the count indicator.
package unnamed;

public final class f61 {
    public final l61 a;
    public final int b;
    public final int c;
    public final int d;
    public final ResultList e;

    public f61(l61 mode, int start, int charsetIndex, int count, ResultList owner) {
        this.a = mode;
        this.b = start;
        this.c = charsetIndex;
        this.d = count;
        this.e = owner;
    }

    public int a() {
        return d;
    }
}
