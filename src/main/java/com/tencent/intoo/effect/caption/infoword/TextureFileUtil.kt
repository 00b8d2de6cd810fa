/*
 * Holds only a mutable log tag string and has no other state or behavior.
 */
package com.tencent.intoo.effect.caption.infoword

class TextureFileUtil {
    var tag: String = "TextureFileUtil"

    companion object {
    }
}
