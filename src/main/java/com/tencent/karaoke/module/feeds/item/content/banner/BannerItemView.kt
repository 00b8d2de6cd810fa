/*
 * Shows one banner image in a feed list and reports its exposure and clicks. Construction runs
 * initView, which inflates the layout, shows a placeholder, records the cover size and saves the
 * default scale type. showFragment must supply a PageHierarchy fragment before bindData or
 * onClick, because both cast it to read page id and name. bindData resets the cover when the url
 * changes and starts a preload with this view as listener. onImageLoaded swaps the picture in only
 * if it matches the bound url. Guarded methods return early when their SwordSwitches bit is set
 * and SwordProxy supports the call.
 */
package com.tencent.karaoke.module.feeds.item.content.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import banner.BannerItemData
import banner.BannerView2
import app.ui.click.ViewCallback
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.imageview.corner.CornerImageView
import com.belrinor.singpal.R
import exposure.PageHierarchy
import imageoptions.ImageOptions
import app.imageloader.ImageLoadNotifier
import app.imageloader.ImageLoader
import app.feed2.FeedsReportHelper
import app.audio.GlobalRuntime

class BannerItemView : ConstraintLayout, BannerView2, View.OnClickListener, ImageLoader.ImageLoadListener {

    private var listener: ViewCallback? = null
    private var fragment: Fragment? = null
    private var position: Int = 0
    private var itemData: BannerItemData? = null
    /**
     * Holds the cover's layout scale type, saved in initView, so that binding a new url undoes the
     * CENTER_CROP set by onImageLoaded.
     */
    private var defaultScaleType: ImageView.ScaleType? = null

    /**
     * The load size for preloads; initView copies it from the cover's layout params, which can be
     * the MATCH_PARENT or WRAP_CONTENT constants rather than pixels.
     */
    private val imageSize = ImageOptions()

    /**
     * Maps ids to views; it is filled lazily by findCachedView and never stores null.
     */
    private var cachedViews = mutableMapOf<Int, View>()

    /**
     * Every constructor also runs the init block at the end of the class, which calls initView.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Searches the tree only the first time an id is asked for, and looks up a missing id again on
     * later calls. The cast is unchecked.
     */
    fun <T : View> findCachedView(id: Int): T? {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[299].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(id, this, 38394)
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

    override fun bindData(data: BannerItemData, position: Int, extra: Any?, listener: ViewCallback?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[285].toInt() shr 0 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(data, position, extra, listener),
                this,
                38281
            ).isSupported
        ) {
            return
        }

