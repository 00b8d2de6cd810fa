package com.tencent.karaoke.module.live.debug

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import liveinfo.LiveInfoProvider

/**
 * Debug dialog of the anchor's live room: shows what the info provider tells of the streams,
 * read afresh each time the dialog is shown.
 */
class LiveAnchorDebugDialog(context: Context) : Dialog(context) {
    private var infoProvider: LiveInfoProvider? = null
    private var infoText: TextView? = null

    fun setInfoProvider(provider: LiveInfoProvider?) {
        infoProvider = provider
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        infoText = TextView(context).apply { setPadding(padding, padding, padding, padding) }
        setContentView(infoText!!)
    }

    override fun onStart() {
        super.onStart()
        val provider = infoProvider ?: return
        provider.refreshMicState()
        infoText?.text = "main stream: ${provider.getMainStreamUrl()}\n" +
            "conn mic stream: ${provider.getConnMicStreamUrl()}\n" +
            "mic count: ${provider.getMicCount()}\n" +
            "main level: ${provider.getMainLevel()}"
    }
}
