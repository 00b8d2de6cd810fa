/*
 * Three back options, each carrying a fixed integer value.
 */
package com.tencent.ralroza.lib_common_ui.widget

enum class BackType(val value: Int) {
    NONE(0),
    LEFT(1),
    DOWN(2)
}
