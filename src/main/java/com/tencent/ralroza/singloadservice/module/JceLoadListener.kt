package com.tencent.ralroza.singloadservice.module

import app.chorus3.SongLoadPack

/**
 * Receives either the loaded pack or an error whose fields may be null.
 */
interface JceLoadListener {
    fun onError8(errorCode: Int?, errorString: String?)

    /** The error under the name the load tasks call it by. */
    fun onError(errorCode: Int?, errorString: String?) = onError8(errorCode, errorString)

    fun onReply(pack: SongLoadPack)
}
