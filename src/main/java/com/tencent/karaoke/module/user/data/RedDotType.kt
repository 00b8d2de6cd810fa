/*
 * Three red dot states, each carrying the number sent to UserinfoReport.
 */
package com.tencent.karaoke.module.user.data

enum class RedDotType(
    val value: Int
) {
    /**无红点*/
    NO_DOT(1),
    /**红点*/
    DOT(2),
    /**红数字*/
    NUM(3),
}
