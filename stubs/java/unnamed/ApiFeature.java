// Stands in for com.google.android.gms.common.Feature as ClientApiCallback names it: the same
// feature type as md0.
package unnamed;

public class ApiFeature extends md0 {
    public ApiFeature(String name, long version) {
        super(name, version);
    }
}
