/*
 * Maps a playback time to a chorus role from the time-slice config. Exclusive templates find the
 * part with findPartAt on the time cut to Int, others with resolvePartAlt. Past getMaxTime, or in
 * a part with agent roles, the role is TOGETHER; a default part gives MY_TURN, anything else
 * YOUR_TURN.
 */
package com.tencent.ralroza.record.module.videorecord

import com.tencent.ralroza.record.module.recording.ui.common.ChorusTimeSliceConfig

class RecordChorusScript(private val config: ChorusTimeSliceConfig, templateId: ChorusTemplate) : RoleChorusScript(templateId) {

    override fun calculateRole(timeNow: Long): ChorusRole {
        val part = if (templateId == ChorusTemplate.EXCLUSIVE_TEMPLATE_ID) {
            config.findPartAt(timeNow.toInt())
        } else {
            config.resolvePartAlt(timeNow)
        }
        return when {
            timeNow > config.getMaxTime() || part?.hasAgentRoles() == true -> ChorusRole.TOGETHER
            config.isDefaultPart(part) -> ChorusRole.MY_TURN
            else -> ChorusRole.YOUR_TURN
        }
    }
}
