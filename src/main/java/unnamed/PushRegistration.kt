// PushTokenRegistrar under the name GhanGhanTaskCoroutine calls: register() is registerToken().
package unnamed

object PushRegistration {
    suspend fun register() = PushTokenRegistrar.registerToken()
}
