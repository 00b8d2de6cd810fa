/*
 * Lists the two cleanup modes: clear everything, or clear down to a limit.
 */
package com.tencent.karaoke.common.performance.storage

enum class CleanType {
    ALL, // 全部清理
    CLEAN_TO_LIMIT // 清理到水位线
    ;
}
