package com.lordaren.rif.service.storage

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import java.io.File
import java.io.IOException
import logging2.AppLog

/**
 * Resolves storage directories and tracks the external storage mount state.
 */
internal class StorageHelper(private val context: Context) {

    /**
     * Whether registered storage receiver.
     * true, if storage receiver been registered.
     */
    private var receiverRegistered = false

    /**
     * Whether permit write permission.
     */
    private var writePermitted = false

    /**
     * Mount state.
     */
    private var mountState = -1

    /**
     * Get internal filesDir/cacheDir.
     *
     * @param persist
     * @param info
     * @return Absolute path of internal filesDir/cacheDir
     */
    fun getInternalFileDir(persist: Boolean, info: FilePathInfo): String? {
        AppLog.info(TAG, "[getInternalFileDir] persist:$persist ")
        var path: String? = null
        var filesDir: File? = null
        // persist picks filesDir, otherwise cacheDir; either way rif/<info.path>/ is appended
        // below.
        if (persist) {
            filesDir = context.filesDir
            if (filesDir != null) {
                path = filesDir.absolutePath
            }
        } else {
            filesDir = context.cacheDir
            if (filesDir != null) {
                path = filesDir.absolutePath
            }
        }
        AppLog.info(TAG, "[getInternalFileDir] path:$path")
        return addPathEndSeparator(path, info)
    }

    /**
     * Get external / sd filesDir, maybe get sdcard filesDir or internal filesDir if sdcard is unmounted.
     *
     * @param info
     * @return Absolute path of external filesDir.
     */
    fun getExternalFilesDir(info: FilePathInfo): String? {
        AppLog.info(TAG, "[getExternalFilesDir]")
        var path: String? = null
        var filesDir: File? = null
        // When storage is unmounted or permission is missing, the internal filesDir is used, so
        // callers still get a path.
        if (isExternalWriteable) {
            try {
                filesDir = context.getExternalFilesDir(null)
            } catch (e: IOException) {
                AppLog.error(TAG, "[getExternalFilesDir]  error:$e")
            }
            if (filesDir != null) {
                path = filesDir.absolutePath
            }
        } else {
            filesDir = context.filesDir
            if (filesDir != null) {
                path = filesDir.absolutePath
            }
        }
        AppLog.info(TAG, "[getExternalFilesDir] path:$path")
        return addPathEndSeparator(path, info)
    }

    /**
     * Get sd path, or the internal filesDir if sdcard is not writeable.
     *
     * @param info
     * @return absolute path of external sdcard file path.
     */
    fun getSDCardFilePath(info: FilePathInfo): String? {
        AppLog.info(TAG, "[getSDCardFilePath]")
        var absolutePath: String? = null
        var filePath: File?
        if (isExternalWriteable) {
            filePath = Environment.getExternalStorageDirectory()
            absolutePath = filePath.absolutePath
        } else {
            filePath = context.filesDir
            if (filePath == null) {
                absolutePath = null
            } else {
                absolutePath = filePath.absolutePath
            }
        }
        AppLog.info(TAG, "[getSDCardFilePath] path:$absolutePath")
        return addPathEndSeparator(absolutePath, info)
    }

    /**
     * Example: "/data/files" with live gives "/data/files/rif/live/". A null or blank path is
     * returned unchanged with nothing appended.
     */
    fun addPathEndSeparator(path: String?, info: FilePathInfo): String? {
        AppLog.info(TAG, "[addPathEndSeparator] path=$path")
        if (path == null || path.isBlank()) {
            AppLog.error(TAG, "[addPathEndSeparator] path is either null or empty ")
            return path
        }
        var tempPath = (path
                + File.separator
                + "rif"
                + File.separator
                + info.path)
        if (!tempPath.endsWith(File.separator)) {
            tempPath += File.separator
        }
        // The full tempPath is checked. WrongPathError extends AssertionError, so catch
        // (e: Exception) blocks do not stop it.
        checkPath(tempPath, info)
        AppLog.info(TAG, "[addPathEndSeparator] tempPath=$tempPath")
        return tempPath
    }

    /**
     * Example: "/x/rif" is always rejected, and "/x/live_download/" passes only with liveDownload.
     * With liveDownload, any path not ending in live_download/ is rejected.
     */
    private fun checkPath(path: String, info: FilePathInfo) {
        // The path must not end with the rif folder.
        if (path.endsWith("rif") || path.endsWith("rif${File.separator}")) {
            throw WrongPathError("get error path1 : $path ")
        }
        // Only the download info may point to a path ending with the download folder.
        if (info === StoragePaths.liveDownload && !path.endsWith(StoragePaths.liveDownload.path)
            || info !== StoragePaths.liveDownload && path.endsWith(StoragePaths.liveDownload.path)
        ) {
            throw WrongPathError("get error path2 : $path ")
        }
    }

