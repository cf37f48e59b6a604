// Stands in for the options parcel of a Play services call (four values).
package unnamed;

public final class SessionOptions {
    public final int a, b, c;
    public final boolean d;

    public SessionOptions(int a, int b, int c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
