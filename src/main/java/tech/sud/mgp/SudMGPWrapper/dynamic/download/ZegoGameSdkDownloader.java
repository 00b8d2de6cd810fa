package tech.sud.mgp.SudMGPWrapper.dynamic.download;

/**
 * Makes the game module available when it is not delivered with the app's flavor. The module is
 * delivered as a dynamic feature; here it is ready when its entry class is on the class path
 * (state 1, installed), and reported missing otherwise, as a failed delivery.
 */
public class ZegoGameSdkDownloader {
    public static final String GAME_MODULE_ENTRY = "tech.sud.mgp.SudMGPSDK.ZegoGameProxyImpl";
    public static final int STATE_INSTALLED = 1;
    public static final int ERROR_MODULE_MISSING = -1;

    public void loadZegoGameModule(IZegoGameDownload listener) {
        if (listener == null) {
            return;
        }
        listener.startDownload();
        try {
            Class.forName(GAME_MODULE_ENTRY);
            listener.onSuccess(STATE_INSTALLED);
        } catch (ClassNotFoundException | LinkageError e) {
            listener.onFailed(ERROR_MODULE_MISSING, "game module not installed: " + e);
        }
    }
}
