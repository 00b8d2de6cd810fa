/*
 * Shows an upgrade prompt: Builder setters fill one Params object, create() hands it to the
 * dialog, and onCreate inflates dialog_tip_middle_button and fills only the parts whose data is
 * present. The image appears only for a positive resource id, and the title is hidden when empty.
 * The positive and negative buttons get text and a click handler only when their text is
 * non-empty, and the close icon appears only when closeListener is set. Each companion click
 * handler logs, calls the matching listener if there is one, and dismisses the dialog. Every
 * method first checks a bit in SwordSwitches.switches18 and may return SwordProxy's result
 * instead.
 */
package com.tencent.karaoke.appupdate

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonBaseDialog
import com.belrinor.singpal.R

/**
 * params stays on the instance because the companion click handlers read the listeners from it at
 * click time.
 */
class AppUpgradeDialog(context: Context,private val params: Params) : KaraCommonBaseDialog(context, R.style.common_dialog) {

    companion object {
        private const val TAG = "AppUpgradeDialog"

        /**
         * The listener runs before dismiss, so it sees the dialog still showing. Dismiss happens
         * even when the listener is null.
         */
        private fun onPositiveClick(dialog: AppUpgradeDialog, v:View) {
            val switches18 = SwordSwitches.switches18
            if(switches18 != null && ((switches18[187].toInt() shr 4) and 1) > 0){
                if(SwordProxy.proxyMoreArgs(arrayOf(dialog, v), null, 42301).isSupported){
                    return
                }
            }
            LogUtil.i(TAG, "positive")
            dialog.params.positiveListener?.onClick(v)
            dialog.dismiss()
        }

        /**
         * Same order as the positive handler: the listener is called first, then the dialog is
         * dismissed.
         */
        private fun onNegativeClick(dialog: AppUpgradeDialog, v:View) {
            val switches18 = SwordSwitches.switches18
            if(switches18 != null && ((switches18[188].toInt() shr 3) and 1) > 0){
                if(SwordProxy.proxyMoreArgs(arrayOf(dialog, v), null, 42308).isSupported){
                    return
                }
            }
            LogUtil.i(TAG, "negative")
            dialog.params.negativeListener?.onClick(v)
            dialog.dismiss()
        }

        /**
         * Reached only from the close icon, which is wired only when closeListener is non-null.
         */
        private fun onCloseClick(dialog: AppUpgradeDialog, v:View) {
            val switches18 = SwordSwitches.switches18
            if(switches18 != null && ((switches18[189].toInt() shr 3) and 1) > 0){
                if(SwordProxy.proxyMoreArgs(arrayOf(dialog, v), null, 42316).isSupported){
                    return
                }
            }
            LogUtil.i(TAG, "close")
            dialog.params.closeListener?.onClick(v)
            dialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches18 = SwordSwitches.switches18
        if(switches18 != null && ((switches18[184].toInt() shr 1) and 1) > 0){
            if(SwordProxy.proxyOneArg(savedInstanceState, this, 42274).isSupported){
                return
            }
        }
        // super.onCreate runs before setContentView; the findViewById lookups below may return
        // null, and each use is null-guarded.
        super.onCreate(savedInstanceState)
        LogUtil.i(TAG, "onCreate")

        setContentView(R.layout.dialog_tip_middle_button)

        // image
        val imgTypeGuide = findViewById<ImageView>(R.id.iv_image)
        // With the default of 0 the background is not set, so the layout's own image appearance
        // stays.
        if (params.imageResId > 0 && imgTypeGuide != null) {
            imgTypeGuide.setBackgroundResource(params.imageResId)
        }

        // title
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        // StringUtil.isEmpty covers both null and "" here: either one hides the title.
        if (!StringUtil.isEmpty(params.title)) {
            tvTitle?.let {
                it.text = params.title
                it.visibility = View.VISIBLE
            }
        } else {
            tvTitle?.visibility = View.GONE
        }

        // content
        val tvContent = findViewById<TextView>(R.id.tv_content)
        // A null content shows as empty text on a TextView.
        tvContent?.text = params.content


        // positive
        val tvPositive = findViewById<TextView>(R.id.tv_positive)
        // With empty text the button keeps the layout's own visibility and gets no click handler.
        if(!StringUtil.isEmpty(params.positiveText)){
            tvPositive?.let {
                it.text = params.positiveText
                it.visibility = View.VISIBLE
            }
            tvPositive?.setOnClickListener {
                onPositiveClick(this, it)
            }
        }

        // negative
        val tvNegative = findViewById<TextView>(R.id.tv_negative)
        if(!StringUtil.isEmpty(params.negativeText)){
            tvNegative?.let {
                it.text = params.negativeText
                it.visibility = View.VISIBLE
            }
            tvNegative?.setOnClickListener {
                onNegativeClick(this, it)
            }
        }

        // close
        val imgClose = findViewById<ImageView>(R.id.img_close)
        // The icon's visibility is only ever switched to VISIBLE, and only when a close listener
        // exists.
        if (params.closeListener != null) {
            imgClose?.let {
                it.visibility = View.VISIBLE
            }
            imgClose?.setOnClickListener {
                onCloseClick(this, it)
            }
        }
    }

    /**
     * Every setter mutates the same Params and returns this for chaining. create() passes that
     * object without copying, so two dialogs created from one Builder share their Params, and
     * later setter calls change both.
     */
    class Builder(context: Context) {

        private val params = Params(context)

        fun setImageResId(imageResId: Int):Builder {
            val switches18 = SwordSwitches.switches18
            if(switches18 != null && (switches18[183].toInt() and 1) > 0){
                val result = SwordProxy.proxyOneArg(imageResId, this, 42265)
                if(result.isSupported){
                    return result.result as Builder
                }
            }
            this.params.imageResId = imageResId
            return this
        }

        fun setContent(content: String?):Builder {
            val switches18 = SwordSwitches.switches18
            if(switches18 != null && ((switches18[183].toInt() shr 6) and 1) > 0){
                val result = SwordProxy.proxyOneArg(content, this, 42271)
                if(result.isSupported){
                    return result.result as Builder
                }
            }
            this.params.content = content
            return this
        }

        /**
         * The second parameter, whatever its name, is stored as positiveListener.
         */
        fun setPositive(positiveText: String?, negativeListener:View.OnClickListener?):Builder {
            val switches18 = SwordSwitches.switches18
            if(switches18 != null && (switches18[185].toInt() and 1) > 0){
                val result = SwordProxy.proxyMoreArgs(arrayOf(positiveText,negativeListener), this, 42281)
                if(result.isSupported){
                    return result.result as Builder
                }
            }
            this.params.positiveText = positiveText
            this.params.positiveListener = negativeListener
            return this
        }

        fun setNegative(negativeText: String?, negativeListener:View.OnClickListener?):Builder {
            val switches18 = SwordSwitches.switches18
            if(switches18 != null && ((switches18[185].toInt() shr 4) and 1) > 0){
                val result = SwordProxy.proxyMoreArgs(arrayOf(negativeText,negativeListener), this, 42285)
                if(result.isSupported){
                    return result.result as Builder
                }
            }
            this.params.negativeText = negativeText
            this.params.negativeListener = negativeListener
            return this
        }

        fun setTitle(bigTypeTitle: String?):Builder {
            val switches18 = SwordSwitches.switches18
            if(switches18 != null && ((switches18[184].toInt() shr 5) and 1) > 0){
                val result = SwordProxy.proxyOneArg(bigTypeTitle, this, 42278)
                if(result.isSupported){
                    return result.result as Builder
                }
            }
            this.params.title = bigTypeTitle
            return this
        }


        /**
         * Builds a new dialog each call using the Params context; it does not show it.
         */
        fun create(): AppUpgradeDialog {
            val switches18 = SwordSwitches.switches18
            if(switches18 != null && ((switches18[186].toInt() shr 4) and 1) > 0){
                val result = SwordProxy.proxyOneArg(null, this, 42293)
                if(result.isSupported){
                    return result.result as AppUpgradeDialog
                }
            }
            return AppUpgradeDialog(params.context, params)
        }
    }

    /**
     * Defaults mean nothing is shown: an image id of 0, null texts and null listeners.
     */
    class Params(var context: Context) {
        var imageResId: Int = 0
        var title: String? = null
        var content: String? = null
        var positiveText: String? = null
        var negativeText: String? = null
        var positiveListener: View.OnClickListener? = null
        var negativeListener: View.OnClickListener? = null
        var closeListener: View.OnClickListener? = null
    }
}
