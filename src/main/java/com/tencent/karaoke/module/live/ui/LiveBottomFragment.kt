/*
 * Hosts any KtvBaseFragment inside a bottom-sheet dialog. create (or showFragment) instantiates
 * the fragment class reflectively, gives it the bundle as arguments, wraps it in this class and
 * shows it under the class name as tag. onCreateDialog supplies a LiveBottomSheetDialog;
 * onViewCreated then puts the wrapped fragment into the inflated container and hands the dialog
 * its back-press listener; onStart sizes the sheet and opens it fully expanded. Each override
 * first tests a switch bit, and when SwordProxy reports the call supported it returns that result
 * and skips its own body.
 */
package com.tencent.karaoke.module.live.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ScreenUtil
import com.belrinor.singpal.R

class LiveBottomFragment<T : KtvBaseFragment> : BottomSheetDialogFragment {

    /**
     * Android recreates fragments through a no-arg constructor; after such a recreation the
     * fragment field is null, so onViewCreated places nothing in the container.
     */
    constructor() : super()

    constructor(fragment: T) : this() {
        this.fragment = fragment
    }

    private var fragment: T? = null

    /**
     * The sheet height is 71.6% of the real screen height including the system bars, truncated
     * toward zero; for example, 2400 px gives 1718.4, which becomes 1718.
     */
    private fun getDialogHeight(): Int {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[222].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 16184)
            if (result.isSupported) return result.result as Int
        }
        return (ScreenUtil.getRealScreenHeightWithBar() * 0.716f).toInt()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[218].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(savedInstanceState, this, 16147)
            if (result.isSupported) return result.result as Dialog
        }
        // The host activity must be a KtvBaseActivity; any other activity, or none, makes this
        // cast throw.
        return LiveBottomSheetDialog(activity as KtvBaseActivity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[218].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(inflater, container, savedInstanceState), this, 16152)
            if (result.isSupported) return result.result as View?
        }
        // The inflated layout must contain R.id.layout_fragment_id, which onViewCreated uses as
        // the container for the wrapped fragment.
        return inflater.inflate(R.layout.layout_live_fragment_in_dialog, container, false)
    }

    override fun onResume() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[222].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 16180).isSupported) return
        super.onResume()
    }

    override fun onStart() {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[221].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 16173).isSupported) return
        super.onStart()
        (dialog as? BottomSheetDialog)?.let {
            setupRatio(it)
        }
    }

    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {

        // The Material library's sheet container is looked up by its design_bottom_sheet id; if it
        // is not found, the size and behavior stay unchanged.
        val bottomSheet = bottomSheetDialog.delegate?.findViewById<FrameLayout>(R.id.design_bottom_sheet) as FrameLayout?

        if (bottomSheet != null) {
            val uiParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            // The same height is used for the layout and for the peek height, so the collapsed and
            // expanded positions match and the sheet never rests half-open.
            uiParams.height = getDialogHeight()
            bottomSheet.layoutParams = uiParams
            BottomSheetBehavior.from(bottomSheet).apply {
                this.peekHeight = getDialogHeight()
                this.state = BottomSheetBehavior.STATE_EXPANDED // 默认全屏
                this.skipCollapsed = true // 跳过折叠状态，从展开状态收起时直接隐藏Dialog
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[219].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(view, bundle), this, 16158).isSupported) return
        super.onViewCreated(view, bundle)
        val transaction = childFragmentManager.beginTransaction()
        // The dialog already exists here because DialogFragment creates it before the view; the
        // listener is forwarded only when the wrapped fragment implements BackPressListener.
        val backListener = (fragment as? LiveBottomSheetDialog.BackPressListener)
        if (backListener != null) {
            ((this@LiveBottomFragment.dialog) as? LiveBottomSheetDialog)?.backPressListener = backListener
        }
        fragment?.also {
            // commitAllowingStateLoss does not throw if state is already saved; when fragment is
            // null the transaction is started but never committed.
            transaction.replace(R.id.layout_fragment_id, it)
            transaction.commitAllowingStateLoss()
        }
    }

    // region show fragment with dialog

    companion object {

        /**
         * Static entry point for Java callers; it delegates directly to create.
         */
        @JvmStatic
        fun <T : KtvBaseFragment> showFragment(
            manager: FragmentManager,
            clazz: Class<T>,
            bundle: Bundle
        ): DialogFragment? {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[224].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(manager, clazz, bundle), null, 16198)
                if (result.isSupported) return result.result as DialogFragment?
            }
            return create(manager, clazz, bundle)
        }

        /**
         * A null manager returns null without instantiating anything; newInstance needs a public
         * no-arg constructor on the class and throws otherwise.
         */
        fun <T : KtvBaseFragment> create(fm: FragmentManager?, cla: Class<T>, bundle: Bundle): DialogFragment? {
            val switches7 = SwordSwitches.switches7
            if (switches7 != null && (switches7[210].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(fm, cla, bundle), this, 16082)
                if (result.isSupported) return result.result as DialogFragment?
            }
            return fm?.let { manager ->
                val fragment = cla.newInstance()
                fragment.arguments = bundle
                val dialog = LiveBottomFragment(fragment)
                dialog.show(manager, cla.name)
                dialog
            }
        }
    }
    // endregion

    override fun show(manager: FragmentManager, tag: String?) {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[220].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(manager, tag), this, 16165).isSupported) return
        // Showing after the manager has saved state would throw, so it is only logged and skipped;
        // create still returns the dialog, which is then never displayed.
        if (manager.isStateSaved) {
            LogUtil.i("LiveBottomFragment", "show isStateSaved")
        } else {
            super.show(manager, tag)
        }
    }
}
