package app.party2

import app.cache.UserProfile2
import android.os.Handler
import app.db.UserInfoDb
import com.tencent.karaoke.common.reporter.ClickReportManager
import app.privorix.QuariDorBusiness
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.ralroza.common.controller.KtvRoomController
import com.tencent.ralroza.common.controller.KtvRoomProvider
import com.tencent.ralroza.party.reporter.QuariDorPartyReporter
import com.tencent.ralroza.party.reporter.PartyReporter
import com.lordaren.base.util.LazyValue
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import zenriza.FriendKtvInfoRsp
import report5.ActionReportListener
import taskpool.ThreadPools
import java.lang.ref.WeakReference
import report.AppConfig2

/**
 * The party room's hub: the rooms reach its reporter and its business through [getInstance]. The
 * report members fill a report with the room's fields in place; the report builder that calls
 * them sends it.
 */
class EvbeRoHub : KaraokeProvider() {

    /** The party reporter, as the rooms read it from the hub. */
    val reporter: PartyReporter
        @JvmName("partyReporter") get() = getPartyReporter()

    /** The keep-mic settings dialog's business: its reports, once its callback did the work. */
    val roomBusiness: DorleNixReporter
        @JvmName("roomBusiness") get() = dorleNixReporter

    /** Fills the room's fields into a report that its builder sends. */
    fun sendReport(report: AbstractClickReport) = getPartyReporter().fillReport(report)

    fun fillReportInfo(report: AbstractClickReport) = getPartyReporter().fillReport(report)

    fun fillCommonReport(report: AbstractClickReport) = getPartyReporter().fillReport(report)

    fun decorateReport(report: AbstractClickReport) = getPartyReporter().fillReport(report)

    fun report(report: AbstractClickReport) = getPartyReporter().fillReport(report)

    /** A page's report under one of PartyReporter's keys, with its first string field when given. */
    fun report(key: Int, str1: String?) = getPartyReporter().report(key, str1)

    fun reportClick(report: AbstractClickReport) = getPartyReporter().fillReport(report)

    /** The song list dialog's playlist tab was selected. */
    fun reportTabSelected() = getPartyReporter().reportSongListTabSelected()

    /** The sing order was changed to the given play mode. */
    fun onPlayModeChange(playMode: Int) = getPartyReporter().reportChangeSingOrderClick(playMode)

    /** The rooms' report events, handed on to the party reporter. */
    fun reportSingleActiveExposure(ids: String, roomType: Int, playerNum: Int, url: String) =
        getPartyReporter().reportSingleActiveExposure(ids, roomType, playerNum, url)

    fun reportActiveExposure(ids: String) = getPartyReporter().reportActiveExposure(ids)

    fun reportFloatClose() = getPartyReporter().reportFloatClose()

    /** A quick-message shortcut of the chat input tapped: reported with its id. */
    fun handleShortcut(shortcutId: Long) = getPartyReporter().reportQuickMsgClick(shortcutId)

    fun reportActiveClick(id: Int, status: Int, url: String) = getPartyReporter().reportActiveClick(id, status, url)

    fun reportTextChanged(page: Int, position: Int, extra: String?, text: String?) =
        getPartyReporter().reportTextChanged(page, position, extra, text)

    fun reportTextSubmitted(page: Int, position: Int, extra: String?, text: String?) =
        getPartyReporter().reportTextSubmitted(page, position, extra, text)

    fun onAirborneAwardReceived() = getPartyReporter().onAirborneAwardReceived()

    fun onJoinMemberDialogShow() = getPartyReporter().onJoinMemberDialogShow()

    fun onJoinMemberDialogClick(scene: Int) = getPartyReporter().onJoinMemberDialogClick(scene)

    fun onJoinMemberViewShown() = getPartyReporter().onJoinMemberViewShown()

    fun onChatInputShown() = getPartyReporter().onChatInputShown()

    fun onSwitchModeDialogShown() = getPartyReporter().onSwitchModeDialogShown()

    fun onModeOneSelected() = getPartyReporter().onModeSelected(1)

    fun onModeTwoSelected() = getPartyReporter().onModeSelected(2)

    fun reportInviteMikeShow() = getPartyReporter().reportInviteMikeShow()

    fun reportJoinTipExposure() = getPartyReporter().reportJoinTipExposure()

    fun reportJoinTipClick() = getPartyReporter().reportJoinTipClick()

    fun reportFollowTipExposure(targetUid: Long) = getPartyReporter().reportFollowTipExposure(targetUid)

    fun reportFollowTipClick(giftId: Long) = getPartyReporter().reportFollowTipClick(giftId)

    fun onSingerIntroductionShow(fromType: Int) = getPartyReporter().onSingerIntroductionShow(fromType)

