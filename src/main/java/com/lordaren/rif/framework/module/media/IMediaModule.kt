/*
 * Declares a media module contract that stores and returns nullable values by string key and adds
 * or removes MediaListener subscribers.
 */
package com.lordaren.rif.framework.module.media

import com.lordaren.rif.framework.module.ModuleEventListener
import com.lordaren.rif.framework.module.ModuleListener

interface IMediaModule : ModuleListener<MediaListener> {

    fun cacheData(key: String, value: Any?)

    fun getCachedData(key: String): Any?

    fun addListener(listener: MediaListener)

    fun removeListener(listener: MediaListener)
}
