/*
 * Builds evenly spaced beat points, and cuts a window out of a beat list, rebased to the window
 * start.
 */
package com.tencent.intoo.story.config

/**
 * 生成节奏点序列
 *
 * @param durationTimeMillis 生成长度，毫秒
 * @param defaultInterval 默认节奏点间隔
 * @return 节奏点序列
 */
fun createBeatPoints(
    durationTimeMillis: Long,
    defaultInterval: Long
): PrivaTra {
    // The range runs to duration / interval + 1, so 1000 ms at 300 gives 0..4 and the points 0,
    // 300, 600, 900, 1200.
    return PrivaTra(
        (0..(durationTimeMillis / defaultInterval + 1))
            .map { it * defaultInterval }
    )
}

/**
 * Keeps only points strictly inside the window and adds the two bounds at the ends. Points 0, 500,
 * 1000, 1500 with a window of 500..1500 give 0, 500, 1000, and a null list gives just 0 and the
 * window length.
 */
fun PrivaTra.getPrivaTraListWithin(startTimeMs: Long, endTimeMs: Long): List<Long> {
    // 开头和结尾去掉 1ms，避免重复
    return beatPoints?.asSequence()
        ?.filter { it in (startTimeMs + 1)..(endTimeMs - 1) }
        ?.toMutableList()
        .let {
            if (it.isNullOrEmpty()) mutableListOf() else it
        }.apply {
            add(0, startTimeMs)
            add(endTimeMs)
        }.map {
            it - startTimeMs
        }
}
