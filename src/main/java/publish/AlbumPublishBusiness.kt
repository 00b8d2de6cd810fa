/*
 * Sends upload-auth, album-create and album-modify requests, and handles their replies as the
 * network listener. Each request carries a weak reference to its caller, and onReply picks the
 * caller's callback by request type, so a collected caller silently gets no result. Failures,
 * including a non-empty resultMsg, go through onError to the request's error listener. Each method
 * first checks a bit in SwordSwitches.switches22. When that bit is set and SwordProxy reports the
 * call as supported, the method returns right away, using the proxy's result where there is one.
 */
package publish

import album.request.CreateAlbumRequest
import album.request.ModifyAlbumRequest
import android.text.TextUtils
import app.upload.adapter.PublishServiceHolder
import app.upload6.AlbumEditListener
import app.ralroza.switches.NetworkUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uploadservice_interface.AlbumEditArgs
import obmelin.WebappSoloAlbumCreateAlbumRsp
import base.ErrorListener
import norrevex.QnuGetTempAuthRsp
import upload.auth.AuthInfoCallback
import upload.auth.TempAuthRequest
import java.lang.ref.WeakReference

object AlbumPublishBusiness : RequestListener2 {
    private const val TAG = "PublishBusiness"

    fun requestUploadAuth(
        size: Long,
        listener: WeakReference<AuthInfoCallback>,
    ) {
        val switches = SwordSwitches.switches22
        if (switches != null && (switches[16].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(size, listener), this, 50531).isSupported
        ) {
            return
        }
        if (NetworkUtil.isNetworkAvailable()) {
            val request = TempAuthRequest(size, listener)
            KaraokeProvider.getNetworkSender().sendRequest(request, this)
        } else {
            // Offline, no request is sent, and a live callback receives a null auth code and
            // timestamp 0 at once.
            listener.get()?.onTempAuthResult(null, 0)
        }
    }

    fun sendPublishRequest(listener: WeakReference<AlbumEditListener>?, albumEditArgs: AlbumEditArgs) {
        val switches = SwordSwitches.switches22
        if (switches != null && (switches[14].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(listener, albumEditArgs), this, 50520).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "sendPublishReq")
        // TextUtils.isEmpty is true for both null and "". An album without an id is created, and
        // one with an id is modified.
        val request = if (TextUtils.isEmpty(albumEditArgs.albumId)) {
            CreateAlbumRequest(listener, albumEditArgs)
        } else {
            ModifyAlbumRequest(listener, albumEditArgs)
        }
        KaraokeProvider.getNetworkSender().sendRequest(request, this)
    }

    override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
        val switches = SwordSwitches.switches22
        if (switches != null && (switches[13].toInt() shr 6 and 1) > 0) {
            val proxyResult: SwordProxyResult =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, errMsg), this, 50511)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        LogUtil.e(TAG, "request error, the error code is:$errCode" + "and error message is:$errMsg")
        val errorListener: WeakReference<ErrorListener>? = request?.errorListener
        // Returns true only when a still-live ErrorListener received the message. A null request,
        // a missing listener reference or a collected listener all give false.
        return if (null == errorListener) {
            false
        } else {
            val listener: ErrorListener? = errorListener.get()
            if (null != listener) {
                listener.sendErrorMessage(errMsg)
                return true
            }
            false
        }
    }

    override fun onReply(request: Request?, response: Response?): Boolean {
        val switches = SwordSwitches.switches22
        if (switches != null && (switches[9].toInt() shr 2 and 1) > 0) {
            val proxyResult: SwordProxyResult =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, response), this, 50475)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }

        var errMsg: String? = null
        // A non-empty resultMsg is reported as an error here, even if success handling follows.
        // errMsg is set so that the final onError call does not repeat it.
        if (!TextUtils.isEmpty(response?.resultMsg)) {
            errMsg = response?.resultMsg
            onError(request, response?.resultCode ?: -1, errMsg)
        }
        if (request is CreateAlbumRequest) {
            val editListener: AlbumEditListener? = request.listener?.get()
            val busiRsp: WebappSoloAlbumCreateAlbumRsp? = response?.busiRsp as? WebappSoloAlbumCreateAlbumRsp
            // Success needs a live listener, a busiRsp of the expected type and resultCode 0. The
            // returned album id and share id are written into the original edit args before they
            // are passed back.
            if (null != editListener && null != busiRsp && response?.resultCode == 0) {
                request.editArgs.run {
                    this.albumId = busiRsp.strSoloAlbumId
                    this.shareId = busiRsp.strSoloAlbumShareId
                    editListener.onAlbumEdit(this)
                }
                // Only creation notifies the publish service; a modify reply skips this.
                PublishServiceHolder.getService().notifyAlbumCreated()
                return false
            }
        } else if (request is ModifyAlbumRequest) {
            val editListener: AlbumEditListener? = request.listener?.get()
            // Modify replies are cast to the create-album response type as well, so any other
            // busiRsp type skips the success path.
            val busiRsp: WebappSoloAlbumCreateAlbumRsp? = response?.busiRsp as? WebappSoloAlbumCreateAlbumRsp
            if (null != editListener && null != busiRsp && response?.resultCode == 0) {
                request.editArgs.run {
                    this.albumId = busiRsp.strSoloAlbumId
                    this.shareId = busiRsp.strSoloAlbumShareId
                    editListener.onAlbumEdit(this)
                }
                return false
            }
        } else if (request is TempAuthRequest) {
            val authListener = request.listener?.get()
            val busiRsp = response?.busiRsp as? QnuGetTempAuthRsp
            if (null != authListener && null != busiRsp && response?.resultCode == 0) {
                authListener.onTempAuthResult(busiRsp.sAuthCode, busiRsp.uTs)
                return false
            }
        }
        // This covers replies that were not handled above and carried no message. For example,
        // resultCode 5 with an empty resultMsg calls onError(request, 5, ""), and a null response
        // gives -1.
        if (TextUtils.isEmpty(errMsg)) {
            onError(request, response?.resultCode ?: -1, response?.resultMsg ?: "")
        }
        // Every path after the proxy check returns false, success included.
        return false
    }
}
