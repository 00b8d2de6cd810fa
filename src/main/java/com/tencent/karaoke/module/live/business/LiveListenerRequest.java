/*
 * Request type that carries only a weak ViewShowListListener. Its protected constructor passes
 * null to Request and builds no req.
 */
package com.tencent.karaoke.module.live.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class LiveListenerRequest extends Request {
    public WeakReference<MelviZo.ViewShowListListener> listener;

    protected LiveListenerRequest() {
        super(null);
    }
}
