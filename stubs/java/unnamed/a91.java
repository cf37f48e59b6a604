// Stands in for Compose collection's open-addressing set storage under its obfuscated name: control
// bytes (a, eight to a long, below 0x80 marks a used slot) and the slots' elements (b).
package unnamed;

public final class a91 {
    public long[] a;
    public Object[] b;
}
