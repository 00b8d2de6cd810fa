/*
 * Schedules and posts guide messages in a party room's chat that invite the current user to sing,
 * either in KTV mode or solo. The two public prepare methods check per-room config and post a
 * delayed message to a main-looper GuideHandler. When that message fires, the handler calls back
 * through a weak reference into showInviteKTVSongMsg or getSongList. getSongList checks the user's
 * song state, fetches trending topics and, if none qualifies, a selected-songs list, then passes
 * one random song to showInviteSoloSongMsg. Each show method marks its invite as shown in
 * EvbeRoGuideConfig only after the chat service accepts the message, and clearGuide drops any
 * delayed message still pending.
 */
package com.ralroza.party.mike.guide

import app.account.AccountFacade
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.data.CommonDataBean
import com.tencent.ralroza.common.data.EvbeRoGuideConfig
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.richtext.parser.UBBParser
import com.lordaren.module.network.core.NetClientHolder
import com.lordaren.module.network.core.catchResult
import com.cynora.interface_.song_station.GetSelectedSongsReq
import com.cynora.interface_.song_station.GetSelectedSongsRsp
import com.cynora.interface_.ugc.GetTopicListReq
import com.cynora.interface_.ugc.GetTopicListRsp
import com.belrinor.singpal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.party2.EvbeRoHub
import party.room.api.KaraokeSongService
import party.room.api.PartyChatService
import roommessage.PkMessageBody
import java.lang.ref.WeakReference
import ralvibex.RoomUserInfo
import ralroza.common.song_station.Selected

class RoomPartyInviteSongControl {

    /**
     * Four string templates for the solo invite; showInviteSoloSongMsg picks one at random and
     * passes the song name as its format argument.
     */
    private val inviteSoloSongGuideStr = arrayListOf(
        R.string.prtty_solo_invite_song_1,
        R.string.prtty_solo_invite_song_2,
        R.string.prtty_solo_invite_song_3,
        R.string.prtty_solo_invite_song_4
    )

