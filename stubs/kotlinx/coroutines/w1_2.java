// Stands in for the shrunk name of kotlinx.coroutines' JobKt facade that the app's code calls.
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public final class w1_2 {

    private w1_2() {
    }

    /** A new active job with no parent, as JobKt's Job() gives. */
    public static CompletableJob b() {
        return JobKt.Job(null);
    }

    /** Cancels the job of the context, as JobKt.cancel does. */
    public static void c(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }
}
