// Stands in for CoroutineContext.Element's default methods under their obfuscated name: get (b),
// minusKey (c) and plus (d), over contexts kept as lists of elements (one element per key).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class l23 {
    private l23() {
    }

    public static vz b(vz element, wz key) {
        return element.getKey() == key ? element : null;
    }

    public static xz c(vz element, wz key) {
        return element.getKey() == key ? new Combined(List.of()) : element;
    }

    public static xz d(vz element, xz context) {
        return plus(element, context);
    }

    /** first + second: second's elements replace first's under the same key. */
    static xz plus(xz first, xz second) {
        List<vz> elements = new ArrayList<>();
        first.w((acc, e) -> elements.add((vz) e), null);
        second.w((acc, e) -> {
            elements.removeIf(old -> old.getKey() == ((vz) e).getKey());
            return elements.add((vz) e);
        }, null);
        return elements.size() == 1 ? elements.get(0) : new Combined(elements);
    }

    /** A context of several elements (or none). */
    static final class Combined implements xz {
        private final List<vz> elements;

        Combined(List<vz> elements) {
            this.elements = elements;
        }

        @Override
        public xz o(xz context) {
            return plus(this, context);
        }

        @Override
        public vz r(wz key) {
            return elements.stream().filter(e -> e.getKey() == key).findFirst().orElse(null);
        }

        @Override
        public xz B(wz key) {
            List<vz> rest = new ArrayList<>(elements);
            rest.removeIf(e -> e.getKey() == key);
            return new Combined(rest);
        }

        @Override
        public Object w(mj0 operation, Object initial) {
            Object acc = initial;
            for (vz e : elements) {
                acc = operation.g(acc, e);
            }
            return acc;
        }
    }
}
