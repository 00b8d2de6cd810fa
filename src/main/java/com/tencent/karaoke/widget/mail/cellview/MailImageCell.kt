/*
 * Shows an image inside a mail chat bubble and sizes it to fit between minSize and maxSize. The
 * image comes either from a remote URL, loaded asynchronously, or from a local file, decoded
 * synchronously. Each setter records its source in url or localPath for openBigImage to read
 * later. Each setter also cancels loads still pending on the Main-dispatcher scope, so a late
 * download cannot replace a newer image.
 */
package com.tencent.karaoke.widget.mail.cellview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.tencent.wesing.mailservice_interface.model.CellImageV2
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import router.Router

class MailImageCell(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), CoroutineScope {

    private val TAG = "MailImageCell"
    var bgImageView: CornerAsyncImageView
    var fgImageView: ImageView
    var url: String? = null
    var localPath: String? = null
    /**
     * Jobs launched from this cell run on the main thread, so they can update views directly;
     * coroutineContext exposes this scope's context.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Pixel bounds used by fixDrawableSizeDp, converted from dp once when the cell is built.
     */
    val maxSize = DisplayUtil.dipToPx(196f).toFloat()
    val minSize = DisplayUtil.dipToPx(64f).toFloat()

    init {
        inflate(context, R.layout.mail_image_cell, this)

        bgImageView = findViewById(R.id.mail_image_bg)
        fgImageView = findViewById(R.id.mail_image_fg)

        applyBubbleStyle(context, attrs)
    }

    fun applyBubbleStyle(context: Context, attrs: AttributeSet) {
        // Index 0 of the MailCell styleable holds the bubble side; any value other than left or
        // right keeps the default background and corners, though the click listener is still
        // attached.
        val a = context.obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.MailCell)
        val bubble = a.getString(0)
        a.recycle()

        when (bubble) {
            "left" -> {
                // In right-to-left layouts the gray and red frames swap sides.
                if (RtlUtil.isLayoutRtl()) {
                    setBackgroundResource(R.drawable.mail_bubble_red_frame_selector)
                } else {
                    setBackgroundResource(R.drawable.mail_bubble_gray_frame_selector)
                }

                bgImageView.setCornerRadius(0f, 10f, 10f, 10f)
            }

            "right" -> {
                if (RtlUtil.isLayoutRtl()) {
                    setBackgroundResource(R.drawable.mail_bubble_gray_frame_selector)
                } else {
                    setBackgroundResource(R.drawable.mail_bubble_red_frame_selector)
                }

                bgImageView.setCornerRadius(10f, 0f, 10f, 10f)
            }
        }

        bgImageView.setOnClickListener {
            openBigImage(context, it)
        }
    }

    private fun openBigImage(context: Context, it: View?) {
        // A remote url takes precedence over a local path; with neither set, a click does nothing.
        if (!this.url.isNullOrEmpty()) {
            Router.getInstance().build("/page_mail/mail_big_image")
                .withString("image_url", this.url)
                .withTransition(R.anim.activity_zoom_in, 0)
                .navigation(context)
        } else if (!this.localPath.isNullOrEmpty()) {
            Router.getInstance().build("/page_mail/mail_big_image")
                .withString("local_path", this.localPath)
                .withTransition(R.anim.activity_zoom_in, 0)
                .navigation(context)
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    fun setImageResourceFromUrl(cellImageV2: CellImageV2?) {
        if (cellImageV2 == null) {
            return
        }

        // The cell shows the thumbnail, or the full image when there is no thumbnail; only the
        // full image URL is kept for the big-image page.
        var thumbUrl = cellImageV2.thumbnailUrl
        if (thumbUrl.isNullOrEmpty()) {
            thumbUrl = cellImageV2.img
        }

        if (thumbUrl.isNullOrEmpty()) {
            return
        }

        val isLike = cellImageV2.style == 1

        // A null img keeps whatever url an earlier call stored.
        cellImageV2.img?.let {
            url = it
        }

        // Stops a load from an earlier call so its result cannot overwrite this one.
        coroutineContext.cancelChildren()
        launch {
            val draw = loadDrawable(thumbUrl)

            if (isLike) {
                bgImageView.setImageDrawable(draw)
                fgImageView.visibility = View.VISIBLE
            } else {
                fgImageView.visibility = View.GONE

                // Server-given dimensions win; otherwise the drawable's intrinsic size passed
                // through dipToPx is used, and a failed load gives 0.
                val size = fixDrawableSizeDp(
                    cellImageV2.width ?: DisplayUtil.dipToPx((draw?.intrinsicWidth ?: 0).toFloat()).toInt(),
                    cellImageV2.height ?: DisplayUtil.dipToPx((draw?.intrinsicHeight ?: 0).toFloat()).toInt()
                )
                val layoutParams = bgImageView.layoutParams
                if (size != null) {
                    layoutParams.width = size.first.toInt()
                }
                if (size != null) {
                    layoutParams.height = size.second.toInt()
                }
                bgImageView.layoutParams = layoutParams
                bgImageView.setImageDrawable(draw)
            }
        }
    }

    fun setImageSourceFromLocalFile(localFile: String?) {
        if (localFile == null) {
            return
        }
        // Runs on the calling thread; clearing url makes a click open this local path.
        coroutineContext.cancelChildren()
        url = null
        localPath = localFile
        // If decoding fails, url and localPath have already changed while the old image stays
        // shown.
        val bitmap = BitmapFactory.decodeFile(localFile) ?: return
        val draw = BitmapDrawable(context.resources, bitmap)
        val size = fixDrawableSizeDp(draw.intrinsicWidth, draw.intrinsicHeight)

        val layoutParams = bgImageView.layoutParams
        layoutParams.width = size?.first?.toInt() ?: return
        layoutParams.height = size.second.toInt()
        bgImageView.layoutParams = layoutParams
        bgImageView.setImageBitmap(
            Bitmap.createScaledBitmap(bitmap, size.first.toInt(), size.second.toInt(), false)
        )
    }

    // Fits the image into [minSize, maxSize] while keeping its aspect ratio.
    private fun fixDrawableSizeDp(w: Int?, h: Int?): Pair<Float, Float>? {
        // Example with maxSize 588 and minSize 192: 1200x600 has ratio 2, giving (588, 294);
        // 2000x200 has ratio 10 and 58.8 is below minSize, giving (588, 192). Only squares are
        // raised to minSize, other images within maxSize come back unchanged, and 0x0 makes a NaN
        // ratio that fails every test, giving (0, 0).
        LogUtil.d(TAG, "fixDrawableSizeDp ${w},${h}")
        if (w == null || h == null) {
            return null
        }

        val ratio = w.toFloat() / h.toFloat()

        if (ratio > 1 && w.toFloat() > maxSize) {
            return Pair(
                maxSize,
                if (maxSize / ratio > minSize) {
                    maxSize / ratio
                } else {
                    minSize
                }
            )
        }

        if (ratio < 1 && h.toFloat() > maxSize) {
            return Pair(
                if (maxSize * ratio > minSize) {
                    maxSize * ratio
                } else {
                    minSize
                },
                maxSize
            )
        }

        // Exact float equality, so only w == h reaches the square branches.
        if (ratio == 1f && w.toFloat() > maxSize) {
            return Pair(
                maxSize,
                maxSize
            )
        }

        if (ratio == 1f && w.toFloat() < minSize) {
            return Pair(
                minSize,
                minSize
            )
        }

        return Pair(
            w.toFloat(),
            h.toFloat()
        )
    }
}
