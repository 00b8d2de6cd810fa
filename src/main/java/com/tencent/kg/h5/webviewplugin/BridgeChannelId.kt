/*
 * Integer ids for the two bridge channels, console and prompt.
 */
package com.tencent.kg.h5.webviewplugin

class BridgeChannelId {
    companion object {
        const val CONSOLE = 1
        const val PROMPT = 2
    }
}
