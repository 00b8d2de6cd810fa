package com.tencent.ralroza.media.codec

/** The reader that gives no data: PcmFileReader, under the name the encoder gives it. */
typealias EmptyAudioFileReader = PcmFileReader
