/*
 * Builds the row view for one menu entry and routes its click to onClick. Subclasses decide the
 * style through isLightStyle and the visibility through canShow, which onParamChanged runs again.
 */
package com.ralroza.module_partylive_common.ui.dialog.userinfodialog

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.annotation.CallSuper
import com.ralroza.module_partylive_common.ui.view.UserInfoDialogItemView

/**
 * 用户信息弹框菜单Item的响应逻辑
 */
open class UserInfoDialogMenuBusiness<PARAM : UserInfoDialogParam>(
    val context: Context,
    val userInfoDialog: Dialog,
    val data: UserInfoDialogMenu<PARAM>?,
    val param: PARAM
) {
    val itemView = UserInfoDialogItemView(context)

    /**
     * The dialog must be a BaseUserInfoDialog, or this cast throws during construction.
     */
    val reporter = (userInfoDialog as BaseUserInfoDialog<*>).reporter

    init {
        itemView.apply {
            // isLightStyle runs before subclass properties are initialized, so overrides should
            // not read them.
            setLightStyle(this@UserInfoDialogMenuBusiness.isLightStyle())
            ivMenuIcon.setImageResource(data?.iconRes ?: 0)
            tvMenuText.setText(data?.menuTextRes ?: 0)
            setOnClickListener {
                onClick()
            }
        }
    }

    open fun canShow(param: PARAM): Boolean {
        return true
    }

    open fun isLightStyle(): Boolean {
        return false
    }

    /**
     * Overrides must call super so the dialog is dismissed after each click.
     */
    @CallSuper
    open fun onClick() {
        userInfoDialog.dismiss()
    }

    open fun onParamChanged(param: PARAM) {
        itemView.visibility = if (canShow(param)) View.VISIBLE else View.GONE
    }
}
