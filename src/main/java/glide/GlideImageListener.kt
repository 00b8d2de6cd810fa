/*
 * Turns image-download events from the image loader into technical reports through GlideReporter
 * and CommonTechReport, and passes load timings to PerformanceMonitorWrapper. Failure-type reports
 * are gated by shouldReport, which keeps a bounded list of recently checked URLs and allows a
 * report only when a URL is checked a second time; onStreamEnd drops a URL from that list. Every
 * method first tests a bit in SwordSwitches.switches1, and when SwordProxy reports the call
 * supported it returns early or returns the proxy's result.
 */
package glide

import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.image.ImageLoadListener
import imageoptions.ImageOptions
import app.monitor.api.PerformanceMonitorWrapper
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

class GlideImageListener : ImageLoadListener {

    /**
     * Reports an HTTPS conversion failure with the request code, URL and error message, with no
     * deduplication, so every call produces one report.
     */
    override fun onConnectStart(url: String, requestCode: Int, errorMsg: String) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[28].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, requestCode, errorMsg), this, 231).isSupported) {
            return
        }
        CommonTechReport.o(CommonTechReport.IMAGE_HTTPS_CONVERT_FAILED, requestCode, null, null, null, null, null, null, null, null, url, errorMsg, null, null, null, null, null, null, null, null, null, 1047038, null)
    }

    /**
     * Every response given here is reported as "fail" with zero length and time, and the HTTP
     * status code sits in the error-code slot.
     */
    override fun onResponse(response: Response) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[19].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(response, this, 153).isSupported) {
            return
        }
        GlideReporter.reportDownloadResult(GlideReporter.DownloadInfo(response.request(), response.headers(), 0L, null, 0L, response.code(), "fail", response.protocol().toString()))
    }

    override fun onCallFailed(requestUrl: String, call: Call, e: IOException) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[17].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(requestUrl, call, e), this, 141).isSupported) {
            return
        }
        // A code of -1 skips the download report, and because of the && order, shouldReport and
        // its URL bookkeeping run only for mapped codes.
        val errorCode = GlideReporter.mapExceptionToCode(true, e)
        if (errorCode != -1 && shouldReport(requestUrl)) {
            GlideReporter.reportDownloadResult(GlideReporter.DownloadInfo(call.request(), null, 0L, null, 0L, errorCode, e.toString()))
        }
        // The host failure report runs regardless, even when errorCode is -1.
        GlideReporter.reportHostFailure(call.request(), errorCode)
    }

    override fun onRequestFinished(url: String, response: Response, ms: Long, readByte: String?, contentLength: Long, connectError: Boolean, readError: Boolean) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[24].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, response, ms, readByte, contentLength, connectError, readError), this, 193).isSupported) {
            return
        }
        // A connect error wins over a read error, so both true gives -20005. Only these error
        // cases are filtered by shouldReport, and a clean finish is always reported with code 0
        // without touching urlRecords.
        val (requestReport, errorCode) = when {
            connectError -> shouldReport(url) to -20005
            readError -> shouldReport(url) to -20006
            else -> true to 0
        }
        if (requestReport) {
            GlideReporter.reportDownloadResult(GlideReporter.DownloadInfo(response.request(), response.headers(), contentLength, readByte, ms, errorCode, "success", response.protocol().toString()))
        }
        // Size goes to the monitor in whole kilobytes by integer division, e.g. 1536 bytes becomes
        // 1 and 1023 bytes becomes 0.
        PerformanceMonitorWrapper.onImageFileDownloaded(contentLength / 1024, ms)
    }

    override fun onError(ex: IOException, url: String, response: Response, ms: Long, readByte: String, contentLength: Long) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[22].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(ex, url, response, ms, readByte, contentLength), this, 183).isSupported) {
            return
        }

        // Same gating as onCallFailed but with false as the first argument, and size, timing and
        // protocol taken from the response.
        val errorCode = GlideReporter.mapExceptionToCode(false, ex)
        if (errorCode != -1 && shouldReport(url)) {
            GlideReporter.reportDownloadResult(GlideReporter.DownloadInfo(response.request(), response.headers(), contentLength, readByte, ms, errorCode, ex.toString(), response.protocol().toString()))
        }
        GlideReporter.reportHostFailure(response.request(), errorCode)
    }

    override fun onCancel(url: String) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[27].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(url, this, 222).isSupported) {
            return
        }
        GlideReporter.reportReadOperation(url)
    }

    override fun onImageLoaded(url: String, drawable: Drawable?, options: ImageOptions?) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[26].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, drawable, options), this, 215).isSupported) {
            return
        }
        // A null options counts as monitorFlag false.
        PerformanceMonitorWrapper.onImageLoaded(url, drawable, options?.monitorFlag ?: false)
    }

    override fun onCacheHit(url: String, response: Response, contentLength: Long, ms: Long, readByte: String) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[22].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, response, contentLength, ms, readByte), this, 177).isSupported) {
            return
        }
        // Reported with code -20011 and message "timeout" only when shouldReport allows it for
        // this URL.
        if (shouldReport(url)) {
            GlideReporter.reportDownloadResult(GlideReporter.DownloadInfo(response.request(), response.headers(), contentLength, readByte, ms, -20011, "timeout", response.protocol().toString()))
        }
    }

    /**
     * Capacity of urlRecords, and when it is reached shouldReport evicts the oldest entry before
     * adding a new one.
     */
    @JvmField
    val maxSize = 40

    /**
     * Forgets the URL so its next shouldReport check treats it as new. It is synchronized on this
     * instance, the same lock shouldReport holds, since both change urlRecords.
     */
    @Synchronized
    override fun onStreamEnd(url: String) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[19].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(url, this, 159).isSupported) {
            return
        }
        if (!TextUtils.isEmpty(url)) {
            try {
                // A probe record used only for equality, so remove deletes the first stored entry
                // with the same url.
                val repeatUrl = UrlRecord(url, 1)
                urlRecords.remove(repeatUrl)
            } catch (E: Exception) {
                E.printStackTrace()
            }
        }
    }

    // True on the second occurrence of a URL among the last maxSize recorded ones; that URL is then forgotten.
    @Synchronized
    fun shouldReport(url: String): Boolean {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[21].toInt() shr 0 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(url, this, 169)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as Boolean)
            }
        }
        if (!TextUtils.isEmpty(url)) {
            try {
                // contains and indexOf match stored records against this probe by url through
                // UrlRecord.equals.
                val repeatUrl = UrlRecord(url, 1)

                var isOverRepeat = false
                if (!urlRecords.contains(repeatUrl)) {
                    // At 40 entries index 0 is the entry least recently added or moved, so a URL
                    // followed by 40 other new URLs is evicted and later counts as new again.
                    if (urlRecords.size >= maxSize) {
                        urlRecords.removeAt(0)
                    }
                    urlRecords.add(repeatUrl)
                } else {
                    // The stored record carries the counter, so it is moved to the end and then
                    // is2R raises its times from 1 to 2, which removes it. Trace for "u": the
                    // first call stores it and returns false, the second returns true and drops
                    // it, and the third starts over and returns false.
                    val url = urlRecords[urlRecords.indexOf(repeatUrl)]
                    urlRecords.remove(url)
                    urlRecords.add(url)
                    if (url.is2R()) {
                        urlRecords.remove(url)
                        isOverRepeat = true
                    }
                }

                return isOverRepeat
            } catch (E: Exception) {
                // Any exception falls through to return false, as does an empty url.
                E.printStackTrace()
            }
        }
        return false
    }

    /**
     * Shared by shouldReport and onStreamEnd, both synchronized on this instance, and ordered
     * oldest first.
     */
    @JvmField
    val urlRecords = mutableListOf<UrlRecord>()

    /**
     * Only equals is overridden, and urlRecords is a list whose contains, indexOf and remove rely
     * on equals alone.
     */
    class UrlRecord(val url: String, var times: Int) {
        fun is2R(): Boolean {
            // Increments before comparing, so each call changes state, and a record holding 1
            // returns true on its first call.
            return (++times) >= 2
        }

        override fun equals(other: Any?): Boolean {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && (switches1[15].toInt() shr 1 and 1) > 0) {
                val proxyMoreArgs = SwordProxy.proxyOneArg(other, this, 122)
                if (proxyMoreArgs.isSupported) {
                    return (proxyMoreArgs.result as Boolean)
                }
            }

            // Records compare by url when this url is non-empty, and otherwise by identity.
            return if (!TextUtils.isEmpty(url) && other is UrlRecord) {
                url == other.url
            } else {
                super.equals(other)
            }
        }
    }
}
