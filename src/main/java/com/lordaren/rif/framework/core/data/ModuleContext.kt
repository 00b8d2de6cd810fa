/*
 * Extends DataContext with what modules may change or reach: identity, anchor, first-frame and
 * game-id setters, a room exit with a reason, main-thread process callbacks, and services fetched
 * directly or wrapped in Lazy.
 */
package com.lordaren.rif.framework.core.data

import androidx.annotation.MainThread
import com.lordaren.rif.framework.core.model.FinishArgs
import com.lordaren.rif.service.Service2 as Service
import com.lordaren.rif.service.core.UserInfo

interface ModuleContext: DataContext {

    fun setupIdentity(newIdentity: Int, isRoot: Boolean)

    fun setupAnchorInfo(anchor: UserInfo)

    fun setupFirstFrame(first: String)

    fun setupGameId(newGameId: String?)

    fun exitRoom(args: FinishArgs?, reason: String)

    @MainThread
    fun addProcessCallback(callback: RoomProcessCallback, sticky: Boolean)

    @MainThread
    fun removeProcessCallback(callback: RoomProcessCallback)

    fun <S : Service> services(serviceClazz: Class<S>): Lazy<S>

    fun <S : Service> getService(serviceClazz: Class<S>): S
}
