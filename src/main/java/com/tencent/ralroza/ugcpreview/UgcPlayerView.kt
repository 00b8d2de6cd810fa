/*
 * Declares a play-card list view: playback control, autoplay-on-Wi‑Fi and single-card flags, a
 * from-tag, and card and event listeners. createAdapter takes an AdapterWrapper that supplies the
 * item count, data by position, view holders, a header and state updates, and it may return null.
 * Each PlayCardViewHolder carries its card's foreground view and an optional UgcPreviewView
 * player, and Data is the per-card payload the wrapper returns.
 */
package com.tencent.ralroza.ugcpreview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.UiViewProvider

interface UgcPlayerView : UiViewProvider {
    fun startPlayback()
    fun pausePlayback()
    fun release()
    fun getCurrentPosition(): Int
    fun setAutoPlayWhenWifi(autoPlayWhenWifi: Boolean)
    fun setSinglePlay(singleCard: Boolean)
    fun notifyDataChanged()
    fun setPlayCardListener(playCardListener: PlayCardListener?)
    fun getPlayCardListener(): PlayCardListener?
    fun setEventListener(eventListener: UgcPreviewView2.PlayerViewEventListener?)
    fun getEventListener(): UgcPreviewView2.PlayerViewEventListener?
    fun setFromTag(fromTag: Int)
    fun getFromTag(): Int
    fun isPlaying(): Boolean
    fun createAdapter(adapterWrapper: AdapterWrapper): PlayCardAdapter?

    /**
     * 播放卡片回调
     */
    interface PlayCardListener {
        fun onPlayStart()
        fun onPlayStop()
    }

    /**
     * 适配器抽象类
     */
    abstract class PlayCardAdapter : RecyclerView.Adapter<PlayCardViewHolder>()

    /**
     * videoPlayer is nullable, so code using a holder must handle cards without a player view.
     */
    class PlayCardViewHolder(
        itemView: View,
        val foregroundView: View,
        val videoPlayer: UgcPreviewView?
    ) : RecyclerView.ViewHolder(itemView)

    /**
     * 适配器操作接口
     */
    interface AdapterWrapper {
        fun getRadius(): Int
        fun dispatchAction(config: UgcPreviewView2.Config)
        fun updateItemState(holder: PlayCardViewHolder, state: Boolean)
        fun updatePlayingState(holder: PlayCardViewHolder, playing: Boolean)
        fun createViewHolder(parent: ViewGroup, viewType: Int): PlayCardViewHolder
        fun addHeader(view: View)
        fun createHeaderView(parent: ViewGroup): View
        fun getItemCount(): Int
        fun isEmpty(): Boolean
        /**
         * Returns Data for a position; ugcId is its only non-null field, and every other field may
         * be null.
         */
        fun getItemData(position: Int): Data
        fun bindViewHolder(holder: PlayCardViewHolder, position: Int)
    }

    /**
     * 播放卡片数据
     */
    data class Data(
        val ugcId: String,
        val songId: String?,
        val coverUrl: String?,
        val songName: String?,
        val songUserName: String?
    )
}
