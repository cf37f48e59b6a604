// Stands in for kotlin.Pair as the obfuscated Java files make and read it (fields g = first, h = second); Kotlin reads it as first/second. EventMessage (a
// Kotlin pair of name and payload) is one.
package unnamed;

import java.util.Objects;

public class qh1 {
    public final Object g;
    public final Object h;

    public qh1(Object first, Object second) {
        this.g = first;
        this.h = second;
    }

    public Object getFirst() {
        return g;
    }

    public Object getSecond() {
        return h;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof qh1 && Objects.equals(g, ((qh1) other).g) && Objects.equals(h, ((qh1) other).h);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(g) * 31 + Objects.hashCode(h);
    }

    @Override
    public String toString() {
        return "(" + g + ", " + h + ")";
    }
}
