/*
 * Request holder with only a weak TopSongListener. The protected constructor passes null to
 * Request and builds no req.
 */
package com.tencent.karaoke.module.live.business;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class RoomPeopleRequest extends Request {

    public WeakReference<MelviZo.TopSongListener> listener;

    protected RoomPeopleRequest() {
        super(null);

    }
}
