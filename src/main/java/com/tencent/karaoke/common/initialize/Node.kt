/*
 * An immutable timing record holding a name, type, start time, elapsed time and optional main step
 * name.
 */
package com.tencent.karaoke.common.initialize

data class Node(
    val name: String,
    val type: Int,
    val startTime: Long,
    val elapsedTime: Long,
    val mainStepName: String? = null
)
