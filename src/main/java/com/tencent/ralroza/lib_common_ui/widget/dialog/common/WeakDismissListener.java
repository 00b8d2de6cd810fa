/*
 * Forwards a dialog dismiss event to a listener held only through a WeakReference, so the wrapper
 * does not keep it alive. Once it is collected, dismiss events are dropped.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.common;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * 以弱引用持有并转发 Listener
 *
 */
public class WeakDismissListener implements DialogInterface.OnDismissListener {

    protected WeakReference<DialogInterface.OnDismissListener> listenerRef;

    public WeakDismissListener(DialogInterface.OnDismissListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listenerRef.get() != null) {
            listenerRef.get().onDismiss(dialog);
        }
    }
}
