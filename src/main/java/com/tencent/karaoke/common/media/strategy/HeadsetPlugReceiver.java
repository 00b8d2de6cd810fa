/*
 * Turns wired-headset plug broadcasts and Bluetooth ACL connect or disconnect broadcasts into one
 * boolean for registered HeadsetEvent listeners. The boolean is true when AudioManager reports
 * Bluetooth A2DP or a wired headset as on. Wired plug events are dispatched at once, while
 * Bluetooth events pass through the handler and collapse, so a burst ends in one dispatch 15
 * seconds after the last event. Listeners sit in a copy-on-write list that addListener,
 * removeListener and dispatchHeadsetState use under the object lock.
 */
package com.tencent.karaoke.common.media.strategy;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import audiofocus.HeadsetEvent;

public class HeadsetPlugReceiver extends BroadcastReceiver {

    public Handler handler = new Handler(this::handleMessage);

    public HeadsetPlugReceiver() {
        plugListeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        byte[] switches22 = SwordSwitches.switches22;
        // When this switch bit is set and the proxy reports the call as supported, the proxy
        // handles the call and the body below is skipped; the other methods open with a similar
        // guard.
        if (switches22 != null && (switches22[190] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, intent}, this, 51924).isSupported) {
            return;
        }
        String action = intent.getAction();
        LogUtil.d("KaraMediaReceiver", "onReceive: " + action);
        if (AudioManager.ACTION_HEADSET_PLUG.equals(action)) {
            this.dispatchHeadsetState(context);
        } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action) || BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
            // 重复耳机消息只下发一个
            handler.removeMessages(1);
            // Removing any pending message 1 first keeps at most one queued: a connect at 0 s and
            // a disconnect at 5 s give a single dispatch at 20 s. msg.obj carries the Context on
            // to handleMessage.
            Message msg = handler.obtainMessage(1);
            msg.obj = context;
            handler.sendMessageDelayed(msg, 15 * 1000);
        }
    }

    private boolean handleMessage(Message msg) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[194] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(msg, this, 51953);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        if (msg.what == 1) {
            dispatchHeadsetState((Context) msg.obj);
        }
        return false;
    }

    public synchronized void addListener(HeadsetEvent event) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[192] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(event, this, 51944).isSupported) {
            return;
        }
        // Keeps each listener at most once; the lock makes the check and the add atomic against
        // other add and remove calls.
        if (!plugListeners.contains(event)) {
            plugListeners.add(event);
        }
    }

    public synchronized void removeListener(HeadsetEvent event) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[193] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(event, this, 51949).isSupported) {
            return;
        }
        plugListeners.remove(event);
    }

    public final synchronized void dispatchHeadsetState(Context context) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[191] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(context, this, 51932).isSupported) {
            return;
        }
        AudioManager audioManager = null;
        try {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        } catch (RuntimeException e) {
            LogUtil.w("KaraMediaReceiver", e);
        }

        // A failed or null lookup ends the call with no listener notified.
        if (audioManager == null) {
            return;
        }

        boolean plugged = audioManager.isBluetoothA2dpOn() || audioManager.isWiredHeadsetOn();
        LogUtil.d("KaraMediaReceiver", "isBluetoothA2dpOn: " + audioManager.isBluetoothA2dpOn() + ", isWiredHeadsetOn: " + audioManager.isWiredHeadsetOn());
        // The copy-on-write list is iterated as a snapshot, so a callback that adds or removes
        // listeners does not disturb this loop; null entries are skipped.
        for (HeadsetEvent headsetEvent : plugListeners) {
            if (headsetEvent != null) {
                headsetEvent.onHeadsetPlug(plugged);
            }
        }
    }

    public List<HeadsetEvent> plugListeners;
}
