package com.ralroza.reborn.compact;

import android.content.BroadcastReceiver;
import android.os.Message;

import com.tencent.component.utils.LogUtil;

import dispatch.ReceiverFinisher;

/** The receiver message carries the broadcast's pending result: finishing it ends the broadcast. */
public class ReceiverKiller implements ReceiverFinisher {

    @Override
    public void finishReceiver(Message msg) {
        if (msg.obj instanceof BroadcastReceiver.PendingResult) {
            try {
                ((BroadcastReceiver.PendingResult) msg.obj).finish();
            } catch (Throwable t) {
                LogUtil.e("ReceiverKiller", "finish receiver failed", t);
            }
        }
    }
}
