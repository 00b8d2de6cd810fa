/*
 * Implements SongPlayManager as a forwarder with no state of its own. File, obbligato and download
 * queries and video URLs go to SongDownloadManager, URL selection goes to StreamUrlManager, detail
 * opening goes to UgcCommentPresenter and recording goes to RecordService2. Each method first
 * tests one bit of SwordSwitches.switches6. When that bit is set and the matching SwordProxy call
 * reports isSupported, the method returns the proxy's result, or returns early, instead of running
 * its own body. Services are looked up again on every call, so calls may come in any order.
 */
package app.player3

import android.app.Activity
import android.content.Context

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.media.bean.OpusInfo
import com.tencent.karaoke.common.media.bean.PlaySongInfo
import com.tencent.karaoke.common.ui.BaseHostActivity
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

import app.recording.bridge.RecordService2

import app.download7.StreamUrlManager

import service.ServiceLocator
import service.ServiceLocator2

import karaoke.player.SongPlayManager
import karaoke.songdownload.SongDownloadManager

import ugc.comment.UgcCommentPresenter

/**
 * The bit test reads (byte shr n and 1). For example, a switches6[255] byte of 0x12 has bits 1 and
 * 4 set, so isLocalFileExists (shr 1) and isDownloading (shr 4) consult the proxy, while playSong
 * (shr 6) does not.
 */
