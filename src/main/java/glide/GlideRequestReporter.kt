/*
 * Error callback that GlideInitTask registers with ImageLoader. Each onImageError sends one report
 * with the exception's error code, the URL, the exception's detail and its message, unless a set
 * switch bit and a supported SwordProxy call return first.
 */
package glide

import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.imageloader.ImageLoader.ImageErrorCallback
import app.imageloader.ImageLoader.ImageException

class GlideRequestReporter : ImageErrorCallback {

    override fun onImageError(url: String?, imageException: ImageException) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[14].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, imageException), this, 119).isSupported) {
            return
        }

        CommonTechReport.o(CommonTechReport.GLIDE_REQUEST_LISTENER_FAIL_CALL_BACK, imageException.errorCode, null, null, null, null, null, null, null, null, url, imageException.detail, imageException.errorMsg, null, null, null, null, null, null, null, null, 1044990, null)
    }
}
