/*
 * Presenter contract that launches a title bar from a bundle, a type code, a tab index, a key and
 * a context.
 */
package app.titlebar2

import android.content.Context
import android.os.Bundle
import app.ui.BasePresenter

interface TitleBarLauncher : BasePresenter {
    fun launch(
        bundle: Bundle,
        titleBarType: Int,
        tabIdx: Int,
        key: String?,
        mContext: Context?
    )
}
