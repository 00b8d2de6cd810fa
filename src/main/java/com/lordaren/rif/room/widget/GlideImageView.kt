/*
 * An image view that starts Glide loads in two ways. loadBitmap hands the decoded bitmap to a
 * callback through BitmapTarget. loadWithCircleCrop draws a circle-cropped image into the view
 * itself, showing a placeholder resource meanwhile. The request manager bound to this view is
 * created lazily, on the first circle-crop load.
 */
package com.lordaren.rif.room.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.annotation.MainThread
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lordaren.base.util.ActivityUtil
import com.belrinor.singpal.R
import logging2.AppLog

class GlideImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    private val requestManagerLazy = lazy { Glide.with(this) }
    private val rm by requestManagerLazy

    fun loadBitmap(url: String, success: (Bitmap) -> Unit) {
        AppLog.i(TAG, "[load] url:$url")
        // Glide refuses to start a load for a destroyed activity, so the request is skipped and
        // the callback is never called in that case.
        if (!ActivityUtil.isActivityValid(context)) {
            AppLog.i(TAG, "[load] You cannot start a load for a destroyed activity")
            return
        }
        // Uses the context rather than this view, so the load is tied to the activity's lifecycle
        // and not to the view's.
        val request = Glide.with(context).asBitmap().load(url)
        request.into(BitmapTarget(success))
    }

    @MainThread
    fun loadWithCircleCrop(url: String, defaultResId: Int = R.drawable.default_header) {
        AppLog.d(TAG, "[loadWithCircleCrop] url:$url, defaultResId:$defaultResId")
        val requestOption = RequestOptions().circleCrop()
        // Exceptions thrown while starting the load are caught and logged, so they never reach the
        // caller.
        try {
            rm.load(url).placeholder(defaultResId).apply(requestOption).into(this)
        } catch (e: Exception) {
            e.printStackTrace()
            AppLog.e(TAG, "[loadWithCircleCrop] $e")
        }
    }

    companion object {
        private const val TAG = "GlideImageView"
    }
}
