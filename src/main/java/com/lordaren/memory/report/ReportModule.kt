/*
 * Zips a directory of memory data and uploads it as a multipart form together with app and device
 * fields. It reads the server's JSON reply and reports the status and message through
 * MemoryEventDispatcher. start drives the whole sequence: zip, check, dispatch of analysis start,
 * upload, parse, then removal of the base report directory.
 */
package com.lordaren.memory.report

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import com.lordaren.memory.common.MemoryContext
import com.lordaren.memory.common.MemoryEventDispatcher
import com.lordaren.memory.common.MemoryMisc
import com.lordaren.memory.common.MemoryResultCode
import com.lordaren.memory.util.FileUtil
import com.lordaren.memory.util.MemoryLog
import org.json.JSONObject
import java.io.File
import upload2.ActionRegistry
import upload2.MultipartUploader

class ReportModule(private val mListener: ActionRegistry) {

    companion object {
        private const val TAG = "ReportModule"

        /**
         * Built from MemoryMisc.tag followed by the "memory" folder name.
         */
        fun getBaseDir(): String {
            val tag = MemoryMisc.tag
            return tag + File.separator + "memory"
        }
    }

    private fun getAppName(): String? {
        // Stays at the fallback label when there is no application or application info.
        var applicationName: String? = "UnknownApp"
        val application = MemoryContext.application
        val applicationInfo = application?.applicationInfo

        if (applicationInfo != null) {
            // A labelRes of 0 means there is no label resource, so the plain label is used
            // instead.
            applicationName = if (applicationInfo.labelRes == 0)
                applicationInfo.nonLocalizedLabel.toString()
            else
                MemoryContext.application?.getString(applicationInfo.labelRes)
        }
        return applicationName
    }

    private fun getAppVersion(): String {
        try {
            val pInfo: PackageInfo? =
                MemoryContext.application?.packageManager?.getPackageInfo(MemoryContext.application!!.packageName, 0)
            if (null != pInfo) {
                return pInfo.versionName ?: "1.3.18-release"
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return "1.3.18-release"
    }

    private fun getDeviceInfo(): String {
        // Yields a query-style string such as apilevel=33&manu=Foo&display=1080*2400.
        return StringBuilder()
            .writePair("apilevel", Build.VERSION.SDK_INT)
            .writePair("manu", Build.MANUFACTURER)
            .writePair("display", "${Resources.getSystem().displayMetrics.widthPixels}*${Resources.getSystem().displayMetrics.heightPixels}")
            .toString()
    }

    private fun removeReport() {
        FileUtil.deleteRecursively(File(getBaseDir()))
    }

    private fun StringBuilder.writePair(key: String, value: Any?): StringBuilder {
        // An ampersand is written only between pairs, never before the first one.
        if (this.isNotEmpty()) append('&')
        append(key)
        append('=')
        append(value)
        return this
    }

    fun start(dir: String) {
        MemoryLog.info(TAG, "start upload $dir")
        // Any zip failure is logged and turned into a null path, which the check below rejects.
        val path = try {
            FileUtil.zipDirectory(dir)
        } catch (e: Exception) {
            MemoryLog.errorWithThrowable(TAG, "zip fail", e)
            null
        }
        if (path.isNullOrEmpty()) {
            MemoryLog.error(TAG, "path fail")
            return
        }

        val file = File(path)
        val fileLength = file.length()

        // These early returns happen before the try, so the finally cleanup does not run for them.
        if (!file.exists() || fileLength <= 0) {
            MemoryLog.error(TAG, "upload fail! file error")
            return
        }

        MemoryLog.info(TAG, "upload file size $fileLength")
        // Dispatched only after the zip file is confirmed to be non-empty.
        MemoryEventDispatcher.dispatchAnalysisStart()

        try {
            val multipart = MultipartUploader(MemoryContext.uploadUrl, "utf-8")
            multipart.addFormField("app_name", MemoryContext.appId)
            multipart.addFormField("os_version", android.os.Build.VERSION.RELEASE.toString())
            multipart.addFormField("app_version", getAppVersion())
            multipart.addFormField("device_name",  android.os.Build.MODEL)
            multipart.addFormField("device_info", getDeviceInfo())
            multipart.addFormField("handle_method", "java_dump")
            // The user_id field is filled from MemoryContext.appVersion.
            multipart.addFormField("user_id", MemoryContext.appVersion)
            multipart.addFormField("sdk_version", "1.3.18-release")
            multipart.addFilePart("upload_file", file)
            // The response lines are joined with newlines and parsed as one JSON object.
            val response = multipart.readResponse()

            val sb = response.joinToString(
                separator = "\n"
            )
            MemoryLog.info(TAG, "Upload Files Response:${sb}")

            val json = JSONObject(sb)
            // A missing status, msg or response_data key throws, which lands in the catch below as
            // an upload failure.
            val statusCode = json.getInt("status")
            val msg = json.getString("msg")
            val data = json.getString("response_data")
            MemoryLog.info(TAG, "code: $statusCode, msg: $msg, data: $data")
            // The server's status code and message are forwarded as they come, whether they signal
            // success or failure.
            MemoryEventDispatcher.dispatchError(statusCode, msg)
        } catch (t2: Throwable) {
            // Catching Throwable turns every network, parsing or dispatch error into the single
            // UPLOAD_FAILED result.
            MemoryLog.errorWithThrowable(TAG, "onResponse onFailure -> ", t2)
            MemoryEventDispatcher.dispatchError(
                MemoryResultCode.UPLOAD_FAILED.first,
                MemoryResultCode.UPLOAD_FAILED.second
            )
        } finally {
            // Deletes the whole base report directory after every upload attempt that got this
            // far, whether it succeeded or not.
            removeReport()
        }
    }
}
