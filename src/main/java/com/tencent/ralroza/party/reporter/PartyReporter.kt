package com.tencent.ralroza.party.reporter

import com.cynora.interface_.explore.ExploreOuterClass.GetFriendOneRoomRsp
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import report.AppConfig2
import zenriza.FriendKtvRoomInfo

/**
 * Reports of the party rooms. The main page's float of a friend's room reports its showing, its
 * click and its close, each with the room, its kind and the friend. The room's events report under
 * the ids of the companion: 247 an exposure, 248 a click, 249 an event or a result; each report
 * carries its values in fieldsInt1.. and fieldsStr1.. in the order of the method's parameters
 * (booleans as 1/0) and the user it concerns as toUid, and passes prepareReport before it is sent.
 */
class PartyReporter(private val reportManager: ClickReportManager) : AppConfig2(reportManager) {

    /** The room the reports belong to; cleared when the room is left. */
    var currentRoomInfo: FriendKtvRoomInfo? = null
        private set

    fun setCurrentRoomInfo(roomInfo: FriendKtvRoomInfo?) {
        currentRoomInfo = roomInfo
    }

    fun onFloatCreated(room: GetFriendOneRoomRsp?) = reportFloat(249904001, room)

    fun onFloatClick(room: GetFriendOneRoomRsp?) = reportFloat(249904002, room)

    fun onFloatClose(room: GetFriendOneRoomRsp?) = reportFloat(249904003, room)

    /** A report of the given key alone, with the room's fields. */
    fun report(key: Int) = send(key)

    /** A report the caller built, when there is one. */
    @JvmName("reportOrNull")
    fun report(report: AbstractClickReport?) {
        if (report != null) this.report(report)
    }

    /** A report the caller built, with the room's fields filled in first. */
    fun reportClick(report: AbstractClickReport) {
        prepareReport(report)?.let { this.report(it) }
    }

    fun sendClick(report: AbstractClickReport) = reportClick(report)

    /** A click on the room's rank list entry. */
    fun onRankListClick() = send(RANK_LIST_CLICK)

    /** Fills the room's fields into a report that its builder sends. */
    fun fillReport(report: AbstractClickReport) {
        prepareReport(report)
    }

    fun fillBaseReport(report: AbstractClickReport) = fillReport(report)

    /** The report to send in place of the given one: the same report with the room's fields. */
    fun transform(report: AbstractClickReport): AbstractClickReport = prepareReport(report) ?: report

    @JvmName("transformOrNull")
    fun transform(report: AbstractClickReport?): AbstractClickReport? = report?.let { transform(it) }

    /** The audio's upload time of a mike: the action's three ids, then its time, state and rates. */
    fun reportAudioTime(
        action: IntArray, lastTime: Long, status: Int, audioRate: Int, bitrate: Int, rtcType: Int,
        streamType: Long, rtcRoomUid: String?
    ) {
        val report = ReadOperationReport(action[0], action[1], action[2])
        fill(report, listOf(lastTime, status, audioRate, bitrate, rtcType, streamType), listOf(rtcRoomUid), null)
        prepareReport(report)?.let { this.report(it) }
    }

    /** The end of a song sung in the room, as the server reads it. */
    fun reportSingEndToServer(
        songId: String?, playSeconds: Int, durationSeconds: Int, gameType: Long, totalScore: Int?,
        grade: String?, volume: String?, score: Int?, sentenceCount: Int?, soundEffect: String
    ) = send(
        SING_END_TO_SERVER,
        listOf(playSeconds, durationSeconds, gameType, totalScore, score, sentenceCount),
        listOf(songId, soundEffect, grade, volume)
    )

    /** The result of a song sung on the mike. */
    fun reportSingResult(
        mikeType: Int, isChorus: Int, playSeconds: Int, audioConfig: String, songId: String?,
        score: Int, scoreRank: String?, loadOffset: Long, isChatMuted: Boolean, bonus: Int, isFavorite: Boolean,
        songMikeId: String?, familyId: String?, position: Int, roleType: Int
    ) = send(
        SING_RESULT,
        listOf(mikeType, isChorus, playSeconds, score, loadOffset, b(isChatMuted), bonus, b(isFavorite), position, roleType),
        listOf(audioConfig, songId, songMikeId, familyId, scoreRank)
    )

    fun reportApplyJoin(sense: Int, majorSongId: String?, mikeType: Int, toUid: Long?, songMid: String?) = send(APPLY_JOIN, listOf(sense, mikeType), listOf(majorSongId, songMid), toUid)

    fun reportAtmosphereBuy(uid: Long, price: Long, type: Int, result: Int) = send(ATMOSPHERE_BUY, listOf(price, type, result), emptyList(), uid)

    fun reportAvatarClick(uid: Long) = send(AVATAR_CLICK, emptyList(), emptyList(), uid)

    fun reportBatchFollow(followRest: Int, targetUid: Long, isAbnormal: Boolean, fromPage: Int) = send(BATCH_FOLLOW, listOf(followRest, b(isAbnormal), fromPage), emptyList(), targetUid)

    fun reportBeautyChange(pendingId: String, value: Int) = send(BEAUTY_CHANGE, listOf(value), listOf(pendingId))

    fun reportLutChange(pendingId: String, value: Int) = send(LUT_CHANGE, listOf(value), listOf(pendingId))

    fun reportStickerChange(pendingId: String, value: Int) = send(STICKER_CHANGE, listOf(value), listOf(pendingId))

