// Stands in for ZXing's Version.ECB under its obfuscated name: a = block count, b = data codewords a block.
package unnamed;

public final class sk2 {
    public final int a;
    public final int b;

    public sk2(int count, int dataCodewords) {
        this.a = count;
        this.b = dataCodewords;
    }
}
