package com.tencent.ralroza.singloadservice.module

import app.chorus3.SongLoadPack

/**
 * Receives either the loaded pack or an error whose fields may be null.
 */
interface JceLoadListener {
    fun onError8(errorCode: Int?, errorString: String?)

    fun onReply(pack: SongLoadPack)
}
