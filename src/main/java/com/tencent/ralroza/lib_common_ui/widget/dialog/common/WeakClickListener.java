/*
 * Forwards a dialog button click, with its which value, to a listener held only through a
 * WeakReference. Once the listener is collected, clicks are silently dropped.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.common;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * 以弱引用持有并转发 Listener
 *
 */
public class WeakClickListener implements DialogInterface.OnClickListener {

    protected WeakReference<DialogInterface.OnClickListener> listenerRef;

    public WeakClickListener(DialogInterface.OnClickListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listenerRef.get() != null) {
            listenerRef.get().onClick(dialog, which);
        }
    }
}
