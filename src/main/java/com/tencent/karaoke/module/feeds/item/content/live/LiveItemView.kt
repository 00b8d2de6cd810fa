/*
 * Renders one live-room entry in a feed. The item layout is inflated once. Each bindData call
 * stores the item, position and listener, then fills the avatar, user name, viewer count, mode
 * label and cover from the LiveItemData. Child views are looked up through a per-instance id
 * cache, so repeated binds skip findViewById. Avatar state, the avatar animation flag and the
 * exposure callback are set through separate calls and only take effect in the next bindAvatar, so
 * they must be set before bindData to apply to that bind. Avatar-area and cover clicks go through
 * static helpers to the stored ViewCallback, each with its own event code. Each method first
 * checks a switch bit and may hand the call to SwordProxy, skipping its own body when the proxy
 * reports the call as supported.
 */
package com.tencent.karaoke.module.feeds.item.content.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.click.ViewCallback
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageViewWithMask
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import app.feed.user.CoverUrlHelper
import feed.user.ExposureCallback
import app.liveitem.LiveItemData
import app.liveitem.LiveItemView2

class LiveItemView : FrameLayout, LiveItemView2 {
    /**
     * Last bound item. It is null until the first bindData, so every bind helper reads it with
     * safe calls.
     */
    private var itemData: LiveItemData? = null

    /**
     * Null until bound; onCoverClick sends no event while it is null.
     */
    private var position: Int? = null

    private var listener: ViewCallback? = null

    private var exposureCallback: ExposureCallback? = null

    /**
     * Passed unchanged to CommonAvatarView.setAvatarData. Changing it does not redraw the avatar
     * until the next bind.
     */
    private var avatarState = 0

    private var avatarAnimEnabled = true

