/*
 * Turns a pattern string such as "[1]Song: {[2#5]music_name}" into a TextNode of styled text
 * segments. The leading [n] names the default style, and text outside braces is added literally.
 * Each brace holds a lookup key, optionally prefixed by [k] for a style or [k#len] for a style
 * plus a cutoff length. resolveContent looks keys up in the pattern's extraMetas first and then in
 * normalPatternInfo, with special handling for time: and music_name keys. setInfoWordMap builds
 * one ETFont per style key, so it and setNormalPatternInfo must run before parsing to get styled,
 * filled-in output; hashPatterns supplies the texture cache key.
 */
package com.tencent.intoo.effect.caption.infoword

import com.lordaren.base.util.Md5Util
import android.text.TextUtils
import caption.style.CaptionStyle
import com.etrump.mixlayout.ETFont
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.effect.caption.FontDelegate
import com.tencent.intoo.effect.caption.TextDecalsInfo
import java.text.SimpleDateFormat
import java.util.Locale

class TextParser(private val fontDelegate: FontDelegate) {
    private val tag = "TextParser"
    /**
     * The pattern must begin with [digits]; group 1 is the default style key.
     */
    private val starWidthRegex = "^\\[(\\d+)\\]".toRegex()
    /**
     * Matches innermost braced content; group 1 excludes the braces.
     */
    private val braceRegex = "\\{([^\\{\\}]+)\\}".toRegex()
    /**
     * Group 1 is the style key, group 3 is the optional cutoff after #, and group 4 is the lookup
     * key up to the closing brace.
     */
    private val indexRegex = "\\[(\\d+)(#(\\d+))?\\]([^\\}]+)".toRegex()
    private val timeRegex = "^time:".toRegex()
    /**
     * Optional locale prefix inside a time: format; only these four are recognized.
     */
    private val localePrefixRegex = "(^zh_CN:)|(^en_US:)|(^en_GB:)|(^ja_JP:)".toRegex()
    /**
     * Strips half-width or full-width parenthesized parts, e.g. "Song (Live)" becomes "Song ".
     */
    private val parenthesesRegex = "(\\([^\\)]*\\))|(（[^\\)]*）)".toRegex()
    private val localeMap =
        hashMapOf(
            "zh_CN" to Locale.CHINESE,
            "en_US" to Locale.US,
            "en_GB" to Locale.ENGLISH,
            "ja_JP" to Locale.JAPANESE
        )

    /**
     * Adds the resolved text for placeholderLiteral in style truncatedIndex, cut to cutoffLength
     * characters plus "...", e.g. "Hello World" with 5 gives "Hello...". Text of exactly the
     * cutoff length is kept whole. A key that resolves to null adds nothing, and a cutoff that is
     * not a number disables truncation.
     */
    fun appendTruncatedSegment(
        node: TextNode,
        truncatedIndex: String,
        cutoffLength: String,
        placeholderLiteral: String,
        patternInfo: TextDecalsInfo
    ) {
        val replacementText = resolveContent(placeholderLiteral, patternInfo.extraMetas, patternInfo.isPure) ?: run {
            "$placeholderLiteral replace content is null"
            return
        }

        val maxLength = cutoffLength.toIntOrNull() ?: Int.MAX_VALUE

        if (replacementText.length > maxLength) {
            val truncated = replacementText.substring(0, maxLength)
            node.addText("$truncated...", getFont(truncatedIndex))
        } else {
            node.addText(replacementText, getFont(truncatedIndex))
        }
    }

    /**
     * Works like appendTruncatedSegment without a cutoff; null or empty results add nothing.
     */
    private fun appendSegment(node: TextNode, literalCombo: String, fontKey: String, patternInfo: TextDecalsInfo) {
        val replacementText = resolveContent(
            literalCombo,
            patternInfo.extraMetas,
            patternInfo.isPure
        ) ?: run {
            "$literalCombo replace content is null"
            return
        }

        if (replacementText.isNotEmpty()) {
            node.addText(replacementText, getFont(fontKey))
        }
    }

