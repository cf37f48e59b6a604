// Stands in for a segment of ZXing's MinimalEncoder result (MinimalEncoder.ResultList.ResultNode,
// package-private there): mode (a), start (b), charset index (c), character count (d), owner (e); a() = the
// count indicator.
package unnamed;

public final class ResultNode {
    public final QrMode a;
    public final int b;
    public final int c;
    public final int d;
    public final ResultList e;

    public ResultNode(QrMode mode, int start, int charsetIndex, int count, ResultList owner) {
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
