// Stands in for the obfuscated helper object Defaults shares (created once at class load).
package unnamed;

public final class yj {
}
