/*
 * Turns timed caption decals into a rendered text bitmap plus a normalized per-row, per-word
 * layout for a playback time. getTextInfo first refreshes the canvas size, then reuses a cached
 * result whose time range covers the time or builds one. To build one, findActiveDecal picks the
 * covering scene, layoutPatterns renders its patterns through TextTextureUtil at canvasSize and
 * writes the rendered strings back, and buildTextInfo converts pixel sizes into fractions of the
 * texture. Assigning decals, changing patterns or info words, or a new canvas size clears the
 * bounded cache. Nothing is produced until canvasSize has been computed from a positive video
 * size.
 */
package com.tencent.intoo.effect.caption

import app.geom.PointF2
import caption.style.CaptionStyle
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.Md5Util
import com.tencent.intoo.effect.caption.infoword.TextTextureUtil
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.min
import util.ext.Size2

class TextDecalsManager(fontDelegate: FontDelegate) {

    val tag = "TextDecalsManager"
    val scaleLow = 0.7f
    val scaleHigh = 0.85f
    /**
     * Kept as assigned; only its emptiness is read here, while layout writes content into
     * timedDecalItems instead.
     */
    var decalItems = ArrayList<SceneDecalsInfo>()
    /**
     * Separate deep copy that is searched by time; layoutPatterns writes rendered text into its
     * patterns' content.
     */
    var timedDecalItems =  ArrayList<SceneDecalsInfo>()
    /**
     * Each entry covers one decal's inclusive time range; entries are searched oldest first and
     * capped at maxCacheSize by trimCache.
     */
    val cachedTexts = CopyOnWriteArrayList<TimedTextInfo>()
    val maxCacheSize = 20
    val textParser: TextTextureUtil = TextTextureUtil(fontDelegate)
    var patternKey = ""
    var videoWidth = 0
    var videoHeight = 0
    /**
     * Target length, in canvas pixels, of the video's shorter side.
     */
    var baseCanvasWidth = 720
    /**
     * Read only when decalsInfo is assigned: 0 and 1 select decalsInfoList11, 2 decalsInfoList169,
     * 3 decalsInfoList916, and anything else keeps the current items, so set it before assigning
     * decalsInfo.
     */
    var layoutMode = 1
    /**
     * Null until updateCanvas sees a positive video size and base width; layoutPatterns returns
     * null until then.
     */
    var canvasSize: Size2? = null
    var isEnglish = true

    fun getTextInfo(time: Int, vw: Int, vh: Int): TextInfo? {
        updateVideoSize(vw, vh)
        // With no decals nothing is returned, even if cached entries remain.
        if (decalItems.size == 0) {
            return null
        }

        // A cached result serves any time within the same decal's range, so layout runs once per
        // decal until the cache is cleared or trimmed.
        var textInfo = findCachedText(time)
        if (textInfo == null) {
            textInfo = createTextInfo(time)
        }

        //没有文字的情况下返回的textInfo除position.rowHeight为0，其他参数会有值
        return if (textInfo?.position?.columnPosition?.size == 1
                && textInfo.position.columnPosition.first().isEmpty()) null
        else textInfo
    }

    fun setInfoWords(infoWordMap: Map<String, CaptionStyle>, baseCanvasWidth: Int) {
        textParser.setInfoWordMap(infoWordMap)
        cachedTexts.clear()
        // Passing a zero video size records 0x0 without recomputing, so the next getTextInfo sees
        // a changed size, rebuilds canvasSize and clears the cache.
        updateCanvas(0, 0, baseCanvasWidth)
    }

    fun setNormalPatterns(normalPatterns: Map<String, String>) {
        val key = computeKey(normalPatterns)
        // Reparse and clear the cache only when the digest of the entries changes; the parser's
        // own cache is cleared on every call.
        if (patternKey != key) {
            patternKey = key
            textParser.setNormalPatternInfo(normalPatterns)
            clearCache()
        }

        textParser.clearCache()
    }

