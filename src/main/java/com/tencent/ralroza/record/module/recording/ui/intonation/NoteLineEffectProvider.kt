package com.tencent.ralroza.record.module.recording.ui.intonation

import android.graphics.Path
import android.graphics.PathDashPathEffect
import displayutil.DisplayUtil

// 音符线不同类型的绘制效果
object NoteLineEffectProvider {

    // 圆点部分
    var dotRadius: Float = DisplayUtil.dipToPx(6) / 2f // 点半径
        private set
    /**
     * The advance is twice the dot diameter, so the gap between dots is one diameter. For example,
     * radius 9px gives advance 36px.
     */
    var dashAdvance: Float = 2 * dotRadius * 2 // 点重复周期
        private set
    var lineOffset: Float = 0f // 偏移量
        private set

    /**
     * Built once, on first use, from the values at that moment.
     */
    private val DOT_EFFECT: PathDashPathEffect by lazy {
        val dot = Path().apply {
            addCircle(dotRadius, dotRadius, dotRadius, Path.Direction.CW)
        }
        PathDashPathEffect(dot, dashAdvance, lineOffset, PathDashPathEffect.Style.TRANSLATE)
    }

    fun getDotEffect(): PathDashPathEffect {
        return DOT_EFFECT
    }

    fun getEffectForType(type: Int): PathDashPathEffect? {
        return when (type) {
            // Every other type gets null, meaning no effect.
            1 -> getDotEffect()
            else -> { null }
        }
    }

    /** The provider itself, for callers that reach it through instance. */
    val instance: NoteLineEffectProvider
        get() = this

    /** The dash period of the dotted line (dashAdvance). */
    val dashWidth: Float
        get() = dashAdvance
}
