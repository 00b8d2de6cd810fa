/*
 * Declares a provider that, as a BaseDialog over AuthorizeBindView, builds the authorize-bind
 * layout for a given context, fragment and source page, and may return null.
 */
package app.authorize

import android.content.Context
import app.ui.BaseDialog
import com.tencent.wesing.IAuthorizeBindLayout
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

/**
 * 授权绑定提供者。
 */
interface AuthorizeBindProvider : BaseDialog<AuthorizeBindView> {
    fun createAuthorizeBindLayout(context: Context, fragment: KtvBaseFragment, fromPage: Int): IAuthorizeBindLayout?
}
