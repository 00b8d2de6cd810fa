// Stand-in for the WNS base SDK's alarm clock receiver: registers for its own alarm broadcast; no alarm clocks are set here.
package com.tencent.base.os.clock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class AlarmClockReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.tencent.base.os.clock.ALARM";

    private boolean registered = false;

    public synchronized void register(Context context) {
        if (context == null || registered) {
            return;
        }
        context.registerReceiver(this, new IntentFilter(ACTION));
        registered = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
