/*
 * Declares the view side of the authorize-bind flow: one call shows it for a source page, with
 * nullable avatar URL, title and title id, and two calls report when it has been shown or hidden
 * for that page.
 */
package app.authorize

import app.ui.BasePresenter
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

/**
 * 授权绑定视图接口。
 */
interface AuthorizeBindView : BasePresenter {
    fun showAuthorizeBind(parent: KtvBaseFragment?, fromPage: Int, avatarUrl: String?, title: String?, titleId: String?, showRalrozaOnly: Boolean)
    fun onAuthorizeBindShown(fromPage: Int)
    fun onAuthorizeBindHidden(fromPage: Int)
}
