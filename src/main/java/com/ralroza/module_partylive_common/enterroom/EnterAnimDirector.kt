/*
 * Callback contract that sub-controllers use to report finished animations and to read shared
 * resources from the controller that owns them.
 */
package com.ralroza.module_partylive_common.enterroom

import function.ValueProvider
import kotlin.Pair
import java.io.File

/**
 * 统一管理房间内的进场动画。
 */

interface EnterAnimDirector {
    /**
     * Callers may omit reason; it defaults to null.
     */
    fun onCompleteEnterAnim(success: Boolean, info: EnterRoomInfo?, reason: String? = null)

    // 基础依赖
    val animDir: File
    val pairCallback: ValueProvider<Pair<Int, Int>>?

    val enterAnimType : Int
}
