/*
 * Listens to the background language reset task. When the task starts it can show a progress
 * dialog that cannot be cancelled, and when it finishes it dismisses that dialog and asks the
 * language service to switch. The dialog is kept in loadingDialog so the finish step dismisses the
 * same dialog the start step created. In non-modular mode the hosting activity is also closed with
 * RESULT_OK.
 */
package com.tencent.karaoke.module.config.ui

import android.app.Activity
import android.app.AlertDialog
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.ProgressDialogUtil
import com.tencent.ralroza.uiframework.container.EvvivoInstanceFragment
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.extension.getSimpleClassName
import com.lordaren.base.util.ThreadUtils
import taskpool.TaskFuture
import taskpool.TaskListener

class LanguageChangeCallback(
    private val showLoading: Boolean,
    private val fragment: KtvBaseFragment,
    private val isModular: Boolean,
    private val currentLanguage: String,
) : TaskListener<Void?> {

    /**
     * Set only by showDialog. It stays null when loading is off or the fragment was not alive, and
     * the safe-call dismiss then does nothing.
     */
    var loadingDialog: AlertDialog? = null

    override fun onStart(future: TaskFuture<Void?>) {
        if (showLoading) {
            // Both callbacks post their work through runOnUiThread, so the dialog and the activity
            // are touched only from the UI thread.
            ThreadUtils.runOnUiThread {
                showDialog(fragment, this)
            }
        }
    }

    override fun onFinish(future: TaskFuture<Void?>) {
        ThreadUtils.runOnUiThread {
            applyLanguage(showLoading, this, isModular, currentLanguage, fragment)
        }
    }

    companion object {

        private fun showDialog(fragment: KtvBaseFragment, callback: LanguageChangeCallback) {
            // Skipped when the fragment is no longer alive, so no dialog is built from its context
            // and loadingDialog stays null.
            if (fragment.isAlive) {
                callback.loadingDialog = ProgressDialogUtil.createProgressDialog(fragment.context)
                // Not cancellable, so the user cannot close it before the finish step dismisses
                // it.
                callback.loadingDialog?.setCancelable(false)
                callback.loadingDialog?.show()
            }
        }

        private fun applyLanguage(
            showLoading: Boolean,
            callback: LanguageChangeCallback,
            isModular: Boolean,
            currentLanguage: String,
            fragment: KtvBaseFragment,
        ) {
            if (showLoading) {
                callback.loadingDialog?.dismiss()
            }

            // This static flag is set before changeLanguage is called, so it is already in place
            // when that call runs.
            EvvivoInstanceFragment.isRecreated = true

            if (isModular) {
                // Modular mode passes null as the second argument and leaves the current activity
                // open.
                Modular.getLanguageService().changeLanguage(currentLanguage, null)
            } else {
                // Otherwise the activity's simple class name is passed as a one-element set, or
                // null when the fragment has no activity; the activity then returns RESULT_OK and
                // finishes.
                Modular.getLanguageService().changeLanguage(currentLanguage, fragment.activity?.getSimpleClassName()?.let { setOf(it) })
                fragment.activity?.setResult(Activity.RESULT_OK)
                fragment.activity?.finish()
            }
        }
    }
}
