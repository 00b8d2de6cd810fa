/*
 * Sends friend-list, gallery fetch, gallery delete and draw-chance requests through the shared
 * network sender, and registers itself as the listener for each one. Each request carries a
 * WeakReference to its caller's listener, and onReply or onError reads that reference back to
 * deliver the result, so a listener that has been collected gets nothing. Replies are routed in
 * two ways: draw-chance and friend replies go by requestType, and gallery replies go by request
 * class after that switch. The friend and gallery senders check connectivity first and report a
 * no-network message instead of sending; getLeftDrawChance sends without that check.
 */
package com.tencent.karaoke.common.business

import android.text.TextUtils
import app.audio.GlobalRuntime
import app.gallery.GalleryListener
import app.social.GetFriendsRequest
import app.social.LeftDrawChanceRequest
import app.ugc.business.DeletePhotoRequest
import app.ugc.business.GetPhotoRequest
import app.ralroza.switches.NetworkUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.karaoke.util.LotteryUtil
import com.cynora.interface_.gallery.GalleryOuterClass
import com.belrinor.singpal.R
import java.lang.ref.WeakReference
import zenrovik.ReportRsp
import evlenor.GetFriendsRsp
import garsadex.GetLeftDrawChanceRsp

object PhotoBusiness : RequestListener2 {

    private const val TAG = "PhotoBusiness"

    /**
     * The listener reference is stored on the request, where onReply and onError later read it.
     */
    fun getFriendsList(
        n: Int,
        offset: Int,
        song_mid: String?,
        listener: WeakReference<CommonBusiness.FriendsListListener>
    ) {
        if (NetworkUtil.isNetworkAvailable()) {
            val request = GetFriendsRequest(n, offset, song_mid, listener)
            KaraokeProvider.getNetworkSender().sendRequestWithCheck(request, this)
        } else {
            // The offline error is delivered synchronously, on the caller's thread, and no request
            // is made.
            listener.get()?.sendErrorMessage(
                GlobalRuntime.getResources().getString(R.string.app_no_network)
            )
        }
    }

    fun getGalleryList(listener: WeakReference<GalleryListener>) {
        // This strong reference is used only in the offline branch; the request keeps just the
        // weak reference.
        val galleryListener = listener.get()
        if (NetworkUtil.isNetworkAvailable()) {
            val request =
                GetPhotoRequest(GalleryOuterClass.GetReq.newBuilder().build(), listener)
            KaraokeProvider.getNetworkSender().sendRequestWithCheck(request, this)
        } else {
            galleryListener?.sendErrorMessage(
                GlobalRuntime.getResources().getString(R.string.app_no_network)
            )
        }
    }

    /**
     * url must be non-null because it is asserted below. It is also stored on the request so that
     * onReply can report which picture the reply refers to.
     */
    fun deleteGalleryPic(listener: WeakReference<GalleryListener>, url: String?) {
        val galleryListener = listener.get()
        if (NetworkUtil.isNetworkAvailable()) {
            val request = DeletePhotoRequest(
                GalleryOuterClass.DelReq.newBuilder().addPicUrls(url).build(),
                url!!,
                listener
            )
            KaraokeProvider.getNetworkSender().sendRequestWithCheck(request, this)
        } else {
            galleryListener?.sendErrorMessage(
                GlobalRuntime.getResources().getString(
                    R.string.app_no_network
                )
            )
        }
    }

    /**
     * The callback may be null; onReply then stores the count and calls no one.
     */
    fun getLeftDrawChance(callback: WeakReference<CommonBusiness.CountListener>?) {
        val request = LeftDrawChanceRequest(callback)
        KaraokeProvider.getNetworkSender().sendRequestWithCheck(request, this)
    }

    /**
     * Logs only when the business response is a ReportRsp. It always returns false, and onReply
     * passes that value back as its own result.
     */
    fun logReportRsp(request: Request?, response: Response): Boolean {
        val busiRsp = response.busiRsp
        if (busiRsp is ReportRsp) {
            LogUtil.d(TAG, "ReportRsp : ${busiRsp.result}")
        }
        return false
    }

