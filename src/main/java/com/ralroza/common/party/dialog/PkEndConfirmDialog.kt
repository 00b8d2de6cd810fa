/*
 * Shows a bottom popup with two avatar images, a quit button and an optional description line.
 * onCreate inflates the binding, loads both avatars with default and failure images, and wires the
 * quit button to the handler given in the constructor. It stores the binding and then applies the
 * small corner radius. initBgColor sets the background, divider and status bar colors and gives
 * the content a shape rounded only at the top. updateCoverCorners and setTipText act through the
 * binding, so calls made before onCreate do nothing.
 */
package com.ralroza.common.party.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.lordaren.base.extension.setRoundedCorner
import com.lordaren.base.util.StatusBarUtil
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import app.binding.dialog.PkEndConfirmBinding
import app.audio.GlobalRuntime

class PkEndConfirmDialog(
        context: Context,
        private val avatarRoleA: String?,
        private val avatarRoleB: String?,
        private val onQuitClickHandler: View.OnClickListener?,
) : BottomPopupDialog(context, true) {

    /**
     * Null until onCreate has inflated the layout. Both public setters silently skip their work
     * while it is null.
     */
    private var binding: PkEndConfirmBinding? = null

    fun updateCoverCorners(small: Boolean) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[27].toInt() shr 5) and 1) > 0) {
            val swordTestProxy = SwordProxy.proxyOneArg(small, this, 29022)
            if (swordTestProxy.isSupported) {
                return
            }
        }
        this.binding?.run {
            // true gives 36f and false gives 8f. onCreate starts with 8f.
            val radius = if (small) 36f else 8f
            coverVsRoleA.setRoundedCorner(radius)
            coverVsRoleB.setRoundedCorner(radius)
        }
    }

    fun setTipText(@StringRes textRes: Int?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[29].toInt() shr 0) and 1) > 0) {
            val swordTestProxy = SwordProxy.proxyOneArg(textRes, this, 29033)
            if (swordTestProxy.isSupported) {
                return
            }
        }
        binding?.run {
            // A null resource hides the line with GONE, so it takes up no layout space.
            if (textRes != null) {
                this.tvQuitDesc.visibility = View.VISIBLE
                this.tvQuitDesc.setText(textRes)
            } else {
                this.tvQuitDesc.visibility = View.GONE
            }
        }
    }

    override fun initBgColor() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[29].toInt() shr 6) and 1) > 0) {
            val swordTestProxy = SwordProxy.proxyOneArg(null, this, 29039)
            if (swordTestProxy.isSupported) {
                return
            }
        }
        val bgColor = ContextCompat.getColor(context, R.color.pk_confirm_dialog_bg_color)
        // The second theme color is the 20-percent white resource.
        val todo300 = ContextCompat.getColor(context, R.color.white_transparent_20_percent)
        setupThemeColor(bgColor, todo300)
        // The status bar gets the same color as the dialog background.
        window?.let { StatusBarUtil.setStatusBarColor(it, bgColor) }
        mContent.background = GradientDrawable().apply {
            // Only the top corners are rounded.
            val radius = GlobalRuntime.getResources().getDimensionPixelSize(R.dimen.spacingSemi).toFloat()
            // GradientDrawable takes four x/y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left, so the last four zeros keep the bottom corners square.
            cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            setColor(bgColor)
            shape = GradientDrawable.RECTANGLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[26].toInt() shr 4) and 1) > 0) {
            val swordTestProxy = SwordProxy.proxyOneArg(savedInstanceState, this, 29013)
            if (swordTestProxy.isSupported) {
                return
            }
        }
        LogUtil.d("PkEndConfirmDialog", "onCreate")
        super.onCreate(savedInstanceState)
        // The root view is set as content first, and then the child views are configured.
        val binding = PkEndConfirmBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.coverVsRoleA.setAsyncDefaultImage(R.drawable.default_header)
            it.coverVsRoleA.setAsyncFailImage(R.drawable.default_header)
            it.coverVsRoleA.setAsyncImage(avatarRoleA)
            it.coverVsRoleB.setAsyncImage(avatarRoleB)
            it.coverVsRoleB.setAsyncDefaultImage(R.drawable.default_header)
            it.coverVsRoleB.setAsyncFailImage(R.drawable.default_header)
            // A click only runs the handler passed in, and this class does not dismiss itself
            // here. A null handler leaves the button without a listener.
            it.tvQuitButton.setOnClickListener(onQuitClickHandler)
            ViewUtils.applyPressAlpha(it.tvQuitButton)
        }
        // The field is assigned before updateCoverCorners, which reads it and would otherwise do
        // nothing.
        this.binding = binding
        updateCoverCorners(false)
        // Clears the base container's padding so the inflated layout fills it edge to edge.
        mContainer.setPadding(0, 0, 0, 0)
    }

    companion object {
    }
}
