/*
 * Shows a feed row for an in-progress publish task, with its cover, progress bar, percent text,
 * title, and retry and cancel buttons. Inflation and click wiring happen once, in the init block.
 * bindData stores the PublishData, position and callback, then calls updateProgress, which redraws
 * everything from the stored item. The button handlers read the stored fields at tap time and
 * forward an event code to the callback, so no publishing work happens in this class.
 */
package com.tencent.karaoke.module.feeds.publish

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.audio.GlobalRuntime
import app.feed.PublishData
import app.feed.PublishTask
import app.ui.click.ViewCallback
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageViewWithMask
import com.belrinor.singpal.R

class FeedPublishLayout : LinearLayout, PublishTask {

    companion object {
        private const val TAG = "FeedPublishLayout"
    }

    /**
     * All three fields are null until bindData, and the click handlers and updateProgress read
     * them when they run rather than capturing them.
     */
    private var itemData: PublishData? = null
    private var feedPosition: Int? = null
    private var feedClickListener: ViewCallback? = null

    /**
     * Every constructor runs the init block after its super call, so the layout is inflated
     * whichever constructor is used.
     */
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        initView()
    }

    /**
     * Stores the task state and redraws at once, so a fresh PublishData passed here is how
     * progress changes reach the view.
     */
    override fun bindData(itemData: PublishData, feedPosition: Int, payload: Any?, feedClickListener: ViewCallback?) {
        this.itemData = itemData
        this.feedPosition = feedPosition
        this.feedClickListener = feedClickListener

        updateProgress()
    }

    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.feed_publish_layout, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Retry and cancel report codes 29 and 36 with the tapped image view and the position, or
        // -1 before bindData, and the log lines then show null names.
        findViewById<AppCompatImageView>(R.id.retryPublishImageView)?.setOnClickListener {
            LogUtil.i(TAG, "doRetryPublish-songName:${itemData?.songName}, albumName:${itemData?.albumName}")
            feedClickListener?.onViewEvent(it, feedPosition ?: -1, 29, null)}
        findViewById<AppCompatImageView>(R.id.cancelPublishImageView)?.setOnClickListener {
            LogUtil.i(TAG, "doCancelPublish-songName:${itemData?.songName}, albumName:${itemData?.albumName}")
            feedClickListener?.onViewEvent(it, feedPosition ?: -1, 36, null)}
    }

    /**
     * Exposes the layout itself as the task's view.
     */
    override val view: View get() = this

    @SuppressLint("SetTextI18n")
    fun updateProgress() {
        updateCover()

        // The comparison with true sends a null itemData or a null flag down the normal branch.
        if (itemData?.isPublishError == true) {
            // Error mode swaps in the error drawable, hides the percent text and shows both retry
            // and cancel.
            findViewById<ProgressBar>(R.id.bar_progress)?.progressDrawable =
                GlobalRuntime.getResources().getDrawable(R.drawable.publish_progress_error)

            findViewById<TextView>(R.id.progressTextView)?.visibility = GONE

            findViewById<AppCompatImageView>(R.id.retryPublishImageView)?.visibility = VISIBLE
            findViewById<AppCompatImageView>(R.id.cancelPublishImageView)?.visibility = VISIBLE
        } else {
            findViewById<ProgressBar>(R.id.bar_progress)?.progressDrawable =
                GlobalRuntime.getResources().getDrawable(R.drawable.publish_progress)

            findViewById<TextView>(R.id.progressTextView)?.visibility = VISIBLE

            // For progress 42 the text reads "42%".
            findViewById<TextView>(R.id.progressTextView)?.text = "${itemData?.progress}%"
            findViewById<AppCompatImageView>(R.id.retryPublishImageView)?.visibility = GONE
            findViewById<AppCompatImageView>(R.id.cancelPublishImageView)?.visibility = GONE
        }

        // The bar value falls back to 0 when there is no item or no progress, in either mode.
        findViewById<ProgressBar>(R.id.bar_progress)?.progress = itemData?.progress ?: 0
        findViewById<TextView>(R.id.uploadTitleTextView)?.text = itemData?.progressDesc
    }

    /**
     * Does nothing without itemData. Albums get feed_album_default_small and load coverUrl
     * directly, while other items get default_cover and pass coverUrl and albumMid to CoverUtil.
     */
    fun updateCover() {
        itemData?.let {
            if (it.isAlbum) {
                findViewById<CornerAsyncImageViewWithMask>(R.id.coverImageView)?.setAsyncDefaultImage(R.drawable.feed_album_default_small)
                findViewById<CornerAsyncImageViewWithMask>(R.id.coverImageView)?.setAsyncImage(it.coverUrl)
            } else {
                findViewById<CornerAsyncImageViewWithMask>(R.id.coverImageView)?.setAsyncDefaultImage(R.drawable.default_cover)
                CoverUtil.setCoverWithDefaultImage(
                    findViewById<CornerAsyncImageViewWithMask>(R.id.coverImageView), it.coverUrl, it.albumMid, null
                )
            }
        }
    }

    /**
     * Only logs, and the bound data is kept until the next bindData.
     */
    override fun onRecycled() {
        LogUtil.i(TAG, "onRecycled")
    }
}
