package com.tencent.qgame.quavivio

/**
 * 一般用来表示带宽高的对象
 */
internal data class RefVec2(val w: Int, val h: Int)
