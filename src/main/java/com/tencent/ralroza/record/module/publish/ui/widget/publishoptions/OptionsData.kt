/*
 * Pairs an option's integer type with a selected flag that OptionsAdapter flips in place.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.publishoptions

data class OptionsData(val optionType: Int, var isSelected: Boolean)
