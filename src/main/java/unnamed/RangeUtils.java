/*
 * Static helpers for clamping double, float, int and long values. Also: building stepped and
 * half-open ranges from IntSpan, formatting a packed corner radius, reading an id from parent
 * data, and appending a test tag element to a modifier chain. The three coerce methods reject an
 * inverted range before looking at the value.
 */
package unnamed;

public abstract class RangeUtils {
    public static double coerceInDouble(double value, double minimumValue, double maximumValue) {
        // The range check comes first, so coerceInDouble(5, 10, 1) throws even though 5 lies
        // between the bounds.
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        }
        // Every comparison with NaN is false, so a NaN value passes through unchanged, and NaN
        // bounds are never rejected.
        if (value < minimumValue) {
            return minimumValue;
        }
        return value > maximumValue ? maximumValue : value;
    }

    public static float coerceInFloat(float value, float minimumValue, float maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        }
        if (value < minimumValue) {
            return minimumValue;
        }
        return value > maximumValue ? maximumValue : value;
    }

    public static int coerceInInt(int value, int minimumValue, int maximumValue) {
        if (minimumValue <= maximumValue) {
            // For example, coerceInInt(15, 0, 10) gives 10, coerceInInt(-3, 0, 10) gives 0, and
            // coerceInInt(4, 0, 10) gives 4.
            return value < minimumValue ? minimumValue : value > maximumValue ? maximumValue : value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
    }

    /** Clamps the value into the range [-(2^62 - 1), 2^62 - 1]. */
    public static long clampToDurationRange(long value) {
        // For example, Long.MAX_VALUE becomes 4611686018427387903 and Long.MIN_VALUE becomes
        // -4611686018427387903; values inside the bounds return unchanged.
        return value < -4611686018427387903L ? -4611686018427387903L : value > 4611686018427387903L ? 4611686018427387903L : value;
    }

    public static final boolean longsEqual(long value, long other) {
        return value == other;
    }

    public static final Object extractDataValue(ParentDataSource source) {
        Object idData;
        Object data = source.parentData();
        // An id is returned only when the parent data is an IdParentData; any other parent data,
        // or null, gives null.
        if (data instanceof IdParentData) {
            idData = (IdParentData)data;
            return idData == null ? null : ((IdParentData)idData).id;
        }
        idData = null;
        return idData == null ? null : ((IdParentData)idData).id;
    }

    public static final UiModifier withTestTag(UiModifier modifier, String tag) {
        return modifier.then(new TagElement(tag));
    }

    public static IntStepRange withStep(IntSpan range, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        // The sign of the old step keeps the direction, and the new magnitude replaces it; for
        // example, first 10, last 1 with step -1 and step 3 gives IntStepRange(10, 1, -3).
        return new IntStepRange(range.first, range.last, range.step > 0 ? step : -step);
    }

    /** The high 32 bits hold the x radius, the low 32 bits the y radius. */
    public static String cornerRadiusToString(long cornerRadius) {
        float f = Float.intBitsToFloat((int)(cornerRadius >> 32));
        float f2 = Float.intBitsToFloat((int)(cornerRadius & 0xFFFFFFFFL));
        // The halves are compared as floats, so equal halves print one value as circular. Zero and
        // negative zero count as equal, and NaN halves never do, so they print as elliptical.
        return f == f2 ? "CornerRadius.circular(" + FloatFormat.format(Float.intBitsToFloat((int)(cornerRadius >> 32))) + ')' : "CornerRadius.elliptical(" + FloatFormat.format(Float.intBitsToFloat((int)(cornerRadius >> 32))) + ", " + FloatFormat.format(Float.intBitsToFloat((int)(cornerRadius & 0xFFFFFFFFL))) + ')';
    }

    public static IntSpan rangeUntil(int start, int endExclusive) {
        // An exclusive end of Integer.MIN_VALUE gives EMPTY because end - 1 would overflow to
        // Integer.MAX_VALUE; otherwise, for example, rangeUntil(0, 5) spans 0 to 4.
        return endExclusive <= Integer.MIN_VALUE ? IntSpan.EMPTY : new IntSpan(start, endExclusive - 1, 1);
    }
}
