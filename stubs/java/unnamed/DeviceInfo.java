// Stands in for Compose's float-delta consumer (a scroll/drag delta in, the consumed amount out).
// The files name its one method map and update: an implementation overrides either, the other
// hands on to it.
package unnamed;

public interface DeviceInfo {
    default float map(float value) {
        return update(value);
    }

    default float update(float value) {
        return map(value);
    }
}
