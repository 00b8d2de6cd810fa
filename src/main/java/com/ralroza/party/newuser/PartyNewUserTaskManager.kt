/*
 * Shows newbie guidance popups in a party room: a join-room prompt on a delayed timer after entry,
 * and a follow prompt after a gift is sent. Both prompts are reached through a NewUserTask, which
 * asks the backend for the user's task list and runs its action only when a newbie task exists
 * whose single condition matches the task's type. checkNewUserTask must run first: it supplies the
 * fragment, the weakly held bottom-bar anchor and the gift-guide checker, and registers the follow
 * receiver. Popups replace any earlier popup and close after 5 seconds. release() cancels pending
 * runnables, unregisters the receiver and drops the view references.
 */
package com.ralroza.party.newuser

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.PopupWindow

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.member.JoinMemberUtil
import com.tencent.ralroza.party.widget.PartyNewUserAwardView
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.DisplayUtils
import com.lordaren.base.util.ToastUtils
import com.cynora.common_.task.Task
import com.cynora.interface_.task.ListUserTasksReq
import com.cynora.interface_.task.ListUserTasksRsp
import com.belrinor.singpal.R

import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import displayutil.DisplayUtil
import guide2.GuideTipsManager
import net.alrotra.ProtobufResponseHandler
import netconfig.CommandNameConverter
import pb.PbRequest
import app.party2.EvbeRoHub
import service.ServiceLocator
import app.social.BatchFollowListener
import app.social.VerifyRelationListener
import app.url.URLUtil2
import user.page.UserPageView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.lang.ref.WeakReference

class PartyNewUserTaskManager {

    companion object

    /**
     * Set by checkNewUserTask and cleared by release. The fragment is held strongly, while the
     * bottom bar is held through a WeakReference and can vanish at any time.
     */
    private var ktvFragment: KtvBaseFragment? = null
    private var partyBottomView: WeakReference<View>? = null
    /**
     * Set by onSendGiftSuccess and read later by followTask and handleFollow, so the follow prompt
     * and the follow request both use the most recent gift.
     */
    private var giftSongInfo: GiftSendData? = null
    private var showGiftGuideChecker: (() -> Boolean)? = null
    /**
     * The one popup this class tracks. Every show path dismisses the previous popup before
     * replacing it.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * data holds the relation flag from onVerifyRelation. If data is null it becomes 0, which
     * isFollowed treats as not followed.
     */
    private val followTask = object : NewUserTask<Short>() {
        override fun getConditionType(): Task.TaskConditionType {
            return Task.TaskConditionType.TASK_CONDITION_TYPE_FOLLOW_SOMEBODY
        }

        override fun onConditionSatisfied() {
            // 如果未关注，则进行弹窗提示
            val showTipInfo = giftSongInfo
            // No prompt is shown without stored gift info or when the user already follows the
            // gift's owner.
            if (showTipInfo == null || isFollowed(data?.toInt() ?: 0)) {
                return
            }
            KaraokeProvider.getWorkerHandler().post {
                showFollowTipOnHandler(showTipInfo)
            }
        }

        // giftId serves both as the avatar key and as the follow target. missingGuide53 is cleared
        // even if showFollowTipDialog returns early, which blocks later onSendGiftSuccess calls
        // and the follow receiver.
        private fun showFollowTipOnHandler(showTipInfo: GiftSendData?) {
            showFollowTipDialog(
                URLUtil2.getDefaultAvatarUrl(showTipInfo!!.giftId, showTipInfo.timestamp),
                showTipInfo.giftId
            )
            GuideTipsManager.getInstance().missingGuide53 = false
        }
    }

