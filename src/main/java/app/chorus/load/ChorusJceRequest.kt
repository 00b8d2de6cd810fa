package app.chorus.load

import app.chorus3.SongLoadPack
import app.db.LocalChorusDbService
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
        val info = body.stGetHalfHcUgcInfoRsp
        val pack = SongLoadPack(ugcId, info?.mapContent ?: HashMap(), null)
        pack.ugcPlaybackRsp = body.stUgcSongPlaybackRsp
        // Each item the server gives is new (1), a failed one 2; the load writes the new ones to its files.
        pack.lyricContent?.let { pack.privinixType = if (it.iCode == 0) 1 else 2 }
        pack.noteContent?.let { pack.lyricVersion = if (it.iCode == 0) 1 else 2 }
        pack.extraContent?.let { pack.contentFlags = if (it.iCode == 0) 1 else 2 }
        // The chorus's record, which the load reads next, takes the work's vid and the first singer's role.
        val chorus = LocalChorusDbService.getInstance().getChorus(ugcId)
        if (info != null && chorus != null) {
            chorus.vid = info.strVid
            chorus.ownerRole = info.strHcRole
            LocalChorusDbService.getInstance().updateChorus(chorus)
        }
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
