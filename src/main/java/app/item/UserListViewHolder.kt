package app.item

import android.view.ViewStub
import app.ui.BaseDialog
import com.tencent.wesing.userlistviewcompoenent_interface.IUserListView

/**
 * 用户列表视图持有者。
 */
interface UserListViewHolder : BaseDialog<ClickableItemHolder> {

    /**
     * 使用 ViewStub 初始化视图。
     */
    fun inflateStub(stub: ViewStub)

    /**
     * 用户列表视图。
     */
    fun getUserListView(): IUserListView?

    /** [inflateStub] under the name the invite page calls. */
    fun initView(stub: ViewStub) = inflateStub(stub)
}
