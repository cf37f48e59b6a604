// Stands in for Play services' RemoteCall: runs a call on a client, completing a task source.
package unnamed;

public interface RemoteInvocation {
    void accept(Object client, Object source);
}
