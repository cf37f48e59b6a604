// Stands in for a mutator of PrefsUpdate's interrupting mutex: the job it cancels when interrupted.
package unnamed

import kotlinx.coroutines.Job

class JobMutator(val job: Job)
