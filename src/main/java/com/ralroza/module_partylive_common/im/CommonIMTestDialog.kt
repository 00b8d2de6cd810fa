/*
 * A test dialog for entering a main key, sub key, delay and URL. The three integers live in the
 * companion object, shared by every instance, so they outlast a dialog and are exposed through the
 * getters. onCreate prefills the fields from these values. The Builder inflates the layout and
 * wires the confirm button to handleSureClick, which parses and stores the numbers, opens the URL
 * through the WebBridge service and dismisses. Most methods first test a bit of
 * SwordSwitches.switches13 and, when SwordProxy reports support, return its result instead.
 */
package com.ralroza.module_partylive_common.im

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonBaseDialog
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import service.ServiceLocator2
import app.ralroza.webservice.WebBridge

class CommonIMTestDialog(mContext: Context) : KaraCommonBaseDialog(mContext) {

    companion object {
        /**
         * Private, so other code reads these only through the getters below, which return the
         * proxy result instead when the switch is on.
         */
        private var mainKey = 0
        private var subKey = 0
        private var delay = 0

        /**
         * Default URL prefilled into the URL field; replaced by whatever text is confirmed.
         */
        private var url = "https://app.example/superwinner?evvivo=superwinner&isPopLayer=true&_wv=4353"

        fun getMainKey(): Int {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[172].toInt() shr 2 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 30179)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Int
                }
            }
            return mainKey
        }

        fun getSubKey(): Int {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[173].toInt() shr 7 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 30192)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Int
                }
            }
            return subKey
        }

        fun getDelay(): Int {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[174].toInt() shr 7 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 30200)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Int
                }
            }
            return delay
        }
    }

    /**
     * Looked up in onCreate and null until then; the ?: 0 fallbacks in handleSureClick apply only
     * when a view is missing.
     */
    private var mainKeyInput: EditText? = null
    private var subKeyInput: EditText? = null
    private var delayInput: EditText? = null
    private var urlInput: EditText? = null

    private fun cancelDialog() {

    }

    private fun handleSureClick() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[180].toInt() shr 4 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 30245)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        try {
            // Parses in order; an empty or non-numeric field throws NumberFormatException. Fields
            // parsed before the failure keep their new value and the rest keep the old one, so
            // main "5" with sub "x" stores mainKey 5 and leaves subKey and delay unchanged.
            mainKey = mainKeyInput?.text?.toString()?.toInt() ?: 0
            subKey = subKeyInput?.text?.toString()?.toInt() ?: 0
            delay = delayInput?.text?.toString()?.toInt() ?: 0
        } catch (e: NumberFormatException) {
            // After the toast the method still goes on to the URL and dismiss steps.
            ToastUtils.showShort("输入错了，要整型！")
        }

        LogUtil.d(
            "CommonIMTestDialog",
            "handleSureClick -> mainKey = $mainKey , subKey = $subKey , delay = $delay"
        )

        try {
            url = urlInput?.text.toString()
            // An empty URL skips the launch; otherwise the page goes in a Bundle under "url" to
            // the WebBridge found through ServiceLocator2, and any failure there is only printed.
            if (!TextUtils.isEmpty(url)) {
                val bundle = Bundle().apply {
                    putString("url", url)
                }
                (ServiceLocator2.getService(WebBridge::class) as WebBridge).startWebActivity(context, bundle)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs whatever happened above, so confirming always closes the dialog.
        dismiss()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[177].toInt() shr 4 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(savedInstanceState, this, 30221)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        super.onCreate(savedInstanceState)
        // Lookups come after super.onCreate; the fields are then filled from the companion values
        // so the dialog shows the last confirmed input.
        mainKeyInput = findViewById<EditText>(R.id.im_test_main_key)
        subKeyInput = findViewById<EditText>(R.id.im_test_sub_key)
        delayInput = findViewById<EditText>(R.id.im_test_delay)
        urlInput = findViewById<EditText>(R.id.test_url)

        mainKeyInput?.setText(mainKey.toString())
        subKeyInput?.setText(subKey.toString())
        delayInput?.setText(delay.toString())
        urlInput?.setText(url)
    }

    /**
     * Collects a title and builds a configured dialog; setTitle returns the builder for chaining.
     */
    class Builder(private val context: Context) {
        private var title: String? = null

        fun setTitle(title: String): Builder {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[174].toInt() shr 1 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(title, this, 30194)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Builder
                }
            }
            this.title = title
            return this
        }

        fun create(): CommonIMTestDialog {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[177].toInt() shr 5 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 30222)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as CommonIMTestDialog
                }
            }
            val dialog = CommonIMTestDialog(context)
            // title is still null when setTitle wasn't called.
            dialog.setTitle(title)
            dialog.setView(View.inflate(context, R.layout.party_debug_im_test_dialog, null))

            // set the cancel button
            dialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                GlobalRuntime.getResources().getString(R.string.cancel)
            ) { di, i ->
                val buttonSwitches = SwordSwitches.switches13
                // Both button callbacks pass the dialog, interface and button index to
                // proxyMoreArgs and skip their handler when the proxy reports support.
                if (buttonSwitches != null && (buttonSwitches[179].toInt() shr 2 and 1) > 0) {
                    val proxyOneArg =
                        SwordProxy.proxyMoreArgs(arrayOf(dialog, di, i), null, 30235)
                    if (proxyOneArg.isSupported) {
                        return@setButton
                    }
                }
                dialog.cancelDialog()
            }
            // set the confirm button
            dialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                GlobalRuntime.getResources().getString(R.string.confirm)
            ) { di, i ->
                val buttonSwitches = SwordSwitches.switches13
                if (buttonSwitches != null && (buttonSwitches[179].toInt() shr 7 and 1) > 0) {
                    val proxyOneArg =
                        SwordProxy.proxyMoreArgs(arrayOf(dialog, di, i), null, 30240)
                    if (proxyOneArg.isSupported) {
                        return@setButton
                    }
                }
                // Confirm path: handleSureClick stores the input, may open the URL, then
                // dismisses.
                dialog.handleSureClick()
            }
            return dialog
        }
    }
}
