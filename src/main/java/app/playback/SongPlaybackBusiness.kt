/*
 * Fetches playback details for a song and reports finished plays over the app's network sender,
 * acting as that sender's reply and error listener. requestSongPlayback builds a PlaybackReq that
 * carries the caller's listener and sends it with this object as the callback. onReply later
 * unpacks the matching response into URL lists and a MediaSource and hands them to that listener,
 * while onError passes the error text to the request's error listener. reportSongPlay sends a
 * PlayReportReq and at once broadcasts the song id locally. Every method first tests one bit of
 * SwordSwitches.switches19 and, when it is set, offers its arguments to SwordProxy, skipping its
 * own body if the proxy reports the call supported.
 */
package app.playback

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.audio.GlobalRuntime
import app.player.event.ExtendedPlayerCallback as MediaSourceListener
import app.playsong.MediaSource
import app.ralroza.switches.NetworkUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import ralbetra.UgcSongPlaybackReq
import ralbetra.UgcSongPlaybackRsp

object SongPlaybackBusiness : RequestListener2 {
    /**
     * 请求播放歌曲
     * @param mediaSourceListener 回调用于外层
     * @param ugcid 歌曲id
     */
    fun requestSongPlayback(
        mediaSourceListener: MediaSourceListener?,
        ugcid: String?,
        ugcMask: String?,
        playIntent: Int
    ) {
        val switches19 = SwordSwitches.switches19
        // Shifting entry 256 right by 1 and masking with 1 reads its second-lowest bit. A byte of
        // 6 (binary 110) passes and 5 (binary 101) does not, and only a passing bit leads to
        // SwordProxy being asked, with id 45250.
        if (switches19 != null && (switches19[256].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    mediaSourceListener,
                    ugcid,
                    ugcMask,
                    Integer.valueOf(playIntent)
                ), this, 45250
            ).isSupported
        ) {
            return
        }
        // Without a network no request is built and the listener, if any, gets the localized
        // no-network text instead; with a null listener the call has no visible effect.
        if (NetworkUtil.isNetworkAvailable()) {
            val playbackReq = PlaybackReq(mediaSourceListener, ugcid, ugcMask, playIntent)
            playbackReq.isEnable = true
            // Passing this object as the listener routes the outcome to onReply or onError below,
            // where the PlaybackReq is read back to find the caller's listener.
            KaraokeProvider.getNetworkSender().sendData(playbackReq, this)
        } else {
            if (mediaSourceListener != null) {
                mediaSourceListener.sendErrorMessage(
                    GlobalRuntime.getResources3()
                        .getString(R.string.app_no_network)
                )
            }
        }
    }

    fun reportSongPlay(ugcid: String?, ugcMask: String?, playTime: Long) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[257].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    ugcid,
                    ugcMask,
                    java.lang.Long.valueOf(playTime)
                ), this, 45259
            ).isSupported
        ) {
            return
        }
        // Offline, neither the report nor the broadcast is sent. Online, the broadcast goes out
        // right after sendData and before any reply, so receivers hear of the play whether or not
        // the report succeeds.
        if (NetworkUtil.isNetworkAvailable()) {
            val req = PlayReportReq(ugcid, ugcMask, playTime)
            KaraokeProvider.getNetworkSender().sendData(req, this)
            val bundle = Bundle()
            bundle.putString("FeedIntent_ugc_id", ugcid)
            val intent = Intent("FeedIntent_action_garletec")
            intent.putExtra("FeedIntent_bundle_key", bundle)
            KaraokeProvider.getLocalBroadcastManager().sendBroadcast(intent)
        }
    }

    override fun onError(rq: Request?, errCode: Int, errMsg: String?): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[262].toInt() shr 2 and 1) > 0) {
            val proxyOneArg: SwordProxyResult =
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(rq, Integer.valueOf(errCode), errMsg),
                    this,
                    45299
                )
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        // A null request, a missing error listener or one whose get() yields null all give false;
        // true is returned only after the message has been passed to a listener.
        if (rq == null) {
            return false
        }
        LogUtil.d("playerBusiness", "onError request " + rq.getRequestCmd() + " errCode " + errCode + " ErrMsg " + errMsg)
        val errorListener = rq.getErrorListener() ?: return false
        val `object` = errorListener.get() ?: return false
        `object`.sendErrorMessage(errMsg)
        return true
    }

    override fun onReply(req: Request?, rsp: Response?): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[258].toInt() shr 3 and 1) > 0) {
            val proxyOneArg: SwordProxyResult =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(req, rsp), this, 45268)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        // Only type 211 is handled here; any other request type, or a null request or response,
        // returns false. A type-211 request is taken to be a PlaybackReq, and the cast throws
        // otherwise.
        if (req != null && rsp != null && req.getRequestType() == 211) {
            var url: ArrayList<String?>? = null
            // backUrl keeps this empty list only on the server-check path, where the backups are
            // merged into url; otherwise it is replaced by vBackupUrl, which may be null.
            var backUrl: ArrayList<String?>? = ArrayList()
            val rspUgcSong = rsp.getBusiRsp() as UgcSongPlaybackRsp?
            val endReq = req as PlaybackReq
            val req1 = endReq.req as UgcSongPlaybackReq
            val mediaSourceListener = endReq.listener
            // A missing body or an empty URL list ends the call with false. The listener gets the
            // server's result message, or the not-found text when that is empty, together with the
            // result code and the requested ugc id.
            if (rspUgcSong == null || rspUgcSong.vUrl == null || 0 >= rspUgcSong.vUrl.size) {
                if (mediaSourceListener != null) {
                    LogUtil.w("playerBusiness", "playback url is empty")
                    mediaSourceListener.sendErrorMessage(
                        if (TextUtils.isEmpty(rsp.getResultMsg())) GlobalRuntime.getResources3()
                            .getString(R.string.now_not_find_song) else rsp.getResultMsg(),
                        rsp.getResultCode(),
                        req1.sUgcid
                    )
                } else {
                    LogUtil.e("playerBusiness", "listener is null.")
                }
                return false
            }
            if (TextUtils.isEmpty(rspUgcSong.strServerCheck)) {
                url = rspUgcSong.vUrl
                backUrl = rspUgcSong.vBackupUrl
            } else {
                // Worked case: vUrl ["a", ""], vBackupUrl ["b"] and strServerCheck "x" give url
                // ["a&server_check=x", "b&server_check=x"] and an empty backUrl. Empty entries are
                // dropped on this path but passed through unchanged on the other.
                val serverCheck = "&server_check=" + rspUgcSong.strServerCheck
                url = ArrayList()
                var i = 0
                val j = rspUgcSong.vUrl.size
                while (i < j) {
                    if (!TextUtils.isEmpty(rspUgcSong.vUrl[i])) {
                        url.add(rspUgcSong.vUrl[i] + serverCheck)
                    }
                    ++i
                }
                if (rspUgcSong.vBackupUrl != null && !rspUgcSong.vBackupUrl.isEmpty()) {
                    var k = 0
                    val size = rspUgcSong.vBackupUrl.size
                    while (k < size) {
                        if (!TextUtils.isEmpty(rspUgcSong.vBackupUrl[k])) {
                            url.add(rspUgcSong.vBackupUrl[k] + serverCheck)
                        }
                        ++k
                    }
                }
            }
            // The MediaSource gets its encryption flag from iHasEncrypt == 1 and also carries the
            // response's result code and message. With no listener the reply is only logged, yet
            // true is still returned.
            if (mediaSourceListener != null) {
                (mediaSourceListener as MediaSourceListener).reportSongInfo(
                    url,
                    backUrl,
                    rspUgcSong.sVid,
                    req1.sUgcid,
                    rspUgcSong.ugc_mask,
                    rspUgcSong.ugc_mask_ext,
                    rspUgcSong.iFileHeadSize,
                    rspUgcSong.iBitRate,
                    rspUgcSong.iFileSize,
                    "",
                    MediaSource(
                        rspUgcSong.iBitRateLevel,
                        rspUgcSong.iHasEncrypt == 1,
                        rspUgcSong.mapRight
                    ).apply {
                        code = rsp.getResultCode()
                        rspMessage = rsp.getResultMsg()
                    },
                    rspUgcSong.iDownloadPolicy,
                    rspUgcSong.sha1sum,
                    rspUgcSong.vBadCdnList,
                    rspUgcSong.iTimeoutMs
                )
            } else {
                LogUtil.e("playerBusiness", "listener is null.")
            }
            return true
        }
        return false
    }
}
