/*
 * Hosts a user list as a UI component: inflateStub inflates the user_list_view layout from the
 * given stub and keeps the list view found in it, which getUserListView then returns. setAdapter
 * keeps the click holder and also installs it as UserItemAdapter's shared static holder, so it
 * should be called once the holder is ready.
 */
package com.tencent.wesing.userlistviewcompoenent

import android.view.View
import android.view.ViewStub
import app.item.ClickableItemHolder
import app.item.UserListViewHolder
import com.tencent.karaoke.module.searchUser.ui.UserItemAdapter
import com.tencent.karaoke.module.searchUser.ui.UserListView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.libapi.ui.UIBaseComponent
import com.tencent.wesing.userlistviewcompoenent_interface.IUserListView
import com.belrinor.singpal.R

class UserlistviewComponentImpl : UIBaseComponent(), UserListViewHolder {
    @JvmField
    var userListView: UserListView? = null
    @JvmField
    var adapter: ClickableItemHolder? = null

    override fun inflateStub(container: ViewStub) {
        val switches19 = SwordSwitches.switches19
        // When the switch bit is set and the proxy reports the call as supported, the method
        // returns at once and the stub is left uninflated.
        if (switches19 != null && (switches19[36].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(container, this, 43489).isSupported) {
            return
        }

        container.layoutResource = R.layout.user_list_view
        val root : View = container.inflate()
        userListView = root.findViewById(R.id.userlistview)
    }

    /**
     * Null until inflateStub has run, or when the inflated layout has no view with the
     * userlistview id.
     */
    override fun getUserListView(): IUserListView? =
            userListView

    /**
     * 保存适配器，并同时交给列表项适配器使用
     *
     * @param adapter 适配器
     */
    override fun setAdapter(adapter: ClickableItemHolder) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[36].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(adapter, this, 43491).isSupported) {
            return
        }
        this.adapter = adapter
        // This is a static field on UserItemAdapter, so the holder set last is the one every
        // UserItemAdapter sees, not only this component's list.
        UserItemAdapter.stLoginClickHelper = adapter
    }
}
