package camera;

import android.annotation.SuppressLint;
import android.hardware.Camera;
import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;

import java.util.List;

/**
 * 功能描述：Camera 工具类
 *
 */
public class CameraUtils {

    /**
     * The constant CAMERA_FACING_BACK.
     */
    //后置
    private static final int CAMERA_FACING_BACK = 0;
    /**
     * The constant CAMERA_FACING_FRONT.
     */
    //前置
    private static final int CAMERA_FACING_FRONT = 1;
    /**
     * Holds the last camera returned by getCameraInstance2; a failed open leaves the previous
     * value in place.
     */
    public static Camera cachedCamera;
    public static final int[] candidateCameraIds = {
            4,
            CAMERA_FACING_BACK,
            7,
            1004,
            1000,
            1007,
    };

    /**
     * 添加摄像头录制模式标记
     *
     * @param params        Camera.Parameters
     * @param videoWidth    the video width
     * @param videoHeight   the video height
     * @return 是否添加成功
     */
    public static boolean addRecordingHint2(Camera.Parameters params, int videoWidth, int videoHeight) {
        LogUtil.i("CameraUtils", "addRecordingHint() >>> width:" + videoWidth + ", height:" + videoHeight);

        if (params == null) {
            LogUtil.w("CameraUtils", "setRecordingHint() >>> err camera params");
            return false;
        }

        if (!isSupportedVideoSize(params, videoWidth, videoHeight)) {
            LogUtil.w("CameraUtils", "setRecordingHint() >>> didn't support video size:" + videoWidth + "*" + videoHeight);
            // The hint is cleared explicitly, so one left on by an earlier call does not remain.
            params.setRecordingHint(false);
            return false;
        }

        params.setRecordingHint(true);
        // The video size is written as width "x" height, for example "1280x720".
        params.set("video-size", String.valueOf(videoWidth) + "x" + String.valueOf(videoHeight));

        LogUtil.i("CameraUtils", "addRecordingHint() >>> add success");
        return true;
    }

    /**
     * 能否切换摄像头
     *
     * @return true, 可以 false, 不可以
     */
    @SuppressLint("NewApi")
    public static boolean canSwitchCamera() {
        final int numberOfCameras = Camera.getNumberOfCameras();
        LogUtil.i("CameraUtils", "canSwitchCamera -> number of cameras : " + numberOfCameras);

        // Only the camera count matters; the facings are not checked.
        return numberOfCameras > 1;
    }

    /**
     * 根据getCamera的参数，返回相机 {@link #CAMERA_FACING_FRONT 前置} 或者 {@link #CAMERA_FACING_BACK 后置}
     *
     * @param cameraFace the camera face
     * @return 相机 {@link #CAMERA_FACING_FRONT 前置} 或者 {@link #CAMERA_FACING_BACK 后置}; or "unKnow"
     */
    public static String facingName(int cameraFace) {
        // Any value other than 0 or 1 maps to "unKnow".
        String facingName = "unKnow";
        switch (cameraFace) {
            case CAMERA_FACING_BACK:
                facingName = "back";
                break;
            case CAMERA_FACING_FRONT:
                facingName = "front";
                break;
        }
        return facingName;
    }

    /**
     * Gets camera id.
     *
     * @param facing the facing
     * @return the camera id, or -1 if no camera has this facing
     */
    @SuppressLint("NewApi")
    public static int getCameraId2(int facing) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();
        int cameraId = -1;

        LogUtil.i("CameraUtils", "getCameraId() >>> cameraCount:" + cameraCount);

