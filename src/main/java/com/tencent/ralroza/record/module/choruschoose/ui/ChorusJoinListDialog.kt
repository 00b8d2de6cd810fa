/*
 * A bottom sheet dialog that is also its own coroutine scope, backed by a MainScope created at
 * construction. onCreate sizes the window to 80% of the full screen height, pins it to the bottom
 * and makes the sheet skip its collapsed state. The refresh layout, adapter and loading flag are
 * internal so the coroutine blocks in this package can end load-more, fill the list and reset
 * loading. refreshLayout is lateinit and must be assigned before any of those blocks reads it.
 */
package com.tencent.ralroza.record.module.choruschoose.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.lib_common_ui.widget.KSmartRefreshLayout
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.lordaren.base.util.ScreenUtil

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * 加入合唱界面
 */
class ChorusJoinListDialog protected constructor() : CommonBaseBottomSheetDialog(null), CoroutineScope {
    private lateinit var scope: CoroutineScope

    init {
        // The scope is created in init, so it exists before coroutineContext can first be read.
        scope = MainScope()
    }

    internal lateinit var refreshLayout: KSmartRefreshLayout
    internal var adapter: ChorusJoinListAdapter? = null
    /**
     * Volatile so that a write to loading on one thread is seen by reads on other threads.
     */
    @Volatile
    internal var loading = false

    /**
     * Unless the proxy supplies a context, this returns the MainScope's context, so coroutines
     * launched without an explicit dispatcher run on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[182].toInt() and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 20657)
                if (result.isSupported) {
                    return result.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches9 = SwordSwitches.switches9
        // A set switch bit plus a supported proxy result returns before super.onCreate runs, so
        // the window is then neither sized nor positioned.
        if (switches9 != null && (switches9[182].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                savedInstanceState,
                this,
                20664
            ).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        // A width of -1 is MATCH_PARENT. For height, a 2400 px screen gives 2400 × 0.8 = 1920 px,
        // and toInt truncates any fraction.
        window?.setLayout(-1, (ScreenUtil.getRealScreenHeightWithBar() * 0.8f).toInt())
        window?.setGravity(Gravity.BOTTOM)

        // The parent of mContent is used as the sheet view. BottomSheetBehavior.from throws if
        // that view's layout params hold no BottomSheetBehavior.
        val behavior = BottomSheetBehavior.from(mContent.parent as View)
        // With skipCollapsed set, dragging the sheet down hides it instead of stopping at the peek
        // height.
        behavior.skipCollapsed = true
    }

    override fun show() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[184].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                null,
                this,
                20674
            ).isSupported
        ) {
            return
        }
        super.show()
    }

    companion object
}
