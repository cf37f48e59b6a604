// Stands in for androidx.activity's EdgeToEdgeApi35 (the platform draws edge to edge already; the API 30
// set-up still applies the styles).
package unnamed;

public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
}
