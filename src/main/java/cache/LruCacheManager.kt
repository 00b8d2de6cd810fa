/*
 * Remembers which url strings were saved, in an in-memory LRU set and in a disk LRU cache under
 * the app's files or cache directory. The init block opens the disk cache on first use of the
 * object. If that fails, the disk field stays null and both lookups and saves use memory alone.
 * isCached checks memory first, then whether the url's digest key has a disk entry.
 */
package cache

import android.content.Context
import android.os.Environment
import android.os.Looper
import android.os.Parcel
import androidx.collection.LruCache
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.business.source.data.PushInfo
import com.tencent.ralroza.business.utils.PushUtil
import app.audio.GlobalRuntime
import com.jakewharton.disklrucache.DiskLruCache
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object LruCacheManager {
    private val TAG = "LruCacheManager"

    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes; above this the disk cache evicts least recently used
     * entries.
     */
    private const val MAX_DISK_CACHE_SIZE = 1024 * 1024 * 5L

    private var diskLruCache: DiskLruCache?

    /**
     * 内存缓存
     */
    private val memoryCache = object : LruCache<String, String>(1024 * 1024) {

        // Keeps the default sizing, which counts each entry as 1, so the 1024 * 1024 capacity is a
        // number of entries, not bytes.
        override fun sizeOf(key: String, push: String): Int {
            LogUtil.d(TAG, "size of key : $key, value : $push")
            return super.sizeOf(key, push)
        }
    }


    private fun getCacheFile(context: Context, filePath: String): File {
        val cachePath: String
        // External app storage is used only when the state is mounted and the directory resolves.
        // An exception from the state query counts as not mounted, so the internal cache directory
        // is used instead.
        if (Environment.MEDIA_MOUNTED == (try {
                Environment.getExternalStorageState()
            } catch (e: Exception) {
                ""
            }) && null != context.getExternalFilesDir(null)) {
            cachePath = context.getExternalFilesDir(null)!!.path
        } else {
            cachePath = context.cacheDir.path
        }
        return File("$cachePath${File.separator}$filePath")
    }

    /**
     * 先从内存中读取，如果内存中没取到，再去硬盘缓存中读取
     * @return true 已经被缓存过
     */
    fun isCached(url: String?): Boolean {
        if (StringUtils.isEmpty(url)) {
            return false
        }

        if (memoryCache.get(url!!) != null) {
            return true
        }

        if (null == diskLruCache) {
            return false
        }

        val hashCode = hashKeyForDisk(url)
        // Only existence matters, so the snapshot is closed right away to release its streams.
        val snapshot = diskLruCache?.get(hashCode)
        snapshot?.close()
        return snapshot != null
    }

    private fun hashKeyForDisk(url: String): String {
        return try {
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.update(url.toByteArray())
            // Hashing gives a fixed-length key for any url; without MD5 the decimal hashCode is
            // used instead.
            PushUtil.toHexString(messageDigest.digest())
        } catch (e: NoSuchAlgorithmException) {
            url.hashCode().toString()
        }
    }


    fun saveToCache(url: String) {
        // 1、存入内存缓存
        memoryCache.put(url, url)

        // The memory entry is already stored when this throws; only the disk write is refused on
        // the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw RuntimeException("can not visit network from UI Thread.")
        }

        if (null == diskLruCache) {
            return
        }

        val hashCode = hashKeyForDisk(url)
        var editor: DiskLruCache.Editor? = null
        try {
            // edit returns null while another edit of the same key is open; nothing is written
            // then, but the cache is still flushed.
            editor = diskLruCache?.edit(hashCode)
            if (editor != null) {
                val outputStream = editor.newOutputStream(0)
                val isSuccess = writePushInfo(outputStream)
                if (isSuccess) {
                    editor.commit()
                } else {
                    editor.abort()
                }
                // Cleared so the catch block does not abort an editor that was already committed
                // or aborted.
                editor = null
            }
            diskLruCache?.flush()
        } catch (e: IOException) {
            e.printStackTrace()
            try {
                editor?.abort()
            } catch (ignored: IOException) {
            }
        }
    }

    private fun writePushInfo(outputStream: OutputStream): Boolean {
        val out: OutputStream
        // Reuses a stream that is already buffered, otherwise wraps it in an 8 KB buffer; closing
        // it in finally also closes the editor's stream.
        out = if (outputStream is BufferedOutputStream) {
            outputStream
        } else {
            // 设置缓冲区
            BufferedOutputStream(outputStream, 8 * 1024)
        }
        try {
            val pushInfo = PushInfo()

            val parcel = Parcel.obtain()

            // Writes a freshly constructed PushInfo, not the url, so the disk entry only marks the
            // key as present.
            parcel.writeParcelable(pushInfo, 0)

            val bytes = parcel.marshall()

            out.write(bytes)

            out.flush()

            parcel.recycle()
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        } finally {
            try {
                out.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return true
    }

    init {
        LogUtil.d(TAG, "initDiskLruCache")

        val globalContext = GlobalRuntime.getContext()

        val cacheFile = getCacheFile(globalContext, "diskcache")

        if (!cacheFile.exists()) {
            cacheFile.mkdirs()
        }

        // Version 1 and one value per entry, which is why saveToCache writes to stream index 0.
        diskLruCache = try {
            DiskLruCache.open(
                cacheFile,
                1,
                1,
                MAX_DISK_CACHE_SIZE
            )
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

}
