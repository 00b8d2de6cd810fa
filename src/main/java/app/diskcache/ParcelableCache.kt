package app.diskcache

import android.content.Context
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import com.jakewharton.disklrucache.DiskLruCache
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Class of Parcelable Cache System. All Parcelable could be easily
 * maintained through the Class. It dependent on [DiskLruCache]
 *
 */
class ParcelableCache @Throws(IOException::class) constructor(context: Context, dirName: String) {

    private var cache: DiskLruCache? = null

    init {
        // Limit is 5 * 1024 * 1024 = 5,242,880. If opening fails, cache stays null and every
        // method falls back to null or false.
        cache = openCache(context, dirName, 5 * 1024 * 1024)
    }

    @Throws(IOException::class)
    private fun openCache(context: Context, dirName: String, maxCount: Int): DiskLruCache? {
        var cache: DiskLruCache? = null
        try {
            val cacheDir = getDiskCacheDir(context, dirName)
            // One value per entry, so every entry is read and written through index 0.
            cache = DiskLruCache.open(cacheDir, DiskUtils.getAppVersion(context), 1, maxCount.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return cache
    }

    /**
     * set a new cache with new parcelable in cache system
     *
     * @param key              the key of the parcelable. The key should unique, which
     * *                         is correspond with a [InputStream]
     * *
     * @param parcelable the new parcelable object
     */
    fun put(key: String, parcelable: Parcelable) {
        var editor: DiskLruCache.Editor? = null

        // A null editor means the cache is unavailable or the entry is already being edited; the
        // put is then dropped silently.
        editor = edit(key)
        if (editor != null) {

            try {
                val os = editor!!.newOutputStream(0)
                // Commit only after a complete write; otherwise abort so a failed write is not
                // committed.
                if (writeParcelable(os, parcelable)) {
                    editor!!.commit()
                } else {
                    editor!!.abort()
                }
            } catch (e: Exception) {
                try {
                    editor!!.abort()
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }

            }

        }
    }

    /**
     * fetch a [Parcelable] which type is same with generic type
     *
     * @param key the key of the parcelable. The key should unique, which
     * *            is correspond with a [InputStream]
     * @param <T> the type of generic
     * @return a Parcelable object that matches a generic
     */
    fun <T : Parcelable> getParcelable(key: String?): T? {
        var parcelable: T? = null
        var stream: InputStream? = null
        var parcel: Parcel? = null

        val data: ByteArray
        var length: Int = 0

        if (key == null) {
            return parcelable
        }
        // A null key or a missing entry returns null without touching a Parcel.
        stream = getInputStream(key) ?: return parcelable
        try {
            length = stream!!.available()
            data = ByteArray(length)
            stream.read(data)

            parcel = Parcel.obtain()
            // unmarshall leaves the position at the end of the data, so it must be reset to 0
            // before reading.
            parcel.unmarshall(data, 0, length)
            parcel.setDataPosition(0)
            // Matches writeParcelable, which stores the class name before the data; this class's
            // loader resolves that class.
            parcelable = parcel.readParcelable(ParcelableCache::class.java!!.getClassLoader())
            parcel.recycle()

        } catch (e: Exception) {
            e.printStackTrace()
            parcel?.recycle()
        } finally {
            try {
                stream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return parcelable
    }

    /**
     * get the [InputStream] described by the key

     * @param key the key of the parcelable. The key should unique, which
     * *            is correspond with a [InputStream]
     * @return the stream as result
     */
    fun getInputStream(key: String): InputStream? {
        var stream: InputStream? = null
        var snapshot: DiskLruCache.Snapshot? = null

        try {
            // Raw keys are mapped through hashKeyForDisk, so callers always pass the unhashed key.
            val entryName = DiskUtils.hashKeyForDisk(key)

            snapshot = cache?.get(entryName)

            if (snapshot == null) {
                return stream
            }
            // The caller owns this stream and must close it, as getParcelable does.
            stream = snapshot.getInputStream(0)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return stream
    }

    /**
     * whether the cache system contains the parcelable that match the key
     *
     * @param key the key of the parcelable. The key should unique, which
     * *            is correspond with a [InputStream]
     * @return if cache system contains that parcelable, it will return true,
     * * otherwise return false

     */
    fun contains(key: String): Boolean {
        if (cache == null) {
            return false
        }
        try {
            val entryName = DiskUtils.hashKeyForDisk(key)
            return cache!!.get(entryName)?.let { it.close(); true } ?: false
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * remove the parcelable of [key]; false when the cache is unavailable or holds no such entry
     */
    fun remove(key: String): Boolean {
        try {
            return cache?.remove(DiskUtils.hashKeyForDisk(key)) ?: false
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

    fun putParcelable(key: String, parcelable: Parcelable) = put(key, parcelable)

    /**
     * get [DiskLruCache.Editor] with key , if the key is editing by other,
     * it will be return null

     * @param key the key of the parcelable. The key should unique, which
     * *            is correspond with a [InputStream]
     * @return [DiskLruCache.Editor]
     */
    fun edit(key: String): DiskLruCache.Editor? {
        try {
            val entryName = DiskUtils.hashKeyForDisk(key)
            val editor = if (cache != null) cache!!.edit(entryName) else null
            if (editor == null) {
                "the entry spcified key:$entryName is editing by other . "
            }
            return editor
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * write Parcelable to `outputStream`
     *
     * @param outputStream   outputStream of cache file
     * *
     * @param newParcelable the new parcelable which will be write in to
     * *                       outputStream
     * *
     * @return true means write sucessfully, false means write unsucessfully
     */
    private fun writeParcelable(outputStream: OutputStream,
                                newParcelable: Parcelable?): Boolean {
        var os: BufferedOutputStream? = null
        // An existing BufferedOutputStream is reused rather than wrapped twice; otherwise an 8 KB
        // buffer is added.
        if (outputStream is BufferedOutputStream) {
            os = outputStream
        } else {
            os = BufferedOutputStream(outputStream, 8 * 1024)
        }
        var parcel: Parcel? = null
        try {
            parcel = Parcel.obtain()
            parcel.writeParcelable(newParcelable, 0)
            os.write(parcel.marshall())
            os.flush()
            parcel.recycle()
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        } finally {
            if (os != null) {
                try {
                    // Closing here also closes the editor's stream, before put commits or aborts.
                    os.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
        return true
    }

    private fun getDiskCacheDir(context: Context, uniqueName: String): File {
        val cachePath: String
        // External cache is used when storage is mounted or not removable, falling back to
        // internal cache if getExternalCacheDir returns null.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            cachePath = if (context.getExternalCacheDir() != null) context.getExternalCacheDir()!!
                    .getPath() else context.getCacheDir().getPath()
        } else {
            cachePath = context.getCacheDir().getPath()
        }

        return File(cachePath + File.separator + uniqueName)
    }

    companion object


}
