package com.tencent.ralroza.media.codec

/** The encode profile under the name that the video muxing paths give it. */
typealias FeedHeaderMapper = EncodeProfile
