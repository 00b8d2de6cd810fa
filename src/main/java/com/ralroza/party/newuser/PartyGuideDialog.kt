/*
 * Shows a non-cancelable dialog of guide pages in a ViewPager, chosen by the GuideParams type.
 * Builder collects the context and type into a GuideParams, and show() creates a new dialog from
 * it. onCreate sets the content view, then buildPages fills guidePages and initViews inflates one
 * pager view per page; this order matters because initViews reads guidePages and findViewById
 * needs the content view. The confirm button dismisses the dialog, and its text follows the btnId
 * of whichever page is current.
 */
package com.ralroza.party.newuser

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonBaseDialog
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager
import com.belrinor.singpal.R

/**
 * The base dialog gets mParam.context directly; Builder.show refuses to construct when that
 * context is null.
 */
open class PartyGuideDialog(mParam: GuideParams) : KaraCommonBaseDialog(mParam.context) {
    var parentLayout: LinearLayout? = null
    var viewPager: RtlViewPager? = null
    var pagerAdapter: GuidePageAdapter? = null
    var confirmButton: AppAutoButton? = null
    var params: GuideParams = mParam
    /**
     * Filled by buildPages and read by initViews and updateButtonText; a pager index maps straight
     * to an index here because the pager views are built in the same order.
     */
    var guidePages = ArrayList<GuidePageData>()

    /**
     * Adds one page for each of the four known types; any other type value matches no branch and
     * leaves guidePages empty, which gives an empty pager.
     */
    private fun buildPages() {
        val switches6 = SwordSwitches.switches6
        // As in each method here, a set switch bit plus a supported SwordProxy result replaces the
        // body; otherwise the body runs.
        if (switches6 != null && (switches6[16].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 12130).isSupported) return

        when (params.type) {
            TYPE_KTV -> guidePages.add(GuidePageData(R.drawable.guide_bg_ktv, R.string.ktv_room_guide_title, R.string.ktv_room_guide_tip))
            TYPE_HEART -> guidePages.add(GuidePageData(R.drawable.guide_bg_cardiac, R.string.dating_room_guide_title, R.string.dating_room_guide_tip))
            TYPE_MIKE_GUARD -> guidePages.add(GuidePageData(R.drawable.party_icon_keepmic_guide, R.string.title_protect_mic_guide, R.string.text_protect_mic_guide))
            // Only this type overrides btnId; the others use the default R.string.go_and_join_in
            // from GuidePageData.
            TYPE_MIKE_GUARD_PRIVILEGE -> guidePages.add(GuidePageData(R.drawable.party_icon_keepmic_guide, R.string.title_open_protect_mic_dialog, R.string.text_protect_mic_guide, R.string.btn_open_protect_mic_dialog))
        }
    }

