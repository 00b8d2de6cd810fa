/*
 * Pairs each text run with its font in two parallel lists; isInvalid flags empty lists or lists of
 * different sizes.
 */
package com.tencent.intoo.effect.caption.infoword

import com.etrump.mixlayout.ETFont

class TextNode {
    // 原子字母
    val texts = ArrayList<String>()

    // 原子字母集合对应的字体属性
    val paints = ArrayList<ETFont>()

    fun addText(text: String, paint: ETFont) {
        texts.add(text)
        paints.add(paint)
    }

    fun isInvalid(): Boolean {
        return texts.size <= 0 || paints.size <= 0 || texts.size != paints.size
    }
}
