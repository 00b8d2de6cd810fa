// Stand-in for the live SDK's global entry (Tencent's real-time video SDK can't be had): with no
// time server, the network time is this device's clock, and an update reports it ready at once.
package com.tencent.rtmp;

public class TXLiveBase {
    private static TXLiveBaseListener listener;
    private static String libraryPath;

    public static void setListener(TXLiveBaseListener baseListener) {
        listener = baseListener;
    }

    public static void setLibraryPath(String path) {
        libraryPath = path;
    }

    public static String getLibraryPath() {
        return libraryPath;
    }

    public static long getNetworkTimestamp() {
        return System.currentTimeMillis();
    }

    public static int updateNetworkTime() {
        TXLiveBaseListener l = listener;
        if (l != null) {
            l.onUpdateNetworkTime(0, "");
        }
        return 0;
    }
}
