// Stands in for the lifecycle owner a back callback is registered with (OnBackPressedCallbackInfo).
package unnamed;

public interface CallbackOwner {
}
