package com.tencent.karaoke.module.quadelio.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.flags.RoomGiftViewListener
import app.gift.FlowerView
import app.gift.GiftInfoListener
import app.gift.GiftItemCallback
import app.gift.ItemListView
import app.gift.QuadeLioCallback
import app.gift.RingView
import app.gift.business.QxzRequest
import app.gift7.GiftRecord
import app.ralroza.switches.NetworkUtil
import app.url.EvvivoUrlConfig
import com.cynora.interface_.live_fan_club.LiveFanClubOuterClass
import com.google.android.material.tabs.TabLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.ProviderHolder
import com.tencent.karaoke.common.business.GiftBusiness
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.module.quadelio.animation.BatterDialog
import com.tencent.karaoke.module.quadelio.controller.QuadeLioBodyController
import com.tencent.karaoke.module.quadelio.controller.QuadeLioCallback as QuadeLioBodyListener
import com.belrinor.singpal.R
import com.lordaren.base.util.ToastUtils
import app.business.listener.RequestDispatcher
import lanlevik.QueryRsp
import meltezo.ConsumeItem
import net.alrotra.ProtobufResponseHandler
import netconfig.CommandNameConverter
import party.gift.QuadeLioHost
import pb.PbRequest
import giftpage.GiftPageUtil
import java.util.concurrent.CopyOnWriteArrayList
import java.lang.ref.WeakReference

/**
 * The gift panel that QuadeLioWrapDialog hosts (R.id.gift_panel): the tabs and pages of the gift
 * grid that its body controller (QuadeLioBodyController) feeds from the gift list, whose picks it
 * hears as the controller's listener, the targets a gift goes to, the ring (paid currency) and
 * flower balances, and the box the gift info bars are shown in. QuadeLioDelegate configures it
 * before show() and hears its balances through [QuadeLioListener]; the dialog hears its close and
 * sends through the [QuadeLioCallback] it sets.
 */
class QuadeLio @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, QuadeLioBodyListener {

    /** Told of the balances the panel fetched or spent, so the host keeps them while it is closed. */
    interface QuadeLioListener {
        fun onRingNumChange(value: Long)

        fun onFlowerNumChange(activityId: Int)
    }

    companion object {
        private const val TAG = "QuadeLio"

        /** The host's sign-in, session and pay services, handed in by QuadeLioApiImpl.injectAdapter. */
        @JvmStatic
        var loginService: QuadeLioHost? = null

        /** The background of a grid cell that is not selected: none, whatever its position. */
        /** The flower balance's business, shared by the panels. */
        private val flowerBusiness by lazy { GiftBusiness() }

        @JvmStatic
        fun getTransparentResId(position: Int): Int = android.R.color.transparent
    }

    /** 0 the light panel, 1 the dark one; the info bars take it over. */
    var colorTheme: Int = 0

    /** The gift picked in the grid, the one that the info bars describe and a send uses. */
    var selectedGift: GiftItem? = null

    /** The room and anchor the gifts go to: the song info the host set. */
    var liveInfo: GiftSendData? = null
        private set

    /** The tabs (gifts, fans gifts, bag) and the pager of gift grids that the body controller binds. */
    val mSecondNavTab: TabLayout = TabLayout(context)
    val bodyViewPager: ViewPager2 = ViewPager2(context)

    /** The user's flowers, shown on the flower gift; -1 until known. */
    var flowerNum: Int = -1
        private set

    private var fanClubMember = false
    private var payAid: String? = null
    private var gameType: Long = -1L
    private var ringNum: Long = 0L
    private var targetGiftId: Long = 0L
    private var fromPage: Int = 0
    private var defaultTab: Int = 0

    /** The tab the panel was opened on; the body controller tells a missing target gift there. */
    val initTargetParentTab: Int
        get() = defaultTab
    private var animationEnabled = false
    private var isWarpDialog = false
    private var paying = false
    private var activity: Activity? = null
    private var changeTargetUserListener: GiftItemCallback? = null
    private var batterGiftSender: RoomGiftViewListener<*>? = null
    private var giftActionListener: QuadeLioCallback? = null
    private var quadeLioListener: QuadeLioListener? = null
    private val singers: MutableList<GiftSinger> = ArrayList()
    private var selectedSinger: GiftSinger? = null

    private val selectArea = LinearLayout(context)
    private val ringText = TextView(context).apply { id = R.id.btn_recharge }
    private val sendButton = TextView(context).apply { id = R.id.btn_send; setText(R.string.send) }
    private val giftInfoContainer = FrameLayout(context).apply { id = R.id.fl_gift_info_container }

