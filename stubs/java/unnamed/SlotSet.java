// Stands in for androidx.collection's MutableScatterSet internals: the element array and its metadata words (one byte a slot; below 128 = occupied).
package unnamed;

public final class SlotSet {
    public Object[] elements;
    public long[] metadata;

    public SlotSet(Object[] elements, long[] metadata) {
        this.elements = elements;
        this.metadata = metadata;
    }
}
