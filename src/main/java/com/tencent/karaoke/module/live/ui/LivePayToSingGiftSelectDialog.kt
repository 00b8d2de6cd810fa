/*
 * Shows a bottom sheet in which the user picks one gift from a paged grid and confirms the choice.
 * splitIntoPages cuts dataList into pages of eight and buildGridViews makes one four-column
 * GridView per page. setupPager puts those grids into the ViewPager and links page changes to the
 * dot indicator. selectedGift is shared by all grids: it controls how the confirm button looks and
 * whether it can be clicked. refreshData swaps in new data, rebuilds the pages and wires the
 * confirm button, which passes the selected gift to giftSelectListener and then dismisses the
 * dialog.
 */
package com.tencent.karaoke.module.live.ui

import com.tencent.karaoke.module.config.ui.component.ui.TabPagerAdapter as GridPagerAdapter
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager
import com.ralroza.module_partylive_common.paytosing.QuadeLioSelectInditor
import com.belrinor.singpal.R
import lyric3.FeatureKeyBuilder

/**
 * dataList is the caller's own ArrayList; refreshData clears it and refills it in place rather
 * than replacing it.
 */
class LivePayToSingGiftSelectDialog(
    context: Context,
    private val dataList: ArrayList<GiftItem>,
    private var giftSelectListener: QuadeLioListener?
) : CommonBaseBottomSheetDialog(context, false) {
    /**
     * splitIntoPages clears this same list, refills it and returns it, so the pages a caller
     * receives are this field.
     */
    private val pagedGifts = arrayListOf<ArrayList<GiftItem>>()
    /**
     * Holds one grid per page; updatePager swaps in a new list on each rebuild, and the click
     * handlers use it to clear every highlight.
     */
    private var gridViews: ArrayList<GridView> = arrayListOf()

    /**
     * Only one gift is selected across all pages; while it is null the confirm button is dimmed
     * and cannot be clicked.
     */
    private var selectedGift: GiftItem? = null

    override fun setupThemeColor(mainColor: Int, textColor: Int) {
        val drawable = GradientDrawable()
        val cornerRadius = Global.getResources().getDimensionPixelSize(
            R.dimen.spacingSemi)

        // The radii come as x/y pairs in the order top-left, top-right, bottom-right, bottom-left,
        // so only the top corners are rounded.
        drawable.cornerRadii = floatArrayOf(
            cornerRadius.toFloat(),
            cornerRadius.toFloat(),
            cornerRadius.toFloat(),
            cornerRadius.toFloat(),
            0f,
            0f,
            0f,
            0f
        )
        drawable.setColor(
            Global.getResources().getColor(
                R.color.color_bottom_sheet_bg))
        drawable.shape = GradientDrawable.RECTANGLE

        mContent.background = drawable

        // The fill uses a fixed resource colour, and the base sheet's indicator is hidden.
        mIndicator.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)

        setContentView(R.layout.live_pay_to_sing_gift_select_layout)
        // The root is the parent of the bg view; the cast and the null check skip the margin
        // change if that parent is missing or is not a View.
        val rootView = findViewById<ConstraintLayout>(R.id.bg)?.parent as? View
        if (rootView != null) {
            rootView.findViewById<LinearLayout>(R.id.bottom_sheet_container).apply {
                val params = layoutParams as LinearLayout.LayoutParams
                params.bottomMargin = 0
                layoutParams = params
                params.topMargin = 0
            }
        }
        // Bottom gravity with MATCH_PARENT in both directions makes the window fill the screen,
        // and the sheet sits at its bottom.
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // The first pages come from the constructor's list; the page indicator is only set up
        // later, in refreshData.
        updatePager(splitIntoPages())
    }

    private fun buildGridViews(gridViews: ArrayList<GridView>, pages: ArrayList<ArrayList<GiftItem>>) {
        for (page in pages) {
            val gridView = GridView(context).apply {
                adapter = GiftItemAdapter(context,
                    page,
                    1,
                    GiftItemAdapter.defaultMode,
                    null)
                // Four columns with pages of eight gives two rows of four on a full page.
                numColumns = 4
            }
            gridViews.add(gridView)
            // A tap removes the background from every child of every grid, on all pages, then
            // highlights only the tapped cell, so one highlight matches the single selectedGift.
            gridView.setOnItemClickListener { parent, view, position, id ->
                gridViews.forEach { gridView ->
                    gridView.children.forEach {
                        it.background = null
                    }
                }
                view.setBackgroundResource(R.drawable.gift_item_selected)
                setSelectedGift(page[position])
            }
        }
    }

    /**
     * Example: with 19 gifts, itemSize is 19 / 8 = 2, so the full pages are [0,8) and [8,16), and
     * the 3 left over form a third page [16,19). With an empty dataList, the earlier pages are
     * returned unchanged.
     */
    private fun splitIntoPages(): ArrayList<ArrayList<GiftItem>> {
        if (dataList.isNotEmpty()) {
            pagedGifts.clear()
            val pageSize = 8
            // 将原始list按pageSize分割成多个子list
            val itemSize = dataList.size / pageSize
            (0 until itemSize).forEach { i ->
                pagedGifts.add(
                    ArrayList(
                        dataList.subList(pageSize * i, pageSize * (i + 1))
                    )
                )
            }
            // This adds a partial last page only when the size is not a multiple of eight; with 16
            // items there is no third page.
            if (dataList.size - itemSize * pageSize > 0) {
                pagedGifts.add(
                    ArrayList(
                        dataList.subList(pageSize * itemSize, dataList.size)
                    )
                )
            }
        }
        return pagedGifts
    }

    private fun updatePager(pages: ArrayList<ArrayList<GiftItem>>) {
        // A new list is made, so the click handlers of the old grids keep pointing at their own
        // old list.
        gridViews = arrayListOf()
        buildGridViews(gridViews, pages)
        setupPager(gridViews)
    }

    private fun updatePageIndicator(pages: ArrayList<ArrayList<GiftItem>>) {
        val pagePoints = findViewById<QuadeLioSelectInditor>(R.id.gift_page_point)
        pagePoints?.setupIndicators(pages.size, 0)
    }

    private fun setupPager(gridViews: ArrayList<GridView>) {
        val pager = findViewById<RtlViewPager>(R.id.gift_panel_body_container)
        pager?.apply {
            adapter = GridPagerAdapter(gridViews)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Moves the dot indicator to follow swipes; updatePageIndicator resets it to
                    // the first dot whenever the pages are rebuilt.
                    this@LivePayToSingGiftSelectDialog.findViewById<QuadeLioSelectInditor>(R.id.gift_page_point)?.setSelectedIndicator(
                        position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // Passing false jumps to the first page without a scroll animation.
            setCurrentItem(0, false)
        }
    }

    fun refreshData(newDataList: List<GiftItem>) {
        // The selection is cleared first, even when the new list is empty; in that case the
        // existing pages and data are kept.
        setSelectedGift(null)
        if (newDataList.isEmpty()) {
            return
        }

        dataList.clear()
        dataList.addAll(newDataList)

        val pages = splitIntoPages()
        updatePager(pages)
        updatePageIndicator(pages)

        // selectedGift is always null here, so the button starts dimmed until a grid tap selects a
        // gift.
        findViewById<AppCompatButton>(R.id.gift_select_bt)?.let { button ->
            updateConfirmButton(selectedGift != null)
            // Tapping with no selection only dismisses the dialog; the listener is called only
            // when a gift is selected.
            button.setOnClickListener {
                selectedGift?.let {
                    giftSelectListener?.onGiftSelected(it)
                }
                dismiss()
            }
        }
        LogUtil.d(FeatureKeyBuilder.buildKey("pay_to_sing", "LivePayToSingGiftSelectDialog"), "refresh(newDataList: List<GiftData>) $dataList")
    }

    private fun setSelectedGift(giftItem: GiftItem?) {
        selectedGift = giftItem
        updateConfirmButton(giftItem != null)
    }

    private fun updateConfirmButton(visible: Boolean) {
        findViewById<AppCompatButton>(R.id.gift_select_bt)?.run {
            // Without a selection the button is shown at 40% opacity and ignores clicks.
            alpha = if (visible) 1f else 0.4f
            isClickable = visible
        }
    }
}
