/*
 * Singleton predicate that returns true whether it is called with no argument or with one ignored
 * argument.
 */
package app.rx.util

import androidx.annotation.RestrictTo
import function.Function0
import function.Function1

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AlwaysTrue : Function0<Boolean>,
    Function1<Any, Boolean> {

    override fun invoke() = true
    override fun invoke(ignored: Any) = true
}
