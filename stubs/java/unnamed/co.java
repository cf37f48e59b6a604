// Stands in for the obfuscated scope a TypedHolder runs and watches a block in; a scope is the
// channel its reads are subscribed under.
package unnamed;

public interface co extends r02 {
}
