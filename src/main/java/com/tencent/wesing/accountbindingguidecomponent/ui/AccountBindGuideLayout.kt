/*
 * Provides an inline banner inviting the user to bind Gmail or Facebook. It is inflated as a top
 * or bottom variant and kept GONE until data arrives. updateSize launches initView on the main
 * dispatcher through the class's own CoroutineScope. initView decides visibility: it stores the
 * token type and strategy, sets the icon and description, then makes the view VISIBLE, fires
 * onShowListener, reports the show and notifies the ProcessorHolder processor. onClick handles the
 * action button, which navigates to ConfigAccountFragment, and the close button; both hide the
 * view as INVISIBLE and send a report. Each method first tests a SwordSwitches bit and returns a
 * supported SwordProxy result instead.
 */
package com.tencent.wesing.accountbindingguidecomponent.ui

import account.login.util.LoginTypeFlags
import account.login.util.LoginTypeStore
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.config.holder.ProcessorHolder
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.config.ui.ConfigAccountFragment
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.AccountBindGuideViewType
import com.tencent.ralroza.accountbindingguidecomponent_interface.ui.IAccountBindGuideLayout
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.belrinor.singpal.R
import guidereport.AccountBindGuideReporter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.text.StringUtils

class AccountBindGuideLayout(
    context: Context?,
    val fromPage: Int,
    val viewType: Int
) : IAccountBindGuideLayout(context), View.OnClickListener, CoroutineScope {

    /**
     * Looked up in init from the inflated layout. These stay null if the layout lacks the id, and
     * every use is null-safe.
     */
    var tipsView: TextView? = null
    var actionButton: Button? = null
    var bindTypeView: ImageView? = null
    var activity: KtvBaseActivity? = null
    var fragment: KtvBaseFragment? = null
    /**
     * Zero until initView accepts a nonzero type; included in the navigation arguments and in
     * every report.
     */
    var guideTokenType = 0
    var guideStrategy = 0

    /**
     * Scope on the main dispatcher. The coroutineContext getter returns its context, so the bare
     * launch in updateSize runs initView on the main thread.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Backs this class's CoroutineScope implementation, which is what a bare launch {} uses.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && ((switches1[142].toInt() shr 4) and 1) > 0) {
                val result =
                    SwordProxy.proxyOneArg(null, this, 1141)
                if (result.isSupported) {
                    return result.result as CoroutineContext
                }
            }
            return coroutineScope.coroutineContext
        }

    constructor(activity: KtvBaseActivity, fromPage: Int, viewType: Int) : this(
        activity as Context,
        fromPage,
        viewType
    ) {
        this.activity = activity
    }

    /**
     * fragment.context may be null if the fragment is not attached;
     * AccountbindingguideComponentImpl.createFragmentLayout returns null before reaching this
     * constructor in that case.
     */
    constructor(fragment: KtvBaseFragment, fromPage: Int, viewType: Int) : this(
        fragment.context,
        fromPage,
        viewType
    ) {
        this.fragment = fragment
    }

    /**
     * Called with true when the banner becomes visible, and with false on type 0, the action tap
     * or the close tap.
     */
    override var onShowListener: ((visible: Boolean) -> Unit)? = null

    init {
        // TOP and any value other than BOTTOM get the top layout; only BOTTOM gets the bottom
        // layout. For example, an unrecognized viewType of 5 inflates the top layout.
        val view = if (viewType == AccountBindGuideViewType.TOP.value) {
            LayoutInflater.from(this.context)
                .inflate(R.layout.account_binding_guide_top_layout, this, true)
        } else if (viewType != AccountBindGuideViewType.BOTTOM.value) {
            LayoutInflater.from(this.context)
                .inflate(R.layout.account_binding_guide_top_layout, this, true)
        } else {
            LayoutInflater.from(this.context)
                .inflate(R.layout.account_binding_guide_bottom_layout, this, true)
        }

        // With attachToRoot set to true, inflate returns this layout itself, so the lookups search
        // its newly added children.
        view?.let {
            tipsView = it.findViewById(R.id.accountBindingGuideTipsTv) as TextView?
            actionButton = it.findViewById(R.id.actionButton) as Button?
            bindTypeView = it.findViewById(R.id.bindTypeIv) as ImageView?
            val closeView = it.findViewById<ImageView>(R.id.closeBtn)

            actionButton?.setOnClickListener(this)
            closeView?.setOnClickListener(this)
        }

        // Hidden until initView succeeds, so the guide never appears without data.
        visibility = android.view.View.GONE
    }

    val logTag = "AccountBindGuideLayout"

    /**
     * Only schedules work: initView runs later on the main dispatcher, so callers cannot assume
     * the view is updated when this returns.
     */
    override fun updateSize(guideTokenType: Int, guideStrategy: Int) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[142].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(guideTokenType, guideStrategy),
                this as Any?,
                1143
            )
            if (result.isSupported) {
                return
            }
        }
        launch {
            initView(guideTokenType, guideStrategy)
        }
    }

    /**
     * Uses the small icons, unlike the dialog's large ones. Returns null for any type other than
     * 1024 or 256, which hides the icon view.
     */
    fun getIconDrawable(guideTokenType: Int): Drawable? {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[143].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(
                guideTokenType as Any?,
                this as Any?,
                1147
            )
            if (result.isSupported) {
                return result.result as Drawable?
            }
        }
        return when (guideTokenType) {
            1024 ->
                ContextCompat.getDrawable(context, R.drawable.icon_google)
            256 ->
                ContextCompat.getDrawable(context, R.drawable.icon_facebook)
            else ->
                null
        }
    }

    /**
     * Returns an empty string for unsupported types, which stops initView before the banner is
     * shown.
     */
    fun getDescText(guideTokenType: Int): String {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[143].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(
                guideTokenType as Any?,
                this as Any?,
                1151
            )
            if (result.isSupported) {
                return result.result as String
            }
        }
        return when (guideTokenType) {
            1024 ->
                context.getString(R.string.bind_gmail_view_desc)
            256 ->
                context.getString(R.string.bind_facebook_view_desc)
            else ->
                ""
        }
    }

    fun initView(guideTokenType: Int, guideStrategy: Int) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[142].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(guideTokenType, guideStrategy),
                this as Any?,
                1144
            )
            if (result.isSupported) {
                return
            }
        }
        // Type 0 hides the banner with GONE and notifies false; the previously stored type and
        // strategy remain.
        if (guideTokenType == 0) {
            visibility = android.view.View.GONE
            onShowListener?.invoke(false)
            return
        }
        LogUtil.i(logTag, "initView: guideTokenType $guideTokenType")
        // Stored before validation, so an unsupported type is kept even though the banner stays
        // hidden, and the icon view is already hidden for it.
        this.guideTokenType = guideTokenType
        this.guideStrategy = guideStrategy
        val drawable = getIconDrawable(guideTokenType)
        if (drawable == null) {
            bindTypeView?.setVisibility(android.view.View.GONE)
        } else {
            bindTypeView?.setVisibility(android.view.View.VISIBLE)
            bindTypeView?.setImageDrawable(drawable)
        }
        val guideTypeName = LoginTypeStore.getLoginTypeName(
            LoginTypeFlags.getLoginTypeFromFlag(guideTokenType)
        )
        LogUtil.i(logTag, "initView: guideTypeName $guideTypeName")
        val desc = getDescText(guideTokenType)
        // On empty text the method returns without touching visibility or the listener, so a
        // banner made visible by an earlier call stays visible.
        if (StringUtils.isEmpty(desc)) {
            LogUtil.i(logTag, "setData error: bind guide type is not facebook or gmail")
            return
        }
        tipsView?.setText(desc)
        visibility = android.view.View.VISIBLE
        onShowListener?.invoke(true)
        // Reports with the viewType passed in (TOP, BOTTOM or another value), whereas the dialog
        // always reports DIALOG.
        AccountBindGuideReporter.reportShow(viewType, this.guideTokenType, this.guideStrategy, fromPage)
        ProcessorHolder.getProcessor()?.onGuideVisibilityChanged(viewType)
    }

    fun openConfigAccount() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[143].toInt() shr 7) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 1152).isSupported
        ) {
            return
        }
        val args = Bundle()
        // Sends the stored guideTokenType, which is 0 if initView never accepted a type.
        args.putInt("ConfigAccountFragment.BUNDLE_DATA_BIND_TOKEN_TYPE", guideTokenType)
        args.putInt("ConfigAccountFragment.FROM_PAGE", 6098)
        activity?.startFragment(
            ConfigAccountFragment::class.java,
            args
        )
        // The activity takes precedence; the fragment is used only when no activity was set.
        if (activity == null) {
            fragment?.startFragment(ConfigAccountFragment::class.java, args)
        }
    }

    override fun onClick(view: View) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[143].toInt() shr 4) and 1) > 0
            && SwordProxy.proxyOneArg(view, this, 1149).isSupported
        ) {
            return
        }
        // Only the two wired ids are handled, and other views are ignored. Both branches use
        // INVISIBLE rather than GONE, so the banner still takes up its space after a tap.
        if (view.id == R.id.actionButton) {
            openConfigAccount()
            visibility = android.view.View.INVISIBLE
            onShowListener?.invoke(false)
            AccountBindGuideReporter.reportClick(
                viewType,
                guideTokenType,
                guideStrategy,
                fromPage
            )
        } else if (view.id == R.id.closeBtn) {
            // Close hides the banner without navigating and reports through reportClose rather
            // than reportClick.
            visibility = android.view.View.INVISIBLE
            onShowListener?.invoke(false)
            AccountBindGuideReporter.reportClose(
                viewType,
                guideTokenType,
                guideStrategy,
                fromPage
            )
        }
    }
}
