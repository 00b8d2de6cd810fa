/*
 * Menu screen of the UI component demo. It inflates ui_component_fragment and wires the title bar
 * and one TextView per component to a click handler. Each handler does one of three things: it
 * opens UIDesignActivity with an extra_ui_type code, pushes a demo fragment through startFragment
 * with no arguments, or shows a dialog on this page. Every override and handler starts with the
 * same guard. When SwordSwitches.switches1 is non-null and a given bit of one element is set,
 * SwordProxy is called with that method's arguments and a numeric id, and an isSupported result
 * ends the method early.
 */
package com.tencent.karaoke.module.config.ui.component

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.karaoke.module.config.ui.component.ui.UIComponentActionBar
import com.tencent.karaoke.module.config.ui.component.ui.UIComponentFloat
import com.tencent.karaoke.module.config.ui.component.ui.UIComponentMarque
import com.tencent.karaoke.module.config.ui.component.ui.UIComponentProgress
import com.tencent.karaoke.module.config.ui.component.ui.UIComponent_Card
import com.tencent.karaoke.module.config.ui.component.ui.UIComponent_Cell
import com.tencent.karaoke.module.config.ui.component.ui.UIComponent_Gload
import com.tencent.karaoke.module.config.ui.component.ui.UIComponent_Guide
import com.tencent.karaoke.module.config.ui.component.ui.UIComponent_Guide_Simple
import com.tencent.karaoke.module.config.ui.component.ui.UIComponent_RedDot
import com.tencent.karaoke.module.config.ui.component.ui.UIComponent_Refresh
import com.tencent.karaoke.module.config.ui.component.ui.UIComponent_Scroll
import com.tencent.karaoke.module.config.ui.component.ui.UIComponent_Standard
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.CommonLoadingDialog
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog
import com.tencent.ralroza.ui.design.demo.UIDesignActivity
import com.belrinor.singpal.R

class UIComponentFragment : UIComponentBaseFragment() {

    /**
     * The proxy gets first say here. With bit 7 of element 186 set, it receives inflater, parent
     * and savedInstanceState together as one array under id 1496.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        val switches1 = SwordSwitches.switches1
        // Worked bit test: an element whose int value is -128 gives -128 shr 7 = -1, and -1 and 1
        // = 1. So the top bit counts as set even when the value is negative, while 0x7F gives 0.
        if (switches1 != null && ((switches1[186].toInt() shr 7) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    inflater,
                    parent,
                    savedInstanceState
                ),
                this,
                1496
            )
            if (result.isSupported) {
                // A supported proxy result replaces the inflated layout. If that result is null,
                // the base class's requireView call in onResume throws.
                return result.result as View?
            }
        }
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container itself. Attaching it here too would give the view a parent twice and fail.
        return inflater.inflate(R.layout.ui_component_fragment, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val switches1 = SwordSwitches.switches1
        // The && chain short-circuits, so the array is only built and SwordProxy only called when
        // switches1 is non-null and bit 5 of element 188 is set. An early return here also skips
        // all the click wiring below.
        if (switches1 != null && ((switches1[188].toInt() shr 5) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    view,
                    savedInstanceState
                ),
                this,
                1510
            ).isSupported
        ) {
            return
        }
        super.onViewCreated(view, savedInstanceState)

        kotlin.run {
            // Both lookups use R.id.titleBar, and findViewById yields a platform type here. A
            // layout without that id therefore fails with NullPointerException at this call, not
            // at compile time; the same holds for every click_ id below.
            view.findViewById<CommonTitleBar>(R.id.titleBar).setTitle("通用UI组件")
            // The back area leads to onBackClick, which ends in finish().
            view.findViewById<CommonTitleBar>(R.id.titleBar).setOnBackLayoutClickListener {
                onBackClick(it)
            }
        }

        // Each row passes the tapped view (it) to its handler. The handler only hands that view to
        // its proxy guard and never reads it otherwise.
        view.findViewById<TextView>(R.id.click_standard).setOnClickListener {
            openStandardPage(it)
        }

        // The button, dialog and bar rows all open UIDesignActivity and differ only in
        // extra_ui_type: 0, 1 and 2 respectively.
        view.findViewById<TextView>(R.id.click_button).setOnClickListener {
            openDesignButton(it)
        }

        view.findViewById<TextView>(R.id.click_bar).setOnClickListener {
            openDesignBar(it)
        }

        view.findViewById<TextView>(R.id.click_cell).setOnClickListener {
            openCellPage(it)
        }

        view.findViewById<TextView>(R.id.click_gload).setOnClickListener {
            openGloadPage(it)
        }

        view.findViewById<TextView>(R.id.click_dialog).setOnClickListener {
            openDesignDialog(it)
        }

        // The bottom sheet and loading rows show dialogs over this page instead of navigating
        // away.
        view.findViewById<TextView>(R.id.click_bottom_sheet).setOnClickListener {
            showBottomSheetDialog(it)
        }

        view.findViewById<TextView>(R.id.click_refresh).setOnClickListener {
            openRefreshPage(it)
        }

        view.findViewById<TextView>(R.id.click_loading).setOnClickListener {
            showLoadingDialog(it)
        }

        view.findViewById<TextView>(R.id.click_scroll).setOnClickListener {
            openScrollPage(it)
        }

        view.findViewById<TextView>(R.id.click_guide).setOnClickListener {
            openGuidePage(it)
        }

        view.findViewById<TextView>(R.id.click_guide_simple).setOnClickListener {
            openGuideSimplePage(it)
        }

        view.findViewById<TextView>(R.id.click_actionbar).setOnClickListener {
            openActionBarPage(it)
        }

        view.findViewById<TextView>(R.id.click_reddot).setOnClickListener {
            openRedDotPage(it)
        }

        view.findViewById<TextView>(R.id.click_card).setOnClickListener {
            openCardPage(it)
        }

        view.findViewById<TextView>(R.id.click_floatWindow).setOnClickListener {
            openFloatPage(it)
        }

        view.findViewById<TextView>(R.id.click_progress).setOnClickListener {
            openProgressPage(it)
        }

        view.findViewById<TextView>(R.id.click_marque).setOnClickListener {
            openMarqueePage(it)
        }
    }

    /**
     * Unlike the other handlers, this one is public. Its proxy call puts this inside the argument
     * array and passes null as the instance, the same shape every handler in this class uses. The
     * lifecycle overrides instead pass this as the instance.
     */
    fun openDesignButton(view: View) {
        val switches1 = SwordSwitches.switches1
        // shr 0 leaves the value unchanged, so this tests bit 0 directly: an element value of 5
        // gives 5 and 1 = 1, so the proxy with id 1561 is consulted.
        if (switches1 != null && ((switches1[195].toInt() shr 0) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(this, view),
                null,
                1561
            ).isSupported
        ) {
            return
        }
        val intent = Intent(activity, UIDesignActivity::class.java)
        intent.putExtra("extra_ui_type", 0)
        startActivity(intent)
    }

