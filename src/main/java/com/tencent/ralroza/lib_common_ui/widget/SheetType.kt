/*
 * Pairs each of three sheet styles with a fixed Int code.
 */
package com.tencent.ralroza.lib_common_ui.widget

enum class SheetType(val value: Int) {
    NONE(0),
    CROSS_BAR(1),
    ARROW_DOWN(2);
}