    fun onSingerIntroductionConfirm() = getPartyReporter().onSingerIntroductionConfirm()

    fun onKickOutClick(uid: Long) = getPartyReporter().onKickOutClick(uid)

    fun onKickOutOnlyClick(uid: Long) = getPartyReporter().onKickOutOnlyClick(uid)

    fun onKickOutAndBlockClick(uid: Long) = getPartyReporter().onKickOutAndBlockClick(uid)

    fun onUndoKickOutClick(uid: Long) = getPartyReporter().onUndoKickOutClick(uid)

    fun onScoreLevelShown(level: Int) = getPartyReporter().onScoreLevelShown(level)

    fun onUserShareShown() = getPartyReporter().onUserShareShown()

    fun onChorusSongShown(requesterUid: Long, songId: String?) = getPartyReporter().onChorusSongShown(requesterUid, songId)

    /** The keep-mic round's reporter of the room. */
    fun getDorleNixReporter(): DorleNixReporter = dorleNixReporter

    private val dorleNixReporter = DorleNixReporter()

    /** Sends the room's action report (a share and its kind) through the room business; the listener hears its reply. */
    fun addReportListener(
        listener: WeakReference<ActionReportListener>,
        roomId: String?,
        showId: String?,
        type: Int,
        flag: Int,
        flowerNum: Long,
        vote: Long
    ) = getQuariDorBusiness().sendRoomRequest(listener, roomId, showId, type, flag.toLong(), flowerNum, vote)

    /**
     * The room's follow action (the social match result's follow button) sent as the room's action
     * report: its type and action, the user's mic role, uid and mic position.
     */
    fun reportFollowAction(
        listener: WeakReference<ActionReportListener>,
        roomId: String?,
        showId: String?,
        type: Int,
        action: Int,
        mikeRole: Int,
        uid: Long,
        position: Long
    ) = getQuariDorBusiness().sendRoomRequestWithTime(listener, roomId, showId, type, action.toLong(), mikeRole.toLong(), uid, position)

    /** The mic area's song operate state: reset, then the singer's song and its state (1 audio, 2 video), on the room controller. */
    fun resetSongState() = getRoomController().syncSongPlayState()

    fun updateSongState(songMid: String?, state: Int) = getRoomController().switchSongTrack(songMid, state)

    /** The on-mic guide was shown to the audience: its exposure is reported. */
    fun showLyric() = getPartyReporter().reportMicOnGuideShow()

    /** Leaves the party room the user is in. */
    fun exitRoom() {
        Modular.partyService?.leaveParty()
    }

    /** Before a room is created: the user leaves the room they are in, and its reports end with it. */
    fun prepareCreateRoom() {
        val partyService = Modular.partyService
        if (partyService != null && partyService.isInEvbeRo()) partyService.leaveParty()
        getPartyReporter().setCurrentRoomInfo(null)
    }

    /** The room's information came back: the reports carry this room from now on. */
    fun updateFriendKtvInfo(response: FriendKtvInfoRsp?) {
        getPartyReporter().setCurrentRoomInfo(response?.stKtvRoomInfo)
    }

    /**
     * The session the party's gift reports name: the show of the room the reports carry (empty
     * without one); roomId is not needed for it.
     */
    fun getSessionId(roomId: String?): String = getPartyReporter().currentRoomInfo?.strShowId ?: ""

    /** getSessionId, under the name the gift dialog's reports read it by. */
    fun getReportParam(roomId: String?): String = getSessionId(roomId)

    /** The room info manager's call: the room's information came back (as updateFriendKtvInfo). */
    fun setRoomInfoRsp(response: FriendKtvInfoRsp?) = updateFriendKtvInfo(response)

    /** The room info store's update, as the party create/manage base hands each room info to it. */
    fun update(response: FriendKtvInfoRsp?) = updateFriendKtvInfo(response)

    /** Before the super winner's main panel shows: its page exposure goes to the reporter. */
    fun prepareMainPanel() = getPartyReporter().reportEvent(AppConfig2.openPageReportKey)

    /** A song added to the room's list from a link. */
    fun autoAddSong(songId: String, layoutType: Int) = getPartyReporter().reportAutoAddSong(songId, layoutType)

