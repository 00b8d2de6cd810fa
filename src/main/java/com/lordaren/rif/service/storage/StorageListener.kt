package com.lordaren.rif.service.storage

import android.content.Context
import io.reactivex.Completable

/**
 * One kind of stored resource that can be cleared, and the Callback contract of a clear.
 */
abstract class StorageListener {

    /**
     * The work that clears this option's stored resources; it runs when subscribed.
     */
    abstract fun clearResource(context: Context): Completable

    interface Callback {

        fun onError(throwable: Throwable)

        fun onComplete()

    }

}
