/*
 * Sends each message list row to one of several lazily built ItemView instances, chosen by a
 * numeric type id, both to create the row's view and to bind it. createView chooses by the adapter
 * view type. bindViewHolder chooses by the holder's presenter type id, or by its attachment type
 * id when there is no presenter. Both methods use the same id table, so a cached ItemView that
 * created a row's view is the one later asked to bind it, and a new type must be added to both.
 */
package com.tencent.karaoke.module.message.mvp.view

import android.view.View
import android.view.ViewGroup
import com.tencent.karaoke.module.message.adapter.MessageViewHolder
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import app.message.view.ItemView

class NewMessageAdapterView {
    /**
     * Each property is built on first access and then reused, so all rows of a type share one
     * instance.
     */
    val newAdapter: ItemView by lazy { ItemView.ItemViewProvider.createNewAdapter() }
    val commonAdapter: ItemView by lazy { ItemView.ItemViewProvider.createCommonAdapter() }
    val replyAdapter: ItemView by lazy { ItemView.ItemViewProvider.createReplyAdapter() }
    val giftAdapter: ItemView by lazy { ItemView.ItemViewProvider.createGiftAdapter() }
    val yesterdayAdapter: ItemView by lazy { ItemView.ItemViewProvider.createYesterdayAdapter() }
    val followAdapter: ItemView by lazy { ItemView.ItemViewProvider.createFollowAdapter() }
    val listenAdapter: ItemView by lazy { ItemView.ItemViewProvider.createListenAdapter() }
    val visitorAdapter: ItemView by lazy { ItemView.ItemViewProvider.createVisitorAdapter() }
    val friendAdapter: ItemView by lazy { ItemView.ItemViewProvider.createFriendAdapter() }
    val joinAdapter: ItemView by lazy { ItemView.ItemViewProvider.createJoinAdapter() }
    val collectAdapter: ItemView by lazy { ItemView.ItemViewProvider.createCollectAdapter() }
    val emptyAdapter: ItemView by lazy { ItemView.ItemViewProvider.createEmptyAdapter() }
    val noDataAdapter: ItemView by lazy { ItemView.ItemViewProvider.createNoDataAdapter() }
    val noNetWorkAdapter: ItemView by lazy { ItemView.ItemViewProvider.createNoNetWorkAdapter() }
    val bgmAdapter: ItemView by lazy { ItemView.ItemViewProvider.createBgmAdapter() }
    val activityAdapter: ItemView by lazy { ItemView.ItemViewProvider.createActivityAdapter() }
    val rewardedAdAdapter: ItemView by lazy { ItemView.ItemViewProvider.createRewardedAdAdapter() }
    val activityBodyAdapter: ItemView by lazy { ItemView.ItemViewProvider.createActivityBodyAdapter() }

    fun bindViewHolder(fragment: KtvBaseFragment, viewHolder: MessageViewHolder) {
        var view: ItemView? = null
        val presenter = viewHolder.presenter
        // A presenter with no attachment is chosen by presenter type. A holder that has both is
        // left unbound, so attachment ids are only read when there is no presenter.
        if (presenter != null && viewHolder.attachment == null) {
            // Ids not listed fall through to a new default ItemView on every call, not a cached
            // one.
            view = when (presenter.typeId) {
                4097 -> newAdapter
                4099, 4110 -> commonAdapter
                4104, 4111 -> replyAdapter
                4100, 4112 -> giftAdapter
                4098 -> yesterdayAdapter
                4103 -> followAdapter
                4119, 4102, 4121 -> listenAdapter
                4101 -> visitorAdapter
                4106 -> friendAdapter
                4105 -> joinAdapter
                4108, 4113 -> collectAdapter
                4109 -> emptyAdapter
                4114 -> noDataAdapter
                4118 -> noNetWorkAdapter
                4115, 4117, 4116 -> bgmAdapter
                else -> ItemView.ItemViewProvider.createDefaultAdapter()
            }
        } else if (presenter != null) {
            return
        } else {
            val attachment = viewHolder.attachment ?: return
            val type = attachment.typeId.toInt()
            // Attachment ids 1009 and 1010 get their own views, so the range below only covers
            // 1001 to 1008; for example, 1005 binds with activityBodyAdapter.
            if (type == 1009) {
                view = activityAdapter
            } else if (type == 1010) {
                view = rewardedAdAdapter
            } else if (type in 1001 until 1011) {
                // Remaining attachment types share the activity body layout
                view = activityBodyAdapter
            } else {
                // Attachment ids outside 1001 to 1010 leave the holder unbound here, while
                // createView gives the same ids the default view.
                return
            }
        }
        view.bindView(fragment, viewHolder)
    }

    fun createView(fragment: KtvBaseFragment, parent: ViewGroup, viewType: Int): View {
        // Branches are checked from top to bottom, so 1009 and 1010 match their own cases before
        // the 1001 until 1011 range.
        val view: ItemView = when (viewType) {
            4097 -> newAdapter
            4099, 4110 -> commonAdapter
            4104, 4111 -> replyAdapter
            4100, 4112 -> giftAdapter
            4098 -> yesterdayAdapter
            4103 -> followAdapter
            4119, 4102, 4121 -> listenAdapter
            4101 -> visitorAdapter
            4106 -> friendAdapter
            4105 -> joinAdapter
            4108, 4113 -> collectAdapter
            4109 -> emptyAdapter
            4114 -> noDataAdapter
            4118 -> noNetWorkAdapter
            4115, 4117, 4116 -> bgmAdapter
            1009 -> activityAdapter
            1010 -> rewardedAdAdapter
            in 1001 until 1011 -> activityBodyAdapter
            else -> ItemView.ItemViewProvider.createDefaultAdapter()
        }
        // If the chosen ItemView returns null, the !! throws a NullPointerException instead of
        // returning no view.
        return view.createView(fragment, parent, viewType)!!
    }

    companion object
}
