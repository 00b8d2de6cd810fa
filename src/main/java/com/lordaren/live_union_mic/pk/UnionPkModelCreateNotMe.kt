/*
 * Selector giving true when a rank item's llUid differs from roomType; Boolean is Comparable, with
 * false ordered first.
 */
package com.lordaren.live_union_mic.pk

import com.lordaren.live_union_mic.mic.provider.UnionMicUserProvider
import melnera.PKUserRankItem

private object UnionPkModelCreateNotMe : (PKUserRankItem) -> Comparable<*> {
    override fun invoke(it: PKUserRankItem) = it.stUser.llUid != UnionMicUserProvider.roomType
}
