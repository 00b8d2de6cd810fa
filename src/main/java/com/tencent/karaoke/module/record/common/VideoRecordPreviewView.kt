/*
 * A ConstraintLayout that hosts the effects preview. It inflates a layout holding a preview
 * container and a chorus mask. attachEffectView creates a MagicEffectView for the given
 * MagicEffectManager, places it in the container and sizes the container by aspect ratio.
 * pauseRendering then limits that view to drawing on request. glView can be read from outside but
 * is set only by attachEffectView.
 */
package com.tencent.karaoke.module.record.common

import android.content.Context
import android.graphics.Matrix
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.intoo.effect.kit.MagicEffectManager
import com.tencent.intoo.effect.kit.MagicEffectView
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

class VideoRecordPreviewView(
    context: Context,
    attributes: AttributeSet? = null
) :
    ConstraintLayout(context, attributes) {
    private val TAG: String = "VideoRecordPreviewView"
    private val previewContainer: FrameLayout
    private val chorusMask: View
    private var matrix: Matrix? = null
    var glView: MagicEffectView? = null
        private set

    init {
        inflate(context, R.layout.recording_video_preview, this)
        previewContainer = findViewById(R.id.video_record_preview_container)
        chorusMask = findViewById(R.id.video_record_chorus_mask)
    }

    fun attachEffectView(effectManager: MagicEffectManager<*>, ratio: Float, isChorus: Boolean) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[165].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(effectManager, ratio, isChorus), this, 46928).isSupported
        ) return
        // Each call builds a new effect view. removeAllViews below drops any earlier one, so only
        // the latest glView is shown.
        glView = MagicEffectView(KaraokeProvider.getContext()).apply {
            setEffectManager(effectManager)
            this@VideoRecordPreviewView.matrix = this.matrix
        }
        previewContainer.removeAllViews()
        previewContainer.addView(glView)
        val params = previewContainer.layoutParams as LayoutParams
        // The dimension ratio is written as width:height, so a ratio of 1.5 gives "1:1.5", a
        // container whose height is 1.5 times its width.
        params.dimensionRatio = "1:$ratio"
        previewContainer.layoutParams = params
        // 合唱场景下显示不安全区域
        if (isChorus) {
            chorusMask.setBackgroundResource(R.drawable.securityzones)
        }
    }

    fun pauseRendering() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[167].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 46943).isSupported
        ) return
        // With GLSurfaceView's RENDERMODE_WHEN_DIRTY the view draws only when a render is
        // requested. The safe call makes this a no-op before attachEffectView has run.
        glView?.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
    }
}