    /**
     * A null style yields the 24f default font. An unknown font id also falls back to the default
     * font, but that font still receives the style's color, spacing, shadow and stroke.
     */
    private fun createFont(textAttr: CaptionStyle?): ETFont {
        return if (textAttr == null) {
            defaultFont()
        } else {
            (fontDelegate.createFontById(textAttr.fontId, textAttr.textSize.toFloat()) ?: defaultFont()).apply {
                setColor(textAttr.textColor)
                textSpacing = textAttr.textSpacing
                // The shadow is on only when the offset truncated to Int is positive, e.g. 0.8
                // becomes 0 and disables it.
                val shadowRadius = textAttr.shadowOffset.toInt()
                val blurRadius = textAttr.shadowBlurRadius.toInt()
                val crochetWidth = textAttr.strokeWidth
                val crochetColor = textAttr.strokeColor
                setShadow(shadowRadius > 0, textAttr.shadowColor, 0, shadowRadius, blurRadius)
                setCrochet(crochetWidth > 0, crochetColor, crochetWidth.toInt())
            }
        }
    }

    private fun defaultFont(): ETFont {
        return fontDelegate.createFont(24f)
    }

    /**
     * A style key missing from the cache gets a new default font on each call.
     */
    private fun getFont(fontKey: String): ETFont =
        fontCache[fontKey] ?: defaultFont()

    /**
     * Builds a string from each pattern, its meta keys and values, and the style text of every [n]
     * marker, then returns its MD5 digest. Changing any of these yields a new cache key.
     */
    fun hashPatterns(patterns: List<TextDecalsInfo>): String {
        val builder = StringBuilder()
        for (pattern in patterns) {
            builder.append(pattern.pattern)
            for (meta in pattern.extraMetas) {
                builder.append(meta.key).append(meta.value)
            }
            builder.append(expandIndexes(pattern.pattern))
        }
        val padding = builder.toString()
        return Md5Util.digest(padding)
    }

    /**
     * Resolution order: time: keys format a timestamp, and music_name with pure == 1 uses the pure
     * or parentheses-stripped name. Every other key takes extraMetas, then normalPatternInfo, and
     * resolves to null when neither has it.
     */
    private fun resolveContent(matchedString: String, extraMetas: Map<String, String>, pure: Int): String? {
        // 格式化日期
        val matcher = timeRegex.find(matchedString)
        if (matcher != null) {
            // The match is always "time:", so the timestamp is looked up under "time".
            val timeKey = matcher.value.replace(":", "")
            val fullTimestamp = extraMetas[timeKey] ?: normalPatternInfo[timeKey]
            var timeFormat = matchedString.replace(matcher.value, "")
            var locale = Locale.CHINESE
            // e.g. "time:en_US:yyyy-MM-dd" leaves "en_US:yyyy-MM-dd", selects Locale.US and
            // formats with "yyyy-MM-dd"; without a prefix the locale stays Chinese.
            val localeMatcher = localePrefixRegex.find(timeFormat)
            if (localeMatcher != null) {
                locale = localeMap[localeMatcher.value.replace(":", "")] ?: Locale.CHINESE
                timeFormat = timeFormat.replace(localeMatcher.value, "")
            }
            if (fullTimestamp != null) {
                // The value is read as seconds since the epoch and scaled to milliseconds, and a
                // non-numeric value makes toLong throw. With no timestamp, control falls through
                // and the whole "time:..." string is used as a plain key.
                val time = fullTimestamp.toLong()
                val dat = SimpleDateFormat(timeFormat, locale)
                return dat.format(time * 1000)
            }
        }

        if (TextUtils.equals(matchedString, "music_name") && pure == 1) {
            // With no stored pure name, the stripped music_name is used, or the full name when
            // stripping leaves nothing, as with "(Intro)". A value in extraMetas overrides both.
            if (TextUtils.isEmpty(normalPatternInfo["music_name_pure"])) {
                // Without a stored music_name, only extraMetas can supply the value.
                val content = normalPatternInfo["music_name"] ?: return extraMetas[matchedString]
                val c = content.replace(parenthesesRegex, "")
                val m = extraMetas[matchedString]
                return m ?: if (TextUtils.isEmpty(c)) {
                    content
                } else {
                    c
                }
            } else {
                val m = extraMetas[matchedString]
                return m ?: normalPatternInfo["music_name_pure"]
            }
        }

        // 优先选择动态属性
        return extraMetas[matchedString] ?: normalPatternInfo[matchedString]
    }

