/*
 * Wraps one DirectInfo as a list item whose id is its direct_id as text.
 */
package com.tencent.karaoke.module.search.ui

import item.IdentifiableItem
import search.DirectInfo

data class BestMatchInfo(
    val directInfo: DirectInfo,
) : IdentifiableItem {
    override fun getId(): String = directInfo.direct_id.toString()
}
