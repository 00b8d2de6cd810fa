package app.callback8;

import java.util.Map;

/**
 * 接口结果事件回调
 */
public interface ResultCallback {

    /**
     * 接口回调; callers that want only success or failure leave it as it is
     */
    default void onData(int requestID, Map<String, Object> data) {
    }

    /**
     * 接口请求成功
     */
    void onSuccess(int requestID, String message);

    /**
     * 接口请求失败
     */
    void onFail(int requestID, String errMessage);

}
