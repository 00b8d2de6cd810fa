/*
 * Draws lyric lines over a video frame with a shader, using GL objects created in onInit and freed
 * in onRelease, each only from the matching state. setConfig builds the shader program, the
 * per-line textures and a frame-sequence animation from the effect config. setOutput,
 * setInputTexture and setLineProvider must also be called before render can draw. On each frame,
 * render fetches the lines for the timestamp and uploads only bitmaps or frame paths that changed
 * since the last frame. It then pushes timing, progress, layout and overlay uniforms and draws
 * into the output texture through the framebuffer.
 */
package lyric4

import android.graphics.Bitmap
import android.text.TextUtils
import app.auxiliary.AuxiliaryProvider
import app.auxiliary.extractBlue
import app.auxiliary.extractGreen
import app.auxiliary.extractRed
import app.geom.Point3F
import app.geom.PointF2
import app.geom.Vec2i
import app.image.disk.DiskBitmapLoader
import app.lyric3.BitmapChecks
import app.lyric3.LyricLog
import app.lyric3.LyricTextures
import com.tencent.intoo.component.globjects.core.Framebuffer
import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.intoo.effect.core.utils.RGB
import com.tencent.intoo.effect.lyric.TextureType
import lyric.debug.LyricDebugger
import task.state.TaskState2 as StateTask
import util.ext.Size2
import java.io.File

/**
 * onInit moves the state from 0 to 1 and onRelease from 1 to 2, and setConfig and render work only
 * in state 1.
 */
class LyricRenderer : StateTask() {
    companion object {
    }

    /**
     * Loads files and bitmaps into textures, and loadPathToTexture returns the loaded image size,
     * which is kept as bounds next to each texture.
     */
    private val layoutParams = DiskBitmapLoader()
    private var lyricEffect: LyricShaderProgram? = null
    /**
     * Built by rebuildEffect and advanced by render with the time since the first line's start;
     * applyTextLayout reads its current frame path.
     */
    private var lyricTextureAnimation: AuxiliaryProvider<String>? = null
    private var effectConfig: LyricEffectConfig? = null
    private var highlightTexture: Texture? = null
    /**
     * When this is null, applyHighlight passes a null texture with zero ratios.
     */
    private var highlightBounds: Size2? = null
    private var shadowTexture: Texture? = null
    private var shadowBounds: Size2? = null
    /**
     * The frame path last uploaded into auxTexture and its size, so an unchanged path is not read
     * from disk again.
     */
    private var cachedAuxiliary: Pair<String, Size2>? = null

    /**
     * One texture per shader line slot, resized to lineCount in rebuildEffect while existing
     * textures are kept by index.
     */
    private var textures: Array<Texture> = emptyArray()
    /**
     * The bitmap last uploaded for each of the five slots that render fills, so an unchanged
     * bitmap is not uploaded again.
     */
    private val lastBitmaps: Array<Bitmap?> = arrayOfNulls(5)
    private var charDirection: Int = 0
    private var maskTexture: Texture? = null
    private var maskBounds: Size2? = null
    /**
     * A fixed point that is sent as the lyric position on every frame.
     */
    private var staticPos = PointF2(-1f, -1f)
    private var inputTexture: Texture? = null
    private var outputSize: Size2? = null
    private var output: Texture? = null

    private var lastProgressProvider: LyricFrameProvider? = null
    private var videoLyricFrame: Framebuffer? = null
    private var auxTexture: Texture? = null
    private val emptyLine: Array<PointF2> = emptyArray()
    /**
     * Stays all zeros and is sent as the sing parts when a frame has no lines.
     */
    private val singPart: IntArray = newZeroArray()
    /**
     * A six-entry buffer that applyLineTypes refills on every frame with at least one line.
     */
    private var lineType: IntArray = newZeroArray()

    private fun newZeroArray(): IntArray {
        return IntArray(6) { 0 }
    }

    /**
     * Runs only from state 0, so a repeated call does not create a second set of GL objects.
     */
    override fun onInit() {
        if (stateOf() == 0) {
            setState(1)
            auxTexture = Texture()
            videoLyricFrame = Framebuffer()
            highlightTexture = Texture()
            shadowTexture = Texture()
            maskTexture = Texture()
        }
    }

