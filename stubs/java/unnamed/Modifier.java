// Stands in for androidx.compose.ui.Modifier as CallScreensKt and VerificationCodeSection name it.
package unnamed;

public interface Modifier extends q61 {
}
