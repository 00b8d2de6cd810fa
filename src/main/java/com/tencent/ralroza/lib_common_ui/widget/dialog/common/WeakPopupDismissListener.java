/*
 * Forwards a PopupWindow dismiss event to a weakly held listener; after the listener is collected,
 * the event is dropped. onDismiss first tests bit 5 of switches21[157] and returns without
 * forwarding if SwordProxy reports isSupported.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.common;

import android.widget.PopupWindow;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.WeakReference;

/**
 * 以弱引用持有并转发 Listener
 *
 */
public class WeakPopupDismissListener implements PopupWindow.OnDismissListener {

    /**
     * The caller must keep its own strong reference to the listener for forwarding to keep
     * working.
     */
    protected WeakReference<PopupWindow.OnDismissListener> listenerRef;

    public WeakPopupDismissListener(PopupWindow.OnDismissListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onDismiss() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[157] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 49262).isSupported) {
            return;
        }
        if (listenerRef.get() != null) {
            listenerRef.get().onDismiss();
        }
    }
}