    /**
     * Releases only the GL objects this class created; inputTexture is cleared but not released
     * because it comes from setInputTexture.
     */
    override fun onRelease() {
        if (stateOf() == 1) {
            setState(2)
            auxTexture?.release()
            auxTexture = null
            textures.forEach {
                it.release()
            }
            textures = emptyArray()
            // Clearing the cache means a later upload into a new texture is not skipped.
            lastBitmaps.forEachIndexed { i, _ ->
                lastBitmaps[i] = null
            }
            highlightTexture?.release()
            highlightTexture = null
            shadowTexture?.release()
            shadowTexture = null
            maskTexture?.release()
            maskTexture = null
            lyricEffect?.release()
            lyricEffect = null
            videoLyricFrame?.release()
            videoLyricFrame = null
            inputTexture = null
            lastProgressProvider = null
        }
    }

    /**
     * Requires state 1 because rebuilding creates GL objects. A null config leaves no shader, so
     * render returns false.
     */
    fun setConfig(lyricEffectConfig: LyricEffectConfig?) {
        if (stateOf() != 1) {
            throw IllegalStateException(
                "can not perform action, require ${stateName(1)} but is ${stateName(stateOf())}"
            )
        }
        effectConfig = lyricEffectConfig
        // refresh gl
        rebuildEffect()
    }

    fun setOutput(output: Texture, size: Size2) {
        // For example, a 0x720 size throws before either field changes.
        if (size.width <= 0 || size.height <= 0) {
            throw IllegalArgumentException("invalid output size: $size")
        }
        this.output = output
        this.outputSize = size
    }

    private fun loadTexture(transitionTextureInfo: LyricTransitionTextureInfo) {
        val maskPath = transitionTextureInfo.filePath
        // An empty or missing path skips the load, and maskBounds is left cleared.
        maskBounds = null
        if (!TextUtils.isEmpty(maskPath) && File(maskPath).exists()) {
            maskTexture?.let {
                // Keeps the loaded image size, which applyMask later divides by the view size.
                maskBounds = layoutParams.loadPathToTexture(it, maskPath)
            }
        }
    }

    /**
     * The old shader and animation are dropped first, so after a failed compile render returns
     * false until a working config is set.
     */
    private fun rebuildEffect() {
        lyricEffect?.release()
        lyricEffect = null
        lyricTextureAnimation = null

        val config = effectConfig
        if (config != null) {
            val lyricEffect = LyricShaderProgram(config.shaderInfo.shaderSource)
            if (!lyricEffect.isReady()) {
                LyricLog.logError(
                    "LyricRenderer",
                    "cannot create shader for ${config.shaderInfo.name}"
                )
                // On failure the line textures, cached bitmaps and mask are left as they were.
                return
            }
            this.lyricEffect = lyricEffect
            // cleanup textures count
            LyricLog.logInfo(
                "LyricRenderer",
                "rebuildLyricEffect shader for ${config.shaderInfo.name}"
            )
            val oldTextures = this.textures
            // Example: with 3 old textures and lineCount 5, indices 0 to 2 are reused and 3 and 4
            // are created; with lineCount 2, the texture at index 2 is released.
            this.textures = Array(config.shaderInfo.lineCount) { i ->
                if (i in oldTextures.indices) oldTextures[i] else Texture()
            }
            if (config.shaderInfo.lineCount < oldTextures.size) {
                (config.shaderInfo.lineCount until oldTextures.size).forEach {
                    oldTextures[it].release()
                }
            }
            // Slots may now map to different textures, so every bitmap must be uploaded again.
            lastBitmaps.forEachIndexed { i, _ ->
                lastBitmaps[i] = null
            }
            // preload textures
            val bigFrame = config.textureInfo.textureType == TextureType.BIG_FRAME
            // A big frame uses frame rate 0 and only the first frame path; otherwise the rate is 1
            // and there is one path for each of imageCount images.
            val frameRate = if (bigFrame) {
                0
            } else {
                1
            }

            val paths = if (bigFrame) {
                listOf(
                    LyricTextures.getFirstFramePath(
                        config.textureInfo.dirPath,
                        config.textureInfo.fileNamePrefix
                    )
                )
            } else {
                (0 until config.textureInfo.imageCount).map { index ->
                    LyricTextures.getFramePath(
                        config.textureInfo.dirPath,
                        config.textureInfo.fileNamePrefix,
                        index
                    )
                }
            }

            lyricTextureAnimation =
                AuxiliaryProvider(
                    -1,
                    emptyList(),
                    0f,
                    0,
                    frameRate,
                    paths,
                    Float.MAX_VALUE,
                    config.textureInfo.repeatIndex
                )
            // The mask is reloaded on each rebuild, and a missing file clears its bounds.
            loadTexture(config.transitionTextureInfo)
        }
    }

