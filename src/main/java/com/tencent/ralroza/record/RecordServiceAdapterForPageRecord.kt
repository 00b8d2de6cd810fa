/*
 * Serves the page-recording bridge. A recording request goes to EnterRecordHandler, the page list
 * names four recording screens, and the beauty flag and its report string come from
 * RecordConfigHelper. Each method first tests one bit of a switches9 entry. When that bit is set
 * and SwordProxy reports the call as supported, the proxy's result or its early return takes the
 * place of the local behaviour.
 */
package com.tencent.ralroza.record

import android.app.Activity
import androidx.annotation.Keep
import app.recording.bridge.BeautyRecordBridge
import app.recording.bridge.RecordEntryData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.module.local.ui.SongEditActivity
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordActivity
import com.tencent.ralroza.record.module.publish.ui.SongPublishActivity
import com.tencent.ralroza.record.module.recording.ui.main.RecordingActivity
import com.tencent.ralroza.record.util.EnterRecordHandler

/**
 * Keep prevents code shrinking from removing or renaming this class.
 */
@Keep
class RecordServiceAdapterForPageRecord : BeautyRecordBridge {

    override fun gotoRecord(enterRecordParams: RecordEntryData) {
        // Because && short-circuits, the proxy is called only when bit 6 of entry 86 is set. For
        // example, with an entry value of 0x40, 0x40 and (1 shl 6) gives 64, which is greater than
        // 0.
        if (SwordSwitches.switches9?.get(86)?.toInt()?.and(1 shl 6) ?: 0 > 0 &&
            SwordProxy.proxyOneArg(enterRecordParams, this, 19895).isSupported
        ) {
            return
        }
        EnterRecordHandler.gotoRecord(enterRecordParams)
    }

    override fun getRecordPageList(): List<Class<out Activity>> {
        if (SwordSwitches.switches9?.get(84)?.toInt()?.and(1 shl 6) ?: 0 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 19879)
            if (result.isSupported) {
                return result.result as List<Class<out Activity>>
            }
        }
        // The order is fixed as recording, prerecord, publish and edit, and each call builds a new
        // read-only list.
        return listOf(
            RecordingActivity::class.java,
            PrerecordActivity::class.java,
            SongPublishActivity::class.java,
            SongEditActivity::class.java,
        )
    }

    override fun isBeautyOn(): Boolean {
        if (SwordSwitches.switches9?.get(85)?.toInt()?.and(1 shl 7) ?: 0 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 19888)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return RecordConfigHelper.isBeautyOn
    }

    override fun getBeautyReportString(): String {
        if (SwordSwitches.switches9?.get(86)?.toInt()?.and(1 shl 3) ?: 0 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 19892)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return RecordConfigHelper.beautyReportString
    }

}
