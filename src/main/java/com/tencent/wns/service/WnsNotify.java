/*
 * Delivers service events to client processes over registered Messengers, and sends push and
 * rebirth notices as broadcasts limited to the app's own package and its WNS_PUSH_BROADCAST
 * permission. setMessenger adds clients. sendEvent walks the list under its lock, reports whether
 * at least one send succeeded, and drops clients whose binder is dead. The shorter sendEvent
 * overloads fill missing arguments with 0 or null.
 */
package com.tencent.wns.service;

import android.content.Intent;
import android.os.Message;
import android.os.Messenger;

import com.tencent.base.Global;

import app.support.PushRecord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class WnsNotify {
    /**
     * Built from the app name, so each app listens on its own action string.
     */
    public static final String PUSH_ACTION = String.format("wns.push.to.%s", Global.getAppName()); 
    /**
     * Guarded by its own monitor. Entries are removed once their process has died, and nothing
     * prevents duplicates, so a Messenger registered twice gets each event twice.
     */
    private static ArrayList<Messenger> CLIENT_MESSENGER = new ArrayList<Messenger>();

    public static final boolean sendEvent(int id) {
        return sendEvent(id, 0, null);
    }

    public static final boolean sendEvent(int id, int param1) {
        return sendEvent(id, param1, null);
    }

    public static final boolean sendEvent(int id, int param1, Object param2) {
        return sendEvent(id, param1, param2, null);
    }

    /**
     * Returns true if at least one client accepted the message; WnsSuicide reads false as no live
     * receiver. A failed send removes a client only when its binder is dead, so a client that
     * failed for another reason stays and is tried again on the next event.
     */
    public static boolean sendEvent(int id, int param1, Object param2, String param3) {
        boolean result = false;
        synchronized (CLIENT_MESSENGER) {
            Iterator<Messenger> it = CLIENT_MESSENGER.iterator();
            while (it.hasNext()) {
                Messenger messenger = it.next();
                if (sendEventImpl(messenger, id, param1, param2, param3)) {
                    result = true;
                } else if (!messenger.getBinder().isBinderAlive()) {
                    it.remove();
                }
            }
        }
        return result;
    }

    /**
     * The extra payload is placed by type: a String or Long under event.extra, an Integer in arg2,
     * any other Serializable under event.extra, and anything else is dropped. Any exception from
     * send is swallowed and reported as false.
     */
    private static boolean sendEventImpl(Messenger messenger, int id, int param1, Object object, String param2) {
        boolean result = false;
        if (messenger != null) {
            Message msg = Message.obtain();
            msg.what = id;
            msg.arg1 = param1;
            if (object != null) {
                // String is tested before Serializable, so a string is stored as a plain string
                // entry.
                if (object instanceof String) {
                    msg.getData().putString("event.extra", object.toString());
                } else if (object instanceof Integer) {
                    msg.arg2 = (Integer) object;
                } else if (object instanceof Long) {
                    msg.getData().putLong("event.extra", (Long) object);
                } else if (object instanceof Serializable) {
                    msg.getData().putSerializable("event.extra", (Serializable) object);
                }
            }
            if (param2 != null) {
                msg.getData().putString("event.extra2", param2);
            }
            try {
                messenger.send(msg);
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    public static void sendReborn() {
        Intent intent = new Intent(PUSH_ACTION);
        intent.setPackage(Global.getContext().getPackageName());
        // The rebirth broadcast carries push.type 2 and no push records.
        intent.putExtra("push.type", 2);
        Global.sendBroadcast(intent, Global.getContext().getPackageName() + ".WNS_PUSH_BROADCAST");
    }

    public static void sendPush(PushRecord push) {
        Intent intent = new Intent(PUSH_ACTION);
        intent.setPackage(Global.getContext().getPackageName());
        PushRecord.writeToIntent(intent, push);
        Global.sendBroadcast(intent, Global.getContext().getPackageName() + ".WNS_PUSH_BROADCAST");
    }

    public static void sendPush(PushRecord[] pushes) {
        Intent intent = new Intent(PUSH_ACTION);
        intent.setPackage(Global.getContext().getPackageName());
        PushRecord.writeAllToIntent(intent, pushes);
        Global.sendBroadcast(intent, Global.getContext().getPackageName() + ".WNS_PUSH_BROADCAST");
    }

    public static void setMessenger(Messenger messenger) {
        if (messenger != null) {
            synchronized (CLIENT_MESSENGER) {
                CLIENT_MESSENGER.add(messenger);
            }
        }
    }
}
