// Stands in for Play services' record of a registered listener on an API connection.
package unnamed;

public final class ListenerRecord {
}
