/*
 * Keeps bottom sheet entries keyed by position. setItems replaces all entries with keys 0 to n-1
 * in list order, getDataList builds the dialog's display list, and getCallBack returns the
 * runnable for a chosen position, or null when that key is absent.
 */
package app.bottomsheet

import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog
import java.util.TreeMap

/**
 * 基于 [TreeMap] 封装的类，保证遍历时，map 会按照其 index 的顺序进行遍历
 */
class BottomSheetItemStore {
    val items = TreeMap<Int, BottomSheetItemDataWrap>()

    /**
     * 获取 [CommonBottomSheetDialog] 显示需要的 [CommonBottomSheetDialog.BottomSheetItemData] 数据集合
     */
    fun getDataList(): List<CommonBottomSheetDialog.BottomSheetItemData> {
        val list = mutableListOf<CommonBottomSheetDialog.BottomSheetItemData>()
        // Looks up keys 0 until size, so every entry is included only when the keys run
        // contiguously from 0, as setItems writes them.
        for (i in 0 until items.size) {
            val item = items[i] ?: continue
            list.add(item.data)
        }
        return list
    }

    fun getCallBack(index: Int): Runnable? {
        val wrap = items[index] ?: return null
        return wrap.getCallBack()
    }

    fun setItems(itemList: List<BottomSheetItemDataWrap>) {
        items.clear()
        itemList.forEachIndexed { index, item ->
            items[index] = item
        }
    }

    fun clearItems() {
        items.clear()
    }
}
