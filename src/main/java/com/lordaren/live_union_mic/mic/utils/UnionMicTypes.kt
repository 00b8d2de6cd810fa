/*
 * Closed set of three singleton UnionMicType values, so when expressions over them can be
 * exhaustive.
 */
package com.lordaren.live_union_mic.mic.utils

object UnionMicTypes {
    sealed class UnionMicType {
        object IdleType : UnionMicType()
        object OpenType : UnionMicType()
        object CloseType : UnionMicType()
    }
}
