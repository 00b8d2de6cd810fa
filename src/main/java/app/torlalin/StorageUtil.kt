/*
 * Reports external storage details only while it is mounted, with any exception treated as
 * unavailable. getStorageInfo simply returns the external result.
 */
package app.torlalin

import android.os.Environment

class StorageUtil {
    companion object {
        fun getExternalStorageInfo(): StorageInfo? {
            return try {
                // Unavailable storage returns null without calling StatFs.
                if (isExternalStorageAvailable()) {
                    val externalPath = Environment.getExternalStorageDirectory()
                    StorageInfo.fromPath(externalPath)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }

        /** The storage that bundles and files go to first: the external one, when mounted. */
        fun getStorageInfo(): StorageInfo? = getExternalStorageInfo()

        fun isExternalStorageAvailable(): Boolean {
            return try {
                val state = Environment.getExternalStorageState()
                // Read-only mounts count as available, so available space may be reported for
                // storage that cannot be written.
                Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state
            } catch (e: Exception) {
                false
            }
        }
    }
}
