// Stands in for androidx.activity.OnBackPressedCallback as OnBackPressedCallbackInfo holds it.
package unnamed;

public interface BackPressedCallback {
}
