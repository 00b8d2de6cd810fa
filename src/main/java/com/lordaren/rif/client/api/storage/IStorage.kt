package com.lordaren.rif.client.api.storage

import android.content.Context
import com.lordaren.rif.service.storage.StorageListener
import io.reactivex.disposables.Disposable

/**
 * if [StorageListener.Callback.onError] is called, mean any options is onError.
 */

interface IStorage {
    /**
     * clear resource
     */
    fun clearResource(
        context: Context,
        combinedListener: StorageListener.Callback,
        vararg options: StorageListener
    ): Disposable
}
