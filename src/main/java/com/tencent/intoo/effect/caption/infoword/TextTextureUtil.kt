/*
 * Produces one bitmap holding one rendered text line per pattern, plus the per-line heights,
 * character advances and texts needed to place them. getTexture builds a key from
 * TextParser.hashPatterns, maxWidth and the push flag, and returns the cached TextureInfo on a
 * hit. On a miss, createTexture runs createTextNodes, measureLayout and renderBitmap, which stacks
 * the lines with drawNodes, and then caches the result. The style map and placeholder values must
 * be set first: parsing reads them through the shared TextParser, and measureLayout reads
 * normalPatternInfo.
 */
package com.tencent.intoo.effect.caption.infoword

import android.graphics.Bitmap
import android.util.LruCache
import caption.style.CaptionStyle
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.effect.caption.FontDelegate
import com.tencent.intoo.effect.caption.TextDecalsInfo

class TextTextureUtil(fontDelegate: FontDelegate) {
    private val tag = "TextTextureUtil"

    /**
     * 解析和渲染工具
     */
    private val textParser = TextParser(fontDelegate)

    private val textureFileUtil = TextureFileUtil()

    /**
     * Empties the LRU cache, so the next getTexture call rebuilds every entry.
     */
    fun clearCache() {
        // 清除纹理缓存
        textureCache.evictAll()
    }

    /**
     * LRU 缓存
     */
    private val textureCache = LruCache<String, TextureInfo>(5)

    fun setInfoWordMap(newInfo: Map<String, CaptionStyle>) {
        textParser.setInfoWordMap(newInfo)
    }

    /**
     * Kept here as well as in the parser because measureLayout reads the music name from it.
     */
    private var normalPatternInfo: Map<String, String> = emptyMap()

    fun setNormalPatternInfo(newInfo: Map<String, String>) {
        normalPatternInfo = newInfo
        textParser.setNormalPatternInfo(newInfo)
    }

    /**
     * 创建 hashCode 对应的纹理信息并写入缓存，
     * 重新创建文本纹理并计算布局、尺寸等信息
     */
    private fun createTexture(
        patternCode: String,
        patterns: List<TextDecalsInfo>,
        maxWidth: Int,
        maxHeight: Int,
        enableStartWordPush: Boolean
    ): TextureInfo? {
        // 解析文本
        val textNodeArray = this.createTextNodes(patterns, maxWidth, maxHeight, enableStartWordPush)

        // 测量文本
        val layoutMeasureInfo = this.measureLayout(textNodeArray)
        // 文本渲染
        if (layoutMeasureInfo != null) {
            // The bitmap and the measures come from the same line list, so the arrays in
            // TextureInfo index the same lines as the bitmap's vertical bands.
            val bitmap = renderBitmap(layoutMeasureInfo, textNodeArray)

            // 生成结果
            val textureInfo = TextureInfo(
                "",
                bitmap,
                layoutMeasureInfo.getHeights(),
                layoutMeasureInfo.getWordIndexes(),
                layoutMeasureInfo.getTexts(),
                layoutMeasureInfo.getWidth(),
                layoutMeasureInfo.getHeight(),
                layoutMeasureInfo.isEnglish()
            )
            // Stored under the full key built in getTexture.
            textureCache.put(patternCode, textureInfo)
            return textureInfo
        }
        return null
    }

    protected fun prepareTexture(patterns: List<TextDecalsInfo>) {

    }

    protected fun onCacheHit(textureInfo: TextureInfo?) {

    }

    /**
     * 解析 hashCode 对应的纹理信息。
     * 当缓存不存在时，重新创建文本纹理并计算布局、尺寸等信息
     */
    fun getTexture(patterns: List<TextDecalsInfo>,
                            maxWidth: Int,
                            maxHeight: Int,
                            enableStartWordPush: Boolean
    ): TextureInfo? {
        prepareTexture(patterns)

        // e.g. "<digest>_720_true". maxHeight is not part of the key, so calls that differ only in
        // it share an entry.
        val patternCodePath = "${textParser.hashPatterns(patterns)}_${maxWidth}_$enableStartWordPush"

        // 读取缓存
        val localTextureInfo = textureCache.get(patternCodePath)
        // A hit returns the cached object itself. The cache keeps at most five entries, since
        // LruCache counts each entry as 1 when sizeOf is not overridden.
        if (localTextureInfo != null) {
            LogUtil.d(tag, "Load TextureInfo from LruCache")

            // 缓存回调
            onCacheHit(localTextureInfo)
            return localTextureInfo
        }
        LogUtil.d(tag, "Load TextureInfo from parser")

        return createTexture(patternCodePath, patterns, maxWidth, maxHeight, enableStartWordPush)
    }

