// Stands in for the action CoroutineStateMachine's last kind runs once the job it waits for is done.
package unnamed

fun interface PendingAction {
    fun execute()
}
