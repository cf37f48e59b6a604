// Stands in for the value an InheritingNode hands down its subtree (a Compose UI type).
package unnamed;

public interface InheritedValue {
}
