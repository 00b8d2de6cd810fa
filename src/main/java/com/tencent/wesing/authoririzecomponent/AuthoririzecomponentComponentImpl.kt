/*
 * Implements AuthorizeBindProvider on a UIBaseComponent. setAdapter records the given
 * AuthorizeBindView and registers it with BridgeHolder. createAuthorizeBindLayout returns a new
 * AuthorizeBindLayout for each call.
 */
package com.tencent.wesing.authoririzecomponent

import android.content.Context
import app.authorize.AuthorizeBindProvider
import app.authorize.AuthorizeBindView
import app.holder3.BridgeHolder
import com.tencent.karaoke.module.feeds.view.AuthorizeBindLayout
import com.tencent.wesing.IAuthorizeBindLayout
import com.tencent.wesing.libapi.ui.UIBaseComponent
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

class AuthoririzecomponentComponentImpl : UIBaseComponent(), AuthorizeBindProvider {

    @JvmField
    var adapter: AuthorizeBindView? = null

    /**
     * Keeps the adapter in the field and hands that same instance to BridgeHolder, so both hold
     * one view.
     */
    override fun setAdapter(adapter: AuthorizeBindView) {
        this.adapter = adapter
        BridgeHolder.setBridge(adapter)
    }

    /**
     * The layout is built only from the fragment and fromPage.
     */
    override fun createAuthorizeBindLayout(context: Context, fragment: KtvBaseFragment, fromPage: Int): IAuthorizeBindLayout =
        AuthorizeBindLayout(fragment, fromPage)

}
