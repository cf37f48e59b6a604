// Stands in for the platform magnifier factory (PlatformMagnifierFactory): whether it can zoom.
package unnamed;

public interface LensFactory {
    boolean supportsZoom();
}