    private val joinKtvTask = object : NewUserTask<Unit>() {
        override fun getConditionType(): Task.TaskConditionType {
            return Task.TaskConditionType.TASK_CONDITION_TYPE_FIRST_BECOME_KTV_MEMBER
        }

        override fun onConditionSatisfied() {
            KaraokeProvider.getWorkerHandler().post {
                showJoinRoomTipOnHandler()
            }
        }

        // Skips the prompt while the send-gift guide is visible. Otherwise it hops to the main
        // thread and saves the preference flag, and checkNewUserTask reads that flag so it
        // schedules no further checks for this account. The flag is saved even if
        // showJoinRoomTipView later bails out.
        private fun showJoinRoomTipOnHandler() {
            if (showGiftGuideChecker?.invoke() == true) {
                LogUtil.w("PartyNewUserTaskManager", "skip show tips because send gift guide is showing.")
                return
            }
            scheduleJoinRoomTip()
            PrefsUtil.getPrefs(AccountFacade.accountName)
                .edit().putBoolean("key_show_join_room_tip", true).apply()
        }
    }

    /**
     * The flow is showTipOnTaskExists, then requestTaskList, then TaskListCallback, then
     * handleTaskValid. onConditionSatisfied runs only on a valid result, so subclasses never see a
     * negative result.
     */
    private abstract class NewUserTask<Data> {
        var data: Data? = null
            private set

        abstract fun getConditionType(): Task.TaskConditionType
        // 任务有效时调用
        abstract fun onConditionSatisfied()

        /**
         * Each call overwrites data before the request, so a response acts on the value from the
         * latest call. The join task passes nothing, which leaves data null.
         */
        fun showTipOnTaskExists(data: Data? = null) {
            this.data = data
            requestTaskList()
        }

        /**
         * 向后台发送请求，根据返回结果判断任务是否有效
         */
        fun requestTaskList() {
            val reference = WeakReference(this)
            val req = ListUserTasksReq.newBuilder().build()
            val requestHeader = CommandNameConverter.toInterfaceName("Task.ListUserTasks")
            val rsp = PbRequest(requestHeader, req)
            // The callback gets the task both weakly and strongly. The strong reference is used
            // only to read the condition type, and the result is delivered through the weak one.
            KaraokeProvider.getNetworkSender().send(rsp, TaskListCallback(reference, this))
        }

        fun handleTaskValid(isValid: Boolean) {
            if (isValid) {
                onConditionSatisfied()
            }
        }

