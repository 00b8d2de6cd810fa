/*
 * Extends BasePresenter with one method that turns a DialogListener into a View.OnClickListener.
 */
package app.item

import android.view.View
import app.ui.BasePresenter
import dialog.DialogListener

/**
 * 可创建点击监听的 item 持有者。
 */
interface ClickableItemHolder : BasePresenter {

    fun createClickListener(iHardClickListener: DialogListener): View.OnClickListener
}
