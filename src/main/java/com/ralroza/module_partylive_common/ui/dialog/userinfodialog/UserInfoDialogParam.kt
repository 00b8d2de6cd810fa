/*
 * Carries the activity, progress listener and user data that a user info dialog and its menu
 * businesses work from, plus values derived from them.
 */
package com.ralroza.module_partylive_common.ui.dialog.userinfodialog

import android.app.Activity

open class UserInfoDialogParam(activity: Activity) {

    var activity: Activity? = activity
        private set

    var listener: BaseUserInfoDialog.ProgressCallback? = null

    open val data = UserInfoDialogData()

    //根据第二认证标识得到来源码
    val sourceCode: String
        get() = when (data.secondaryAuthFlag) {
            1 -> "8"
            2 -> "6"
            3 -> "7"
            else -> "4"
        }

    /**
     * Boolean:
     * true:当前Activity已经Finished了
     * false:当前Activity还没有Finish
     */
    val isActivityFinished get() = activity?.isFinishing ?: true

    /**
     * 用户uid
     */
    val uid: Long
        get() = data.uid
}