    //region 缓存子View, 提高findViewById的性能
    /**
     * 缓存map
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * 辅助函数，用于快取一些经常使用的view
     */
    private fun findCachedView(id: Int): View? {
        // When the switch bit is on and the proxy supports the call, the proxy's view is returned,
        // and the cache is neither read nor filled.
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[18].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(id, this, 38547)
            if (result.isSupported) {
                return result.result as View?
            }
        }
        // A hit returns the cached view. On a miss findViewById runs, and only a non-null result
        // is stored, so an id that is absent is searched again on every call. Nothing is ever
        // removed; the layout is inflated only once, in initView, so the cached children stay
        // valid.
        return this.viewCache[id] ?: this.run {
            val v = this.findViewById<View>(id)
            v?.also { this@LiveItemView.viewCache[id] = it }
        }
    }
    //endregion

    //----------------------------------
    // constructor and initialization
    //----------------------------------

    constructor(context: Context) : super(context) { initView() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initView() }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { initView() }

    /**
     * Inflates item_live directly into this FrameLayout and prepares the cover view. It runs from
     * every constructor.
     */
    private fun initView() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[7].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 38459).isSupported) {
            return
        }
        LayoutInflater.from(context).inflate(R.layout.item_live, this)
        // Replaces any layout params with full width and wrapped height. The cover then gets a tag
        // under ignore_url_fit_view_size_transform, the live_default image as both default and
        // failure image, and a bottom mask drawable.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        (findCachedView(R.id.iv_cover) as CornerAsyncImageViewWithMask).setTag(R.id.ignore_url_fit_view_size_transform, 0)
        (findCachedView(R.id.iv_cover) as CornerAsyncImageViewWithMask).setAsyncDefaultImage(R.drawable.live_default)
        (findCachedView(R.id.iv_cover) as CornerAsyncImageViewWithMask).setAsyncFailImage(R.drawable.live_default)
        (findCachedView(R.id.iv_cover) as CornerAsyncImageViewWithMask).setMaskDrawable(resources.getDrawable(R.drawable.mask_bottom))
    }

    /**
     * Order matters: itemData is stored first because every bind helper below reads the field
     * rather than taking arguments. The payload argument is not read.
     */
    override fun bindData(itemData: LiveItemData, position: Int, payload: Any?, listener: ViewCallback?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[9].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(itemData, position, payload, listener), this, 38473).isSupported) {
            return
        }
        this.itemData = itemData
        // Report tags: the root gets "room_id:" plus the id (roomId 42 gives "room_id:42"), the
        // avatar gets the bare id, and the avatar layout gets a fixed key.
        setTag(R.id.report_view_tag, "room_id:${itemData.roomId}")
        (findCachedView(R.id.iv_avatar) as CommonAvatarView).setTag(R.id.report_view_tag, itemData.roomId)
        (findCachedView(R.id.avatarLayout) as ConstraintLayout).setTag(R.id.report_view_tag, "icon_roomownerHomepage")

        // note, 保存一些重要的字段, 一般用于回调给外部
        this.position = position
        // Position and listener are kept on the instance because the static click handlers read
        // them from there. A new avatar click listener that captures this bind's position is set
        // on each bind, replacing the previous one.
        this.listener = listener

        //为这个item的点击事件设定处理函数
        val clickListener = OnClickListener { view -> onAvatarClick(this, position, view) }
        //region 设置事件监听器
        (findCachedView(R.id.avatarLayout) as ConstraintLayout?)?.setOnClickListener(clickListener)
        (findCachedView(R.id.iv_cover) as CornerAsyncImageViewWithMask?)?.setOnClickListener { onCoverClick(this, it) }
        //endregion


        bindAvatar()
        bindUserName()
        bindPersonCount()
        bindLiveLabel()
        loadCover()
    }

    /**
     * Returns the proxy's View when it supports the call, otherwise the default from
     * LiveItemView2.
     */
    override val view: View
        get() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[15].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 38521)
            if (result.isSupported) {
                return result.result as View
            }
        }
        return super<LiveItemView2>.view
    }

    private fun bindAvatar() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[10].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 38487).isSupported) {
            return
        }
        // When itemData or its feedUserData is null, nothing happens: the avatar keeps its old
        // image and no exposure is reported. Otherwise the avatar gets the current avatarState and
        // avatarAnimEnabled, and the exposure callback receives the user data.
        this.itemData?.feedUserData?.let {
            (findCachedView(R.id.iv_avatar) as CommonAvatarView).setAvatarData(it.headerUrl, it.authValue, avatarState, avatarAnimEnabled)
            exposureCallback?.onExpose(it)
        }

    }


    private fun loadCover() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[13].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 38510).isSupported) {
            return
        }
        (findCachedView(R.id.iv_cover) as AsyncImageView?)?.let { coverView ->
            val imgUrl = CoverUrlHelper.resolveCoverUrl(itemData?.coverUrl)
            // A null coverUrl is still passed to CoverUrlHelper.resolveCoverUrl. Its resolved URL
            // is loaded here, with the default and failure images set in initView.
            coverView.setAsyncImage(imgUrl)
        }
    }

    private fun bindLiveLabel() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[13].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 38505).isSupported) {
            return
        }
        // gameStatus 3 shows "Link" and 2 shows the localized vs string. Every other value shows
        // "LIVE", including a null itemData or gameStatus, which is treated as 0.
        val label = when (itemData?.gameStatus ?: 0) {
            3 -> "Link"
            2 -> Global.getResources().getString(R.string.vs)
            else -> "LIVE"
        }

        (findCachedView(R.id.liveLabelTextView) as TextView?)?.text = label
    }

    /**
     * Writes onlineCount as-is; a null itemData gives null text, which leaves the TextView empty.
     */
    private fun bindPersonCount() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[12].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 38501).isSupported) {
            return
        }
        (findCachedView(R.id.personCountTextView) as TextView).text = itemData?.onlineCount
    }

    /**
     * A null itemData or feedUserData writes null, which clears the name.
     */
    private fun bindUserName() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[11].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 38494).isSupported) {
            return
        }
        (findCachedView(R.id.userNameTextView) as TextView?)?.text = itemData?.feedUserData?.nickName
    }

    /**
     * Only stored; applied at the next bindAvatar.
     */
    override fun setAvatarAnimEnabled(enabled: Boolean) {
        avatarAnimEnabled = enabled
    }

    /**
     * Only stored; applied at the next bindAvatar.
     */
    override fun setAvatarState(state: Int) {
        avatarState = state
    }

    override fun setExposureCallback(callback: ExposureCallback){
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[14].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(callback, this, 38517).isSupported) {
            return
        }
        // Only the latest callback is kept. It fires from bindAvatar, so a callback set after a
        // bind misses that bind's exposure.
        exposureCallback=callback
    }

    override fun onMainFocusGet() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[15].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 38526).isSupported) {
            return
        }
        // Delegates to the LiveItemView2 default.
        super<LiveItemView2>.onMainFocusGet()
    }

    override fun onRecycled() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[14].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 38513).isSupported) {
            return
        }
        // Only logs; the item, position, listener and cached views stay until the next bindData
        // overwrites them.
        LogUtil.d("LiveItemView", "onRecycled()")
    }

    override fun onVisibleChange(visible: Boolean) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[16].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(visible, this, 38531).isSupported) {
            return
        }
        super<LiveItemView2>.onVisibleChange(visible)
    }

    /**
     * The static handlers read state from the view passed to them, so they always see the position
     * and listener of the latest bind.
     */
    companion object {
        @JvmStatic
        private fun onAvatarClick(view: LiveItemView, position: Int, v: View) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[19].toInt() shr 1 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf(view, position, v), null, 38554).isSupported) {
                return
            }
            // Avatar clicks send event code 4, with the clicked child view as source and a null
            // extra. Nothing happens without a listener.
            view.listener?.run { this.onViewEvent(v, position, 4, null) }
        }

        @JvmStatic
        private fun onCoverClick(view: LiveItemView, v: View) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[20].toInt() shr 0 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf(view, v), null, 38561).isSupported) {
                return
            }
            // Cover clicks send event code 0, with the whole item view as source and 0 as the
            // extra. Nothing is sent before a position has been bound.
            view.position?.let { view.listener?.run { this.onViewEvent(view, it, 0, 0) } }
        }
    }
}
