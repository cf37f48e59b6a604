// Stands in for the module-availability call of Play services' ModuleInstallClient: the client, the
// feature request and the call's kind.
package unnamed;

public final class ModuleAvailabilityCall {
    public final ModuleInstallClient client;
    public final ApiFeatureRequest request;
    public final byte kind;

    public ModuleAvailabilityCall(ModuleInstallClient client, ApiFeatureRequest request, byte kind) {
        this.client = client;
        this.request = request;
        this.kind = kind;
    }
}
