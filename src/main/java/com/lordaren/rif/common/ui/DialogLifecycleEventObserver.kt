/*
 * Dismisses its dialog when the observed lifecycle emits ON_DESTROY; dialog is lateinit, so it
 * must be assigned before that event or the access throws.
 */
package com.lordaren.rif.common.ui

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class DialogLifecycleEventObserver : LifecycleEventObserver {
    lateinit var  dialog: Dialog
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event==Lifecycle.Event.ON_DESTROY) {
            dialog.dismiss()
        }
    }
}
