// Stands in for an entry hosted in a scope with its children and configuration.
package unnamed;

import java.util.List;

public final class ScopedEntry {
    public final HostScope scope;
    public final List<Object> children;
    public final HostConfig config;

    public ScopedEntry(HostScope scope, List<Object> children, HostConfig config) {
        this.scope = scope;
        this.children = children;
        this.config = config;
    }
}
