/*
 * Shows the PK invitations this room received in a list fed by setupBeInvitedData, and passes user
 * actions out through three listener interfaces that the host sets. onCreate binds the layout, the
 * invite and settings buttons, the list and a load-more-only refresh layout. Tapping an
 * invitation's menu opens a popup with refuse and ignore. Picking either tells the host and then
 * removes that invitation from the list locally. The empty-state text follows the adapter's item
 * count after every change, and dismiss closes any open popup before the dialog itself.
 */
package com.ralroza.common.party.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pk.IconTextItem
import com.belrinor.singpal.R
import com.ralroza.common.party.adapter.RoomPkInviteAdapter
import com.ralroza.common.party.adapter.RoomPkMoreMenuAdapter
import com.ralroza.common.party.bean.RoomPkBeInvitedInfo
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.tencent.wesing.lib_common_ui.widget.KSmartRefreshLayout

/**
 * The room PK entry: the PK invitations this room received (agree, or refuse / ignore from an
 * invitation's more menu), with buttons to invite a room and to open the PK settings.
 */
class RoomPkEntryDialog @JvmOverloads constructor(context: Context, private val tips: String? = null) :
    BottomPopupDialog(context, false) {

    /**
     * Agree comes straight from an item. Refuse and ignore come from the popup menu, and the
     * dialog removes that invitation itself right after the call.
     */
    interface OnInviteClickListener {
        fun onAgreeClick(info: RoomPkBeInvitedInfo?, position: Int)

        fun onRefuseClick(info: RoomPkBeInvitedInfo?, position: Int)

        fun onIgnoreClick(info: RoomPkBeInvitedInfo?, position: Int)
    }

    /**
     * Fired by the refresh layout's load-more gesture; pull-to-refresh is turned off in onCreate.
     */
    interface OnInviteDataListener {
        fun onLoadMoreInvitedData()
    }

    interface OnPkEntryViewClickListener {
        fun onPkEntryInviteClick(view: View?)

        fun onPkEntrySettingsClick(view: View?)

        /**
         * Fires before the dialog opens its own refuse/ignore popup for the same item; the popup
         * opens either way.
         */
        fun onPkEntryMoreMenuClick(view: View?, info: RoomPkBeInvitedInfo?, position: Int)
    }

    companion object {
        private const val TAG = "RoomPkEntryDialog"
        /**
         * These are the index values of the popup's IconTextItems, and the popup's click handler
         * matches on them.
         */
        private const val MENU_REFUSE = 0
        private const val MENU_IGNORE = 1
    }

    /**
     * The listeners are read at click time, so setting them before or after the dialog is shown
     * works; while one is null, its clicks do nothing.
     */
    private var onInviteClickListener: OnInviteClickListener? = null
    private var onInviteDataListener: OnInviteDataListener? = null
    private var onPkEntryViewClickListener: OnPkEntryViewClickListener? = null

    private val inviteAdapter = RoomPkInviteAdapter()
    private var emptyView: TextView? = null
    /**
     * At most one menu popup is kept open; opening another or dismissing the dialog closes it.
     */
    private var menuWindow: PopupWindow? = null

    /** The invitation list's refresh layout; null until the dialog is created. */
    var refreshLayout: KSmartRefreshLayout? = null
        private set

    fun setOnInviteClickListener(listener: OnInviteClickListener?) {
        onInviteClickListener = listener
    }

    fun setOnInviteDataListener(listener: OnInviteDataListener?) {
        onInviteDataListener = listener
    }

    fun setOnPkEntryViewClickListener(listener: OnPkEntryViewClickListener?) {
        onPkEntryViewClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_room_pk_entry_layer)
        // The tips line is hidden when tips is null or empty.
        findViewById<TextView>(R.id.dialog_pk_entry_tv_tips)?.let {
            it.text = tips
            it.visibility = if (tips.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        findViewById<View>(R.id.dialog_pk_entry_btn_invite)?.setOnClickListener {
            onPkEntryViewClickListener?.onPkEntryInviteClick(it)
        }
        findViewById<View>(R.id.dialog_pk_entry_btn_settings)?.setOnClickListener {
            onPkEntryViewClickListener?.onPkEntrySettingsClick(it)
        }
        emptyView = findViewById(R.id.dialog_pk_entry_tv_empty)
        findViewById<RecyclerView>(R.id.dialog_pk_entry_recycler_view)?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = inviteAdapter
        }
        inviteAdapter.setOnMoreMenuItemClickListener(object : RoomPkInviteAdapter.OnInviteItemClickListener {
            override fun onItemAgreeClick(v: View, item: RoomPkBeInvitedInfo, position: Int) {
                onInviteClickListener?.onAgreeClick(item, position)
            }

            override fun onItemMenuClick(v: View, item: RoomPkBeInvitedInfo, position: Int) {
                onPkEntryViewClickListener?.onPkEntryMoreMenuClick(v, item, position)
                showMoreMenu(v, item, position)
            }
        })
        refreshLayout = findViewById<KSmartRefreshLayout>(R.id.dialog_pk_entry_refresh_layout)?.also {
            it.setEnableRefresh(false)
            it.setOnLoadMoreListener { onInviteDataListener?.onLoadMoreInvitedData() }
        }
        // If setupBeInvitedData ran before creation, emptyView was still null then, so the empty
        // state is set here.
        updateEmptyView()
    }

    /** Shows these invitations in place of the ones shown. */
    fun setupBeInvitedData(list: ArrayList<RoomPkBeInvitedInfo>?) {
        LogUtil.d(TAG, "setupBeInvitedData size: ${list?.size}")
        // A null list is shown as an empty one, which makes the empty-state text visible.
        inviteAdapter.setItems(list ?: ArrayList())
        inviteAdapter.notifyDataSetChanged()
        updateEmptyView()
    }

    private fun updateEmptyView() {
        // Does nothing before onCreate, while emptyView is still null.
        emptyView?.visibility = if (inviteAdapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    private fun showMoreMenu(anchor: View, info: RoomPkBeInvitedInfo, position: Int) {
        // Tapping another invitation's menu closes the previous popup instead of stacking a second
        // one.
        menuWindow?.dismiss()
        val menuAdapter = RoomPkMoreMenuAdapter(info, position)
        menuAdapter.setItems(
            arrayListOf(
                IconTextItem(MENU_REFUSE, R.drawable.icon_room_pk_prepare_refuse, R.string.auth_contact_refuse),
                IconTextItem(MENU_IGNORE, R.drawable.icon_room_pk_prepare_wait, R.string.room_pk_menu_ignore)
            )
        )
        val list = RecyclerView(anchor.context)
        list.layoutManager = LinearLayoutManager(anchor.context)
        list.adapter = menuAdapter
        list.setBackgroundResource(R.color.room_pk_menu_bg)
        val window = PopupWindow(list, anchor.resources.getDimensionPixelSize(R.dimen.room_pk_menu_width),
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true)
        menuAdapter.setOnMoreMenuItemClickListener(object : RoomPkMoreMenuAdapter.OnMoreMenuItemClickListener {
            override fun onItemMenuClick(v: View, menuItem: IconTextItem, data: RoomPkBeInvitedInfo, position: Int) {
                window.dismiss()
                when (menuItem.index) {
                    // Reports menuAdapter.position, the invitation's list position when the menu
                    // opened, not the tapped menu row's position.
                    MENU_REFUSE -> onInviteClickListener?.onRefuseClick(data, menuAdapter.position)
                    MENU_IGNORE -> onInviteClickListener?.onIgnoreClick(data, menuAdapter.position)
                }
                // The removal runs for any menu row, but the listener calls above only fire for
                // the two known indexes.
                inviteAdapter.removeItem(data)
                inviteAdapter.notifyDataSetChanged()
                updateEmptyView()
            }
        })
        menuWindow = window
        window.showAsDropDown(anchor)
    }

    override fun dismiss() {
        // Closes the popup together with the dialog so it does not stay on screen after its anchor
        // view is gone.
        menuWindow?.dismiss()
        menuWindow = null
        super.dismiss()
    }
}
