/*
 * Selector returning each rank item's uPKNumber as its Comparable key.
 */
package com.lordaren.live_union_mic.pk

import melnera.PKUserRankItem

private object UnionPkModelCreatePkNumber : (PKUserRankItem) -> Comparable<*> {
    override fun invoke(it: PKUserRankItem) = it.uPKNumber
}
