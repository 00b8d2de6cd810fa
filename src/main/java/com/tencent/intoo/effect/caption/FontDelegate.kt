/*
 * Creates ETFont objects at a given text size, either by font id (nullable) or as a default.
 */
package com.tencent.intoo.effect.caption

import com.etrump.mixlayout.ETFont

interface FontDelegate {
    fun createFontById(fontId: String, textSize: Float): ETFont?
    fun createFont(textSize: Float): ETFont
}
