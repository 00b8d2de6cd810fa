/*
 * Contract for typed resources looked up by type and id. Lookups can be synchronous, returning
 * null when nothing is available, or asynchronous through a listener with a disposable handle.
 * Integer types map to names through a registered sparse array.
 */
package com.lordaren.rif.provider.resource

import android.util.SparseArray
import com.lordaren.rif.provider.Provider2
import com.lordaren.rif.provider.resource.model.ResTypeWrapper
import com.lordaren.rif.provider.resource.model.ResourceInfo
import io.reactivex.disposables.Disposable
import io.reactivex.Completable

interface ResourceProvider : Provider2 {

    fun getResourceSync(type: Int, id: Long): ResourceInfo?

    fun clearResource(type: Int): Completable

    fun getResourceAsync(type: Int, id: Long, listener: ResourceListener): Disposable

    fun registerTypeMapper(type: Int, typeName: String)

    fun getTypeMapper(): SparseArray<ResTypeWrapper>

    fun disposable()
}
