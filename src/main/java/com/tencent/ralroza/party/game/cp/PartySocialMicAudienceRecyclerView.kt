/*
 * Builds the party room's mic area: a host avatar view followed by a list of on-mic users and
 * audience, laid out in a row or a column. Calling setHoriMode or setVerMode clears the layout and
 * rebuilds the host view, the list and a new adapter, then fills them from the cached mic and
 * audience lists. The refresh methods store the new lists before passing them to the adapter, so a
 * later mode switch shows the same data. Host info and the speaking indicator are read from the
 * room data held by QuariDorEventDispatcher.dispatcher, and taps open user info dialogs or send
 * mic requests through the same dispatcher.
 */
package com.tencent.ralroza.party.game.cp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.WRecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.tencent.ralroza.party.dialog.userinfodialog.QuariDorUserInfoDialog
import com.tencent.ralroza.party.dialog.userinfodialog.createDialogFromMike
import com.tencent.ralroza.party.dialog.userinfodialog.createDialogFromUserInfo
import com.tencent.ralroza.party.game.cp.widget.PartySocialMicStateView
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.extension.setVisibleOrInvisible
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import party.room.api.PartyMikeService
import zenriza.FriendKtvMikeInfo
import ralvibex.UserInfo
import url.URLUtil

/**
 * 派对社交 - 上麦区组件
 *
 * 由主持人头像与麦上/观众列表组成，可切换为水平或垂直列表。
 */
class PartySocialMicAudienceRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the log tag, the two mode values stored in mMode, and the host view's click helper.
     */
    companion object {
        private const val TAG = "PartySocialMicAudienceRecyclerView"

        /**
         * MODE_HORIZONTAL = 水平列表
         * MODE_VERTICAL_GRID = 垂直列表
         */
        const val MODE_HORIZONTAL = 1
        const val MODE_VERTICAL_GRID = 2

        private fun showUserInfoDialog(
            pMicInfo: FriendKtvMikeInfo?,
            manager: QuariDorDataManager?,
            view: View
        ) {
            // With no dispatcher nothing is shown; the dialog opens only when a fragment, mic info
            // and a data manager are all non-null.
            val event = QuariDorEventDispatcher.dispatcher ?: return
            val dispatchFragment = event.currentFragment()
            when {
                dispatchFragment != null && pMicInfo != null -> {
                    QuariDorUserInfoDialog.createDialogFromMike(
                        dispatchFragment,
                        pMicInfo,
                        manager ?: return
                    ).show()
                }
            }
        }
    }

    /**
     * 当前模式（默认垂直）
     */
    var mMode: Int = MODE_VERTICAL_GRID

    /**
     * 主持人头像区域
     */
    private var hostView: View? = null

    /**
     * 列表视图
     */
    var mRecyclerView: WRecyclerView? = null

    /** 上麦列表 */
    private var onMicList: ArrayList<FriendKtvMikeInfo>? = null

    /** 观众列表 */
    var mAudienceList: ArrayList<UserInfo>? = null

    /**
     * 适配器
     */
    private var adapter: PartySocialMicAudienceAdapter? = null

    /** 列表项间距装饰 */
    private val itemDecoration = PartySocialMicDecoration()

    /** 点击事件处理 */
    private val clickHandler: AudienceActionHandler = AudienceActionHandler()

    /**
     * 设置水平模式
     */
    public fun setHoriMode() {
        LogUtil.i(TAG, "setHoriMode")
        // removeAllViews drops the previous host view and list, so calling this again rebuilds
        // everything instead of adding a second set.
        this.apply {
            mMode = MODE_HORIZONTAL
            removeAllViews()
            orientation = HORIZONTAL
            itemDecoration.setStyle(MODE_HORIZONTAL)
            // Inflating with a null parent gives no layout params, so they are set here: the host
            // fills the row's height, with a 10dp gap before the list.
            hostView = LayoutInflater.from(this.context).inflate(R.layout.party_social_mic_audience_hori_item_layout, null)?.apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    marginEnd = DisplayUtil.dipToPx(10f)
                }
            }
            // Stays hidden until setHostHeadView finds a host.
            this@PartySocialMicAudienceRecyclerView.hostView?.visibility = View.GONE
            // Added before the list, so the host always sits at the start of the row.
            this.addView(this@PartySocialMicAudienceRecyclerView.hostView)
            mRecyclerView = WRecyclerView(this.context).apply {
                addItemDecoration(this@PartySocialMicAudienceRecyclerView.itemDecoration)
                val layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
                setLayoutManager(layoutManager)
            }
            this.addView(this@PartySocialMicAudienceRecyclerView.mRecyclerView)

            // setupAdapter must run after mRecyclerView exists, because it attaches the adapter to
            // that view; setHostHeadView then fills the host view inflated above.
            setupAdapter()
            setHostHeadView()
        }
    }

    /**
     * 设置垂直模式
     */
    public fun setVerMode() {
        LogUtil.i(TAG, "setVerMode")
        this.apply {
            // Mirrors setHoriMode, but stacks the host above the list with a 12dp bottom margin.
            mMode = MODE_VERTICAL_GRID
            removeAllViews()
            orientation = VERTICAL
            itemDecoration.setStyle(MODE_VERTICAL_GRID)
            hostView = LayoutInflater.from(this.context).inflate(R.layout.party_social_mic_audience_item_layout, null)?.apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomMargin = DisplayUtil.dipToPx(12f)
                }
            }
            this@PartySocialMicAudienceRecyclerView.hostView?.visibility = View.GONE
            this.addView(this@PartySocialMicAudienceRecyclerView.hostView)
            mRecyclerView = WRecyclerView(this.context).apply {
                addItemDecoration(this@PartySocialMicAudienceRecyclerView.itemDecoration)
                // With no orientation argument this manager lays items out vertically in a single
                // column.
                val layoutManager = LinearLayoutManager(this.context)
                setLayoutManager(layoutManager)
            }
            this.addView(this@PartySocialMicAudienceRecyclerView.mRecyclerView)
            setupAdapter()
            setHostHeadView()
        }
    }

    /**
     * 设置 adapter
     */
    private fun setupAdapter() {
        LogUtil.i(TAG, "setupAdapter")
        this.apply {
            // A new adapter is built on each mode switch and gets both cached lists; before any
            // refresh call these lists are still null.
            adapter = PartySocialMicAudienceAdapter(this@PartySocialMicAudienceRecyclerView).apply {
                // Stable ids mean the adapter must return a fixed id for each item.
                setHasStableIds(true)
                this@PartySocialMicAudienceRecyclerView.mRecyclerView?.adapter = this
                this.setOnSocialMicAreaItemClickListener(clickHandler)

                LogUtil.d(TAG, "setupAdapter refreshMicAudienceList size = ${this@PartySocialMicAudienceRecyclerView.onMicList?.size}, ${this@PartySocialMicAudienceRecyclerView.mAudienceList?.size}")
                updateLists(this@PartySocialMicAudienceRecyclerView.onMicList, this@PartySocialMicAudienceRecyclerView.mAudienceList)
            }
        }
    }

    // region 公开 API

    /** How many users are on the mics and in the audience, as the adapter's last update counted them. */
    var onMicCount: Int = 0
    var audienceCount: Int = 0

    /**
     * Only stores the two counts; it does not touch the views or the adapter.
     */
    fun updateMemberCount(onMicSize: Int, audienceSize: Int) {
        LogUtil.d(TAG, "updateMemberCount onMic=$onMicSize audience=$audienceSize")
        onMicCount = onMicSize
        audienceCount = audienceSize
    }

    /**
     * 刷新麦位列表
     */
    public fun refreshMicList(newOnMicList: ArrayList<FriendKtvMikeInfo>) {
        LogUtil.d(TAG, "refreshMicList newOnMicList.size = ${newOnMicList.size}")
        (this as LinearLayout).apply {
            // The host is re-read on every mic refresh, since the host's info can change along
            // with the seats.
            setHostHeadView()
            // The list is cached first, so the update is kept even when no mode has been set yet
            // and the adapter is still null.
            onMicList = newOnMicList
            adapter?.setOnMicList(newOnMicList)
        }
    }

    /**
     * 刷新观众位列表
     */
    public fun refreshAudienceList(newAudienceList: ArrayList<UserInfo>) {
        LogUtil.d(TAG, "refreshAudienceList newAudienceList.size = ${newAudienceList.size}")
        (this as LinearLayout).apply {
            // Cached for the same reason as the mic list: the next setupAdapter reapplies it.
            mAudienceList = newAudienceList
            adapter?.setAudienceList(newAudienceList)
        }
    }

    /**
     * 设置列表项间距
     */
    public fun setItemSpacing(position: Int, offset: Int) {
        // Passes the values straight to the decoration's setHighlight; the list is not invalidated
        // here.
        itemDecoration.setHighlight(position, offset)
    }

    /** 设置音量状态 */
    public fun setAudioStateMap(audioMap: Map<String, Int>) {
        // The host's indicator is handled in this class, and the list items' indicators by the
        // adapter.
        updateSpeakingStates(audioMap)
        adapter?.refreshAudioStates(audioMap)
    }

    // endregion

    // region 私有方法

    /**
     * 设置主播头像
     */
    private fun setHostHeadView() {
        this.apply {
            // If the dispatcher, its data manager or the host mic info is null, the else branch
            // hides the host view and clears its avatar.
            val eventDispatcher = QuariDorEventDispatcher.dispatcher
            val roomDataManager = eventDispatcher?.dataManager
            val hostInfo: FriendKtvMikeInfo? = roomDataManager?.getCurrentHostMikeInfo()
            LogUtil.d(TAG, "setHostHeadView hostInfo =${hostInfo?.uUid} , ${hostInfo?.strNick}")
            if (hostInfo != null) {
                this@PartySocialMicAudienceRecyclerView.hostView?.visibility = View.VISIBLE
                // set avatar
                val avatarView = this@PartySocialMicAudienceRecyclerView.hostView?.findViewById<CommonAvatarView>(R.id.party_social_on_mic_avatar_view)
                val avatarUrl = URLUtil.getDefaultAvatarUrl(hostInfo.uUid, hostInfo.nick_timestamp)
                val mapAuth = hostInfo.mapAuth
                // The auth map is passed to the avatar only in vertical mode; in horizontal mode
                // it gets null.
                if (mMode == MODE_VERTICAL_GRID) {
                    avatarView?.setUrlAndMapAuth(avatarUrl, mapAuth)
                } else {
                    avatarView?.setUrlAndMapAuth(avatarUrl, null)
                }

                // 垂直模式有麦位状态显示
                if (mMode == MODE_VERTICAL_GRID) {
                    val micStateView = this@PartySocialMicAudienceRecyclerView.hostView?.findViewById<PartySocialMicStateView>(R.id.party_room_social_user_mic_state)
                    micStateView?.refreshMicState(hostInfo)
                }
            } else {
                this@PartySocialMicAudienceRecyclerView.hostView?.visibility = View.GONE
                val avatarView = this@PartySocialMicAudienceRecyclerView.hostView?.findViewById<CommonAvatarView>(R.id.party_social_on_mic_avatar_view)
                avatarView?.setUrlAndMapAuth(null, null)
            }

            // 点击弹出用户信息弹窗
            this@PartySocialMicAudienceRecyclerView.hostView?.setOnClickListener {
                showUserInfoDialog(hostInfo, roomDataManager, it)
            }
        }
    }

    // endregion

    // region 说话状态显示 / 隐藏

    /** 显示说话状态 */
    private fun showMicSpeaking(view: View?) {
        // Any other view type, including null, is ignored.
        if (view is PartySocialMicStateView) {
            view.updateSpeakingState(true)
        } else if (view is KaraLottieAnimationView) {
            // A KaraLottieAnimationView gets w() and is then made visible; hideMicSpeaking calls
            // l() and hides it.
            view.w()
            view.setVisibleOrInvisible(true)
        }
    }

    /** 隐藏说话状态 */
    private fun hideMicSpeaking(view: View?) {
        if (view is PartySocialMicStateView) {
            view.updateSpeakingState(false)
        } else if (view is KaraLottieAnimationView) {
            view.l()
            view.setVisibleOrInvisible(false)
        }
    }

    private fun updateSpeakingStates(audioMap: Map<String, Int>) {
        // The indicator depends on the mode: the mic state view in vertical mode, the ripple
        // animation view in horizontal mode.
        val view = if (mMode == MODE_VERTICAL_GRID) {
            hostView?.findViewById<PartySocialMicStateView>(R.id.party_room_social_user_mic_state)
        } else {
            hostView?.findViewById<LottieAnimationView>(R.id.party_social_on_mic_item_water_ripple)
        }

        // Any of these early returns leaves the indicator exactly as it was.
        val mikeManager = QuariDorEventDispatcher.dispatcher?.getSocialDataCenter() ?: return
        val roomDataManager = QuariDorEventDispatcher.dispatcher?.dataManager ?: return
        val hostInfo = roomDataManager.getCurrentHostMikeInfo() ?: return
        // If no uid is found for the host's muid, the volume lookup below uses the empty key.
        val uid = mikeManager.getUidByMuid(hostInfo.strMuid)
        val hostMuid = hostInfo.strMuid
        // The indicator shows only when the host's muid is not on a mic seat, the owner is in the
        // room or the current user's mic muid differs from the host's, and the volume is above 5.
        // For example, a volume of 6 with the host off the seats shows it, while 5 or a missing
        // entry (read as 0) hides it.
        if (!mikeManager.isMuidOnMic(hostMuid) &&
            (mikeManager.isOwnerInRoom() || mikeManager.getMyMikeInfo()?.strMuid != hostMuid) &&
            (audioMap[uid ?: ""] ?: 0) > 5
        ) {
            showMicSpeaking(view)
        } else {
            hideMicSpeaking(view)
        }
    }

    // endregion

    // region 列表项点击事件处理
    private class AudienceActionHandler : PartySocialMicAudienceAdapter.OnSocialMicAreaItemClickListener {
        /**
         * Without a fragment or a data manager no dialog is built. Type 0 opens the dialog from
         * mike info, and any other type from user info; if the needed info is null, nothing is
         * shown.
         */
        override fun onItemSelected(dataInfo: PartySocialMicAudienceData) {
            val roomDataManager = QuariDorEventDispatcher.dispatcher?.dataManager
            val dispatchFragment = QuariDorEventDispatcher.dispatcher?.currentFragment()
            if (dispatchFragment == null || roomDataManager == null) return
            // 0 为麦上用户，否则为观众
            val dialogBuilder = if (dataInfo.type == 0) {
                val micInfo = dataInfo.mikeInfo ?: return
                QuariDorUserInfoDialog.createDialogFromMike(dispatchFragment, micInfo, roomDataManager)
            } else {
                val userInfo = dataInfo.userInfo ?: return
                QuariDorUserInfoDialog.createDialogFromUserInfo(dispatchFragment, userInfo, roomDataManager)
            }
            dialogBuilder.show()
        }

        override fun onMicSeatSelected(uid: Long) {
            val roomDataManager = QuariDorEventDispatcher.dispatcher?.dataManager ?: return
            // Blocks the request with a toast only when PvP game info exists, isFlagTwo() is
            // false, and the current user has not joined; otherwise it continues.
            roomDataManager.getPvpGameInfo()?.takeIf { !it.isFlagTwo() }?.takeIf { !it.isCurrentUserJoined() }?.let {
                ToastUtils.showShortRes(R.string.pvp_cannot_apply_mic)
                return
            }
            // If the service cannot be found, the request is silently skipped; the uid is
            // converted from Long to Int for the call.
            val mikeService = QuariDorEventDispatcher.getService(PartyMikeService::class.java)
            mikeService?.requestMicApplyForKtvMode(id = uid.toInt())
        }
    }
    // endregion
}