    var decalsInfo: DecalsInfo? = null
        set(value) {
            // Assigning null stores null but leaves the current decal lists in place.
            field = value
            if (value != null) applyDecalsInfo(value)
        }

    fun applyDecalsInfo(decalsInfo: DecalsInfo) {
        val sceneDecalItems = when (layoutMode) {
            0, 1 -> decalsInfo.decalsInfoList11
            2 -> decalsInfo.decalsInfoList169
            3 -> decalsInfo.decalsInfoList916
            else -> null
        }

        sceneDecalItems?.let {
            // Two independent copies, so content written during layout changes only
            // timedDecalItems.
            decalItems = sceneDecalItems.deepClone()
            timedDecalItems = sceneDecalItems.deepClone()
        }

        // Cleared even when layoutMode selected no list.
        clearCache()
    }

    fun updateCanvas(vw: Int, vh: Int, baseCanvasWidth: Int) {
        // Values are stored whenever any differs, but canvasSize is recomputed and the cache
        // cleared only when all three are positive; otherwise the previous canvasSize stays.
        if (vw != videoWidth || vh != videoHeight || this.baseCanvasWidth != baseCanvasWidth) {
            videoWidth = vw
            videoHeight = vh
            this.baseCanvasWidth = baseCanvasWidth
            if (vw > 0 && vh > 0 && baseCanvasWidth > 0) {
                canvasSize = calculateCanvasSize(vw, vh, baseCanvasWidth)
                clearCache()
            }
        }
    }

    fun updateVideoSize(vw: Int, vh: Int) {
        updateCanvas(vw, vh, baseCanvasWidth)
    }

    fun findActiveDecal(time: Int): SceneDecalsInfo? {
        // Bounds are inclusive; if ranges overlap, the first item in list order wins.
        return timedDecalItems.find { it.startTime <= time && it.endTime >= time }
    }

    fun findCachedText(time: Int): TextInfo? {
        // Oldest entries are checked first; iteration reads a snapshot of the copy-on-write list.
        cachedTexts.forEach {
            if (it.startTime <= time && it.endTime >= time) return it.textInfo
        }
        return null
    }

    fun createTextInfo(time: Int): TextInfo? {
        // Failures are not cached, so a time with no decal or a failed layout is retried on every
        // call.
        val decal = findActiveDecal(time) ?: return null
        val result = layoutPatterns(decal.textDecalsList) ?: return null
        // Trimming before the add keeps the list at most maxCacheSize long.
        trimCache()
        cachedTexts.add(TimedTextInfo(decal.startTime, decal.endTime, result))
        return result
    }

    fun layoutPatterns(patternList: List<TextDecalsInfo>): TextInfo? {
        val currentCanvas = canvasSize ?: return null
        val utilInfo = textParser.getTexture(patternList, currentCanvas.width, currentCanvas.height, isEnglish)
        if (utilInfo == null) {
            LogUtil.e(tag, "parse by patterns error")
            return null
        }
        // Rendered strings are written back into the decal patterns, index by index.
        setDecalsText(patternList, utilInfo.getTexts())
        return buildTextInfo(patternList, utilInfo, currentCanvas)
    }

    fun setDecalsText(patternsList: List<TextDecalsInfo>, textArray: ArrayList<String>) {
        // Sizes must match; on a mismatch no content is written, but layout still proceeds.
        if (patternsList.size != textArray.size) {
            LogUtil.e(tag, "setDecalsText patternsList.size != textArray.size")
            return
        }

        for (index in textArray.indices) {
            patternsList[index].content = textArray[index]
        }
    }

