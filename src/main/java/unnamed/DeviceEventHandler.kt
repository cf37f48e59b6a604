/*
 * Routes each value emitted into this collector to one of five behaviours, picked by an integer
 * type fixed at construction. The three untyped fields hold different objects for each type and
 * are cast back inside emit. Type 0 updates a Boolean state, type 1 applies server events to a
 * JSON state, type 2 skips leading values that match a predicate, type 3 refetches tasks on a
 * change event, and any other type forwards through TasksHelper.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class DeviceEventHandler : FlowCollector<Any?> {
    private val mText: Any?
    private val mJob: Any?
    private val mType: Int
    private val mContext: Any?


    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(
        context,
        StateSupport.contextState(context),
        SharedFlowSlot(downstream, null),
        4
    )

    /**
     * Type 1: the app becomes mContext, status becomes mText and state becomes mJob.
     */
    constructor(app: GhanGhanApp, state: MutableState<JSONObject?>, status: MutableState<String>) : this(
        app,
        status,
        state,
        1
    )


    constructor(context: Any?, text: Any?, job: Any?, type: Byte) {
        mType = type.toInt()
        mContext = context
        mText = text
        mJob = job
    }

    override suspend fun emit(value: Any?) {
        when (mType) {
            0 -> {
                // A true value stores the result of calling the stored two-argument function on
                // the snapshot's key and current value; false clears the flag without calling it.
                if (value as Boolean) {
                    mContext as MutableState<Boolean>
                    mJob as MutableState<(Any?, Any?) -> Boolean>
                    mText as DeviceSettingsSnapshot

                    val result =
                        mJob.value.invoke(mText.key(), mText.current.value)

                    mContext.value = result
                } else {
                    mContext as MutableState<Boolean>
                    mContext.value = false
                }
            }

            1 -> {
                val ev = value as EventMessage
                val state = mJob as MutableState<JSONObject?>
                val status = mText as MutableState<String>
                when (ev.name) {
                    "device:settings" -> {
                        // Events whose payload is not a JSONObject, or that arrive while state is
                        // null, are ignored.
                        val p = ev.payload as? JSONObject ?: return
                        val st = state.value ?: return
                        val device = st.getJSONObject("device")
                        p.keys().forEach {
                            device.put(it, p[it])
                        }
                        // Keys are merged into the existing object in place, and re-parsing its
                        // text hands the state a new instance. For example, payload {volume:3} on
                        // device {volume:1,name:A} gives {volume:3,name:A}.
                        state.value = JSONObject(st.toString())
                    }

                    "family:update" -> {
                        val p = ev.payload as? JSONObject ?: return
                        val st = state.value ?: return
                        val family = st.getJSONObject("family")
                        p.keys().forEach { k ->
                            family.put(k, p[k])
                        }
                        state.value = JSONObject(st.toString())
                    }

                    "device:revoked" -> {
                        (mContext as GhanGhanApp).calls.cancel(); state.value =
                            null; status.value = "boot"
                    }
                }
            }

            2 -> {
                mContext as FlagHolder
                mJob as suspend (Any?) -> Boolean
                mText as FlowCollector<Any?>

                if (mContext.done) {
                    mText.emit(value)
                    return
                }

                // Values are dropped while the predicate holds, then the first failing one and
                // every later one pass on untouched. With x < 3 and input 1, 2, 5, 1, only 5 and 1
                // are forwarded.
                val hasMatch = mJob(value)
                if (!hasMatch) {
                    mContext.done = true
                    mText.emit(value)
                }
            }

            3 -> {
                val ev = value as EventMessage
                // Other event names are ignored; tasks are refetched using the string held in
                // mText.
                if (ev.name != "tasks:changed") return

                TodoScreens.fetchTasks(
                    mContext as GhanGhanApp,
                    mText as String,
                    mJob as MutableState<Any?>
                )
            }

            else -> TasksHelper.forward(
                mContext as CoroutineContext,
                value,
                mText,
                mJob as SharedFlowSlot
            )
        }
    }
}
