/*
 * An open bottom sheet dialog that passes its context and dark flag, false by default, unchanged
 * to CommonBaseBottomSheetDialog.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog

import android.content.Context
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog

open class BottomPopupDialog(context : Context, isDark: Boolean = false) : CommonBaseBottomSheetDialog(context, isDark) {

}
