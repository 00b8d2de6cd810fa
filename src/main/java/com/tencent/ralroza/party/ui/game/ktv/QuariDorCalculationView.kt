/*
 * Shows a KTV round's result: a grade icon or the singer's large avatar, the nickname, coin and
 * flower counts, and a follow button for the singer. resetScoreDetailArea is the entry point: it
 * stores the data manager and state, fills the views, sets targetUid and, unless the singer is the
 * current user, asks UserPageView for the follow relation. The relation reply runs on the main
 * thread and shows the follow button only when the uid still matches and the user is not followed,
 * reporting an exposure. Tapping the button sends a follow request whose success hides the button
 * again. dataManager and targetUid are state shared by both listeners and onClick, so they are
 * only meaningful after a reset.
 */
package com.tencent.ralroza.party.ui.game.ktv

import app.account.AccountFacade as ServiceManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.data.KtvRoomState
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.lordaren.base.util.ToastUtils
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.party2.EvbeRoHub
import service.ServiceLocator
import app.social.BatchFollowListener
import app.social.VerifyRelationListener
import app.url.URLUtil2
import user.page.UserPageView

class QuariDorCalculationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseQuariDorCalculationView(context, attrs, defStyleAttr), View.OnClickListener {

    private val scoreImage: ImageView
    private val headerImage: AsyncImageView
    private val bigHeaderView: CommonAvatarView
    private val userNameView: TextView
    private val coinView: TextView
    private val flowerView: TextView
    private val followButton: AppAutoButton // 关注主播按钮

    /**
     * Set by resetScoreDetailArea; while it is still null, the follow reports pass 107.
     */
    private var dataManager: QuariDorDataManager? = null

    /**
     * Only written by setCoin; resetScoreDetailArea writes it just before reading it.
     */
    private var coinCount: Int? = null
    private var scoreInfo: KtvRoomState? = null

    /**
     * Keys are upper-case grades; resetScoreDetailArea upper-cases the state's name before lookup,
     * so "ss" maps to the SS drawable.
     */
    private var evaluationIcons = mapOf(
        "SSS" to R.drawable.party_evaluation_sss,
        "SS" to R.drawable.party_evaluation_ss,
        "S" to R.drawable.party_evaluation_s,
        "A" to R.drawable.party_evaluation_a,
        "B" to R.drawable.party_evaluation_b,
        "C" to R.drawable.party_evaluation_c
    )

    /**
     * Uid of the singer whose result is shown; both listeners and onClick read it to match replies
     * and to report.
     */
    private var targetUid: Long = 0

    /**
     * Held in a field because the service only receives a WeakReference; without this strong
     * reference the listener could be collected before the reply arrives. It is replaced on each
     * reset.
     */
    private var verifyRelationListener: VerifyRelationListener = newVerifyRelationListener(targetUid)

    /**
     * Captures requestUid so that a reply can be checked against the singer shown when it arrives.
     */
    private fun newVerifyRelationListener(requestUid: Long): VerifyRelationListener = object : VerifyRelationListener {
        override fun onVerifyRelation(flag: Short) {
            GlobalScope.launch(Dispatchers.Main) {

                // 是否已关注该用户
                if (requestUid == targetUid && targetUid != ServiceManager.getCurrentUid()) {
                    // Any flag other than 1 or 9 counts as not followed and shows the button.
                    if (isFollowed(flag.toInt())) {
                        followButton.visibility = View.GONE
                    } else {
                        followButton.visibility = View.VISIBLE
                        EvbeRoHub.reporter().reportFollowExposure(
                            targetUid,
                            if (dataManager?.isSingerOnVideo() == true) 210 else 107
                        )
                    }
                }
            }
        }

        // Errors are ignored, so the button stays hidden as resetScoreDetailArea left it.
        override fun sendErrorMessage(errMsg: String) {}
    }

