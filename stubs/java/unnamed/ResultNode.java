// Stands in for a segment of ZXing's MinimalEncoder result (MinimalEncoder.ResultList.ResultNode,
// package-private there): its mode, start (b), charset index (c), character count (d) and owner.
package unnamed;

import com.google.zxing.qrcode.decoder.Mode;

public final class ResultNode {
    public final Mode mode;
    public final int b;
    public final int c;
    public final int d;
    public final ResultList owner;

    public ResultNode(Mode mode, int start, int charsetIndex, int count, ResultList owner) {
        this.mode = mode;
        this.b = start;
        this.c = charsetIndex;
        this.d = count;
        this.owner = owner;
    }

    public int getCharacterCountIndicator() {
        return d;
    }
}