    fun setInputTexture(input: Texture) {
        this.inputTexture = input
    }

    fun setLineProvider(provider: LyricFrameProvider) {
        lastProgressProvider = provider
    }

    fun setSpacing(spacing: Int) {
        charDirection = spacing
    }

    /**
     * Returns false without drawing if the state is not 1 or if the shader, input, config, output,
     * framebuffer or provider frames are missing; otherwise it draws and returns true.
     */
    fun render(presentationTimeMs: Long): Boolean {
        if (stateOf() != 1) {
            return false
        }
        val shader = lyricEffect ?: return false
        val input = inputTexture ?: return false
        val config = effectConfig ?: return false
        val size = outputSize ?: return false
        val output = output ?: return false
        val framebuffer = videoLyricFrame ?: return false
        val currentAuxiliary = lyricTextureAnimation
        val lines = lastProgressProvider?.getFrames(presentationTimeMs, size) ?: return false
        val firstLine = lines.firstOrNull()
        val lastLine = lines.lastOrNull()
        val duration = maxOf(0, (lastLine?.endMs ?: firstLine?.endMs ?: 0) - (firstLine?.startMs ?: 0))

        val currentTime = if (firstLine != null) {
            presentationTimeMs - firstLine.startMs
        } else {
            0L
        }

        // The animation must advance before applyTextLayout reads its current frame.
        currentAuxiliary?.update(currentTime)

        // 将视频帧作为输入纹理
        shader.setInputTexture(input)
        applyTextLayout(shader, size, currentAuxiliary)
        shader.setAuxiliarySubImageCount(
            config.textureInfo.imageCount
        )
        // 视频分辨率
        shader.setCanvasRatio(size.width, size.height)

        // 字体颜色
        shader.setTextColor(
            rFloat = if (firstLine != null) extractRed(firstLine.textColor) else 0f,
            gFloat = if (firstLine != null) extractGreen(firstLine.textColor) else 0f,
            bFloat = if (firstLine != null) extractBlue(firstLine.textColor) else 0f
        )

        applyCurrentLine(shader, presentationTimeMs, lines)

        // 当前播放时长
        shader.setCurrentTime(
            currentTime.toInt()
        )
        shader.setFlipVertical(false)
        shader.setAuxiliarySubImageCount(
            config.textureInfo.imageCount
        )
        // 持续的时长
        shader.setCurrentDuration(duration)
        // 字间距
        shader.setCharacterDirection(charDirection)

        // 设置歌词贴图以及长度（Line长度）
        for (i in 0 until 5) {
            // All five slots are set every frame, so a slot without a line is cleared and not left
            // with the previous frame's text.
            applyLineTexture(shader, i, lines.getOrNull(i))
        }

        applyProgress(shader, lines)
        applyWordOffsets(shader, lines)
        applyHighlight(shader, size)

        applyShadow(shader, size)


        // 设置Makeup时的遮罩图片大小位置
        applyMask(shader, size)

        applyColors(shader)

        applyLineTypes(shader, presentationTimeMs, lines)

        applyOrigin(shader)
        // The output is attached before draw and unbound afterwards, so the draw lands in the
        // output texture.
        framebuffer.attachTexture(output, size.width, size.height)
        shader.draw()
        framebuffer.unbind()
        return true
    }

