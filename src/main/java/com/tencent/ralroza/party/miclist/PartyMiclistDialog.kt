/*
 * A bottom popup dialog that hosts a `MicListLayout` showing the wait-for-mic queue. `onCreate`
 * sets the list as content, sizes it to 60% of the real screen height, sets `ClampedValueHolder`
 * to 1, builds the adapter and notifies `PartyMicListService`. The service is notified again with
 * null on dismiss. `showDialog` raises a flag so that the first full data change after showing
 * scrolls the list once to the current user. `listView` and `dataManager` must be non-null by
 * `onCreate`, because they are dereferenced with `!!`.
 */
package com.tencent.ralroza.party.miclist

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.tencent.ralroza.common.controller.ClampedValueHolder
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.lordaren.base.util.ScreenUtil
import com.ralroza.party.mike.wait.RoomMicWaitListDialog
import com.ralroza.party.mike.wait.WaitMikeManageCallback
import app.ktv.miclist.MicListLayout
import party.room.api.PartyMicListService

class PartyMiclistDialog protected constructor(context: Context) : BottomPopupDialog(context, false), RoomMicWaitListDialog {
    private var listView: MicListLayout? = null
    private var micListAdapter: MicListAdapter? = null
    private var dataManager: QuariDorDataManager? = null
    private var listener: WaitMikeManageCallback? = null
    private var isShowingDialog = false

    // 0 为默认值
    override var roomType: Int = 0
        private set

    // 创建适配器并注册数据观察者
    private fun setupAdapter() {
        // `canManageRoom()` becomes the adapter's admin flag, which controls the mic button's
        // visibility and label.
        micListAdapter = MicListAdapter(dataManager?.canManageRoom()!!, dataManager!!, listener)
        listView?.setMicListAdapter(micListAdapter!!)
        // The supplement state is decided only here, from whether the queue is empty at setup
        // time.
        listView?.setSupplementEnabled(dataManager!!.mWaitMicList.size == 0)

        // Only `onChanged`, which fires on full data-set changes, is overridden. Range-specific
        // notifications do not trigger the scroll.
        micListAdapter?.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    dismissPendingShow()
                }
            },
        )
        setOnDismissListener {
            QuariDorEventDispatcher.getService(PartyMicListService::class.java)?.onMicListDialogDismissed(null)
        }
    }

    // 弹窗显示后首次数据变化时，滚动列表
    private fun dismissPendingShow() {
        // Clearing the flag means one `showDialog` call leads to at most one scroll.
        if (isShowingDialog) {
            isShowingDialog = false
            listView?.postScrollToCurrentUser()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(listView!!)
        // This runs after `setContentView` so the layout params exist. For example, a 2000 px
        // screen gives a height of 1200 px.
        listView?.layoutParams?.height = (ScreenUtil.getRealScreenHeight() * 0.6f).toInt()
        ClampedValueHolder.setValue(1)
        setupAdapter()
        QuariDorEventDispatcher.getService(PartyMicListService::class.java)?.onMicListDialogCreated(null)
    }

    override fun showDialog() {
        show()
        // The flag is raised after `show()`, so any data change that happens while `show()` runs
        // does not trigger the scroll.
        isShowingDialog = true
    }
}
