/*
 * Holds the union-mic options; DEFAULT keeps rendering in the viewer switched off.
 */
package com.lordaren.live_union_mic.mic

data class UnionMicConfig(
    val enableRenderInViewer:Boolean = false,
){
    companion object{
        val DEFAULT = UnionMicConfig()
    }
}
