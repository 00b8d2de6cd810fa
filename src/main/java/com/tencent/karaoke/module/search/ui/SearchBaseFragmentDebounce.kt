package com.tencent.karaoke.module.search.ui

import kotlinx.coroutines.delay

/** 防抖函数 */
internal suspend fun debounce(time: Long, block: () -> Unit) {
    // 延时操作
    delay(time)
    // 执行block
    block.invoke()
}
