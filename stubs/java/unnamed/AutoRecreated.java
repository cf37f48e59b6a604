// Stands in for a class recreated automatically (it has a no-argument constructor).
package unnamed;

public final class AutoRecreated {
    public AutoRecreated() {
    }
}
