/*
 * Base for scripts that pick a role for each time and animate changes between roles. Each getState
 * call asks calculateRole; on a change it installs a RoleTransferChorusScript that starts at that
 * time from the old role, and otherwise keeps delegating to the current script.
 */
package com.tencent.ralroza.record.module.videorecord

import com.tencent.ralroza.recordsdk.processor.chorus.ChorusScript
import com.tencent.ralroza.recordsdk.processor.chorus.ChorusState
import com.tencent.ralroza.recordsdk.processor.chorus.FixedChorusSource

abstract class RoleChorusScript(val templateId: ChorusTemplate) : ChorusScript {

    private var currentRole = ChorusRole.IDLE

    /**
     * Used until calculateRole first returns a role other than IDLE.
     */
    private var currentScript: ChorusScript = FixedChorusSource()

    abstract fun calculateRole(timeNow: Long): ChorusRole

    override fun getState(timeNow: Long): ChorusState {
        val requestRole = calculateRole(timeNow)
        if (currentRole != requestRole) {
            val transferScript = RoleTransferChorusScript(templateId, timeNow, currentRole, requestRole)
            currentScript = transferScript
            currentRole = requestRole
        }
        return currentScript.getState(timeNow)
    }
}
