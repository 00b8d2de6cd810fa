/*
 * Lists the four audio file formats this codec package distinguishes.
 */
package com.tencent.wesing.media.codec

enum class AudioFileType {
    Tkm, M4a, Ecm, Pcm
}
