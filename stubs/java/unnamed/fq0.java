// Stands in for a list item's colours (an Indication-like value) under its obfuscated name: carried.
package unnamed;

public class fq0 {
}
