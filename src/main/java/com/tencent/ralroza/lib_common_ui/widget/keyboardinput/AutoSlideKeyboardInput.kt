/*
 * Keeps a description text box inside a bottom sheet that slides up over the soft keyboard and
 * drops back when the keyboard hides. The constructor inflates one of two layouts, chosen by
 * layoutMode. It stops the window from resizing for the keyboard and registers this view with a
 * keyboard height provider, which it starts after a post. Each height report goes through
 * onKeyboardHeightChanged: it forwards the report outward, refreshes the peek height and padding,
 * then calls showKeyboardLayout or restoreLayout. updatePeekHeight writes bottomPadding, and both
 * layout methods build the sheet's bottom padding from it. Most members first check a switch bit
 * and return early, or return the proxy result, when SwordProxy reports support.
 */
package com.tencent.ralroza.lib_common_ui.widget.keyboardinput

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.wesing.lib_common_ui.widget.InputEditText
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ScreenUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import level2.KeyboardHeightListener
import level2.SimpleKeyboardHeightProvider
import ui.input.FocusChangeListener
import ui.input.InputFocusController

/**
 * Implements KeyboardHeightListener so the provider created in the constructor can report heights
 * straight to this view.
 */
class AutoSlideKeyboardInput : CoordinatorLayout, KeyboardHeightListener {

    /**
     * The view the BottomSheetBehavior is attached to. Its bottom padding is what lifts the
     * description above the keyboard.
     */
    private val keyboardContainer: FrameLayout
    /**
     * Measured in window coordinates by showKeyboardLayout and compared with the peek height by
     * updatePeekHeight.
     */
    private val descContainer: LinearLayout
    /**
     * Shortfall between descContainer and the peek height. It stays 0 until updatePeekHeight finds
     * descContainer shorter, and no shown code sets it back to 0.
     */
    private var bottomPadding: Int = 0

