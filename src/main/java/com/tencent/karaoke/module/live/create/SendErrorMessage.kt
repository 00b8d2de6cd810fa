/*
 * Extension that shows the error text in a dialog over the fragment's activity.
 */
package com.tencent.karaoke.module.live.create

fun LiveCreateFragment.sendErrorMessage(errMsg : String) {
    showErrorDialogOf(activity, errMsg)
}