    fun reportResetBeauty(pendingId: String) = send(RESET_BEAUTY, emptyList(), listOf(pendingId))

    fun reportSwitchCamera(pendingId: String, front: Int) = send(SWITCH_CAMERA, listOf(front), listOf(pendingId))

    fun reportTabSelected(type: Int, pendingId: String) = send(TAB_SELECTED, listOf(type), listOf(pendingId))

    fun reportChangeSingOrderClick(playOrder: Int) = send(CHANGE_SING_ORDER_CLICK, listOf(playOrder))

    fun reportDailyTaskEntranceClick() = send(DAILY_TASK_ENTRANCE_CLICK)

    fun reportDailyTaskEntranceExposure() = send(DAILY_TASK_ENTRANCE_EXPOSURE)

    fun reportDeleteSong(songMid: String) = send(DELETE_SONG, emptyList(), listOf(songMid))

    fun reportDynamicEffectAlertClick(button: Long) = send(DYNAMIC_EFFECT_ALERT_CLICK, listOf(button))

    fun reportDynamicEffectAlertExposure() = send(DYNAMIC_EFFECT_ALERT_EXPOSURE)

    fun reportDynamicEffectSettings(main: Long, gift: Long, entry: Long, theme: Long) = send(DYNAMIC_EFFECT_SETTINGS, listOf(main, gift, entry, theme))

    fun reportDynamicEffectSwitchClick(switchId: Int, checked: Long) = send(DYNAMIC_EFFECT_SWITCH_CLICK, listOf(switchId, checked))

    fun reportEnterResult(ownerUid: Long?, roomId: String?, targetUid: Long?, reason: String?, isSucceed: Boolean) = send(ENTER_RESULT, listOf(ownerUid, b(isSucceed)), listOf(roomId, reason), targetUid)

    fun reportEnterRoom(layoutType: Int) = send(ENTER_ROOM, listOf(layoutType))

    /** The enter report with the room's member count, capacity and group, as the notify service sends it. */
    fun reportEnterRoom(memberNum: Number, layoutType: Int, capacity: Number, groupId: String?) =
        send(ENTER_ROOM, listOf(layoutType, memberNum, capacity), listOf(groupId))

    fun reportEntranceClick(type: Int) = send(ENTRANCE_CLICK, listOf(type))

    fun reportEntryDialogExpose(count: Int, source: Int) = send(ENTRY_DIALOG_EXPOSE, listOf(count, source))

    fun reportEvent(key: Int) = send(key)

    fun reportExitRoom(exitCode: Int, stayMillis: Long) = send(EXIT_ROOM, listOf(exitCode, stayMillis))

    fun reportFamilyExposure(groupId: String) = send(FAMILY_EXPOSURE, emptyList(), listOf(groupId))

    fun reportFeedbackClick() = send(FEEDBACK_CLICK)

    fun reportReportClick() = send(REPORT_CLICK)

    fun reportJoinClick() = send(JOIN_CLICK)

    fun reportJoinExposure() = send(JOIN_EXPOSURE)

    fun reportManageClick() = send(MANAGE_CLICK)

    fun reportMoreMenuExposure() = send(MORE_MENU_EXPOSURE)

    fun reportNonMemberMenuExposure() = send(NON_MEMBER_MENU_EXPOSURE)

    fun reportPageExposure() = send(PAGE_EXPOSURE)

    fun reportJoinButtonExposure() = send(JOIN_BUTTON_EXPOSURE)

    fun reportMoreClick() = send(MORE_CLICK)

    fun reportQuadeLioPopup() = send(QUADE_LIO_POPUP)

    fun reportPkSettingsDialogShow() = send(PK_SETTINGS_DIALOG_SHOW)

    fun reportPkInviteExposure() = send(PK_INVITE_EXPOSURE)

    fun reportGuideEntranceClick() = send(GUIDE_ENTRANCE_CLICK)

    fun reportWaitNumberShow() = send(WAIT_NUMBER_SHOW)

    fun reportSingerListDialogShow() = send(SINGER_LIST_DIALOG_SHOW)

    fun reportSoloPlayStart() = send(SOLO_PLAY_START)

    fun reportVisitorExitDialogShow() = send(VISITOR_EXIT_DIALOG_SHOW)

    fun reportVisitorExitDialogConfirm() = send(VISITOR_EXIT_DIALOG_CONFIRM)

    fun reportVisitorExitDialogCancel() = send(VISITOR_EXIT_DIALOG_CANCEL)

    fun reportWaitMicExitDialogShow() = send(WAIT_MIC_EXIT_DIALOG_SHOW)

    fun reportWaitMicExitDialogConfirm() = send(WAIT_MIC_EXIT_DIALOG_CONFIRM)

    fun reportWaitMicExitDialogCancel() = send(WAIT_MIC_EXIT_DIALOG_CANCEL)

    fun reportPvpCongrats() = send(PVP_CONGRATS)

    fun reportPvpJoin() = send(PVP_JOIN)

    fun reportFinishPage(winState: Int, quitReason: Int) = send(FINISH_PAGE, listOf(winState, quitReason))

    fun reportFollowClick(targetUid: Long = 0L, fromPage: Int = 0) = send(FOLLOW_CLICK, listOf(fromPage), emptyList(), targetUid)

    fun reportFollowExpose(targetUid: Long, fromPage: Int) = send(FOLLOW_EXPOSE, listOf(fromPage), emptyList(), targetUid)

    fun reportFollowExposure(targetUid: Long, fromPage: Int) = send(FOLLOW_EXPOSURE, listOf(fromPage), emptyList(), targetUid)

