// Stand-in for the TRTC real-time room SDK's statistics sample (the SDK can't be had): CPU, round
// trip, loss and byte counts of the room, with one entry per local and per remote stream.
package com.tencent.trtc;

import java.util.ArrayList;

public class TRTCStatistics {
    public int appCpu;
    public int systemCpu;
    public int rtt;
    public int upLoss;
    public int downLoss;
    public long sendBytes;
    public long receiveBytes;
    public ArrayList<TRTCLocalStatistics> localArray = new ArrayList<>();
    public ArrayList<TRTCRemoteStatistics> remoteArray = new ArrayList<>();

    /** One stream this side sends. */
    public static class TRTCLocalStatistics {
        public int streamType;
        public int width;
        public int height;
        public int frameRate;
        public int videoBitrate;
        public int audioBitrate;
    }

    /** One stream a remote user sends. */
    public static class TRTCRemoteStatistics {
        public String userId;
        public int streamType;
        public int finalLoss;
        public int jitterBufferDelay;
        public int width;
        public int height;
        public int frameRate;
        public int videoBitrate;
        public int audioBitrate;
        public int audioBlockRate;
        public int videoBlockRate;
    }
}
