/*
 * In the main process only, initialises the PreloadView service and subscribes a new
 * SubscriberRegistry to the event bus. It also registers a creator under key -4 with the
 * DownloadNote service; that creator builds a NewAccountSameLoginTypeDialog. Other processes, and
 * runs that the proxy intercepts, do nothing.
 */
package com.tencent.karaoke.common.initialize.reciver;

import android.app.Dialog;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.module.loginbusiness.loginview.dialog.NewAccountSameLoginTypeDialog;
import com.lordaren.base.util.ProcessUtil2;

import dialogs.DownloadNote;

import eventbus.dispatch.EventBusFacade;
import eventbus.dispatch.SubscriberRegistry;
import preload.AbstractInitTask;
import preload.PreloadView;
import service.ServiceLocator;

public class RegisterInitTask extends AbstractInitTask {
    private static String TAG = "RegisterInitTask";

    public RegisterInitTask() {
        super("task_register_init");
    }

    @Override
    public void runTask() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[61] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 491).isSupported) {
            return;
        }
        if (ProcessUtil2.isMainProcess()) {
            LogUtil.d(TAG, "RegisterInitTask is Running");
            ServiceLocator.getInstance().getService(PreloadView.class).init();
            LogUtil.d(TAG, "init -> EventBusUtils = EventBusUtils");
            EventBusFacade.subscribe(new SubscriberRegistry());
            // The lambda runs whenever the creator is invoked, not at registration; each
            // invocation builds a new dialog for the given activity, and the callback argument
            // reaches only the proxy path.
            ServiceLocator.getInstance().getService(DownloadNote.class).registerDialogCreator(-4, (activity, callback) -> {
                byte[] dialogSwitches = SwordSwitches.switches1;
                if (dialogSwitches != null && (dialogSwitches[62] >> 4 & 1) > 0) {
                    // With bit 4 of switches1[62] set, a supported proxy result is returned as the
                    // dialog; an unsupported one falls through to the default dialog.
                    SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{activity, callback}, null, 501);
                    if (result.isSupported) {
                        return (Dialog) result.result;
                    }
                }
                return new NewAccountSameLoginTypeDialog(activity);
            });
        }
    }
}
