/*
 * Adapts a Glide bitmap load to a single callback. The loaded bitmap is passed on when ready, and
 * a bitmap decoded from the default header drawable is passed instead when the load fails, so the
 * caller gets a bitmap either way.
 */
package com.lordaren.rif.room.widget

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.belrinor.singpal.R
import com.tencent.base.Global
import logging2.AppLog

class BitmapTarget(private val success: (Bitmap) -> Unit) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        AppLog.i(TAG, "[load] onResourceReady")
        success(resource)
    }

    /**
     * Only logs: the callback is not invoked here, so a cleared load hands nothing to the caller.
     */
    override fun onLoadCleared(drawable: Drawable?) {
        AppLog.e(TAG, "[load] onLoadCleared")
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // fall back to the default header image
        val placeholder = BitmapFactory.decodeResource(Global.getResources(), R.drawable.default_header)
        success(placeholder)
    }

    companion object {
        private const val TAG = "GlideImageView"
    }
}
