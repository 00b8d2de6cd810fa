/*
 * Shows one recommended user with avatar, name and follow button, and sends taps to a
 * RecommendJumpListener and to reportObserver. bindData stores the RecUserData and position that
 * onClick later reads, so taps before a non-null bind do nothing. Opening a profile or following
 * needs setRecommendJumpListener first, but reporting through reportObserver does not.
 */
package app.feed.recommend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.room2.ItemClickListener
import app.url.URLUtil2
import com.tencent.karaoke.module.feeds.recommend.RecUserData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.belrinor.singpal.R

class RecommendUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val reportObserver: ItemClickListener,
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var userData: RecUserData? = null
    private var position = 0
    private var jumpListener: RecommendJumpListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.feed_recommend_user_item_view, this)
        findViewById<CommonAvatarView>(R.id.avatar_view).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_name).setOnClickListener(this)
        findViewById<AppAutoButton>(R.id.iv_follow).setOnClickListener(this)
        // Avatar and name both carry "icon_avatar", which matches onClick, where both open the
        // user page; the follow button carries "icon_follow".
        findViewById<CommonAvatarView>(R.id.avatar_view).setTag(R.id.report_view_tag, "icon_avatar")
        findViewById<TextView>(R.id.tv_name).setTag(R.id.report_view_tag, "icon_avatar")
        findViewById<AppAutoButton>(R.id.iv_follow).setTag(R.id.report_view_tag, "icon_follow")
    }

    /**
     * 点击事件监听
     */
    override fun onClick(view: View?) {
        // When bit 3 of switches17[17] is set and SwordProxy supports the call, the click is
        // dropped entirely, report included.
        val swordSwitches = SwordSwitches.switches17
        if (swordSwitches != null && swordSwitches[17].toInt() shr 3 and 1 > 0) {
            val proxyResult = SwordProxy.proxyOneArg(view, this, 38540)
            if (proxyResult.isSupported) {
                return
            }
        }
        if (userData == null) {
            return
        }
        // These stay empty strings when algoReportInfo is null; when it is present, each takes its
        // value, which may itself be null.
        var algorithmType: String? = ""
        var algorithmId: String? = ""
        var traceId: String? = ""
        var abTestId: String? = ""
        if (userData!!.algoReportInfo != null) {
            algorithmType = userData!!.algoReportInfo?.algorithmType
            algorithmId = userData!!.algoReportInfo?.algorithmId
            traceId = userData!!.algoReportInfo?.traceId
            abTestId = userData!!.algoReportInfo?.abTestId
        }
        // Clicks are matched by view identity against the inflated children; any other view skips
        // both branches and is only reported.
        if (view == findViewById<View>(R.id.avatar_view) || view == findViewById<View>(
                R.id.tv_name
            )
        ) {
            if (jumpListener != null) {
                jumpListener!!.jumpUserPage(
                    position, userData!!.uid, userData!!.reason,
                    algorithmId, traceId, algorithmType, abTestId
                )
            }
        } else if (view == findViewById<View>(R.id.iv_follow)) {
            if (jumpListener != null) {
                // The button acts on the bound isFollowed flag: unfollow gets only uid and
                // timeStamp, while follow also gets reason and the algorithm fields; both pass
                // null first.
                if (userData!!.isFollowed) {
                    jumpListener!!.unfollow(null, position, userData!!.uid, userData!!.timeStamp)
                } else {
                    jumpListener!!.follow(
                        null, position, userData!!.uid, userData!!.reason,
                        algorithmId, traceId, algorithmType, abTestId
                    )
                }
            }
        }
        if (view != null) {
            reportObserver.onItemClick(view, position)
        }
    }

    /**
     * 绑定监听
     */
    fun setRecommendJumpListener(listener: RecommendJumpListener) {
        val swordSwitches = SwordSwitches.switches17
        // Bit 3 of switches17[20] guards this setter the same way; a supported proxy call leaves
        // the old listener in place.
        if (swordSwitches != null && swordSwitches[20].toInt() shr 3 and 1 > 0) {
            val proxyResult = SwordProxy.proxyOneArg(listener, this, 38564)
            if (proxyResult.isSupported) {
                return
            }
        }
        jumpListener = listener
    }

    /**
     * 绑定推荐用户数据
     */
    fun bindData(data: RecUserData?, position: Int) {
        val swordSwitches = SwordSwitches.switches17
        // Bit 7 of the same byte guards bindData; when the call is supported, neither data nor
        // position is stored.
        if (swordSwitches != null && swordSwitches[20].toInt() shr 7 and 1 > 0) {
            val proxyResult =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, position), this, 38568)
            if (proxyResult.isSupported) {
                return
            }
        }
        // State is stored before the null check, so binding null disables clicks while the
        // previous avatar, name and button stay on screen.
        userData = data
        this.position = position
        if (data == null) {
            return
        }
        setTag(R.id.report_view_tag, "uid:" + data.uid)
        findViewById<CommonAvatarView>(R.id.avatar_view).setAvatarByAuthFlag(
            URLUtil2.getAvatarUrl(data.uid, data.timeStamp, 200),
            data.mapAuth,
            true
        )
        findViewById<TextView>(R.id.tv_name).setText(data.userName)
        // Button type 1 with the checked icon marks a followed user and type 0 with the add icon
        // an unfollowed one, mirroring the flag onClick uses.
        if (data.isFollowed) {
            findViewById<AppAutoButton>(R.id.iv_follow).setBtnType(1)
            findViewById<AppAutoButton>(
                R.id.iv_follow
            ).setIconResource(R.drawable.feed_icon_checked)
        } else {
            findViewById<AppAutoButton>(R.id.iv_follow).setBtnType(0)
            findViewById<AppAutoButton>(
                R.id.iv_follow
            ).setIconResource(R.drawable.feed_icon_add)
        }
    }
}
