/*
 * Gives implementers a launch shortcut that runs on their own scope.
 */
package mic.contract

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

interface ScopeHolder {
    val scope: CoroutineScope

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // Passes context, start and block straight to scope.launch, so the job is a child of scope
        // and is cancelled along with it.
        return scope.launch(context, start, block)
    }
}
