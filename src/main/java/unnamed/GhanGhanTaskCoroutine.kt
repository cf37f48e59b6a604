package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import org.json.JSONObject

class GhanGhanTaskCoroutine {

    /** Runs [action]; if it fails, shows an error in [status]. The devices
     *  are reloaded into [ui] either way. */
    suspend fun launchPairingRequest(
        action: suspend () -> Unit,
        status: MutableState<String?>,
        app: GhanGhanApp,
        ui: MutableState<String?>,
    ) {
        // Catching Throwable means any failure, not only a network one, shows the same message.
        try {
            action()
        } catch (e: Throwable) {
            status.value = "Could not save — check the internet."
        }
        // Runs after the try/catch so the reload happens whether or not the action succeeded.
        fetchDevices(app, ui)
    }

    suspend fun sendPushTest(app: GhanGhanApp, ui: MutableState<String?>) {
        // A failed registration does not stop the test push from being sent.
        runCatching { PushRegistration.register() }
        try {
            // Only ApiException is handled; any other failure propagates to the caller and [ui] is
            // left unchanged.
            app.api.execute("POST", "/api/push/test", null)
        } catch (e: ApiException) {
            ui.value = "Could not send (${e.detail})."
            // Returning keeps the success text from overwriting the error.
            return
        }
        ui.value = "Sent — close the app to see it arrive."
    }

    /** Every 8 minutes while [scope] is active, fetches the current access
     *  token, stores it in the socket's auth payload and, when the socket is
     *  connected, sends it with an `auth:renew` event. A failed round is
     *  skipped and retried on the next one. */
    suspend fun renewSocketAuth(scope: CoroutineScope, signalChannel: SignalChannel, socket: Socket) {
        while (true) {
            // Stop once the scope has been cancelled
            if (!scope.isActive) break

            // 8 × 60 × 1000 = 480000 ms. The first renewal comes only after one full wait, not at
            // start.
            delay(8 * 60 * 1000L)

            try {
                val fresh = signalChannel.api.accessToken()
                // Stored before the connection check, so the token is kept even when it cannot be
                // sent now.
                signalChannel.authPayload["token"] = fresh

                if (socket.connected()) {
                    val tokenPayload = JSONObject().put("token", fresh)
                    socket.emit("auth:renew", tokenPayload)
                }
            } catch (e: Throwable) {
                // retried on the next round
            }
        }
    }

    /** Emits the value read by [block], then waits for change signals and
     *  emits each new value that differs from the last one. The observer
     *  registration is released when collection stops. */
    suspend fun emitChanges(collector: FlowCollector<Any?>, block: () -> Any?) {
        val reader = ObservingReader(14.toByte())
        reader.registration = ApplyObserverRegistration()
        // With capacity 1, at most one signal waits between reads.
        val changes = Channel<Any>(1)
        try {
            var last = reader.read(changes, block)
            collector.emit(last)
            while (true) {
                changes.receive()
                val next = reader.read(changes, block)
                // Compared with equals, so a re-read that yields an equal value emits nothing.
                if (next != last) {
                    collector.emit(next)
                    last = next
                }
            }
        } finally {
            (reader.registration as Registration?)?.detach(changes)
            val registration = reader.registration as Registration?
            if (registration == null) {
                Checks.fail("Called dispose on a manager that has been disposed of")
            }
            registration!!.dispose()
            // Null marks it disposed, so a second cleanup reaches the failure check above.
            reader.registration = null
        }
    }

    /** Flips [task]'s done flag on the server; if that fails, the tasks are
     *  reloaded into [ui]. */
    suspend fun markTaskDone(
        app: GhanGhanApp,
        task: DeviceTask,
        ui: MutableState<String?>,
    ) {
        try {
            app.api.request(
                method = "POST",
                path = "/api/device/tasks/${task.id}/done",
                body = JSONObject().put("done", !task.done)
            )
        } catch (e: Throwable) {
            // Only a failure reloads the tasks; a success leaves [ui] as it is.
            fetchDeviceTasks(app, ui)
        }
    }
}
