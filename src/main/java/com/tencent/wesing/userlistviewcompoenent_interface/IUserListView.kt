package com.tencent.wesing.userlistviewcompoenent_interface

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import app.item.ItemClickListener
import app.item.ItemViewBinder
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.AutoLoadMoreRecyclerView
import dialog.ReportInfo

/**
 * Base type for the user list, built on a RecyclerView that loads more items automatically.
 * Callers work through these methods rather than a concrete view.
 */
abstract class IUserListView(context: Context?, attr: AttributeSet?) :
        AutoLoadMoreRecyclerView(context, attr) {
    /**
     * 设置刷新锁
     *
     * @param isDisable 是否上锁
     * @see .setEnterSource
     * @see .loadUsers
     * @see .loadMoreUsers
     * @see .refresh
     */
    abstract fun setRefreshLock(isDisable: Boolean)

    /**
     * 设置进入来源类型
     *
     * @param enterSource 列表进入方式
     */
    abstract fun setEnterSource(enterSource: Int)

    /**
     * 设置用户列表item的点击事件监听器
     *
     * @param itemClickListener 列表item点击事件监听器
     */
    abstract fun setOnItemClickListener(itemClickListener: ItemClickListener)

    /**
     * 刷新数据
     *
     * @see .loadMoreUsers
     * @see .setRefreshLock
     * @see .loadUsers
     */
    abstract fun refresh()

    abstract fun reset()

    /**
     * 加载数据
     *
     * @see .setRefreshLock
     * @see .loadMoreUsers
     * @see .refresh
     */
    abstract fun loadUsers(
        activity: Activity?,
        list: MutableList<out ReportInfo?>,
        source: Int,
        reportSource: String?,
        refer: String?,
        clickReportType: Int,
        dtReportType: Int,
        requestSource: Int,
        selected: Int,
        listener: ItemViewBinder<ReportInfo?>
    )

    /**
     * Unlike loadUsers, the list may be null here, and a pageMode is passed where loadUsers takes
     * a source.
     */
    abstract fun loadUsersWithSource(
        activity: Activity?,
        list: MutableList<out ReportInfo?>?,
        reportSource: String?,
        refer: String?,
        pageMode: Int,
        clickReportType: Int,
        dtReportTyp: Int,
        requestSource: Int,
        selected: Int,
        listener: ItemViewBinder<ReportInfo?>
    )

    /**
     * Takes the same arguments as loadUsers except source.
     */
    abstract fun loadMoreUsers(
        activity: Activity?,
        list: MutableList<out ReportInfo?>,
        reportSource: String?,
        refer: String?,
        clickReportType: Int,
        dtReportType: Int,
        requestSource: Int,
        selected: Int,
        listener: ItemViewBinder<ReportInfo?>
    )

    abstract fun getDataListSize(): Int

    /**
     * Elements may be null, matching the ReportInfo? element type accepted by the load methods.
     */
    abstract fun getDataList(): MutableList<ReportInfo?>

    abstract fun getSelectedList(): MutableList<ReportInfo?>

    /** Shows the current selection again (the rows bind their checked state from the list). */
    open fun refreshSelection() {
        adapter?.notifyDataSetChanged()
    }
}