    private fun openDesignBar(view: View) {
        val switches1 = SwordSwitches.switches1
        // Handlers share elements but not bits; element 195 gates bits 0, 2, 3, 6 and 7 across
        // five handlers. For example, a value of 0x05 enables the proxy only for the button
        // handler (bit 0) and this bar handler (bit 2).
        if (switches1 != null && ((switches1[195].toInt() shr 2) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(this, view),
                null,
                1563
            ).isSupported
        ) {
            return
        }
        val intent = Intent(activity, UIDesignActivity::class.java)
        intent.putExtra("extra_ui_type", 2)
        startActivity(intent)
    }

    private fun openCellPage(view: View) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[195].toInt() shr 3) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(this, view),
                null,
                1564
            ).isSupported
        ) {
            return
        }
        // startFragment receives the demo class and null, so the page starts with no arguments
        // bundle. Every component page in this class is opened with this same call shape.
        startFragment(UIComponent_Cell::class.java, null)
    }

    private fun openGloadPage(view: View) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[195].toInt() shr 6) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(this, view),
                null,
                1567
            ).isSupported
        ) {
            return
        }
        startFragment(UIComponent_Gload::class.java, null)
    }

    private fun openDesignDialog(view: View) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[195].toInt() shr 7) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(this, view),
                null,
                1568
            ).isSupported
        ) {
            return
        }
        val intent = Intent(activity, UIDesignActivity::class.java)
        intent.putExtra("extra_ui_type", 1)
        startActivity(intent)
    }

    private fun showBottomSheetDialog(view: View) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[198].toInt() shr 4) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(this, view),
                null,
                1589
            ).isSupported
        ) {
            return
        }
        // Each BottomSheetItemData pairs a drawable resource with its label text, and the whole
        // array goes to the builder.
        val itemDatas = arrayOf(
            CommonBottomSheetDialog.BottomSheetItemData(
                R.drawable.actionsheet_icon_download,
                "下载"
            ),
            CommonBottomSheetDialog.BottomSheetItemData(
                R.drawable.actionsheet_icon_notice,
                "通知"
            )
        )
        // The listener forwards the dialog, the selected position and the item unchanged to
        // onBottomSheetItemSelected. The chain ends in show(), and the fragment keeps no reference
        // to the sheet.
        CommonBottomSheetDialog.Builder(activity).setItemsArray(itemDatas)
            .setOnItemSelectListener { dialog, position, item ->
                onBottomSheetItemSelected(dialog, position, item)
            }
            .show()
    }

    private fun openRefreshPage(view: View) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[200].toInt() shr 1) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(this, view),
                null,
                1602
            ).isSupported
        ) {
            return
        }
        startFragment(UIComponent_Refresh::class.java, null)
    }

    private fun openScrollPage(view: View) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[201].toInt() shr 3) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(this, view),
                null,
                1612
            ).isSupported
        ) {
            return
        }
        startFragment(UIComponent_Scroll::class.java, null)
    }

    private fun openGuidePage(view: View) {
        val switches1 = SwordSwitches.switches1
        // Bit 7 of element 201 gates the guide page, while bit 3 of the same element gates the
        // scroll page above. Each can therefore be proxied on its own.
        if (switches1 != null && ((switches1[201].toInt() shr 7) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(this, view),
                null,
                1616
            ).isSupported
        ) {
            return
        }
        startFragment(UIComponent_Guide::class.java, null)
    }

    private fun openGuideSimplePage(view: View) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[202].toInt() shr 7) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(this, view),
                null,
                1624
            ).isSupported
        ) {
            return
        }
        startFragment(UIComponent_Guide_Simple::class.java, null)
    }

    private fun openActionBarPage(view: View) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[203].toInt() shr 4) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(this, view),
                null,
                1629
            ).isSupported
        ) {
            return
        }
        startFragment(UIComponentActionBar::class.java, null)
    }

    private fun openRedDotPage(view: View) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[204].toInt() shr 2) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(this, view),
                null,
                1635
            ).isSupported
        ) {
            return
        }
        startFragment(UIComponent_RedDot::class.java, null)
    }

    private fun openCardPage(view: View) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[204].toInt() shr 3) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(this, view),
                null,
                1636
            ).isSupported
        ) {
            return
        }
        startFragment(UIComponent_Card::class.java, null)
    }

    private fun openFloatPage(view: View) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[204].toInt() shr 6) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(this, view),
                null,
                1639
            ).isSupported
        ) {
            return
        }
        startFragment(UIComponentFloat::class.java, null)
    }

    private fun openProgressPage(view: View) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[205].toInt() shr 0) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(this, view),
                null,
                1641
            ).isSupported
        ) {
            return
        }
        startFragment(UIComponentProgress::class.java, null)
    }

    private fun openMarqueePage(view: View) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[205].toInt() shr 3) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(this, view),
                null,
                1644
            ).isSupported
        ) {
            return
        }
        startFragment(UIComponentMarque::class.java, null)
    }

    private fun onBottomSheetItemSelected(
        dialog: CommonBottomSheetDialog?,
        position: Int,
        item: CommonBottomSheetDialog.BottomSheetItemData?
    ) {
    }

    /**
     * This is reached only from the title bar's back area. The system back key goes through
     * onBackPressed in the base class instead.
     */
    private fun onBackClick(view: View) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[194].toInt() shr 4) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(this, view),
                null,
                1557
            ).isSupported
        ) {
            return
        }
        // finish() runs only after the guard, so a supported proxy result keeps the page open.
        finish()
    }

    private fun openStandardPage(view: View) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[194].toInt() shr 6) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(this, view),
                null,
                1559
            ).isSupported
        ) {
            return
        }
        startFragment(UIComponent_Standard::class.java, null)
    }

    private fun showLoadingDialog(view: View) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[200].toInt() shr 5) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(this, view),
                null,
                1606
            ).isSupported
        ) {
            return
        }
        // Every tap builds a new CommonLoadingDialog on the host activity, and the fragment keeps
        // no reference to it.
        val dialog = CommonLoadingDialog(activity, false)
        dialog.show()
    }

    /**
     * The flag is passed to proxyOneArg as the single argument, with this as the instance. A
     * supported result skips super.setUserVisibleHint entirely.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[193].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(
                isVisibleToUser,
                this,
                1545
            ).isSupported
        ) {
            return
        }
        super.setUserVisibleHint(isVisibleToUser)
        "visible$isVisibleToUser"
    }

    /**
     * This uses the same guard shape for hide and show changes, on bit 2 of element 192 with id
     * 1539. hidden is the only proxied argument, and a supported result skips
     * super.onHiddenChanged.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && ((switches1[192].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(
                hidden,
                this,
                1539
            ).isSupported
        ) {
            return
        }
        super.onHiddenChanged(hidden)
        "hidden$hidden"
    }
}