    /**
     * Returns whether the KTV invite should still be scheduled for the current room. When bit 7 of
     * SwordSwitches.switches5[290] is set and SwordProxy reports the call as supported, the
     * proxy's Boolean result is returned instead. Otherwise the room id goes to
     * EvbeRoGuideConfig.isKtvInviteNeeded; that id is null if the dispatcher or data manager is
     * absent.
     */
    private fun checkNeedInvitedKTV(): Boolean {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[290].toInt() shr 7 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 11928)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        val switchManager =
            QuariDorEventDispatcher.getInstance()?.getDataManager()?.getRoomId()
        return EvbeRoGuideConfig.isKtvInviteNeeded(switchManager)
    }

    /**
     * Solo counterpart of checkNeedInvitedKTV: the same kind of guard on a different switch bit,
     * then EvbeRoGuideConfig.isSoloInviteNeeded with the room id.
     */
    private fun checkNeedInvitedSolo(): Boolean {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[291].toInt() shr 6 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 11935)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        val switchManager =
            QuariDorEventDispatcher.getInstance()?.getDataManager()?.getRoomId()
        return EvbeRoGuideConfig.isSoloInviteNeeded(switchManager)
    }

    /**
     * Runs when the solo guide message fires. It returns at once and does its network work in a
     * GlobalScope coroutine, so any invite appears later.
     */
    private fun getSongList() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[296].toInt() shr 1 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 11970)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // A null here, from a missing dispatcher or song service, counts as not accompanying in
        // the check below.
        val hasSong = QuariDorEventDispatcher.getInstance()?.getService(KaraokeSongService::class.java)?.isAccompanying()
        // A missing service falls back to play mode 0, which makes hasSongSite false and cancels
        // the invite.
        val hasSongSite = (QuariDorEventDispatcher.getInstance()?.getService(KaraokeSongService::class.java)?.getSongPlayMode() ?: 0) > 0
        var hasSongPermission = true
        // The user must be a room member only when the KTV config flag partySoloSingMemberOnly is
        // on; with the flag off, everyone passes.
        if (KaraokeConfigManager.getInstance().getBoolean("KTV", "partySoloSingMemberOnly", false)) {
            hasSongPermission = QuariDorEventDispatcher.getInstance()?.getDataManager()?.isRoomMember() == true
        }
        val isAdmin = QuariDorEventDispatcher.getInstance()?.getDataManager()?.hasPlayPermission()
        LogUtil.d(TAG, "getSongList hasSong = $hasSong hasSongSite = $hasSongSite hasSongPermission = $hasSongPermission isAdmin = $isAdmin")
        // All four conditions must hold: no accompaniment, no play permission, a play mode above 0
        // and, where required, membership. Example: with play mode 1, no accompaniment,
        // hasPlayPermission false and the member-only flag off, the fetch starts; with
        // hasPlayPermission true, nothing happens.
        if (hasSong != true && isAdmin != true && hasSongSite && hasSongPermission) {
            GlobalScope.launch(Dispatchers.Default) {
                val topicList = ArrayList<Pair<String, String>>()
                val songList = ArrayList<Pair<String, String>>()
                // Requests up to 10 topics; the block given to catchResult logs the error.
                val topicFlow = NetClientHolder.getClient().createProtoCall(
                    GET_TOPIC_CMD,
                    GetTopicListReq.newBuilder().setUid(AccountFacade.getLastLoginTime()).setNum(10).build()
                ).parseAs(GetTopicListRsp::class.java).catchResult {
                    LogUtil.d(TAG, "getTopicList error")
                }
                // The topic flow is collected on Main and fills topicList there. The join below
                // suspends this Default coroutine until collection ends, so topicList is read only
                // after every topic has been added.
                val job = GlobalScope.launch(Dispatchers.Main) {
                    topicFlow.collect {
                        LogUtil.d(TAG, "getTopicList done")
                        it.response.ugcTopicsList.forEach { ugcTopic ->
                            val businessInformation = it.response.businessInformationMap[ugcTopic.ugcId]
                            val songInfo = businessInformation?.songInfo
                            if (songInfo == null) {
                                return@forEach
                            }
                            // Infix and/or bind tighter than !=, so a topic is skipped if its
                            // ugcMask has 0x20000 set or its song's songMask has 0x100 set.
                            // Example: ugcMask 0x20000 with songMask 0 is skipped; a topic with
                            // both bits clear is kept.
                            if (ugcTopic.ugcMask and 0x20000 or (songInfo.songMask and 0x100) != 0L) {
                                return@forEach
                            }
                            topicList.add(Pair(songInfo.songMid, songInfo.songName))
                        }
                    }
                }
                job.join()
                LogUtil.d(TAG, "getTopicList topicList.size = ${topicList.size} ")
                if (topicList.size > 0) {
                    // Picks uniformly at random among the kept topics. This call runs on the
                    // Default dispatcher, while the fallback below calls showInviteSoloSongMsg
                    // from Main.
                    topicList.random().let { pair ->
                        showInviteSoloSongMsg(pair.first, pair.second)
                    }
                } else {
                    // Fallback when no topic qualified: fetches the first page (last index 0) of
                    // up to 10 selected songs of the show type.
                    val doneFlow = NetClientHolder.getClient().createProtoCall(
                        GET_SELECTED_CMD,
                        GetSelectedSongsReq.newBuilder().setNum(10)
                            .setSelectedSongsPassback(Selected.SelectedSongsPassback.newBuilder().setLastIndex(0).build())
                            .setSelectedType(Selected.SelectedType.SELECTED_TYPE_SHOW).build()
                    ).parseAs(GetSelectedSongsRsp::class.java).catchResult {
                        LogUtil.d(TAG, "GetSelectedSongs error")
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        doneFlow.collect {
                            LogUtil.d(TAG, "GetSelectedSongs done")
                            // Keeps only songs whose songMask lacks bit 0x100, the same song bit
                            // the topic filter rejects.
                            it.response.songInfoList.filter { songInfo -> (songInfo.songMask.toInt() and 0x100) == 0 }.forEach { songInfo ->
                                songList.add(Pair(songInfo.songMid, songInfo.songName))
                            }
                            LogUtil.d(TAG, "getSelectedSongList  songList.size = ${songList.size}")
                            // If every song is filtered out, no invite is posted and nothing is
                            // marked as shown.
                            if (songList.size > 0) {
                                songList.random().let { pair ->
                                    showInviteSoloSongMsg(pair.first, pair.second)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts the KTV invite only if the user's profile is known, the user is on the mic and no
     * accompaniment is playing; in any other state the message is dropped silently.
     */
    private fun showInviteKTVSongMsg() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[292].toInt() shr 4 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 11941)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "showInviteKTVSongMsg")
        val dataManager = QuariDorEventDispatcher.getInstance()?.getDataManager()
        if (dataManager != null) {
            val myProfile = dataManager.getMyProfile()
            if (myProfile != null) {
                val myUserId = myProfile.userId
                val hasSong = QuariDorEventDispatcher.getInstance()?.getService(KaraokeSongService::class.java)?.isAccompanying()
                if (dataManager.isUserOnMic(myUserId) && hasSong != true) {
                    // Both guide messages use type 1000 and subtype 7, a button bean with count 10
                    // and the current user as the acting user; a null profile gives uid 0.
                    val body = PkMessageBody()
                    body.getMessage().setType(1000)
                    body.getMessage().setSubType(7)
                    val selfInfo = dataManager.getMyProfile()
                    val actUser = RoomUserInfo()
                    actUser.nick = selfInfo?.userName
                    actUser.uid = selfInfo?.userId ?: 0L
                    body.getMessage().setActUser(actUser)
                    body.getMessage().setText(Global.getResources().getString(R.string.party_ktv_invite_song))
                    val buttonBean = CommonDataBean()
                    buttonBean.setCount(10)
                    body.getMessage().setButtonBean(buttonBean)
                    val chatService = QuariDorEventDispatcher.findService(PartyChatService::class.java)
                    // The invite is marked as shown for this room, and the tip is displayed, only
                    // when the chat service exists and accepts the message; a rejected add leaves
                    // the KTV invite unmarked.
                    if (chatService?.addChatMessageWithDefaults(body, 4) == true) {
                        EvbeRoGuideConfig.markKtvInviteShown(
                            QuariDorEventDispatcher.getInstance()?.getDataManager()?.getRoomId()
                        )
                        EvbeRoHub.getRoomController().showKtvInviteTip()
                    }
                }
            }
        }
    }

    /**
     * 一句展示当前随机歌
     * 随机生成点歌句子 同时替换推荐的歌曲名
     * */
    private fun showInviteSoloSongMsg(song: String, songName: String) {
        // Guard on its own switch bit; because the method takes two arguments, the proxy receives
        // them as an array through proxyMoreArgs.
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[299].toInt() shr 2 and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(song, songName), this, 11995)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        val dataManager = QuariDorEventDispatcher.getInstance()?.getDataManager()
        if (dataManager != null) {
            val body = PkMessageBody()
            body.getMessage().setType(1000)
            body.getMessage().setSubType(7)
            val selfInfo = dataManager.getMyProfile()
            val actUser = RoomUserInfo()
            actUser.nick = selfInfo?.userName
            actUser.uid = selfInfo?.userId ?: 0L
            body.getMessage().setActUser(actUser)
            // The text is an @-mention of the user, built by UBBParser.formatAtUser, followed by
            // one of the four templates formatted with songName.
            body.getMessage().setText(
                UBBParser.formatAtUser(
                    ("@" + selfInfo?.userName),
                    AccountFacade.getLastLoginTime(),
                    AccountFacade.getLastLoginTime()
                ) +
                    Global.getResources().getString(inviteSoloSongGuideStr.random(), songName)
            )
            val buttonBean = CommonDataBean()
            buttonBean.setCount(10)
            // The song argument, which is the songMid from the picked pair, is stored through
            // setIconUrl.
            buttonBean.setIconUrl(
                song
            )
            body.getMessage().setButtonBean(buttonBean)
            val chatService = QuariDorEventDispatcher.findService(PartyChatService::class.java)
            // As with the KTV invite, marking the solo invite as shown and displaying the tip
            // depend on the chat service accepting the message.
            if (chatService?.addChatMessageWithDefaults(body, 4) == true) {
                EvbeRoGuideConfig.markSoloInviteShown(
                    QuariDorEventDispatcher.getInstance()?.getDataManager()?.getRoomId()
                )
                EvbeRoHub.getRoomController().showSoloInviteTip()
            }
        }
    }

    /**
     * Removes every pending message and callback on the guide handler, since a null token matches
     * all, which cancels both delayed invites. A network fetch already started by getSongList is
     * not stopped.
     */
    fun clearGuide() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[292].toInt() shr 2 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 11939)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        mGuideHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Schedules the KTV invite 30,000 ms later if the room still needs it. Calling it twice before
     * it fires queues two messages, because nothing here removes the earlier one.
     */
    fun prepareInviteSongKtvGuideMsg() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[289].toInt() shr 7 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 11920)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        val need = checkNeedInvitedKTV()
        LogUtil.d(TAG, "prepareInviteSongKtvGuideMsg need = $need")
        if (!need) {
            return
        }
        mGuideHandler.sendEmptyMessageDelayed(MSG_GUIDE_KTV_SONG, 30_000)
    }

    /**
     * Schedules the solo invite; when it fires, the handler calls getSongList instead of posting
     * the message directly.
     */
    fun prepareInviteSongSoloGuideMsg() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[290].toInt() shr 3 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 11924)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        val need = checkNeedInvitedSolo()
        LogUtil.d(TAG, "prepareInviteSongSoloGuideMsg need = $need")
        if (!need) {
            return
        }
        // Unlike the KTV guide, the solo guide's delay comes from EvbeRoGuideConfig.
        mGuideHandler.sendEmptyMessageDelayed(MSG_GUIDE_SOLO_SONG, EvbeRoGuideConfig.getSoloGuideDelay())
    }

    /**
     * The handler targets the main looper, so both show paths start on the main thread.
     */
    private var mGuideHandler = GuideHandler(WeakReference(this))

    /**
     * Holding the control weakly means a queued delayed message does not keep it reachable; once
     * the control is collected, get returns null and the message is ignored.
     */
    class GuideHandler(private val micSequenceManagerRef: WeakReference<RoomPartyInviteSongControl>) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[271].toInt() shr 5 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(msg, this, 11774)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            // Any other what value is ignored.
            when (msg.what) {
                MSG_GUIDE_KTV_SONG -> {
                    micSequenceManagerRef.get()?.showInviteKTVSongMsg()
                }

                MSG_GUIDE_SOLO_SONG -> {
                    micSequenceManagerRef.get()?.getSongList()
                }
            }
        }
    }

    companion object {
        const val TAG = "RoomPartyInviteSongControl"
        /**
         * Distinct what codes for the two delayed guide messages; clearGuide removes both.
         */
        const val MSG_GUIDE_KTV_SONG = 1001
        const val MSG_GUIDE_SOLO_SONG = 1002
        /**
         * Command names passed to createProtoCall for the topic and selected-songs requests.
         */
        const val GET_TOPIC_CMD = "interface.ugc.Ugc/GetTopicList"
        const val GET_SELECTED_CMD = "interface.song_station.SongStation/GetSelectedSongs"
    }
}
