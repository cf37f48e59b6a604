// Stands in for small Kotlin helpers under their obfuscated name: h(n, prefix, suffix) = "$prefix$n$suffix";
// b(hash, factor, flag) = a hashCode step for a Boolean.
package unnamed;

public final class sy0 {
    private sy0() {
    }

    public static String h(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static int b(int hash, int factor, boolean flag) {
        return hash * factor + Boolean.hashCode(flag);
    }
}
