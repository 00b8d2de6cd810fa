/*
 * A LinearLayoutManager that runs the normal child layout but catches any
 * IndexOutOfBoundsException from it. The exception is logged and the layout pass ends without
 * throwing. Every other behaviour comes from LinearLayoutManager unchanged.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.effect

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * Swallows IndexOutOfBoundsException thrown while laying out children.
 */
class WrapContentLinearLayoutManager(context: Context): LinearLayoutManager(context) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[154].toInt() shr 7) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(recycler, state), this, 22840).isSupported) {
            return
        }

        // When the exception is caught, the rest of that layout pass is skipped. Children laid out
        // so far stay as they are until the next pass.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            LogUtil.e("WrapContentLinearLayoutManager", e.toString())
            e.printStackTrace()
        }
    }
}
