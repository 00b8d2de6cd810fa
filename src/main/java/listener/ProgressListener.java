package listener;

/**
 * 加载进度
 */

public interface ProgressListener {

    /**
     * 加载进度
     */
    void onProgress(int percent);

}
