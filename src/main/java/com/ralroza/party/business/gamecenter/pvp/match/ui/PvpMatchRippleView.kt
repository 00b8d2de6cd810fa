/*
 * Draws expanding, fading white circles centred in the view for as long as it runs. start clears
 * the ripple list and sets isRunning. Each onDraw then drops expired ripples and draws the rest
 * with a radius and colour from computeRippleRadius and computeRippleColor. It adds a ripple once
 * 1200 ms have passed since the newest one and calls invalidate to get the next frame. stop clears
 * isRunning, so the next onDraw returns before invalidating, which ends the frame loop; detaching
 * from the window calls stop.
 */
package com.ralroza.party.business.gamecenter.pvp.match.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import java.util.LinkedList

/**
 * 自定义扩散ripple控件
 */
class PvpMatchRippleView @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Lifetime of one ripple: age 0 maps to progress 0, and at age 1400 ms the ripple is removed.
     */
    private val rippleDurationMs = 1400 // 每个波纹扩散属性
    /**
     * A new ripple starts at least 1200 ms after the previous one and each lasts 1400 ms, so at
     * most two ripples are drawn at once.
     */
    private val rippleIntervalMs = 1200 // 生成新波纹间隔
    private val paint = Paint().apply { style = Paint.Style.FILL }

    // 波纹集合
    private val ripples = LinkedList<Ripple>()
    /**
     * Gate for onDraw; when false, nothing is drawn and no further frame is requested.
     */
    private var isRunning = false

    fun start() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[175].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 8603).isSupported
        ) return
        // Drawing begins at the next onDraw, which start requests with a redraw.
        ripples.clear()
        isRunning = true
        invalidate()
    }

    fun stop() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[175].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 8605).isSupported
        ) return
        isRunning = false
        ripples.clear()
    }

    override fun onDetachedFromWindow() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[180].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 8648).isSupported
        ) return
        super.onDetachedFromWindow()
        stop()
    }

    override fun onDraw(canvas: Canvas?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[176].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(canvas, this, 8613).isSupported
        ) return
        super.onDraw(canvas)

        if (!isRunning) {
            return
        }

        // After the loop this holds the start time of the last ripple in the list, even one
        // removed this frame; with an empty list it stays 0, so a ripple is added on the first
        // frame once elapsedRealtime exceeds 1200 ms.
        var lastRippleTime = 0L
        val now = SystemClock.elapsedRealtime()
        val iterator = ripples.iterator()
        while (iterator.hasNext()) {
            val ripple = iterator.next()
            val age = now - ripple.startTime
            if (age < rippleDurationMs) {
                // Example: an age of 700 ms gives progress 700 / 1400 = 0.5.
                val progress = (age % rippleDurationMs).toFloat() / rippleDurationMs.toFloat()
                val radius = computeRippleRadius(progress)
                val curColor = computeRippleColor(progress)
                paint.color = curColor
                canvas?.drawCircle(measuredWidth / 2f, measuredHeight / 2f, radius, paint)
            } else {
                // Removing through the iterator avoids a ConcurrentModificationException while
                // walking the list.
                iterator.remove()
            }
            lastRippleTime = ripple.startTime
        }

        // 生成新的波纹
        if (now - lastRippleTime >= rippleIntervalMs) {
            val newRipple = Ripple()
            newRipple.startTime = now
            // The new ripple has age 0 and is first drawn on the next frame.
            ripples.addLast(newRipple)
        }

        // 安排下次重绘
        invalidate()
    }

    // 计算当前的半径
    fun computeRippleRadius(progress: Float): Float {
        // When the switch bit is set and the proxy reports the call supported, its Float result
        // replaces the computed radius.
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[178].toInt() shr 5) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(progress, this, 8630)
            if (result.isSupported) {
                return (result.result as Float)
            }
        }
        // Example: a 200 x 300 view gives maxRadius 100, so progress 0.5 draws a radius of 50.
        val maxRadius = measuredHeight.coerceAtMost(measuredWidth) / 2f
        // 当前半径由 0 线性过渡到 最大半径
        return maxRadius * progress
    }

    // 计算当前的颜色, 扩散到最大时 (1 - 1) * 透明度.不透明度随着扩散渐变消失
    fun computeRippleColor(progress: Float): Int {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[179].toInt() shr 1) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(progress, this, 8634)
            if (result.isSupported) {
                return (result.result as Int)
            }
        }
        // Peak alpha factor: at progress 0 the alpha is 0.3 * 100 = 30, hex 1e, giving #1eFFFFFF;
        // it falls linearly to 0 at progress 1.
        var dayOpacity = 0.3f
        // 计算透明度
        var alpha = ((1 - progress) * dayOpacity * 100).toInt()
        var alphaHex = Integer.toHexString(alpha)
        // The alpha needs two hex digits so the string has the eight-digit ARGB form: progress 0.5
        // gives alpha 15, hex f, padded to 0f for #0fFFFFFF.
        if (alphaHex.length < 2) {
            // 不够两位要补0
            alphaHex = "0$alphaHex"
        }
        var colorStr = "#${alphaHex}FFFFFF"
        try {
            // If parsing fails, the ripple is drawn fully transparent instead of the exception
            // leaving onDraw.
            return Color.parseColor(colorStr)
        } catch (ex: Exception) {
            LogUtil.i("PvpMatchRippleView", "getCurColor ex: $ex")
            return Color.parseColor("#00FFFFFF")
        }
    }

    /**
     * Holds only the start time, in elapsedRealtime milliseconds, which onDraw sets when it adds
     * the ripple.
     */
    class Ripple {
        /**
         * 波纹的开始时间
         */
        var startTime: Long = 0
    }

}
