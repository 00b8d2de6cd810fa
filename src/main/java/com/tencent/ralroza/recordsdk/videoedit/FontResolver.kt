/*
 * Maps a font id to a font path; fromPath builds a resolver that returns one fixed path for every
 * id.
 */
package com.tencent.ralroza.recordsdk.videoedit

interface FontResolver {
    fun resolveFont(fontId: String): String

    companion object {
        fun fromPath(fontPath: String): FontResolver = object : FontResolver {
            override fun resolveFont(fontId: String): String = fontPath
        }
    }
}