    fun reportFollowGuide(isShow: Boolean, targetUid: Long) = send(FOLLOW_GUIDE, listOf(b(isShow)), emptyList(), targetUid)

    fun reportFollowResult(followRest: Int, targetUid: Long, isAbnormal: Boolean, fromPage: Int) = send(FOLLOW_RESULT, listOf(followRest, b(isAbnormal), fromPage), emptyList(), targetUid)

    fun reportFollow(followRest: Int, targetUid: Long, isAbnormal: Boolean, fromPage: Int) = send(FOLLOW, listOf(followRest, b(isAbnormal), fromPage), emptyList(), targetUid)

    fun reportGuideShow(type: Long) = send(GUIDE_SHOW, listOf(type))

    fun reportInviteAccept(count: Int, source: Int, position: Int, uid: Long) = send(INVITE_ACCEPT, listOf(count, source, position), emptyList(), uid)

    fun reportMoreMenuClick(count: Int, source: Int, position: Int, uid: Long) = send(MORE_MENU_CLICK, listOf(count, source, position), emptyList(), uid)

    fun reportInviteButtonClick(count: Int, source: Int) = send(INVITE_BUTTON_CLICK, listOf(count, source))

    fun reportSettingsClick(count: Int, source: Int) = send(SETTINGS_CLICK, listOf(count, source))

    fun reportInviteDismiss(type: Int, uid: Long) = send(INVITE_DISMISS, listOf(type), emptyList(), uid)

    fun reportInviteSingerAccept(uid: Long) = send(INVITE_SINGER_ACCEPT, emptyList(), emptyList(), uid)

    fun reportInviteSingerDialogShow(uid: Long) = send(INVITE_SINGER_DIALOG_SHOW, emptyList(), emptyList(), uid)

    fun reportInviteSingerReject(uid: Long) = send(INVITE_SINGER_REJECT, emptyList(), emptyList(), uid)

    fun reportJoinGame(pullByServer: Boolean, roundId: String?) = send(JOIN_GAME, listOf(b(pullByServer)), listOf(roundId))

    fun reportLeaveGame(verifyFail: Boolean, roundId: String?) = send(LEAVE_GAME, listOf(b(verifyFail)), listOf(roundId))

    fun reportMemberLogoCancel(roomId: String?, ownerUid: Long) = send(MEMBER_LOGO_CANCEL, emptyList(), listOf(roomId), ownerUid)

    fun reportMemberLogoClick(roomId: String?, ownerUid: Long) = send(MEMBER_LOGO_CLICK, emptyList(), listOf(roomId), ownerUid)

    fun reportMemberLogoExposure(roomId: String?, ownerUid: Long) = send(MEMBER_LOGO_EXPOSURE, emptyList(), listOf(roomId), ownerUid)

    fun reportMemberLogoResult(logo: String?, isSucceed: Boolean, roomId: String?, ownerUid: Long) = send(MEMBER_LOGO_RESULT, listOf(b(isSucceed)), listOf(roomId, logo), ownerUid)

    fun reportMikeStateClick(state: Int) = send(MIKE_STATE_CLICK, listOf(state))

    fun reportOnlyAudioStart(songMid: String) = send(ONLY_AUDIO_START, emptyList(), listOf(songMid))

    fun reportOnlyAudioStop(songMid: String) = send(ONLY_AUDIO_STOP, emptyList(), listOf(songMid))

    fun reportPkAcceptSetting(accept: Long) = send(PK_ACCEPT_SETTING, listOf(accept))

    fun reportPkEndConfirmShow(pkId: String?, otherUid: Long?) = send(PK_END_CONFIRM_SHOW, emptyList(), listOf(pkId), otherUid)

    fun reportPkInviteClick(button: Long, uid: Long) = send(PK_INVITE_CLICK, listOf(button), emptyList(), uid)

    fun reportPkWaitAction(state: Int, action: Int, uid: Long) = send(PK_WAIT_ACTION, listOf(state, action), emptyList(), uid)

    fun reportPkWaitState(state: Int, uid: Long) = send(PK_WAIT_STATE, listOf(state), emptyList(), uid)

    fun reportPrivateChat(uid: Long) = send(PRIVATE_CHAT, emptyList(), emptyList(), uid)

    fun reportPvpGame(appId: String?, roundId: String?, joined: Boolean?, state: Int?) = send(PVP_GAME, listOf(joined?.let { b(it) }, state), listOf(appId, roundId))

    fun reportQuickMsgClick(msgId: Long) = send(QUICK_MSG_CLICK, listOf(msgId))

    fun reportQuitPk(pkId: String?, otherUid: Long?) = send(QUIT_PK, emptyList(), listOf(pkId), otherUid)

    fun reportResultShow(winState: Int) = send(RESULT_SHOW, listOf(winState))

    fun reportRoomStay(roomId: String?, staySeconds: Long, fromPage: Int, extra: String?) = send(ROOM_STAY, listOf(staySeconds, fromPage), listOf(roomId, extra))

    fun reportScore(state: String?, seatIndex: Int, score: Int, ktvActive: Boolean, uid: Long) = send(SCORE, listOf(seatIndex, score, b(ktvActive)), listOf(state), uid)

    /** The mike's audio settings: mike off, the original track switched, the voice and accompaniment volumes set. */
    fun reportMicOff() = send(MIC_OFF)

    fun reportOriginSwitch(songMid: String, isOriginal: Int) = send(ORIGIN_SWITCH, listOf(isOriginal), listOf(songMid))

