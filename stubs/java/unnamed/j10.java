// Stands in for kotlinx.coroutines' fusible flow under its obfuscated name: b collects with a
// transform; e gives the flow it stands for.
package unnamed;

public interface j10 {
    Object b(mj0 transform, n82 continuation);

    hf0 e();
}
