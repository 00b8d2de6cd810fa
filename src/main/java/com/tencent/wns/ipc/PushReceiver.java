package com.tencent.wns.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.tencent.wns.service.WnsNotify;

import app.support.PushRecord;

/**
 * Receives the pushes that the WNS service broadcasts (WnsNotify.sendPush) and hands their records
 * to a(), once register() has been called.
 */
public abstract class PushReceiver extends BroadcastReceiver {

    /** Handles the records of one broadcast; true when they were taken. */
    public abstract boolean a(PushRecord[] pushRecords);

    public void register(Context context) {
        // Only senders holding the app's own push permission reach this receiver, as WnsNotify
        // sends with it; the broadcast comes from this app's own processes only.
        IntentFilter filter = new IntentFilter(WnsNotify.PUSH_ACTION);
        String permission = context.getPackageName() + ".WNS_PUSH_BROADCAST";
        if (Build.VERSION.SDK_INT >= 26) {
            context.registerReceiver(this, filter, permission, null, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter, permission, null);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && WnsNotify.PUSH_ACTION.equals(intent.getAction())) {
            a(PushRecord.fromIntent(intent));
        }
    }
}
