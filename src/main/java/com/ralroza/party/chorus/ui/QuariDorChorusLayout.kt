/*
 * Draws a two-seat duet stage for a chat room: the song title, a status line, avatars and
 * nicknames for the lead singer (A) and the partner (B), a loading animation, and a rolling banner
 * of applicant avatars. The room drives it mainly through updateChorusState, which records the new
 * state and game info and then redraws the state view, the animation, both seats and the singing
 * role, in that order. Other calls depend on those two stored fields: refreshApplyDuetList,
 * refreshPartnerNick, refreshPartnerSlot, the countdown and the detach report all read them.
 * Clicks and countdown results go back to the host through three listeners set with the setOn…
 * methods.
 */
package com.ralroza.party.chorus.ui

import app.account.AccountFacade
import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import chorus.report.ChorusMatchReport
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.tencent.ralroza.party.dialog.userinfodialog.QuariDorUserInfoDialog
import com.tencent.ralroza.party.dialog.userinfodialog.createDialogFromFragment
import com.tencent.ralroza.party.dialog.userinfodialog.createDialogFromMike
import com.tencent.ralroza.party.ui.game.common.FollowedGuideTextView
import com.tencent.ralroza.party.widgets.PartyHeadDecorView
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.extension.setRoundedCorner
import com.lordaren.base.util.ViewUtils
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.ralroza.party.chorus.data.ApplyDuetSimpleUser
import com.ralroza.party.chorus.data.RoomChorusState
import com.ralroza.party.data.RoomCustomGameInfo
import com.belrinor.singpal.R
import app.binding.PartyChorusBinding
import java.util.concurrent.CopyOnWriteArrayList
import service.ServiceLocator
import org.libpag.PAGFile
import org.libpag.PAGScaleMode
import org.libpag.PAGView
import party.room.api.PartyChorusService
import app.party2.EvbeRoHub
import zenriza.FriendKtvMikeInfo
import ralvibex.UserInfo
import app.audio.GlobalRuntime
import app.url.URLUtil2
import user.page.UserPageView

/**
 * 唱聊房间 对唱模块布局
 */
class QuariDorChorusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /// 当前状态
    @RoomChorusState
    private var latestState: Int? = null

    /// 房间对唱信息缓存
    private var gameInfo: RoomCustomGameInfo? = null

    /**
     * Seconds left in the matching countdown as of the last tick, never below -1;
     * onDetachedFromWindow also puts it in the match report.
     */
    private var countdown = 0L

    /// 避免重复设置同一个动画
    private var loadingAnimFile: String? = null

    /**
     * Called with true when the lead singer taps the switch-to-solo button, and with false when
     * the matching countdown runs out.
     */
    private var onSwitchSoloClick: ((Boolean) -> Unit)? = null
    /**
     * Shared by the applicant banner and by the empty partner seat, so both open the same
     * candidate view.
     */
    private var onDuetCandidateClick: OnClickListener? = null
    /**
     * Fired by the add button that refreshPartnerSlot puts in seat B for a non-lead viewer.
     */
    private var onAvatarRightApplySingClick: OnClickListener? = null

    /**
     * Ticks once a second during matching and reposts itself only while time is left;
     * removeCallbacks in reset and onDetachedFromWindow is what stops it.
     */
    private val countdownRunnable = object : Runnable {
        override fun run() {
            val state = latestState
            val binding = this@QuariDorChorusLayout.binding ?: return
            // Any state other than matching ends the loop quietly, with no repost and no solo
            // switch.
            if (state == RoomChorusState.CHORUS_WAITING_MATCHING) {
                // The value read from the service's chorusUid (0 when the service is absent) is
                // used as the elapsed seconds in both the status text and the countdown.
                val curSec = QuariDorEventDispatcher.getService(PartyChorusService::class.java)
                    ?.chorusUid ?: 0L
                binding.statusView.text =
                    GlobalRuntime.getResources().getString(R.string.party_chorus_matching, curSec)
                // Example: iDuetStatusContinueSec 30 and a read value of 12 give 18, so the
                // runnable reposts. A value of 30 or more gives 0 or -1, so it calls
                // onSwitchSoloClick(false) once and stops.
                countdown = ((gameInfo?.iDuetStatusContinueSec ?: 0) - curSec).coerceAtLeast(-1L)
                if (countdown > 0L) {
                    // 每秒刷新
                    postDelayed(this, 1000L)
                } else {
                    // 倒计时结束，切换单唱
                    onSwitchSoloClick?.invoke(false)
                }
            }
        }
    }

    /// 对唱申请用户列表
    private val applyUsers = CopyOnWriteArrayList<ApplyDuetSimpleUser>()

    /**
     * How long each applicant avatar stays in the banner before it rolls to the next one.
     */
    private val applyRollerIntervalMs = 2000L

    /**
     * Stops refreshApplyDuetList from restarting the banner each time the list refreshes.
     */
    private var isApplyPanelShown = false

    /**
     * It reads applyUsers directly, so refilling that list and notifying the adapter is what
     * changes the banner.
     */
    private val candidateAdapter: CandidateAdapter

    /**
     * Assigned only at the end of init; every later method returns or no-ops while it is null.
     */
    private var binding: PartyChorusBinding? = null

    init {
        id = R.id.party_room_chorus_layout

        // Inflates into this view, so the binding is created from this rather than from a returned
        // child.
        LayoutInflater.from(context).inflate(R.layout.party_room_chorus_layout, this)
        val binding = PartyChorusBinding.bind(this)
        // applyUsers is a CopyOnWriteArrayList, so each clear or addAll swaps its backing array,
        // while the adapter keeps the same list instance.
        candidateAdapter = CandidateAdapter(applyUsers)
        // 初始化候补列表
        binding.bannerApplierList.visibility = GONE
        binding.bannerApplierList.setRoundedCorner(32)
        binding.bannerApplierList.setOnClickListener {
            onDuetCandidateClick?.onClick(it)
        }
        // The banner starts hidden and rolls on a timer with user input turned off; tapping it
        // calls the candidate listener.
        binding.bannerApplierList.setOrientation(1).setUserInputEnabled(false).setLoopTime(applyRollerIntervalMs)
            .setStartPosition(0).setAdapter(candidateAdapter)
        // Loads the digit font for the applicant count badge from app assets.
        binding.applyCountView.typeface =
            Typeface.createFromAsset(context.assets, "fonts/DINPRO-BOLD.otf")
        this.binding = binding

        // 启用布局变化动画（如位置变化动画）
        layoutTransition = LayoutTransition().apply {
            // Views that become visible show up at once, while other layout changes such as
            // position shifts still animate.
            disableTransitionType(LayoutTransition.APPEARING)
        }
    }

    /**
     * 配置头像点击：有麦位信息时按麦位弹用户卡，否则按 uid 弹用户卡
     */
    fun bindUserAvatarClick(
        view: View,
        role: UserInfo,
        isJoinPartner: Boolean = false,
    ) {
        // Work is deferred to click time, so the seat lookup and the reported role use the mike
        // data and gameInfo of that moment.
        view.setOnClickListener {
            val manager = QuariDorEventDispatcher.dispatcher?.dataManager
                ?: return@setOnClickListener
            // If the user holds a singing mike, the card is built from that mike info; otherwise
            // only the uid is passed.
            val singMikeInfo = manager.getSingMikeInfoByUid(role.uid)
            // 优先用麦位弹用户卡
            val dialog = if (singMikeInfo != null) {
                // Both branches cast the dispatcher's current fragment to KtvBaseFragment.
                QuariDorUserInfoDialog.createDialogFromMike(
                    QuariDorEventDispatcher.dispatcher?.currentFragment() as KtvBaseFragment,
                    singMikeInfo,
                    manager
                )
            } else {
                QuariDorUserInfoDialog.createDialogFromFragment(
                    QuariDorEventDispatcher.dispatcher?.currentFragment() as KtvBaseFragment,
                    role.uid,
                    manager
                )
            }
            dialog.show()
            // Only seat B with a real partner passes true, so only those clicks are reported.
            if (isJoinPartner) {
                ReportCore.newReadReportBuilder(
                    "ChorusStageAreaViewHolder", 248948413
                ).transformReport { report ->
                    EvbeRoHub.clickReporter.sendClick(report)
                }.setLongValue(1, 1L)
                    .setLongValue(
                        2,
                        when {
                            // Field 2 holds the viewer's role: 1 for the lead singer, 2 for an
                            // applicant singer, 3 for anyone else, including when gameInfo is
                            // null.
                            gameInfo?.isChorusMajorSinger() == true -> 1L
                            gameInfo?.isChorusApplySinger() == true -> 2L
                            else -> 3L
                        }
                    ).report()
            }

            LogUtil.d(
                TAG, "handleAvatarClick uid=${singMikeInfo?.uUid}, " +
                        "strMikeId=${singMikeInfo?.strMikeId}, isJoinPartner=$isJoinPartner"
            )
        }
    }

    /**
     * 设置加载动画
     */
    private fun setLoadingAnim(iDuetStatus: Int) {
        val view = binding?.connectIconView ?: return
        // iDuetStatus 3 or above picks the connecting animation; anything lower, including 0,
        // picks matching.
        val filePath = if (iDuetStatus >= 3) "chorus_connecting.pag" else "chorus_matching.pag"

        // Repeated state updates with the same file keep the running animation instead of
        // rebuilding it.
        if (loadingAnimFile == filePath) {
            LogUtil.i(TAG, "loading anim($loadingAnimFile) not changed.")
            return
        }
        loadingAnimFile = filePath

        // Letterbox scaling keeps the animation's aspect ratio, and a repeat count of 0 makes
        // libpag loop it without end.
        val pagView = PAGView(context).apply {
            setScaleMode(PAGScaleMode.LetterBox)
            setRepeatCount(0)
        }
        // The container holds only the current animation view, so the old one is removed before
        // the new one is added.
        view.removeAllViews()
        view.addView(
            pagView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )

        val pagFile = PAGFile.Load(context.assets, filePath)
        pagView.setComposition(pagFile)
        pagView.play()
    }

    /**
     * A角信息刷新
     */
    fun refreshRoleA(info: RoomCustomGameInfo) {
        val binding = this.binding ?: return
        val uid = info.uUid
        // The avatar URL comes from the uid and head timestamp, and the dark default header shows
        // until it loads.
        val headUrl = URLUtil2.getDefaultAvatarUrl(uid, info.uHeadTimestamp)
        binding.rlChorusRoleA.setDefaultImageDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.default_header_dark, null)
        )
        binding.rlChorusRoleA.updateAvatar(headUrl, null)
        // Rebinding replaces any earlier click listener on seat A.
        bindUserAvatarClick(binding.rlChorusRoleA, UserInfo(uid))
    }


    /**
     * B角刷新：有搭档时显示搭档头像，否则显示空位或加入按钮
     */
    fun refreshRoleB(info: RoomCustomGameInfo) {
        val binding = this.binding ?: return
        // Only the first duet user is shown; an empty or null list means no partner yet.
        val roleB = info.vctDuetUserInfo?.firstOrNull()
        if (roleB == null) {
            // 主唱或 iDuetStatus 为 0 时显示空位
            if (info.isChorusMajorSinger() || info.iDuetStatus == 0) {
                // Shown to the lead singer, or to anyone while iDuetStatus is 0. Tapping it opens
                // the candidate listener.
                binding.rlChorusRoleB.setImage(R.drawable.icon_chorus_partner_empty)
                binding.rlChorusRoleB.setOnClickListener {
                    onDuetCandidateClick?.onClick(it)
                }
            } else {
                // Other viewers see either their own avatar, when the service reports this mike
                // song as in chorus, or the add button.
                refreshPartnerSlot(
                    QuariDorEventDispatcher.getService(PartyChorusService::class.java)
                        ?.isMikeSongInChorus(info.strMikeSongId) == true
                )
            }
            return
        }

        val headUrl = URLUtil2.getDefaultAvatarUrl(roleB.uUid, roleB.uHeadTimeStamp)
        binding.rlChorusRoleB.setDefaultImageDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.default_header_dark, null)
        )
        binding.rlChorusRoleB.updateAvatar(headUrl, null)
        // Passes true so that opening this partner's card is also reported.
        bindUserAvatarClick(binding.rlChorusRoleB, UserInfo(roleB.uUid), true)
    }


    /**
     * 显示等待匹配状态
     * @see RoomChorusState.CHORUS_WAITING_MATCHING
     */
    fun showWaitingMatching(newChorusGameInfo: RoomCustomGameInfo) {
        val binding = this.binding ?: return

        // The same text is set again below after the countdown is posted.
        binding.statusView.setText(R.string.party_chorus_about_to_sing)
        binding.statusView.isVisible = true

        binding.songNameView.text = newChorusGameInfo.songName
        binding.songNameView.isVisible = true

        // INVISIBLE instead of GONE keeps the nickname rows' space, so the seats do not shift.
        binding.nickRoleA.visibility = View.INVISIBLE
        binding.nickRoleB.visibility = View.INVISIBLE
        binding.roleAIcon.isVisible = false
        binding.roleBIcon.isVisible = false

        binding.roleBHeaderMask.isVisible = false
        binding.applyCountView.isVisible = false

        // 开启倒计时
        if (latestState == RoomChorusState.CHORUS_WAITING_MATCHING) {
            // updateChorusState sets latestState before this call, so on that path the countdown
            // always starts. A direct call in any other state shows the view without it.
            post(countdownRunnable)
        }

        binding.statusView.setText(R.string.party_chorus_about_to_sing)

        // Only the lead singer gets the switch-to-solo button, and tapping it sends true to the
        // host.
        if (newChorusGameInfo.isChorusMajorSinger()) {
            binding.switchSoloView.isVisible = true
            ViewUtils.applyPressAlpha(binding.switchSoloView)
            binding.switchSoloView.setOnClickListener {
                onSwitchSoloClick?.invoke(true)
            }
        } else {
            binding.switchSoloView.isVisible = false
        }

        // For the lead singer this line does nothing, so refreshApplyDuetList decides whether the
        // description is shown.
        if (!newChorusGameInfo.isChorusMajorSinger()) {
            binding.statusDescView.isVisible = true
        }
        LogUtil.d(TAG, "handleWaitingMatching.")
    }


    /**
     * 显示等待搭档就绪状态
     * @see RoomChorusState.CHORUS_PARTNER_READY
     */
    fun showWaitingPartnerReady(newChorusGameInfo: RoomCustomGameInfo) {
        val binding = this.binding ?: return

        binding.songNameView.text = newChorusGameInfo.songName
        binding.songNameView.isVisible = true
        binding.nickRoleA.visibility = View.INVISIBLE
        binding.nickRoleB.visibility = View.INVISIBLE

        binding.statusView.isVisible = true
        // The status line shows that the song is downloading while the partner gets ready.
        binding.statusView.setText(R.string.party_room_chorus_song_downloading)
        binding.roleBHeaderMask.isVisible = false
        binding.applyCountView.isVisible = false

        binding.roleAIcon.isVisible = false
        binding.roleBIcon.isVisible = false

        binding.switchSoloView.isVisible = false
        // Hidden but still laid out, unlike the GONE-based isVisible toggles used elsewhere.
        binding.statusDescView.isInvisible = true

        LogUtil.d(TAG, "handleWaitingPartnerReady")
    }

    /**
     * 状态：初始化
     * @see RoomChorusState.CHORUS_INIT
     */
    fun showChorusInit(newChorusGameInfo: RoomCustomGameInfo) {
        val binding = this.binding ?: return
        binding.statusView.setText(R.string.party_chorus_about_to_sing)
        binding.statusView.isVisible = true

        binding.songNameView.text = newChorusGameInfo.songName
        binding.songNameView.isVisible = true

        binding.nickRoleA.visibility = View.INVISIBLE
        binding.nickRoleB.visibility = View.INVISIBLE

        binding.roleAIcon.isVisible = false
        binding.roleBIcon.isVisible = false

        binding.roleBHeaderMask.isVisible = false
        binding.applyCountView.isVisible = false

        // Only shows the switch for the lead singer and sets no click listener. For others the
        // button keeps whatever visibility it had.
        if (newChorusGameInfo.isChorusMajorSinger()) {
            binding.switchSoloView.isVisible = true
        }
        LogUtil.d(TAG, "handleChorusInit.")
    }

    /**
     * 状态：进行中
     * @see RoomChorusState.CHORUS_PROCESSING
     */
    fun showChorusProcessing() {
        val binding = this.binding ?: return
        binding.nickRoleA.visibility = View.INVISIBLE
        binding.nickRoleB.visibility = View.INVISIBLE

        binding.roleBHeaderMask.isVisible = false
        binding.applyCountView.isVisible = false

        binding.roleAIcon.isVisible = false
        binding.roleBIcon.isVisible = false

        // While singing, the song name and status line are hidden and the status text is cleared.
        binding.songNameView.isVisible = false
        binding.statusView.text = null
        binding.statusView.isVisible = false
        binding.switchSoloView.isVisible = false

        // 刷新搭档昵称
        refreshPartnerNick()
        LogUtil.d(TAG, "handleChorusProcessing")
    }

    /**
     * 设置候补申请列表
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshApplyDuetList(applyDuetUsers: List<ApplyDuetSimpleUser>) {
        val binding = this.binding ?: return
        // Applicants are kept only for the lead singer during matching. Any other viewer or state
        // empties the list and closes the panel.
        if (gameInfo?.isChorusMajorSinger() == true &&
            latestState == RoomChorusState.CHORUS_WAITING_MATCHING
        ) {
            // Replaces the contents of the list the adapter reads, then redraws all banner items.
            applyUsers.clear()
            applyUsers.addAll(applyDuetUsers)
            candidateAdapter.notifyDataSetChanged()
            // Example: 3 applicants give a badge of "3", the received-applications description,
            // and no solo switch. An empty list only hides the badge and leaves the description
            // and switch as they were.
            if (applyUsers.isEmpty()) {
                binding.applyCountView.isVisible = false
            } else {
                binding.applyCountView.isVisible = true
                binding.applyCountView.text = applyUsers.size.toString()
                binding.statusDescView.isVisible = true
                binding.statusDescView.setText(R.string.party_duet_apply_received)
                binding.switchSoloView.isVisible = false
            }
            LogUtil.i(TAG, "refreshApplyDuetList size=${applyUsers.size}.")
            // The panel opens on the first qualifying call even with an empty list, and later
            // calls leave it running.
            if (!isApplyPanelShown) {
                showApplyPanel()
            }
            return
        }
        // Clears the list without notifying the adapter. hideApplyPanel hides and stops the banner
        // anyway.
        applyUsers.clear()
        hideApplyPanel()
    }

    /**
     * 刷新搭档昵称
     */
    fun refreshPartnerNick() {
        val info = gameInfo ?: return
        val binding = this.binding ?: return
        // Nicknames appear only in the partner-ready and singing states; in other states the
        // nickname views keep what they had.
        if (latestState != RoomChorusState.CHORUS_PROCESSING &&
            latestState != RoomChorusState.CHORUS_PARTNER_READY
        ) {
            return
        }
        val manager = QuariDorEventDispatcher.dispatcher?.dataManager ?: return
        // Both singers must be found in the mike data. If either is missing, nothing is written
        // and the nicknames stay invisible.
        val roleB = info.vctDuetUserInfo?.firstOrNull() ?: return
        val singerA = manager.getSingMikeInfoByUid(info.uUid) ?: return
        val singerB = manager.getSingMikeInfoByUid(roleB.uUid) ?: return

        binding.nickRoleA.text = singerA.strNick
        // Each nickname view is tagged with its user's uid.
        binding.nickRoleA.tag = singerA.uUid
        binding.nickRoleA.isVisible = true
        binding.nickRoleB.text = singerB.strNick
        binding.nickRoleB.tag = singerB.uUid
        binding.nickRoleB.isVisible = true
        LogUtil.i(TAG, "refreshChorusPartnerNick, roleA=${singerA.strNick}, roleB=${singerB.strNick}")
    }

    /**
     * 设置房间对唱状态
     */
    fun updateChorusState(
        @RoomChorusState
        state: Int,
        newChorusGameInfo: RoomCustomGameInfo,
    ) {
        LogUtil.d(TAG, "setState state:$state newChorusGameInfo:$newChorusGameInfo")
        // A call with the same state is ignored completely, including its new game info.
        // resetState clears latestState to force a redraw.
        if (latestState != state) {
            // Both fields are stored before the show methods run, because the countdown,
            // refreshPartnerNick and refreshPartnerSlot read them.
            latestState = state
            gameInfo = newChorusGameInfo
            when (state) {
                RoomChorusState.CHORUS_INIT -> showChorusInit(newChorusGameInfo)
                RoomChorusState.CHORUS_WAITING_MATCHING -> showWaitingMatching(newChorusGameInfo)
                RoomChorusState.CHORUS_PARTNER_READY -> showWaitingPartnerReady(newChorusGameInfo)
                RoomChorusState.CHORUS_PROCESSING -> showChorusProcessing()
            }
            // The animation, both seats and the singing-role display are refreshed on every state
            // change, whichever show method ran.
            setLoadingAnim(newChorusGameInfo.iDuetStatus)
            refreshRoleA(newChorusGameInfo)
            refreshRoleB(newChorusGameInfo)
            updateSingRole()
            // Only the matching state keeps the applicant panel open.
            if (state != RoomChorusState.CHORUS_WAITING_MATCHING) {
                hideApplyPanel()
            }
        }
    }

    /**
     * Does nothing when either argument is null. Otherwise it passes the mapAuth entry at 14, when
     * mapAuth exists, to the seat's mic animation.
     */
    fun applyMicAnimation(
        view: PartyHeadDecorView?,
        mikeInfo: FriendKtvMikeInfo?,
    ) {
        if (view == null) return
        if (mikeInfo == null) return
        mikeInfo.mapAuth?.let {
            view.setOnMicAnimation(it[14])
        }
    }

    /**
     * 显示候补申请面板
     */
    fun showApplyPanel() {
        val binding = binding
        if (binding != null) {
            // Seat B becomes INVISIBLE, so it keeps its space while the banner and the header mask
            // take its place.
            binding.rlChorusRoleB.isInvisible = true
            binding.bannerApplierList.isVisible = true
            // Starts the banner's timed rolling, which hideApplyPanel stops.
            binding.bannerApplierList.start()
            binding.roleBHeaderMask.isVisible = true
            isApplyPanelShown = true
        }
    }

    /**
     * 关闭候补申请面板
     */
    fun hideApplyPanel() {
        val binding = binding
        if (binding != null) {
            // Restores seat B and stops the banner. roleBHeaderMask is left as it is.
            binding.rlChorusRoleB.isVisible = true
            binding.bannerApplierList.isVisible = false
            binding.bannerApplierList.stop()
            isApplyPanelShown = false
        }
    }

    /**
     * 在当前演唱角色的昵称上显示引导提示
     */
    fun showFollowedGuide() {
        // Only during singing. A role other than "A" or "B", or a nickname view that is not a
        // FollowedGuideTextView, shows nothing.
        if (latestState == RoomChorusState.CHORUS_PROCESSING) {
            val mode = QuariDorEventDispatcher.findService(PartyChorusService::class.java)?.chorusSingRole
            if (mode == "A") {
                (binding?.nickRoleA as? FollowedGuideTextView)?.showFollowGuide()
            } else if (mode == "B") {
                (binding?.nickRoleB as? FollowedGuideTextView)?.showFollowGuide()
            }
        }
    }

    /**
     * 刷新加入搭档位置
     * 1、已加入显示自己的头像
     * 2、未加入显示添加按钮
     */
    fun refreshPartnerSlot(joined: Boolean) {
        val binding = this.binding ?: return
        // The lead singer's seat B is drawn by refreshRoleB, so this method leaves it alone for
        // them.
        if (gameInfo?.isChorusMajorSinger() == true) return
        if (joined) {
            // Uses the user page's id and timestamp. Without them it falls back to AccountFacade's
            // getLastLoginTime and timestamp 0.
            val userInfo = ServiceLocator.getInstance().getService(UserPageView::class.java)?.userInfo
            val headUrl = URLUtil2.getDefaultAvatarUrl(
                userInfo?.userId ?: AccountFacade.getInstance().getLastLoginTime(), userInfo?.timestamp ?: 0L
            )

            binding.rlChorusRoleB.setDefaultImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.default_header_dark, null)
            )
            binding.rlChorusRoleB.updateAvatar(headUrl, null)
            // The mask over seat B and the waiting description show that the viewer has joined and
            // is waiting for a match.
            binding.roleBHeaderMask.isVisible = true
            binding.statusDescView.setText(R.string.party_chorus_waiting_match_desc)
        } else {
            // 添加按钮
            binding.rlChorusRoleB.setImage(R.drawable.chorus_icon_add)
            // Only this branch sets a listener. In the joined branch, seat B keeps whatever
            // listener it had before.
            binding.rlChorusRoleB.setOnClickListener {
                onAvatarRightApplySingClick?.onClick(it)
            }

            // 提示文案中插入添加图标
            val hintBuilder = SpannableStringBuilder()
                .append(context.getString(R.string.str_click) + " ")
                .append(
                    "add_icon", // 占位用
                    ImageSpan(context, R.drawable.add_icon_small),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                .append(" " + context.getString(R.string.party_chorus_join_match_hint))
            // The ImageSpan covers the placeholder characters, so the small add icon shows between
            // the "click" text and the join hint.
            binding.statusDescView.text = hintBuilder
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the countdown so it does not keep reposting to a detached view, and stops the
        // banner's timer.
        removeCallbacks(countdownRunnable)
        hideApplyPanel()

        QuariDorEventDispatcher.dispatcher?.dataManager?.let {
            if (gameInfo?.isChorusMajorSinger() == true) {
                // Reports only when the viewer is the lead singer, the stored state value is 1,
                // and the data manager says no duet is running.
                if (latestState == 1 && !it.isDuetRunning()) {
                    // The applicant count is parsed back from the badge text, and is 0 when that
                    // text is empty or not a number. The remaining countdown goes into the report
                    // with it.
                    ChorusMatchReport.reportChorusMatch(
                        4,
                        binding?.applyCountView?.text?.toString()?.toIntOrNull() ?: 0,
                        -1L,
                        gameInfo?.strSongMid,
                        countdown,
                        false,
                        gameInfo?.strMikeSongId
                    )
                }
            }
        }
    }

    fun updateSingRole() {
        val singRole = QuariDorEventDispatcher.findService(PartyChorusService::class.java)?.chorusSingRole
        // Outside the singing state, both role icons are hidden and both mic animations stopped,
        // whatever the role is.
        if (latestState != RoomChorusState.CHORUS_PROCESSING) {
            binding?.roleAIcon?.isVisible = false
            binding?.roleBIcon?.isVisible = false
            binding?.rlChorusRoleA?.stopOnMicAnimation()
            binding?.rlChorusRoleB?.stopOnMicAnimation()
        } else {
            // Mike info is looked up fresh on each call, so this works again once the mikes
            // change.
            val manager = QuariDorEventDispatcher.dispatcher?.dataManager

            val roleB = gameInfo?.vctDuetUserInfo?.firstOrNull()

            val singerA = manager?.getSingMikeInfoByUid(gameInfo?.uUid)
            val singerB = manager?.getSingMikeInfoByUid(roleB?.uUid)

            // Both seats get mic-animation data before the role decides which seat animates.
            applyMicAnimation(binding?.rlChorusRoleA, singerA)
            applyMicAnimation(binding?.rlChorusRoleB, singerB)

            when (singRole) {
                "B" -> {
                    // The singing seat shows its icon and starts its mic animation, and the other
                    // seat is stopped. A role other than "A" or "B" leaves icons and animations
                    // unchanged.
                    binding?.roleBIcon?.isVisible = true
                    binding?.roleAIcon?.isVisible = false

                    binding?.rlChorusRoleB?.startOnMicAnimation()
                    binding?.rlChorusRoleA?.stopOnMicAnimation()
                }

                "A" -> {
                    binding?.roleAIcon?.isVisible = true
                    binding?.roleBIcon?.isVisible = false

                    binding?.rlChorusRoleA?.startOnMicAnimation()
                    binding?.rlChorusRoleB?.stopOnMicAnimation()
                }
            }
        }

        LogUtil.i(TAG, "updateSingRole, curSingRole=$singRole, latestState=$latestState")
    }

    /**
     * Refreshes what follows the mikes: the partners' nicknames and the singing role's icon and mic
     * animation.
     */
    fun refreshLayout() {
        // Both calls check the stored state themselves, so calling this outside the singing states
        // changes nothing on screen.
        refreshPartnerNick()
        updateSingRole()
    }

    /** Stops the matching countdown and closes the applicant panel. */
    fun reset() {
        removeCallbacks(countdownRunnable)
        hideApplyPanel()
    }

    /** Forgets the shown state, so the next updateChorusState redraws even the same state. */
    fun resetState() {
        latestState = null
    }

    fun setOnAvatarRightApplySingClickListener(onClickListener: OnClickListener) {
        onAvatarRightApplySingClick = onClickListener
    }

    fun setOnDuetCandidateClickListener(onClickListener: OnClickListener) {
        onDuetCandidateClick = onClickListener
    }

    fun setOnSwitchSoloClickListener(listener: ((Boolean) -> Unit)?) {
        onSwitchSoloClick = listener
    }

    /**
     * The log tag is shared by every log line in this layout.
     */
    companion object {
        private const val TAG = "BaseQuariDorChorusLayout"
    }

    /**
     * 候补列表项 ViewHolder
     */
    class CandidateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Assumes the item view is a CommonAvatarView, as CandidateAdapter creates it, and loads
         * the applicant's avatar from uid and head timestamp.
         */
        fun bindUser(applyDuetSimpleUser: ApplyDuetSimpleUser) {
            (itemView as CommonAvatarView).setAsyncImage(
                URLUtil2.getDefaultAvatarUrl(applyDuetSimpleUser.uid, applyDuetSimpleUser.headTimestamp)
            )
        }
    }

    /**
     * 候补列表 Adapter
     */
    class CandidateAdapter(
        private val candidateList: List<ApplyDuetSimpleUser>,
    ) : RecyclerView.Adapter<CandidateViewHolder>() {

        /**
         * Each item is a bare avatar view with no padding, sized to fill the banner page.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int,
        ): CandidateViewHolder {
            val avatar = CommonAvatarView(parent.context).apply {
                // A new view has no layout params yet, so placeholder params are made and then set
                // to MATCH_PARENT.
                val mLayoutParams = layoutParams ?: ViewGroup.LayoutParams(0, 0)
                mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = mLayoutParams

                setAvatarPadding(0)
            }
            return CandidateViewHolder(avatar)
        }

        /**
         * Reads the shared list at bind time, so it shows whatever refreshApplyDuetList last put
         * there.
         */
        override fun onBindViewHolder(holder: CandidateViewHolder, position: Int) {
            holder.bindUser(candidateList[position])
        }

        /**
         * The count follows the shared list live, which is why the list is refilled in place
         * instead of replaced.
         */
        override fun getItemCount(): Int = candidateList.size
    }
}
