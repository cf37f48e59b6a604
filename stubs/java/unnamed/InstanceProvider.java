// Stands in for a provider (javax.inject.Provider style): get() gives an instance.
package unnamed;

public interface InstanceProvider {
    Object get();
}