    /**
     * Averages progress over lines, each weighted 1/n. A line without word progress counts as
     * complete, and word values are clamped to 0..1. Example: two lines, the first with no words
     * and the second with [1, 0.5], give 0.5 + 0.25 + 0.125 = 0.875. No lines give 1.
     */
    private fun applyProgress(shader: LyricShaderProgram, lines: List<LyricTexture>) {
        var progress = 1.0f
        if (lines.isNotEmpty()) {
            progress = 0f
            val totalProgress = 1.0f / lines.size
            lines.forEach {
                if (it.wordProgress.isEmpty()) {
                    progress += totalProgress
                } else {
                    val eachProgress = totalProgress / it.wordProgress.size
                    it.wordProgress.forEach { p ->
                        progress += maxOf(0f, minOf(1.0f, p)) * eachProgress
                    }
                }
            }
        }
        shader.setSubProgress(progress)
    }

    /**
     * Each line's start and end are measured from the first line's start. Example: 1000 to 3000
     * and 3000 to 5000 become (0, 2000) and (2000, 4000). No lines send a single default entry.
     */
    private fun applyWordOffsets(
        shader: LyricShaderProgram,
        lines: List<LyricTexture>
    ) {
        val line = lines.firstOrNull()
        if (line == null) {
            shader.setSingTime(arrayOf(Vec2i.DEFAULT))
        } else {
            shader.setSingTime(Array(lines.size) {
                val l = lines.getOrNull(it)
                if (l == null) {
                    Vec2i.DEFAULT
                } else {
                    Vec2i(l.startMs - line.startMs, l.endMs - line.startMs)
                }
            })
        }
    }

    private fun applyCurrentLine(
        shader: LyricShaderProgram,
        time: Long,
        lines: List<LyricTexture>
    ) {
        // The first line whose start..end contains the time, with both ends included; -1 if there
        // is none.
        val current = lines.indexOfFirst { line ->
            !(line.startMs > time || line.endMs < time)
        }
        shader.setCurrentLine(current)
    }

    private fun applyLineTexture(shader: LyricShaderProgram, i: Int, line: LyricTexture?) {
        val texture = textures.getOrNull(i)
        val lastBitmap = lastBitmaps.getOrNull(i)
        if (texture != null) {
            val bitmap = line?.bitmap
            // A null bitmap is not uploaded but is cached as null, so a later non-null bitmap in
            // this slot is uploaded.
            if (lastBitmap == null || lastBitmap != bitmap) {
                if (bitmap != null) {
                    layoutParams.loadBitmapToTexture(texture, bitmap)
                }
                lastBitmaps[i] = bitmap
            }
        }
        // A line with a bitmap that BitmapChecks reports as invalid is cleared like a missing
        // line.
        val valid = !BitmapChecks.isInvalid(line?.bitmap)
        if (line == null || !valid) {
            shader.setSentence(
                index = i,
                sentenceBmpTexture = null,
                ratioX = 0f,
                ratioY = 0f,
                wordPositions = emptyLine,
                currentSubDuration = 0
            )
        } else {
            // Ratios relate the bitmap to its base canvas, for example 540 wide over 1080 gives
            // 0.5. A slot past the texture array gets a null texture.
            shader.setSentence(
                index = i,
                sentenceBmpTexture = texture,
                ratioX = line.bitmap.width.toFloat() / line.baseCanvasWidth,
                ratioY = line.bitmap.height.toFloat() / line.baseCanvasHeight,
                wordPositions = line.wordsWidth.toWordOffsets(line.bitmap.width),
                currentSubDuration = line.endMs - line.startMs
            )
        }
    }

    // cumulative (start, end) ranges of the words, relative to the total width, at most 20 words
    private fun FloatArray.toWordOffsets(totalWidth: Int): Array<PointF2> {
        // Example: widths [100, 50] with a total of 300 give (0, 0.333) and (0.333, 0.5); words
        // past the twentieth are dropped.
        val count = minOf(size, 20)
        var start = 0f
        return Array(count) { i ->
            val end = this[i] / totalWidth + start
            val offset = PointF2(start, end)
            start = end
            offset
        }
    }

    private fun applyHighlight(shader: LyricShaderProgram, viewSize: Size2) {
        val highlightTexture = highlightTexture
        val highlightBounds = highlightBounds
        if (highlightTexture != null && highlightBounds != null) {
            // The image size is sent as a fraction of the view, for example 270 over 1080 gives
            // 0.25.
            shader.setImageATexture(
                imageATexture = highlightTexture,
                ratioWidth = highlightBounds.width.toFloat() / viewSize.width,
                ratioHeight = highlightBounds.height.toFloat() / viewSize.height
            )
        } else {
            shader.setImageATexture(null, 0f, 0f)
        }

    }

