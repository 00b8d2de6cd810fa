/*
 * One lyric sentence's display state; selectColor defaults to black, unSelectColor to gray, and
 * isSelected decides which one is used.
 */
package com.tencent.ralroza.record.module.recording.ui.cutlyric.widget

import android.graphics.Color

data class LyricDrawData(
    var sentenceText: String? = null,
    var role: String? = null,
    var sentencePosition: Int? = null,
    var isSelected: Boolean? = null,

    var selectColor: Int = Color.BLACK,
    var unSelectColor: Int = Color.GRAY,
    var sentenceItemHeight: Int = 0
)