    /** The gift grid's tabs and pages, and the gift picked in each. */
    private val bodyController = QuadeLioBodyController(context, this).also { it.listener = this }

    /** The bar above the tabs that tells of the picked gift (status, jackpot, fans, operating bars). */
    private val giftInfoDisplay = GiftInfoDisplayManager(this)

    private var tabsLoaded = false

    /** The gift list's reply (cached, then the server's); held here, as the request holds it weakly. */
    private val giftListCallback = object : ItemListView {
        override fun setItemList(giftRecords: List<GiftRecord>, totalCount: Int) {
            // The gifts tab (key 0) gets the list, eight gifts a page.
            val pages = CopyOnWriteArrayList(GiftPageUtil.splitPages(giftRecords.map { GiftItem(it) }, 8))
            post { bodyController.refreshPage(0, pages) }
        }

        override fun sendErrorMessage(errMsg: String?) {
            LogUtil.w(TAG, "gift list failed: $errMsg")
        }
    }

    /** The ring balance's reply; held here, as the request holds it weakly. */
    private val ringCallback = object : RingView {
        override fun setRing(ringType: Int, bgImgUrl: String?, request: QueryRsp?) {
            if (ringType == 0 && request != null) post { setRing(request.num) }
        }

        override fun sendErrorMessage(errMsg: String?) {
            LogUtil.w(TAG, "ring query failed: $errMsg")
        }
    }

    /** The flower balance's reply. */
    private val flowerCallback = object : FlowerView {
        override fun onRankUpdated(userRank: Int, totalPeople: Int) {}

        override fun onFlowerGift(rose: Int, likeItem: Int, key: String?, couponQuadeLio: GiftSendData?) {}

        override fun setUserFlowerNum(numPartTimeRose: Int) {
            post { this@QuadeLio.setUserFlowerNum(numPartTimeRose) }
        }

        override fun sendErrorMessage(errMsg: String?) {
            LogUtil.w(TAG, "flower query failed: $errMsg")
        }
    }

    private val fanClubCallback = object : ProtobufResponseHandler<LiveFanClubOuterClass.FanClubInfoRsp>() {
        override fun onResponse(request: Request?, message: LiveFanClubOuterClass.FanClubInfoRsp?): Boolean {
            fanClubMember = message?.baseInfo?.isFan == 1
            return true
        }
    }

