/*
 * Base layout for a song-list row that shows, hides and wires its per-song controls: delete,
 * move-to-top, duet lock, duet request, rank indicator and singer/duet names. Subclasses supply
 * the top-count limits. Each bind method reads the song state (uState), the room mode and
 * management rights from QuariDorDataManager, then sets visibility, alpha or icons. It installs
 * click listeners that forward to FriendKtvSongOperator through the companion's private handlers.
 * Each bind call overwrites what an earlier call set on the same views, except where a branch
 * below leaves a view untouched.
 */
package com.tencent.ralroza.party.ui.game.common

import app.account.AccountFacade
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.tencent.karaoke.widget.animationview.MVView
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.ViewUtils
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import app.layout3.DuetNameFormatter
import kotlin.jvm.internal.Ref
import app.photo2.RedLoadingDots
import zenriza.FriendKtvSongInfo
import app.audio.GlobalRuntime
import app.url.URLUtil2

abstract class BaseSongListVhView : LinearLayout {

    /**
     * Total number of top uses allowed; it is used only to format the "no top count left" toast.
     */
    abstract fun getMaxTopCount(): Long

    /**
     * Top uses still available. A value above 0 enables top for a self-owned song without play
     * permission, and the value read at bind time is passed to updateSongTime.
     */
    abstract fun getRemainTopCount(): Long

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun bindSongActions(
        songDelete: View?,
        songTop: View?,
        mRoomData: QuariDorDataManager,
        songInfo: FriendKtvSongInfo,
        position: Int,
        songOperator: FriendKtvSongOperator?
    ) {
        // Only state 4 songs get delete or top controls; any other state hides both and returns.
        val songState = songInfo.uState
        if (songState != 4L) {
            songDelete?.visibility = View.GONE
            songTop?.visibility = View.GONE
            return
        }
        // In mikeMode 1, only room managers may delete and top is always hidden. In mikeMode 2,
        // delete is hidden and top is offered to managers or when uUid equals
        // AccountFacade.getLastLoginTime(). Any other mode leaves both views as they were.
        if (mRoomData.mikeMode == 1) {
            if (mRoomData.canManageRoom()) {
                songDelete?.visibility = View.VISIBLE
                songDelete?.setOnClickListener {
                    onItemClick(songOperator, songInfo, it)
                }
            } else {
                songDelete?.visibility = View.GONE
            }
            songTop?.visibility = View.GONE
        } else if (mRoomData.mikeMode == 2) {
            songDelete?.visibility = View.GONE
            if (mRoomData.canManageRoom() || songInfo.uUid == AccountFacade.getLastLoginTime()) {
                bindTopButton(songTop, mRoomData, songInfo, position, songOperator)
            } else {
                songTop?.visibility = View.GONE
            }
        }
    }

    fun bindTopButton(
        songTop: View?,
        mRoomData: QuariDorDataManager,
        songInfo: FriendKtvSongInfo,
        position: Int,
        songOperator: FriendKtvSongOperator?
    ) {
        if (songTop == null) return

        // This count is read once here, so the click handler later passes the bind-time count even
        // if the remaining count changes before the tap.
        val curTopCount = getRemainTopCount()
        val maxTopCount = getMaxTopCount()
        val showSongOperator = mRoomData.isGameTypeThree() && mRoomData.hasRightMask()
        // 1: can set top, 2: top disabled, 3: no top count left
        val topOperate: Ref.IntRef = Ref.IntRef()
        // Index 0 always lands here and stays hidden, since the inner check needs position >= 1.
        // Example without play permission: the operator is enabled, it is the user's own song at
        // position 2, not yet topped, with 0 remaining, so the button gets alpha 0.4 and code 3.
        if (!mRoomData.hasPlayPermission() || position < 1) {
            // 第一首歌不可置顶
            if (showSongOperator && songInfo.uUid == AccountFacade.getLastLoginTime() && position >= 1) {
                ViewUtils.setVisibleOrGone(songTop, true)
                if (songInfo.iSetTopFlag == 1 || position == 1) {
                    songTop.alpha = 0.4f
                    topOperate.element = 2
                } else {
                    if (getRemainTopCount() > 0) {
                        songTop.alpha = 1f
                        topOperate.element = 1
                    } else {
                        songTop.alpha = 0.4f
                        topOperate.element = 3
                    }
                }
            } else {
                ViewUtils.setVisibleOrGone(songTop, false)
            }
        } else {
            // 第一首歌不可置顶
            ViewUtils.setVisibleOrGone(songTop, true)
            // With play permission, position 1 is shown dimmed with code 2, and position 3 is
            // shown at full alpha with code 1.
            if (position == 1) {
                songTop.alpha = 0.4f
                topOperate.element = 2
            } else {
                songTop.alpha = 1f
                topOperate.element = 1
            }
        }
        // Code 2 shows the disabled tip, code 3 shows the used-up tip formatted with maxTopCount,
        // and anything else asks the operator to move the song.
        songTop.setOnClickListener {
            when (topOperate.element) {
                2 -> {
                    // 已置顶或为列表第一顺位
                    ToastUtils.showShortRes(R.string.text_solo_party_singer_disable_top_tip)
                }
                3 -> {
                    // 置顶次数已用完
                    ToastUtils.showShort(
                        GlobalRuntime.getResources()
                            .getString(
                                R.string.text_solo_party_top_use_count_tip,
                                maxTopCount
                            )
                    )
                }
                else -> {
                    songOperator?.updateSongTime(songInfo, curTopCount, position)
                }
            }
        }
    }