    /**
     * 按模式中的 [n] 或 [n#m] 标记拼接对应的样式信息，用于计算缓存键
     */
    protected fun expandIndexes(input: String): String {
        // Styles enter the string through their toString(). An exception is logged and the text
        // gathered so far is returned.
        return StringBuilder().apply {
            try {
                "\\[(\\d+)(#(\\d+))?\\]".toRegex().findAll(input).forEach {
                    // For "[n#m]" the style of n is appended; m is a cutoff length. A missing
                    // style appends "null".
                    val text = infoWordMap[it.groupValues[1]]
                    append(text)
                }
            } catch (e: Exception) {
                LogUtil.i(tag, "message:" + e.message)
            }
        }.toString()
    }

    fun parseTextLayout(patternInfo: TextDecalsInfo): TextNode? {
        // Newlines are removed before matching, so a pattern may span lines without affecting the
        // regexes or the output.
        val expression = patternInfo.pattern.replace("\n", "")
        // A pattern without a leading [n] produces null.
        val styleMatch = starWidthRegex.find(expression) ?: run {
            LogUtil.e(tag, "text is error no star width [\\d]")
            return null
        }

        val node = TextNode()
        val fontIndex = styleMatch.groupValues[1]
        val braceMatchSequence = braceRegex.findAll(expression)
        // Literal text starts right after the [n] marker, and each pass of the loop moves this
        // past the brace just handled.
        var startIndex = styleMatch.range.last + 1

        // e.g. "{[2#5]music_name}" gives style 2, cutoff 5 and key music_name. "{singer}" has no
        // [k], so the run branch resolves "singer" in the default style.
        for (textInBrackets in braceMatchSequence) {
            // 记录花括号前的普通文本
            if (textInBrackets.range.first > startIndex) {
                LogUtil.d(
                    tag,
                    "$fontIndex: ${
                        expression.subSequence(
                            startIndex,
                            textInBrackets.range.first
                        )
                    }"
                )
                node.addText(expression.subSequence(startIndex, textInBrackets.range.first).toString(), getFont(fontIndex))
            }

            // 花括号内的占位内容
            indexRegex.find(textInBrackets.value)?.apply {
                if (this.groupValues[3].isEmpty()) {
                    LogUtil.d(tag, "${this.groupValues[1]}: ${this.groupValues[4]}")
                    appendSegment(node, this.groupValues[4], this.groupValues[1], patternInfo)
                } else {
                    LogUtil.d(tag, "${this.groupValues[1]} # ${this.groupValues[3]}: ${this.groupValues[4]}")
                    appendTruncatedSegment(
                        node,
                        this.groupValues[1],
                        this.groupValues[3],
                        this.groupValues[4],
                        patternInfo
                    )
                }
            } ?: run {
                LogUtil.d(tag, "$fontIndex: ${textInBrackets.groupValues[1]}")
                appendSegment(node, textInBrackets.groupValues[1], fontIndex, patternInfo)
            }
            startIndex = textInBrackets.range.last + 1
        }

        // 处理指令结束后直接跟着的文本
        if (startIndex < expression.length) {
            // Text after the last brace, or everything after [n] when there are no braces, uses
            // the default style.
            node.addText(expression.subSequence(startIndex, expression.length).toString(), getFont(fontIndex))
        }

        // An invalid node is returned as null, which createTextNodes turns into an empty line.
        return if (node.isInvalid()) {
            null
        } else {
            node
        }
    }

    /**
     * Holds the style for each key as set by setInfoWordMap; expandIndexes reads it for cache
     * keys.
     */
    private var infoWordMap: Map<String, CaptionStyle> = emptyMap()
    /**
     * Copied on set, so later changes to the caller's map are not seen.
     */
    private var normalPatternInfo = hashMapOf<String, String>()
    /**
     * Rebuilt in setInfoWordMap and read by getFont.
     */
    private val fontCache = HashMap<String, ETFont>()

    fun setInfoWordMap(newInfo: Map<String, CaptionStyle>) {
        infoWordMap = newInfo

        // Cleared first so fonts for keys missing from the new map do not linger.
        fontCache.clear()
        for (key in infoWordMap.keys) {
            if (!fontCache.containsKey(key)) {
                fontCache[key] = createFont(infoWordMap[key])
                LogUtil.d(tag, "paint style $key: " + fontCache[key]?.mFontSize)
            }
        }
    }

    fun setNormalPatternInfo(newInfo: Map<String, String>) {
        normalPatternInfo = HashMap(newInfo)
    }

    companion object {
    }

}