    fun reportVoiceVolume(songMid: String, volume: Int) = send(VOICE_VOLUME, listOf(volume), listOf(songMid))

    fun reportAccompanyVolume(songMid: String, volume: Int) = send(ACCOMPANY_VOLUME, listOf(volume), listOf(songMid))

    /** The top bar's room detail and join-member clicks. */
    fun reportTopDetailClick() = send(TOP_DETAIL_CLICK)

    fun reportJoinMemberClick() = send(JOIN_MEMBER_CLICK)

    /** A room created: the time it took, the room and show, the room type, its game, the result and the owner. */
    fun reportCreateRoom(costTime: Long, roomId: String?, showId: String?, roomType: Int, roomGame: Int, result: Int, ownerUid: Long?) =
        send(CREATE_ROOM, listOf(costTime, roomType, roomGame, result), listOf(roomId, showId), ownerUid)

    /** An exposure of the given key, with the room's fields. */
    fun reportExposure(key: Int) = send(key)

    /** The score shown on a seat: its state, seat, scoring mode, whether KTV is on, and the singer. */
    fun reportScoreShow(state: String?, seatIndex: Int, mode: Int, ktvActive: Boolean, uid: Long) = send(SCORE_SHOW, listOf(seatIndex, mode, b(ktvActive)), listOf(state), uid)

    fun reportSendGiftGuideExposure(type: Int) = send(SEND_GIFT_GUIDE_EXPOSURE, listOf(type))

    fun reportSendGiftGuideSend(type: Int, giftId: Long, giftCount: Number) = send(SEND_GIFT_GUIDE_SEND, listOf(type, giftId, giftCount))

    fun reportSingerClickStart(uid: Long) = send(SINGER_CLICK_START, emptyList(), emptyList(), uid)

    fun reportSingerClickEnd(uid: Long) = send(SINGER_CLICK_END, emptyList(), emptyList(), uid)

    fun reportSingerItemBound(uid: Long) = send(SINGER_ITEM_BOUND, emptyList(), emptyList(), uid)

    fun reportSingerItemShow(uid: Long) = send(SINGER_ITEM_SHOW, emptyList(), emptyList(), uid)

    fun reportSoloSongShow(songMid: String) = send(SOLO_SONG_SHOW, emptyList(), listOf(songMid))

    fun reportSoloSongConfirm(songMid: String) = send(SOLO_SONG_CONFIRM, emptyList(), listOf(songMid))

    fun reportSoloSongCancel(songMid: String) = send(SOLO_SONG_CANCEL, emptyList(), listOf(songMid))

    fun reportSongListPageSelected(pageMode: Int) = send(SONG_LIST_PAGE_SELECTED, listOf(pageMode))

    fun reportSongListTabSelected(tab: Int = 0) = send(SONG_LIST_TAB_SELECTED, listOf(tab))

    fun reportSongListTabShow(tab: Int) = send(SONG_LIST_TAB_SHOW, listOf(tab))

    fun reportSongSelect(state: Int) = send(SONG_SELECT, listOf(state))

    fun reportSongSelected(songMid: String) = send(SONG_SELECTED, emptyList(), listOf(songMid))

    fun reportSwitchPartyType(fromType: Int, toType: Int) = send(SWITCH_PARTY_TYPE, listOf(fromType, toType))

    fun reportWithType(key: Int, type: Int) = send(key, listOf(type))

    /** The party finish page shown, and its recreate button clicked. */
    fun onFinishPageCreated() = send(FINISH_PAGE_SHOW)

    fun onRecreateParty() = send(FINISH_RECREATE_CLICK)

    /** The sound tuner dialog shown, and opened for a song: 1 with the voice alone, 2 with the accompaniment. */
    fun reportTunerShow() = send(TUNER_SHOW)

    fun reportTunerOpen(songMid: String, type: Int) = send(TUNER_OPEN, listOf(type), listOf(songMid))

    fun reportNewUserGift(key: Int, result: Int = -1, errCode: Long = 0L) = send(key, listOf(result, errCode))

    fun reportPasswordDialog(page: Int, ownerUid: Long?, roomId: String?, targetUid: Long?) = send(page, listOf(ownerUid), listOf(roomId), targetUid)

    /** The activity float of the rooms: a room of it shown, its activities shown, closed, and an activity's click. */
    fun reportSingleActiveExposure(ids: String, roomType: Int, playerNum: Int, url: String) = send(ACTIVE_ROOM_EXPOSURE, listOf(roomType, playerNum), listOf(ids, url))

    fun reportActiveExposure(ids: String) = send(ACTIVE_EXPOSURE, emptyList(), listOf(ids))

    fun reportFloatClose() = send(ACTIVE_FLOAT_CLOSE)

    /** The floating room's song tip: the user goes back in to sing, gives the song up, or is shown the solo song dialog. */
    fun reportFloatSongEnterClick() = send(FLOAT_SONG_ENTER_CLICK)

    fun reportFloatSongGiveUp() = send(FLOAT_SONG_GIVE_UP)

    fun reportFloatSoloDialogShow() = send(FLOAT_SOLO_DIALOG_SHOW)

    fun reportActiveClick(id: Int, status: Int, url: String) = send(ACTIVE_CLICK, listOf(id, status), listOf(url))

    /** The float's text input: its text changed or submitted, from the given page and position. */
    fun reportTextChanged(page: Int, position: Int, extra: String?, text: String?) = send(TEXT_CHANGED, listOf(page, position), listOf(extra, text))

