package com.tencent.ralroza.media.codec

class DecoderHelper {

    companion object
}
