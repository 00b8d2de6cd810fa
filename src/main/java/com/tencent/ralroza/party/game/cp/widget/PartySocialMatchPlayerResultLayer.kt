/*
 * Shows the outcome of a pairing round in a party room. It shows either the local user's own pair,
 * with two avatars, a flower count and a follow button, or a failed state, and in both cases a row
 * of the other pairs and unpaired mic holders. attachTo must run first: it inflates the views and
 * adds this layer to the view holder. bind then fills the views from SocialDataCenter and
 * schedules delayRunnable, which asks GameStateListener to hide the layer unless the view has been
 * detached by then. When the user is paired, the partner's relation is checked and a follow button
 * may be shown; a tap on it sends a follow request, then a report. Each method first checks a
 * SwordSwitches bit and, if SwordProxy reports the call as supported, returns early or returns the
 * proxy's result instead.
 */
package com.tencent.ralroza.party.game.cp.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.account.AccountFacade
import app.party2.EvbeRoHub
import app.social.BatchFollowListener
import app.social.VerifyRelationListener
import app.util3.DelayInvoker
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.UrlConfig
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.dialog.userinfodialog.QuariDorUserInfoDialog
import com.tencent.ralroza.party.dialog.userinfodialog.UserInfoDialogFactory
import com.tencent.ralroza.party.game.cp.GameStateListener
import com.tencent.ralroza.party.game.cp.SocialDataCenter
import com.tencent.ralroza.party.game.cp.holder.RoomSocialViewHolder
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.enable
import com.lordaren.base.extension.setVisibleOrGone
import com.lordaren.base.extension.setVisibleOrInvisible
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import service.ServiceLocator
import welvomex.CPPositionItem
import welvomex.CPResultItem
import report5.ActionReportListener
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import user.page.UserPageView