        // Returns the lowest index with the matching facing.
        for (int idx = 0; idx < cameraCount; idx++) {
            Camera.getCameraInfo(idx, cameraInfo);
            if (cameraInfo.facing == facing) {
                cameraId = idx;
                return cameraId;
            }
        }
        cameraId = -1;
        return cameraId;
    }

    /**
     * Gets camera instance.
     *
     * @param facing the facing
     * @return the camera instance
     */
    @SuppressLint("NewApi")
    public static CameraResult getCameraInstance2(int facing) {
        LogUtil.i("CameraUtils", "getCameraInstance() >>> facing:" + facing);
        Camera c = null;
        CameraResult cameraResult = new CameraResult();
        // An invalid facing is replaced by back before the lookup.
        facing = toValidFacing(facing);

        try {
            int camId = getCameraId2(facing);
            LogUtil.i("CameraUtils", "getCameraInstance() >>> targetCameraId:"+ camId);

            // When no camera has the facing, camera 0 is opened instead and result.facing reports
            // that camera's own facing, which can differ from the request.
            if (camId >= 0) {
                c = Camera.open(camId);
                cameraResult.cameraId = camId;
                cameraResult.facing = facing;

                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(camId, info);
                cameraResult.orientation = info.orientation;

                LogUtil.i("CameraUtils", "getCameraInstance() >>> open target camera");
            } else {
                // 找不到目标朝向时打开第一个摄像头
                c = Camera.open(0);
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(0, info);
                cameraResult.cameraId = 0;
                cameraResult.facing = info.facing;
                cameraResult.orientation = info.orientation;

                LogUtil.i("CameraUtils", "getCameraInstance() >>> open default camera");
            }
        } catch (Exception e) {
            // Any failure, such as a camera already in use, leaves camera null; the result object
            // itself is never null.
            LogUtil.e("CameraUtils", e.getMessage());
            c = null;
        }
        if (c != null) {
            cachedCamera = c;
            LogUtil.i("CameraUtils", "getCameraInstance() >>> set sCamera");
        }

        cameraResult.camera = c;
        LogUtil.i("CameraUtils", "getCameraInstance() >>> set result.mCamera");
        return cameraResult;
    }

    /**
     * Gets preferred preview size.
     *
     * @param camera the camera
     * @return the preferred preview size
     */
    @Nullable
    public static Camera.Size getPreferredPreviewSize(Camera camera) {
        // Prefers an exact 1280x720 match; otherwise takes the largest area.
        int max720PWidth = 1280;
        int max720PHeight = 720;

        return findPreviewSize(camera, max720PWidth, max720PHeight);
    }

    /**
     * Find preview size camera . size.
     * 返回与给定宽高相同的预览大小，没有时返回面积最大的预览大小
     *
     * @param camera       the camera
     * @param previewWidth the preview width
     * @param maxHeight    the max height
     * @return the camera . size
     */
    @Nullable
    public static Camera.Size findPreviewSize(Camera camera, int previewWidth, int maxHeight) {
        Camera.Size s = null;
        List<Camera.Size> supportedPreviewSizes = camera.getParameters().getSupportedPreviewSizes();

            if (supportedPreviewSizes != null && supportedPreviewSizes.size() != 0) {
            int find720pW = -1;
            int maxW = 0;
            int maxIdx = -1;

            for (int idx = 0; idx < supportedPreviewSizes.size(); ++idx) {
                s = supportedPreviewSizes.get(idx);

                // With 1920x1080 and 1280x720 supported, 1280x720 is returned; with only 1920x1080
                // and 640x480, 1920x1080 is returned. A null or empty list gives null.
                if (s.width == previewWidth && s.height == maxHeight) {
                    find720pW = idx;
                }

                // Area is compared, not width, so 1440x1080 (1555200) beats 1920x800 (1536000).
                if ((s.width * s.height) > maxW) {
                    maxIdx = idx;
                    maxW = s.width * s.height;
                }
            }

            if (find720pW != -1) {
                s = supportedPreviewSizes.get(find720pW);
            } else if (maxIdx != -1) {
                s = supportedPreviewSizes.get(maxIdx);
            } else {
                s = null;
            }
        }

        return s;
    }

    /**
     * <p>校验摄像头是否支持。为false时设置{@link #CAMERA_FACING_BACK}
     *
     * @param input the input
     * @return {@link #CAMERA_FACING_BACK } or {@link #CAMERA_FACING_FRONT }
     */
    public static int toValidFacing(int input) {
        return isValidFacing(input) ? input : CAMERA_FACING_BACK;
    }

    /**
     * <p>校验是否支持此摄像头
     *
     * @param input the facing
     * @return true, 支持该摄像头 false, 不支持该摄像头
     */
    @SuppressLint("NewApi")
    public static boolean isValidFacing(int input) {
        return (input == CAMERA_FACING_FRONT || input == CAMERA_FACING_BACK);
    }

    /**
     * Is supported video sizes boolean.
     *
     * @param parmas        the parmas
     * @param videoWidth    the video width
     * @param videoHeight   the video height
     * @return the boolean
     */
    public static boolean isSupportedVideoSize(Camera.Parameters parmas, int videoWidth, int videoHeight) {
        LogUtil.i("CameraUtils", "isSupportedVideoSizes() >>> width:" + videoWidth + ", height:" + videoHeight);

        if (parmas == null) {
            return false;
        }

        // The platform returns null here when video uses the preview sizes, and this method then
        // reports false.
        List<Camera.Size> sizes = parmas.getSupportedVideoSizes();
        if (sizes == null || sizes.size() <= 0) {
            return false;
        }

        LogUtil.i("CameraUtils", "isSupportedVideoSizes() >>> sizes:" + sizes.toString());

        for (Camera.Size size : sizes) {
            if (size == null) {
                continue;
            }

            // Only an exact width and height match counts.
            if (size.width == videoWidth && size.height == videoHeight) {
                return true;
            }
        }

        return false;
    }

    /**
     * Enable continuous focus boolean.
     *
     * @param params the params
     * @return the boolean
     */
    public static boolean enableContinuousFocus(Camera.Parameters params) {
        if (params == null) {
            return false;
        }

        List<String> allFocusModes = params.getSupportedFocusModes();
        boolean isSupportContinuesFocus = allFocusModes != null && allFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        // This only edits params; the caller must pass them to setParameters for the mode to take
        // effect.
        if (isSupportContinuesFocus) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            LogUtil.i("CameraUtils", "device support FOCUS_MODE_CONTINUOUS_VIDEO, enable:" + Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            return true;
        }
        return false;
    }

    /**
     * getCameraInstance 的结果
     */
    public static class CameraResult {
        /**
         * The camera.
         */
        public Camera camera;
        /**
         * The camera id.
         */
        public int cameraId;
        /**
         * The camera facing.
         */
        public int facing;
        /**
         * The  camera orientation.
         */
        public int orientation;

        @Override
        public String toString() {

            return String.format("[has camera : %b; mCameraId : %d; mCameraFacing : %s; mCameraOrientation : %d;]", camera != null, cameraId, facingName(facing), orientation);
        }
    }
}
