/*
 * Two-value choice between a default cover and a custom cover for a stream.
 */
package com.lordaren.live_union_mic.mic.room

sealed class CoverStyle {
    object CoverDefault : CoverStyle()
    object CoverCustom : CoverStyle()
}
