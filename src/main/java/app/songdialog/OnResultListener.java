/*
 * Callback that receives an integer result code paired with a SongDialogParams instance.
 */
package app.songdialog;

/**
 * 当前操作结果回调接口
 *
 */
public interface OnResultListener {

    void onResult(int result, SongDialogParams params);
}
