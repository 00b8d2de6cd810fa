package com.tencent.karaoke.common.event;

/** Posted on the event bus when a recharge screen closes: code is its result, 0 for success. */
public class RechargeCompleteEvent {
    public final int code;

    public RechargeCompleteEvent(int code) {
        this.code = code;
    }
}
