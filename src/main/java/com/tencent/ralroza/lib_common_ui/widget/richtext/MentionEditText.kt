/*
 * Adds a single @mention tag to an edit field and keeps it behaving as one unit. setMentionSpan
 * appends the tag text carrying a MentionSpan and stores that span in mentionSpan, the state
 * shared by every part below. The span, as a SpanWatcher inside the text, snaps cursor moves that
 * land in it to its nearer edge. MentionTextWatcher records the span bounds before each edit and,
 * if an edit changed the span's length, deletes the whole tag through setText, whose new Editable
 * comes from MentionEditableFactory. Each method first tests a switch bit and, when SwordProxy
 * reports support, returns the proxy result instead of running its own body.
 */
package com.tencent.ralroza.lib_common_ui.widget.richtext

import android.content.Context
import android.text.BidiFormatter
import android.text.Editable
import android.text.Selection
import android.text.SpanWatcher
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.wesing.lib_common_ui.widget.InputEditText

class MentionEditText : InputEditText {
    companion object

    /**
     * The one span this view tracks; null when no mention is present, and cleared by the watcher
     * once the span leaves the text.
     */
    private var mentionSpan: MentionSpan? = null

    val mentionWatcher = MentionTextWatcher()

    init {
        // Both are set during construction, so every later setText and edit goes through the
        // factory and the watcher.
        addTextChangedListener(mentionWatcher)
        setEditableFactory(MentionEditableFactory())
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    val mentionInfo: MentionInfo?
        get() {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[37].toInt() shr 6 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 48303)
                if (result.isSupported) {
                    return result.result as MentionInfo?
                }
            }
            // Gives the mention with its current start offset written into spanStart, or null when
            // there is no text, no tracked span, or the span is detached or empty.
            val textEditable = text ?: return null
            return mentionSpan?.let {
                val spanStart = textEditable.getSpanStart(it)
                val spanEnd = textEditable.getSpanEnd(it)
                // A span no longer in the text reports -1 for both ends, so this also catches a
                // removed span.
                if (spanEnd <= spanStart) {
                    return null
                }
                val mentionInfo = it.mentionInfo
                // This writes into the same MentionInfo object the span holds, so earlier callers
                // see the updated offset too.
                mentionInfo.spanStart = spanStart
                mentionInfo
            }
        }

    fun setMentionSpan(mentionInfo: MentionInfo?) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[36].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(mentionInfo, this, 48293).isSupported
        ) {
            return
        }
        // Null only drops the reference; any tag text already in the field stays in place as plain
        // text.
        if (mentionInfo == null) {
            mentionSpan = null
            return
        }
        val span = MentionSpan(mentionInfo)
        val mentionText = mentionInfo.mentionText
        val spannableString = SpannableString(mentionText)
        // Exclusive at both ends, so typing right before or after the tag does not grow the span;
        // any change in its length therefore means an edit inside it.
        spannableString.setSpan(span, 0, mentionText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The tag is always added at the end of the current text.
        append(spannableString)
        mentionSpan = span
    }

    /**
     * 复制文本到新的 Editable 时保留 @ 的 span, 并把它的范围限制在文本长度之内
     */
    inner class MentionEditableFactory : Editable.Factory() {
        override fun newEditable(source: CharSequence?): Editable {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[31].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(source, this, 48252)
                if (result.isSupported) {
                    return result.result as Editable
                }
            }
            // Builds the Editable used by setText; only the first MentionSpan found is set again,
            // with its bounds clamped to the source length, for example 3..20 on a 10-character
            // source becomes 3..10.
            val ssb = SpannableStringBuilder(source)
            if (source is Spanned) {
                val spanned = source as Spanned
                val len = source.length
                spanned.getSpans(0, len, MentionSpan::class.java).firstOrNull()?.let {
                    var spanStart = spanned.getSpanStart(it)
                    var spanEnd = spanned.getSpanEnd(it)
                    val spanFlags = spanned.getSpanFlags(it)
                    if (spanStart < 0) spanStart = 0
                    if (spanStart > len) spanStart = len
                    if (spanEnd < 0) spanEnd = 0
                    if (spanEnd > len) spanEnd = len
                    if (spanStart <= len) {
                        ssb.setSpan(it, spanStart, spanEnd, spanFlags)
                    }
                }
            }
            return ssb
        }
    }

    class MentionInfo private constructor(mentionUid: Long, mentionText: String) {
        val mentionUid: Long
        val mentionText: String
        /**
         * Stays -1 until the mentionInfo getter fills in where the span starts.
         */
        var spanStart = -1

        init {
            this.mentionUid = mentionUid
            this.mentionText = mentionText
        }

        companion object {
            fun create(uid: Long, nickname: String): MentionInfo {
                val switches21 = SwordSwitches.switches21
                if (switches21 != null && (switches21[32].toInt() shr 4 and 1) > 0) {
                    val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(uid, nickname), this, 48261)
                    if (result.isSupported) {
                        return result.result as MentionInfo
                    }
                }
                // The text is "@", the nickname and a trailing space, wrapped by BidiFormatter so
                // a nickname in the other writing direction does not reorder the text around it.
                val mentionText = BidiFormatter.getInstance().unicodeWrap("@" + nickname + " ", RtlUtil.RTL_HEURISTIC)
                return MentionInfo(uid, mentionText)
            }
        }
    }

    class MentionSpan(val mentionInfo: MentionInfo) : SpanWatcher {
        private var lastSelectionStart = -1
        private var lastSelectionEnd = -1
        override fun onSpanAdded(text: Spannable?, what: Any?, start: Int, end: Int) {}
        override fun onSpanRemoved(text: Spannable?, what: Any?, start: Int, end: Int) {}

        /**
         * 限制手动前后调整光标, 使得手动调整光标后一定会在@的起点或者终点
         */
        override fun onSpanChanged(text: Spannable?, what: Any?, ostart: Int, oend: Int, nstart: Int, nend: Int) {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[34].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(text, what, ostart, oend, nstart, nend), this, 48276).isSupported
            ) {
                return
            }
            if (text == null) return
            // 设置选区终点
            if (what === Selection.SELECTION_END && lastSelectionEnd != nend) {
                lastSelectionEnd = nend
                text.getSpans(nstart, nend, MentionSpan::class.java).firstOrNull()
                    ?.let {
                        val spanStart = text.getSpanStart(it)
                        val spanEnd = text.getSpanEnd(it)
                        // Snaps to the nearer edge, ties going to the end; with the span at 5..12
                        // and the cursor moved to 7, |7-12|=5 exceeds |7-5|=2, so the end goes to
                        // 5.
                        if (Math.abs(it.lastSelectionEnd - spanEnd) <= Math.abs(it.lastSelectionEnd - spanStart)) {
                            spanEnd
                        } else {
                            spanStart
                        }
                    }?.let {
                        Selection.setSelection(text, Selection.getSelectionStart(text), it)
                    }
            }
            // 设置选区起点
            if (what === Selection.SELECTION_START && lastSelectionStart != nstart) {
                lastSelectionStart = nstart
                text.getSpans(nstart, nend, MentionSpan::class.java).firstOrNull()
                    ?.let {
                        val spanStart = text.getSpanStart(it)
                        val spanEnd = text.getSpanEnd(it)
                        if (Math.abs(it.lastSelectionStart - spanEnd) <= Math.abs(it.lastSelectionStart - spanStart)) {
                            spanEnd
                        } else {
                            spanStart
                        }
                    }?.let {
                        Selection.setSelection(text, it, Selection.getSelectionEnd(text))
                    }
            }
        }
    }

    /**
     * 编辑了@标签内的文本时, 整个@标签会被删除
     */
    inner class MentionTextWatcher() : TextWatcher {
        /**
         * Snapshot of the tracked span and its bounds, taken before each edit and compared in
         * afterTextChanged.
         */
        var spanBeforeChange: MentionSpan? = null
        var spanStartBeforeChange: Int = -1
        var spanEndBeforeChange: Int = -1

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[35].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(text, start, count, after), this, 48282).isSupported
            ) {
                return
            }
            mentionSpan?.let {
                // Leaves the earlier snapshot unchanged when the text cannot carry spans.
                if (text !is Spannable) return
                spanBeforeChange = it
                spanStartBeforeChange = text.getSpanStart(it)
                spanEndBeforeChange = text.getSpanEnd(it)
            }
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[36].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(s, this, 48294).isSupported
            ) {
                return
            }
            if (s == null) return
            val currentSpan = mentionSpan ?: return
            // The tag was deleted in full or the text was replaced, so the stale reference is
            // dropped.
            if (s.getSpans(0, s.length, MentionSpan::class.java).isEmpty()) {
                mentionSpan = null
                return
            }
            // Only a snapshot of this same span is a valid base for the length check.
            if (currentSpan != spanBeforeChange) return
            val spanStart = s.getSpanStart(currentSpan)
            val spanEnd = s.getSpanEnd(currentSpan)
            // Example: a span at 0..6 that becomes 0..5 after one character is deleted inside it
            // has a different length, so the whole range 0..5 is removed.
            if (spanEnd - spanStart != spanEndBeforeChange - spanStartBeforeChange) {
                // 在@标签内编辑时
                if (spanStart >= 0 && spanEnd <= s.length) {
                    // Cleared before setText so the nested afterTextChanged that setText fires
                    // returns at the null check instead of running again.
                    mentionSpan = null
                    setText(s.removeRange(spanStart, spanEnd))
                    // Puts the cursor where the tag began, in the new Editable that setText
                    // installed.
                    Selection.setSelection(text, spanStart, spanStart)
                }
            }
        }
    }
}
