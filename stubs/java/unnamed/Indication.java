// Stands in for androidx.compose.foundation's Indication, as a selectable list item takes it: carried.
package unnamed;

public class Indication {
}
