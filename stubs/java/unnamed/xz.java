// Stands in for kotlin.coroutines.CoroutineContext under its obfuscated name: plus (o), get (r),
// minusKey (B) and fold (w) over its elements.
package unnamed;

public interface xz {
    xz o(xz context);

    vz r(wz key);

    xz B(wz key);

    Object w(mj0 operation, Object initial);
}
