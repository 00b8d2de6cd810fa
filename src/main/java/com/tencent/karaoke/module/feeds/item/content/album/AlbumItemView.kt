/*
 * Shows one album entry in a feed list: a user header, a cover image and a title made of the album
 * name and its song count. The constructor inflates the layout and registers the single header
 * view. bindData then stores the position, listener and data, and fills the header, cover and
 * title. Click, recycle, avatar and exposure calls go either to the host listener or to every
 * header view in feedUserViews. Each guarded method first checks a bit in
 * SwordSwitches.switches16; when the bit is set and SwordProxy reports the call as supported, the
 * method returns without running its own body.
 */
package com.tencent.karaoke.module.feeds.item.content.album

import album.feed.AlbumItemData
import album.feed.AlbumItemView2
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui.click.ViewCallback
import com.tencent.karaoke.module.feeds.item.common.header.FeedUserView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageViewWithMask
import com.belrinor.singpal.R
import app.feed.user.CoverUrlHelper
import feed.user.ExposureCallback

/**
 * album.feed.AlbumItemData 视图
 */
class AlbumItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AlbumItemView2, View.OnClickListener {
    /**
     * Maps ids to views and is filled lazily by findCachedView, so repeated lookups skip the
     * view-tree search; it only ever holds views that were found.
     */
    private var cachedViews = mutableMapOf<Int, View>()
    /**
     * Bind, recycle, avatar and exposure calls are sent to each of these header views; init adds
     * exactly one.
     */
    private val feedUserViews = mutableListOf<FeedUserView>()

    /**
     * Both are set by bindData and handed back to the listener on click, so the host can tell
     * which row was tapped.
     */
    private var position = 0
    private var listener: ViewCallback? = null

    private var itemData: AlbumItemData? = null

    /**
     * Searches the tree only the first time an id is asked for. A missing id returns null and is
     * searched for again next time, because null is never stored. The cast is unchecked, so asking
     * for the wrong type fails only where the result is used.
     */
    fun <T : View> findCachedView(id: Int): T? {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[295].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(id, this, 38365)
            if (result.isSupported) {
                return result.result as T?
            }
        }
        var view: View? = cachedViews[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                cachedViews[id] = view
            }
        }
        return view as T?
    }

    init {
        // The layout is inflated straight into this view; the MATCH_PARENT/WRAP_CONTENT params
        // then make the row span the list width and fit its height to its content.
        LayoutInflater.from(context).inflate(R.layout.item_album, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // onClick reads this tag 0 from the clicked view and passes it to the listener as the
        // event type when the row itself is tapped.
        tag = 0
        setOnClickListener(this)

        // The more-menu is hidden in the album header. The !! means the layout must contain
        // R.id.fuv, or construction throws.
        feedUserViews.add(findCachedView<FeedUserView>(R.id.fuv)!!.apply {
            findViewById<ImageView>(R.id.iv_more_menu).visibility = View.GONE
        })
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: AlbumItemData, position: Int, extra: Any?, listener: ViewCallback?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[279].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(data, position, extra, listener),
                this,
                38237
            ).isSupported
        ) {
            return
        }

        // The report tag names the row by album id; for example, album id 42 gives "album_id:42".
        setTag(R.id.report_view_tag, "album_id:" + data.getAlbumId())
        this.position = position
        this.listener = listener
        itemData = data
        // The header is bound only when the data carries feed user data; otherwise it keeps
        // whatever it showed before.
        feedUserViews.forEach {
            itemData?.getFeedUserData()?.run {
                it.bindData3(this, position, extra, listener)
            }
        }

        // A missing cover url is passed to CoverUrlHelper.formatUrl as an empty string.
        findCachedView<CornerAsyncImageViewWithMask>(R.id.iv_cover)!!.run {
            setTag(
                R.id.ignore_url_fit_view_size_transform,
                0
            )
            setAsyncImage(CoverUrlHelper.formatUrl(itemData?.getCoverUrl() ?: ""))
        }

        findCachedView<TextView>(R.id.tv_album_name)!!.run {
            // The title is the album name followed, in parentheses, by the vod_n_pieces string
            // formatted with the song count; a missing count uses 0.
            text = itemData?.getAlbumName() + " (${this@AlbumItemView.context.resources.getString(R.string.vod_n_pieces, itemData?.getSongCount() ?: 0)})"
        }
    }

    /**
     * Returns the interface's default view unless the proxy supplies one.
     */
    override val view: View get() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[289].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 38316)
            if (result.isSupported) {
                return result.result as View
            }
        }
        return super.view
    }

    override fun onClick(v: View?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[282].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(v, this,
                38260
            ).isSupported
        ) {
            return
        }

        listener?.onViewEvent(this, position, v?.tag as Int, 0)
    }

    override fun onMainFocusGet() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[291].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(null, this,
                38336
            ).isSupported
        ) {
            return
        }
        super.onMainFocusGet()
    }

    /**
     * Only the header views are recycled here; the cover and title stay as they are until the next
     * bindData overwrites them.
     */
    override fun onRecycled() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[284].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(null, this,
                38273
            ).isSupported
        ) {
            return
        }
        feedUserViews.forEach { it.onRecycled() }
    }

    override fun onVisibleChange(isVisible: Boolean) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[293].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(
                isVisible, this,
                38346
            ).isSupported
        ) {
            return
        }
        super.onVisibleChange(isVisible)
    }

    /**
     * Like setAvatarState and setExposureCallback below, this is applied to every header view, so
     * all three follow the header added in init.
     */
    override fun setAvatarAnimEnabled(enabled: Boolean) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[285].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(
                enabled, this,
                38282
            ).isSupported
        ) {
            return
        }
        feedUserViews.forEach {
            it.setAvatarAnimEnabled(enabled)
        }
    }

    override fun setAvatarState(state: Int) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[287].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(
                state, this,
                38303
            ).isSupported
        ) {
            return
        }
        feedUserViews.forEach {
            it.setAvatarState(state)
        }
    }

    override fun setExposureCallback(callback: ExposureCallback) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[286].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(
                callback, this,
                38293
            ).isSupported
        ) {
            return
        }
        feedUserViews.forEach {
            it.setExposureCallback(callback)
        }
    }
}
