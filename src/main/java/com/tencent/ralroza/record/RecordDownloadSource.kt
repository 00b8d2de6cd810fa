/*
 * Implements both download-source callbacks as empty methods, so creating it or injecting a
 * callback does nothing.
 */
package com.tencent.ralroza.record

import android.content.Context
import app.recording.bridge.DownloadQueryCallback
import app.recording.bridge.QueryDownloadSource

class RecordDownloadSource():QueryDownloadSource {
    override fun onCreate(context: Context?) {
    }

    override fun injectAdapter(event:DownloadQueryCallback?){
    }

}
