/*
 * Contract for the view that hosts entry effects: it supplies the container and receives the
 * current premium-entry item.
 */
package com.ralroza.module_partylive_common.enterroom

import android.view.ViewGroup
import ralvibex.EntryEffectItem

interface EnterAnimHost {
    val maxAnimCount: Int
    /**
     * 返回用于承载入场特效的 ViewGroup。
     */
    fun getContainer(): ViewGroup?

    /**
     * 更新当前展示的入场特效实体。
     */
    fun setEntryEffectItem(item: EntryEffectItem?)
}
