/*
 * Decides, for a tapped feed song, whether to start solo recording directly or to offer a bottom
 * sheet choosing solo versus joining the original work as duet or chorus, then launches it through
 * RecordService2. Binding runs here and is also forwarded to the optional proxyController, which
 * alone supplies click reporting and the record mode through reportSoloState. Entry points read
 * the bound mFeedData and return early when it is null. Each overridden or public method first
 * checks a bit of SwordSwitches.switches16 and, when SwordProxy reports the call supported,
 * returns without running its own body.
 */
package com.tencent.karaoke.module.feeds.controller

import android.view.View
import com.tencent.base.Global
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.database.entity.feeds.data.cell.User
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog.BottomSheetItemData
import com.lordaren.base.extension.ellipsizeByWeight as cutByWeight
import com.belrinor.singpal.R
import app.feed2.FeedListHost
import tw.FeedUserUtil
import app.recording.bridge.ChorusFromNormalData
import app.recording.bridge.RecordService2
import service.ServiceLocator2
import karaoke.songdownload.SongDownloadManager
import app.url.URLUtil2

/**
 * proxyController may be null; then clickReport does nothing and reportSoloState yields 0.
 */
class ProxyFeedController2(
    mFeedContainer: FeedListHost,
    @JvmField val proxyController: SoloReportController?,
) : SoloReportController(mFeedContainer) {
    override fun bindData(model: FeedData, position: Int) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[216].toInt() and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(model, position), this, 37729)
            if (result.isSupported) {
                return
            }
        }
        // The model is bound here and then handed unchanged to the delegate, so both controllers
        // get the same item and position.
        super.bindData(model, position)
        proxyController?.bindData(model, position)
    }

    override fun bindView(view: View?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[216].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(view, this, 37736)
            if (result.isSupported) {
                return
            }
        }
        super.bindView(view)
        proxyController?.bindView(view)
    }

    override fun clickReport() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[223].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 37789)
            if (result.isSupported) {
                return
            }
        }
        // super.clickReport is not called; reporting comes solely from the delegate.
        proxyController?.clickReport()
    }

    override fun excute() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[217].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 37744)
            if (result.isSupported) {
                return
            }
        }
        val fbData = mFeedData ?: return
        // Joining needs flags 2, 4 and 8 clear, flag 32 set and isFrag other than 1.
        val hasJoin =
            !fbData.hasFlag(2) && !fbData.hasFlag(4) && !fbData.hasFlag(8) && fbData.hasFlag(32) &&
                fbData.song.isFrag != 1
        // Lyrics count as available when no note data is found for the song's LyricPack key, or
        // when it has a fallback or primary lyric; only note data lacking both makes hasLrc false.
        val hasLrc =
            ServiceLocator2.get(SongDownloadManager::class).getNoteData(LyricPack(
                fbData.song.songId
            ).key).let {
                it == null || it.fallbackLyric != null || it.primaryLyric != null
            }
        // && binds tighter than ||: solo starts when the UGC mask ext matches, or when flags 2 and
        // 4 are clear and joining or lyrics is missing. Example: only flag 32 set, isFrag 0, lyric
        // present and no mask ext give hasJoin and hasLrc true, so the dialog is shown; with flag
        // 2 set the second clause fails and the dialog is shown as well.
        if (FeedUserUtil.hasUgcMaskExt(fbData.song.ugcMaskExt) ||
            !fbData.hasFlag(2) && !fbData.hasFlag(4) && (!hasJoin || !hasLrc)
        ) {
            enterSoloRecord()
        } else {
            showJoinDialog()
        }
    }

    override fun reportSoloState(isSolo: Boolean): Int {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[223].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(isSolo, this, 37786);
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return proxyController?.reportSoloState(isSolo) ?: 0
    }

    /**
     * 跳转歌曲录音详情(合唱别人作品)
     */
    fun enterDuetRecord() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[219].toInt() and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 37753)
            if (result.isSupported) {
                return
            }
        }
        // Needs both common (for the ugcId) and song; otherwise nothing is started or reported.
        val feedData = mFeedData ?: return
        if (feedData.common == null || feedData.song == null) {
            return
        }
        // false asks the delegate for the non-solo record mode.
        val recordMode = reportSoloState(false)

        ServiceLocator2.get(RecordService2::class).enterRecord()
            .buildUgcRecord(
                feedData.song.songId,
                feedData.common.ugcId,
                feedData.song.name,
                feedData.songFlags,
            )
            .setRecordMode(recordMode)
            .setFlags(feedData.song.actId.toLong())
            .setSongMid(feedData.song.actName)
            .start()

        // Reported only after the recorder has been started.
        clickReport()
    }

    fun enterChorusRecord() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[219].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 37758);
            if (result.isSupported) {
                return
            }
        }
        val fbData = mFeedData ?: return
        // A missing song or duetInfo aborts before any record mode is requested.
        if (fbData.song == null || fbData.song.duetInfo == null) {
            return
        }
        val recordMode = reportSoloState(false)
        val hasJoin =
            !fbData.hasFlag(2) && !fbData.hasFlag(4) && !fbData.hasFlag(8) && fbData.hasFlag(32) &&
                fbData.song.isFrag != 1
        val eJoinSource = fbData.song.duetInfo.eJoinSource

        // eJoinSource 1 takes the chorus path even when hasJoin is false; 0 starts a plain UGC
        // record of the original; any other value starts nothing, yet clickReport still runs.
        if (hasJoin || eJoinSource == 1) {
            val user: User?
            //发起者的UgcId
            val strOriginUgcID: String?
            val strOriginVid: String?

            if (FeedUserUtil.isSelfSong(fbData.songFlags)) {
                //原唱     自己的作品
                user = fbData.userInfo?.user
                strOriginVid = fbData.song?.vid
                strOriginUgcID = fbData.videoUrl
            } else {
                //有人合唱别人的作品
                val song = fbData.song
                user = song?.hcUser
                strOriginVid = song?.duetInfo?.strOriginalUgcVid
                strOriginUgcID = song?.duetInfo?.strOrignalUgcId
            }
            // Sponsor fields fall back to 0, null or an empty map when the chosen user is null;
            // the timestamp is widened to Long.
            val chorusFromNormalData = ChorusFromNormalData(
                songId = fbData.song.songId,
                songName = fbData.song.name,
                ugcId = strOriginUgcID,
                vid = strOriginVid,
                ugcMask = fbData.songFlags,
                score = fbData.song.score,
                sponsorUid = user?.uin ?: 0L,
                sponsorNickName = user?.nickName,
                sponsorMapAuth = user?.authMap ?: emptyMap(),
                sponsorTimeStamp = user?.timestamp?.toLong() ?: 0L,
            )

            ServiceLocator2.get(RecordService2::class).enterRecord()
                .buildFromChorus(
                    chorusFromNormalData
                ).setRecordMode(recordMode)
                .start()
        } else if (eJoinSource == 0) {
            // Here the original UGC id comes from duetInfo rather than from common.
            ServiceLocator2.get(RecordService2::class).enterRecord()
                .buildUgcRecord(
                    fbData.song.songId,
                    fbData.song.duetInfo.strOrignalUgcId,
                    fbData.song.name,
                    fbData.songFlags
                )
                .setRecordMode(recordMode)
                .start()
        }
        clickReport()
    }

    fun showJoinDialog() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[222].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 37781)
            if (result.isSupported) {
                return
            }
        }
        val feedData = mFeedData ?: return

        // The solo entry must keep actionsheet_icon_solo as its icon, since the selection handler
        // dispatches on iconRes.
        val dataList = mutableListOf<BottomSheetItemData>()

        dataList.add(
            BottomSheetItemData(
                R.drawable.actionsheet_icon_solo,
                Global.getResources().getString(R.string.song_select_sing_solo)
            )
        )
        // Icon 0 sends this item to the handler's else branch, which counts as joining.
        val button4Join =
            BottomSheetItemData(0, Global.getResources().getString(R.string.hc_join_new))
        // When isSelfSong matches songFlags the feed's userInfo user is shown; otherwise
        // song.hcUser.
        val pelraRoUser =
            if (FeedUserUtil.isSelfSong(feedData.songFlags)) feedData.userInfo.user else feedData.song.hcUser
        // The avatar URL is derived from the user's uin and timestamp, and the nickname is
        // shortened by cutByWeight(16) before formatting into the title.
        button4Join.imageUrl = URLUtil2.getDefaultAvatarUrl(pelraRoUser.uin, pelraRoUser.timestamp.toLong())
        button4Join.title = Global.getResources().getString(
            R.string.localsong_singer, pelraRoUser.nickName.cutByWeight(16))

        dataList.add(button4Join)

        CommonBottomSheetDialog.Builder(mFeedContainer.activity)
            .setItems(dataList)
            .setOnItemSelectListener { dialog, i, data ->
                val switches = SwordSwitches.switches16
                // The listener has its own switch bit and passes the controller, dialog, index and
                // item to SwordProxy.
                if (switches != null && (switches[223].toInt() shr 7 and 1) > 0) {
                    val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, dialog, i, data), null, 37792)
                    if (result.isSupported) {
                        return@setOnItemSelectListener
                    }
                }
                when (data?.iconRes) {
                    R.drawable.actionsheet_icon_solo ->
                        enterSoloRecord()
                    else -> {
                        // Flag 4 on the current mFeedData picks duet recording over chorus; it is
                        // read when an item is selected, not when the dialog opened.
                        if (mFeedData?.hasFlag(4) == true) {
                            enterDuetRecord()
                        } else {
                            enterChorusRecord()
                        }
                    }
                }
            }.build().show()
    }

    /**
     * 独唱
     */
    fun enterSoloRecord() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[221].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 37772)
            if (result.isSupported) {
                return
            }
        }
        val feedData = mFeedData ?: return
        //数据初始化
        val song = feedData.song ?: return

        val songId = song.songId
        // reportSoloState(true) asks the delegate for the solo mode, and the "solo_tab" tag is
        // attached to the request.
        ServiceLocator2.get(RecordService2::class).enterRecord()
            .buildFromSong(songId, song.name)
            .setRecordMode(reportSoloState(true))
            .setExtraTag("solo_tab")
            .start()
    }

}
