/*
 * Presents a gift panel aimed at one party room user and handles what the panel reports back. The
 * panel comes from the service locator once, at construction. showGiftDialog turns the stored
 * target into mike info and an identity tag. It then builds a GiftSendData, configures the panel
 * with this presenter as its callback, and shows it. The callbacks read room data fresh from
 * QuariDorEventDispatcher each time. After a send, they forward the gift to the room gift service,
 * send reports, and tell dialogListener when the panel closes.
 */
package quaridor.gift

import android.content.Context
import app.account.AccountFacade
import app.gift.QuadeLioCallback
import party.gift.QuadeLioView as QuadeLioViewFactory
import app.layout3.RoomRightUtil
import app.party2.EvbeRoHub
import service.ServiceLocator2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import com.tencent.karaoke.module.quadelio.ui.GiftSinger
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.dialog.userinfodialog.UserInfoDialogState as PartyUserInfoDialogData
import com.tencent.ralroza.party.game.DatingGameType
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import party.room.api.RoomGiftService
import zenriza.FriendKtvMikeInfo
import zenriza.FriendKtvRoomInfo
import meltezo.ConsumeItem
import meltezo.ShowInfo

/**
 * Implements QuadeLioCallback so the panel's send, refresh and dismiss events come back to this
 * instance. A null targetInfo turns showGiftDialog into a no-op.
 */