    fun reportTextSubmitted(page: Int, position: Int, extra: String?, text: String?) = send(TEXT_SUBMITTED, listOf(page, position), listOf(extra, text))

    /** The airborne award was received; the join-member dialog it leads to shown, and its buttons (1 join, 2 cancel). */
    fun onAirborneAwardReceived() = send(AIRBORNE_AWARD)

    fun onJoinMemberDialogShow() = send(JOIN_MEMBER_DIALOG_SHOW)

    fun onJoinMemberDialogClick(scene: Int) = send(JOIN_MEMBER_DIALOG_CLICK, listOf(scene))

    /** The top bar's join-member view shown; the chat input shown. */
    fun onJoinMemberViewShown() = send(JOIN_MEMBER_VIEW_SHOW)

    fun onChatInputShown() = send(CHAT_INPUT_SHOW)

    /** The switch-mode dialog shown, and the mode picked in it. */
    fun onSwitchModeDialogShown() = send(SWITCH_MODE_DIALOG_SHOW)

    fun onModeSelected(mode: Int) = send(SWITCH_MODE_SELECT, listOf(mode))

    /** The invite-to-mic guide shown. */
    fun reportInviteMikeShow() = send(INVITE_MIKE_SHOW)

    /** The new user's join tip and follow tip: shown and clicked. */
    fun reportJoinTipExposure() = send(JOIN_TIP_EXPOSURE)

    fun reportJoinTipClick() = send(JOIN_TIP_CLICK)

    fun reportFollowTipExposure(targetUid: Long) = send(FOLLOW_TIP_EXPOSURE, emptyList(), emptyList(), targetUid)

    fun reportFollowTipClick(giftId: Long) = send(FOLLOW_TIP_CLICK, listOf(giftId))

    /** The singer introduction dialog: shown from the given type, and confirmed. */
    fun onSingerIntroductionShow(fromType: Int) = send(SINGER_INTRODUCTION_SHOW, listOf(fromType))

    fun onSingerIntroductionConfirm() = send(SINGER_INTRODUCTION_CONFIRM)

    /** The user dialog's kick-out menu (1 kick out only, 2 kick out and block, 3 undo), for the given user. */
    fun onKickOutClick(uid: Long) = send(KICK_OUT_CLICK, emptyList(), emptyList(), uid)

    fun onKickOutOnlyClick(uid: Long) = send(KICK_OUT_CHOICE, listOf(1), emptyList(), uid)

    fun onKickOutAndBlockClick(uid: Long) = send(KICK_OUT_CHOICE, listOf(2), emptyList(), uid)

    fun onUndoKickOutClick(uid: Long) = send(KICK_OUT_CHOICE, listOf(3), emptyList(), uid)

    /** A solo score level shown (1 perfect, 2 good). */
    fun onScoreLevelShown(level: Int) = send(SCORE_LEVEL_SHOW, listOf(level))

    /** The room's messages: a user's share shown, a chorus song's invitation shown. */
    fun onUserShareShown() = send(USER_SHARE_SHOW)

    fun onChorusSongShown(requesterUid: Long, songId: String?) = send(CHORUS_SONG_SHOW, emptyList(), listOf(songId), requesterUid)

    /** The solo song list's actions on a song: join its chorus, delete, set it top, play it. */
    fun reportJoinChorus(songId: String?, toUid: Long?) = send(JOIN_CHORUS, emptyList(), listOf(songId), toUid)

    fun reportDeleteSongClick(songMid: String?, isDuet: Boolean) = send(DELETE_SONG_CLICK, listOf(b(isDuet)), listOf(songMid))

    fun reportDeleteSong(songMid: String, position: Int) = send(DELETE_SONG, listOf(position), listOf(songMid))

    fun reportSetTopClick(songMid: String, uid: Long, role: Int, time: Long, position: Int) =
        send(SET_TOP_CLICK, listOf(role, time, position), listOf(songMid), uid)

    fun reportPlaySongClick(songMid: String, uid: Long, isDuet: Boolean) = send(PLAY_SONG_CLICK, listOf(b(isDuet)), listOf(songMid), uid)

    /** A keep-mic round's result: success or failure, the score and the round's time in ms. */
    fun reportDorleNixResult(success: Boolean, score: String, costMillis: Long) =
        send(DORLE_NIX_RESULT, listOf(b(success), costMillis), listOf(score))

    /** The keep-mic settings dialog: a seek bar moved (1 gift, 2 time), the stop confirm shown and its buttons (1 cancel, 2 stop), stop and save clicked. */
    fun reportDorleNixSeek(bar: Int) = send(DORLE_NIX_SEEK, listOf(bar))

    fun reportDorleNixStopConfirmShow() = send(DORLE_NIX_STOP_CONFIRM_SHOW)

    fun reportDorleNixStopConfirmClick(button: Int) = send(DORLE_NIX_STOP_CONFIRM_CLICK, listOf(button))

    fun reportDorleNixStop(micMode: Int) = send(DORLE_NIX_STOP, listOf(micMode))

    fun reportDorleNixSave(timeSeconds: Long, giftAmount: Long, micMode: Int) = send(DORLE_NIX_SAVE, listOf(timeSeconds, giftAmount, micMode))

    fun reportStartDorleNix() = send(DORLE_NIX_START)

    /** The keep-mic settings dialog shown, with the mode it opened in (the plugin reporter's SHOW_PROTECT_MIC_SETTING_DIALOG). */
    fun reportDorleNixSettingShow(fromType: String) = send(DORLE_NIX_SETTING_SHOW, strs = listOf(fromType))

