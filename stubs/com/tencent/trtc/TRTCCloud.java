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

    private int role = TRTCCloudDef.TRTCRoleAudience;
    private int audioQuality;
    private TRTCCloudDef.TRTCVideoEncParam videoEncParam;
    private TRTCCloudDef.TRTCNetworkQosParam networkQosParam;
    private final java.util.List<String> experimentalApiCalls = new java.util.ArrayList<>();

    /** Takes the role (anchor or audience) at once; no room server confirms it here. */
    public void switchRole(int role) {
        this.role = role;
    }

    public int getRole() {
        return role;
    }

    public void setAudioQuality(int quality) {
        this.audioQuality = quality;
    }

    public int getAudioQuality() {
        return audioQuality;
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        this.videoEncParam = param;
    }

    public TRTCCloudDef.TRTCVideoEncParam getVideoEncoderParam() {
        return videoEncParam;
    }

    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {
        this.networkQosParam = param;
    }

    public TRTCCloudDef.TRTCNetworkQosParam getNetworkQosParam() {
        return networkQosParam;
    }

    /** Records the JSON command; the stand-in has no experimental features to run it on. */
    public void callExperimentalAPI(String json) {
        experimentalApiCalls.add(json);
    }

    public java.util.List<String> getExperimentalApiCalls() {
        return experimentalApiCalls;
    }
}