class QuariDorGiftDialogPresenter(
    context: Context,
    private val fragment: KtvBaseFragment,
    private var targetInfo: PartyUserInfoDialogData?,
    private var dialogListener: QuariDorGiftDialogListener?
) : QuadeLioCallback {
    /**
     * Created once in init and never replaced, so every call below goes to the same panel through
     * a safe call.
     */
    private var giftDialog: QuadeLioView?

    init {
        giftDialog = ServiceLocator2.getService(QuadeLioViewFactory::class).createGiftDisplay(context)
    }

    fun showGiftDialog() {
        // Without a target user, nothing is built or shown.
        val targetInfo = targetInfo ?: return

        // 获取麦位信息
        val mikeInfo = FriendKtvMikeInfo().apply {
            uUid = targetInfo.uid
            nick_timestamp = targetInfo.timestamp
            strNick = targetInfo.nick
            iSex = targetInfo.gender
        }
        // If the dispatcher or its data manager is missing, the mike id stays unset and the tag
        // falls back to 0.
        val roomDataManager = QuariDorEventDispatcher.getInstance()?.dataManager
        roomDataManager?.let { dataManager ->
            dataManager.getSingMikeInfoByUid(mikeInfo.uUid)?.run {
                mikeInfo.strMikeId = strMikeId
            }
        }
        // 目标用户身份 1:房主，2：麦主
        val tag = roomDataManager?.run {
            when {
                ownerUid == mikeInfo.uUid -> 1
                currentHostMikeInfo?.uUid == mikeInfo.uUid -> 2
                isGameTypeThree() -> {
                    if (RoomRightUtil.hasRoomRight(targetInfo.fanClubUid)) {
                        4
                    } else {
                        0
                    }
                }
                else -> 0
            }
        } ?: 0

        val giftSinger = GiftSinger.fromMikeInfo(mikeInfo, tag)

        val ktvRoomInfo = roomDataManager?.getRoomInfo()

        // With room info, the room-aware builder is used; otherwise the send data is built only
        // from the target's uid, nick and timestamp.
        val giftSendData = if (ktvRoomInfo != null) {
            buildGiftInfo(ktvRoomInfo, giftSinger)
        } else {
            GiftSendData(targetInfo.uid, 15, targetInfo.nick, targetInfo.timestamp)
        }

        if (ktvRoomInfo == null) {
            giftSendData.setShowInfo(ShowInfo(ktvRoomInfo?.strShowId, ktvRoomInfo?.strRoomId))
        }
        // This is null when there is no data manager.
        giftSendData.setUserInfo(roomDataManager?.getOwnerInfo())
        giftDialog?.setOnGiftSelected(giftSendData)
        giftDialog?.setOnSendListener(this)
        giftDialog?.setPayAid("musicstardiamond.kg.andriod.ktv.1")
        giftDialog?.setFromPage(6591)
        giftDialog?.setSoundEnabled(false)
        giftDialog?.setLoading(true)
        giftDialog?.dismiss()

        // Falls back to -1 when there is no game info.
        val anchorId = roomDataManager?.getGameInfo()?.uGameType ?: -1L
        giftDialog?.setAnchorId(anchorId)
        giftDialog?.setThemeMode(1)
        // 展示礼物送出
        giftDialog?.showQuadeLio(fragment, giftSinger, 4, 6599)
    }

    /**
     * The receiver is the singer when one is given, otherwise the room owner, with 0 for a missing
     * uid or timestamp. The same mike id goes into iconUrl and ShowInfo. The room type is stored
     * both as the long show type and as the short level.
     */
    fun buildGiftInfo(ktvRoomInfo: FriendKtvRoomInfo, giftSinger: GiftSinger?): GiftSendData {
            val giftSendData = if (giftSinger != null) {
                GiftSendData(giftSinger.uid, 15, giftSinger.nick, giftSinger.timestamp)
            } else {
                GiftSendData(
                    ktvRoomInfo.stOwnerInfo?.uid ?: 0,
                    15,
                    ktvRoomInfo.stOwnerInfo?.nick,
                    ktvRoomInfo.stOwnerInfo?.timestamp ?: 0
                )
            }
            // Falls back to an empty string when there is no singer.
            val id = giftSinger?.mikeId ?: ""
            giftSendData.iconUrl = id
            giftSendData.setShowInfo(
                ShowInfo(
                    ktvRoomInfo.strShowId,
                    ktvRoomInfo.strRoomId,
                    ktvRoomInfo.iKTVRoomType.toLong(),
                    id,
                    ktvRoomInfo.strGroupId
                )
            )
            giftSendData.level = ktvRoomInfo.iKTVRoomType.toShort()
            giftSendData.nickName = ktvRoomInfo.strShowId
        return giftSendData
    }

    override fun onUserSelected(selectUid: Long, giftItem: GiftItem?) {
        // do nothing
    }

    /**
     * The toast fires before the null check, so it shows even when the report below is skipped.
     */
    override fun onGiftConsumed(item: ConsumeItem?, sendData: GiftSendData?, giftItem: GiftItem?) {
        ToastUtils.showShortRes(R.string.send_gift_success)
        if (giftItem == null || sendData == null || item == null) return

        val roomDataManager = QuariDorEventDispatcher.getInstance()?.dataManager
        val roomInfo = roomDataManager?.getRoomInfo()
        // Count comes from the consumed item and the owner from current room info. The gift goes
        // to RoomGiftService only if that service is available.
        val giftInfo = giftItem.toGiftInfo()
        giftInfo.GiftNum = item.uNum.toInt()
        giftInfo.roomOwner = roomInfo?.stOwnerInfo
        giftInfo.isOwner = true
        QuariDorEventDispatcher.getService(RoomGiftService::class.java)?.sendGift(giftInfo, null)
        // If comboFlag is 1 and uNum is 5, the package id is 0 and the combo is 5; any other flag
        // gives 1 and 0.
        val isCanCombo = giftItem.comboFlag == 1
        val uifPackageId = if (isCanCombo) 0 else 1
        val giftCombo = if (giftItem.comboFlag == 1) item.uNum.toInt() else 0

        // Total value is price times count, for example 10 × 5 = 50. Missing room or show ids
        // become "", and a missing group id becomes the text "null" through toString.
        KaraokeProvider.getReporter().globalPlayReport.reportGiftParty(
            4,
            item.uNum.toInt(),
            giftItem.price * item.uNum,
            giftItem.giftId.toString(),
            sendData.giftId,
            sendData.code.toLong(),
            0,
            sendData.roomId,
            "",
            6591,
            -1,
            0,
            roomInfo?.strRoomId ?: "",
            roomInfo?.strShowId ?: "",
            EvbeRoHub.getInstance().getReportParam(null),
            true,
            uifPackageId,
            giftCombo,
            "evbero",
            if (roomDataManager?.getPvpGameInfo() != null) "game" else "normal",
            roomDataManager?.getPvpGameInfo()?.getGameAppid() ?: "",
            giftItem.position,
            getGameCode(),
            roomDataManager?.getGroupTag()?.uGroupId.toString(),
        )
    }

    /**
     * CP maps to 201 and SOLO to 203. Any other type, or no data manager at all, keeps 202. It
     * reads dispatcher, not getInstance().
     */
    fun getGameCode() : Int {
        var gameCode = 202
        QuariDorEventDispatcher.dispatcher?.dataManager?.getGameType()?.let {
            when(it) {
                DatingGameType.CP -> gameCode = 201
                DatingGameType.SOLO -> gameCode = 203
                else -> gameCode = 202
            }
        }
        return gameCode
    }

    /**
     * The listener is notified first, and the panel is dismissed here only in full-screen mode.
     */
    override fun onRefresh() {
        LogUtil.d("QuariDorGiftDialog", "onPanelClose")
        dialogListener?.onPanelClose()

        if (giftDialog?.isFullScreen() == true) {
            LogUtil.d("QuariDorGiftDialog", "onPanelClose -> call dialog dismiss")
            giftDialog?.dismiss()
        }
    }

    /**
     * The report is skipped when the item or send data is null; the pvp app id may be passed as
     * null.
     */
    override fun onGiftFailed(item: ConsumeItem?, sendData: GiftSendData?) {
        ToastUtils.showShortRes(R.string.send_flower_success)
        if (sendData == null || item == null) return

        val roomDataManager = QuariDorEventDispatcher.getInstance()?.dataManager
        val roomInfo = roomDataManager?.getRoomInfo()
        KaraokeProvider.getReporter().globalPlayReport.reportFlowerParty(
            4,
            AccountFacade.lastLoginTime,
            sendData.giftId,
            sendData.code.toLong(),
            0,
            sendData.roomId,
            "",
            6591,
            -1,
            item.uNum,
            0,
            roomInfo?.strRoomId ?: "",
            roomInfo?.strShowId ?: "",
            true,
            "evbero",
            if (roomDataManager?.getPvpGameInfo() != null) "game" else "normal",  // 游戏用game，非游戏用normal
            roomDataManager?.getPvpGameInfo()?.getGameAppid(),
            roomDataManager?.getGroupTag()?.uGroupId.toString(), //组ID
        )

    }

    /**
     * Dismiss needs no handling here.
     */
    override fun onDismiss3() {}

    companion object

    /**
     * Implemented by the owner to learn when the gift panel closes.
     */
    interface QuariDorGiftDialogListener {
        fun onPanelClose() //关闭礼物弹窗
    }
}
