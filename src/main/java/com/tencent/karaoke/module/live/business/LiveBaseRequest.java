/*
 * Base request with no command name; it holds a weak reference to a MelviZo.FriendKtvListener for
 * subclasses.
 */
package com.tencent.karaoke.module.live.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class LiveBaseRequest extends Request {
    public WeakReference<MelviZo.FriendKtvListener> listenerRef;

    protected LiveBaseRequest() {
        super(null);
    }
}