class PlayerServiceImpl : SongPlayManager {
    override fun isLocalFileExists(filePath: String?): Boolean {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[255].toInt() shr 1 and 1) > 0) {
            val proxyOne = SwordProxy.proxyOneArg(filePath, this, 14042)
            if (proxyOne.isSupported) {
                return proxyOne.result as Boolean
            }
        }
        // The service lookup runs before the argument is checked, but a null path returns false
        // without isFileExists being called.
        return (ServiceLocator2.getService(SongDownloadManager::class) as SongDownloadManager).isFileExists(
            filePath ?: return false
        )
    }

    override fun playSong(context: Context?, info: PlaySongInfo?) {
        val switches6 = SwordSwitches.switches6
        // A supported proxy ends the call at once, so there is no log line and no record entry.
        if (switches6 != null && (switches6[255].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(
                    context,
                    info
                ), this, 14047
            ).isSupported
        ) {
            return
        }
        LogUtil.i("Player_ServiceImpl", "enterRecord:")
        // A null info, a null playOpusInfo, or one that is not an OpusInfo ends the call without
        // doing anything.
        val songInfo = info?.playOpusInfo as? OpusInfo ?: return
        if (songInfo !is OpusInfo) {
            return
        }
        // playCount is treated as a set of flag bits for the branch below.
        var type = songInfo.playCount
        // Both branches feed one builder chain, so setDuration and buildSolo apply to whichever
        // entry is chosen.
        ServiceLocator.instance().getService(RecordService2::class.java).enterRecord()
            .let {
                // The opus type flags decide which record entry is built
                if (((type and 0x8000L) > 0 ||
                        (type and 0x2000L) > 0 ||
                        (type and 0x4000L) > 0 ||
                        (type and 0x400000L) > 0) && (type and 0x2000L) > 0
                ) {
                    // The combined test reduces to whether bit 0x2000 is set, because the outer
                    // "and" also requires that bit. For example, type 0x8000 alone takes the
                    // buildFromSong branch, while 0x2000 or 0x2001 builds a UGC record with from
                    // page 5620.
                    it.buildUgcRecord(songInfo.obbId, songInfo.playId, songInfo.songName, type)
                        .setFromPage(
                            5620
                        )
                } else {
                    it.buildFromSong(songInfo.obbId, songInfo.songName)
                        .setFromPage(
                            5621
                        )
                }
            }
            .setDuration(songInfo.duration).buildSolo()
    }

    override fun hasObbligato(obbligatoId: String?): Boolean {

        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[254].toInt() shr 6 and 1) > 0) {
            val proxyOne = SwordProxy.proxyOneArg(obbligatoId, this, 14039)
            if (proxyOne.isSupported) {
                return proxyOne.result as Boolean
            }
        }
        return (ServiceLocator2.getService(SongDownloadManager::class) as SongDownloadManager).hasObbligato(
            obbligatoId
        )
    }

    override fun isDownloading(downloadKey: String?): Boolean {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[255].toInt() shr 4 and 1) > 0) {
            val proxyOne = SwordProxy.proxyOneArg(downloadKey, this, 14045)
            if (proxyOne.isSupported) {
                return proxyOne.result as Boolean
            }
        }
        return (ServiceLocator2.getService(SongDownloadManager::class) as SongDownloadManager).isDownloading(
            downloadKey
        )
    }

    override fun getPlayUrl(vid: String?, bitrateLevel: Int): String {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[258].toInt() shr 4 and 1) > 0) {
            val proxyOne = SwordProxy.proxyMoreArgs(arrayOf(vid, bitrateLevel), this, 14069)
            if (proxyOne.isSupported) {
                return proxyOne.result as String
            }
        }
        // A null vid becomes an empty string before the lookup, while getFallbackPlayUrl passes a
        // null vid on unchanged.
        return (ServiceLocator2.getService(SongDownloadManager::class) as SongDownloadManager).getVideoUrl(
            vid.orEmpty(),
            bitrateLevel
        )
    }

    /**
     * Despite the name, the body opens the UGC detail through UgcCommentPresenter with both ids
     * and the like count. A null activity makes the call return without opening anything.
     */
    override fun preloadSong(activity: Activity?, id: String?, id2: String?, likeNum: Int) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[259].toInt() shr 0 and 1) > 0
            && (SwordProxy.proxyMoreArgs(arrayOf(activity, id, id2, likeNum), this, 14073)).isSupported
        ) {
            return
        }
        (ServiceLocator2.getService(UgcCommentPresenter::class) as UgcCommentPresenter)
            .openUgcDetail(activity ?: return, id, id2, likeNum)
    }

    override fun selectPlayUrls(
        playbackUrls: List<String>?,
        type: Int,
        policy: Int,
        badUrls: List<String>?
    ): List<String> {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[258].toInt() shr 0 and 1) > 0) {
            val proxyOne = SwordProxy.proxyMoreArgs(
                arrayOf(playbackUrls, type, policy, badUrls),
                this,
                14065
            )
            if (proxyOne.isSupported) {
                return proxyOne.result as MutableList<String>
            }
        }
        // Null URL lists are replaced with empty ones, so the manager always receives non-null
        // lists.
        return (ServiceLocator2.getService(StreamUrlManager::class) as StreamUrlManager)
            .selectPlaybackUrls(playbackUrls.orEmpty(), type, policy, badUrls.orEmpty())
    }

    override fun getFallbackPlayUrl(vid: String?, bitrateLevel: Int): String {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[258].toInt() shr 6 and 1) > 0) {
            val proxyOne = SwordProxy.proxyMoreArgs(arrayOf(vid, bitrateLevel), this, 14071)
            if (proxyOne.isSupported) {
                return proxyOne.result as String
            }
        }
        return (ServiceLocator2.getService(SongDownloadManager::class) as SongDownloadManager).getVideoPathByLevel(
            vid,
            bitrateLevel
        )
    }

    override fun canPlayInActivity(activity: Activity?): Boolean {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[257].toInt() shr 6 and 1) > 0) {
            val proxyOne = SwordProxy.proxyOneArg(activity, this, 14063)
            if (proxyOne.isSupported) {
                return proxyOne.result as Boolean
            }
        }
        // Only a BaseHostActivity can yield true, and only while isActivityResumed holds. A null
        // activity or any other activity type gives false.
        return (activity as? BaseHostActivity)?.isActivityResumed ?: false
    }
}
