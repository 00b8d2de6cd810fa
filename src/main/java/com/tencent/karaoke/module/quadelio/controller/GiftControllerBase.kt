/*
 * Abstract base for gift controllers: it keeps the nullable context and QuadeLio passed at
 * construction, plus a mutable type code and a current GiftSendData order that callers set and
 * read through plain accessors. Lifecycle handling and result delivery are left to subclasses.
 */
package com.tencent.karaoke.module.quadelio.controller

import android.app.Activity
import android.content.Context
import com.tencent.karaoke.module.quadelio.ui.QuadeLio
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import com.tencent.karaoke.module.quadelio.ui.GiftSinger

abstract class GiftControllerBase(private val context: Context?, private val quadeLio: QuadeLio?) {
    /** Sets up the controller's tabs and pages when the panel is made. */
    abstract fun loadTabs()

    abstract fun onDestroy()

    abstract fun onResume()

    abstract fun onPause()

    abstract fun onReceiveResult(
        activity: Activity?,
        singerInfo: GiftSinger?,
        type: Int,
        giftNum: Int,
        isSendAll: Boolean
    )

    fun getType(): Int {
        return type
    }

    fun getContext(): Context? {
        return context
    }

    fun getQuadeLio(): QuadeLio? {
        return quadeLio
    }

    /**
     * Starts at 0 until setType is called, and nothing here checks its range.
     */
    private var type = 0

    fun getCurrentOrder(): GiftSendData? {
        return currentOrder
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun setCurrentOrder(currentOrder: GiftSendData?) {
        this.currentOrder = currentOrder
    }

    /**
     * Stays null until setCurrentOrder is called, so callers of getCurrentOrder must handle null.
     */
    private var currentOrder: GiftSendData? = null
}
