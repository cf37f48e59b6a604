// Stands in for the obfuscated manager of subscriptions for one channel (f): one subscription (b)
// or many (d); h() releases it once promoted.
package unnamed;

public abstract class q32 extends cw {
    public r02 f;
    public Object b;
    public a91 d;

    public abstract void h();
}
