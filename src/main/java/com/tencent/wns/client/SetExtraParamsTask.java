/*
 * Pushes one key/value setting to the remote service from the host's invoker thread; execute binds
 * on demand through the host and quietly skips the call when no service could be obtained.
 */
package com.tencent.wns.client;

import android.os.RemoteException;

import ipc.callback.WnsRemoteService;

public class SetExtraParamsTask extends WnsServiceHost.ServiceTask {
    public final WnsServiceHost host;
    public final String key;
    public final String value;

    public SetExtraParamsTask(WnsServiceHost host, String key, String value) {
        host.super();
        this.host = host;
        this.key = key;
        this.value = value;
    }

    @Override
    public void execute() throws RemoteException {
        final WnsRemoteService theService = host.getOrBindService();
        if(theService != null) {
            theService.setExtraParams(key, value);
        }
    }
}
