/*
 * Describes one user info dialog menu entry by id, icon, text and param, and createBusiness builds
 * the object that renders it and handles its clicks.
 */
package com.ralroza.module_partylive_common.ui.dialog.userinfodialog

import android.app.Dialog
import android.content.Context

/**
 * 用户信息弹框菜单定义
 */
open class UserInfoDialogMenu<PARAM : UserInfoDialogParam>(val menuId: String, val iconRes: Int, val menuTextRes: Int, val param: PARAM) {
    open fun createBusiness(context: Context, dialog: Dialog): UserInfoDialogMenuBusiness<PARAM> = UserInfoDialogMenuBusiness(context, dialog, this, param)
}
