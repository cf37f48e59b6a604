/*
 * Implements map as the identity: every float input, including NaN, is returned unchanged.
 */
package unnamed;

public final class IdentityFloatMapper implements DeviceInfo {
    @Override
    public final float map(float value) {
        return value;
    }
}
