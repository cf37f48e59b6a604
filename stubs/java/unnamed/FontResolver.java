// Stands in for Compose UI's FontFamilyResolver: the font loader with the interceptor it applies.
package unnamed;

public final class FontResolver {
    public final LoaderGroup loader;
    public final WeightAdjustment interceptor;

    public FontResolver(LoaderGroup loader, WeightAdjustment interceptor) {
        this.loader = loader;
        this.interceptor = interceptor;
    }
}
