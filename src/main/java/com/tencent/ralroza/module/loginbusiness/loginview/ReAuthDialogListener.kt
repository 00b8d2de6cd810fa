/*
 * Two-method callback interface, reAuth and cancel, with no default bodies.
 */
package com.tencent.ralroza.module.loginbusiness.loginview

interface ReAuthDialogListener {

    fun reAuth()

    fun cancel()
}
