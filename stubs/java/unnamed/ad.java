// Stands in for Play services' ApiFeatureRequest under its obfuscated name: the features asked for (g).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ad {
    public final List<md0> g;
    public final boolean urgent;

    private ad(List<md0> features, boolean urgent) {
        this.g = features;
        this.urgent = urgent;
    }

    public static ad a(List<rf1> apis, boolean urgent) {
        List<md0> features = new ArrayList<>();
        for (rf1 api : apis) {
            features.addAll(Arrays.asList(api.features()));
        }
        return new ad(features, urgent);
    }
}
