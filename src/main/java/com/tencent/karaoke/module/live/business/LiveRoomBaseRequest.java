/*
 * Request holder with a weak LiveHistoryListener and a roomId field. Its protected constructor
 * passes null to Request and sets neither field.
 */
package com.tencent.karaoke.module.live.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class LiveRoomBaseRequest extends Request {
    public WeakReference<MelviZo.LiveHistoryListener> listener;
    public String roomId;

    protected LiveRoomBaseRequest() {
        super(null);
    }
}
