/*
 * Finds which split lyric lines are on screen at a given time and keeps one rendered bitmap per
 * texture slot. updateCurrentSentences must run first. It fetches the line split for a width from
 * a small LRU cache, picks a page or a scrolling window of lines, and renders changed lines into
 * bitmapCache. getSplitSentences and getBitmapAt then read that stored result.
 */
package com.tencent.intoo.effect.lyric.ext.intoo.impl

import android.graphics.Bitmap
import android.util.LruCache
import androidx.annotation.ColorInt
import app.lyric2.LyricLayout
import app.lyric2.LyricSentence
import app.lyric2.LyricStyle
import com.tencent.intoo.effect.lyric.ext.intoo.impl.split.LyricSplitter
import com.tencent.intoo.effect.lyric.ext.intoo.impl.split.SplitSentence

class LyricDrawer(
        private val lyric: List<LyricSentence>,
        val lyricStyle: LyricStyle,
        private val textureCount: Int,
        private val rollType: Int,
        private val focusLine: Int,
        val maxRatio: Float,
        private val direction: Int,
        private val layout: LyricLayout
) {
    private val sortedLyric: List<LyricSentence> = lyric.sortedBy { it.startTimeMs }
    private var currentSentences: Array<SplitSentence?> = emptyArray()
    /**
     * Holds splitters for up to three widths. On a miss it builds one whose line limit is maxRatio
     * times the width the layout resolves for that key.
     */
    private val splitCache = object : LruCache<Int, LyricSplitter>(3) {
        override fun create(key: Int): LyricSplitter {
            return LyricSplitter(sortedLyric, maxRatio * layout.resolveWidth(key),
                    layout, lyricStyle, direction)
        }
    }
    @ColorInt
    val textColor = lyricStyle.textColor

    /**
     *  获取不同隧道的文字数组
     */
    fun getSplitSentences(): Array<SplitSentence?> {
        return currentSentences
    }

    /**
     * Six slots indexed 0 to 5, so textureCount must not exceed six.
     */
    private val bitmapCache = (0 until 6).map<Int, CacheLyric?> { null }.toTypedArray()

    private fun loadBitmap(i: Int, lyric: SplitSentence?): Bitmap? {
        if (lyric == null) return null
        val cache = bitmapCache[i]
        // A slot is re-rendered only when its text changes. If layout returns null, the old cache
        // entry is left in place.
        if (cache?.text == lyric.text) {
            return bitmapCache[i]!!.bitmap
        }
        val textLayout = layout.layoutSentence(lyricStyle, lyric.text)
        return if (textLayout != null) {
            bitmapCache[i] = CacheLyric(textLayout.bitmap, lyric.text)
            textLayout.bitmap
        } else {
            null
        }
    }

    fun getBitmapAt(index: Int): Bitmap? {
        // Returns null once the slot has no current sentence, even if an older bitmap is still
        // cached there.
        currentSentences.getOrNull(index) ?: return null
        return bitmapCache[index]?.bitmap
    }

    fun updateCurrentSentences(time: Int, width: Int, frameRate: Int) {
        val splitter = splitCache.get(width)
        val startTime = time.toLong()
        val lines = splitter.lines
        var findIndex = -1

        // Paged mode. A page of textureCount lines spans from its first start to the next page's
        // start, or to its last line's end. Both bounds are inclusive and the first match wins.
        // For example, with 2 slots and starts 0, 1000, 2000, time 2000 picks the first page.
        if (rollType != 1) {
            for (i in lines.indices step textureCount) {
                val startLine = lines[i]
                val endLine = lines.getOrNull(i + textureCount - 1) ?: lines.last()
                val nextGroupLine = lines.getOrNull(i + textureCount)
                val from = startLine.startTimeMillis
                val to = nextGroupLine?.startTimeMillis ?: endLine.endTimeMillis
                if (from > startTime || to < startTime) {
                    continue
                } else {
                    findIndex = i
                    break
                }
            }
        } else {
            // Scrolling mode. Each line spans from its start to the next line's start, or to its
            // own end if it is the last line.
            for (i in lines.indices) {
                val currentLine = lines[i]
                val nextLine = lines.getOrNull(i + 1)
                val from = currentLine.startTimeMillis
                val to = nextLine?.startTimeMillis ?: currentLine.endTimeMillis
                if (from > startTime || to < startTime) {
                    continue
                } else {
                    findIndex = i
                    break
                }
            }
        }

        // A time before the first line or after the last line ends clears the current sentences.
        if (findIndex < 0) {
            currentSentences = emptyArray()
            return
        }

        if (rollType != 1) {
            // Slot i shows the page's i-th line. Slots past the last line stay null.
            val array = arrayOfNulls<SplitSentence?>(textureCount)
            for (i in 0 until textureCount) {
                val line = lines.getOrNull(findIndex + i)
                loadBitmap(i, line)
                array[i] = line
            }
            currentSentences = array
        } else {
            val offset = findIndex - focusLine
            val newOffset = if (offset > 0) offset else 0
            val array = (0 until textureCount).asSequence()
                    .map {
                        val line = lines.getOrNull(newOffset + it)
                        loadBitmap(it, line)
                        line
                    }.filterNotNull().toList().toTypedArray<SplitSentence?>()
            currentSentences = array
        }
    }

    private data class CacheLyric(val bitmap: Bitmap, val text: String)
}
