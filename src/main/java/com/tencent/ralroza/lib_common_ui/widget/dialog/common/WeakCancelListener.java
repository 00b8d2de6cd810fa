/*
 * Forwards a dialog cancel event to a listener held only through a WeakReference, so this wrapper
 * does not keep the listener alive. Once the listener is collected, cancel events are silently
 * dropped.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.common;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * 以弱引用持有并转发 Listener
 *
 */
public class WeakCancelListener implements DialogInterface.OnCancelListener{

    protected WeakReference<DialogInterface.OnCancelListener> listenerRef;

    public WeakCancelListener(DialogInterface.OnCancelListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (listenerRef.get() != null) {
            listenerRef.get().onCancel(dialog);
        }
    }
}
