// Stand-in for the TRTC real-time room SDK's engine (Tencent's real-time audio/video SDK can't be
// had): one shared instance per process and sub-instances from it; it keeps which remote user is
// shown in which view, and receives no streams.
package com.tencent.trtc;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

public class TRTCCloud {
    private static TRTCCloud sharedInstance;

    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();

    protected TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new TRTCCloud();
        }
        return sharedInstance;
    }

    public static synchronized void destroySharedInstance() {
        sharedInstance = null;
    }

    public TRTCCloud createSubCloud() {
        return new TRTCCloud();
    }

    /** Shows the remote user's video in the view; a null view only records the user as pulled. */
    public void startRemoteView(String userId, TXCloudVideoView view) {
        remoteViews.put(userId, view);
        if (view != null) {
            view.setUserId(userId);
        }
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    public TXCloudVideoView getRemoteView(String userId) {
        return remoteViews.get(userId);
    }
}
