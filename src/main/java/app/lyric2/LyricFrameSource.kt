/*
 * Supplies lyric textures to the lyric4 renderer for a given playback time and output size. It
 * owns a LyricDrawerBuilder and rebuilds the drawer whenever sentences, render parameters or the
 * output size change. Until the builder has everything it needs, the drawer stays null and every
 * frame request gets an empty list. For each split sentence the drawer reports, it pairs the
 * drawer's bitmap with timing, word widths and per-word progress.
 */
package app.lyric2

import com.tencent.intoo.effect.lyric.ext.intoo.impl.LyricDrawer
import lyric4.LyricFrameProvider
import lyric4.LyricTexture
import util.ext.Size2 as Size

class LyricFrameSource(private val layout: LyricLayout) : LyricFrameProvider {
    private val emptyFrames = emptyList<LyricTexture>()
    private val dBuilder = LyricDrawerBuilder(layout)
    private var scaledSizeCache: Pair<Size, Size>? = null
    private var drawer: LyricDrawer? = null

    override fun getFrames(presentationTimeMs: Long, size: Size): List<LyricTexture> {
        updateDrawer(size)
        val drawer = this.drawer ?: return emptyFrames
        drawer.updateCurrentSentences(presentationTimeMs.toInt(), size.width, size.height)
        if (drawer.getSplitSentences().isEmpty()) {
            return emptyFrames
        }

        val scaledSize = scaleSize(size)
        val frames = ArrayList<LyricTexture>()
        // mapIndexed is used only for its side effect; keeping the index lets null sentences be
        // skipped while each bitmap stays matched to its sentence position.
        drawer.getSplitSentences().mapIndexed { index, sentence ->
            if (sentence != null) {
                frames.add(
                    LyricTexture(
                        text = sentence.text,
                        bitmap = drawer.getBitmapAt(index)!!,
                        baseCanvasWidth = scaledSize.width,
                        baseCanvasHeight = scaledSize.height,
                        textColor = drawer.textColor,
                        startMs = sentence.startTimeMillis.toInt(),
                        endMs = sentence.endTimeMillis.toInt(),
                        wordsWidth = sentence.charLengths.toFloatArray(),
                        wordProgress = getWordProgress(sentence, presentationTimeMs),
                        role = sentence.role
                    )
                )
            }
        }

        return frames
    }

    fun setSentences(sentences: List<LyricSentence>) {
        dBuilder.setSentences(sentences)
        drawer = dBuilder.build()
    }

    /**
     * Scales so the shorter side becomes 720 while keeping the aspect ratio; for example,
     * 1080x1920 gives a factor of 720/1080 and returns 720x1280. One input and output pair is
     * cached and reused while the input width and height stay the same.
     */
    fun scaleSize(size: Size): Size {
        val scaled = scaledSizeCache
        if (scaled != null && scaled.first.width == size.width && scaled.first.height == size.height) {
            return scaled.second
        }

        val scaleValue = 720f / size.width.coerceAtMost(size.height).toFloat()
        return Size((size.width * scaleValue).toInt(), (size.height * scaleValue).toInt()).apply {
            scaledSizeCache = size to this
        }
    }

    /**
     * Rebuilds only when the size differs from the builder's stored size, so repeated frames at
     * one size reuse the same drawer.
     */
    fun updateDrawer(size: Size) {
        if (dBuilder.getSize() != size) {
            dBuilder.setSize(size)
            drawer = dBuilder.build()
        }
    }

    fun setRenderParams(
        style: AnuLyricStyle,
        lineCount: Int,
        color: Int,
        lineHeight: Float,
        lineSpacing: Int,
        strokeWidth: Int
    ) {
        dBuilder.setStyle(style)
        dBuilder.setLineCount(lineCount)
        dBuilder.setLineHeight(lineHeight)
        dBuilder.setLineSpacing(lineSpacing)
        dBuilder.setColor(color)
        dBuilder.setStrokeWidth(strokeWidth)
        drawer = dBuilder.build()
    }

}
