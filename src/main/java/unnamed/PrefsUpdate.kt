/*
 * Runs one of three suspend jobs chosen by kind, casting owner and payload to match. Kind 0 passes
 * data through each migration that asks to migrate and queues a cleanup for each one applied. The
 * other kinds run a block under a mutex's lock: kind 1 first registers its mutator through begin,
 * and the rest first take over current and cancel the job that held it.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

internal class PrefsUpdate(private val owner: Any?, private val payload: Any?, private val kind: Byte) {

  @Suppress("UNCHECKED_CAST")
  suspend operator fun invoke(input: Any?): Any? {
    when (kind.toInt()) {
      0 -> {
        val migrations = owner as List<PrefsMigration>
        val cleanUps = payload as ArrayList<Any?>
        var data = input
        // Migrations run in list order, and each one sees the output of the last one applied; with
        // A and B both applying, B.migrate receives A's result.
        for (migration in migrations) {
          if (migration.shouldMigrate(data)) {
            cleanUps.add(MigrationCleanUp(migration, 1))
            data = migration.migrate(PrefsSnapshot(migration.sharedPreferences.value, migration.keySet), data)
          }
        }
        return data
      }
      1 -> {
        val mutex = owner as ScopedMutex
        val block = payload as suspend () -> Any?
        val job = (input as CoroutineScope).coroutineContext[Job]!!
        val mutator = ScopedMutator(MutationPriority.Default, job)
        mutex.begin(mutator)
        return mutex.lock.withLock {
          try {
            block()
          } finally {
            // This clears current only while it still holds this mutator, so a newer mutator that
            // replaced it stays registered.
            mutex.current.compareAndSet(mutator, null)
          }
        }
      }
      else -> {
        val mutex = owner as InterruptingMutex
        val block = payload as suspend () -> Any?
        val job = (input as CoroutineScope).coroutineContext[Job]!!
        val mutator = JobMutator(job)
        // The loop retries until compareAndSet installs this mutator over the exact value just
        // read; a concurrent change makes it fail and loop again.
        while (true) {
          val oldMutator = mutex.current.get()
          if (oldMutator != null) {
            // Both mutations run at the default priority, so a running one is always interrupted.
            val priority = LockPriority.Default
            if (priority < priority) {
              throw CancellationException("Current mutation had a higher priority")
            }
          }
          if (mutex.current.compareAndSet(oldMutator, mutator)) {
            if (oldMutator != null) {
              // The displaced job is cancelled first, and withLock below then waits until its
              // block releases the lock.
              oldMutator.job.cancel(InterruptedMutationException("Mutation interrupted", 1))
            }
            break
          }
        }
        return mutex.lock.withLock {
          try {
            block()
          } finally {
            mutex.current.compareAndSet(mutator, null)
          }
        }
      }
    }
  }
}
