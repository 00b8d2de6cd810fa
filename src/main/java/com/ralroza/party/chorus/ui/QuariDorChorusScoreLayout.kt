/*
 * Shows the result card for a chorus round: two singers' avatars, nicknames and follow buttons, a
 * score-grade icon and two counters, all filled from a KtvRoomState. resetScoreDetailArea is the
 * entry point: it fills role A from mikeInfo and role B from pendingMikeInfo (or hides role B),
 * and creates one FollowHelper per shown singer. Each FollowHelper asks UserPageView about its uid
 * and gets answers through the VerifyRelationListener and BatchFollowListener callbacks, which
 * post button changes to the view's queue. Every method first runs a SwordSwitches bit test that,
 * together with SwordProxy, can end the call early.
 */
package com.ralroza.party.chorus.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.account.AccountFacade
import app.binding.RoomAvatarRoleBinding
import app.party2.EvbeRoHub
import app.social.BatchFollowListener
import app.social.VerifyRelationListener
import app.url.URLUtil2
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.data.KtvRoomState
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.dialog.userinfodialog.QuariDorUserInfoDialog
import com.tencent.ralroza.party.dialog.userinfodialog.createDialogFromFragment
import com.tencent.ralroza.party.dialog.userinfodialog.createDialogFromMike
import com.tencent.ralroza.party.ui.game.ktv.BaseQuariDorCalculationView
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import service.ServiceLocator
import user.page.UserPageView
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Locale

/**
 * 合唱评分展示布局
 */
class QuariDorChorusScoreLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseQuariDorCalculationView(context, attrs, defStyleAttr) {

    /**
     * Inflated and bound once at construction, with this view as the parent; resetScoreDetailArea
     * returns at once while it is null.
     */
    private var binding: RoomAvatarRoleBinding? = RoomAvatarRoleBinding.bind(LayoutInflater.from(context).inflate(R.layout.party_room_ktv_chorus_score_view, this))

    /**
     * Holds the helper for role A; the services get only a WeakReference to it, so this field
     * keeps it reachable while its query is in flight.
     */
    private var roleAFollowHelper: FollowHelper? = null
    /**
     * Set only when pendingMikeInfo is present; each reset replaces the previous helper.
     */
    private var roleBFollowHelper: FollowHelper? = null

