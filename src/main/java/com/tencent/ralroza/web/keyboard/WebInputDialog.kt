/*
 * Shows a bottom-anchored text input dialog that web code configures through string options and
 * that hands the entered text to a TextSubmitListener. The Builder gathers raw strings, and the
 * init block parses them into typed fields with fallbacks. onCreate calls initViews, which
 * inflates one of two layouts chosen by style and then bindListeners wires the input, the backdrop
 * and the send button. While typing, a TextWatcher enforces a weighted length limit and refreshes
 * the counter. The default style submits through the send button after an optional numeric range
 * check, while "new_text" submits on every dismiss.
 */
package com.tencent.ralroza.web.keyboard

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.DensityUtils
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.wesing.lib_common_ui.widget.InputEditText
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonBaseDialog
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import com.tencent.base.Global
import app.picture2.ClickGuard
import java.util.Locale

class WebInputDialog(
    private val activity: Activity,
    themeId: Int = R.style.input_dialog,
    private val builder: Builder? = null
) : KaraCommonBaseDialog(activity, themeId) {
    /**
     * Compared against the exact string "number" when choosing the keyboard and range checking, so
     * the default "Text" behaves as plain text.
     */
    private var inputType: String? = "Text"
    private var hint: String? = ""
    private var content: String? = ""
    private var action: String = "Send"
    /**
     * Limit in weighted units from countChars, where each matched Chinese character or punctuation
     * mark counts 2, so 150 allows 75 such characters.
     */
    private var maxLength = 150
    private var style = "default"
    private var maxLines = 1
    /**
     * Range bounds for numeric input; either may be null, and a null bound is not checked.
     */
    private var minValue: Long? = null
    private var maxValue: Long? = null
    private var desc: String? = null
    /**
     * Read only at submit time, so it may be set before or after the dialog is shown.
     */
    private var listener: TextSubmitListener? = null

    /**
     * View references stay null until initViews inflates a layout, and each one exists only in
     * some layouts: sendButton only in the default one, descView only in "new_text".
     */
    private var inputEditText: InputEditText? = null
    private var sendButton: AppAutoButton? = null
    private var descView: TextView? = null
    private var rootView: View? = null

    constructor(builder: Builder) : this(builder.context, builder = builder)

    init {
        // 初始化参数
        builder?.let {
            // When no builder is given, the defaults declared on the fields above are kept.
            inputType = it.type
            hint = it.placeholder
            content = it.content
            action = it.action ?: "Send"
            // Values that fail to parse fall back, e.g. a length of "abc" gives 150 and a maxLines
            // of "two" gives 1.
            maxLength = it.length?.let { length -> parseIntOrDefault(length, 150) } ?: 150
            minValue = it.min?.let { min -> parseLongOrNull(min) }
            maxValue = it.max?.let { max -> parseLongOrNull(max) }
            desc = it.desc
            style = it.style ?: "default"
            maxLines = it.maxLines?.let { lines -> parseIntOrDefault(lines, 1) } ?: 1
        }
    }

    /**
     * Holds every option as a nullable string exactly as received and leaves all parsing to the
     * dialog's init block.
     */
    class Builder(val context: Activity) {
        internal var type: String? = "Text"
        internal var placeholder: String? = ""
        internal var content: String? = ""
        internal var action: String? = "Send"
        internal var length: String? = "150"
        internal var min: String? = null
        internal var max: String? = null
        internal var desc: String? = null
        internal var style: String? = null
        internal var maxLines: String? = null

        fun setType(type: String?) = apply { this.type = type }

        fun setPlaceholder(placeholder: String?) = apply { this.placeholder = placeholder }

        fun setContent(content: String?) = apply { this.content = content }

        fun setAction(action: String?) = apply { this.action = action }

        fun setLength(length: String?) = apply { this.length = length }

        fun setMin(min: String?) = apply { this.min = min }

        fun setMax(max: String?) = apply { this.max = max }

        fun setDesc(desc: String?) = apply { this.desc = desc }

        fun setStyle(style: String?) = apply { this.style = style }

        fun setMaxLines(maxLines: String?) = apply { this.maxLines = maxLines }

        fun build(): WebInputDialog {
            // When the switch bit is set and the proxy reports support, the proxy's result
            // replaces the body; the guarded methods below follow the same pattern.
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && (switches8[290].toInt() shr 5 and 1) > 0) {
                SwordProxy.proxyOneArg(null, this, 19126).takeIf { it.isSupported }?.let {
                    return it.result as WebInputDialog
                }
            }
            return WebInputDialog(this)
        }
    }

    // 提交回调接口
    interface TextSubmitListener {
        fun onTextSubmit(text: String)
    }

    // 文字监听器（处理长度限制、空时显示 hint、描述更新）
    private val textWatcher = object : TextWatcher {
        // Position and size of the most recent insertion, recorded in onTextChanged so
        // afterTextChanged can remove exactly that insertion.
        private var changeStart = 0
        private var changeCount = 0

        override fun beforeTextChanged(
            sequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // 空实现
        }

        override fun onTextChanged(
            sequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            if (sequence == null) return
            changeStart = start
            changeCount = count
        }

        // Rejects the whole latest insertion instead of trimming it, so pasting 10 characters into
        // text one unit below the limit removes all 10.
        override fun afterTextChanged(editable: Editable?) {
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && (switches8[291].toInt() shr 7 and 1) > 0) {
                SwordProxy.proxyOneArg(editable, this, 19136).takeIf { it.isSupported }?.let {
                    return
                }
            }
            // The hint is restored whenever the field becomes empty, covering the case where the
            // initial content hid it.
            if (editable == null) return
            // 空时显示 hint
            if (editable.isEmpty()) {
                inputEditText?.hint = hint
            }
            // 超出长度时删除本次输入的内容（中文及中文标点计 2）
            inputEditText?.removeTextChangedListener(this)
            // The watcher is detached first because editable.delete would otherwise re-enter
            // afterTextChanged.
            val totalLength = countChars(editable.toString())

            if (totalLength > maxLength) {
                ToastUtils.showShort(
                    String.format(Locale.US, Global.getResources().getString(R.string.can_exceed_max_letters), maxLength)
                )
                // Example: with maxLength 150 and a weighted length of 149, typing one Chinese
                // character gives 151, so the toast appears and that one character is deleted.
                editable.delete(changeStart, changeStart + changeCount)
            }
            inputEditText?.addTextChangedListener(this)

            // 更新描述 counter
            descView?.text = buildCounterText()
        }
    }

    // 辅助函数：解析整数，为空或格式错误时返回默认值
    private fun parseIntOrDefault(value: String?, default: Int): Int {
        // Falls back on null input as well as on text that is not a valid Int.
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[10].toInt() shr 7 and 1) > 0) {
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(value, default), this, 19288).takeIf { it.isSupported }?.let {
                return it.result as Int
            }
        }
        return value?.toIntOrNull() ?: default
    }

    private fun parseLongOrNull(value: String?): Long? {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[11].toInt() shr 7 and 1) > 0) {
            SwordProxy.proxyOneArg(value, this, 19296).takeIf { it.isSupported }?.let {
                return it.result as Long?
            }
        }
        // Null when the text is absent or not a valid Long, which leaves that bound unchecked.
        return value?.toLongOrNull()
    }

    override fun dismiss() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[12].toInt() shr 7 and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 19304).takeIf { it.isSupported }?.let {
                return
            }
        }
        // The listeners are removed after super.dismiss, so in the "new_text" style the dismiss
        // listener still reads the field's text.
        super.dismiss()
        inputEditText?.apply {
            setOnEditorActionListener(null)
            removeTextChangedListener(textWatcher)
        }
    }

    /**
     * 计数文字：描述 · 当前长度/最大长度
     */
    private fun buildCounterText(): String {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[8].toInt() shr 6 and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 19271).takeIf { it.isSupported }?.let {
                return it.result as String
            }
        }
        val currentText = inputEditText?.text
        val count = countChars(currentText.toString())

        // 构建描述文字
        return buildString {
            // With desc "Tip" and a field holding "中a", the result is "Tip · 3/150"; without desc
            // it is just "3/150".
            desc?.let {
                append(it)
                append(" · ")
            }
            append("$count/$maxLength")
        }
    }

    /**
     * 计算文字长度，中文及中文标点计 2
     */
    private fun countChars(str: String?): Int {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[9].toInt() shr 1 and 1) > 0) {
            SwordProxy.proxyOneArg(str, this, 19274).takeIf { it.isSupported }?.let {
                return it.result as Int
            }
        }
        // A null string counts as 0.
        if (str == null) {
            return 0
        }

        // 校验中文，中文标点占2个字符
        val regex = Regex(
            "[\u4e00-\u9fa5\u3002\uff1f\uff01\uff0c\u3001\uff1b\uff1a\u201c\u201d\u2018\u2019\uff08\uff09\u300a\u300b\u3008\u3009\u3010\u3011\u300e\u300f\u300c\u300d\ufe43\ufe44\u3014\u3015\u2026\u2014\uff5e\ufe4f\uffe5]"
        )

        // Each matched character is replaced by two characters and the string's length is taken,
        // so "ab中。" measures 2 + 2 + 2 = 6.
        val count = regex.replace(str as CharSequence, "**").length

        return count
    }

    // 绑定事件监听
    private fun bindListeners() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[8].toInt() shr 2 and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 19267).takeIf { it.isSupported }?.let {
                return
            }
        }
        // 输入法 Action（完成）
        inputEditText?.setOnEditorActionListener { view, actionId, event ->
            val lambdaSwitches = SwordSwitches.switches9
            if (lambdaSwitches != null && (lambdaSwitches[13].toInt() shr 2 and 1) > 0) {
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, view, actionId, event), null, 19307)
                    .takeIf { it.isSupported }?.let {
                        return@setOnEditorActionListener it.result as Boolean
                    }
            }
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                dismiss()
            }
            return@setOnEditorActionListener false
        }

        // 文字变化监听
        inputEditText?.addTextChangedListener(textWatcher)

        // 点击遮罩层关闭
        rootView?.setOnClickListener { view ->
            val lambdaSwitches = SwordSwitches.switches9
            if (lambdaSwitches != null && (lambdaSwitches[14].toInt() shr 2 and 1) > 0) {
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, view), null, 19315).takeIf { it.isSupported }?.let {
                    return@setOnClickListener
                }
            }
            dismiss()
        }

        // 发送按钮提交
        sendButton?.setOnClickListener { view ->
            val lambdaSwitches = SwordSwitches.switches9
            if (lambdaSwitches != null && (lambdaSwitches[14].toInt() shr 6 and 1) > 0) {
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, view), null, 19319).takeIf { it.isSupported }?.let {
                    return@setOnClickListener
                }
            }
            // The range check runs only for the "number" input type with at least one bound;
            // otherwise any text, even empty, is submitted.
            if (inputType == "number" && (minValue != null || maxValue != null)) {
                val contentStr = inputEditText?.text?.toString()
                // Empty numeric input is ignored without a toast, and the dialog stays open.
                if(StringUtils.isEmpty(contentStr)){
                    return@setOnClickListener
                }
                var msg = "input format error!"
                try {
                    // Example: min 1 and max 10 with "12" fails maxOk and shows the range toast;
                    // "1a" throws and shows the format error; "5" passes to submission.
                    val number = contentStr!!.toLong() // 校验数值范围
                    val minOk = minValue?.let { number >= it } ?: true
                    val maxOk = maxValue?.let { number <= it } ?: true

                    if (!minOk || !maxOk) {
                        msg = "input warning! min = ${minValue}  max = ${maxValue}"
                        ToastUtils.showShort(msg)
                        return@setOnClickListener
                    }
                } catch (e: NumberFormatException) {
                    ToastUtils.showShort(msg)
                    return@setOnClickListener
                }
            }

            // Submits and closes only after validation passes; each failure path above returns
            // early and leaves the dialog open.
            listener?.onTextSubmit(inputEditText?.text?.toString() ?: "")
            dismiss()
        }

        // new_text 样式监听关闭提交
        if (style == "new_text") {
            setOnDismissListener { dialogInterface ->
                val lambdaSwitches = SwordSwitches.switches9
                if (lambdaSwitches != null && (lambdaSwitches[16].toInt() shr 6 and 1) > 0) {
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, dialogInterface), null, 19335)
                        .takeIf { it.isSupported }?.let {
                            return@setOnDismissListener
                        }
                }
                listener?.onTextSubmit(inputEditText?.text?.toString() ?: "")
            }
        }
    }

    /**
     * Views are built in onCreate, after the base dialog is created, so onStart can find
     * inputEditText to focus.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[5].toInt() shr 7 and 1) > 0) {
            SwordProxy.proxyOneArg(savedInstanceState, this, 19248).takeIf { it.isSupported }?.let {
                return
            }
        }
        super.onCreate(savedInstanceState)
        initViews()
    }

    override fun onStart() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[9].toInt() shr 5 and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 19278).takeIf { it.isSupported }?.let {
                return
            }
        }
        super.onStart()

        window?.apply {
            // The dialog fills the screen with its content at the bottom, which makes the backdrop
            // click area the whole window.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.BOTTOM)
            // Clearing these flags lets the dialog take focus and talk to the input method, so
            // SOFT_INPUT_STATE_VISIBLE can open the keyboard.
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }

        inputEditText?.requestFocus()
    }

    override fun show() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[10].toInt() shr 1 and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 19282).takeIf { it.isSupported }?.let {
                return
            }
        }
        LogUtil.d("WebInputDialog", "show")
        // The dialog is not shown when ClickGuard reports the call as too fast.
        if (ClickGuard.isClickTooFast(0L)) return
        super.show()
    }
    private fun initViews() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[6].toInt() shr 3 and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 19252).takeIf { it.isSupported }?.let {
                return
            }
        }
        // 根据 style 切换布局
        val view = if (style == "new_text") {
            // The "new_text" layout takes plain text only and ignores inputType, and it has no
            // send button.
            LayoutInflater.from(activity).inflate(R.layout.web_input_dialog_layout_new_text, null).apply {
                this@WebInputDialog.rootView = findViewById(R.id.rootLayout)
                inputEditText = findViewById(R.id.text_input)
                descView = findViewById(R.id.desc_tv)
                inputEditText?.apply {
                    setInputType(InputType.TYPE_CLASS_TEXT)
                    imeOptions = EditorInfo.IME_ACTION_DONE
                    setMaxLines(this@WebInputDialog.maxLines)
                    // maxLines 1 gives a single-line field, where Done closes the dialog; larger
                    // values switch to multi-line text input.
                    if (getMaxLines() == 1) {
                        setSingleLine()
                    } else {
                        setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                        isSingleLine = false
                    }
                    // Initial content takes precedence over the hint, which is then only restored
                    // once the field is emptied.
                    if (!StringUtils.isEmpty(content)) {
                        setText(content)
                    } else if (!StringUtils.isEmpty(this@WebInputDialog.hint)) {
                        setHint(this@WebInputDialog.hint)
                    }
                }
                // Runs after the field is found, since adjustInputHeight dereferences
                // inputEditText without a null check.
                adjustInputHeight(maxLines)
                descView?.text = buildCounterText()
            }
        } else {
            // The default layout ignores style-related options such as maxLines and desc: it
            // always allows up to 3 lines and shows no counter.
            LayoutInflater.from(activity).inflate(R.layout.web_input_dialog_layout, null).apply {
                this@WebInputDialog.rootView = findViewById(R.id.rootLayout)
                inputEditText = findViewById(R.id.text_input)
                sendButton = findViewById(R.id.text_send)

                // 设置输入类型
                inputEditText?.inputType = if (inputType == "number") {
                    InputType.TYPE_CLASS_NUMBER
                } else {
                    InputType.TYPE_CLASS_TEXT
                }

                // 设置初始内容/提示
                if (!StringUtils.isEmpty(content)) {
                    inputEditText?.setText(content)
                } else if (!StringUtils.isEmpty(hint)) {
                    inputEditText?.hint = hint
                }
                inputEditText?.isSingleLine = false
                inputEditText?.maxLines = 3
            }
        }

        // 设置背景变暗程度
        setDimAmount(if (style == "new_text") 0.4f else 0f)

        // 应用布局
        setContentView(view)
        // Must follow view inflation, since every listener is attached through the view fields
        // assigned above.
        bindListeners()
    }

    /**
     * 改变input区域的高度
     */
    private fun adjustInputHeight(maxLine: Int) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[7].toInt() shr 4 and 1) > 0) {
            SwordProxy.proxyOneArg(maxLine, this, 19261).takeIf { it.isSupported }?.let {
                return
            }
        }
        val layoutParams = inputEditText!!.layoutParams
        // 20sp per line plus 8sp and 12sp of padding, each converted to pixels, so maxLine 3 gives
        // 60sp + 20sp = 80sp.
        layoutParams.height = DensityUtils.spToPx(20f) * maxLine + DensityUtils.spToPx(8f) + DensityUtils.spToPx(12f)
        inputEditText?.layoutParams = layoutParams
    }

    // 设置提交回调
    fun setListener(listener: TextSubmitListener?) {
        // Passing null clears the callback, so later submissions go nowhere.
        this.listener = listener
    }

    /**
     * 设置背景变暗程度
     * @param alpha 0.0f（不变暗）~ 1.0f（全黑）
     */
    private fun setDimAmount(alpha: Float) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[9].toInt() shr 3 and 1) > 0) {
            SwordProxy.proxyOneArg(alpha, this, 19276).takeIf { it.isSupported }?.let {
                return
            }
        }
        // Requires an attached window; reassigning the attributes applies the new width and dim
        // value, where 0.4 dims the screen behind the dialog and 0 leaves it undimmed.
        val layoutParams = window!!.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            dimAmount = alpha
        }
        window!!.attributes = layoutParams
    }
}