    fun buildTextInfo(messagePatternList: List<TextDecalsInfo>,
                      textureInfo: TextTextureUtil.TextureInfo,
                      canvasSize: Size2): TextInfo? {
        // Each pattern needs exactly one row height; otherwise the layout is dropped and null
        // returned.
        if (messagePatternList.size != textureInfo.getHeights().size) {
            LogUtil.i(tag, "doUtilInfoToTextInfo messagePatternList.size != utilInfo.heightArray.size")
            return null
        }

        val textTextureHeight = textureInfo.getHeight()
        val textTextureWidth = textureInfo.getWidth()
        val heightArray = textureInfo.getHeights()
        val widthArray = textureInfo.getWordIndexes()
        val textArray = textureInfo.getTexts()

        // Heights and word segments become fractions of the texture's height and width; a PointF2
        // holds a segment's start in x and its end in y.
        val rowHeights = FloatArray(heightArray.size)
        val columnPositions = widthArray.mapIndexed { row, intArray ->
            rowHeights[row] = heightArray[row].toFloat() / textTextureHeight.toFloat()
            val wordPositions = ArrayList<PointF2>()
            // A line-word row becomes one segment spanning the summed widths; a zero total leaves
            // the row without segments.
            if (messagePatternList[row].isLineWord) {
                val start = intArray.fold(0f) { acc, i -> acc + i.toFloat() }
                if (start > 0f) {
                    wordPositions.add(PointF2(0f, start / textTextureWidth.toFloat()))
                }
            } else {
                // Example, texture width 100, row a(b) with widths of 10 each: a gives (0,0.1); (
                // adds nothing; b starts at the last end, (0.1,0.3); ) replaces that with
                // (0.1,0.4).
                var start = 0f
                intArray.forEachIndexed { col, i ->
                    val end = start + i.toFloat() / textTextureWidth.toFloat()
                    // Assumes one text character per width entry in the row.
                    val char = textArray[row][col].toString()
                    // Opening brackets join the following word, closing brackets join the preceding one
                    when (char) {
                        "「", "(", "（" -> {}
                        "」", ")", "）" -> {
                            // Extends the last segment's end over the bracket instead of adding a
                            // new segment.
                            val leftPoint = if (wordPositions.isNotEmpty()) {
                                PointF2(wordPositions.last().x, end)
                            } else {
                                PointF2(start, end)
                            }
                            if (wordPositions.isNotEmpty()) {
                                wordPositions.removeAt(wordPositions.size - 1)
                            }
                            wordPositions.add(leftPoint)
                        }
                        else -> {
                            // A new segment starts at the previous segment's end, which pulls any
                            // preceding opening bracket's width into it.
                            val leftPoint = if (wordPositions.isNotEmpty()) {
                                PointF2(wordPositions.last().y, end)
                            } else {
                                PointF2(start, end)
                            }
                            wordPositions.add(leftPoint)
                        }
                    }

                    start = end
                }
            }

            wordPositions.toTypedArray()
        }.toTypedArray()

        val charPosition = CharacterPosition(rowHeights, columnPositions)
        return TextInfo(textureInfo.getBitmap(), charPosition,
                canvasSize.width.toFloat(),
                canvasSize.height.toFloat(),
                textureInfo.isEnglish())
    }

    fun clearCache() {
        cachedTexts.clear()
    }

    fun trimCache() {
        // Evicts the oldest entry, so the list holds at most maxCacheSize after the following add.
        if (cachedTexts.size >= maxCacheSize) {
            cachedTexts.removeAt(0)
        }
    }

    fun calculateCanvasSize(videoWidth: Int, videoHeight: Int, baseCanvasWidth: Int): Size2 {
        // Scales so that the shorter side equals baseCanvasWidth, e.g. 1920x1080 with 720 gives
        // scale 0.667 and 1280x720; results are truncated to Int.
        val scale = baseCanvasWidth.toFloat() / min(videoWidth, videoHeight)
        return Size2((videoWidth * scale).toInt(), (videoHeight * scale).toInt())
    }

    fun computeKey(map: Map<String, String>): String {
        val builder = StringBuilder()
        // The digest depends on the map's iteration order.
        for ((key, value) in map) {
            builder.append(key)
            builder.append(value)
        }
        return Md5Util.digest(builder.toString())
    }

    /**
     * Times are Long while lookups pass Int, which is widened for the comparison.
     */
    class TimedTextInfo(val startTime: Long, val endTime: Long, val textInfo: TextInfo)
}