    private fun applyShadow(shader: LyricShaderProgram, viewSize: Size2) {
        val shadowTexture = shadowTexture
        val shadowBounds = shadowBounds
        if (shadowTexture != null && shadowBounds != null) {
            shader.setImageBTexture(
                imageBTexture = shadowTexture,
                ratioWidth = shadowBounds.width.toFloat() / viewSize.width,
                ratioHeight = shadowBounds.height.toFloat() / viewSize.height
            )
        } else {
            shader.setImageBTexture(null, 0f, 0f)
        }
    }

    private fun applyColors(shader: LyricShaderProgram) {
        val first = RGB(0f, 0f, 0f)
        val second = RGB(0f, 0f, 0f)
        val third = RGB(0f, 0f, 0f)
        shader.setSingColor(
            arrayOf(
                Point3F(first.rgbR, first.rgbG, first.rgbB),
                Point3F(second.rgbR, second.rgbG, second.rgbB),
                Point3F(third.rgbR, third.rgbG, third.rgbB)
            )
        )
    }

    private fun applyMask(shader: LyricShaderProgram, viewSize: Size2) {
        val maskTexture = maskTexture
        val maskBounds = maskBounds
        if (maskTexture != null && maskBounds != null) {
            // maskBounds is set by loadTexture only when the mask file exists, so without it the
            // shader gets a null texture.
            shader.setMakeUpTexture(
                makeUpTexture = maskTexture,
                width = maskBounds.width.toFloat() / viewSize.width,
                height = maskBounds.height.toFloat() / viewSize.height
            )
        } else {
            shader.setMakeUpTexture(null, 0f, 0f)
        }
    }

    /**
     * Mode 2 with the animation index and frame size ratios is sent when a frame path is
     * available; otherwise mode -2 with a null texture.
     */
    private fun applyTextLayout(
        shader: LyricShaderProgram,
        outputSize: Size2,
        auxiliaryEffect: AuxiliaryProvider<String>?
    ) {
        val auxTexture = auxTexture
        val currentAuxiliary = auxiliaryEffect?.currentAuxiliary
        if (auxiliaryEffect != null && auxTexture != null && currentAuxiliary != null) {
            // Only a new path triggers a disk load; the same path reuses the texture already
            // uploaded.
            if (cachedAuxiliary?.first != currentAuxiliary) {
                cachedAuxiliary =
                    currentAuxiliary to layoutParams.loadPathToTexture(
                        auxTexture,
                        currentAuxiliary
                    )
            }
            cachedAuxiliary?.let {
                shader.setModeAndType(2, 0)
                shader.setAuxiliaryTexture(
                    auxiliaryEffect.index,
                    auxTexture,
                    it.second.width.toFloat() / outputSize.width,
                    it.second.height.toFloat() / outputSize.height
                )
            } ?: kotlin.run {
                shader.setModeAndType(-2, 0)
                shader.setAuxiliaryTexture(
                    0, null, 0f, 0f
                )
            }
        } else {
            shader.setModeAndType(-2, 0)
            shader.setAuxiliaryTexture(
                0, null, 0f, 0f
            )
        }
    }


    /**
     * Fills each of the six slots with 0 when there is no line or its bitmap is invalid, 3 when
     * the role is 0, and the role otherwise. Example: roles [0, 2] give [3, 2, 0, 0, 0, 0]. Empty
     * frames send the zero singPart and skip the debug log.
     */
    private fun applyLineTypes(
        shader: LyricShaderProgram,
        time: Long,
        lines: List<LyricTexture>
    ) {
        if (lines.isEmpty()) {
            shader.setSingPart(singPart)
            return
        }
        val array = lineType
        array.forEachIndexed { index, _ ->
            val line = lines.getOrNull(index)
            array[index] = if (line == null || BitmapChecks.isInvalid(line.bitmap)) {
                // inactive line
                0
            } else if (line.role == 0) {
                3
            } else {
                line.role
            }
        }
        shader.setSingPart(array)
        LyricDebugger.logLyricFrame(time, lines, array)
    }

    private fun applyOrigin(shader: LyricShaderProgram) {
        shader.setLyricPosition(staticPos)
    }
}