    /**
     * 将文本模式解析为文本行
     */
    fun createTextNodes(patterns: List<TextDecalsInfo>, maxWidth: Int, maxHeight: Int, enableStartWordPush: Boolean): List<TextLine> {
        // 1. Text to TextNode
        val textNodeArray = mutableListOf<TextLine>()
        // Exactly one line is added per pattern, even for unparsable ones, so line i always
        // matches patterns[i].
        patterns.forEach { textInfo ->
            val decorationText = textParser.parseTextLayout(textInfo)
            val block = if (decorationText != null) {
                // The width limit scales maxWidth by trimPosition and rounds up, e.g. 0.75 and 701
                // give ceil(525.75) = 526.
                if (textInfo.orientation == TextDecalsInfo.DEFAULT_ORIENTATION) {
                    // 按比例计算行的最大宽度
                    val limitWidth = Math.ceil((textInfo.trimPosition * maxWidth).toDouble()).toInt()
                    // SplitSpaceLine is chosen only when the push flag is set and some segment
                    // text holds an ASCII letter.
                    if (enableStartWordPush && containsLatin(decorationText.texts)) {
                        SplitSpaceLine(decorationText, limitWidth, textInfo.maxCount, textInfo.isPure, textInfo.textSafeDistance)
                    } else {
                        TextHorizontalLine(decorationText, limitWidth, textInfo.maxCount, textInfo.isPure, textInfo.textSafeDistance)
                    }
                } else {
                    // Non-default orientations get a vertical line, which takes no maxCount or
                    // safe distance.
                    val limitWidth = Math.ceil((textInfo.trimPosition * maxWidth).toDouble()).toInt()
                    TextVerticalLine(decorationText, limitWidth, textInfo.isPure)
                }
            } else {
                val mockTextNode = TextNode()
                // For an empty placeholder line, the width is maxWidth when isLineWord and -1
                // otherwise.
                val limitWidth = if(textInfo.isLineWord) {
                    maxWidth
                } else {
                    -1
                }
                TextHorizontalLine(mockTextNode, limitWidth, textInfo.maxCount, textInfo.isPure, textInfo.textSafeDistance)
            }

            textNodeArray.add(block)
        }
        return textNodeArray
    }

    fun measureLayout(
        textHVArray: List<TextLine>
    ): LayoutInfo {

        val texts = ArrayList<String>()
        var isPure = false
        var bitmapWidth = 0
        var bitmapHeight = 0
        // Height is the sum of the line heights and width is the widest line, e.g. lines of 300x40
        // and 500x60 give 500x100.
        textHVArray.forEach {
            bitmapHeight += it.getHeight().toInt()
            bitmapWidth = Math.max(it.getWidth().toInt(), bitmapWidth)
            texts.add(it.getLineText())
            // One pure line is enough to select the pure music name below.
            if(it.getPure() == 1) {
                isPure = true
            }
        }
        val heights = FloatArray(textHVArray.size)
        val wordIndexes = ArrayList<ArrayList<Int>>()
        val musicName = if(isPure) {
            normalPatternInfo["music_name_pure"] ?: ""
        } else {
            normalPatternInfo["music_name"] ?: ""
        }

        var isEnglish = false
        // isEnglish depends only on the music name containing an ASCII letter, not on the rendered
        // text.
        if(containsLatin(listOf(musicName))) {
            isEnglish = true
        }
        for (i in textHVArray.indices) {
            heights[i] = textHVArray[i].getHeight().toFloat()
            wordIndexes.add(textHVArray[i].getLineWidths())
        }
        return LayoutInfo(heights, wordIndexes, texts, bitmapWidth, bitmapHeight, isEnglish)
    }

    /**
     * Matches only ASCII letters a–z and A–Z.
     */
    private fun containsLatin(texts: List<String>) = texts.any { Regex("[a-zA-Z]").containsMatchIn(it) }

    fun renderBitmap(bitmapInfo: LayoutInfo, textNodeArray: List<TextLine>): Bitmap {
        var w = bitmapInfo.getWidth()
        var h = bitmapInfo.getHeight()

        // Bitmap.createBitmap rejects a zero width or height, so an empty layout gets a 1x1
        // bitmap.
        if (w == 0) {
            w = 1
        }

        if (h == 0) {
            h = 1
        }


        try {
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444)
            drawNodes(textNodeArray, bitmap)
            return bitmap
        } catch (e: OutOfMemoryError) {
            // Out of memory is logged and yields a blank 1x1 bitmap; the error is not rethrown.
            LogUtil.e(tag, "createBitmapAndDraw error", e)
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444)
        }

    }

    fun drawNodes(textNodeArray: List<TextLine>, bitmap: Bitmap) {
        // Lines are stacked top to bottom at x 0, each starting at the sum of the earlier heights,
        // e.g. 0 then 40. This matches the height summed in measureLayout.
        var plusY = 0
        textNodeArray.forEach {
            it.draw(bitmap, 0, plusY)
            plusY += it.getHeight().toInt()
        }
    }

    /**
     * Plain holder of measureLayout's results, copied field for field into TextureInfo.
     */
    class LayoutInfo(private val heights: FloatArray, private val wordIndexes: ArrayList<ArrayList<Int>>, private val texts: ArrayList<String>, private val width: Int, private val height: Int, private val isEnglish:Boolean) {

        fun getHeights() = heights

        fun getWordIndexes() = wordIndexes

        fun getTexts() = texts

        fun getWidth() = width

        fun getHeight() = height

        fun isEnglish() = isEnglish
    }

    /**
     * Getters return the stored array and list objects themselves, not copies.
     */
    class TextureInfo(private val path: String, private val bitmap: Bitmap,
                      private val heights:FloatArray, private val wordIndexes: ArrayList<ArrayList<Int>>, private val texts: ArrayList<String>, private val width: Int, private val height: Int, private val isEnglish:Boolean) {

        fun getBitmap() = bitmap

        fun getHeights() = heights

        fun getWordIndexes() = wordIndexes

        fun getTexts() = texts

        fun getWidth() = width

        fun getHeight() = height

        fun isEnglish() = isEnglish
    }
    
    companion object {
    }
}
