/*
 * Merges the clearResource Completables of the given StorageListeners into one task and reports
 * its outcome to a single callback. The Disposable of a running task is kept and handed back to
 * later callers until it is disposed.
 */
package com.lordaren.rif.client.api.storage

import android.content.Context
import com.lordaren.rif.client.api.LiveClientInternal
import com.lordaren.rif.service.storage.StorageListener
import com.lordaren.rif.service.thread.RxSchedulers
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import logging2.AppLog

class StorageImpl : IStorage {

    override fun clearResource(
        context: Context,
        combinedListener: StorageListener.Callback,
        vararg options: StorageListener
    ): Disposable {
        AppLog.info(TAG, "[clearResource] combinedListener:$combinedListener,options:${options.joinToString()}")
        //check sdk version available
        val errorCode = LiveClientInternal.checkSdkVersionAvailable()
        if (errorCode != 0) {
            AppLog.error(TAG, "[clearResource] errorCode:$errorCode")
            // Failures throw here because the method must return a Disposable.
            throw IllegalStateException("SDK not available: $errorCode")
        }

        // check permissions available
        if (!LiveClientInternal.checkPermissionsAvailable(context)) {
            AppLog.error(TAG, "[clearResource] errorCode:3")
            throw IllegalStateException("Permissions not granted: $errorCode")
        }

        // While a task is still running, its Disposable is returned and this call's listener and
        // options are ignored, so that listener's onComplete or onError never fires.
        if (disposable != null && disposable?.isDisposed == false) {
            return disposable!!
        }

        val list = ArrayList<Completable>(options.size)
        for (option in options) {
            list.add(option.clearResource(context))
        }
        // merge signals onComplete only after every option completes, and with no options it
        // completes at once. The first error from any option ends the merge and goes to onError.
        disposable = Completable
            .merge(list)
            .subscribeOn(RxSchedulers.ui())
            .observeOn(RxSchedulers.ui())
            .subscribe(
                { combinedListener.onComplete() },
                { combinedListener.onError(it) }
            )
        return disposable!!
    }

    /**
     * The running clear task, reused while it is not disposed.
     */
    private var disposable: Disposable? = null
    companion object {
        private const val TAG = "StorageImpl"
    }

}
