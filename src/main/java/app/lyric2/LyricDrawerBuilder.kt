/*
 * Collects lyric drawing parameters one setter at a time and produces a LyricDrawer only once
 * everything it needs is present. Setters only store values and never rebuild, so callers must
 * call build after each change and treat a null result as not ready yet. LyricFrameSource does
 * this, and it uses getSize to detect size changes.
 */
package app.lyric2

import com.tencent.intoo.effect.lyric.ext.intoo.impl.LyricDrawer
import util.ext.Size2 as Size

class LyricDrawerBuilder(private val layout: LyricLayout) {
    /**
     * Starts at zero, so build returns null until a positive line count is set.
     */
    private var lineCount: Int = 0
    private var lineSpacing: Int = 0
    private var lineHeight: Float = 0f
    private var strokeWidth: Int = 0
    private var size: Size? = null
    private var style: AnuLyricStyle? = null
    private var sentences: List<LyricSentence>? = null
    private var color: Int? = null

    fun setLineSpacing(lineSpacing: Int) {
        this.lineSpacing = lineSpacing
    }

    fun setStrokeWidth(strokeWidth: Int) {
        this.strokeWidth = strokeWidth
    }

    fun setLineCount(lineCount: Int) {
        this.lineCount = lineCount
    }

    fun setLineHeight(lineHeight: Float) {
        this.lineHeight = lineHeight
    }

    fun getSize(): Size? {
        return this.size
    }

    fun setColor(color: Int?) {
        this.color = color
    }

    /**
     * Returns null unless a style, a non-empty sentence list, a positive line count, a size and a
     * color are all set; the size only gates the build and is not handed to the drawer.
     */
    fun build(): LyricDrawer? {
        val style = this.style
        if (style == null) {
            return null
        } else {
            val sentences = this.sentences
            if (sentences != null && !sentences.isEmpty()) {
                val color = this.color
                if (this.lineCount <= 0) {
                    return null
                } else {
                    val size = this.size
                    return if (size != null && color != null) {
                        LyricDrawer(
                            sentences,
                            style,
                            this.lineCount,
                            color,
                            this.strokeWidth,
                            this.lineHeight,
                            this.lineSpacing,
                            this.layout
                        )
                    } else {
                        null
                    }
                }
            } else {
                return null
            }
        }
    }

    fun setSentences(sentences: List<LyricSentence>) {
        this.sentences = sentences
    }

    fun setSize(size: Size) {
        this.size = size
    }

    fun setStyle(style: AnuLyricStyle) {
        this.style = style
    }
}
