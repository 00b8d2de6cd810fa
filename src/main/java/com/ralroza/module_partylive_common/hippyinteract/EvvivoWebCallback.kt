/*
 * Receives the web view to show, with a full-screen flag, and updates to a pvp game's info.
 */
package com.ralroza.module_partylive_common.hippyinteract

import android.view.View

interface EvvivoWebCallback {
    fun setWebView(webView: View?, isFullScreen: Boolean? = false)
    fun updatePvpGameInfo(
        info: String?,
        hasPvp: Boolean,
        ratio: Float? = null,
        fromIm: Boolean = false
    )
}
