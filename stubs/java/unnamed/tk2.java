// Stands in for ZXing's Version.ECBlocks under its obfuscated name: a = EC codewords a block, b = the block groups.
package unnamed;

import com.google.zxing.qrcode.decoder.Version;

public final class tk2 {
    public final byte a;
    public final sk2[] b;

    public tk2(Version.ECBlocks blocks) {
        this.a = (byte) blocks.getECCodewordsPerBlock();
        Version.ECB[] groups = blocks.getECBlocks();
        this.b = new sk2[groups.length];
        for (int i = 0; i < groups.length; i++) {
            b[i] = new sk2(groups[i].getCount(), groups[i].getDataCodewords());
        }
    }
}
