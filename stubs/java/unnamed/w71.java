// Stands in for an obfuscated subscription entry: what was read, and under which channel.
package unnamed;

public final class w71 {
    public final Object subscription;
    public final r02 channel;

    public w71(Object subscription, r02 channel) {
        this.subscription = subscription;
        this.channel = channel;
    }
}
