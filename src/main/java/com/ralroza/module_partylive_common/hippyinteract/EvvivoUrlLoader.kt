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

    /** Removes the game's widget from its slot and releases its view. */
    fun destroyEvvivoUrl(gamekey: String)

    /** A room message of the given type has come; declared listeners of the type receive it. */
    fun onImTypesCome(imType: Int, subType: Int, msg: Message)
}
