package com.tencent.intoo.effect.caption.infoword

import android.graphics.Bitmap

/**
 * One laid-out line of caption text (horizontal, vertical or split at spaces): its size, its
 * text, whether it is pure text (1) and the widths of its characters, and how it draws itself
 * into the caption bitmap at an offset.
 */
abstract class TextLine {

    abstract fun draw(bitmap: Bitmap, offsetX: Int, offsetY: Int)

    abstract fun getHeight(): Int

    abstract fun getWidth(): Int

    abstract fun getLineText(): String

    /** 1 when the line is pure text; lines that name it pureFlag answer through it. */
    open fun pureFlag(): Int = 0

    open fun getPure(): Int = pureFlag()

    /** Character positions of the line; lines that lay out by width answer getLineWidths. */
    open fun getPositions(): ArrayList<Int> = ArrayList()

    open fun getLineWidths(): ArrayList<Int> = getPositions()
}
