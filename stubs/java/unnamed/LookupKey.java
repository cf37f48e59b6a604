// Stands in for Compose runtime's SaverScope: the scope a value is saved in.
package unnamed;

public interface LookupKey {
}