    init {
        visibility = View.GONE
        isClickable = true
        val body = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        selectArea.orientation = LinearLayout.HORIZONTAL
        body.addView(selectArea, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        body.addView(giftInfoContainer, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        body.addView(mSecondNavTab, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        body.addView(bodyViewPager, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        ringText.gravity = Gravity.CENTER_VERTICAL
        ringText.setOnClickListener(this)
        sendButton.setOnClickListener(this)
        val bottom = LinearLayout(context)
        bottom.addView(ringText, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        bottom.addView(sendButton, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        body.addView(bottom, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(body, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        showRing()
    }

    fun setIsWarpDialog(isWarpDialog: Boolean) {
        this.isWarpDialog = isWarpDialog
    }

    fun setGiftActionListener(listener: QuadeLioCallback?) {
        giftActionListener = listener
    }

    fun setQuadeLioListener(listener: QuadeLioListener?) {
        quadeLioListener = listener
    }

    fun setPayAid(payAid: String?) {
        this.payAid = payAid
    }

    fun setGameType(gameType: Long) {
        this.gameType = gameType
    }

    fun setSongInfo(songInfo: GiftSendData?) {
        liveInfo = songInfo
    }

    fun setTargetGiftId(targetGiftId: Long) {
        this.targetGiftId = targetGiftId
    }

    fun setSelectAreaVisibility(visible: Boolean) {
        selectArea.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setFromPage(fromPage: Int) {
        this.fromPage = fromPage
    }

    fun setDefaultTabBehaviour(defaultTab: Int) {
        this.defaultTab = defaultTab
    }

    fun setChangeTargetUserListener(listener: GiftItemCallback?) {
        changeTargetUserListener = listener
    }

    fun setAnimationEnabled(enabled: Boolean) {
        animationEnabled = enabled
    }

    /** The combo sender that the gifts sent from this panel go through for their animation. */
    fun setBatterGiftSender(sender: RoomGiftViewListener<*>?) {
        batterGiftSender = sender
    }

    fun isFanClubMember(): Boolean = fanClubMember

    /** The fans gift tab is offered in a live room, where there is an anchor's fan club to join. */
    fun isFansGiftAvailable(): Boolean = liveInfo?.showInfo?.strRoomId?.isNotEmpty() == true

    fun setRing(ringNum: Long) {
        this.ringNum = ringNum
        showRing()
        quadeLioListener?.onRingNumChange(ringNum)
    }

    fun setUserFlowerNum(flowerNum: Int) {
        this.flowerNum = flowerNum
        bodyController.refreshFlowerCount()
        quadeLioListener?.onFlowerNumChange(flowerNum)
    }

    fun getTotalRingNum(): Long = ringNum

    /** Takes a spent amount off the ring balance. */
    fun deductRingNum(num: Int) {
        setRing(ringNum - num)
    }

    /** Asks the server for the ring balance of the pay aid; setRing shows the answer. */
    fun requestRingNum() {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showShort(context.getString(R.string.app_no_network))
            return
        }
        val request = QxzRequest(WeakReference<RingView>(ringCallback), payAid)
        KaraokeProvider.getNetworkSender().send(request, object : RequestListener2 {
            override fun onError(req: Request?, errCode: Int, msg: String?): Boolean {
                ringCallback.sendErrorMessage(msg)
                return true
            }

            override fun onReply(req: Request?, rsp: Response?): Boolean {
                val queryRsp = rsp?.busiRsp as? QueryRsp ?: return true
                ringCallback.setRing(rsp.resultCode, rsp.resultMsg, queryRsp)
                return true
            }
        })
    }

    /** Asks the server for the user's flowers; setUserFlowerNum shows the answer. */
    fun requestFlowerNum() {
        flowerBusiness.loadFlowerNum(WeakReference<FlowerView>(flowerCallback))
    }

    /** Asks whether the user is in the anchor's fan club; the fans gifts need it. */
    fun getFansClubInfo() {
        val info = liveInfo ?: return
        val req = LiveFanClubOuterClass.FanClubInfoReq.newBuilder()
            .setMask(1)
            .setRoomId(info.showInfo?.strRoomId ?: "")
            .setAnchorUid(info.userInfo?.uid ?: 0L)
            .build()
        val request = PbRequest(CommandNameConverter.toInterfaceName("LiveFanClub.FanClubInfo"), req)
        RequestDispatcher(request, WeakReference<ProtobufResponseHandler<LiveFanClubOuterClass.FanClubInfoRsp>>(fanClubCallback)).send()
    }

    /** The targets a gift can go to, and the gift picked for them. */
    fun setSingerList(singerList: List<GiftSinger>, giftItem: GiftItem?) {
        singers.clear()
        singers.addAll(singerList)
        if (giftItem != null) selectedGift = giftItem
        if (selectedSinger == null || singers.none { it.uid == selectedSinger?.uid }) {
            selectedSinger = singers.firstOrNull()
        }
        showSingers()
    }

    /** Makes singer the target; with clear set, no target stays picked. */
    fun updateSelectedUser(singer: GiftSinger?, clear: Boolean) {
        val changed = selectedSinger?.uid != singer?.uid
        selectedSinger = if (clear) null else singer
        showSingers()
        val gift = selectedGift
        if (changed && gift != null) changeTargetUserListener?.onItemSelected(gift)
    }

    /** Leaves no target marked as picked. */
    fun clearSelectedUserDrawables() {
        for (i in 0 until selectArea.childCount) {
            selectArea.getChildAt(i).isSelected = false
        }
    }

    /** Opens the panel for the given target. */
    fun show(activity: Activity?, singer: GiftSinger?, panelType: Int, fromPage: Int, flag: Boolean) {
        LogUtil.d(TAG, "show panelType=$panelType fromPage=$fromPage")
        this.activity = activity
        this.fromPage = fromPage
        if (singer != null) {
            if (singers.none { it.uid == singer.uid }) singers.add(0, singer)
            selectedSinger = singer
        }
        showSingers()
        bodyController.targetGiftId = targetGiftId
        bodyController.setType(colorTheme)
        if (!tabsLoaded) {
            tabsLoaded = true
            bodyController.loadTabs()
            giftInfoDisplay.subscribeStatusBars()
        }
        visibility = View.VISIBLE
        if (defaultTab in 0 until (bodyViewPager.adapter?.itemCount ?: 0)) {
            bodyViewPager.setCurrentItem(defaultTab, false)
        }
        requestRingNum()
        requestFlowerNum()
        getFansClubInfo()
        ProviderHolder.getPlainManager().requestGiftList(WeakReference<ItemListView>(giftListCallback), liveInfo?.showInfo?.strShowId)
    }

    /** A gift picked in the grid (or the tab's remembered one): the info bar tells of it. */
    override fun onGiftSelected(item: GiftItem?) {
        selectedGift = item
        giftInfoDisplay.tryShowGiftInfo(item)
    }

    override fun onGiftCountChanged(item: GiftItem?, count: Int) {
        LogUtil.d(TAG, "gift ${item?.giftId} picked at $count")
    }

    /** The tab on screen has gifts (its title comes) or none. */
    override fun onMessage(message: String?) {
        LogUtil.d(TAG, "tab $message")
    }

    override fun onDismiss() {
        LogUtil.d(TAG, "tab empty")
    }

    /** A page of the grid came on screen (by a finger's drag when isImmediatelyEffect). */
    override fun onGiftListUpdated(position: Int, gifList: List<GiftItem>?, isImmediatelyEffect: Boolean) {
        LogUtil.d(TAG, "gift page $position shown, ${gifList?.size ?: 0} gifts")
    }

    /** Closes the panel and tells the dialog, which then dismisses itself. */
    fun hide() {
        if (visibility != View.VISIBLE) return
        visibility = View.GONE
        paying = false
        giftActionListener?.onRefresh()
    }

    fun hidePanel() = hide()

    fun dismiss() = hide()

    fun isShowing(): Boolean = visibility == View.VISIBLE

    fun isReady(): Boolean = isShowing()

    /** True while the recharge page opened from the panel is in front of it. */
    fun isPaying(): Boolean = paying

    /** The panel's fields of a report: the room, its show, the target and where the panel opened. */
    fun fillReport(report: ReadOperationReport) {
        report.setRoomid(liveInfo?.showInfo?.strRoomId)
        report.setShowid(liveInfo?.showInfo?.strShowId)
        report.setRoomowner(liveInfo?.userInfo?.uid?.toString())
        report.setToUid(selectedSinger?.uid ?: liveInfo?.userInfo?.uid ?: 0L)
        report.setFromPage(fromPage)
    }

    /**
     * The ring balance opens the recharge page of the pay aid; send hands the picked gift to the
     * combo dialog (BatterDialog), whose taps make its count and whose order goes to the target of
     * the host's send data; the info bars' clicks are logged.
     */
    override fun onClick(v: View) {
        if (v === ringText) {
            openRecharge(EvvivoUrlConfig.getKCountUrl(payAid ?: "", fromPage))
        } else if (v === sendButton) {
            LogUtil.i(TAG, "send ${selectedGift?.giftId} at ${selectedGift?.price}, balance $ringNum, to ${liveInfo?.giftId}")
            val gift = selectedGift ?: return
            val sendData = liveInfo ?: return
            // A gift that costs more than the balance goes to the recharge pop layer, as the combo's does.
            if (ringNum < gift.price) {
                openRecharge("${EvvivoUrlConfig.getKCountPopLayerUrl(payAid ?: "", fromPage, true)}&str3=3&str5=${gift.price}&str1=${gift.giftId}&int1=$ringNum")
                return
            }
            BatterDialog(activity ?: context).apply {
                setGiftInfo(gift.toGiftInfo())
                setGiftContext(sendData)
                payAid?.let { setPayAid(it) }
                setBalance(ringNum)
                setCallback(object : GiftInfoListener {
                    override fun onGiftUpdated(giftId: Long, giftInfo: GiftInfo) {}

                    override fun onGiftConsumed(response: ConsumeItem, giftSendData: GiftSendData, giftItem: GiftItem?) {
                        deductRingNum((response.uNum * gift.price).toInt())
                        giftActionListener?.onGiftConsumed(response, giftSendData, giftItem)
                    }
                })
            }.show()
        } else {
            LogUtil.d(TAG, "onClick ${v.id}")
        }
    }

    /** Back from the recharge page: the balance is asked again. */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus && paying) {
            paying = false
            requestRingNum()
        }
    }

    private fun openRecharge(url: String?) {
        val service = loginService ?: return
        paying = true
        service.startWebActivity(context, Bundle().apply { putString("aid", payAid); putString("url", url) })
    }

    private fun showRing() {
        ringText.text = ringNum.toString()
    }

    private fun showSingers() {
        selectArea.removeAllViews()
        for (singer in singers) {
            val item = TextView(context)
            item.text = singer.nick
            item.isSelected = singer.uid == selectedSinger?.uid
            item.setOnClickListener {
                updateSelectedUser(singer, false)
                giftActionListener?.onUserSelected(singer.uid, selectedGift)
            }
            selectArea.addView(item)
        }
    }
}