    override fun onError(request: Request?, errCode: Int, msg: String?): Boolean {
        LogUtil.e(TAG, "onError(), errCode:$errCode, msg:$msg")
        // A null or empty msg is replaced with the generic network_error string.
        val errorMessage = if (!msg.isNullOrEmpty()) msg else GlobalRuntime.getResources().getString(
            R.string.network_error
        )
        // LeftDrawChanceRequest matches no case here, so its callback receives no error.
        when (request) {
            is GetFriendsRequest -> request.listener.get()?.sendErrorMessage(errorMessage)
            is GetPhotoRequest -> request.listener.get()?.sendErrorMessage(errorMessage)
            is DeletePhotoRequest -> request.listener.get()?.sendErrorMessage(errorMessage)
        }
        return false
    }

    override fun onReply(request: Request?, response: Response?): Boolean {
        // If either argument is null, nothing is delivered to any listener.
        if (request == null) return false
        if (response == null) return false

        when (request.requestType) {
            // remaining draw chances
            2407 -> {
                // If the body is not a GetLeftDrawChanceRsp, nothing is saved or reported.
                val rsp = response.busiRsp as? GetLeftDrawChanceRsp

                if (rsp != null) {
                    // The count is saved through LotteryUtil before the callback is notified.
                    LotteryUtil.saveLotteryTimes(rsp.uLeftChance)
                    val callback = (request as LeftDrawChanceRequest).callback
                    callback?.get()?.onCountResult(rsp.uLeftChance)
                    LogUtil.d(TAG, "onReply(), LeftDrawChance = ${rsp.uLeftChance}")
                }
            }

            // friend list
            2414 -> {
                // This branch assumes every 2414 request is a GetFriendsRequest.
                val request1 = request as GetFriendsRequest
                val ref = request1.listener

                // When the result code is nonzero, the friend listener is not called at all.
                if (response.resultCode == 0) {
                    val rsp = response.busiRsp as GetFriendsRsp
                    ref.get()?.onUserListLoaded(rsp.friends, rsp.gameInfo, rsp.strTitle)
                }
            }

            else -> {}
        }
        // Gallery requests are handled here by class, whatever requestType the switch above saw.
        if (request is DeletePhotoRequest) {
            val ref = request.listener
            // On a nonzero code, resultMsg is preferred if it is non-empty, and network_error is
            // used otherwise.
            if (response.resultCode != 0) {
                var errorMessage = GlobalRuntime.getResources().getString(
                    R.string.network_error
                )
                if (!TextUtils.isEmpty(response.resultMsg)) {
                    errorMessage = response.resultMsg
                }
                ref.get()?.sendErrorMessage(errorMessage)
                LogUtil.e(TAG, "onReply(), GALLERY_DEL, errorMsg:$errorMessage")
                // This early return skips logReportRsp, but it still yields false, just as the
                // normal path does.
                return false
            }
            try {
                // The delete result is parsed from the raw pbBytes, not from busiRsp.
                val rsp =
                    GalleryOuterClass.DelRsp.parseFrom(response.pbBytes)
                val url = request.deletePhotoUrl
                // The success flag is true only when the reply and its failed list exist and the
                // list lacks this url. For example, a failed list of ["a"] gives true for url "b"
                // and false for url "a".
                ref.get()?.onGalleryUpdated(
                    url,
                    null != rsp && null != rsp.failedPicUrlsList && !rsp.failedPicUrlsList.contains(
                        url
                    )
                )
            } catch (e: Exception) {
                // A parse failure is reported to the listener as the generic network error.
                ref.get()?.sendErrorMessage(
                    GlobalRuntime.getResources().getString(
                        R.string.network_error
                    )
                )
                LogUtil.e(TAG, "ParsePb", e)
            }
        } else if (request is GetPhotoRequest) {
            val ref = request.listener
            if (response.resultCode != 0) {
                var errorMessage = GlobalRuntime.getResources().getString(
                    R.string.network_error
                )
                if (!TextUtils.isEmpty(response.resultMsg)) {
                    errorMessage = response.resultMsg
                }
                ref.get()?.sendErrorMessage(errorMessage)
                LogUtil.e(TAG, "onReply(), GALLERY_GET, errorMsg:$errorMessage")
                return false
            }
            try {
                val rsp =
                    GalleryOuterClass.GetRsp.parseFrom(response.pbBytes)
                // The parsed GetRsp is passed to the listener whole.
                ref.get()?.onGalleryLoaded(rsp)
            } catch (e: Exception) {
                LogUtil.e(TAG, "ParsePb", e)
                ref.get()?.sendErrorMessage(
                    GlobalRuntime.getResources().getString(
                        R.string.network_error
                    )
                )
            }
        }
        // This is reached on every path other than the two gallery error returns, and it returns
        // false.
        return logReportRsp(request, response)
    }
}
