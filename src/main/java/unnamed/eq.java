// The app's device model (Kotlin Device) under the obfuscated name the Java
// device card and ConnectionRunnable use: a = id, b = name, c = platform, d = avatarId. Device extends it.
package unnamed;

public abstract class eq {
    public final String a;
    public final String b;
    public final String c;
    public final String d;

    protected eq(String id, String name, String platform, String avatarId) {
        this.a = id;
        this.b = name;
        this.c = platform;
        this.d = avatarId;
    }
}
