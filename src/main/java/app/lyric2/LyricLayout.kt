/*
 * Measures text and lays out sentence bitmaps for a style; the default width is fixed at 720.
 */
package app.lyric2

interface LyricLayout {
    fun measureText(text: String, style: AnuLyricStyle): Float
    fun resolveWidth(renderWidth: Int): Int {
        return 720f.toInt()
    }

    fun layoutSentence(style: AnuLyricStyle, sentence: String): LayoutResult
}
