package com.tencent.ralroza.module.loginbusiness.report

import com.tencent.component.utils.LogUtil

/**
 * The clicks of the settings' logout and switch-account entries. They have no report codes, so
 * each click is written to the log.
 */
object LoginClickReporter {
    private const val TAG = "LoginClickReporter"

    fun reportSwitchAccountEnter() = LogUtil.i(TAG, "switch account enter")

    fun reportSwitchAccountClick() = LogUtil.i(TAG, "switch account click")

    fun reportLogoutEnter() = LogUtil.i(TAG, "logout enter")

    fun reportLogoutExpose() = LogUtil.i(TAG, "logout dialog expose")

    fun reportConfirmClick() = LogUtil.i(TAG, "logout confirm click")

    fun reportCancelClick() = LogUtil.i(TAG, "logout cancel click")
}
