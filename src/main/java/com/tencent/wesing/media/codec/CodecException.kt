/*
 * RuntimeException holding private type and code fields, both starting at 0, with private
 * constants numbering six encode, decode, mix and render categories.
 */
package com.tencent.wesing.media.codec

class CodecException : RuntimeException() {
    private var type: Int = 0

    private var code: Int = 0

    companion object {
        private const val Type_Encode_Audio = 0
        private const val Type_Decode_Audio = 1
        private const val Type_Encode_Video = 2
        private const val Type_Decode_Video = 3
        private const val Type_Mix_Audio = 4
        private const val Type_Render_Video = 5
    }
}
