package https.fallback;

/** Told how far the download of one image url has come, from 0 to 1. */
public interface ProgressCallbackIface {
    void onProgress(float progress);
}
