/*
 * Receives batches of push records from the WNS channel and handles them on a background pool. The
 * batch callback hands the records to a dispatch task, which feeds each record's bytes to
 * onPushReceived2 in order, with source 1 and no display. That method decodes the bytes and drops
 * undecodable or repeated pushes. It then marks the push online, reports it, and routes it either
 * to the notification control manager or to the push business. Finally it reports the push schema.
 */
package com.tencent.ralroza.business.source.push_wns

import app.support.PushRecord
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.type.CRType
import com.tencent.ralroza.business.PushContext
import com.tencent.ralroza.business.push_strategy.push_control.NotificationControlManager
import com.tencent.ralroza.business.source.data.PushInfo
import com.tencent.ralroza.business.utils.PushUtil
import com.tencent.wns.ipc.PushReceiver
import taskpool.TaskExecutor
import taskpool.ThreadPools

class WnsPushReceiver : PushReceiver() {

    companion object {
        const val TAG = "WnsPushReceiver"
    }

    /**
     * Returns false only for a null batch. Otherwise it returns true at once, before any record is
     * processed.
     */
    override fun a(pushRecords: Array<out PushRecord>?): Boolean {
        if (pushRecords == null) {
            return false
        }

        ThreadPools.getDefaultPool().submit(PushDispatchTask(pushRecords, this))
        return true
    }

    /**
     * Synchronized, so records from concurrent dispatch tasks are decoded and checked for repeats
     * one at a time.
     */
    @Synchronized
    fun onPushReceived2(data: ByteArray?, from: Int, hasDisplay: Boolean) {
        if (data == null) {
            return
        }
        LogUtil.i(TAG, "onPushReceived(), from: $from, hasDisplay: $hasDisplay")
        val pushInfo = PushInfo.decode(data)
        if (pushInfo == null) {
            LogUtil.i(TAG, "onPushReceived(), push info is null")
            return
        }
        if (PushUtil.isRepeatPush(pushInfo, from)) {
            LogUtil.d(TAG, "receive repeat push and repeat time : ${pushInfo.pushTimes}")
            return
        }
        LogUtil.d(TAG, "onPushReceived pushinfo : $pushInfo")
        pushInfo.online = true
        // The source channel is stored on the push info before it is reported and routed.
        pushInfo.reserveInt3 = from
        PushContext.pushReportV3.reportPushOnce(pushInfo)
        val pushController = NotificationControlManager
        LogUtil.d(TAG, "onPushReceived pushinfo : ${pushController.shouldControl(pushInfo)}")
        // Whichever branch runs, the schema report below still happens for every push that got
        // this far.
        if (pushController.shouldControl(pushInfo)) {
            pushController.handlePush(pushInfo)
        } else {
            PushContext.pushBusiness.onPushReceived(pushInfo)
        }
        CRType.SCHEMA.reportCommon(0, 0, 0, 0,
            0, 0, 0, 0,
            0, 0, 0, 0,
            "wns_push", pushInfo.schema, "",
            ""
        )
    }

    class PushDispatchTask(
        private val pushRecords: Array<out PushRecord>,
        private val receiver: WnsPushReceiver
    ) : TaskExecutor.Task2<Void?> {
        override fun run(token: TaskExecutor.Token?): Void? {
            pushRecords.forEach {
                receiver.onPushReceived2(it.data, 1, false)
            }
            return null
        }
    }
}
