package app.item

import android.view.View
import dialog.ReportInfo
import item.IdentifiableItem

/**
 * 列表 item ViewBinder，将数据绑定到 View。
 */
interface ItemViewBinder<T : IdentifiableItem?> {

    /**
     * The callback is typed to ReportInfo, whatever item type T this binder handles.
     */
    fun setCallback(binder: ItemBinder<ReportInfo>)

    fun reset()

    /**
     * 绑定数据到 item view。
     *
     * @param itemView item view
     * @param data item 数据
     * @param pos 列表位置
     */
    fun bindItem(itemView: View, data: T, pos: Int)
}
