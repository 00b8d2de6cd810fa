/*
 * Priority levels mapped to integer codes 0 (VERY_HIGH) through 3 (LOW).
 */
package com.tencent.ralroza.downloadservice_interface.unify

enum class DownloadPriority(val value:Int) {
    VERY_HIGH(0),
    HIGH(1),
    NORMAL(2),
    LOW(3);
}