class PartySocialMatchPlayerResultLayer(
    context: Context,
    onMatchResultClickListener: GameStateListener?,
) :
    ConstraintLayout(context), SocialMatchLayer {
    /**
     * Receives onHide from delayRunnable; when null, the scheduled hide does nothing.
     */
    private val matchResultListener: GameStateListener? = onMatchResultClickListener
    /**
     * All view fields stay null until initViews runs from attachTo, so a bind before attachTo only
     * skips the view updates through the ?. calls.
     */
    private var titleView: TextView? = null
    private var tipsView: TextView? = null
    private var flowerView: TextView? = null
    private var notifyLayout: View? = null
    private var successContentLayout: ViewGroup? = null
    private var leftAvatarView: AsyncImageView? = null
    private var rightAvatarView: AsyncImageView? = null
    private var failedImageView: ImageView? = null
    private var pairArrayLayer: PartySocialMatchPlayerPairArrayLayer? = null
    private var delayHandler: DelayInvoker? = null
    private var followButton: TextView? = null
    /**
     * Set only in onDetachedFromWindow and read by delayRunnable, so a hide scheduled before
     * detaching is ignored afterwards.
     */
    private var detached = false
    /**
     * The partner's side of the local user's pair, stored by bindMatchPairs; the follow button
     * uses its uid as the follow target.
     */
    private var pairedPosition: CPPositionItem? = null
    /**
     * Runs after the delay that setupDelayBackToChat sets up, and calls onHide only while the
     * layer is still attached.
     */
    private val delayRunnable = Runnable {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[59].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(this, null, 5278).isSupported
        ) {
            return@Runnable
        }
        if (!detached) {
            LogUtil.d("PartySocialMatchPlayerResultLayer", "delayRunnable invoke")
            matchResultListener?.onHide()
        } else {
            LogUtil.d("PartySocialMatchPlayerResultLayer", "delayRunnable ignore")
        }
    }
    /**
     * Opens a user info dialog for the uid that bindMatchPairs stored as the avatar's tag.
     */
    private val avatarClickListener = OnClickListener {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[60].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(it, null, 5281).isSupported
        ) {
            return@OnClickListener
        }
        // Only the two pair avatars get a Long tag, so a click on any other view with this
        // listener is ignored.
        if (it.tag !is Long) {
            return@OnClickListener
        }
        val dispatcher = QuariDorEventDispatcher.getInstance()
        val dataManager = dispatcher?.dataManager
        val fragment = dispatcher?.currentFragment()
        // Without a current fragment or a data manager, no dialog can be built, so the click does
        // nothing.
        if (fragment != null && dataManager != null) {
            UserInfoDialogFactory.createDialogFromFragment(
                QuariDorUserInfoDialog,
                fragment,
                it.tag as Long,
                dataManager
            ).show()
        }
    }
    /**
     * Receives the relation flag from loadFriendHomepage in verifyRelation; it is passed as a
     * WeakReference there, so this field keeps it reachable for as long as the layer exists.
     */
    private var verifyRelationCallback: VerifyRelationListener =
        object : VerifyRelationListener {
            override fun onVerifyRelation(flag: Short) {
                val switches3 = SwordSwitches.switches3
                if (switches3 != null && (switches3[18].toInt() shr 5 and 1) > 0 &&
                    SwordProxy.proxyOneArg(flag, this, 4950).isSupported
                ) {
                    return
                }
                LogUtil.d(
                    "PartySocialMatchPlayerResultLayer",
                    "verifyRelationCallback -> getRelation -> flag = $flag"
                )
                // Only bit 0 counts: flag 3 gives 3 and 1 = 1, so focused is true and the button
                // is hidden; flag 2 gives 0, so the click listener is set and the button shown.
                val focused = flag.toInt() and 0x00000001 == 0x00000001
                // The callback may arrive off the main thread, so the view changes are posted to
                // Dispatchers.Main.
                GlobalScope.launch(Dispatchers.Main) {
                    if (!focused) {
                        setupFollowClickListener()
                    }
                    // Invisible rather than gone, so the button's space in the layout stays
                    // reserved.
                    followButton.setVisibleOrInvisible(!focused)
                }
            }

            override fun sendErrorMessage(errMsg: String?) {
                val switches3 = SwordSwitches.switches3
                if (switches3 != null && (switches3[17].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyOneArg(errMsg, this, 4943).isSupported
                ) {
                    return
                }
                LogUtil.d(
                    "PartySocialMatchPlayerResultLayer",
                    "verifyRelationCallback -> errMsg = $errMsg"
                )
            }
        }

    /**
     * There are two paths: with cpUsers present, it shows success or failure for the local user
     * and then adds the unpaired mics; with none, it always shows failure and lists every mic that
     * has a mike id. Both paths end by scheduling the delayed hide.
     */
    override fun bind(dataCenter: SocialDataCenter?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[42].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(dataCenter, this, 5137).isSupported
        ) {
            return
        }
        val matchList = dataCenter?.getCpMsg()?.cpUsers
        if (!matchList.isNullOrEmpty()) {
            val currentMatchList = ArrayList<String>()
            // Fills currentMatchList with the mike id of every paired side and returns whether the
            // local user is in any pair.
            val matchMyself = bindMatchPairs(matchList, currentMatchList)
            if (matchMyself) {
                successContentLayout.setVisibleOrGone(true)
                flowerView.setVisibleOrGone(true)
                titleView?.setText(R.string.party_audience_match_success_title_self)
                tipsView?.setText(R.string.dating_cp_result_flower_tips)
                // The flower count is shown only on the success path; the failure path hides
                // notifyLayout and the success content instead.
                flowerView?.text = dataCenter?.getCpMsg()?.uFlowers.toString()
            } else {
                titleView?.setText(R.string.party_audience_match_failed_title_self)
                notifyLayout.setVisibleOrGone(false)
                successContentLayout.setVisibleOrGone(false)
                failedImageView.setVisibleOrGone(true)
            }
            pairArrayLayer?.setupMatchMyself(matchMyself)
            // Run after bindMatchPairs, because it needs the filled currentMatchList to skip mics
            // that are already paired.
            addUnmatchedMikeLayers(currentMatchList, dataCenter)
        } else {
            pairArrayLayer?.setupMatchMyself(false)
            titleView?.setText(R.string.party_audience_match_failed_title_self)
            // The no-pairs path also clears the tips text, which the failed-pairs path leaves as
            // is.
            tipsView?.text = ""
            failedImageView.setVisibleOrGone(true)

            // Mics with a null or empty strMikeId are treated as unused seats and get no item.
            val micList = dataCenter?.micList
                ?.filter {
                    !it.strMikeId.isNullOrEmpty()
                }
            micList?.forEach { micInfo ->
                val layer = SocialPlayerMatchOneItemLayer(context)
                pairArrayLayer?.addView(layer)
                layer.setAsyncImage(
                    UrlConfig.getUserHeaderURL(
                        micInfo.uUid,
                        micInfo.nick_timestamp
                    )
                )
            }
        }
        // Each bind calls this again and reuses the same DelayInvoker with the same runnable.
        setupDelayBackToChat()
    }

    /**
     * Adds a one-avatar item for each mic whose mike id is not in any pair. Example: mics a, b, c,
     * d with the single pair (a, b) leave currentMatchList = [a, b], so items are added for c and
     * d.
     */
    private fun addUnmatchedMikeLayers(
        currentMatchList: ArrayList<String>,
        dataCenter: SocialDataCenter?
    ) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[50].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(currentMatchList, dataCenter), this, 5207
            ).isSupported
        ) {
            return
        }
        // The filter also drops mics without a mike id, and a null micList adds nothing.
        val unmatchedMikeList = dataCenter?.micList?.filter {
            !it.strMikeId.isNullOrEmpty() && currentMatchList.none { mikeId ->
                mikeId == it.strMikeId
            }
        }
        unmatchedMikeList?.forEach { micInfo ->
            val layer = SocialPlayerMatchOneItemLayer(context)
            pairArrayLayer?.addView(layer)
            layer.setAsyncImage(
                UrlConfig.getUserHeaderURL(
                    micInfo.uUid,
                    micInfo.nick_timestamp
                )
            )
        }
    }

    /**
     * The local user's pair goes into the two large avatars; every other pair becomes a two-avatar
     * item in pairArrayLayer. Both sides' mike ids are recorded for every pair, the local user's
     * pair included.
     */
    private fun bindMatchPairs(
        socialMatchUsers: List<CPResultItem>,
        currentMatchList: ArrayList<String>
    ): Boolean {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[54].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(socialMatchUsers, currentMatchList), this, 5234
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        var matched = false
        for (resultItem in socialMatchUsers) {
            var leftSide = resultItem.leftSide
            var rightSide = resultItem.rightSide
            currentMatchList.add(leftSide.mikeID)
            currentMatchList.add(rightSide.mikeID)
            // For the local user's pair, the loop sets up the avatars, stores the partner and
            // checks the relation, then skips the two-avatar item.
            if (isSelfInPair(resultItem)) {
                // keep the current user on the left side
                if (resultItem.rightSide != null
                    && resultItem.rightSide.uid == AccountFacade.getLastLoginTime()
                ) {
                    // Swap when the user is on the right, so leftSide is always the local user and
                    // rightSide the partner.
                    leftSide = resultItem.rightSide
                    rightSide = resultItem.leftSide
                }
                leftAvatarView?.setAsyncImage(
                    UrlConfig.getUserHeaderURL(
                        leftSide.uid,
                        leftSide.uTimestamp
                    )
                )
                rightAvatarView?.setAsyncImage(
                    UrlConfig.getUserHeaderURL(
                        rightSide.uid,
                        rightSide.uTimestamp
                    )
                )
                // The uid tags are what avatarClickListener reads to open the user info dialog.
                leftAvatarView?.tag = leftSide.uid
                rightAvatarView?.tag = rightSide.uid
                leftAvatarView?.setOnClickListener(avatarClickListener)
                rightAvatarView?.setOnClickListener(avatarClickListener)
                this.pairedPosition = rightSide
                // Starts the relation check that decides whether the follow button is shown for
                // this partner.
                verifyRelation(rightSide.uid)
                matched = true
                continue
            }
            val layer = SocialPlayerMatchTwoItemLayer(context)
            pairArrayLayer?.addView(layer)
            layer.bindResultItem(resultItem)
        }
        return matched
    }

    /**
     * True when either side's uid equals the id from AccountFacade.getLastLoginTime(); the ?.
     * calls make a missing side count as no match.
     */
    private fun isSelfInPair(cpResultItem: CPResultItem): Boolean {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[49].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(cpResultItem, this, 5197)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        val selfUid = AccountFacade.getLastLoginTime()
        return cpResultItem.leftSide?.uid == selfUid || cpResultItem.rightSide?.uid == selfUid
    }

    /**
     * Inflates the views before the holder adds the layer, so bind, which comes later, finds them
     * set; returns this for chaining.
     */
    override fun attachTo(roomSocialViewHolder: RoomSocialViewHolder?): PartySocialMatchPlayerResultLayer {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[41].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(roomSocialViewHolder, this, 5131)
            if (result.isSupported) {
                return result.result as PartySocialMatchPlayerResultLayer
            }
        }
        initViews()
        roomSocialViewHolder?.addMatchLayer(this)
        return this
    }

    /**
     * Creates the DelayInvoker once, bound to this view, and passes delayRunnable with a delay
     * argument of 5000.
     */
    private fun setupDelayBackToChat() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[47].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5183).isSupported
        ) {
            return
        }
        LogUtil.d("PartySocialMatchPlayerResultLayer", "setupDelayBackToChatPanel")
        if (delayHandler == null) {
            delayHandler = DelayInvoker(this)
        }
        delayHandler?.delayInvoke(5000, delayRunnable)
    }

    /**
     * Inflates the result layout into this layer, attaching it to the layer, and caches each child
     * view in its field; it runs once, from attachTo.
     */
    private fun initViews() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[40].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5121).isSupported
        ) {
            return
        }
        setBackgroundResource(R.drawable.party_social_match_background)
        LayoutInflater.from(context).inflate(R.layout.party_room_social_match_result_player_layer,
            this, true)
        titleView =
            findViewById(R.id.party_social_match_player_title_view)
        tipsView =
            findViewById(R.id.party_social_match_player_tips_view)
        flowerView =
            findViewById(R.id.party_social_match_player_flower_view)
        notifyLayout =
            findViewById(R.id.party_social_match_player_notify_layout)
        failedImageView =
            findViewById(R.id.party_social_match_failed_image_view)
        pairArrayLayer =
            findViewById(R.id.party_social_match_player_pair_array_view)
        successContentLayout =
            findViewById(R.id.party_social_match_success_content_layout)
        leftAvatarView =
            findViewById(R.id.party_social_match_left_avatar_view)
        rightAvatarView =
            findViewById(R.id.party_social_match_right_avatar_view)
        followButton =
            findViewById(R.id.social_match_follow_btn_view)
    }

    //region follow

    /**
     * verifyRelationWithOwner
     * 1. check if user is followed with owner user, hide follow button if followed.
     * 2. not followed, set listener to follow button.
     *
     * @param targetUid uid of the paired user
     */
    private fun verifyRelation(targetUid: Long) {
        // Hands verifyRelationCallback to UserPageView.loadFriendHomepage as a WeakReference,
        // together with the local id and the partner's uid; the result arrives in
        // onVerifyRelation.
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[57].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(targetUid, this, 5258).isSupported
        ) {
            return
        }
        LogUtil.d(
            "PartySocialMatchPlayerResultLayer",
            "verifyRelationWithOwner -> verifyRelation targetUid:$targetUid"
        )
        val userPageService = ServiceLocator.getInstance()
            .getService(UserPageView::class.java)
        userPageService.loadFriendHomepage(
            WeakReference(verifyRelationCallback),
            AccountFacade.getLastLoginTime(), targetUid
        )
    }

    /**
     * Receives the result of the loadVisitors call that the follow button makes; like
     * verifyRelationCallback, it is passed as a WeakReference, so this field holds the strong
     * reference.
     */
    val mFollowResultListener: BatchFollowListener =
        object : BatchFollowListener {
            override fun setBatchFollowResult(
                failedUidList: ArrayList<Long>?,
                success: Boolean,
                msg: String?
            ) {
                val switches3 = SwordSwitches.switches3
                if (switches3 != null && (switches3[16].toInt() shr 2 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(failedUidList, success, msg),
                        this,
                        4931
                    ).isSupported
                ) {
                    return
                }
                GlobalScope.launch(Dispatchers.Main) {
                    // The button was disabled when clicked; it is enabled again here and then
                    // hidden, whether or not the request succeeded.
                    followButton.enable = true
                    followButton.setVisibleOrInvisible(false)
                    if (success) {
                        ToastUtils.showShortRes(R.string.user_follow_success)
                    }
                    // Takes the first uid in failedUidList, or 0 when the list is null or empty;
                    // sendFollowRequest does nothing for 0.
                    val myUid = if (failedUidList != null && failedUidList.size > 0) {
                        failedUidList[0]
                    } else 0L
                    sendFollowRequest(myUid)
                }
                if (failedUidList != null && failedUidList.isNotEmpty()) {
                    // success xor true is the negation of success, so a false success is reported
                    // as true and a true success as false.
                    EvbeRoHub.getReporter().reportFollowResult(
                        0, failedUidList[0], success xor true, 0
                    )
                }
            }

            // On error, the message is shown and the button is enabled again, but it stays visible
            // so the user can retry.
            override fun sendErrorMessage(errMsg: String?) {
                val switches3 = SwordSwitches.switches3
                if (switches3 != null && (switches3[18].toInt() shr 3 and 1) > 0 &&
                    SwordProxy.proxyOneArg(errMsg, this, 4948).isSupported
                ) {
                    return
                }
                ToastUtils.showShort(errMsg)
                GlobalScope.launch(Dispatchers.Main) {
                    followButton.enable = true
                }
            }
        }

    /**
     * Sends a follow action report with room and mic details for the given uid; it skips the
     * report when the data manager or room info is missing, or when the uid is 0.
     */
    private fun sendFollowRequest(myUid: Long) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[58].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(myUid, this, 5266).isSupported
        ) {
            return
        }
        val dispatcher = QuariDorEventDispatcher.getInstance()
        val dataManager = dispatcher?.dataManager
        if (dataManager != null && myUid != 0L) {
            val roomInfo = dataManager.getRoomInfo()
            val userMikeRole = dataManager.getUserMikeRole(myUid)
            if (roomInfo != null) {
                EvbeRoHub.followReporter.reportFollowAction(
                    WeakReference(FollowActionReporter()),
                    roomInfo.strRoomId, roomInfo.strShowId,
                    2,
                    1,
                    userMikeRole,
                    myUid,
                    dataManager.getMikePosition(myUid)
                )
            }
        }
    }

    /**
     * Called only when the relation bit is 0, so the listener is set only for a partner who is not
     * yet followed.
     */
    private fun setupFollowClickListener() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[57].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5263).isSupported
        ) {
            return
        }
        followButton?.setOnClickListener {
            val clickSwitches = SwordSwitches.switches3
            if (clickSwitches != null && (clickSwitches[61].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, it), null, 5290).isSupported
            ) {
                return@setOnClickListener
            }
            LogUtil.d(
                "PartySocialMatchPlayerResultLayer",
                "setupBtnFollowClickListener -> onClickFollow uid:" + pairedPosition?.uid
            )
            EvbeRoHub.getReporter().reportFollowClick()
            var isSuccess = false
            pairedPosition?.let { position ->
                followButton.enable = false
                ServiceLocator.getInstance()
                    .getService(
                        UserPageView::class.java
                    )?.let { userPageService ->
                        userPageService.loadVisitors(
                            WeakReference(mFollowResultListener),
                            AccountFacade.getLastLoginTime(),
                            position.uid
                        )
                        // Set only when both a paired position and the UserPageView service exist;
                        // otherwise nothing was sent and the button is hidden.
                        isSuccess = true
                    }
            }
            if (!isSuccess) {
                followButton.setVisibleOrInvisible(false)
            }
        }
    }

    /**
     * Callback for reportFollowAction in sendFollowRequest; it only logs the returned code or
     * error.
     */
    class FollowActionReporter : ActionReportListener {
        override fun onActionReport(code: Int) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[16].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(code, this, 4932).isSupported
            ) {
                return
            }
            LogUtil.i(
                "PartySocialMatchPlayerResultLayer",
                """reportFollowAction code $code"""
            )
        }

        override fun sendErrorMessage(errMsg: String?) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && (switches3[17].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyOneArg(errMsg, this, 4939).isSupported
            ) {
                return
            }
            LogUtil.i(
                "PartySocialMatchPlayerResultLayer", """reportFollowAction error:$errMsg"""
            )
        }
    }
    //endregion

    override fun onDetachedFromWindow() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[48].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 5192).isSupported
        ) {
            return
        }
        super.onDetachedFromWindow()
        LogUtil.d("PartySocialMatchPlayerResultLayer", "onDetachedFromWindow")
        // Marks the layer as detached so that a pending delayRunnable does not call onHide.
        detached = true
    }
}
