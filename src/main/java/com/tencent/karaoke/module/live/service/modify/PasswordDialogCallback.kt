/*
 * Turns the password dialog's dismiss, submit and confirm events into room-creation reports tagged
 * as live. Each report carries the manager's current password and passes the service as the report
 * transform, so the live reporter fills in the shared fields.
 */
package com.tencent.karaoke.module.live.service.modify

import com.tencent.karaoke.module.live.create.LivePasswordManager
import com.ralroza.module_partylive_common.reporter.RoomCreateReporter

class PasswordDialogCallback(
    private val manager: LivePasswordManager,
    private val service: LiveModifyRoomService
) : LivePasswordManager.PasswordListener {

    override fun onDismiss() {
        RoomCreateReporter.reportPasswordDialogShown(
            RoomCreateReporter.TabType.LIVE,
            manager.getPassword(),
            service,
            2
        )
    }

    /**
     * Submit and confirm send the same click report, told apart by the true or false second
     * argument; the password comes from the manager, not this password parameter.
     */
    override fun onPasswordSubmitted(password: String, checkClearAudience: Boolean) {
        RoomCreateReporter.reportPasswordDialogClicked(
            "live",
            true,
            manager.getPassword(),
            checkClearAudience,
            service,
            2
        )
    }

    override fun onConfirm(checkClearAudience: Boolean) {
        RoomCreateReporter.reportPasswordDialogClicked(
            "live",
            false,
            manager.getPassword(),
            checkClearAudience,
            service,
            2
        )
    }
}
