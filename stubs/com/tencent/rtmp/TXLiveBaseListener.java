// Stand-in for the live SDK's process-wide listener (see TXLiveBase).
package com.tencent.rtmp;

public abstract class TXLiveBaseListener {
    /** errCode 0 means the network time is ready. */
    public void onUpdateNetworkTime(int errCode, String errMsg) {
    }
}
