/*
 * Request holder with a weak LiveHistoryListener plus type and timestamp fields. The protected
 * constructor passes null to Request and leaves the fields at their defaults.
 */
package com.tencent.karaoke.module.live.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class LiveTimedRequest extends Request {
    public WeakReference<MelviZo.LiveHistoryListener> listener;
    public int type;
    public long timestamp;
    protected LiveTimedRequest() {
        super(null);
    }
}