    /**
     * Kept in a field for the same reason as verifyRelationListener: onClick hands the service
     * only a weak reference.
     */
    private val mBatchFollowListener = object : BatchFollowListener {
        override fun sendErrorMessage(errMsg: String) {
            LogUtil.w(TAG, "setBatchFollowResult, sendErrorMessage, errmsg: $errMsg")
            ToastUtils.show(errMsg)
        }

        override fun setBatchFollowResult(
            tagetUids: ArrayList<Long>?,
            succeed: Boolean,
            failMessage: String?
        ) {
            LogUtil.i(TAG, "setBatchFollowResult, isSucceed: $succeed")
            if (succeed) {
                ToastUtils.show(R.string.user_follow_success)
                GlobalScope.launch(Dispatchers.Main) {
                    // A null list passes this check and gives a null ownerId, which the next check
                    // rejects; an empty list is skipped.
                    if (tagetUids?.size != 0) {
                        val ownerId = tagetUids?.get(0)
                        if (ownerId != null && ownerId == targetUid) {
                            followButton.visibility = View.GONE
                        }
                    }
                }
            }

            // Reported for both outcomes, with the third argument true on failure.
            EvbeRoHub.reporter().reportFollowResult(0, targetUid, !succeed, 6527)
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Because attachToRoot is true, the layout is added to this view and the ids are found
        // among its inflated children.
        val root = inflater.inflate(R.layout.party_room_ktv_score_view, this, true)
        // Lets child views draw outside their own bounds.
        clipChildren = false

        // 得分
        scoreImage = root.findViewById(R.id.party_room_ktv_score)
        // 头像
        bigHeaderView = root.findViewById(R.id.party_room_ktv_header_big)

        headerImage = root.findViewById(R.id.party_room_ktv_header)
        // 用户名称
        userNameView = root.findViewById(R.id.party_room_ktv_user_name)

        // 金币数量
        coinView = root.findViewById(R.id.party_room_ktv_coin)

        // 花朵数量
        flowerView = root.findViewById(R.id.party_room_ktv_flower)

        // 关注主播
        followButton = root.findViewById(R.id.party_room_ktv_follow)
        followButton.setOnClickListener(this)
    }

    override fun setCoin(coin: Int) {
        this.coinCount = coin
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.party_room_ktv_follow -> {
                LogUtil.i(TAG, "click ktv_follow_host_btn")
                // Sends the follow request for targetUid; the result arrives in
                // mBatchFollowListener.
                ServiceLocator.getInstance().getService(UserPageView::class.java)
                    .loadVisitors(WeakReference(mBatchFollowListener), ServiceManager.getCurrentUid(), targetUid)
                EvbeRoHub.reporter().reportFollowClick(
                    targetUid,
                    if (dataManager?.isSingerOnVideo() == true) 210 else 107
                )
            }
            else -> {}
        }
    }

    private fun isFollowed(flag: Int): Boolean {
        LogUtil.i(TAG, "isFollowed -> flag: $flag")
        return 1 == flag || 9 == flag
    }

