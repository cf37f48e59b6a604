/*
 * Identifies a frame by group key and optional group offset. The constructor keeps only these two,
 * so keys built with different sourceInfo values compare equal. Hashing and text follow the same
 * two values, and toString prints sourceInfo as null.
 */
package unnamed;

public final class StackTraceFrameKey {
    public final int groupKey;

    public final Integer groupOffset;

    public StackTraceFrameKey(int groupKey, AppInitializer sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StackTraceFrameKey)) {
            return false;
        }
        StackTraceFrameKey other = (StackTraceFrameKey) obj;
        if (this.groupKey != other.groupKey) {
            return false;
        }
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        // Offsets compare null-aware: two null offsets are equal, but null never equals a number.
        return Intrinsics.areEqual(this.groupOffset, other.groupOffset);
    }

    @Override
    public final int hashCode() {
        // A constant 0 fills the middle slot. For groupKey 5 and offset 3 the hash is (5·31 +
        // 0)·31 + 3 = 4808, and a null offset adds 0.
        int hash = (Integer.hashCode(this.groupKey) * 31 + 0) * 31;
        Integer offset = this.groupOffset;
        return hash + (offset != null ? offset.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int key = this.groupKey;
        Integer offset = this.groupOffset;
        StringBuilder sb = new StringBuilder("ComposeStackTraceFrame(groupKey=");
        sb.append(key);
        sb.append(", sourceInfo=");
        sb.append((Object) null);
        sb.append(", groupOffset=");
        sb.append(offset);
        sb.append(")");
        return sb.toString();
    }
}
