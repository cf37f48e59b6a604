/*
 * A cancellation exception tied to an optional coroutine Job, with value equality over message,
 * job and cause. A null job is treated as JobPlaceholder.INSTANCE in equals, hashCode and
 * toString, and no stack trace is recorded.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class JobCancellationException extends CancellationException {
    public final transient Job job;

    public JobCancellationException(String message, Throwable cause, Job job) {
        super(message);
        this.job = job;
        if (cause != null) {
            // initCause runs only for a non-null cause, so a null cause leaves getCause() null.
            initCause(cause);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if ((other instanceof JobCancellationException) && Intrinsics.areEqual(((JobCancellationException) other).getMessage(), getMessage())) {
            Object job = ((JobCancellationException) other).job;
            if (job == null) {
                job = JobPlaceholder.INSTANCE;
            }

            Object job2 = this.job;
            if (job2 == null) {
                job2 = JobPlaceholder.INSTANCE;
            }

            return Intrinsics.areEqual(job, job2) && Intrinsics.areEqual(((JobCancellationException) other).getCause(), getCause());
        } else {
            return false;
        }
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Replaces capture with an empty trace, so creating this exception skips walking the
        // stack; printed traces show no frames.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        // The hash is (31·messageHash + jobHash)·31 + causeHash. For example, hashes 1, 2 and no
        // cause give (31 + 2)·31 + 0 = 1023.
        int result = message.hashCode() * 31;
        Object ownJob = this.job;
        Object jobForHash = ownJob;
        if (ownJob == null) {
            jobForHash = JobPlaceholder.INSTANCE;
        }

        result = (result + jobForHash.hashCode()) * 31;
        Throwable cause = getCause();
        int causeHash;
        if (cause != null) {
            causeHash = cause.hashCode();
        } else {
            causeHash = 0;
        }
        return result + causeHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        // The text is the standard exception text followed by the job, or the placeholder when the
        // job is null.
        builder.append("; job=");
        Object ownJob = this.job;
        Object shownJob = ownJob;
        if (ownJob == null) {
            shownJob = JobPlaceholder.INSTANCE;
        }

        builder.append(shownJob);
        return builder.toString();
    }
}
