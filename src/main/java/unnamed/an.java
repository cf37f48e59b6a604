// The call controller's state (CallState) under the obfuscated name the Java device card reads: b() = no call
// running (CallState.isConnected()), l = the socket is connected. CallState extends it.
package unnamed;

public abstract class an {
    public final boolean l;

    protected an(boolean connected) {
        this.l = connected;
    }

    public abstract boolean b();
}
