/*
 * Builds the top bar of a live room from an inflated layout and keeps its child views in nullable
 * fields that initView fills once during construction. updateRoomInfo fills the anchor avatar,
 * nickname and auth badge from a RoomInfo. updateFollowViewState switches the follow button
 * between follow and fan club looks. Clicks on the bar's parts are turned into callbacks on the
 * LiveTopBarListener passed to setTopBarClickListener. Until a listener is set, every click and
 * follow action is silently ignored because each call goes through a null-safe reference.
 */
package com.tencent.karaoke.module.live.topbar.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lordaren.base.util.ThreadUtils
import url.URLUtil
import com.tencent.karaoke.module.live.topbar.LiveTopBarListener
import com.tencent.karaoke.module.live.topbar.ui.LiveTopView.FollowViewState
import com.tencent.karaoke.module.ui.NetworkSpeedView
import com.tencent.karaoke.util.NameUtil
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.lordaren.base.util.ViewUtils
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import ralvibex.RoomInfo

/**
 * The constructor overloads let the view be created from code or from XML, with the theme style
 * defaulting to 0.
 */
class LiveTopBasicView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), View.OnClickListener {

    private var leftInfoView: View? = null

    private var nameText: TextView? = null

    var mTopAnchorAvatar: RoundAsyncImageView? = null
    private var authIcon: AsyncImageView? = null

    private var closeView: View? = null

    /**
     * Holds the status most recently given to updateFollowViewState, and is written even when
     * followLayout could not be found.
     */
    private var followViewState = FollowViewState.STATUS_FOLLOW
    private var followLayout: FrameLayout? = null
    private var fanClubIcon: ImageView? = null
    private var fanClubRankText: TextView? = null
    var mNetworkSpeedView: NetworkSpeedView? = null

    private var topBarListener: LiveTopBarListener? = null

    init {
        // Attaches the layout's children directly to this view, so initView can only find them
        // after this call.
        LayoutInflater.from(context).inflate(R.layout.layout_live_top_layer, this, true)
        // Turning off clipping lets children such as press-alpha effects or badges draw outside
        // this view's bounds.
        clipChildren = false
        clipToPadding = false

        initView()
    }

    fun setTopBarClickListener(listener: LiveTopBarListener?) {
        topBarListener = listener
    }

    /**
     * Maps a fan level to a background in buckets of five: 7 gives the 6_10 icon, 25 gives 21_25,
     * and 0, negatives and anything above 25 fall into the first and last buckets.
     */
    private fun fansLevelIcon(fansLevel: Int): Int {
        return when {
            fansLevel <= 5 -> R.drawable.icon_fans_entry_1_5
            fansLevel <= 10 -> R.drawable.icon_fans_entry_6_10
            fansLevel <= 15 -> R.drawable.icon_fans_entry_11_15
            fansLevel <= 20 -> R.drawable.icon_fans_entry_16_20
            fansLevel <= 25 -> R.drawable.icon_fans_entry_21_25
            else -> R.drawable.icon_fans_entry_26_30
        }
    }

    /**
     * The work is posted to the UI thread, so callers on any thread may use it; fanClubLevel only
     * matters for STATUS_JOINED_CLUB.
     */
    fun updateFollowViewState(status: FollowViewState, fanClubLevel: Int = 0) {
        ThreadUtils.runOnUiThread {
            followViewState = status
            // Without the follow layout the method stops here, after the status has already been
            // stored.
            val layout = followLayout ?: return@runOnUiThread
            ViewUtils.setVisible(layout, true)
            when (status) {
                FollowViewState.STATUS_FOLLOW -> {
                    layout.setBackgroundResource(R.drawable.live_processing_follow)
                    // The listener is looked up at click time, so a listener set later still
                    // receives the click.
                    layout.setOnClickListener { topBarListener?.onClickFollow(true) }
                    fanClubIcon?.visibility = GONE
                    fanClubRankText?.visibility = GONE
                }

                FollowViewState.STATUS_JOIN_CLUB -> {
                    layout.setBackgroundResource(R.drawable.icon_fans_entry)
                    // The fan club callback gets 2 for join, 1 for an existing member and 0 for
                    // the club owner.
                    layout.setOnClickListener { topBarListener?.onClickFanClub(2) }
                    fanClubIcon?.visibility = VISIBLE
                    fanClubIcon?.setImageResource(R.drawable.icon_fans_entry_add)
                    fanClubRankText?.visibility = GONE
                }

                FollowViewState.STATUS_JOINED_CLUB -> {
                    // A negative level is clamped, so -3 shows the text "0" and the 1_5
                    // background.
                    val level = fanClubLevel.coerceAtLeast(0)
                    layout.setBackgroundResource(fansLevelIcon(level))
                    layout.setOnClickListener { topBarListener?.onClickFanClub(1) }
                    fanClubIcon?.visibility = GONE
                    fanClubRankText?.visibility = VISIBLE
                    fanClubRankText?.text = level.toString()
                }

                FollowViewState.STATUS_CLUB_OWNER -> {
                    layout.setBackgroundResource(R.drawable.icon_fans_entry)
                    layout.setOnClickListener { topBarListener?.onClickFanClub(0) }
                    fanClubIcon?.visibility = VISIBLE
                    fanClubIcon?.setImageResource(R.drawable.icon_fans_dimond)
                    fanClubRankText?.visibility = GONE
                }

                else -> {}
            }
        }
    }

