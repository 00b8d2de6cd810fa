/*
 * Request holder with only a weak StoreVideoListener. The protected constructor passes null to
 * Request and builds no req.
 */
package com.tencent.karaoke.module.live.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class RoomListenerRequest extends Request {

    public WeakReference<MelviZo.StoreVideoListener> listener;

    protected RoomListenerRequest() {
        super(null);
    }
}
