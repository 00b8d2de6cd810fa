/*
 * Map supplier tied to a UnionPkModel through the lateinit outer, which must be assigned before it
 * is read.
 */
package com.lordaren.live_union_mic.pk

import melnera.PKUserRankItem

private class UnionPkModelUidRankItemMap : () -> Map<String, PKUserRankItem> {
    lateinit var outer: UnionPkModel
    override fun invoke(): Map<String, PKUserRankItem> = throw NullPointerException()
}
