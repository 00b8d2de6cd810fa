/*
 * Enumerates the lyric kinds: NONE, the LRC and QRC formats, and USER.
 */
package com.tencent.ralroza.record.data

enum class LyricType {
    NONE,

    LRC,

    QRC,

    USER
}
