// Stands in for kotlinx.coroutines.Job as PathFollower names it.
package unnamed

typealias CoroutineJob = kotlinx.coroutines.Job
