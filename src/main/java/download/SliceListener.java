/*
 * Callbacks through which a download slice reports errors, progress and cancellation.
 */
package download;

public interface SliceListener {

//    用于各分片向调度通知错误
    void onError(int sliceIndex, int errorCode, int failtype);

    void onProgress(int sliceIndex, long offset, boolean finished);

    void onCancel(int index, long downloaded, boolean finished);
}
