// Stands in for the scope a hosted entry is created in (Compose UI interop host).
package unnamed;

public interface HostScope {
}
