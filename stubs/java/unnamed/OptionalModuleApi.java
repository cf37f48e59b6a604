// Stands in for Play services' OptionalModuleApi: the features an optional module needs.
package unnamed;

public interface OptionalModuleApi {
    ApiFeature[] features();
}
