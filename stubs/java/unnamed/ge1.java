// Stands in for okhttp's OpenJSSEPlatform.Companion under its obfuscated name: only its class
// loader is used, to look OpenJSSE up.
package unnamed;

public final class ge1 {
    private ge1() {
    }
}