    fun bindDuetAction(
        view: View?,
        songInfo: FriendKtvSongInfo,
        mRoomData: QuariDorDataManager,
        songOperator: FriendKtvSongOperator?
    ) {
        val songState = songInfo.uState
        // The view is shown for states 1 or 3, and only to room managers or when the song's uUid
        // equals getSelfUid(). Its click sends sendSongState(songInfo, true, 1) through
        // onSetTopClick.
        var isLockVisible = songState == 1L || songState == 3L
        isLockVisible =
            isLockVisible && (mRoomData.canManageRoom() || songInfo.uUid == mRoomData.getSelfUid())
        ViewUtils.setVisibleOrGone(view, isLockVisible)

        view?.setOnClickListener { onSetTopClick(songOperator, songInfo, it) }
    }

    fun bindRankView(rankBgLayout: LinearLayout?, rankMvView: MVView?, rankTV: TextView?, songInfo: FriendKtvSongInfo, position: Int) {
        // The rank is one-based, so position 0 shows 1.
        rankTV?.text = (position + 1).toString()
        // State 1 swaps the number for the MVView animation, and rankMvView is dereferenced with
        // !! here, so this branch needs a non-null view. The interval and listener are added only
        // while the view is idle, so rebinding does not stack listeners; pause then resume runs
        // every time.
        if (songInfo.uState == 1L) {
            rankBgLayout?.visibility = View.VISIBLE
            rankMvView?.visibility = View.VISIBLE
            if (rankMvView!!.isIdle()) {
                rankMvView.setInterval(143)
                rankMvView.addListener(RedLoadingDots())
            }
            rankMvView.pause()
            rankMvView.resume()
            rankTV?.visibility = View.GONE
        } else {
            rankBgLayout?.visibility = View.GONE
            rankMvView?.visibility = View.GONE
            // Stop the animation so a row that is not in state 1 does not keep it running.
            rankMvView?.stop()
            rankTV?.visibility = View.VISIBLE
        }
    }

    /**
     * 绑定是否显示"发起伴唱请求"按钮
     */
    fun bindDuetRequest(
        view: ImageView?,
        songInfo: FriendKtvSongInfo,
        dataManager: QuariDorDataManager,
        songOperator: FriendKtvSongOperator?
    ) {
        if (songInfo.uState == 4L) {
            // The icon shows only for a state 4 duet song whose uUid differs from
            // AccountFacade.getLastLoginTime() and that has no duet user yet.
            val borrower = !songInfo.vctDuetUserInfo.isNullOrEmpty()
            var isLockVisible = songInfo.iIsDuet == 1 && songInfo.uUid != AccountFacade.getLastLoginTime() && !borrower
            if (isLockVisible) {
                view?.visibility = View.VISIBLE
            } else {
                view?.visibility = View.GONE
            }

            // Managers and audience get different icon sets, and iHasApply == 1 picks the disabled
            // variant of either.
            if (dataManager.canManageRoom()) {
                if (songInfo.iHasApply == 1) {
                    view?.setImageResource(R.drawable.playlist_manager_duet_request_disable)
                } else {
                    view?.setImageResource(R.drawable.playlist_manager_duet_request)
                }
            } else {
                if (songInfo.iHasApply == 1) {
                    view?.setImageResource(R.drawable.playlist_audience_duet_request_disable)
                } else {
                    view?.setImageResource(R.drawable.playlist_audience_duet_request)
                }
            }

            // The ImageView is passed in so the callback can switch it to the disabled icon after
            // a successful request.
            view?.setOnClickListener { onDuetRequestClick(songOperator, songInfo, dataManager, view, it) }
        } else {
            view?.visibility = View.GONE
        }
    }

