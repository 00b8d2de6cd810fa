/*
 * Interface exposing a live room's state: room and show ids, the user's role, show and IM info,
 * launch params, and lookups for businesses, modules and providers. BaseRoomManager matches rooms
 * by roomId and showId, and CustomLiveRoom branches on isAnchor.
 */
package com.lordaren.rif.framework.core.data

import androidx.lifecycle.LiveData

import com.lordaren.rif.framework.core.business.Business2
import com.lordaren.rif.framework.module.ModuleListener
import com.lordaren.rif.provider.Provider2

interface DataContext {

    fun roomId(): String?
    fun showId(): String?

    fun appId(): Int
    fun platformId(): Int
    fun gameId(): String?
    fun identity(): Int
    fun roomType(): Int
    fun processType(): Int
    fun liveType(): Int

    fun anchorUid(): Long
    fun uid(): Long
    fun isAnchor(): Boolean

    fun groupId(): String?

    fun isDataAvailable(): Boolean
    /**
     * Observable form of isDataAvailable, so callers can react when data arrives.
     */
    fun onDataAvailable(): LiveData<Boolean>
    fun duration(): Long

    fun showInfo(): RifShowInfo?
    fun imInfo(): RifImInfo?

    fun fromTag(): String?
    fun uuid(): String

    fun isFeatureDisabled(feature: Int): Boolean

    fun <T> getParam(key: String): T?
    fun params(): Map<String, Any?>?

    fun <B : Business2> getBusiness(clazz: Class<B>): B?
    fun <B : Business2> businesses(clazz: Class<B>): Lazy<B?>

    fun <M : ModuleListener<*>> getModule(clazz: Class<M>): M?
    fun <M : ModuleListener<*>> modules(clazz: Class<M>): Lazy<M?>

    fun <P : Provider2> getProvider(clazz: Class<P>): P?
    fun <P : Provider2> providers(clazz: Class<P>): Lazy<P?>
}
