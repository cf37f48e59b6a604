// Stands in for the base of androidx.activity's back-callback records (OnBackPressedCallbackInfo extends it).
package unnamed;

public abstract class BaseCallbackInfo {
}
