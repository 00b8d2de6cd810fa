/*
 * Shows a bottom-sheet dialog with a DatePicker and returns the chosen date as epoch milliseconds.
 * onCreate inflates the layout and calls setupView. setupView finds the picker, hides the day
 * column if asked, and applies the optional bounds. getSelectedDateMillis depends on that setup,
 * because datePicker stays null until then.
 */
package com.tencent.karaoke.module.evvivo

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.NumberPicker
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.belrinor.singpal.R
import java.text.SimpleDateFormat

class BottomDatePickDialog(
    context: Context,
    private val showDay: Boolean,
    private val minDate: Long?,
    private val maxDate: Long?
) : CommonBaseBottomSheetDialog(context) {
    private var datePicker: DatePicker? = null

    fun getSelectedDateMillis(): Long {
        val year = datePicker?.year
        // DatePicker months are zero-based, so March (2) becomes 3 to match the MM pattern.
        val month = datePicker?.month?.plus(1)
        val day = datePicker?.dayOfMonth
        val format = SimpleDateFormat("yyyyMMdd")
        val dateStr = String.format("%04d%02d%02d", year, month, day)
        // Parsing uses the default time zone, so the result is local midnight of the chosen day;
        // for example year 5, month 3, day 7 formats as 00050307 first.
        return format.parse(dateStr).time
    }

    private fun hideDayLayer() {
        if (!showDay) {
            try {
                datePicker?.let {
                    // Descends two levels into the picker's internal layout. A missing child ends
                    // the search quietly, while a child of another type throws and is caught
                    // below.
                    val container: ViewGroup = it.getChildAt(0) as ViewGroup? ?: return@let
                    val viewGroup: ViewGroup = container.getChildAt(0) as ViewGroup? ?: return@let
                    var i = 0
                    val endIndex: Int = viewGroup.childCount

                    // The day column is the only picker whose maximum lies between 13 and 31
                    while (i < endIndex) {
                        val view: NumberPicker = viewGroup.getChildAt(i) as NumberPicker
                        if (view.maxValue in 13..31) {
                            view.visibility = View.GONE
                        }

                        i++
                    }
                }
            } catch (e: Exception) {
                LogUtil.e("BottomDatePickDialog", "hideDayLayer, e = ${e.message}")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bottom_date_pick_layout)
        setupView()
    }

    private fun setupView() {
        datePicker = findViewById(R.id.bottom_date_picker)
        hideDayLayer()
        // A null or negative bound leaves the picker's own limit in place.
        minDate?.let {
            if (it >= 0) {
                datePicker?.minDate = it
            }
        }
        maxDate?.let {
            if (it >= 0) {
                datePicker?.maxDate = it
            }
        }
    }
}