    /**
     * Checks [android.Manifest.permission.WRITE_EXTERNAL_STORAGE].
     */
    // We need Manifest.permission.WRITE_EXTERNAL_STORAGE to read/write sdcard.
    fun checkPermissionGranted(context: Context): Boolean {
        AppLog.info(TAG, "[checkPermissionGranted]")
        // Below API 23 the permission is granted at install time, so true is returned without a
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                AppLog.info(TAG, "[checkPermissionGranted] requestPermissions ")
                return false
            }
        }
        return true
    }

    /**
     * Whether storage is mounted & has permission granted.
     *
     * @return true, if we can read/write sdcard.
     */
    val isExternalWriteable: Boolean
        get() {
            AppLog.info(TAG, "[isExternalWriteable]")
            // Mount state is checked first; if it is not mounted, the permission check is skipped.
            return isExternalMounted() && hasExternalPermission()
        }

    /**
     * @return true, if STORAGE_WRITE_EXTERNAL_STORAGE permission has been granted.
     */
    fun hasExternalPermission(): Boolean {
        AppLog.info(TAG, "[hasExternalPermission]")
        // Only a grant is cached; a denial is checked again on every call, so a later grant is
        // picked up.
        if (!writePermitted) {
            writePermitted = checkPermissionGranted(context)
        }
        AppLog.info(TAG, "[hasExternalPermission] sHasWritePermission:$writePermitted")
        return writePermitted
    }

    /**
     * Check if you can use external / sd card
     */
    fun isExternalMounted(): Boolean {
        AppLog.info(TAG, "[isExternalMounted]")
        // -1 means not yet read; once cached, the receiver keeps mountState up to date.
        if (mountState != -1) {
            AppLog.info(
                TAG,
                "[isExternalMounted] STATE_MOUNTED:" + (mountState == STATE_MOUNTED)
            )
            return mountState == STATE_MOUNTED
        }

        // Get current state.
        val state = retrieveExternalStorageState()

        // Cache mount state.
        if (registerReceiverIfNeeded()) {
            mountState = state
            AppLog.info(TAG, "[isExternalMounted] registerReceiverIfNeeded:$state")
        }
        AppLog.info(TAG, "[isExternalMounted] STATE_MOUNTED:" + (state == STATE_MOUNTED))
        return state == STATE_MOUNTED
    }

    /**
     * Register broadcast receiver for storage state changed.
     * receiver will update the cached mount state on external storage state changed.
     *
     */
    private fun registerReceiverIfNeeded(): Boolean {
        AppLog.info(TAG, "[registerReceiverIfNeeded]")
        if (receiverRegistered) {
            AppLog.info(TAG, "[registerReceiverIfNeeded] receiver  Registered")
            return true
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL)
        intentFilter.addAction(Intent.ACTION_MEDIA_EJECT)
        intentFilter.addAction(Intent.ACTION_MEDIA_MOUNTED)
        intentFilter.addAction(Intent.ACTION_MEDIA_REMOVED)
        intentFilter.addAction(Intent.ACTION_MEDIA_UNMOUNTED)
        // Media broadcasts carry a file: data URI; without this scheme the filter matches none of
        // them.
        intentFilter.addDataScheme(ContentResolver.SCHEME_FILE)

        // Register broadcast receiver.
        try {
            // Registering on the application context keeps the receiver independent of the
            // context's lifetime.
            val applicationContext = context.applicationContext
            applicationContext?.registerReceiver(receiver, intentFilter)
        } catch (e: IllegalArgumentException) {
            AppLog.error(TAG, "[registerReceiverIfNeeded] error: $e")
        }

        // receiver registered.
        receiverRegistered = true
        // The flag is set even when registration threw, so registration is never tried again.
        return true
    }

    /**
     * Storage state changed receiver.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            AppLog.info(TAG, "[mIntentReceiver] onReceive")
            if (intent.action != null) {
                val action = intent.action
                AppLog.info(TAG, "[mIntentReceiver] onReceive action=$action")
                when (action) {
                    // Every action re-reads the real state rather than inferring it from the
                    // action.
                    Intent.ACTION_MEDIA_EJECT, Intent.ACTION_MEDIA_MOUNTED, Intent.ACTION_MEDIA_REMOVED, Intent.ACTION_MEDIA_BAD_REMOVAL, Intent.ACTION_MEDIA_UNMOUNTED -> onStorageStateChanged()
                    else -> {}
                }
            }
        }
    }

    /**
     * Runs after receiver is initialized because receiver is declared above; moving this block
     * above it would register an uninitialized receiver.
     */
    init {
        registerReceiverIfNeeded()
    }

    /**
     * Try to get external / sd card state.
     *
     * @return External sdcard mount state.
     */
    private fun retrieveExternalStorageState(): Int {
        AppLog.info(TAG, "[retrieveExternalStorageState]")
        var state: Int
        // Any exception while reading the state counts as unmounted.
        state = try {
            val externalStorageState = Environment.getExternalStorageState()
            // Read-only maps to its own code, so isExternalMounted treats it as not mounted.
            if (Environment.MEDIA_MOUNTED == externalStorageState) STATE_MOUNTED else if (Environment.MEDIA_MOUNTED_READ_ONLY == externalStorageState) STATE_MOUNTED_READ_ONLY else STATE_UNMOUNTED
        } catch (e: Exception) {
            AppLog.error(TAG, "[retrieveExternalStorageState] error: $e")
            STATE_UNMOUNTED
        }
        AppLog.info(TAG, "[retrieveExternalStorageState] state: $state")
        return state
    }

    /**
     * On storage state changed.
     */
    private fun onStorageStateChanged() {
        // Update global mount state.
        AppLog.info(
            TAG,
            "[onStorageStateChanged] before state:" + mountState + ",after state:" + retrieveExternalStorageState()
        )
        // The logged "after" value and the stored value come from two separate reads.
        mountState = retrieveExternalStorageState()
    }

    companion object {
        private const val TAG = "StorageHelper"

        /**
         * mountState uses -1 for "not yet read", so these codes must stay non-negative.
         */
        private const val STATE_MOUNTED = 0

        private const val STATE_MOUNTED_READ_ONLY = 1

        private const val STATE_UNMOUNTED = 2
    }
}
