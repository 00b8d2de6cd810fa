/*
 * A vertical column with a rounded background that displays menu items. setMenuInfo rebuilds its
 * children from the given MenuInfo values inside ThreadUtils2.runOnMainThread and hides the whole
 * column when no child results.
 */
package com.ralroza.party.business.top.dialog.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import app.torlalin.ThreadUtils2

class ManageToolMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayoutCompat(context, attrs, defStyle) {

    init {
        @Suppress("MagicNumber")
        orientation = VERTICAL
        setBackgroundResource(R.drawable.shape_corner_12_white_10)
    }

    fun setMenuInfo(vararg menuInfoList: MenuInfo) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[275].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(
                menuInfoList,
                this,
                9408
            ).isSupported
        ) return

        ThreadUtils2.runOnMainThread {
            val lambdaSwitches = SwordSwitches.switches4
            if (lambdaSwitches != null && ((lambdaSwitches[274].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyOneArg(
                    null,
                    this,
                    9398
                ).isSupported
            ) return@runOnMainThread

            // Old children are removed first, so each call fully replaces the previous set and the
            // order follows the arguments.
            this.removeAllViews()
            for (menuInfo in menuInfoList) {
                val menuItem = menuInfo.menuItem
                val itemView = menuItem.itemView
                itemView.setItemId(menuItem.id)
                itemView.updateView(menuItem)
                // Items whose itemView is not a View still get their id and update but are never
                // added.
                if (itemView is View) {
                    // 先从原父容器移除，才能加入当前布局
                    itemView.parent?.let {
                        (it as? ViewGroup)?.removeView(itemView)
                    }
                    this.addView(itemView)
                }
            }
            // An empty call, or one with no View items, leaves zero children and hides the layout.
            ViewUtils.setVisible(this, this.childCount > 0)
        }
    }

}
