// Stands in for the configuration of a hosted entry (Compose UI interop host).
package unnamed;

public interface HostConfig {
}
