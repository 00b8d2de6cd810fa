/*
 * Reports whether code runs on the Android main looper, and fails the observer with an
 * IllegalStateException naming the current thread when it does not.
 */
package app.rx.util

import android.os.Looper
import androidx.annotation.RestrictTo
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observer

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun checkMainThread(observer: Observer<*>): Boolean {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        // Observers expect onSubscribe before onError, so an already disposed handle is delivered
        // first.
        observer.onSubscribe(Disposable.disposed())
        observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
        return false
    }
    return true
}
