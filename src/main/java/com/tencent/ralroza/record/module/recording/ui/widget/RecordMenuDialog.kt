/*
 * Shows a bottom sheet menu with one row per ItemData, built once in onCreate as a vertical
 * LinearLayout of ItemView rows. Each row gets its item's icon, title and optional new tag, and a
 * click runs the item's callback and then dismisses the sheet. The setter, onCreate and the click
 * handler each start by testing one bit of SwordSwitches.switches11; if that bit is set and the
 * SwordProxy call reports isSupported, they return at once.
 */
package com.tencent.ralroza.record.module.recording.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.belrinor.singpal.R

/**
 * 录制界面的菜单弹窗
 */
class RecordMenuDialog(context: Context, itemList: List<ItemData>) : CommonBaseBottomSheetDialog(context, true) {
    var itemList: List<ItemData> = itemList
        set(value) {
            val switches11 = SwordSwitches.switches11
            // The test for index 77 is (byte shr 1 and 1), so it reads bit 1. When the early
            // return is taken, the field keeps its old list.
            if (switches11 != null && (switches11[77].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(value, this, 24618).isSupported) {
                return
            }
            field = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[79].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 24636).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        val rootView = LinearLayout(context)
        rootView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        rootView.orientation = LinearLayout.VERTICAL

        setContentView(rootView)

        // Rows are built only here, so a list assigned after onCreate does not change rows already
        // shown. An empty list gives an empty sheet.
        for (item in itemList) {
            val itemView = ItemView(context)
            itemView.icon.setImageResource(item.resId)
            itemView.tvTitle.text = item.title
            // INVISIBLE keeps the tag's space in the layout, so rows with and without the tag keep
            // the same shape.
            itemView.newTag.visibility = if (item.isNew) View.VISIBLE else View.INVISIBLE
            itemView.setOnClickListener {
                val clickSwitches = SwordSwitches.switches11
                if (clickSwitches != null && (clickSwitches[81].toInt() shr 7 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf(item, this, it), null, 24656).isSupported) {
                    return@setOnClickListener
                }
                // The callback runs before dismiss, while the dialog is still showing.
                item.onClick(it)
                dismiss()
            }
            rootView.addView(itemView)
        }
    }

    init {
        // The background is a fixed packed color int, while the dim color comes from a resource.
        val bgColor: Int = -15066061
        val dimColor = ContextCompat.getColor(context, R.color.color_white_20_percent)
        setupThemeColor(bgColor, dimColor)
    }

    data class ItemData(@DrawableRes val resId: Int, val title: String, val isNew: Boolean, val onClick: (View) -> Unit)

    class ItemView(context: Context) : LinearLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.recording_menu_item_layout, this, true)
        }

        /**
         * These initializers run after the init block above because Kotlin runs them in
         * declaration order. If they moved above it, findViewById would run before inflation and
         * find no views.
         */
        val icon: ImageView = findViewById(R.id.iv_icon)
        val tvTitle: TextView = findViewById(R.id.tv_title)
        val newTag: ImageView = findViewById(R.id.new_tag)
    }
}
