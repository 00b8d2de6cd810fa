package com.ralroza.module_partylive_common.hippyinteract

interface EvvivoUrlLoader<Message> {
    /**
     * When omitted, ratio defaults to null and full-screen mode to false.
     */
    fun loadEvvivoUrl(
        gamekey: String,
        viewkey: String,
        url: String,
        isPvp: Boolean,
        ratio: Float? = null,
        isFullScreenMode: Boolean? = false
    )
}
