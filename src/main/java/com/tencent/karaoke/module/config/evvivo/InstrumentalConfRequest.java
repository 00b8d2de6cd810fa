/*
 * Holds, through a weak reference, the listener that EvvivoBusiness.onReply reads when it handles
 * a type-1 reply.
 */
package com.tencent.karaoke.module.config.evvivo;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class InstrumentalConfRequest extends Request {

    protected InstrumentalConfRequest() {
        super(null);
    }

    public WeakReference<EvvivoBusiness.InstrumentalConfListener> listener;
}
