// Stands in for com.google.android.gms.common.Feature: an optional API feature of Play services, by name and
// version.
package unnamed;

public class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return "Feature{name=" + name + ", version=" + version + "}";
    }
}
