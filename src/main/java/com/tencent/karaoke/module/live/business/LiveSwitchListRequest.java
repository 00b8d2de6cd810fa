/*
 * Holds a weak listener for the live switch list result. The protected constructor passes null to
 * the base, so only subclasses or same-package code create it.
 */
package com.tencent.karaoke.module.live.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import base.ErrorListener;
import evlenor.GetLiveSwitchListRsp;

public class LiveSwitchListRequest extends Request {
    public WeakReference<LiveSwitchListListener> listener;

    protected LiveSwitchListRequest() {
        super(null);
    }

    public interface LiveSwitchListListener extends ErrorListener {
        void onLiveSwitchListResult(GetLiveSwitchListRsp rsp);
    }
}
