// Stands in for androidx.compose.ui.draganddrop.DragAndDropEvent: the platform DragEvent it wraps.
package unnamed;

public final class DragEventHolder {
    public final Object dragEvent;

    public DragEventHolder(Object dragEvent) {
        this.dragEvent = dragEvent;
    }
}
