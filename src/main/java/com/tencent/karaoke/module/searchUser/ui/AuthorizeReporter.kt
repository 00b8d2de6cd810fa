/*
 * Schedules a contact upload and then reports a user action, passing reportType as the final value
 * with the last login time and room key.
 */
package com.tencent.karaoke.module.searchUser.ui

import app.account.AccountFacade
import app.push.ConfigHolder
import app.report2.UserCenterReporter
import contact.upload.ContactUploadTask

class AuthorizeReporter {

    companion object {

        fun report(reportType: Int) {
            ContactUploadTask.schedule()
            UserCenterReporter.getInstance()
                .reportUserAction(AccountFacade.instance.lastLoginTime, ConfigHolder.config?.getRoomKey(), 13, 1, reportType)
        }
    }
}
