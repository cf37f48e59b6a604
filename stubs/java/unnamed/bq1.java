// Stands in for an obfuscated Compose runtime observer type: who reads a state value.
package unnamed;

public interface bq1 {
}
