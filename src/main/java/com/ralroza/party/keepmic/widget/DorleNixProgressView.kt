/*
 * Draws a horizontal bar by stretching the left part of one of two preloaded drawables, a success
 * bar or a grey fail bar, into a width set from code. Callers use postScale, setDrawFailBitmap and
 * postReset, which post to the view's queue. The companion helpers then update mScale, mWidth and
 * mIsDrawFailBitmap and call requestLayout. onMeasure replaces the width with mWidth, and onDraw
 * crops the chosen bitmap by mScale and draws it into the mWidth by height area. Each method and
 * custom accessor first checks a bit in SwordSwitches.switches5 and returns early when it is set
 * and SwordProxy reports the call as supported.
 */
package com.ralroza.party.keepmic.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.belrinor.singpal.R

/**
 * @Description: 护麦动效
 */
class DorleNixProgressView : View {
    companion object{
        private const val TAG = "DorleNixProgressView"

        /**
         * Runs on the UI thread through setDrawFailBitmap's post. Besides switching the bitmap, it
         * grows mWidth by one pixel before requestLayout, so each call widens the bar. Any
         * exception is caught and dropped.
         */
        @JvmStatic
        private fun applyDrawFailBitmap(isDrawFailBitmap: Boolean, self: DorleNixProgressView) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[270].toInt() shr 0 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf(isDrawFailBitmap, self), null, 11761).isSupported) return
            try {
                LogUtil.d(TAG, "setDrawFailBitmap | isDrawFailBitmap=$isDrawFailBitmap")
                self.mWidth++
                self.mIsDrawFailBitmap = isDrawFailBitmap
                self.requestLayout()
            } catch (e: Exception) {
            }
        }

        /**
         * Sets the crop fraction and the target width together. onDraw applies mScale to the
         * bitmap's own width, while realWidth becomes the measured width through onMeasure.
         */
        @JvmStatic
        private fun applyScale(scale: Float, realWidth: Int, self: DorleNixProgressView) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[270].toInt() shr 4 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf(scale, realWidth, self), null, 11765).isSupported) return
            try {
                LogUtil.d(TAG, "scale=$scale  realWidht=$realWidth")
                self.mScale = scale
                self.mWidth = realWidth
                self.requestLayout()
            } catch (e: Exception) {
            }
        }

        /**
         * Zeroes scale and width and returns to the success bitmap, so the next draw shows
         * nothing.
         */
        @JvmStatic
        private fun resetState(self: DorleNixProgressView) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[270].toInt() shr 7 and 1) > 0
                && SwordProxy.proxyOneArg(self, null, 11768).isSupported) return
            try {
                LogUtil.d(TAG, "reset")
                self.mScale = 0.0f
                self.mWidth = 0
                self.mIsDrawFailBitmap = false
                self.requestLayout()
            } catch (e: Exception) {
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initView()
    }

    var mIsDrawFailBitmap: Boolean = false
    var mFailBitmapWidth = 0
    var mFailBitmapHight = 0
    var mNormalBitmapWidth = 0
    var mNoramlBitmapHight = 0
    var mScale: Float = 0f
    var mWidth = 0
    private var bitmapPaint: Paint? = null
    /**
     * Backed by the nullable bitmapPaint. Reading it before initBitmapPaint has run throws
     * UninitializedPropertyAccessException, much like a lateinit property.
     */
    var mBitmappaint: Paint
        get() {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[265].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 11721)
                if (result.isSupported) return result.result as Paint
            }
            return bitmapPaint
                ?: throw UninitializedPropertyAccessException("lateinit property mBitmappaint has not been initialized")
        }
        set(value) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[265].toInt() shr 4 and 1) > 0
                && SwordProxy.proxyOneArg(value, this, 11725).isSupported) return
            bitmapPaint = value
        }
    /**
     * onDraw passes mBitRect to drawBitmap as the source rectangle within the bitmap, and mSrcRect
     * as the destination on the canvas.
     */
    var mBitRect = Rect()
        set(value) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[265].toInt() shr 5 and 1) > 0
                && SwordProxy.proxyOneArg(value, this, 11726).isSupported) return
            field = value
        }
    var mSrcRect = Rect()
        set(value) {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[265].toInt() shr 7 and 1) > 0
                && SwordProxy.proxyOneArg(value, this, 11728).isSupported) return
            field = value
        }

    var mNomalbitmap: Bitmap? = null
    var mFailbitmap: Bitmap? = null

    fun initView() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[266].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 11731).isSupported) return
        // initBitmapPaint runs first so mBitmappaint exists before any draw. An exception in one
        // step skips the remaining loads and is ignored.
        try {
            initBitmapPaint()
            loadNormalBitmap()
            loadFailBitmap()
        } catch (e: Exception) {
        }
    }

    fun loadFailBitmap() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[267].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 11740).isSupported) return
        // Only a BitmapDrawable yields a bitmap. For any other drawable, mFailbitmap stays null
        // and its size stays 0, so onDraw draws nothing in fail mode.
        val drawable = resources.getDrawable(R.drawable.solo_bg_bar_grey)
        if (drawable is BitmapDrawable) {
            mFailbitmap = drawable.bitmap
            mFailbitmap?.let {
                mFailBitmapWidth = it.width
                mFailBitmapHight = it.height
            }
        }
        LogUtil.d(TAG, "mFailBitmapWidth=$mFailBitmapWidth mFailBitmapHight=$mFailBitmapHight")
    }


    fun loadNormalBitmap() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[266].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 11734).isSupported) return
        // Same pattern as loadFailBitmap, applied to the success drawable.
        val drawable = resources.getDrawable(R.drawable.solo_bg_bar_success)
        if (drawable is BitmapDrawable) {
            mNomalbitmap = drawable.bitmap
            mNomalbitmap?.let {
                mNormalBitmapWidth = it.width
                mNoramlBitmapHight = it.height
            }
        }
        LogUtil.d(TAG, "mNormalBitmapWidth=$mNormalBitmapWidth mNoramlBitmapHight=$mNoramlBitmapHight")
    }


    fun initBitmapPaint() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[266].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 11732).isSupported) return
        mBitmappaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mBitmappaint.isFilterBitmap = true
        mBitmappaint.isDither = true
    }

    fun setDrawFailBitmap(isDrawFailBitmap: Boolean) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[267].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(isDrawFailBitmap, this, 11744).isSupported) return
        // View.post lets callers on any thread use this, while the state change itself happens
        // later on the UI thread.
        post {
            applyDrawFailBitmap(isDrawFailBitmap, this)
        }
    }



    fun postScale(scale: Float, realWidth: Int) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[268].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(scale, realWidth), this, 11745).isSupported) return
        post {
            applyScale(scale, realWidth, this)
        }
    }

    fun postReset() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[268].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 11747).isSupported) return
        post {
            resetState(this)
        }
    }

    override fun onDraw(canvas: Canvas?) {

        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[268].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(canvas, this, 11749).isSupported) return
        LogUtil.d(TAG, "onDraw | mIsDrawFailBitmap=$mIsDrawFailBitmap")
        // In right-to-left layouts the canvas is mirrored about the view's centre, so the bar
        // grows from the right edge instead of the left.
        if (RtlUtil.isLayoutRtl()) {
            canvas?.scale(-1f, 1f, (this.width / 2).toFloat(), (this.height / 2).toFloat());
        }

        // Example: with a 200×40 bitmap, mScale 0.5, mWidth 150 and a view 40 px high, the source
        // is 0,0 to 100,40 and the destination 0,0 to 150,40. The left half of the bitmap is
        // therefore stretched across 150 px. The source keeps the bitmap's full height, while the
        // destination uses the view's height.
        if (this.mIsDrawFailBitmap) {
            mFailbitmap?.let {
                mBitRect.set(0, 0, (mFailBitmapWidth * mScale).toInt(), mFailBitmapHight)
                mSrcRect.set(0, 0, mWidth, height)
                canvas?.drawBitmap(it, mBitRect, mSrcRect, mBitmappaint)
            }
        } else {
            mNomalbitmap?.let {
                mBitRect.set(0, 0, (mNormalBitmapWidth * mScale).toInt(), mNoramlBitmapHight)
                mSrcRect.set(0, 0, mWidth, height)
                canvas?.drawBitmap(it, mBitRect, mSrcRect, mBitmappaint)
            }
        }

        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[268].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(widthMeasureSpec, heightMeasureSpec), this, 11748).isSupported) return
        val specModel = MeasureSpec.getMode(widthMeasureSpec)
        // Keeps the parent's width mode but replaces the size with mWidth. With default View
        // measuring, EXACTLY and AT_MOST then give a width of mWidth, while UNSPECIFIED gives the
        // suggested minimum width.
        val newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(mWidth, specModel)
        super.onMeasure(newWidthMeasureSpec, heightMeasureSpec)
    }
}
