/*
 * Wraps the lyric4 renderer in a simple lifecycle and feeds it lyric frames from a
 * LyricFrameSource, which it registers at construction. onInit must come first and moves the state
 * from 0 to 1. Configs are accepted only in state 1, and onRelease moves the state from 1 to 2.
 * applyConfig pushes the style and layout values to the frame source and the effect config to the
 * inner renderer.
 */
package app.lyric2

import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.intoo.effect.lyric.ext.intoo.impl.LyricConfig as LyricConfigImpl
import lyric.debug.LyricDebugger
import task.state.TaskState2
import util.ext.Size2 as Size

open class LyricRenderer(private val layout: LyricLayout) : TaskState2() {
    private val innerRenderer = lyric4.LyricRenderer()
    private val frameSource = LyricFrameSource(layout)
    private var config: LyricConfig? = null

    init {
        innerRenderer.setLineProvider(frameSource)
    }

    override fun onInit() {
        // Initializing twice, or after release, throws, because only state 0 may move to 1.
        if (state != 0) {
            throw IllegalStateException(
                "can not perform action, require " + stateName(0) + " but is " + stateName(state)
            )
        }
        state = 1
        super.onInit()
        innerRenderer.onInit()
    }

    override fun onRelease() {
        // A release outside state 1 is silently ignored.
        if (state != 1) {
            return
        }

        state = 2
        super.onRelease()
        innerRenderer.onRelease()
    }

    open fun isReadyAt(presentationTimeMs: Long): Boolean {
        return innerRenderer.render(presentationTimeMs)
    }

    fun setLayerIndex(layerIndex: Int) {
        innerRenderer.setSpacing(layerIndex)
    }

    /**
     * Returns 0 on success, -1 for a non-null config that is not the implementation type, and -2
     * before init or after release. The return inside let exits applyConfig itself, and a null
     * config clears both the inner renderer's config and the stored one.
     */
    fun applyConfig(config: LyricConfig?): Int {
        if (state == 1) {
            val cfg = config?.let {
                if (it !is LyricConfigImpl) {
                    LogUtil.w(TAG, "invalid config type")
                    return -1
                }

                frameSource.setRenderParams(
                    it.style,
                    it.batchCount,
                    it.rollType,
                    it.maxRatio,
                    it.direction,
                    it.focusLine
                )
                it.effectConfig
            }
            innerRenderer.setConfig(cfg)
            this.setConfig(config)
            return 0
        }

        return -2
    }

    fun setInput(input: Texture) {
        innerRenderer.setInputTexture(input)
    }

    fun render(output: Texture, size: Size) {
        innerRenderer.setOutput(output, size)
    }

    fun setSentences(value: List<LyricSentence>) {
        LyricDebugger.logSentences(value)
        frameSource.setSentences(value)
    }

    fun setConfig(config: LyricConfig?) {
        this.config = config
    }

    companion object {
        private const val TAG = "AnuLyricRenderer"
    }
}
