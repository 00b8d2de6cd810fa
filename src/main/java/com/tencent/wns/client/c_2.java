/*
 * Adapts WnsClientListener's event callbacks to short-named abstract methods that a subclass
 * implements: each overridden event passes its arguments unchanged, in the same order, to one
 * abstract method. Policy updates are the exception and go to onWnsCommandResult, which, like
 * onLogUploadResult, does nothing unless overridden. No state is kept, and each override calls
 * straight through, so an event reaches the subclass on the same thread the base class delivers it
 * on.
 */
package com.tencent.wns.client;

import java.util.HashMap;
import java.util.Map;

/**
 * The WNS client listener under the short names its subclasses implement; each event of
 * WnsClientListener goes to its short-named call.
 */
public abstract class c_2 extends WnsClientListener {

    public abstract void w(int type, long timeout);

    public abstract void z();

    public abstract void j(long uin, int sequence, String cmd);

    public abstract void e(int status, String message);

    public abstract void k(long uin, int sequence);

    public abstract void n(int subId);

    public abstract void l(int type, int subType);

    public abstract void d(Map<String, String> clientInfo);

    public abstract void b(Map<String, byte[]> infos);

    public abstract void m(long uin);

    public abstract void a(String tracker, int error);

    public abstract void c(int eventId, String extra, String cmd);

    /** The service's policy (command) results. */
    public void onWnsCommandResult(HashMap<String, Integer> policyMap) {
    }

    /** The result of a log upload, with the uploaded file's "file_path". */
    public void onLogUploadResult(HashMap<String, String> extra) {
    }

    @Override
    public void onPolicyUpdated(HashMap<String, Integer> infos) {
        // Unlike the other events, this one reaches a method with an empty default body, so a
        // subclass may leave policy results unhandled.
        onWnsCommandResult(infos);
    }

    @Override
    public void onTimeoutEvent(int type, long timeout) {
        w(type, timeout);
    }

    @Override
    public void onReconnect() {
        z();
    }

    @Override
    public void onMessageReceived(long uin, int sequence, String cmd) {
        // The uin, sequence and command reach j in the same order they arrive.
        j(uin, sequence, cmd);
    }

    @Override
    public void onStatusChanged(int status, String message) {
        e(status, message);
    }

    @Override
    public void onAckReceived(long uin, int sequence) {
        k(uin, sequence);
    }

    @Override
    public void onSystemEvent(int subId) {
        n(subId);
    }

    @Override
    public void onNetworkChanged(int type, int subType) {
        l(type, subType);
    }

    @Override
    public void onClientInfo(Map<String, String> clientInfo) {
        d(clientInfo);
    }

    @Override
    public void onConfigUpdated(Map<String, byte[]> infos) {
        b(infos);
    }

    @Override
    public void onUinChanged(long uin) {
        m(uin);
    }

    @Override
    public void onUploadResult(String tracker, int error) {
        // The tracker and error code pass to a unchecked, a null tracker included.
        a(tracker, error);
    }

    @Override
    public void onRemoteEvent(int eventId, String extra, String cmd) {
        c(eventId, extra, cmd);
    }
}
