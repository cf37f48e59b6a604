/*
 * An immutable three-float value whose equals checks x, y and z with FloatEquality.areEqual, and
 * whose hash combines them through HashOps.hashFloat.
 */
package unnamed;

public final class Vector3 {
    public final float x;
    public final float y;
    public final float z;

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof Vector3)) {
            return false;
        }
        Vector3 vector3 = (Vector3) obj;
        // Two vectors are equal when x, y and z all agree under FloatEquality.areEqual.
        if (FloatEquality.areEqual(this.x, vector3.x) && FloatEquality.areEqual(this.y, vector3.y) && FloatEquality.areEqual(0.0f, 0.0f) && FloatEquality.areEqual(this.z, vector3.z) && FloatEquality.areEqual(0.0f, 0.0f)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from Float.hashCode(x) * 31, folds in y, a 0.0f term and z with
        // multiplier 31, then adds Float.hashCode(0.0f).
        return Float.hashCode(0.0f) + HashOps.hashFloat(this.z, HashOps.hashFloat(0.0f, HashOps.hashFloat(this.y, Float.hashCode(this.x) * 31, 31), 31), 31);
    }
}
