/*
 * A LinearLayout that inflates its own layout and fills its text view with a four-part sentence
 * built from string resources. The parts are a plain lead-in, a clickable terms part, a plain
 * joining word and a clickable policy part. Each clickable part holds the view weakly and forwards
 * a tap to mOnPolicyClickListener as onTermsClick or onPolicyClick. The text is built during
 * construction. Because the spans read the listener field only when tapped, the listener can be
 * set at any time afterward, and until it is set a tap is only logged.
 */
package com.tencent.ralroza.module.loginbusiness.loginview

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import java.lang.ref.WeakReference

class NewRalrozaLoginPolicyView constructor(
        context: Context?, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    companion object

    /**
     * Because a root is passed, inflate attaches the layout to this view and returns the root, so
     * contentView is this view itself.
     */
    private val contentView: View = LayoutInflater.from(context).inflate(
        R.layout.new_ralroza_login_policy_view, this
    )

    /**
     * Kotlin runs initializers in declaration order, so contentView is already inflated when
     * setupPolicyText looks up the text view.
     */
    init {
        setupPolicyText()
    }

    private fun setupPolicyText() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[122].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32177).isSupported
        ) {
            return
        }
        val policyTextView: TextView = contentView.findViewById(R.id.textView)
        // This sets the highlight colour drawn behind a clickable span while it is pressed.
        policyTextView.highlightColor = Color.parseColor("#FFFFFFFF")
        val loginPolicyText =
            GlobalRuntime.getContext().getString(R.string.login_policy)
        // The last three parts each get a leading space so the appended pieces are separated. The
        // space sits inside the spans, so it is clickable too. Example: a terms string of 5
        // characters becomes 6, and its span covers 0..6.
        val loginTermText =
            " " + GlobalRuntime.getContext().getString(R.string.login_policy_span_term)
        val andPolicyText =
            " " + GlobalRuntime.getContext().getString(R.string.login_policy_and)
        val loginPolicyText2 =
            " " + GlobalRuntime.getContext().getString(R.string.login_policy_span_policy)
        val loginPolicyLen = loginPolicyText.length
        val loginTermLen = loginTermText.length
        val andPolicyLen = andPolicyText.length
        val loginPolicyLen2 = loginPolicyText2.length
        val ssbPolicyText = SpannableString(loginPolicyText)
        val ssbLoginTerm = SpannableString(loginTermText)
        val ssbAndPolicy = SpannableString(andPolicyText)
        val ssbLoginPolicy2 = SpannableString(loginPolicyText2)
        // Each span covers its piece from 0 to its full length. With SPAN_EXCLUSIVE_EXCLUSIVE,
        // text inserted at either edge falls outside the span.
        ssbLoginTerm.setSpan(TermsSpan(this), 0, loginTermLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssbLoginPolicy2.setSpan(
            PolicySpan(this),
            0,
            loginPolicyLen2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The alpha byte 00 makes this background fully transparent. The same span instance is set
        // on four separate SpannableStrings.
        val backgroundColorSpan = BackgroundColorSpan(Color.parseColor("#00FFFFFF"))
        ssbPolicyText.setSpan(backgroundColorSpan, 0, loginPolicyLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssbLoginTerm.setSpan(backgroundColorSpan, 0, loginTermLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssbAndPolicy.setSpan(backgroundColorSpan, 0, andPolicyLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssbLoginPolicy2.setSpan(backgroundColorSpan, 0, loginPolicyLen2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssbLoginTerm.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.privacy_policy)), 0, loginTermLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssbLoginPolicy2.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.privacy_policy)), 0, loginPolicyLen2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The pieces are appended after whatever text the inflated text view already holds.
        policyTextView.apply {
            append(ssbPolicyText)
            append(ssbLoginTerm)
            append(ssbAndPolicy)
            append(ssbLoginPolicy2)
            // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans.
            movementMethod = LinkMovementMethod.getInstance()
            // Returning true marks long presses as handled, so the view's default long-click
            // handling does not run.
            setOnLongClickListener { true }
        }
    }

    /**
     * Holds the view weakly, so a tap after the view has been collected does nothing.
     */
    private class PolicySpan(activity: NewRalrozaLoginPolicyView) : ClickableSpan() {
        private val activityW: WeakReference<NewRalrozaLoginPolicyView>

        init {
            activityW = WeakReference(activity)
        }

        override fun onClick(widget: View) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[121].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(widget, this, 32172).isSupported
            ) {
                return
            }
            LogUtil.d("NewLoginPolicyView", "onClickPolicy")
            activityW.get()?.run {
                mOnPolicyClickListener?.onPolicyClick()
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[121].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(ds, this, 32175).isSupported
            ) {
                return
            }
            super.updateDrawState(ds)
            // Keeps the default link styling from super but removes the underline.
            ds.isUnderlineText = false
        }
    }

    /**
     * Mirrors PolicySpan, but a tap calls onTermsClick.
     */
    private class TermsSpan internal constructor(activity: NewRalrozaLoginPolicyView) : ClickableSpan() {
        private val activityW: WeakReference<NewRalrozaLoginPolicyView>

        init {
            activityW = WeakReference(activity)
        }

        override fun onClick(widget: View) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[121].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(widget, this, 32174).isSupported
            ) {
                return
            }
            LogUtil.d("NewLoginPolicyView", "onClickTerms")
            activityW.get()?.run {
                mOnPolicyClickListener?.onTermsClick()
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            val switches14 = SwordSwitches.switches14
            if (switches14 != null && (switches14[122].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(ds, this, 32180).isSupported
            ) {
                return
            }
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    interface PolicyClickListener {
        fun onTermsClick()
        fun onPolicyClick()
    }

    /**
     * Public, and also settable through setOnPolicyClickListener. While it is null, taps only log.
     */
    var mOnPolicyClickListener: PolicyClickListener? = null

    fun setOnPolicyClickListener(onPolicyClickListener: PolicyClickListener) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && (switches14[124].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(onPolicyClickListener, this, 32194).isSupported
        ) {
            return
        }
        mOnPolicyClickListener = onPolicyClickListener
    }
}