    companion object {
        private val hub by lazy { EvbeRoHub() }

        /** The room info manager the party data manager hands each room info to: the hub itself. */
        fun roomInfoManager(): EvbeRoHub = hub

        val roomInfoStore: EvbeRoHub
            get() = hub

        /** The user config manager the party data manager reads the user's room profile from. */
        fun userConfigManager(): Companion = this

        /** The signed-in user's profile as the user info cache holds it (its auth names give the room type). */
        fun getRoomUserConfig(uid: Long): UserProfile2? = userInfoCache.getUserInfo(uid)

        /** The one hub of the party rooms. */
        @JvmStatic
        fun getInstance(): EvbeRoHub = hub

        /** The hub, under the short name the chorus stage's reports call. */
        fun get(): EvbeRoHub = hub

        val instance: EvbeRoHub
            @JvmName("instanceValue") get() = hub

        fun instance(): EvbeRoHub = hub

        fun getMainHandler(): Handler {
            return ThreadPools.getDefaultMainHandler()
        }

        fun getPartyReporter(): PartyReporter {
            // Returns the holder's reporter field, not the QuariDorPartyReporter itself.
            return partyReporterHolder.get(null).reporter
        }

        /** The party reporter, under the name the social mic list fills its reports and tells its user clicks by. */
        fun micRoom(): PartyReporter = getPartyReporter()

        /** The hub, under the name the social match result sends its follow action report through. */
        val followReporter: EvbeRoHub get() = hub

        /** The party reporter, under the name the main page's friend-room float and the rooms use. */
        fun getReporter(): PartyReporter = getPartyReporter()

        /** The reporter, the room controller and the main handler as the rooms' Kotlin reads them. */
        val partyReporter: PartyReporter
            @JvmName("partyReporterValue") get() = getPartyReporter()

        val reporter: PartyReporter
            @JvmName("reporterValue") get() = getPartyReporter()

        fun reporter(): PartyReporter = getPartyReporter()

        /** The reporter, under the name the party finish page tells its showing and its recreate to. */
        val partyManager: PartyReporter get() = getPartyReporter()

        /** The party reporter, under the name the room's report transforms use. */
        val reportHelper: PartyReporter
            get() = getPartyReporter()

        /** The party reporter, under the names the chorus, bottom menu, rank list and world boss report through. */
        val clickReporter: PartyReporter
            get() = getPartyReporter()

        val clickReportManager: PartyReporter
            get() = getPartyReporter()

        /** The id of the party room the user is in, as the party service holds it; null outside a room. */
        val evbeRoId: String?
            get() = Modular.partyService?.friendKtvRoomInfo?.strRoomId

        val roomController: KtvRoomController
            @JvmName("roomControllerValue") get() = getRoomController()

        val mainHandler: Handler
            @JvmName("mainHandlerValue") get() = getMainHandler()

        /** The room business and the click report manager under the names the rooms read them by. */
        val quariDorBusiness: QuariDorBusiness
            @JvmName("quariDorBusinessValue") get() = getQuariDorBusiness()

        val reportManager: ClickReportManager
            get() = ClickReportManager.getInstance()

        /** The cache of user profiles the rooms read the signed-in user's profile from. */
        val userInfoCache: UserInfoDb
            get() = UserInfoDb.getInstance()

        fun getQuariDorBusiness(): QuariDorBusiness {
            // Each getter reads a LazyValue holder; null is passed because every create ignores
            // its parameter.
            return quariDorBusinessHolder.get(null)
        }

        /** The room business, under the name the invite-mike guide sends its operation through. */
        fun getKtvBusiness(): QuariDorBusiness = getQuariDorBusiness()

        fun getRoomController(): KtvRoomController {
            return roomControllerHolder.get(null)
        }

        /** The room controller, under the name the room info controller reads the room's config values (its other info) from. */
        val configHolder: KtvRoomController
            get() = getRoomController()

        /** The room controller, as the RTC service's resetRoom resets the shared room state. */
        val roomManager: KtvRoomController
            get() = getRoomController()

        /** getRoomController, under the name the IM produce controller reports its guide tips through. */
        fun controller(): KtvRoomController = getRoomController()

        fun getRoomRoleController(): KtvRoomProvider {
            return roomRoleControllerHolder.get(null)
        }

        /**
         * The holders are declared after the getters, which is fine because the getters read them
         * only when called.
         */
        private val partyReporterHolder = object : LazyValue<QuariDorPartyReporter, Void?>() {
            override fun create(p: Void?): QuariDorPartyReporter {
                return QuariDorPartyReporter()
            }
        }

        private val quariDorBusinessHolder = object : LazyValue<QuariDorBusiness, Void?>() {
            override fun create(p: Void?): QuariDorBusiness {
                return QuariDorBusiness()
            }
        }

        private val roomControllerHolder = object : LazyValue<KtvRoomController, Void?>() {
            override fun create(p: Void?): KtvRoomController {
                return KtvRoomController()
            }
        }

        private val roomRoleControllerHolder = object : LazyValue<KtvRoomProvider, Void?>() {
            override fun create(p: Void?): KtvRoomProvider {
                return KtvRoomProvider()
            }
        }
    }
}
