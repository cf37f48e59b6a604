// Stands in for Play services' ApiFeatureRequest: the features asked for (g).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ApiFeatureRequest {
    public final List<ApiFeature> g;
    public final boolean urgent;

    private ApiFeatureRequest(List<ApiFeature> features, boolean urgent) {
        this.g = features;
        this.urgent = urgent;
    }

    public static ApiFeatureRequest fromModuleApis(List<OptionalModuleApi> apis, boolean urgent) {
        List<ApiFeature> features = new ArrayList<>();
        for (OptionalModuleApi api : apis) {
            features.addAll(Arrays.asList(api.features()));
        }
        return new ApiFeatureRequest(features, urgent);
    }
}
