package io.callback;

/*
 * 错误回调
 */
public interface ErrorListener {

    /**
     * 错误回调
     * @param errorCode 错误码
     */
    void onError(int errorCode);
}
