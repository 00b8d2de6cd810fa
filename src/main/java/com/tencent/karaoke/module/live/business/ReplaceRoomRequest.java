/*
 * Request holder for a weak ReplaceRoomListener, which receives a GetReplaceRoomRsp and, as an
 * ErrorListener, also receives errors. Its protected constructor passes null to Request and builds
 * no req.
 */
package com.tencent.karaoke.module.live.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import base.ErrorListener;
import evlenor.GetReplaceRoomRsp;

public class ReplaceRoomRequest extends Request {
    public WeakReference<ReplaceRoomListener> listener;

    protected ReplaceRoomRequest() {
        super(null);
    }

    public interface ReplaceRoomListener extends ErrorListener {
        void onGetReplaceRoom(GetReplaceRoomRsp response);
    }
}
