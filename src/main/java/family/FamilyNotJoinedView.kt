/*
 * Shows a feed card whose cover is clicked to report a TYPE_JOIN_FAMILY event to the bound
 * ViewCallback, and whose picture is loaded from the item's URL. bindData records the callback and
 * position, resets the cover to its placeholder when the URL changes, and starts a load with this
 * view as listener. onImageLoaded swaps in the picture only for the URL last bound, so a late
 * result for an earlier URL is dropped. View lookup, focus and visibility go through
 * ItemView.ItemViewDefaults. Most entry points can first be taken over by SwordProxy when their
 * bit in SwordSwitches.switches16 is set.
 */
package family

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.audio.GlobalRuntime
import app.imageloader.ImageLoadNotifier
import app.imageloader.ImageLoader
import app.ui.click.ViewCallback
import imageoptions.ImageOptions
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.imageview.corner.CornerImageView
import com.belrinor.singpal.R

class FamilyNotJoinedView
constructor(
    context: Context,
    private val fragment: Fragment,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ItemView, ImageLoader.ImageLoadListener,
    View.OnClickListener {

    companion object {
        /**
         * Event type passed to ViewCallback.onViewEvent on a cover click.
         */
        private const val TYPE_JOIN_FAMILY = 44
    }

    // Set by each bindData; while it is null, clicks are dropped.
    private var mListener: ViewCallback? = null
    // One options object shared by every load; init sizes it from the cover's layout params.
    private val mImageOptions =
        ImageOptions()
    // Position from the last bindData, reported back with click events.
    private var mPosition = 0
    // URL requested by the latest bindData; results for any other URL are ignored.
    private var mBoundUrl: String? = null
    // The cover's scale type as inflated, captured before any loaded picture switches it to
    // CENTER_CROP, so bindData can restore it with the placeholder.
    private var mDefaultScaleType: ImageView.ScaleType? = null

    init {
        // Inflates into this layout itself, so findViewById finds the cover among this view's
        // children.
        LayoutInflater.from(context).inflate(R.layout.item_family_not_joined, this)
        setTag(R.id.report_view_tag, "FamilyNotJoined")
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Starts with the placeholder logo over the placeholder background, the same pair bindData
        // restores when the URL changes.
        findViewById<CornerImageView>(R.id.iv_cover).setImageDrawable(
            resources.getDrawable(
                R.drawable.banner_logo
            )
        )
        findViewById<CornerImageView>(R.id.iv_cover).background =
            resources.getDrawable(R.drawable.bg_banner)
        // Loads are sized from the cover's declared layout width and height, read here before any
        // layout pass.
        mImageOptions.width = findViewById<CornerImageView>(R.id.iv_cover).layoutParams.width
        mImageOptions.height = findViewById<CornerImageView>(R.id.iv_cover).layoutParams.height
        // Clicks are taken from the cover alone, with this view as listener.
        findViewById<CornerImageView>(R.id.iv_cover).setOnClickListener(this)
        mDefaultScaleType = findViewById<CornerImageView>(R.id.iv_cover).scaleType
    }

    // Returns the proxy's view when supported; otherwise the view from ItemView's default helper,
    // which !! requires to be non-null.
    override val view: View get() {
        // Let SwordProxy handle the call when its switch is on.
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[296].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 38370)
            if (result.isSupported) {
                return result.result as View
            }
        }
        return ItemView.ItemViewDefaults.getView(this)!!
    }

    override fun onClick(v: View?) {
        val switches16 = SwordSwitches.switches16
        // When bit 7 of switches16[294] is set and SwordProxy supports id 38360, the proxy takes
        // the click and the callback is not called.
        if (switches16 != null && (switches16[294].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(v, this, 38360).isSupported
        ) {
            return
        }
        // With no callback bound the click is dropped; otherwise it reports this card, its
        // position, TYPE_JOIN_FAMILY and 0.
        if (mListener != null) {
            mListener!!.onViewEvent(
                this, mPosition, TYPE_JOIN_FAMILY, 0
            )
        }
    }

    // Cancel, start and progress are each passed on to ImageLoadNotifier with this view as source.
    override fun onImageLoadCancel(url: String?, options: ImageOptions?) {
        ImageLoadNotifier.notifyCancelled(this, url, options)
    }

    // A failed load leaves whichever placeholder init or bindData set.
    override fun onImageLoadFail(
        url: String?,
        reason: ImageLoader.ImageException?,
        options: ImageOptions?
    ) {
    }

    override fun onImageLoaded(
        url: String?,
        drawable: Drawable?,
        options: ImageOptions?,
        loadingTimeInMs: Any?
    ) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[292].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    url,
                    drawable,
                    options,
                    loadingTimeInMs
                ), this, 38341
            ).isSupported
        ) {
            return
        }
        // Example: bind URL A, then rebind the recycled card to B; when A's load finishes, A
        // differs from mBoundUrl B and is ignored, as is any null drawable.
        if (drawable != null && url == mBoundUrl) {
            // CENTER_CROP fills the cover with the picture, and the placeholder background is
            // cleared so it no longer shows around it.
            findViewById<CornerImageView>(R.id.iv_cover).setScaleType(ImageView.ScaleType.CENTER_CROP)
            findViewById<CornerImageView>(R.id.iv_cover).setImageDrawable(drawable)
            findViewById<CornerImageView>(R.id.iv_cover).background = null
        }
    }

    override fun onImageProgress(
        url: String?,
        current: Float,
        options: ImageOptions?
    ) {
        ImageLoadNotifier.notifyProgress(this, url, current, options)
    }

    override fun onImageStarted(url: String?, options: ImageOptions?) {
        ImageLoadNotifier.notifyStarted(this, url, options)
    }

    override fun onMainFocusGet() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[297].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 38378).isSupported
        ) {
            return
        }
        // Without a supported proxy call, focus handling falls to ItemView's default helper.
        ItemView.ItemViewDefaults.onMainFocusGet(this)
    }

    // Nothing is released on recycle; the next bindData resets the cover if its URL differs.
    override fun onRecycled() {}

    override fun onVisibleChange(visible: Boolean) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[297].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(java.lang.Boolean.valueOf(visible), this, 38384).isSupported
        ) {
            return
        }
        ItemView.ItemViewDefaults.onVisibleChange(this, visible)
    }

    override fun bindData(
        itemData: FamilyNotJoinedItemData,
        position: Int,
        payload: Any?,
        callback: ViewCallback?
    ) {
        val switches16 = SwordSwitches.switches16
        // A supported proxy call replaces the whole bind, leaving callback, position and mBoundUrl
        // as they were.
        if (switches16 != null && (switches16[289].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    itemData,
                    Integer.valueOf(position),
                    payload,
                    callback
                ), this, 38320
            ).isSupported
        ) {
            return
        }
        // Callback and position are replaced on every bind, even when the URL is the same.
        mListener = callback
        mPosition = position
        val url: String = itemData.picUrl
        // Only a new URL resets the cover; rebinding the same URL keeps the shown picture instead
        // of flashing the placeholder.
        if (url != mBoundUrl) {
            val cover = findViewById<CornerImageView>(R.id.iv_cover)
            // Restores the inflated scale type, undoing CENTER_CROP left by an earlier picture.
            mDefaultScaleType?.let { cover.setScaleType(it) }
            cover.setImageDrawable(resources.getDrawable(R.drawable.banner_logo))
            cover.background = resources.getDrawable(R.drawable.bg_banner)
        }
        // Recorded before the load starts, so a result for this URL passes the check in
        // onImageLoaded whenever it arrives.
        mBoundUrl = url
        // A load starts on every bind, the same URL included, using the context from GlobalRuntime
        // rather than this view's.
        ImageLoader.getInstance().preloadImage(GlobalRuntime.getContext(), url, mImageOptions, this)
    }
}