    override fun resetScoreDetailArea(
        ktvScoreInfo: KtvRoomState?,
        bIsScoreReady: Boolean,
        dataManager: QuariDorDataManager
    ) {
        LogUtil.i(TAG, "resetScoreDetailArea, bIsScoreReady = $bIsScoreReady")
        // Stored before the null check, so later reports use this manager even when the state is
        // null.
        this.dataManager = dataManager

        this.scoreInfo = ktvScoreInfo
        // On a null state, the views keep whatever an earlier call put in them.
        if (ktvScoreInfo == null) {
            LogUtil.e(TAG, "resetScoreDetailArea ktvScoreInfor is null.")
            return
        }
        LogUtil.i(TAG, "resetScoreDetailArea iSupportScore = ${ktvScoreInfo.count}")

        // Reset to hidden; only the graded branch at count 1 shows it again.
        scoreImage.visibility = View.INVISIBLE
        // 头像区域
        run avatar@{
            var mapAuth = null as Map<Int, String>?
            var defaultAvatar = null as String?
            when (ktvScoreInfo.count) {
                // A count of 1 with a ready score shows the grade; any other count shows the
                // singer's large avatar.
                1 -> {
                    // Leaves the run block without touching either avatar view, so both keep their
                    // previous state.
                    if (!bIsScoreReady) {
                        return@avatar
                    }
                    LogUtil.i(
                        TAG,
                        "resetScoreDetailArea strScoreRank = ${ktvScoreInfo.name} " +
                            "实际分数为 ${ktvScoreInfo.state}",
                    )
                    val key = ktvScoreInfo.name?.uppercase()
                    // A null or unknown name fails this check and falls back to the large avatar,
                    // the same as the ungraded case.
                    if (evaluationIcons.containsKey(key)) {
                        scoreImage.isVisible = true
                        scoreImage.setImageResource(evaluationIcons[key]!!)
                        bigHeaderView.visibility = View.INVISIBLE
                        bigHeaderView.setUrlAndMapAuth(null, null)
                        headerImage.isVisible = true
                        headerImage.setAsyncImage(
                            URLUtil2.getDefaultAvatarUrl(
                                ktvScoreInfo.startTime,
                                ktvScoreInfo.endTime
                            )
                        )
                        // Skips the shared steps at the end of the block, so the small headerImage
                        // stays visible beside the grade.
                        return@avatar
                    } else {
                        scoreImage.visibility = View.INVISIBLE
                        scoreImage.setImageDrawable(null)
                        bigHeaderView.isVisible = true
                        defaultAvatar = URLUtil2.getDefaultAvatarUrl(
                            ktvScoreInfo.startTime,
                            ktvScoreInfo.endTime
                        )
                        // Picks the mic entry whose uUid equals the singer uid and uses its
                        // mapAuth; if none matches, mapAuth stays null.
                        for (info in dataManager.getAllMikeList()) {
                            if (info != null) {
                                if (info.uUid == ktvScoreInfo.startTime) {
                                    mapAuth = info.mapAuth
                                    break
                                }
                            }
                        }
                    }
                }
                else -> {
                    bigHeaderView.isVisible = true
                    defaultAvatar = URLUtil2.getDefaultAvatarUrl(
                        ktvScoreInfo.startTime,
                        ktvScoreInfo.endTime
                    )
                    for (info in dataManager.getAllMikeList()) {
                        if (info != null) {
                            if (info.uUid == ktvScoreInfo.startTime) {
                                mapAuth = info.mapAuth
                                break
                            }
                        }
                    }
                }
            }
            // Reached by both large-avatar paths; it also hides and clears the small header image.
            bigHeaderView.setUrlAndMapAuth(defaultAvatar, mapAuth)
            headerImage.isVisible = false
            headerImage.setImageDrawable(null)
        }

        // 昵称
        userNameView.text = ktvScoreInfo.message
        // 金币数量
        setCoin(dataManager.getReceivedCoinLiveData().value ?: 0)
        // coinCount is non-null here because setCoin has just stored a value, which is 0 when the
        // LiveData holds none.
        coinView.text = (coinCount)?.toString()
        // 花朵数量
        flowerView.text = ktvScoreInfo.seatIndex.toString()
        // 设置花朵相关界面
        flowerView.isVisible = ktvScoreInfo.seatIndex != 0
        // Coins are hidden at 0, as flowers are; for example, 0 coins and 3 flowers shows only the
        // flower text.
        coinView.isVisible = coinCount != null && coinCount != 0

        // Set before the relation request so that the listener's uid check matches its reply.
        targetUid = ktvScoreInfo.startTime
        // 刷新加号
        followButton.isVisible = false
        // 如果不是自己则拉取关注信息
        if (ktvScoreInfo.startTime != ServiceManager.getCurrentUid()) {
            // A new listener for each request ties every reply to its uid; for the current user no
            // request is made and the button stays hidden.
            verifyRelationListener = newVerifyRelationListener(ktvScoreInfo.startTime)
            ServiceLocator.getInstance().getService(UserPageView::class.java).loadFriendHomepage(
                WeakReference(verifyRelationListener), ServiceManager.getCurrentUid(), ktvScoreInfo.startTime
            )
        }
    }

    companion object {
        private const val TAG = "QuariDorCalculationView"
    }
}