    /**
     * Kept so onKeyboardHeightChanged can put the hint back after a focus gain has blanked it.
     */
    var hintString: String? = null
        set(value) {
            // When this switch bit is set and the proxy reports support, the assignment is
            // skipped: neither the box hint nor the backing field changes.
            val switches = SwordSwitches.switches21
            if (switches != null && ((switches[36].toInt() shr 2) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(value, this, 48291)
                if (proxyOneArg.isSupported) {
                    return
                }
            }

            descriptionInput?.hint = value
            field = value
        }

    /**
     * Writing the box text runs the length watcher once setupInput has run. A 200-character value
     * leaves 140 in the box, while this field keeps all 200.
     */
    var textString: String? = null
        set(value) {
            val switches = SwordSwitches.switches21
            if (switches != null && ((switches[38].toInt() shr 1) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(value, this, 48306)
                if (proxyOneArg.isSupported) {
                    return
                }
            }

            descriptionInput?.setText(value)
            field = value
        }

    /**
     * Created only when the context resolves to an activity. Otherwise it stays null, and start,
     * close and observer calls are all skipped.
     */
    private var keyboardHelper: SimpleKeyboardHeightProvider? = null
    /**
     * Receives every height report before this view reacts to it.
     */
    var outerKeyboardHeightObserver: KeyboardHeightListener? = null

    private var descriptionInput: InputEditText? = null
    private var lengthText: TextView? = null
    private var coverArea: FrameLayout? = null
    private var dividerView: View? = null
    private var sheetBehavior: BottomSheetBehavior<View>? = null
    private var focusWatcher: InputFocusController? = null

    private var windowHeight = 0


    /**
     * Asked for the sheet's peek height on each keyboard height report. Without it the peek height
     * becomes 0.
     */
    var peekHeightListener: PeekHeightListener? = null
    interface PeekHeightListener {
        fun getPeekHeight(): Int
    }

    /**
     * Told of every focus change of the description box, before the hint is blanked on a focus
     * gain.
     */
    var inputFocusListener: FocusChangeListener? = null

    /**
     * Read from the first attribute of the AutoSlideKeyboardInput styleable. A value of 2 selects
     * the preview layout. Any other value selects the plain layout, where dividerView stays null.
     */
    private var layoutMode = 1

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        // Falls back to 1 when the attribute is absent. The typed array is recycled right after
        // reading.
        context.obtainStyledAttributes(attrs, com.tencent.karaoke.R.styleable.AutoSlideKeyboardInput).let {
            layoutMode = it.getInt(0, 1)
            it.recycle()
        }

        val root: View
        if (layoutMode == 2) {
            root = LayoutInflater.from(context).inflate(R.layout.auto_slide_keyboard_input_preview, this)
            descriptionInput = root.findViewById(R.id.auto_slide_input_description)
            lengthText = root.findViewById(R.id.auto_slide_description_text_length)
            coverArea = root.findViewById(R.id.publish_cover_area)
            dividerView = root.findViewById(R.id.auto_keyboard_dividing)
        } else {
            root = LayoutInflater.from(context).inflate(R.layout.auto_slide_keyboard_input, this)
            descriptionInput = root.findViewById(R.id.auto_slide_input_description)
            lengthText = root.findViewById(R.id.auto_slide_description_text_length)
            coverArea = root.findViewById(R.id.publish_cover_area)

        }
        // Both layouts must contain these two ids, because the properties are non-null and a
        // missing view fails here during construction.
        keyboardContainer = root.findViewById(R.id.auto_keyboard_container)
        descContainer = root.findViewById(R.id.auto_keyboard_desc_container)

        val activity = ActivityUtil.getActivity(context)

        activity?.let {
            keyboardHelper = SimpleKeyboardHeightProvider(it)
            // Starting the provider is deferred to the view's message queue instead of running
            // inline in the constructor. It is also skipped when the switch bit is set and the
            // proxy reports support.
            root.post {
                val switches = SwordSwitches.switches21
                if (switches != null && ((switches[56].toInt() shr 4) and 1) > 0
                    && SwordProxy.proxyOneArg(this, null, 48453).isSupported
                ) {
                    return@post
                }
                keyboardHelper?.start()
            }
            // The observer is registered right away, before the posted start runs.
            keyboardHelper?.setKeyboardHeightObserver(this)
            // With resizing off, the window keeps its size when the keyboard opens, so this view
            // moves the sheet itself using the reported height.
            it.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

            windowHeight = it.window.decorView.height

            // 初始化底部弹窗行为
            sheetBehavior = BottomSheetBehavior.from(keyboardContainer)
            // 添加空的触摸监听器，防止触摸事件传递
            keyboardContainer.setOnTouchListener { _, _ -> true }

            // The text watcher and the focus controller are installed only when an activity was
            // found.
            setupInput()

        } ?: let {
            // Without an activity there is no provider, no sheet behavior and no watcher, so the
            // sheet never moves.
            LogUtil.e(TAG, "activity is null, not show keyboard")
        }
    }

    /**
     * 设置输入框字数变化作用
     */
    private fun setupInput() {
        val switches = SwordSwitches.switches21
        if (switches != null && ((switches[38].toInt() shr 5) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 48310)
            if (proxyOneArg.isSupported) {
                return
            }
        }

        // Start alignment plus an explicit direction from RtlUtil keeps the text's start side
        // matching the app's layout direction.
        descriptionInput?.let { editText ->
            editText.textAlignment = TEXT_ALIGNMENT_VIEW_START
            editText.gravity = Gravity.START
            editText.layoutDirection = if (RtlUtil.isLayoutRtl()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    val switches = SwordSwitches.switches21
                    if (switches != null && ((switches[26].toInt() shr 2) and 1) > 0) {
                        val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(charSequence, i, i1, i2), this, 48211)
                        if (proxyMoreArgs.isSupported) {
                            return
                        }
                    }

                    // Truncation happens inside the watcher. setText re-enters it with exactly 140
                    // characters, which passes this check, and the cursor moves to the end. For
                    // example, a paste that makes 150 characters keeps the first 140 and shows a
                    // toast naming the limit.
                    if (charSequence != null && charSequence.length > SONG_DESC_LENGTH) {
                        descriptionInput?.setText(charSequence.toString().subSequence(0, SONG_DESC_LENGTH))
                        descriptionInput?.setSelection(SONG_DESC_LENGTH)
                        ToastUtils.showShort(GlobalRuntime.getContext().resources.getString(R.string.input_exceed_n_word, SONG_DESC_LENGTH))
                    }
                }

                override fun afterTextChanged(editable: Editable) {
                    val switches = SwordSwitches.switches21
                    if (switches != null && ((switches[28].toInt() shr 1) and 1) > 0) {
                        val proxyOneArg = SwordProxy.proxyOneArg(editable, this, 48226)
                        if (proxyOneArg.isSupported) {
                            return
                        }
                    }

                    if (editable.isEmpty()) {
                        descriptionInput?.hint = editText.hint
                    }
                    // The counter refreshes after every change, including the truncating setText.
                    lengthText?.text = songDescLength
                }
            })
        }
        // Shows the starting count, for example 0/140 for an empty box.
        lengthText?.text = songDescLength

        descriptionInput?.let { editText ->
            // 让输入框显示跟着焦点变化
            focusWatcher = InputFocusController(editText, object : FocusChangeListener {
                override fun onFocusChanged(focused: Boolean) {
                    val switches = SwordSwitches.switches21
                    if (switches != null && ((switches[25].toInt() shr 4) and 1) > 0) {
                        val proxyOneArg = SwordProxy.proxyOneArg(focused, this, 48205)
                        if (proxyOneArg.isSupported) {
                            return
                        }
                    }

                    LogUtil.d(TAG, "onFocusChanged focus=$focused")
                    inputFocusListener?.onFocusChanged(focused)
                    if (focused) {
                        editText.hint = ""
                    }
                }
            })
        }

    }

    private val songDescLength: String
        get() {
            val switches = SwordSwitches.switches21
            if (switches != null && ((switches[40].toInt() shr 2) and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 48323)
                if (proxyOneArg.isSupported) {
                    // The proxy result replaces the computed counter string.
                    return proxyOneArg.result as String
                }
            }

            // Counter text is the current length over SONG_DESC_LENGTH, for example 37/140. A
            // missing box or missing text counts as 0.
            return "${descriptionInput?.text?.length ?: 0}/$SONG_DESC_LENGTH"
        }

    /**
     * 调整布局，显示键盘布局模式
     */
    fun showKeyboardLayout(height: Int) {
        val switches = SwordSwitches.switches21
        if (switches != null && ((switches[43].toInt() shr 4) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(height, this, 48349)
            if (proxyOneArg.isSupported) {
                return
            }
        }

        // Switches to the editing look: the cover is hidden, the counter and cursor are shown, and
        // the divider is shown when the preview layout provides one.
        coverArea?.visibility = View.GONE
        lengthText?.visibility = View.VISIBLE

        descriptionInput?.setCursorVisible(true)
        dividerView?.visibility = View.VISIBLE

        val location = IntArray(2)
        descContainer.getLocationInWindow(location)
        // diff is the gap from the bottom of descContainer to the bottom of the screen including
        // bars, floored at 0. max is how far the keyboard overlaps the container. Example: screen
        // 2400, container bottom at 2200, keyboard 900 gives diff 200 and max 700, so the padding
        // becomes bottomPadding + 700.
        val diff = (ScreenUtil.getScreenHeightWithBar() - (location[1] + descContainer.height)).coerceAtLeast(0)

        val max = height - diff

        // Acts only when the keyboard overlaps and the sheet is not expanded yet, so later reports
        // while expanded leave the padding unchanged.
        if (max > 0 && sheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
            keyboardContainer.setPadding(keyboardContainer.paddingLeft, keyboardContainer.paddingTop, keyboardContainer.paddingRight, bottomPadding + max)
            sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Runs on every height report. It sets the peek height and records any shortfall of
     * descContainer in bottomPadding. Example: peek 600 with a container of 450 gives 150. The
     * padding is applied at once only while not expanded, so showKeyboardLayout's larger padding
     * is kept.
     */
    fun updatePeekHeight() {
        val switches = SwordSwitches.switches21
        if (switches != null && ((switches[41].toInt() shr 0) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 48329)
            if (proxyOneArg.isSupported) {
                return
            }
        }

        val peekHeight = peekHeightListener?.getPeekHeight() ?: 0
        sheetBehavior?.peekHeight = peekHeight

        if (descContainer.height < peekHeight) {
            bottomPadding = peekHeight - descContainer.height
            if (sheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
                keyboardContainer.setPadding(keyboardContainer.paddingLeft, keyboardContainer.paddingTop, keyboardContainer.paddingRight, bottomPadding)
            }
        }
    }

    /**
     * 恢复正常布局
     */
    fun restoreLayout() {
        val switches = SwordSwitches.switches21
        if (switches != null && ((switches[45].toInt() shr 6) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 48367)
            if (proxyOneArg.isSupported) {
                return
            }
        }

        coverArea?.visibility = View.VISIBLE
        lengthText?.visibility = View.GONE
        descriptionInput?.setCursorVisible(false)
        dividerView?.visibility = View.GONE

        // Collapses only from the expanded state, then always resets the padding to bottomPadding,
        // dropping the keyboard offset added by showKeyboardLayout.
        if (sheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        keyboardContainer.setPadding(keyboardContainer.paddingLeft, keyboardContainer.paddingTop, keyboardContainer.paddingRight, bottomPadding)
    }

    /**
     * 根据键盘是否可见切换布局
     */
    fun onKeyboardVisibilityChanged(isVisible: Boolean, keyboardHeight: Int) {
        val switches = SwordSwitches.switches21
        if (switches != null && ((switches[42].toInt() shr 6) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(isVisible, keyboardHeight), this, 48343)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }

        if (isVisible) {
            showKeyboardLayout(keyboardHeight)
        } else {
            restoreLayout()
        }
    }

    override fun onDetachedFromWindow() {
        val switches = SwordSwitches.switches21
        if (switches != null && ((switches[49].toInt() shr 5) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 48398)
            if (proxyOneArg.isSupported) {
                return
            }
        }

        // The super call runs first. The observer is then cleared before the provider is closed.
        super.onDetachedFromWindow()
        // 移除键盘监听
        keyboardHelper?.setKeyboardHeightObserver(null)
        keyboardHelper?.close()
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        val switches = SwordSwitches.switches21
        if (switches != null && ((switches[47].toInt() shr 4) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(height, orientation), this, 48381)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }

        // Order matters: updatePeekHeight runs before the layout switch, so bottomPadding is
        // current when showKeyboardLayout or restoreLayout uses it. Any height above 0 counts as
        // visible.
        outerKeyboardHeightObserver?.onKeyboardHeightChanged(height, orientation)
        updatePeekHeight()
        val isKeyboardVisible = height > 0
        onKeyboardVisibilityChanged(isKeyboardVisible, height)
        // When the keyboard hides on an empty box, focus is cleared and hintString restored,
        // undoing the blank hint set on focus gain. A missing box counts as not empty.
        if (!isKeyboardVisible) {
            val isEmpty = descriptionInput?.text?.isEmpty() ?: false
            if (isEmpty) {
                descriptionInput?.clearFocus()
                descriptionInput?.hint = hintString
            }
        }
    }

    /**
     * 返回输入键盘的容器区域高度
     */
    fun getContainerHeight(): Int {
        val switches = SwordSwitches.switches21
        if (switches != null && ((switches[50].toInt() shr 7) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 48408)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Int
            }
        }

        // This is the laid-out height, so it is 0 before the first layout pass.
        return keyboardContainer.height
    }

    /**
     * 获取输入框hint
     */
    fun getHint(): CharSequence {
        val switches = SwordSwitches.switches21
        if (switches != null && ((switches[51].toInt() shr 7) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 48416)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as CharSequence
            }
        }

        // Empty when the box is missing or has no hint.
        return descriptionInput?.hint ?: ""
    }

    /**
     * 获取输入框文字
     */
    fun getText(): Editable? {
        val switches = SwordSwitches.switches21
        if (switches != null && ((switches[53].toInt() shr 0) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 48425)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Editable?
            }
        }

        // Null only when the box is missing.
        return descriptionInput?.text
    }

    companion object {
        private const val TAG = "AutoSlideKeyboardInput"
        /**
         * Caps the description length, and is also the counter's denominator and the number shown
         * in the over-limit toast.
         */
        private const val SONG_DESC_LENGTH = 140
    }

}
