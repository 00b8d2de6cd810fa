/*
 * Holds the views of a lyric panel: the count-back dot viewer, the draggable lyric view, and the
 * timing tip text with its container. Each view is looked up once by id in panelView when the
 * object is built. The RoomLyricViewHolder methods read or drive these views: dot counts go to the
 * count-back viewer, visibility is switched per view, and tip text is written to the text view.
 * When panelView is null or an id is absent, that field stays null, so the show and update calls
 * do nothing and the dot count reads 0. The room, data manager and dispatcher accessors pass
 * through to the interface's own implementations.
 */
package party.lyric

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.tencent.lyric.widget.LyricViewDrag
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.widget.KtvCountBackwardViewer
import com.lordaren.base.util.ViewUtils
import com.ralroza.party.core.lyric.holder.RoomLyricViewHolder
import com.belrinor.singpal.R
import dating.room.view.QuariDorViewHolder

/**
 * 歌词视图控制，包含 视唱倒数点、歌词视图，倒数提示三个
 */

class LyricPanelHolder(private val panelView: View?) : RoomLyricViewHolder {

    private var countBackwardViewer: KtvCountBackwardViewer? =
        panelView?.findViewById(R.id.ktv_friend_reciprocal_viewer)
    private var lyricView: LyricViewDrag? =
        panelView?.findViewById(R.id.ktc_friend_qrc_lyric)
    private var timeTipsView: TextView? =
        panelView?.findViewById(R.id.ktv_friend_time_tips)
    /**
     * Visibility is switched on this container, while tip text goes to timeTipsView inside it.
     */
    private var timeTipsContainer: ViewGroup? =
        panelView?.findViewById(R.id.ktv_friend_time_tips_container)


    override fun getCountBackwardViewer(): View? {
        return countBackwardViewer
    }

    override fun getCountBackwardCurrentDotNum(): Int {
        // Falls back to 0 when the count-back viewer was not found in the panel.
        return countBackwardViewer?.getCurrDotNum() ?: 0
    }

    override fun getLyricView(): LyricViewDrag? {
        return lyricView

    }

    override fun injectViewStub(@LayoutRes viewStubRes: Int, viewRoot: ViewGroup?, include: Boolean): View? {
        return super.injectViewStub(viewStubRes, viewRoot, include)
    }

    override fun injectPlaceholder(view: View, group: ViewGroup?) {
        super.injectPlaceholder(view, group)
    }


    override fun onDestroy() {

        super.onDestroy()
    }


    override fun getCyteFen(): QuariDorEventDispatcher? {
        return super.getCyteFen()
    }

    override fun getDataManager(): QuariDorDataManager? {
        return super.getDataManager()
    }

    override fun roomRootHolder(): QuariDorViewHolder? {
        return super.roomRootHolder()
    }

    override fun roomRootView(): ViewGroup? {
        return super.roomRootView()
    }

    override fun showCountBackwardDot(currentDotNum: Int, totalDotNum: Int) {
        this.countBackwardViewer?.setCurrDotNum(currentDotNum, totalDotNum)
    }

    override fun showOrGoneCountBackwardView(visible: Boolean) {
        ViewUtils.setVisibleOrGone(countBackwardViewer, visible)
    }

    override fun showOrGoneLyricView(visible: Boolean) {
        ViewUtils.setVisibleOrGone(lyricView, visible)
    }

    override fun showOrGoneTimeCountdownView(visible: Boolean) {
        // Switches the container rather than the text view, so the whole tip area shows or hides
        // while the text last set by updateTimeCountdownText is kept.
        ViewUtils.setVisibleOrGone(timeTipsContainer, visible)
    }

    override fun updateTimeCountdownText(text: String?) {
        this.timeTipsView?.text = text
    }
}
