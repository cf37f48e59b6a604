// Stands in for the Compose runtime's ScopeUpdateScope under its obfuscated name: endRestartGroup's result,
// whose restart lambda is kept in d. The stand-in recomposes from the root, so it is kept, not called.
package unnamed;

public class sr1 {
    public Object d;
}
