package app.bottomsheet

import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog

/**
 * @param data Dialog 的数据
 * @param callBack 选中对应 Item 后对应执行的回调
 */
data class BottomSheetItemDataWrap(
    val data: CommonBottomSheetDialog.BottomSheetItemData,
    private val callBack: Runnable
) {
    /**
     * Equality and hashing of this data class include the callback.
     */
    fun getCallBack(): Runnable = callBack
}
