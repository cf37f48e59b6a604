// Stands in for com.google.android.datatransport.Priority: the priority an event is sent with.
package unnamed;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
