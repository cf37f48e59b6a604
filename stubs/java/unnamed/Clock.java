// Stands in for the datatransport time Clock: the current time in milliseconds.
package unnamed;

public interface Clock {
    long getTime();
}
