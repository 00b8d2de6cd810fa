/*
 * Produces the chorus state during and after one role change, measuring time from startTime. The
 * ratio moves linearly from the old role's scale to the new one's over regionWidth time units,
 * then holds the new scale. A single ChorusStateImpl with the template's overlayOffset as mode is
 * updated and returned on every call.
 */
package com.tencent.ralroza.record.module.videorecord

import com.tencent.ralroza.recordsdk.processor.chorus.ChorusScript
import com.tencent.ralroza.recordsdk.processor.chorus.ChorusStateImpl

internal class RoleTransferChorusScript(private val templateId: ChorusTemplate, private val startTime: Long, private val oldRole: ChorusRole, private val newRole: ChorusRole) : ChorusScript {

    private val chorusState = ChorusStateImpl(
            mode = templateId.overlayOffset
    )

    private fun calculateTransferScale(timeNow: Long): Float {
        var result = templateId.getRoleScale(newRole)
        if (newRole != oldRole && timeNow < templateId.regionWidth) {
            //存在角色转换
            val old = templateId.getRoleScale(oldRole)
            val nowTime = templateId.getRoleScale(newRole)

            // Example for BASE, MY_TURN to YOUR_TURN at 200 of 400: 0.375 + 0.25 * 200 / 400 =
            // 0.5.
            val progress = old + (nowTime - old) * timeNow / templateId.regionWidth

            when (templateId) {
                ChorusTemplate.BASE_TEMPLATE_ID, ChorusTemplate.EXCLUSIVE_TEMPLATE_ID -> result = progress
                ChorusTemplate.PIC_IN_PIC_TEMPLATE_ID -> {
                    if (nowTime - old < 0) {
                        //存在越界问题
                        var delta = nowTime - old
                        //移动至下方
                        delta += 1

                        // Example, YOUR_TURN 0.691 to MY_TURN 0.191: delta becomes 0.5, so at 500
                        // of 600 the ratio is 1.108 % 1 = 0.108, moving forward past 1 instead of
                        // back.
                        result = (old + delta * timeNow / templateId.regionWidth) % 1
                    } else {
                        result = progress
                    }
                }
                ChorusTemplate.LEFT_RIGHT_TEMPLATE_ID -> {
                    // Reached only for negative elapsed time, since regionWidth is 0 for this
                    // template.
                    result = old
                }
            }
        }
        return result
    }

    override fun getState(timeNow: Long): ChorusStateImpl {
        chorusState.setRatio(calculateTransferScale(timeNow - startTime))
        return chorusState
    }
}
