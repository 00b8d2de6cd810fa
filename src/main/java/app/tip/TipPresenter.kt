/*
 * Contract for showing a tip text of a given type, anchored to a view.
 */
package app.tip

import android.content.Context
import android.view.View

/**
 * Tip 功能的业务实现，由业务模块注入
 */
interface TipPresenter {

    fun showTip(context: Context, tipAnchorView: View, tipText: String, tipType: Int)
}
