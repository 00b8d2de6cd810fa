package tech.sud.mgp.SudMGPWrapper.dynamic.download;

/** Progress of making the game module available: started, ready (with how), or failed. */
public interface IZegoGameDownload {
    void startDownload();

    void onSuccess(int state);

    void onFailed(int code, String msg);
}
