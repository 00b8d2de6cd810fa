/*
 * Declares the bottom-sheet dialog contract for the account binding guide, whose subclasses must
 * resize their layout when asked.
 */
package com.tencent.ralroza.accountbindingguidecomponent_interface.ui

import android.content.Context
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog

abstract class IAccountBindGuideDialog(context: Context) : CommonBaseBottomSheetDialog(context, true) {

    /**
     * 更新布局大小
     */
    abstract fun updateLayout(width: Int, height: Int)
}