    fun bindDuetUser(
        borrowIcon: AsyncImageView?,
        singerIcon: AsyncImageView?,
        singerTV: TextView?,
        songInfo: FriendKtvSongInfo
    ) {
        singerIcon?.setAsyncImage(
            URLUtil2.getDefaultAvatarUrl(
                songInfo.uUid,
                songInfo.uNickTimeStamp
            )
        )
        // The first entry of vctDuetUserInfo is the duet partner, and its avatar uses
        // default_header_dark as both the placeholder and the failure image. The singer avatar
        // gets spacingStandard end and bottom margins, and DuetNameFormatter builds the label.
        if (!songInfo.vctDuetUserInfo.isNullOrEmpty()) {
            val userInfo = songInfo.vctDuetUserInfo[0]
            borrowIcon?.visibility = View.VISIBLE
            borrowIcon?.setAsyncFailImage(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.default_header_dark,
                    null
                )
            )
            borrowIcon?.setAsyncDefaultImage(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.default_header_dark,
                    null
                )
            )
            borrowIcon?.setAsyncImage(
                URLUtil2.getDefaultAvatarUrl(
                    userInfo.uUid,
                    userInfo.uHeadTimeStamp
                )
            )

            (singerIcon?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                val margin = GlobalRuntime.getResources()
                    .getDimensionPixelSize(R.dimen.spacingStandard)
                marginEnd = margin
                bottomMargin = margin
            }

            val duetNames = DuetNameFormatter.formatDuetNames(singerTV, songInfo.strNick, userInfo.strName)
            singerTV?.text = duetNames
        } else {
            // Margins are reset to 0 here so a view bound earlier as a duet row loses the duet
            // spacing.
            borrowIcon?.visibility = View.GONE
            (singerIcon?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginEnd = 0
                bottomMargin = 0
            }
            singerTV?.text = songInfo.strNick
        }
    }

    companion object {
        /**
         * 向后台发送伴唱请求
         */
        private fun onDuetRequestClick(
            songOperator: FriendKtvSongOperator?,
            songInfo: FriendKtvSongInfo,
            dataManager: QuariDorDataManager,
            view: ImageView?,
            viewClick: View?
        ) {
            // Only resultCode 0 counts, and errCode is ignored. Setting iHasApply to 1 matches
            // bindDuetRequest, so a later rebind keeps the disabled icon, chosen by the same
            // manager check.
            songOperator?.requestSongSwitch(
                songInfo.strMikeSongId,
                songInfo.stSongInfo.song_mid,
                songInfo.uUid
            ) { errCode, resultCode ->
                if (resultCode == 0) {
                    songInfo.iHasApply = 1
                    if (dataManager.canManageRoom()) {
                        view?.setImageResource(R.drawable.playlist_manager_duet_request_disable)
                    } else {
                        view?.setImageResource(R.drawable.playlist_audience_duet_request_disable)
                    }
                }
            }
        }

        private fun onItemClick(
            songOperator: FriendKtvSongOperator?,
            songInfo: FriendKtvSongInfo,
            view: View?
        ) {
            // Ends the song through the operator; the clicked view is unused.
            songOperator?.endSong(songInfo)
        }

        private fun onSetTopClick(
            songOperator: FriendKtvSongOperator?,
            songInfo: FriendKtvSongInfo,
            view: View?
        ) {
            songOperator?.sendSongState(songInfo, true, 1)
        }
    }
}
