/*
 * Builds one cache database from the global context and shares it.
 */
package app.database

import app.audio.GlobalRuntime
import com.tencent.ralroza.db.WsCacheDbImpl

object DatabaseHolder {

    val cacheDb: WsCacheDbImpl = WsCacheDbImpl.createInstance(GlobalRuntime.getContext())

    fun getDefaultCacheDb(): WsCacheDbImpl = cacheDb
}
