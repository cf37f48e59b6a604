// A to-do row's two buttons as TaskListContent makes them. Kind 0, the done toggle, flips the to-do
// (GhanGhanTaskCoroutine.markTaskDone); kind 1,
// the trailing bin, deletes it (DELETE /api/tasks/{id}). The list follows by tasks:changed; a failed delete
// reloads it. [deviceId] is the list's device for a parent, "" on the child device itself.
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TaskRowActions(
    private val scope: CoroutineScope,
    private val app: GhanGhanApp,
    private val task: TaskItem,
    private val deviceId: String,
    private val tasks: MutableState<*>,
    private val kind: Byte,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        scope.launch {
            if (kind == 0.toByte()) {
                GhanGhanTaskCoroutine().markTaskDone(app, task, tasks as MutableState<String?>)
            } else {
                try {
                    tasksRequest(app, deviceId, "DELETE", "/api/tasks/${task.id}")
                } catch (e: ApiException) {
                    TodoScreens.fetchTasks(app, deviceId, tasks)
                }
            }
        }
        return kotlin.Unit
    }
}
