/*
 * Shows a modal prompt asking the user to bind a Gmail or Facebook account, and routes a tap on
 * its bind button to ConfigAccountFragment. updateLayout is the entry point. It stores the token
 * type and strategy and picks the title, content and icon through the get* helpers. Only then does
 * it show the dialog, notify callback, report the show and inform the ProcessorHolder processor.
 * onBindButtonClick reads the stored guideTokenType, guideStrategy and fromPage, so it relies on
 * updateLayout having run first. Each method starts with a SwordSwitches bit test, and a supported
 * SwordProxy result replaces its normal body.
 */
package com.tencent.wesing.accountbindingguidecomponent.ui

import account.login.util.LoginTypeFlags
import account.login.util.LoginTypeStore
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.config.holder.ProcessorHolder
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.config.ui.ConfigAccountFragment
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.AccountBindGuideViewType
import com.tencent.ralroza.accountbindingguidecomponent_interface.ui.IAccountBindGuideDialog
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.belrinor.singpal.R
import guidereport.AccountBindGuideReporter
import util.text.StringUtils

class AccountBindGuideDialog(
    context: Context,
    val fromPage: Int
) : IAccountBindGuideDialog(context) {

    /**
     * Records the host activity so that openConfigAccount can start ConfigAccountFragment from it.
     */
    constructor(activity: KtvBaseActivity, fromPage: Int) : this(activity as Context, fromPage) {
        this.activity = activity
    }

    val titleView: TextView?
    val contentView: TextView?
    val bindTypeView: ImageView?
    var activity: KtvBaseActivity? = null
    /**
     * Used by openConfigAccount only when activity is null.
     */
    var fragment: KtvBaseFragment? = null
    /**
     * Zero until updateLayout accepts a nonzero type; read by openConfigAccount and by the click
     * report.
     */
    var guideTokenType = 0
    var guideStrategy = 0
    /**
     * Receives true after show(). Receives false when the token type is 0 or the bind button is
     * tapped. Not called when the type has no title or content text.
     */
    var callback: ((visible: Boolean) -> Unit)? = null
    val logTag = "AccountBindGuideDialog"

    init {
        // Inflates into mContainer, which comes from IAccountBindGuideDialog, so the views below
        // must be looked up there after this call.
        LayoutInflater.from(context)
            .inflate(R.layout.account_bind_guide_dialog_container, mContainer, true)
        setupThemeColor(
            ContextCompat.getColor(context, R.color.background_color_container_bg1),
            ContextCompat.getColor(
                context,
                R.color.text_color_sencondary
            )
        )
        // Routes clicks to the static onBindButtonClick, passing this dialog. If the layout has no
        // bindBtn, the dialog has no click handling.
        mContainer.findViewById<AppAutoButton>(R.id.bindBtn)
            ?.setOnClickListener { view -> onBindButtonClick(this, view) }


        titleView = mContainer.findViewById(R.id.titleTv) as TextView?
        contentView = mContainer.findViewById(R.id.contentTv) as TextView?
        bindTypeView = mContainer.findViewById(R.id.bindTypeIv) as ImageView?
    }

    /**
     * Returns an empty string for any type other than 1024 or 256; updateLayout treats that empty
     * result as a reason not to show.
     */
    fun getContentText(guideTokenType: Int): String {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[143].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(
                guideTokenType as Any?,
                this as Any?,
                1145
            )
            if (result.isSupported) {
                return result.result as String
            }
        }
        return when (guideTokenType) {
            1024 ->
                context.getString(R.string.bind_gmail_dialog_content)
            256 ->
                context.getString(R.string.bind_facebook_dialog_content)
            else ->
                ""
        }
    }

    /**
     * Returns null for unknown types, which makes updateLayout hide the icon view instead of
     * failing.
     */
    fun getIconDrawable(guideTokenType: Int): Drawable? {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[143].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(
                guideTokenType as Any?,
                this as Any?,
                1146
            )
            if (result.isSupported) {
                return result.result as Drawable?
            }
        }
        return when (guideTokenType) {
            1024 ->
                ContextCompat.getDrawable(context, R.drawable.icon_google_big)
            256 ->
                ContextCompat.getDrawable(context, R.drawable.icon_facebook_big)
            else ->
                null
        }
    }

    /**
     * Same mapping as getContentText: 1024 selects the Gmail title, 256 the Facebook title, and
     * anything else gives an empty string.
     */
    fun getTitleText(guideTokenType: Int): String {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[142].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(
                guideTokenType as Any?,
                this as Any?,
                1142
            )
            if (result.isSupported) {
                return result.result as String
            }
        }
        return when (guideTokenType) {
            1024 ->
                context.getString(R.string.bind_gmail_dialog_title)
            256 ->
                context.getString(R.string.bind_facebook_dialog_title)
            else ->
                ""
        }
    }

    fun openConfigAccount() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[143].toInt() shr 3) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 1148).isSupported
        ) {
            return
        }
        // The bundle carries the stored guideTokenType, so calling this before updateLayout sends
        // 0.
        val args = Bundle()
        args.putInt("ConfigAccountFragment.BUNDLE_DATA_BIND_TOKEN_TYPE", guideTokenType)
        args.putInt("ConfigAccountFragment.FROM_PAGE", 6098)
        activity?.startFragment(
            ConfigAccountFragment::class.java,
            args
        )
        // The fragment is only a fallback. With both activity and fragment set, only the activity
        // navigates; with neither set, nothing happens.
        if (activity == null) {
            fragment?.startFragment(ConfigAccountFragment::class.java, args)
        }
    }

    override fun updateLayout(guideTokenType: Int, guideStrategy: Int) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[142].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(guideTokenType, guideStrategy),
                this as Any?,
                1140
            )
            if (result.isSupported) {
                return
            }
        }
        // Type 0 means no guide: callback receives false, and the stored type and strategy keep
        // their previous values.
        if (guideTokenType == 0) {
            callback?.invoke(false)
            return
        }
        LogUtil.i(logTag, "setData: guideTokenType $guideTokenType")
        // Stored before the text lookup, so an unsupported type such as 2 is kept even though the
        // dialog is never shown.
        this.guideTokenType = guideTokenType
        this.guideStrategy = guideStrategy
        val guideTypeName = LoginTypeStore.getLoginTypeName(
            LoginTypeFlags.getLoginTypeFromFlag(guideTokenType)
        )
        LogUtil.i(logTag, "setData: guideTypeName $guideTypeName")
        val titleText = getTitleText(guideTokenType)
        val contentText = getContentText(guideTokenType)
        // Both texts must be nonempty. For a type like 2 both come back empty, so the method
        // returns without calling show(), the callback or the report.
        if (StringUtils.isEmpty(titleText) || StringUtils.isEmpty(contentText)) {
            LogUtil.i(logTag, "setData error: bind guide type is not facebook or gmail")
            return
        }
        val drawable = getIconDrawable(guideTokenType)
        if (drawable == null) {
            bindTypeView?.setVisibility(android.view.View.GONE)
        } else {
            bindTypeView?.setVisibility(android.view.View.VISIBLE)
            bindTypeView?.setImageDrawable(drawable)
        }
        titleView?.setText(titleText)
        contentView?.setText(contentText)
        // show() runs before the true callback and the show report, so listeners see the dialog
        // already visible.
        show()
        callback?.invoke(true)
        AccountBindGuideReporter.reportShow(
            AccountBindGuideViewType.DIALOG.value,
            this.guideTokenType,
            this.guideStrategy,
            fromPage
        )
        // Passes the DIALOG view type value to the processor registered by setAdapter; skipped
        // when no processor is registered.
        ProcessorHolder.getProcessor()?.onGuideVisibilityChanged(AccountBindGuideViewType.DIALOG.value)
    }

    companion object {

        /**
         * Opens account settings, tells callback the guide is gone, reports the click using the
         * fields stored by updateLayout, and then dismisses the dialog.
         */
        @JvmStatic
        fun onBindButtonClick(dialog: AccountBindGuideDialog, view: View) {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && ((switches1[143].toInt() shr 5) and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(dialog, view), null, 1150).isSupported
            ) {
                return
            }
            dialog.openConfigAccount()
            dialog.callback?.invoke(false)
            AccountBindGuideReporter.reportClick(
                AccountBindGuideViewType.DIALOG.value,
                dialog.guideTokenType,
                dialog.guideStrategy,
                dialog.fromPage
            )
            dialog.dismiss()
        }
    }
}
