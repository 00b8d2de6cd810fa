package app.chorus.load

import app.chorus3.SongLoadPack
import bratarel.GetHalfHcUgcInfoAndUrlReq
import bratarel.GetHalfHcUgcInfoAndUrlRsp
import bratarel.GetHalfHcUgcInfoReq
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.ralroza.singloadservice.module.JceLoadListener
import com.tencent.ralroza.singloadservice.module.LoadAction
import ralbetra.UgcSongPlaybackReq

/**
 * Asks the server for a chorus's half-sung work: its contents (lyrics, notes, configs) and the
 * playback urls of its semi-finished audio. The reply goes to listener as a SongLoadPack keyed by
 * the chorus's ugc id, with the playback answer in ugcPlaybackRsp; a failure goes to onError8.
 */
class ChorusJceRequest(
    private val ugcId: String,
    private val listener: JceLoadListener?,
    private val srcPage: Int
) : LoadAction, RequestListener2 {

    private class HalfChorusRequest(ugcId: String) : Request(CMD) {
        init {
            req = GetHalfHcUgcInfoAndUrlReq(GetHalfHcUgcInfoReq(ugcId), UgcSongPlaybackReq())
        }
    }

    override fun execute() {
        LogUtil.i(TAG, "execute ugcId:$ugcId srcPage:$srcPage")
        KaraokeProvider.getNetworkSender().sendRequest(HalfChorusRequest(ugcId), this)
    }

    override fun onReply(req: Request?, rsp: Response?): Boolean {
        val body = rsp?.busiRsp as? GetHalfHcUgcInfoAndUrlRsp
        if (rsp == null || rsp.resultCode != 0 || body == null) {
            LogUtil.e(TAG, "onReply failed code:${rsp?.resultCode} msg:${rsp?.resultMsg}")
            listener?.onError8(rsp?.resultCode, rsp?.resultMsg)
            return false
        }
        val pack = SongLoadPack(ugcId, body.stGetHalfHcUgcInfoRsp?.mapContent ?: HashMap(), null)
        pack.ugcPlaybackRsp = body.stUgcSongPlaybackRsp
        listener?.onReply(pack)
        return true
    }

    override fun onError(req: Request?, errCode: Int, msg: String?): Boolean {
        LogUtil.e(TAG, "onError code:$errCode msg:$msg")
        listener?.onError8(errCode, msg)
        return true
    }

    companion object {
        private const val TAG = "ChorusJceRequest"

        /** The half-chorus work command; the code gives none, so this name was chosen. */
        const val CMD = "ksonginfo.get_half_hc_ugc_info_and_url"
    }
}
