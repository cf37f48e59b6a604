// Stands in for kotlinx.coroutines.flow.Flow under its obfuscated name: collected by d(collector,
// continuation).
package unnamed;

public interface hf0 {
    Object d(if0 collector, wy continuation);
}
