// Stands in for Compose's MutatorMutex.Mutator as PrefsUpdate (kind 1) makes it: a priority and the job.
package unnamed

import kotlinx.coroutines.Job

class ScopedMutator(val priority: MutationPriority, val job: Job)