    /** The room page's quit-membership item shown in its menu. */
    fun reportQuitMenuExposure() = send(QUIT_MENU_EXPOSURE)

    /** The room page's quit-membership dialog: shown, and its buttons (1 cancel, 2 quit), for the current room. */
    fun reportQuitDialogExposure() = currentRoomInfo.let {
        KaraokeProvider.getClickReportManager().PARTY.reportQuitDialogExposure(0, it?.strRoomId, it?.strShowId, (it?.iKTVRoomType ?: 0).toLong(), it?.stOwnerInfo?.uid ?: 0L)
    }

    fun reportQuitCancel() = reportQuitDialogClick(1)

    fun reportQuitConfirm() = reportQuitDialogClick(2)

    /** The chat's follow and gift guide tips shown (game type, scene, the user they point at; the gift and its count). */
    fun reportFollowGuideTip(gameType: Int, scene: Int, targetUid: Long) = send(FOLLOW_GUIDE_TIP_SHOW, listOf(gameType, scene), emptyList(), targetUid)

    fun reportGiftGuideTip(gameType: Int, scene: Int, giftId: Long, giftNum: Int, targetUid: Long) =
        send(GIFT_GUIDE_TIP_SHOW, listOf(gameType, scene, giftId, giftNum), emptyList(), targetUid)

    /** A chat message the user sent reached the room. */
    fun reportChatSent() = send(CHAT_SENT)

    /** A user made singer (0) or no longer singer (1) from the user dialog. */
    fun reportSingerRoleChange(uid: Long, removed: Int) = send(SINGER_ROLE_CHANGE, listOf(removed), emptyList(), uid)

    /** A song added to the room's list from a link (the song id, the room's layout type). */
    fun reportAutoAddSong(songId: String, layoutType: Int) = send(AUTO_ADD_SONG, listOf(layoutType), listOf(songId))

    private fun reportQuitDialogClick(button: Int) = currentRoomInfo.let {
        KaraokeProvider.getClickReportManager().PARTY.reportQuitDialogClick(0, button, it?.strRoomId, it?.strShowId, (it?.iKTVRoomType ?: 0).toLong(), it?.stOwnerInfo?.uid ?: 0L)
    }

    private fun b(value: Boolean) = if (value) 1 else 0

    /** Builds the report of key with the given values, fills the room's fields and sends it. */
    private fun send(key: Int, ints: List<Number?> = emptyList(), strs: List<String?> = emptyList(), toUid: Long? = null) {
        LogUtil.d(TAG, "report $key")
        val report = ReadOperationReport(key)
        fill(report, ints, strs, toUid)
        prepareReport(report)?.let { this.report(it) }
    }

    private fun fill(report: ReadOperationReport, ints: List<Number?>, strs: List<String?>, toUid: Long?) {
        ints.forEachIndexed { i, v ->
            val l = v?.toLong() ?: return@forEachIndexed
            when (i) {
                0 -> report.setFieldsInt1(l)
                1 -> report.setFieldsInt2(l)
                2 -> report.setFieldsInt3(l)
                3 -> report.setFieldsInt4(l)
                4 -> report.setFieldsInt5(l)
                5 -> report.setFieldsInt6(l)
                6 -> report.setFieldsInt7(l)
                7 -> report.setFieldsInt8(l)
                8 -> report.setFieldsInt9(l)
                9 -> report.setFieldsInt10(l)
            }
        }
        strs.forEachIndexed { i, v ->
            when (i) {
                0 -> report.setFieldsStr1(v)
                1 -> report.setFieldsStr2(v)
                2 -> report.setFieldsStr3(v)
                3 -> report.setFieldsStr4(v)
                4 -> report.setFieldsStr5(v)
                5 -> report.setFieldsStr6(v)
            }
        }
        if (toUid != null) report.setToUid(toUid)
    }

    private fun reportFloat(reserves: Int, room: GetFriendOneRoomRsp?) {
        val report = ReadOperationReport(249, 249904, reserves)
        if (room != null) {
            report.setFieldsInt1(room.roomTypeValue)
            report.setFieldsInt2(room.userInfo.uid)
            report.setFieldsStr1(room.roomBasic.id)
            report.setFieldsStr2(room.roomBasic.showId)
        }
        reportManager.report(report)
    }