        private class TaskListCallback(
            private val reference: WeakReference<*>,
            private val newUserTask: NewUserTask<*>
        ) : ProtobufResponseHandler<ListUserTasksRsp>() {

            /**
             * A task matches only if its condition list is exactly the current type. For example,
             * [FOLLOW_SOMEBODY] matches the follow task, but [FOLLOW_SOMEBODY, X] does not. A null
             * response or an empty list yields false, so nothing is shown. Returns true in every
             * case.
             */
            override fun onResponse(request: Request?, rsp: ListUserTasksRsp?): Boolean {
                val newbieTasks = rsp?.newbie
                val taskList = newbieTasks?.tasksList
                var isContainsTask = false

                // 查找只以当前条件为唯一条件的新手任务
                if (!taskList.isNullOrEmpty()) {
                    for (taskInfo in taskList) {
                        if (taskInfo.basic.conditionIdsList.contains(newUserTask.getConditionType()) &&
                            taskInfo.basic.conditionIdsList.size == 1) {
                            isContainsTask = true
                            break
                        }
                    }
                }

                // 存在对应任务时，任务有效
                (reference.get() as NewUserTask<*>?)?.handleTaskValid(isContainsTask)
                return true
            }

            /**
             * The returned value comes from the superclass handler.
             */
            override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
                // 请求失败时视为任务无效
                (reference.get() as NewUserTask<*>?)?.handleTaskValid(false)
                return super.onError(request, errCode, errMsg)
            }
        }
    }

    /**
     * Gates, in order: the user must be a newbie, the newbie info must belong to the current
     * account, the user must not be a room member, and the join tip must not have been shown
     * before. Worked case: with uiNowTime 1000, showTime is 1090. If uNewbieEndTime is 1090 or
     * less it returns, otherwise the check runs after 90,000 ms. Any early return also skips
     * registering the follow receiver. When the data manager or newbie info is null, the gates are
     * skipped and only the receiver is registered.
     */
    fun checkNewUserTask(
        fragment: KtvBaseFragment?,
        bottomBar: View?,
        checkShowGiftGuide: () -> Boolean
    ) {
        val TAG = "PartyNewUserTaskManager"
        ktvFragment = fragment
        // A reference is stored even for a null bottomBar. Later show paths check get() and return
        // when it is null.
        partyBottomView = WeakReference<View>(bottomBar)
        showGiftGuideChecker = checkShowGiftGuide

        val localRoomDataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        LogUtil.i(
            TAG,
            "checkNewUserTask isNewUser: " + localRoomDataManager?.getRoomInfoRsp()?.stNewbieInfo?.bIsNewbie +
                "  isKtvShowNewUserTaskFollowGuide: " + GuideTipsManager.getInstance().missingGuide53
        )
        val stNewbieInfo = localRoomDataManager?.getRoomInfoRsp()?.stNewbieInfo
        if (localRoomDataManager != null && stNewbieInfo != null) {
            if (!stNewbieInfo.bIsNewbie) {
                return
            }
            if (stNewbieInfo.uid != AccountFacade.userId) {
                LogUtil.i(TAG, "checkNewUserTask uid: " + stNewbieInfo.uid + " not equal  " + AccountFacade.userId)
                return
            }
            if (localRoomDataManager.isRoomMember()) {
                LogUtil.i(TAG, "checkNewUserTask uid: " + stNewbieInfo.uid + " is member")
                return
            }
            // 判断是否已展示过进房引导
            val hasShowJoinTips = PrefsUtil.getPrefs(AccountFacade.accountName).getBoolean("key_show_join_room_tip", false)
            LogUtil.i(TAG, "judge need show joinRoom Tips hasShowJoinTips: $hasShowJoinTips")
            if (!hasShowJoinTips) {
                val roomInfoRsp = localRoomDataManager.getRoomInfoRsp()
                // Asserted non-null, which holds because stNewbieInfo was just read from this same
                // response.
                val roomInitTime = roomInfoRsp!!.uiNowTime.toLong()
                val showTime = roomInitTime + 90L

                if (showTime >= stNewbieInfo.uNewbieEndTime) {
                    LogUtil.i(TAG, "KtvShowNewUserTaskJoin showTime: $showTime   uNewbieEndTime: ${stNewbieInfo.uNewbieEndTime}")
                    return
                }
                // Removing before posting keeps a single pending check when this method is called
                // repeatedly.
                KaraokeProvider.getWorkerHandler().removeCallbacks(checkJoinKtvRunnable)
                KaraokeProvider.getWorkerHandler().postDelayed(checkJoinKtvRunnable, 90L * 1000L)
            }
        }

        // 监听关注状态变化
        val filter = IntentFilter("Follow_action_add_follow")
        filter.addAction("Follow_action_remove_follow")
        KaraokeProvider.getLocalBroadcastManager().registerReceiver(followReceiver, filter)
    }

    /** 延时检查：用户未上麦且不是房间成员时，检查进房任务并弹出引导 */
    private val checkJoinKtvRunnable = Runnable { checkJoinKtvRoom() }

    /**
     * The mic and membership state is read again at fire time because it may have changed during
     * the 90-second delay. The task query happens only for a user who is neither on mic nor a
     * member.
     */
    private fun checkJoinKtvRoom() {
        val TAG = "PartyNewUserTaskManager"
        val localRoomDataManager = QuariDorEventDispatcher.dispatcher?.dataManager
            ?: return
        val hasMic = localRoomDataManager.isUserInMikeList(AccountFacade.userId)
        LogUtil.i(TAG, "mCheckJoinKtvRunnable hasMic: $hasMic")
        if (hasMic || localRoomDataManager.isRoomMember()) { // 用户不是房间成员，且不是本人上麦，弹“去进房”任务弹窗
            return
        }
        joinKtvTask.showTipOnTaskExists()
    }

    /**
     * The popup is view work, so it is moved onto the main thread.
     */
    private fun scheduleJoinRoomTip() {
        ToastUtils.runOnMainThread {
            showJoinRoomTipView()
        }
    }

    /**
     * Needs an active fragment, a live bottom bar and a data manager. The popup is the screen
     * width minus 32dp wide and 94dp tall. It is shifted 16dp right and 25dp up, so it overlaps
     * the bar.
     */
    private fun showJoinRoomTipView() {
        val TAG = "PartyNewUserTaskManager"
        if (ktvFragment?.isFragmentActive != true) {
            return
        }
        val partyNewUserAward = PartyNewUserAwardView(ktvFragment?.activity as Context)
        val mLocalRoomDataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        if (partyBottomView?.get() == null) {
            LogUtil.i(TAG, "mPartyBottomView == null!!")
            return
        }
        if (mLocalRoomDataManager == null) {
            return
        }
        val roomInfo = mLocalRoomDataManager.getRoomInfo()
        partyNewUserAward.bindAward(
            roomInfo?.strFaceUrl,
            GlobalRuntime.getContext().getString(R.string.tips_party_new_user_join_room),
            GlobalRuntime.getContext().getString(R.string.hc_join),
            R.drawable.indicator_gift,
            2,
            object : View.OnClickListener {
                // While the user is on mic, a click does nothing and the popup stays until the
                // 5-second timer fires. Otherwise the click closes the popup, cancels the timer
                // and opens the join-member flow from the activity.
                override fun onClick(v: View?) {
                    val hasMic = mLocalRoomDataManager.isUserInMikeList(AccountFacade.userId)
                    EvbeRoHub.instance.reportJoinTipClick()
                    LogUtil.i(TAG, "onClick PartyNewUserAwardTips hasMic: $hasMic")
                    if (hasMic) { // 当用户上麦时，不弹“去进房”任务弹窗
                        return
                    }
                    popupWindow?.dismiss()
                    KaraokeProvider.getWorkerHandler().removeCallbacks(dismissPopupRunnable)
                    ktvFragment?.activity?.let { JoinMemberUtil.requestOpen(it, "7") }
                }
            }
        )
        val width: Int = DisplayUtils.getScreenWidth() - DisplayUtil.dipToPx(32f)
        val height: Int = DisplayUtil.dipToPx(94f)
        popupWindow?.dismiss()
        popupWindow = PopupWindow(partyNewUserAward, width, height)
        popupWindow?.showAsDropDown(
            partyBottomView?.get(),
            DisplayUtil.dipToPx(16f),
            -DisplayUtil.dipToPx(25f)
        )
        // Restarting the timer gives every new popup a full 5 seconds, even if an older dismissal
        // was pending.
        KaraokeProvider.getWorkerHandler().removeCallbacks(dismissPopupRunnable)
        KaraokeProvider.getWorkerHandler().postDelayed(dismissPopupRunnable, 5000L)
        EvbeRoHub.instance.reportJoinTipExposure()
    }

    /**
     * Only add-follow broadcasts are acted on, and only while missingGuide53 is still set.
     * Remove-follow is registered but ignored. The award toast appears only when the user is on
     * mic, but the flag is cleared either way, so the award toast shows at most once.
     */
    private val followReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val uid = intent.getLongExtra("Follow_action_uid", 0)
            if ("Follow_action_add_follow" == intent.action && GuideTipsManager.getInstance().missingGuide53) {
                LogUtil.i("PartyNewUserTaskManager", "mFollowReceiver ADD_FOLLOW uid: $uid")
                GlobalScope.launch(Dispatchers.Main) {
                    val dispatcher = QuariDorEventDispatcher.getInstance()
                    val hasMic = dispatcher?.dataManager?.isUserInMikeList(AccountFacade.userId)
                        ?: false
                    LogUtil.i("PartyNewUserTaskManager", "setBatchFollowResult hasMic: $hasMic!!")
                    if (hasMic) {
                        ToastUtils.showShortRes(R.string.tips_get_new_user_award)
                    }
                    GuideTipsManager.getInstance().missingGuide53 = false
                }
            }
        }
    }

    // 关注关系校验结果回调
    private val verifyRelationListener: VerifyRelationListener = object : VerifyRelationListener {
        // The flag goes into followTask as its data, and then the task list is requested.
        override fun onVerifyRelation(flag: Short) {
            followTask.showTipOnTaskExists(flag)
        }

        override fun sendErrorMessage(errMsg: String?) {
            LogUtil.i("PartyNewUserTaskManager", "mVerifyRelationResultListener errMsg: $errMsg")
        }
    }

    /**
     * The service gets only a WeakReference, but the listener stays alive because this manager
     * holds it in a field. giftId is used as the target of the relation lookup.
     */
    fun verifyFollowRelation(giftId: Long) {
        ServiceLocator.getInstance().getService(UserPageView::class.java).loadFriendHomepage(
            WeakReference(verifyRelationListener),
            AccountFacade.userId,
            giftId
        )
    }

    /**
     * Only flags 1 and 9 count as followed. For example, 0 returns false, so the follow prompt can
     * show.
     */
    fun isFollowed(flag: Int): Boolean {
        val isFollow: Boolean = flag == 1 || flag == 9
        LogUtil.i("PartyNewUserTaskManager", "isFollowed -> flag: $flag")
        return isFollow
    }

    // 关注结果回调
    private val followResultListener: BatchFollowListener = object : BatchFollowListener {
        override fun sendErrorMessage(errMsg: String?) {
            GlobalScope.launch(Dispatchers.Main) {
                ToastUtils.showShortRes(R.string.user_follow_fail)
            }
        }

        override fun setBatchFollowResult(uidList: ArrayList<Long?>?, isSucceed: Boolean, reqType: String?) {
            LogUtil.i("PartyNewUserTaskManager", "setBatchFollowResult isSucceed: $isSucceed")
            GlobalScope.launch(Dispatchers.Main) {
                if (!isSucceed) {
                    ToastUtils.showShortRes(R.string.user_follow_fail)
                }
            }
        }
    }

    /**
     * The gift info is stored before any gate, so handleFollow can use it even when no prompt
     * follows. Gates, in order: the room data must exist, the user must be a newbie, the follow
     * guide must still be pending, and the user must not be on mic. Only then is the follow
     * relation checked.
     */
    fun onSendGiftSuccess(giftSongInfo: GiftSendData?) {
        val TAG = "PartyNewUserTaskManager"
        LogUtil.i(TAG, "onSendGiftSuccess ")
        this.giftSongInfo = giftSongInfo
        val localRoomDataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        val stNewbieInfo = localRoomDataManager?.getRoomInfoRsp()?.stNewbieInfo
        if (localRoomDataManager == null || stNewbieInfo == null) {
            return
        }
        if (!stNewbieInfo.bIsNewbie) {
            return
        }
        if (!GuideTipsManager.getInstance().missingGuide53) {
            return
        }
        if (localRoomDataManager.isUserInMikeList(AccountFacade.userId)) {
            LogUtil.i(TAG, "onSendGiftSuccess on mic!!")
            return
        }
        if (giftSongInfo == null) {
            LogUtil.i(TAG, "onSendGiftSuccess giftSongInfo == null !!")
            return
        }
        verifyFollowRelation(giftSongInfo.giftId)
    }

    private val dismissPopupRunnable = Runnable { dismissPopupWindow() }

    /**
     * Dismisses only when the popup is showing, since this runs from a delayed runnable after the
     * popup may already be gone.
     */
    private fun dismissPopupWindow() {
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }
    }

    /**
     * Returns when the bottom bar or the activity is gone. The popup is 84dp tall and placed like
     * the join prompt. mid is used for the exposure report and for the click target's report.
     */
    fun showFollowTipDialog(faceUrl: String?, mid: Long) {
        val TAG = "PartyNewUserTaskManager"
        LogUtil.i(TAG, "showFollowTipDialog  mPartyBottomView== null: ${partyBottomView?.get() == null}")
        if (partyBottomView?.get() == null) {
            return
        }

        val partyNewUserAward = ktvFragment?.activity?.let { PartyNewUserAwardView(it) } ?: return
        val tipsStr = GlobalRuntime.getContext().getString(R.string.tips_party_new_user_follow_task)
        val contentStr = GlobalRuntime.getContext().getString(R.string.follow)
        partyNewUserAward.bindAward(
            faceUrl, tipsStr,
            contentStr, R.drawable.indicator_lower, 5, onFollow(mid)
        )

        popupWindow?.dismiss()
        popupWindow = PopupWindow(
            partyNewUserAward, DisplayUtils.getScreenWidth() - DisplayUtil.dipToPx(32f),
            DisplayUtil.dipToPx(84f)
        )
        popupWindow?.showAsDropDown(
            partyBottomView?.get(), DisplayUtil.dipToPx(16f),
            -DisplayUtil.dipToPx(25f)
        )
        KaraokeProvider.getWorkerHandler().removeCallbacks(dismissPopupRunnable)
        KaraokeProvider.getWorkerHandler().postDelayed(dismissPopupRunnable, 5000L)
        EvbeRoHub.instance.reportFollowTipExposure(mid)
    }

    private fun onFollow(giftId: Long): View.OnClickListener? {
        return View.OnClickListener { v -> onFollowButtonClick(giftId, v) }
    }

    /**
     * Reports the click, closes the popup and cancels the timer before following. handleFollow
     * targets the stored giftSongInfo, not this giftId, so if a newer gift arrived it follows the
     * newer gift's owner.
     */
    private fun onFollowButtonClick(giftId: Long, view: View?) {
        EvbeRoHub.instance.reportFollowTipClick(giftId)
        popupWindow?.dismiss()
        KaraokeProvider.getWorkerHandler().removeCallbacks(dismissPopupRunnable)
        handleFollow()
    }

    /**
     * Does nothing when no gift info is stored. The outcome arrives through followResultListener.
     */
    fun handleFollow() {
        LogUtil.i("PartyNewUserTaskManager", "onHandlerFollow userId: ${giftSongInfo?.giftId}")
        giftSongInfo?.let {
            ServiceLocator.getInstance().getService(UserPageView::class.java).loadVisitors(
                WeakReference(followResultListener),
                AccountFacade.userId,
                it.giftId
            )
        }
    }

    fun isPopupShowing(): Boolean {
        return popupWindow?.isShowing == true
    }

    /**
     * The pending join check is cancelled first, so a user who has just joined never gets the join
     * prompt. The award toast appears when the flag is true or the user is on mic. Otherwise a
     * join_member page event is sent.
     */
    fun onJoinMemberSuccess(isCymeTixIng: Boolean?) {
        val TAG = "PartyNewUserTaskManager"
        KaraokeProvider.getWorkerHandler().removeCallbacks(checkJoinKtvRunnable)
        val localRoomDataManager = QuariDorEventDispatcher.dispatcher?.dataManager
        val hasMic = localRoomDataManager?.let { it.isUserInMikeList(AccountFacade.userId) } ?: false

        LogUtil.i(TAG, "joinMemberSuccess isCymeTixIng： $isCymeTixIng  hasMic: $hasMic!!")
        if (isCymeTixIng == true || hasMic) { // isCymeTixIng 为 true 或用户已上麦时，直接提示获得奖励
            ToastUtils.showShortRes(R.string.tips_get_new_user_join_room_award)
        } else {
            Modular.appService?.notifyPageEvent("join_member", true)
        }
    }

    /**
     * giftSongInfo and the gift-guide checker are kept. Only the view references, the timers and
     * the receiver are released.
     */
    fun release() {
        KaraokeProvider.getWorkerHandler().removeCallbacks(checkJoinKtvRunnable)
        KaraokeProvider.getWorkerHandler().removeCallbacks(dismissPopupRunnable)
        KaraokeProvider.getLocalBroadcastManager().unregisterReceiver(followReceiver)
        popupWindow?.dismiss()
        partyBottomView = null
        ktvFragment = null
    }
}
