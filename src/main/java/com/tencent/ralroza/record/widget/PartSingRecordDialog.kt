/*
 * Shows a bottom sheet dialog that offers to try singing a part of a song or to exit part singing.
 * The caller fills in the song id, part start time and part index, then calls show(). Both show()
 * and the try button's click read those three values and pass them to RecordReport.PRE_RECORD, so
 * they must be set before either happens. Until the click setters are called, each button only
 * closes the dialog.
 */
package com.tencent.ralroza.record.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.tencent.ralroza.record.report.RecordReport
import com.belrinor.singpal.R
import lyric2.LyricContent

class PartSingRecordDialog(context: Context, lyric: LyricContent) :
    CommonBaseBottomSheetDialog(context, false) {

    /**
     * Until the caller sets them, these hold null or -1, and those defaults are what gets
     * reported. Being JvmFields, they can also be assigned directly from Java.
     */
    @JvmField
    var songId: String? = null
    @JvmField
    var partStartTime: Int = -1
    @JvmField
    var partIndex: Int = -1

    init {
        // Passing true for attachToRoot adds the layout into mContainer, so the findViewById
        // lookups below can find both buttons.
        LayoutInflater.from(context).inflate(R.layout.record_sing_part_dialog, mContainer, true)
        // 设置颜色
        setupThemeColor(0xFF1B1B20.toInt(), 0x1FFFFFFF)

        val dialog = this

        // These default listeners close the dialog even if no click setter is ever called. A later
        // setter replaces them, because a View keeps only one click listener.
        mContainer.findViewById<AppAutoButton>(R.id.try_part_sing_button)
                .setOnClickListener { view ->
                    dialog.dismiss()
                }
        mContainer.findViewById<TextView>(R.id.record_exit_part_sing_button)
                .setOnClickListener { view ->
                    dialog.dismiss()
                }
    }

    /**
     * 设置退出片段演唱按钮点击事件
     */
    fun setExitClickListener(listener: View.OnClickListener?): PartSingRecordDialog {
        val dialog = this
        mContainer.findViewById<TextView>(R.id.record_exit_part_sing_button)
                .setOnClickListener { view ->
                    listener?.onClick(view)
                    dialog.dismiss()
                }
        return this
    }


    /**
     * 设置试唱片段按钮点击事件
     */
    fun setTryClickListener(listener: View.OnClickListener?): PartSingRecordDialog {
        val dialog = this
        mContainer.findViewById<AppAutoButton>(R.id.try_part_sing_button)
                .setOnClickListener { view ->
                    RecordReport.PRE_RECORD.q(songId, partStartTime, partIndex)
                    listener?.onClick(view)
                    dialog.dismiss()
                }
        return this
    }

    /**
     * Unlike the click setters, these setters return nothing, so they cannot be chained.
     */
    fun setPartStartTime(startTime: Int) {
        partStartTime = startTime
    }

    fun setSongId(songInfoId: String?) {
        songId = songInfoId
    }

    fun setPartIndex(partIndex: Int) {
        this.partIndex = partIndex
    }

    override fun show() {
        super.show()

        // This runs after super.show(), on every call to show(), using the current field values.
        RecordReport.PRE_RECORD.r(songId, partStartTime, partIndex)
    }
}
