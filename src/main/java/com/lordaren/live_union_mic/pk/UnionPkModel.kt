/*
 * Declares UnionPkModel, an empty class that UnionPkModelUidRankItemMap refers to.
 */
package com.lordaren.live_union_mic.pk

class UnionPkModel
