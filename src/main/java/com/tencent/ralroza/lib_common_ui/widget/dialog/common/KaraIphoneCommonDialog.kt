/*
 * Builds a confirmation dialog sized to the screen width, with a message, one or two buttons and
 * an optional "don't remind again" toggle. Callers fill a Params object through Builder, call
 * create() and then show the dialog themselves. onCreate then sizes the window, picks one of two
 * button pairs in initViews and fills them in bindContent, in that order. The companion object
 * reads and writes the toggle's state as an Int in the current account's preferences, under the
 * caller's key. Each method and click listener here first checks one bit of
 * SwordSwitches.switches21 and, when SwordProxy reports the call supported, uses the proxy's
 * result instead of running its own body.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.common

import app.account.AccountFacade
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ScreenUtil
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.audio.PrefsUtil

//高度自适应弹窗
class KaraIphoneCommonDialog(context: Context, private val params: Params) : ImmersionDialog(context, R.style.common_dialog) {

    /**
     * Keeps the toggle state outside any dialog instance, so a saved choice outlasts the dialog;
     * both functions use the prefs returned for AccountFacade.accountName, so each account keeps
     * its own values.
     */
    companion object AgainPreferences {

        /**
         * Returns the stored Int for againKey, or -1 when the account has no preferences or the
         * key was never written; saveAgainState writes 1 for checked and 0 for unchecked, so -1
         * means no choice was saved yet.
         */
        fun getAgainState(againKey: String): Int {

            val switches21 = SwordSwitches.switches21
            // When bit 2 of switches21[11] is set and the proxy handles the call, its result is
            // cast to Int and the preference lookup is skipped.
            if (switches21 != null && ((switches21[11].toInt() shr 2) and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyOneArg(againKey, this, 48091)
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as Int
                }
            }


            val prefs = PrefsUtil.getPrefs(AccountFacade.accountName) ?: return -1

            return prefs.getInt(againKey, -1)
        }

        fun saveAgainState(againKey: String, state: Int) {

            val switches21 = SwordSwitches.switches21
            if (switches21 != null && ((switches21[10].toInt() shr 5) and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(againKey, state), this, 48086)
                if (swordProxyResult.isSupported) {
                    return
                }
            }


            // With no preferences for the account, the choice is dropped without any error.
            val prefs = PrefsUtil.getPrefs(AccountFacade.accountName)
            if (prefs == null) {
                return
            }
            prefs.edit().putInt(againKey, state).apply()
        }
    }

    /**
     * These stay null until initViews runs from onCreate; bindContent uses safe calls, so a view
     * that was not found is skipped instead of throwing.
     */
    private var messageView: TextView? = null
    private var positiveButton: TextView? = null
    private var negativeButton: TextView? = null
    private var againCheckBox: TextView? = null
    /**
     * Starts false in every new dialog and is not read back from getAgainState, so the toggle
     * always opens unchecked and its first click saves 1.
     */
    private var againChecked: Boolean = false

    private fun initViews() {

        val switches21 = SwordSwitches.switches21
        if (switches21 != null && ((switches21[14].toInt() shr 6) and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(null, this, 48119)
            if (swordProxyResult.isSupported) {
                return
            }
        }

        setContentView(R.layout.kara_iphone_common_dialog_layout)
        messageView = findViewById<TextView>(R.id.message)
        // Type 1 uses the buttons under the title and type 2 the second pair; Builder.setType only
        // produces 1 or 2, so for dialogs made through Builder one branch always matches.
        when (params.type) {
            TYPE_WITH_TITLE -> {
                // message with title
                positiveButton = findViewById<TextView>(R.id.positive_button)
                negativeButton = findViewById<TextView>(R.id.negative_button)
            }
            TYPE_WITHOUT_TITLE -> {
                // message without title
                positiveButton = findViewById<TextView>(R.id.positive_button_2)
                negativeButton = findViewById<TextView>(R.id.negative_button_2)
            }
        }

        // Both chosen buttons are shown here; bindContent hides the negative one again when it has
        // no text.
        positiveButton?.visibility = View.VISIBLE
        negativeButton?.visibility = View.VISIBLE

        //不再提示弹窗
        if (!StringUtils.isEmpty(params.againKey)) {
            againCheckBox = findViewById<TextView>(R.id.show_again_tip)
            againCheckBox?.visibility = View.VISIBLE
            againCheckBox?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.tips_again_unchecked, 0, 0, 0)
            // Each click flips againChecked, swaps the drawable and saves at once, so the choice
            // is kept however the dialog later closes; for example, one click saves 1 and a second
            // saves 0. The !! on againKey relies on this listener being set only inside the
            // non-empty check above.
            againCheckBox?.setOnClickListener { view ->

                val switches21 = SwordSwitches.switches21
                if (switches21 != null && ((switches21[18].toInt() shr 1) and 1) > 0) {
                    val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@KaraIphoneCommonDialog, view), null, 48146)
                    if (swordProxyResult.isSupported) {
                        return@setOnClickListener
                    }
                }

                if (!againChecked) {
                    againChecked = true
                    againCheckBox?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.tips_again_checked, 0, 0, 0)
                    saveAgainState(params.againKey!!, 1)
                } else {
                    againChecked = false
                    againCheckBox?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.tips_again_unchecked, 0, 0, 0)
                    saveAgainState(params.againKey!!, 0)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[14].toInt() and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(savedInstanceState, this, 48113)
            if (swordProxyResult.isSupported) {
                return
            }
        }

        // Sizing follows super.onCreate, and initViews must run before bindContent because
        // bindContent writes into the views that initViews looks up.
        super.onCreate(savedInstanceState)
        try {
            val window = window
            // Width is the real screen width minus 64dp: on a 1080-pixel screen where 64dp is 192
            // pixels, the window is 888 pixels wide, and its height wraps the content. A failure
            // here is only printed, so the dialog keeps its default size.
            window?.setLayout(ScreenUtil.getRealScreenWidth() - DisplayUtil.dipToPx(64f), WindowManager.LayoutParams.WRAP_CONTENT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initViews()
        bindContent()
    }

    private fun bindContent() {

        val switches21 = SwordSwitches.switches21
        if (switches21 != null && ((switches21[16].toInt() shr 5) and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(null, this, 48134)
            if (swordProxyResult.isSupported) {
                return
            }
        }

        messageView?.text = params.message
        positiveButton?.text = params.positiveText
        // The listener runs before dismiss(), and the dialog still closes when no listener was
        // given.
        positiveButton?.setOnClickListener { view ->

            val switches21 = SwordSwitches.switches21
            if (switches21 != null && ((switches21[19].toInt() shr 7) and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@KaraIphoneCommonDialog, view), null, 48160)
                if (swordProxyResult.isSupported) {
                    return@setOnClickListener
                }
            }

            params.positiveListener?.onClick(view)
            dismiss()
        }
        // Without negative text the button is hidden and gets no listener.
        if (params.negativeText != null) {
            negativeButton?.text = params.negativeText
            negativeButton?.setOnClickListener { view ->

                val switches21 = SwordSwitches.switches21
                if (switches21 != null && ((switches21[21].toInt() shr 1) and 1) > 0) {
                    val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@KaraIphoneCommonDialog, view), null, 48170)
                    if (swordProxyResult.isSupported) {
                        return@setOnClickListener
                    }
                }

                params.negativeListener?.onClick(view)
                dismiss()
            }
        } else {
            negativeButton?.visibility = View.GONE
        }
        // Back-press cancelling follows params.cancelable, but the last call turns touch-outside
        // cancelling off in every case.
        setCanceledOnTouchOutside(params.cancelable)
        setCancelable(params.cancelable)
        setCanceledOnTouchOutside(false)
    }


    /**
     * The Builder and the dialog it creates hold the same instance, so later Builder calls still
     * change that dialog's params.
     */
    class Params {
        internal var context: Context? = null
        /**
         * Defaults to 1, the layout with a title.
         */
        internal var type: Int = 1
        internal var message: CharSequence? = null
        internal var positiveText: CharSequence? = null
        internal var negativeText: CharSequence? = null
        internal var positiveListener: View.OnClickListener? = null
        internal var negativeListener: View.OnClickListener? = null
        internal var cancelable = true             //设置是否可取消
        /**
         * When this key is empty, the toggle stays hidden.
         */
        internal var againKey: String? = null      //不再提示弹窗的SP_KEY
    }

    /**
     * Each setter writes into params and returns this, so calls can be chained before create().
     */
    class Builder(context: Context?) {
        private val params: Params = Params()

        init {
            params.context = context
        }

        fun setType(type: Int): Builder {

            val switches21 = SwordSwitches.switches21
            if (switches21 != null && ((switches21[12].toInt() shr 2) and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyOneArg(type, this, 48099)
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as Builder
                }
            }

            // Any value other than 2 becomes TYPE_WITH_TITLE; for example, setType(0) stores 1.
            params.type = if (type == 2) TYPE_WITHOUT_TITLE else TYPE_WITH_TITLE
            return this
        }

        fun setMessage(message: CharSequence?): Builder {

            val switches21 = SwordSwitches.switches21
            if (switches21 != null && ((switches21[14].toInt() shr 2) and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyOneArg(message, this, 48115)
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as Builder
                }
            }

            params.message = message
            return this
        }

        fun setNegativeButton(text: CharSequence?, listener: View.OnClickListener?): Builder {

            val switches21 = SwordSwitches.switches21
            if (switches21 != null && ((switches21[17].toInt() shr 6) and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(text, listener), this, 48143)
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as Builder
                }
            }


            params.positiveText = text
            params.positiveListener = listener
            return this
        }

        fun setPositiveButton(text: CharSequence?, listener: View.OnClickListener?): Builder {

            val switches21 = SwordSwitches.switches21
            if (switches21 != null && ((switches21[20].toInt() shr 2) and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(text, listener), this, 48163)
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as Builder
                }
            }

            params.negativeText = text
            params.negativeListener = listener
            return this
        }

        /**
         *  使用该方法后不会主动调用dialog.show()，需要在外层显示弹窗
         */
        fun create(): KaraIphoneCommonDialog? {

            val switches21 = SwordSwitches.switches21
            if (switches21 != null && ((switches21[11].toInt() shr 3) and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyOneArg(null, this, 48092)
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as KaraIphoneCommonDialog?
                }
            }

            // Returns null when the Builder was given a null context; it does not show the dialog.
            return params.context?.let { KaraIphoneCommonDialog(it, params) }
        }

        /**
         * 不再提示 选择的持久化保存Key,要求每次调用都区别于其他key
         */
        fun setAgainKey(againKey: String): Builder {

            val switches21 = SwordSwitches.switches21
            if (switches21 != null && ((switches21[21].toInt() shr 4) and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyOneArg(againKey, this, 48173)
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as Builder
                }
            }

            // The companion functions read and write this same key, so two dialogs given one key
            // share one saved choice.
            params.againKey = againKey
            return this
        }
    }

}

/**
 * Private to this file; Builder.setType maps the value 2 to TYPE_WITHOUT_TITLE and every other
 * value to TYPE_WITH_TITLE.
 */
private const val TYPE_WITH_TITLE = 1
private const val TYPE_WITHOUT_TITLE = 2
