package com.tencent.qgame.quavivio

/**
 * A source of animation frames that knows its real size: width first, then height.
 */
interface h_2 {
    fun getRealSize(): Pair<Int, Int>
}