    /** 绑定头像点击事件，打开用户信息弹窗 */
    private fun bindAvatarClick(view: View, uid: Long) {
        // Bit test: take byte 114, shift right 5, keep the low bit. For example, 0x20 gives 1, so
        // SwordProxy is asked and the method returns if isSupported; 0x1F gives 0 and the listener
        // is bound normally.
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[114].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, uid), this, 10518).isSupported
        ) return

        // Setting a new listener replaces the one from an earlier reset, so repeated resets never
        // stack click handlers.
        view.setOnClickListener { handleAvatarClick(uid, it) }
    }

    /**
     * 处理头像点击事件，打开用户信息弹窗
     */
    private fun handleAvatarClick(uid: Long, view: View) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[116].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(uid, view), null, 10534).isSupported
        ) return

        val dispatcher = QuariDorEventDispatcher.dispatcher
        // Without a dispatcher or data manager the tap does nothing, and no dialog is shown.
        val dataManager = dispatcher?.dataManager ?: return

        // 从数据管理器中查找对应的 SingMikeInfo
        val mikeInfo = dataManager.getSingMikeInfoByUid(uid)

        // A uid that is currently on a mike gets the richer mike-based dialog; any other uid falls
        // back to a dialog built from the uid alone.
        val builder = if (mikeInfo != null) {
            QuariDorUserInfoDialog.createDialogFromMike(
                fragment = QuariDorEventDispatcher.dispatcher?.currentFragment() as KtvBaseFragment,
                mikeInfo = mikeInfo,
                dataManager = dataManager
            )
        } else {
            QuariDorUserInfoDialog.createDialogFromFragment(
                fragment = QuariDorEventDispatcher.dispatcher?.currentFragment() as KtvBaseFragment,
                id = uid,
                dataManager = dataManager
            )
        }
        builder.show()
        // Logs the mike fields, so for the fallback path both values print as null.
        LogUtil.d("QuariDorChorusScoreLayout", "handleAvatarClick uid=${mikeInfo?.uUid}, strMikeId=${mikeInfo?.strMikeId}")
    }

    /** 隐藏副角色（合唱B角） */
    private fun hideRoleB() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[114].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 10513).isSupported
        ) return

        // Only role B's three views are hidden; the score icon and counters are untouched.
        binding?.apply {
            roleBAvatar.visibility = GONE
            roleBNick.visibility = GONE
            roleBFollowIcon.visibility = GONE
        } ?: return
    }

    override fun resetScoreDetailArea(
        ktvRoomState: KtvRoomState?,
        isSynthesizeTest: Boolean,
        dataManager: QuariDorDataManager,
    ) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[111].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(ktvRoomState, isSynthesizeTest, dataManager), this, 10489).isSupported
        ) return

        val binding = this.binding ?: return
        // A null state leaves every view as it was from the previous call.
        val ktvRoomState = ktvRoomState ?: return

        // When mikeInfo is null, role A's avatar, nick and follow button keep whatever they last
        // showed.
        ktvRoomState.mikeInfo?.let {
            // The second argument is the current time in whole seconds, for example 12,345 ms
            // gives 12.
            binding.roleAAvatar.setAsyncImage(URLUtil2.getDefaultAvatarUrl(it.uUid, System.currentTimeMillis() / 1000))
            bindAvatarClick(binding.roleAAvatar, it.uUid)
            binding.roleANick.text = it.strNick

            // 关注引导
            roleAFollowHelper = FollowHelper(binding.roleAFollowIcon, it.uUid)
            roleAFollowHelper?.refreshFollowState()
        }

        // Role B is made visible again here because an earlier reset without a pending singer may
        // have hidden it through hideRoleB.
        ktvRoomState.pendingMikeInfo?.let {
            binding.roleBAvatar.visibility = VISIBLE
            binding.roleBNick.visibility = VISIBLE
            binding.roleBAvatar.setAsyncImage(URLUtil2.getDefaultAvatarUrl(it.uUid, System.currentTimeMillis() / 1000))
            binding.roleBNick.text = it.strNick
            bindAvatarClick(binding.roleBAvatar, it.uUid)

            roleBFollowHelper = FollowHelper(binding.roleBFollowIcon, it.uUid)
            roleBFollowHelper?.refreshFollowState()
        } ?: hideRoleB()

        // Only a count of exactly 1 looks up a grade icon; any other count, including 0, shows the
        // default icon.
        val iconId = if (ktvRoomState.count == 1) {
            LogUtil.i(
                "QuariDorChorusScoreLayout",
                "resetScoreDetailArea strScoreRank = ${ktvRoomState.name} 实际分数为 ${ktvRoomState.state}"
            )
            // Uppercasing with Locale.ENGLISH keeps keys stable across device locales. For
            // example, "ss" becomes "SS" and maps to party_evaluation_ss, while "D" or a null name
            // falls to the default.
            val scoreType = ktvRoomState.name?.uppercase(Locale.ENGLISH)
            scoreIcons[scoreType] ?: R.drawable.party_evaluation_default
        } else {
            R.drawable.party_evaluation_default
        }

        binding.scoreIcon.setImageResource(iconId)


        val xMode = ktvRoomState.mode

        binding.ktvCoin.text = xMode.toString()
        binding.ktvFlower.text = ktvRoomState.seatIndex.toString()

        // A counter is shown only when its value is above zero, for example a mode of 0 hides
        // ktvCoin while its text still reads "0".
        ViewUtils.setVisibleOrGone(binding.ktvCoin, xMode > 0)
        ViewUtils.setVisibleOrGone(binding.ktvFlower, ktvRoomState.seatIndex > 0)

    }

    /**
     * 关注引导 Helper
     * 处理关注状态查询、关注按钮显示和点击关注
     */
    inner class FollowHelper(
        private val followButton: ImageView,
        private val targetUid: Long
    ) : VerifyRelationListener, BatchFollowListener {

        /**
         * 刷新关注状态
         * 首次查询关注状态
         */
        fun refreshFollowState() {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[109].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 10476).isSupported
            ) return
            // The uid is compared with AccountFacade.lastLoginTime; when they are equal the button
            // is hidden and made unclickable instead of starting a query.
            if (targetUid != AccountFacade.lastLoginTime) {
                // Passing a WeakReference means the service does not keep this helper alive on its
                // own.
                ServiceLocator.getInstance().getService(UserPageView::class.java).loadFriendHomepage(
                    WeakReference(this), AccountFacade.lastLoginTime, targetUid
                )
            } else {
                followButton.visibility = INVISIBLE
                followButton.setOnClickListener(null)
            }
        }

        /**
         * 验证关系回调
         * 根据关注状态判断是否需要显示关注按钮
         *
         * @param result Short 关联标志位
         */
        override fun onVerifyRelation(result: Short) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[107].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(result, this, 10463).isSupported
            ) return

            // The block runs from the view's message queue, so the button changes happen on the UI
            // thread even when the callback arrives on another thread.
            post {
                val switches = SwordSwitches.switches5
                if (switches != null && (switches[111].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@FollowHelper, result), null, 10492).isSupported
                ) return@post

                // The result Short is widened to Int before the flag test, so negative Short
                // values stay negative and never match.
                if (isFollowed(result.toInt())) {
                    // 已关注，隐藏
                    followButton.visibility = INVISIBLE
                    followButton.setOnClickListener(null)
                } else {
                    // 未关注
                    ViewUtils.applyPressAlpha(followButton)
                    // Only the not-followed branch wires a click handler and reports an exposure
                    // for targetUid.
                    followButton.visibility = View.VISIBLE
                    followButton.setImageResource(R.drawable.icon_follow_blue)
                    followButton.setOnClickListener { onFollowClick(it) }
                    EvbeRoHub.getReporter().reportFollowExpose(
                        targetUid,
                        109
                    )
                }
            }
        }

        /** 点击关注按钮，发起关注请求 */
        private fun onFollowClick(view: View) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[111].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, view), null, 10490).isSupported
            ) return

            // The same service, current login value and targetUid are passed as in
            // refreshFollowState, again with only a weak reference to this helper.
            ServiceLocator.getInstance().getService(UserPageView::class.java).loadVisitors(
                WeakReference(this), AccountFacade.lastLoginTime, targetUid
            )

            EvbeRoHub.getReporter().reportFollowClick(
                targetUid,
                109
            )
        }

        /**
         * 批量关注回调
         *
         * @param isSucceed Boolean 是否关注成功
         * @param userList  ArrayList<Long>? 被关注的用户列表
         */
        override fun setBatchFollowResult(
            userList: ArrayList<Long>?,
            isSucceed: Boolean,
            errMsg: String?
        ) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[106].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(userList, isSucceed, errMsg), this, 10455).isSupported
            ) return

            LogUtil.i("QuariDorChorusScoreLayout", "setBatchFollowResult, isSucceed: $isSucceed")

            post {
                val switches = SwordSwitches.switches5
                if (switches != null && (switches[110].toInt() shr 5 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(isSucceed, userList, this@FollowHelper), null, 10486).isSupported
                ) return@post

                // The success toast does not depend on which users are in userList.
                if (isSucceed) {
                    ToastUtils.showShortRes(R.string.user_follow_success)
                }
                // 判断是否为目标用户的关注结果
                if (userList != null && !userList.isEmpty() && userList[0] == targetUid) {
                    // Only the first list entry is checked, so an empty or null list, or one led
                    // by another uid, leaves the button unchanged.
                    followButton.setImageResource(R.drawable.icon_following_blue)
                    // After a successful follow, tapping again only shows a toast instead of
                    // sending another request.
                    followButton.setOnClickListener { showAlreadyFollowed(it) }
                }

                // The third argument is the negation of isSucceed, so it is true on failure.
                EvbeRoHub.getReporter().reportFollowResult(0, targetUid, !isSucceed, 6527)
            }
        }

        /**
         * 关注失败错误信息回调
         *
         * @param msg String 错误信息
         */
        override fun sendErrorMessage(msg: String) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[106].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(msg, this, 10452).isSupported
            ) return

            LogUtil.w("QuariDorChorusScoreLayout", "setBatchFollowResult, sendErrorMessage, errmsg: $msg")
            // The message is shown as given; this method changes no button state.
            ToastUtils.showShort(msg)
        }

        /**
         * 判断关注状态标志位
         *
         * @param relationFlag Int 关联标志位
         * @return Boolean 是否已关注
         */
        private fun isFollowed(relationFlag: Int): Boolean {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[108].toInt() shr 5 and 1) > 0) {
                val sword = SwordProxy.proxyOneArg(relationFlag, this, 10470)
                // When the proxy handles the call, its result replaces the flag test entirely.
                if (sword.isSupported) return sword.result as Boolean
            }

            LogUtil.i("QuariDorChorusScoreLayout", "isFollowed -> flag: $relationFlag")
            // Only flags 1 and 9 count as followed. For example, 9 returns true and hides the
            // button, while 0 or 8 returns false and shows the blue follow icon.
            return (1 == relationFlag
                    || 9 == relationFlag)
        }

        /** 显示"已关注"提示 */
        private fun showAlreadyFollowed(view: View) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[110].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyOneArg(view, null, 10482).isSupported
            ) return

            // Reached only through the listener set after a successful follow of targetUid.
            ToastUtils.showShortRes(R.string.tip_already_follow)
        }
    }

    /**
     * Keys are uppercase grade names matched against the uppercased ktvRoomState.name; a name with
     * no key falls back to the default icon.
     */
    companion object {
        /** 评分等级对应的图标映射 */
        private val scoreIcons =
            mutableMapOf<String, Int>(
                "SSS" to R.drawable.party_evaluation_sss,
                "SS" to R.drawable.party_evaluation_ss,
                "S" to R.drawable.party_evaluation_s,
                "A" to R.drawable.party_evaluation_a,
                "B" to R.drawable.party_evaluation_b,
                "C" to R.drawable.party_evaluation_c)
    }
}