        // A new picture starts from the placeholder, so a pending or failed load shows no earlier
        // banner.
        if (data.feedPicUrl != itemData?.feedPicUrl) {
            defaultScaleType?.let { findCachedView<CornerImageView>(R.id.iv_cover)!!.scaleType = it }
            findCachedView<CornerImageView>(R.id.iv_cover)!!.setImageDrawable(resources.getDrawable(R.drawable.banner_logo))
            findCachedView<CornerImageView>(R.id.iv_cover)!!.background = resources.getDrawable(R.drawable.bg_banner)
        }
        itemData = data
        // The report tag uses actId when present and otherwise feedId; for example, a null actId
        // with feedId "f9" gives "activ_id:f9".
        if (data.actId != null) {
            findCachedView<CornerImageView>(R.id.iv_cover)!!.setTag(R.id.report_view_tag, "activ_id:" + data.actId)
        } else {
            findCachedView<CornerImageView>(R.id.iv_cover)!!.setTag(R.id.report_view_tag, "activ_id:" + data.feedId)
        }
        this.position = position
        this.listener = listener
        itemData?.feedPicUrl?.let {
            // This view is the load listener. The cover only changes in onImageLoaded with a
            // non-null drawable for the bound url.
            ImageLoader.getInstance().preloadImage(GlobalRuntime.getContext(), it, imageSize, this)
        }
        // Exposure is reported on every bind, with panel_position set to the row position and
        // position fixed at 0.
        FeedsReportHelper.instance.reportLeaderOrFriendsPlayOrRecmdBlockExposure(HashMap<String, Any?>().apply {
            put("page_id", (fragment as PageHierarchy).pageId)
            put("page_name", (fragment as PageHierarchy).pageName)
            put("panel_position", this@BannerItemView.position)
            put("position", 0)
            put("view", findCachedView<CornerImageView>(R.id.iv_cover)!!)
            put("feed_data", data)
        })
    }

    override val view: View get() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[294].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 38359)
            if (result.isSupported) {
                return result.result as View
            }
        }
        return super.view
    }

    /**
     * init calls this once; calling it again would inflate a second copy of the layout into this
     * view.
     */
    fun initView() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[280].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(null, this,
                38245
            ).isSupported
        ) {
            return
        }

        LayoutInflater.from(context).inflate(R.layout.item_banner, this)
        setTag(R.id.report_view_tag, "activ_panel")
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findCachedView<CornerImageView>(R.id.iv_cover)!!.setImageDrawable(resources.getDrawable(R.drawable.banner_logo))
        findCachedView<CornerImageView>(R.id.iv_cover)!!.background = resources.getDrawable(R.drawable.bg_banner)

        // Read before any bind, so every preload asks for the size the layout gives the cover.
        imageSize.width = findCachedView<CornerImageView>(R.id.iv_cover)!!.layoutParams.width
        imageSize.height = findCachedView<CornerImageView>(R.id.iv_cover)!!.layoutParams.height
        findCachedView<CornerImageView>(R.id.iv_cover)!!.setOnClickListener(this)
        defaultScaleType = findCachedView<CornerImageView>(R.id.iv_cover)!!.scaleType
    }

    /**
     * Stores the host fragment whose page id and name go into the exposure and click reports; both
     * places cast it to PageHierarchy.
     */
    override fun showFragment(fragment: Fragment?) {
        this.fragment = fragment
    }

    override fun onClick(v: View?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[291].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(v, this,
                38335
            ).isSupported
        ) {
            return
        }
        // The listener always receives event type 0 here, whichever view was clicked.
        listener?.onViewEvent(
            this, position, 0, 0
        )

        // Uses the same keys as the exposure report; feed_data is left out when nothing has been
        // bound yet.
        val reportMap = HashMap<String, Any?>()
        itemData?.run {
            reportMap["feed_data"] = this
        }
        reportMap["view"] = v!!

        reportMap["page_id"] = (fragment as PageHierarchy)?.pageId
        reportMap["page_name"] = (fragment as PageHierarchy)?.pageName
        reportMap["panel_position"] = position
        reportMap["position"] = 0

        FeedsReportHelper.instance.reportBannerBlockClick(reportMap)
    }

    /**
     * Ignores results that are late or empty. If a load for an earlier url finishes after the view
     * was rebound, or a load has no drawable, the current cover is left alone. Clearing the
     * background removes the placeholder backing once the real picture shows.
     */
    override fun onImageLoaded(url: String?, drawable: Drawable?, options: ImageOptions?, extra: Any?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[289].toInt() shr 0 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(url, drawable, options, extra),
                this,
                38313
            ).isSupported
        ) {
            return
        }

        if (drawable != null && url == itemData?.feedPicUrl) {
            findCachedView<CornerImageView>(R.id.iv_cover)!!.scaleType = ImageView.ScaleType.CENTER_CROP
            findCachedView<CornerImageView>(R.id.iv_cover)!!.setImageDrawable(drawable)
            findCachedView<CornerImageView>(R.id.iv_cover)!!.background = null
        }
    }

    /**
     * A failed load leaves the placeholder set by initView or bindData in place.
     */
    override fun onImageLoadFail(url: String?, exception: ImageLoader.ImageException?, options: ImageOptions?) {
    }

    /**
     * This method and the two after it pass progress, start and cancel events on to
     * ImageLoadNotifier with this view as the source.
     */
    override fun onImageProgress(url: String?, progress: Float, options: ImageOptions?) {
        ImageLoadNotifier.notifyLoadProgress(this, url, progress, options)
    }

    override fun onImageStarted(url: String?, options: ImageOptions?) {
        ImageLoadNotifier.notifyLoadStarted(this, url, options)
    }

    override fun onImageLoadCancel(url: String?, options: ImageOptions?) {
        ImageLoadNotifier.notifyLoadCancel(this, url, options)
    }

    /**
     * Replaces the cover's report tag set by bindData until the next bind writes it again.
     */
    fun setViewTag(tag: String) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[282].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(
                tag, this,
                38262
            ).isSupported
        ) {
            return
        }
        findCachedView<CornerImageView>(R.id.iv_cover)!!.setTag(R.id.report_view_tag, tag)
    }

    override fun onMainFocusGet() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[296].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(null, this,
                38369
            ).isSupported
        ) {
            return
        }
        super.onMainFocusGet()
    }

    /**
     * Nothing is released on recycle; a pending preload still reports back to this view, and the
     * url check in onImageLoaded filters out its result.
     */
    override fun onRecycled() {
    }

    override fun onVisibleChange(isVisible: Boolean) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[297].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(
                isVisible, this,
                38379
            ).isSupported
        ) {
            return
        }
        super.onVisibleChange(isVisible)
    }

    /**
     * This block comes after all property initializers, so cachedViews and imageSize already exist
     * when initView uses them.
     */
    init {
        initView()
    }
}
