// Stands in for kotlin.jvm.internal.markers.KMappedMarker under its obfuscated name: a Kotlin
// read-only collection seen from Java.
package unnamed;

public interface ru0 extends kotlin.jvm.internal.markers.KMappedMarker {
}
