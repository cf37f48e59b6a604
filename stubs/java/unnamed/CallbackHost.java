// Stands in for the messenger callback type a Play services IPC client is made for.
package unnamed;

public interface CallbackHost {
}