    companion object {
        private const val TAG = "PartyReporter"

        /** Keys that the room's pages report through [report]. */
        val coverClickId = 248961001
        val chooseCoverKey = 248961002
        val songButtonExposeKey = 247961001
        val partyNameDialogExposure = 247961002
        val announcementDialogExposure = 247961003
        val managePageExposure = 247961004
        val memberManageClick = 248961003
        val disbandDialogExposure = 247961005
        val disbandDialogButtonExposure = 247961006
        val disbandCancelClick = 248961004
        val disbandConfirmClick = 248961005
        val enterTypeChange = 248961006
        val gameModeChange = 248961007

        /** The disband dialog's keys, as the user page's room list reads them. */
        fun disbandDialogExposureKey() = disbandDialogExposure
        fun disbandButtonExposureKey() = disbandDialogButtonExposure
        fun disbandCancelClickKey() = disbandCancelClick
        fun disbandConfirmClickKey() = disbandConfirmClick

        /** The password dialog's exposure and click. */
        fun getPasswordDialogExposureKeys() = 247961007
        fun getPasswordDialogClickKeys() = 248961008

        /** The new user's gift guide: its steps, as [reportNewUserGift] sends them. */
        fun newUserGiftAnim() = 249961001
        fun exchange() = 249961002
        fun newUserTips() = 247961008
        fun exchangeTips() = 247961009
        fun ruleTips() = 247961010
        fun ruleClick() = 248961009

        /** The new user guide's gift tip exposure. */
        fun exposureKey() = 247961011

        /** The world boss float's entry and tip exposures (main type, sub type, reserves). */
        @JvmField
        val worldBossEntryExposure = intArrayOf(247, 247961, 247961012)
        @JvmField
        val worldBossTipExposure = intArrayOf(247, 247961, 247961013)

        /** The party types a switch reports, and the kinds of room a created room reports. */
        val musicPartyType = 1
        val socialPartyType = 2
        val ktvType = 1
        val socialType = 2
        val soloType = 3

        /** The room type and show types a room's share reports. */
        val roomType = AppConfig2.getEvbeRoType()
        val showTypeOne = "201"
        val showTypeTwo = "202"
        val showTypeDefault = "-1"

        /** The reward guide of a room: its click or exposure (key), with the room. */
        @JvmStatic
        fun reportRewardGuide(roomId: String?, key: Int) {
            val report = ReadOperationReport(key)
            report.setFieldsStr1(roomId)
            ClickReportManager.getInstance().report(report)
        }

        private const val SING_END_TO_SERVER = 249960900
        private const val SING_RESULT = 249960901
        private const val SCORE_SHOW = 247960031
        private const val CREATE_ROOM = 249960023
        private const val MIC_OFF = 248960050
        private const val ORIGIN_SWITCH = 248960051
        private const val VOICE_VOLUME = 248960052
        private const val ACCOMPANY_VOLUME = 248960053
        private const val TOP_DETAIL_CLICK = 248960054
        private const val JOIN_MEMBER_CLICK = 248960055
        private const val RANK_LIST_CLICK = 248960056
        private const val APPLY_JOIN = 248960001
        private const val ATMOSPHERE_BUY = 249960001
        private const val AVATAR_CLICK = 248960002
        private const val BATCH_FOLLOW = 249960002
        private const val BEAUTY_CHANGE = 249960003
        private const val LUT_CHANGE = 249960004
        private const val STICKER_CHANGE = 249960005
        private const val RESET_BEAUTY = 248960003
        private const val SWITCH_CAMERA = 248960004
        private const val TAB_SELECTED = 248960005
        private const val CHANGE_SING_ORDER_CLICK = 248960006
        private const val DAILY_TASK_ENTRANCE_CLICK = 248960007
        private const val DAILY_TASK_ENTRANCE_EXPOSURE = 247960001
        private const val DELETE_SONG = 248960008
        private const val DYNAMIC_EFFECT_ALERT_CLICK = 248960009
        private const val DYNAMIC_EFFECT_ALERT_EXPOSURE = 247960002
        private const val DYNAMIC_EFFECT_SETTINGS = 249960006
        private const val DYNAMIC_EFFECT_SWITCH_CLICK = 248960010
        private const val ENTER_RESULT = 249960007
        private const val ENTER_ROOM = 249960008
        private const val ENTRANCE_CLICK = 248960011
        private const val ENTRY_DIALOG_EXPOSE = 247960003
        private const val EXIT_ROOM = 249960009
        private const val FAMILY_EXPOSURE = 247960004
        private const val FEEDBACK_CLICK = 248960012
        private const val REPORT_CLICK = 248960013
        private const val JOIN_CLICK = 248960014
        private const val JOIN_EXPOSURE = 247960005
        private const val MANAGE_CLICK = 248960015
        private const val MORE_MENU_EXPOSURE = 247960006
        private const val NON_MEMBER_MENU_EXPOSURE = 247960007
        private const val PAGE_EXPOSURE = 247960008
        private const val JOIN_BUTTON_EXPOSURE = 247960009
        private const val MORE_CLICK = 248960016
        private const val QUADE_LIO_POPUP = 247960010
        private const val PK_SETTINGS_DIALOG_SHOW = 247960011
        private const val PK_INVITE_EXPOSURE = 247960012
        private const val GUIDE_ENTRANCE_CLICK = 248960017
        private const val WAIT_NUMBER_SHOW = 247960013
        private const val SINGER_LIST_DIALOG_SHOW = 247960014
        private const val SOLO_PLAY_START = 249960010
        private const val VISITOR_EXIT_DIALOG_SHOW = 247960015
        private const val VISITOR_EXIT_DIALOG_CONFIRM = 248960018
        private const val VISITOR_EXIT_DIALOG_CANCEL = 248960019
        private const val WAIT_MIC_EXIT_DIALOG_SHOW = 247960016
        private const val WAIT_MIC_EXIT_DIALOG_CONFIRM = 248960020
        private const val WAIT_MIC_EXIT_DIALOG_CANCEL = 248960021
        private const val PVP_CONGRATS = 247960017
        private const val PVP_JOIN = 248960022
        private const val FINISH_PAGE = 247960018
        private const val FOLLOW_CLICK = 248960023
        private const val FOLLOW_EXPOSE = 247960019
        private const val FOLLOW_EXPOSURE = 247960020
        private const val FOLLOW_GUIDE = 249960011
        private const val FOLLOW_RESULT = 249960012
        private const val FOLLOW = 249960013
        private const val GUIDE_SHOW = 247960021
        private const val INVITE_ACCEPT = 248960024
        private const val MORE_MENU_CLICK = 248960025
        private const val INVITE_BUTTON_CLICK = 248960026
        private const val SETTINGS_CLICK = 248960027
        private const val INVITE_DISMISS = 248960028
        private const val INVITE_SINGER_ACCEPT = 248960029
        private const val INVITE_SINGER_DIALOG_SHOW = 247960022
        private const val INVITE_SINGER_REJECT = 248960030
        private const val JOIN_GAME = 249960014
        private const val LEAVE_GAME = 249960015
        private const val MEMBER_LOGO_CANCEL = 248960031
        private const val MEMBER_LOGO_CLICK = 248960032
        private const val MEMBER_LOGO_EXPOSURE = 247960023
        private const val MEMBER_LOGO_RESULT = 249960016
        private const val MIKE_STATE_CLICK = 248960033
        private const val ONLY_AUDIO_START = 249960017
        private const val ONLY_AUDIO_STOP = 249960018
        private const val PK_ACCEPT_SETTING = 248960034
        private const val PK_END_CONFIRM_SHOW = 247960024
        private const val PK_INVITE_CLICK = 248960035
        private const val PK_WAIT_ACTION = 248960036
        private const val PK_WAIT_STATE = 247960025
        private const val PRIVATE_CHAT = 248960037
        private const val PVP_GAME = 249960019
        private const val QUICK_MSG_CLICK = 248960038
        private const val QUIT_PK = 248960039
        private const val RESULT_SHOW = 247960026
        private const val ROOM_STAY = 249960020
        private const val SCORE = 249960021
        private const val SEND_GIFT_GUIDE_EXPOSURE = 247960027
        private const val SEND_GIFT_GUIDE_SEND = 248960040
        private const val SINGER_CLICK_START = 248960041
        private const val SINGER_CLICK_END = 248960042
        private const val SINGER_ITEM_BOUND = 249960022
        private const val SINGER_ITEM_SHOW = 247960028
        private const val SOLO_SONG_SHOW = 247960029
        private const val SOLO_SONG_CONFIRM = 248960043
        private const val SOLO_SONG_CANCEL = 248960044
        private const val SONG_LIST_PAGE_SELECTED = 248960045
        private const val SONG_LIST_TAB_SELECTED = 248960046
        private const val SONG_LIST_TAB_SHOW = 247960030
        private const val SONG_SELECT = 248960047
        private const val SONG_SELECTED = 248960048
        private const val SWITCH_PARTY_TYPE = 248960049
        private const val ACTIVE_ROOM_EXPOSURE = 247960032
        private const val ACTIVE_EXPOSURE = 247960033
        private const val ACTIVE_FLOAT_CLOSE = 248960057
        private const val FLOAT_SONG_ENTER_CLICK = 248960090
        private const val FLOAT_SONG_GIVE_UP = 249960090
        private const val FLOAT_SOLO_DIALOG_SHOW = 247960090
        private const val ACTIVE_CLICK = 248960058
        private const val TEXT_CHANGED = 249960024
        private const val TEXT_SUBMITTED = 249960025
        private const val AIRBORNE_AWARD = 249960026
        private const val JOIN_MEMBER_DIALOG_SHOW = 247960034
        private const val JOIN_MEMBER_DIALOG_CLICK = 248960059
        private const val JOIN_MEMBER_VIEW_SHOW = 247960035
        private const val CHAT_INPUT_SHOW = 247960036
        private const val SWITCH_MODE_DIALOG_SHOW = 247960037
        private const val SWITCH_MODE_SELECT = 248960060
        private const val INVITE_MIKE_SHOW = 247960038
        private const val JOIN_TIP_EXPOSURE = 247960039
        private const val JOIN_TIP_CLICK = 248960061
        private const val FOLLOW_TIP_EXPOSURE = 247960040
        private const val FOLLOW_TIP_CLICK = 248960062
        private const val SINGER_INTRODUCTION_SHOW = 247960041
        private const val SINGER_INTRODUCTION_CONFIRM = 248960063
        private const val KICK_OUT_CLICK = 248960064
        private const val KICK_OUT_CHOICE = 248960065
        private const val SCORE_LEVEL_SHOW = 247960042
        private const val USER_SHARE_SHOW = 247960043
        private const val CHORUS_SONG_SHOW = 247960044
        private const val JOIN_CHORUS = 248960066
        private const val DELETE_SONG_CLICK = 248960067
        private const val SET_TOP_CLICK = 248960068
        private const val PLAY_SONG_CLICK = 248960069
        private const val DORLE_NIX_RESULT = 249960027
        private const val QUIT_MENU_EXPOSURE = 247960045
        private const val DORLE_NIX_SEEK = 248960070
        private const val DORLE_NIX_STOP_CONFIRM_SHOW = 247960046
        private const val DORLE_NIX_STOP_CONFIRM_CLICK = 248960071
        private const val DORLE_NIX_STOP = 248960072
        private const val DORLE_NIX_SAVE = 248960073
        private const val DORLE_NIX_START = 248960074
        private const val TUNER_SHOW = 247960047
        private const val TUNER_OPEN = 248960075
        private const val FINISH_PAGE_SHOW = 247960048
        private const val FINISH_RECREATE_CLICK = 248960076
        private const val DORLE_NIX_SETTING_SHOW = 247940199
        private const val FOLLOW_GUIDE_TIP_SHOW = 247960049
        private const val GIFT_GUIDE_TIP_SHOW = 247960050
        private const val CHAT_SENT = 249960028
        private const val SINGER_ROLE_CHANGE = 249960029
        private const val AUTO_ADD_SONG = 249960030
    }
}
