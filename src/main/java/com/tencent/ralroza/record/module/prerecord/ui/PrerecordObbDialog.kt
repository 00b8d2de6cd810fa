package com.tencent.ralroza.record.module.prerecord.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.belrinor.singpal.R

/**
 * The prerecord page's accompaniment quality sheet: one row per quality, the selected one marked,
 * a VIP quality tagged. A click runs the row's action and closes the sheet.
 */
class PrerecordObbDialog(context: Context, private val itemList: List<ItemData>) :
    CommonBaseBottomSheetDialog(context, true) {

    /** [isVip]: the quality needs a subscription; [quality]: 0 standard, 1 high. */
    class ItemData(
        val text: String,
        val isVip: Boolean,
        val isSelected: Boolean,
        val quality: Int,
        val onClick: (View) -> Unit
    )

    init {
        setupThemeColor(-15066061, ContextCompat.getColor(context, R.color.color_white_20_percent))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = LinearLayout(context)
        rootView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rootView.orientation = LinearLayout.VERTICAL
        setContentView(rootView)
        val rowHeight = (56 * context.resources.displayMetrics.density).toInt()
        for (item in itemList) {
            val row = TextView(context)
            row.gravity = Gravity.CENTER
            row.textSize = 16f
            row.text = if (item.isVip) "${item.text}  VIP" else item.text
            // The selected quality stands out in the accent colour, the others in white.
            row.setTextColor(if (item.isSelected) Color.rgb(0xFF, 0x3B, 0x6B) else Color.WHITE)
            row.isSelected = item.isSelected
            row.setOnClickListener {
                item.onClick(it)
                dismiss()
            }
            rootView.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight))
        }
    }
}
