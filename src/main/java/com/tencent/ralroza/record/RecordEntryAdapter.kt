/*
 * Connects the recording view contract to PreviewPathHelper by keeping the injected contract,
 * turning remote URLs into local preview file paths and opening the photo picker. When a method's
 * switch bit is set and SwordProxy reports the call as supported, the proxy replaces that method's
 * normal path.
 */
package com.tencent.ralroza.record

import android.app.Activity
import android.content.Context
import app.recording.bridge.RecordView
import app.recording.bridge.RecordViewContract
import app.media.preview.PreviewPathHelper
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class RecordEntryAdapter:RecordView{
    @JvmField
    var adapter:RecordViewContract? = null

    override fun injectAdapter(adapter: RecordViewContract?) {
        this.adapter =adapter
    }

    override fun onCreate(context: Context?) {

    }

    override fun resolveLocalUrl(remoteUrl: String?): String {
        // The elvis applies before the comparison, so a missing switch table or entry gives 0 and
        // the normal path runs.
        if (SwordSwitches.switches19?.get(235)?.toInt()?.and(1 shl 3) ?: 0 > 0) {
            val result = SwordProxy.proxyOneArg(remoteUrl, this, 45084)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return PreviewPathHelper.getPreviewFilePath(remoteUrl);
    }

    override fun openRecordPage(recordType:Int,activity: Activity) {
        if (SwordSwitches.switches19?.get(234)?.toInt()?.and(1 shl 5) ?: 0 > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(recordType, activity), this, 45078).isSupported
        ) {
            return
        }
        PreviewPathHelper.navigateToPhotoPick(recordType,activity);

    }
}
