// Stands in for the helper object Defaults shares (created once at class load).
package unnamed;

public final class DefaultsHelper {
}
