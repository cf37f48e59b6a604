/*
 * Immutable value holding a required payload, a priority and an optional product data, with
 * equality and hashing over all three.
 */
package unnamed;

public final class Event {
    public final Priority priority;
    public final Object payload;
    public final ProductData productData;

    public Event(Object payload, Priority priority, ProductData productData) {
        // Only payload is checked for null here. productData may be null, and both equals and
        // hashCode handle that case.
        if (payload == null) {
            Intrinsics.throwJavaNpe("Null payload");
            throw null;
        }

        this.payload = payload;

        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Event that) {
            return this.payload.equals(that.payload) && this.priority.equals(that.priority) && (this.productData == null ? that.productData == null : this.productData.equals(that.productData));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by multiplying the running value by 1000003 and XOR-ing in the
        // field's hash, and a null productData adds 0.
        int contentHashCode = (1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode();
        int hash = productData != null ? productData.hashCode() : 0;

        return contentHashCode * 1000003 ^ hash;
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + "}";
    }
}
