/*
 * Forwards a dialog show event to a listener held only through a WeakReference. Once the listener
 * is collected, show events are silently dropped.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.common;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * 以弱引用持有并转发 Listener
 *
 */
public class WeakShowListener implements DialogInterface.OnShowListener {

    protected WeakReference<DialogInterface.OnShowListener> listenerRef;

    public WeakShowListener(DialogInterface.OnShowListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (listenerRef.get() != null) {
            listenerRef.get().onShow(dialog);
        }
    }
}
