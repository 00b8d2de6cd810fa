package cache

import android.graphics.drawable.Drawable
import android.util.LruCache

/**
 * The public screen's cache of bubble backgrounds (nine-patch drawables) by row tag, holding at
 * most maxSize of them; the least recently used goes first.
 */
class MsgCache(maxSize: Int) : LruCache<String, Drawable>(maxSize) {
    fun getDrawable(key: String): Drawable? = get(key)

    fun putDrawable(key: String, drawable: Drawable) {
        put(key, drawable)
    }

    /** What the cache holds now, for the logs. */
    fun getNineBitmapCache(): Map<String, Drawable> = snapshot()
}