    /**
     * Unlike updateFollowViewState, this method does not switch threads and touches the views on
     * the caller's thread.
     */
    fun updateRoomInfo(roomInfo: RoomInfo) {
        val anchorPortrait = URLUtil.getDefaultAvatarUrl(
            roomInfo.stAnchorInfo.uid,
            roomInfo.stAnchorInfo.timestamp
        )
        mTopAnchorAvatar?.setAsyncImage(anchorPortrait)
        nameText?.text = roomInfo.stAnchorInfo.nick

        var iconViewVisible = false
        val authMap = roomInfo.stAnchorInfo.mapAuth
        // Key 10 of the anchor's auth map holds the auth type as a string.
        val authType = authMap.get(10)
        if (!TextUtils.isEmpty(authType)) {
            // A non-numeric value becomes null, so no badge is shown for it.
            val authTypeInt = authType?.toIntOrNull()
            // Only these auth types get a badge icon
            if (authTypeInt != null && (authTypeInt == 128 || authTypeInt == 256 || authTypeInt == 1024)) {
                val authIconUrl = NameUtil.getSmallPicUrl(authType)
                if (!TextUtils.isEmpty(authIconUrl)) {
                    authIcon?.visibility = VISIBLE
                    authIcon?.setAsyncImage(authIconUrl)
                    iconViewVisible = true
                }
            }
        }
        // Hiding the badge on every other path stops a badge from an earlier room staying on
        // screen.
        if (!iconViewVisible) {
            authIcon!!.visibility = GONE
        }
    }

    private fun initView() {
        authIcon = findViewById(R.id.av_user_auth_icon)
        authIcon?.setOnClickListener(this)

        leftInfoView = findViewById(R.id.av_top_left_info)
        leftInfoView?.setOnClickListener(this)
        nameText = findViewById(R.id.name_text)
        mTopAnchorAvatar = findViewById(R.id.av_portrait)
        mTopAnchorAvatar?.setOnClickListener(this)

        mNetworkSpeedView = findViewById(R.id.av_top_bar_network_speed)
        followLayout = findViewById(R.id.fl_follow_layout)
        fanClubIcon = findViewById(R.id.iv_fan_club_icon)
        fanClubRankText = findViewById(R.id.tv_fan_club_rank)

        closeView = findViewById(R.id.av_top_bar_close)
        closeView?.setOnClickListener(this)
        // Pressed-state alpha feedback is given only to the close button, left info area, follow
        // layout and avatar.
        ViewUtils.applyPressAlpha(closeView)
        ViewUtils.applyPressAlpha(leftInfoView)
        ViewUtils.applyPressAlpha(followLayout)
        ViewUtils.applyPressAlpha(mTopAnchorAvatar)
    }

    /**
     * The view id is matched to a listener callback; ids outside these branches and a null
     * listener do nothing.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.av_user_auth_icon, R.id.av_portrait -> {
                    topBarListener?.onRefresh()
                }

                R.id.av_top_left_info, R.id.av_online_number_value_textview -> {
                    topBarListener?.onDismiss()
                }

                R.id.av_top_bar_close -> {
                    topBarListener?.onClickClose()
                }

                R.id.live_wealth_rank_view, R.id.ll_rank -> {
                    topBarListener?.onRetry()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // On the first attach this repeats the registration already made in initView.
        mTopAnchorAvatar?.setOnClickListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the avatar's listener is dropped here; onAttachedToWindow restores it if the view
        // is attached again.
        mTopAnchorAvatar?.apply {
            setOnClickListener(null)
        }
    }
}
