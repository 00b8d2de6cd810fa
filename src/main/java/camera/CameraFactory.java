/*
 * Picks which BaseCamera implementation to construct for a requested facing. Passing
 * CameraImpl.class forces the android.hardware.Camera implementation with report subtype 102. Any
 * other class value, null included, defers to Camera2Controller.isFullSupportCamera2: partial
 * support yields a CameraImpl with subtype 103, and full support yields a Camera2Controller. The
 * subtype later comes back through CameraCallback.onSuccess.
 */
package camera;

import android.app.Application;

import com.tencent.component.utils.LogUtil;

/**
 * 功能描述：<br/>
 *     根据用户期望创建Camera{@link BaseCamera}实例
 *
 */
 public class CameraFactory {

    /**
     * <p>Camera创建工厂：<br/>
     *     指定CameraImpl或不完全支持Camera2时创建CameraImpl，否则创建Camera2Controller
     *
     * @param cls         interface class
     * @param app         application
     * @param cameraFace  前后置摄像头
     * @param callback    callback
     * @param <T>         interface
     * @return BaseCamera interface
     */
    public static <T extends Class> BaseCamera createCamera2(T cls, Application app, int cameraFace, CameraCallback callback) {
        BaseCamera baseCamera;

        // Identity comparison, so only the exact CameraImpl class object takes the forced path; a
        // subclass falls through to the capability check.
        if (CameraImpl.class == cls){
            LogUtil.i("CameraFactory", "createCamera() >>> create CameraImpl because of Priority");
            baseCamera = new CameraImpl(cameraFace, callback, 102);
        }
        else{
            boolean supportCamera2 = Camera2Controller.isFullSupportCamera2(app, cameraFace);

            if (!supportCamera2){
                LogUtil.i("CameraFactory", "createCamera() >>> create CameraImpl because of support degree");
                baseCamera = new CameraImpl(cameraFace, callback, 103);
            }else{
                LogUtil.i("CameraFactory", "createCamera() >>> create Camera2Impl");
                baseCamera = new Camera2Controller(app, cameraFace, callback);
            }
        }
        return baseCamera;
    }

}