    private fun initViews() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[18].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 12146).isSupported) return

        parentLayout = findViewById<LinearLayout>(R.id.party_guide_dialog_parent)
        parentLayout?.setOnClickListener {
            // Consumes clicks on the dialog body
        }
        viewPager = findViewById<RtlViewPager>(R.id.party_guide_dialog_viewpager)
        // Views are inflated up front, one per guide page and in list order, and handed to
        // GuidePageAdapter, which only attaches and detaches them.
        val views = ArrayList<View>()
        for (p in guidePages) {
            val item = LayoutInflater.from(getContext()).inflate(R.layout.party_guide_dialog_item, viewPager, false)
            item.findViewById<ImageView>(R.id.party_guide_dialog_item_image).setImageResource(p.imageId)
            item.findViewById<TextView>(R.id.party_guide_dialog_item_title).setText(p.titleId)
            item.findViewById<TextView>(R.id.party_guide_dialog_item_content).setText(p.contentId)
            views.add(item)
        }
        confirmButton = findViewById<AppAutoButton>(R.id.party_guide_dialog_btn)
        confirmButton?.setOnClickListener {
            val buttonSwitches = SwordSwitches.switches6
            if (buttonSwitches != null && (buttonSwitches[21].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@PartyGuideDialog, it), null, 12171).isSupported) return@setOnClickListener

            dismiss()
        }
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
            override fun onPageSelected(position: Int) {
                val pageSwitches = SwordSwitches.switches6
                if (pageSwitches != null && (pageSwitches[11].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(position), this, 12090).isSupported) return

                updateButtonText()
            }
        })
        pagerAdapter = GuidePageAdapter(views)
        viewPager?.setAdapter(pagerAdapter)
        // updateButtonText is also called directly so the button shows the first page's text
        // without waiting for a page-selected event.
        viewPager?.setCurrentItem(0)
        updateButtonText()
    }

    private fun updateButtonText() {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[19].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 12160).isSupported) return

        // The bounds check leaves the button text unchanged when the pager has no pages:
        // currentItem is 0 and 0 < 0 fails, as for an unrecognised type.
        val p = viewPager!!.currentItem
        if (p >= 0 && p < guidePages.size) {
            val page = guidePages.get(p)
            confirmButton?.setText(page.btnId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[15].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 12127).isSupported) return

        super.onCreate(savedInstanceState)
        // A fully transparent window background, so only the layout's own drawing shows.
        getWindow()?.setBackgroundDrawable(ColorDrawable(0x00000000))
        setContentView(R.layout.party_guide_dialog)
        // Back presses and outside touches do not dismiss the dialog; within this class only the
        // confirm button calls dismiss.
        setCancelable(false)
        buildPages()
        initViews()
    }

    /**
     * Pages over a fixed list of pre-built views: instantiateItem attaches the view at the
     * position and returns that same view as the page key, isViewFromObject matches by equality,
     * and destroyItem detaches the view so it can be re-added later.
     */
    class GuidePageAdapter(val views: List<View>) : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[12].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(container, Integer.valueOf(position), obj), this, 12104).isSupported) return

            container.removeView(views.get(position))
        }

        override fun getCount(): Int {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[12].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 12098)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            return views.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[12].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(container, Integer.valueOf(position)), this, 12101)
                if (result.isSupported) {
                    return result.result
                }
            }
            container.addView(views.get(position))
            return views.get(position)
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[11].toInt() shr 7 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, obj), this, 12096)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            return view == obj
        }
    }

    /**
     * Resource ids for one guide page; btnId defaults to the join-in label.
     */
    data class GuidePageData(val imageId: Int, val titleId: Int, val contentId: Int, val btnId: Int = R.string.go_and_join_in)

    class GuideParams {
        var context: Context? = null
        /**
         * Defaults to TYPE_KTV when setType is never called.
         */
        var type: Int = TYPE_KTV
    }

    /**
     * Each setter writes into one shared GuideParams and returns this, so calls chain; each show
     * creates a new dialog over that same params object.
     */
    open class Builder {
        var params: GuideParams = GuideParams()

        fun setContext(context: Context?): Builder {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[10].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(context, this, 12083)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }
            params.context = context
            return this
        }

        fun setType(type: Int): Builder {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[10].toInt() shr 4 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(Integer.valueOf(type), this, 12085)
                if (result.isSupported) {
                    return result.result as Builder
                }
            }
            params.type = type
            return this
        }

        fun show() {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[10].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 12086).isSupported) return

            // A null context is the only input show rejects; the type is not checked, so an
            // unknown type still opens a dialog with no pages.
            if (params.context == null) {
                LogUtil.e("PartyGuideDialog", "context is null!")
                return
            }
            PartyGuideDialog(params).show()
        }
    }

    /**
     * Type codes for GuideParams.type, each selecting one branch in buildPages.
     */
    companion object {
        const val TYPE_KTV = 0
        const val TYPE_HEART = 1
        const val TYPE_MIKE_GUARD = 2
        const val TYPE_MIKE_GUARD_PRIVILEGE = 3
    }
}
