package com.tencent.karaoke.common.network.karabusiness;

/**
 * 请求的回调
 *
 * @param <T>         返回的数据类型
 */
public interface RequestCallback<T> {
    /**
     * 成功后回调
     */
    void onSuccess(ResponseData<T> data);

    /**
     * 失败后回调
     */
    void onFailure(ResponseData<T> data);
}
