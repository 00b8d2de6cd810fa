package app.diskcache

import android.content.Context
import android.content.pm.PackageManager
import com.tencent.ralroza.business.utils.PushUtil
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Helpers of [ParcelableCache] for its DiskLruCache: the app version that keys the cache's
 * journal (a new version starts an empty cache) and the MD5 entry name of a key.
 */
object DiskUtils {

    fun getAppVersion(context: Context): Int {
        return try {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            1
        }
    }

    fun hashKeyForDisk(key: String): String {
        return try {
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.update(key.toByteArray())
            PushUtil.toHexString(messageDigest.digest())
        } catch (e: NoSuchAlgorithmException) {
            key.hashCode().toString()
        }
    }
}
