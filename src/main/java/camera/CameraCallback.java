package camera;

import androidx.annotation.Nullable;

/**
 * 功能描述：CameraBase回调接口
 *
 */
public interface CameraCallback {

    /**
     * On success.
     *
     * @param code          打开结果码
     * @param reportSubType 上报子类型
     */
    void onSuccess(int code, int reportSubType);

    /**
     * On error.
     */
    void onError(@Nullable Exception e);
}
