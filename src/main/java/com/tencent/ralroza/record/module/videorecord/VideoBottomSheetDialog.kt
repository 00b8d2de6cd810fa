/*
 * Bottom sheet that holds a title and a list, built from video_record_bottom_sheet_content with
 * fixed theme colors. The init block sets the content view before the view lookups, which throw if
 * either view is missing. show clears the background dim once the dialog is showing.
 */
package com.tencent.ralroza.record.module.videorecord

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.belrinor.singpal.R

class VideoBottomSheetDialog(context: Context) : CommonBaseBottomSheetDialog(context, true) {

    val titleView: TextView
    val recyclerView: RecyclerView

    init {
        setContentView(R.layout.video_record_bottom_sheet_content)

        val statusColor = -15066061
        setupThemeColor(statusColor, ContextCompat.getColor(context, R.color.color_white_20_percent))

        titleView = findViewById(R.id.video_record_bottom_sheet_title)!!
        recyclerView = findViewById(R.id.video_record_bottom_sheet_recycler_view)!!
    }

    override fun show() {
        super.show()
        //去掉蒙层
        window?.run {
            val params = attributes
            params.dimAmount = 0f
            attributes = params
        }
    }
}
