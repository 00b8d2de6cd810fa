/*
 * Bottom sheet that lets the user pick one of two member-list filters. The constructor's filter
 * value only decides which checkbox starts checked. Tapping either row reports 1 or 2 through
 * FilterListener and closes the sheet, so the caller must apply the choice and pass it back in the
 * next time.
 */
package com.tencent.ralroza.party.ui.dialog

import android.content.Context
import android.os.Bundle
import android.widget.CheckBox
import android.widget.RelativeLayout
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.belrinor.singpal.R

class MemberListFilterDialog(ctx: Context, private var filter: Int) :
    CommonBaseBottomSheetDialog(ctx) {

    var listener: FilterListener? = null

    /** Sets listener, as the party info page hands it in. */
    fun setFilterListener(filterListener: FilterListener?) {
        listener = filterListener
    }

    interface FilterListener {
        // type: 1 = active, 2 = contribution
        fun onFilterSelected(type: Int)
    }

    private var activeLayout: RelativeLayout? = null
    private var activeSwitch: CheckBox? = null
    private var contributionLayout: RelativeLayout? = null
    private var contributionSwitch: CheckBox? = null

    private fun initViews() {
        activeLayout = findViewById(R.id.active)
        activeSwitch = findViewById(R.id.switch_active)
        contributionLayout = findViewById(R.id.contribution)
        contributionSwitch = findViewById(R.id.switch_contribution)

        // Only 1 checks the active box; any other value, including 2 or 0, checks contribution.
        if (filter == 1) {
            activeSwitch?.isChecked = true
            contributionSwitch?.isChecked = false
        } else {
            activeSwitch?.isChecked = false
            contributionSwitch?.isChecked = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.filter_member_list)

        // Views are looked up in initViews, so it must run after setContentView; otherwise every
        // field stays null and the safe calls do nothing.
        initViews()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // Checkbox state is not changed on tap; the listener gets the new type and the dialog is
        // dismissed.
        activeLayout?.setOnClickListener {
            listener?.onFilterSelected(1)
            dismiss()
        }

        contributionLayout?.setOnClickListener {
            listener?.onFilterSelected(2)
            dismiss()
        }
    }
}
