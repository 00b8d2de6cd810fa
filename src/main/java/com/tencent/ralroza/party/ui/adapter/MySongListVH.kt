/*
 * Binds one row of a song list: the play-order number or a playing animation, the cover with the
 * song name and duet tag, the duet partner's head, and a paged list of duet requests. bind runs
 * the update steps in turn, and refreshDuetRequests rebuilds the request rows. showDuetApplyPage
 * appends one page of request views and advances duetPage, while collapseDuetApplyList and
 * onRecycled wind that paging back. duetPage and isDuetExpanded stay on the holder across binds,
 * so which requests a bind shows depends on whether onRecycled has reset them.
 */
package com.tencent.ralroza.party.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.UrlConfig
import com.tencent.karaoke.widget.animationview.MVView
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil
import com.tencent.ralroza.lib_common_ui.widget.MaskImageView
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView
import com.tencent.ralroza.party.ui.game.common.FriendKtvSongOperator
import com.lordaren.base.util.ViewUtils as ViewUtil
import com.belrinor.singpal.R
import app.photo2.RedLoadingDots
import zenriza.FriendKtvDuetUserInfo
import zenriza.FriendKtvSongInfo
import app.audio.GlobalRuntime
import com.lordaren.base.util.ThreadUtils

open class MySongListVH(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Loaded from the app assets once per holder and applied to the play-order number in init.
     */
    private val typeface = Typeface.createFromAsset(GlobalRuntime.getAssets(), "fonts/DIN-Alternate-Bold.ttf")
    private val playOrderText: TextView = itemView.findViewById(R.id.tv_play_order)
    private val coverImage: MaskImageView = itemView.findViewById(R.id.iv_song_cover)
    private val songNameText: TextView = itemView.findViewById(R.id.tv_song_name)
    private val duetTagText: TextView = itemView.findViewById(R.id.tv_duet_tag)
    val duetHeadImage: RoundAsyncImageView = itemView.findViewById(R.id.riv_duet_head)
    private val topDivider: View = itemView.findViewById(R.id.v_top_divider)
    private val bottomDivider: View = itemView.findViewById(R.id.v_divider_cover_bottom)
    private val playingAnimView: MVView = itemView.findViewById(R.id.mvview_playing_anim)

    private val duetRequestCountText: TextView = itemView.findViewById(R.id.tv_duet_request_count)
    private val duetRequestListLayout: LinearLayout = itemView.findViewById(R.id.ll_duet_request_list)
    private val expandDuetButton: TextView = itemView.findViewById(R.id.tv_expand_duet_request_list)
    private val duetRequestGroup: Group = itemView.findViewById(R.id.group_duet_request_views)

    /**
     * Becomes true only after the last page of requests has been added and the button has switched
     * to its fold text. The expand button's click uses it to choose between collapsing and showing
     * the next page.
     */
    var isDuetExpanded: Boolean = false

    // 当前已显示的申请人页数 (0=未展开, 1=5人, 2=15人, ...)
    var duetPage: Int = 0

    /**
     * The default and failure images keep the cover and duet head filled while an async load is
     * pending or after it has failed.
     */
    init {
        playOrderText.typeface = typeface
        coverImage.setAsyncDefaultImage(R.drawable.default_cover)
        coverImage.setAsyncFailImage(R.drawable.default_cover)
        duetHeadImage.setAsyncDefaultImage(R.drawable.default_header_dark)
        duetHeadImage.setAsyncFailImage(R.drawable.default_header_dark)
    }

    /**
     * Refreshes every part of the row from songInfo. The long-click handler tells the operator
     * (flag false, code 2) and returns false, so the long press is not consumed. With a null
     * operator the long press does nothing here.
     */
    fun bind(
        songInfo: FriendKtvSongInfo,
        dataManager: QuariDorDataManager,
        operator: FriendKtvSongOperator?
    ) {
        updatePlayState(songInfo)
        val songBasicInfo = songInfo.stSongInfo
        updateCover(songBasicInfo.album_mid, songBasicInfo.singer_id.toString(), songBasicInfo.strCoverUrl, songBasicInfo.name, songInfo.iIsDuet == 1)
        updateDuetHead(songInfo)
        refreshDuetRequests(songInfo, dataManager)

        // 长按歌曲时通知操作回调，不消费长按事件
        itemView.setOnLongClickListener { view: View? ->
            operator?.sendSongState(songInfo, false, 2)
            false
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshDuetRequests(songInfo: FriendKtvSongInfo, dataManager: QuariDorDataManager) {
        // 没有合唱者且存在合唱申请时才展示申请列表
        val duetUserInfo = (songInfo.vctDuetUserInfo)
        val duetApplyList = (songInfo.vctDuetApplyList)
        // Requests are shown only when the duet-user list exists and is empty and at least one
        // request exists. A null duet-user list hides them even when requests are present.
        val hasDuetApply = ((duetUserInfo != null && duetUserInfo.isEmpty()) && !duetApplyList.isNullOrEmpty())

        updateHighlight(hasDuetApply)
        // Old request rows are removed before a page is added, so a rebind does not stack new rows
        // on those from the previous bind.
        clearDuetRequestViews()

        if (hasDuetApply) {
            duetRequestCountText.text = GlobalRuntime.getResources().getString(R.string.dialog_party_room_chorus_request_list) + " ${songInfo.vctDuetApplyList.size}"

            // Shows the page for the current duetPage, which is the first five requests after
            // onRecycled has reset it to 0.
            showDuetApplyPage(
                songInfo.vctDuetApplyList,
                songInfo.strMikeSongId,
                songInfo.stSongInfo.song_mid,
                dataManager,
                "refreshDuetApply"
            )
            // The listener is replaced on every refresh. Once all pages are shown, a click folds
            // the list back to five rows; otherwise it appends the next page to the rows already
            // there.
            expandDuetButton.setOnClickListener(View.OnClickListener {
                if (isDuetExpanded) {
                    // 收起操作
                    collapseDuetApplyList()
                } else {
                    showDuetApplyPage(
                        songInfo.vctDuetApplyList,
                        songInfo.strMikeSongId,
                        songInfo.stSongInfo.song_mid,
                        dataManager,
                        "expandDuetApply"
                    )
                }
            })
        } else {
            ViewUtil.setVisibleOrGone(expandDuetButton, false)
        }
    }

    /**
     * Appends one page of request rows to those already in the layout, then sets the expand
     * button. Page 0 covers indices 0 to 4, and page n starts at 5 + 10(n-1) and spans up to 10
     * more, so page 1 is 5 to 14 and page 2 is 15 to 24. The list must not be empty, because
     * displayStart is clamped to size - 1.
     */
    fun showDuetApplyPage(
        duetApplyList: MutableList<FriendKtvDuetUserInfo>,
        mikeSongId: String,
        songMid: String,
        dataManager: QuariDorDataManager,
        logPrefix: String
    ) {
        // 计算起始位置和结束位置
        val startIndex = if (duetPage == 0) 0 else 5 + ((duetPage - 1) * 10)
        val endIndex = startIndex + (if (duetPage == 0) 5 else 10)
        // Example: 12 requests on page 1 give start 5 and end min(15, 12) = 12. That adds seven
        // rows, and the button switches to fold.
        val displayStart = minOf(startIndex, duetApplyList.size - 1)
        val displayEnd = minOf(endIndex, duetApplyList.size)

        // The duetPage++ inside this log message is the only place the page counter advances.
        // Removing the log line would stop paging.
        LogUtil.i(
            TAG,
            "$logPrefix expand apply list: $mikeSongId, current page num: ${duetPage++}, " +
                "item size in cur page: ${displayEnd - displayStart}; next page num: $duetPage"
        )

        for (i in displayStart until displayEnd) {
            val applyUser = duetApplyList[i]
            val applyVH = MySongListDuetRequestVH.obtain(itemView.context).apply {
                // Room and show ids fall back to empty strings when the data manager has none. The
                // last flag tells the row whether this song's mike id matches the data manager's
                // current one.
                bind(applyUser, dataManager.getRoomId() ?: "", dataManager.getShowId() ?: "", mikeSongId, songMid, duetApplyList.size, dataManager.getMikeSongId() == mikeSongId) { accept: Boolean ->
                    if (accept) {
                        // After an accept, a 200 ms delay passes, then the song's request list is
                        // emptied in place and the adapter is asked to refresh this row. A rebind
                        // then finds no requests. The position is read when the delay fires, not
                        // when the accept happens.
                        ThreadUtils.postDelayed({
                            duetApplyList.clear()
                            if (bindingAdapter is MySongListAdapter) {
                                (bindingAdapter as MySongListAdapter).refreshItem(bindingAdapterPosition)
                            }
                        }, 200)
                    }
                }
            }
            duetRequestListLayout.addView(applyVH)
        }

        // 申请数超过5个时显示展开按钮
        ViewUtil.setVisibleOrGone(expandDuetButton, duetApplyList.size > 5)

        // 所有申请项均已展示时，切换为收起按钮
        if (displayStart != 0 && displayEnd == duetApplyList.size) {
            expandDuetButton.text = GlobalRuntime.getResources().getString(R.string.duet_request_list_fold)
            expandDuetButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.duet_request_list_fold,
                0
            )
            isDuetExpanded = true
        } else {
            // Example: 3 requests on page 0 give displayStart 0, so the button keeps its "more"
            // text. It also stays hidden, because the size is not above 5.
            expandDuetButton.text = GlobalRuntime.getResources().getString(R.string.duet_request_list_more)
            expandDuetButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.duet_request_list_expand,
                0
            )
            isDuetExpanded = false
        }
    }

    /**
     * Sets duetPage to 1, so the next expand adds indices 5 to 14 after the five rows kept below.
     */
    fun collapseDuetApplyList() {
        duetPage = 1
        isDuetExpanded = false
        expandDuetButton.text = GlobalRuntime.getResources().getString(R.string.duet_request_list_more)
        expandDuetButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.duet_request_list_expand,
            0
        )

        // 保留前5个申请项，移除并回收其余申请项
        for (i in duetRequestListLayout.childCount - 1 downTo 5) {
            // Walking down from the last child keeps the lower indices stable while views are
            // removed.
            val view = duetRequestListLayout.getChildAt(i)
            if (view is MySongListDuetRequestVH) {
                duetRequestListLayout.removeView(view)
                view.recycle()
            }
        }
    }

    /**
     * Resets paging and drops the request rows, so a reused holder starts again from the first
     * page on its next bind.
     */
    fun onRecycled() {
        LogUtil.d(TAG, "onViewRecycled: ")
        duetPage = 0
        isDuetExpanded = false
        clearDuetRequestViews()
    }

    fun updateDuetHead(songInfo: FriendKtvSongInfo) {
        // Only the first duet user's head is shown, and the duet mask goes on the cover with it.
        // When there is no duet user, a null mask clears the cover.
        val maskDrawable = if (songInfo.vctDuetUserInfo != null && songInfo.vctDuetUserInfo.isNotEmpty()) {
            duetHeadImage.visibility = View.VISIBLE
            val duetUserInfo = songInfo.vctDuetUserInfo[0]
            duetHeadImage.setAsyncImage(UrlConfig.getWsingHeadUrl(duetUserInfo.uUid, duetUserInfo.uHeadTimeStamp))
            ContextCompat.getDrawable(GlobalRuntime.getContext(), R.drawable.song_cover_duet_mask)!!
        } else {
            duetHeadImage.visibility = View.GONE
            null
        }
        coverImage.setMaskDrawable(maskDrawable)
    }

    fun updatePlayState(songInfo: FriendKtvSongInfo) {
        if (songInfo.uState == 1L) {
            // The interval and listener are set only while the view is idle, so rebinding a row
            // that is already playing does not add the listener a second time.
            if (playingAnimView.isIdle) {
                playingAnimView.setInterval(143)
                playingAnimView.addListener(RedLoadingDots())
            }
            playingAnimView.pause()
            playingAnimView.resume()
            playingAnimView.visibility = View.VISIBLE
            playOrderText.visibility = View.GONE
        } else {
            // An index of 0 or below shows a dash instead of a number.
            if (songInfo.iIndex <= 0) {
                playOrderText.text = "-"
            } else {
                playOrderText.text = songInfo.iIndex.toString()
            }
            playingAnimView.visibility = View.GONE
            playOrderText.visibility = View.VISIBLE
        }
    }

    fun updateCover(albumId: String, singerId: String, coverUrl: String, songName: String, isDuet: Boolean) {
        val url = CoverUtil.pickCoverUrl(albumId, singerId, coverUrl)
        coverImage.setAsyncImage(url)
        songNameText.text = songName
        ViewUtil.setVisibleOrGone(duetTagText, isDuet)
    }

    fun clearDuetRequestViews() {
        // Walks from the last child down so removals don't shift indices not yet visited. Only
        // MySongListDuetRequestVH children are recycled and removed; any other child stays.
        for (i in duetRequestListLayout.childCount - 1 downTo 0) {
            val view = duetRequestListLayout.getChildAt(i)
            if (view is MySongListDuetRequestVH) {
                view.recycle()
                duetRequestListLayout.removeView(view)
            }
        }
    }

    /**
     * Rows with requests get the request views and a dark background. Other rows get a transparent
     * background.
     */
    fun updateHighlight(hasDuetApply: Boolean) {
        ViewUtil.setVisibleOrGone(duetRequestGroup, hasDuetApply)

        val backgroundColor: Int = if (hasDuetApply) {
            Color.parseColor("#2c2c32")
        } else {
            ContextCompat.getColor(GlobalRuntime.getContext(), R.color.transparent)
        }
        itemView.setBackgroundColor(backgroundColor)
    }

    companion object {
        private const val TAG = "MySongListVH"
    }
}
