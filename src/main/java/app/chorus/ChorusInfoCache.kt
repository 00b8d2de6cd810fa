/*
 * Process-wide LRU cache holding at most 32 PelraRoInfo entries, keyed by UGC ID.
 */
package app.chorus

import android.util.LruCache

/**
 * 已缓存的半副歌信息
 *
 * Key: UGC ID
 */
object ChorusInfoCache {
	@Volatile
	private var infoCache: LruCache<String, PelraRoInfo>? = LruCache(32)

	fun getCache(): LruCache<String, PelraRoInfo>? = infoCache
}
