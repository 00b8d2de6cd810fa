/*
 * Drives an android.hardware.Camera through the CameraThread inherited from BaseCamera. The
 * constructor queues openCamera on that thread. openCamera sleeps a model-dependent delay, opens
 * the device through CameraUtils, reads its capabilities into the fields and reports the outcome
 * to the callback. Later calls then configure fps, preview size, focus and pixel settings on the
 * open camera, and releaseCamera2 tears down the camera, the flags and the thread. Only the open
 * and stopPreview2 are posted to the thread; the other methods run on the caller's thread and
 * share the camera field and flags. Most methods return a default (0, null or the default size)
 * when the camera is absent or a call throws.
 */
package camera;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import com.tencent.component.utils.LogUtil;

import java.io.IOException;
import java.util.List;

/**
 * 功能描述：基于 android.hardware.Camera 的camera实现
 *
 */

public class CameraImpl extends BaseCamera {
    /**
     * 帧率单位换算系数（预览帧率范围以 fps * 1000 表示）
     */
    public final int fpsScale = 1000;
    /**
     * 默认帧率
     */
    public final int defaultFps = 10;

    /**
     * 当前打开的摄像头
     */
    public Camera camera;
    /**
     * Becomes true when any setParameters call in configurePixel throws. From then on
     * configurePixel returns the default size without touching parameters, and clearCameraState2
     * does not reset it.
     */
    public boolean setParamCrashFlag = false; // 保存设置参数是否异常
    public boolean supportManualFocus = false; //手动聚焦
    public boolean supportManualExposure = false; //手动曝光
    /**
     * Display orientation in degrees, computed by initCameraState2 and passed to
     * setDisplayOrientation.
     */
    public int rotation = 0;
    /**
     * The device limit scaled by 0.75 and truncated toward zero, e.g. 12 gives 9 and -3 gives -2.
     */
    public int maxExposureCompensation = 0;
    public int minExposureCompensation = 0;
    /**
     * Only logged by initCameraState2 and reset to 0 by clearCameraState2.
     */
    public int exposureCompensation = 0;
    /**
     * -1 means zoom is unsupported or not yet read; otherwise it holds getMaxZoom.
     */
    public int maxZoom = -1;

    /**
     * Instantiates a new Camera impl.
     *
     * @param cameraFace    Front or Back Camera
     * @param callback      the callback
     * @param reportSubType the report sub type
     */
    public CameraImpl(int cameraFace, CameraCallback callback, int reportSubType) {
        // super() starts the CameraThread before the open is posted. The constructor therefore
        // returns before camera is assigned, and isCameraOpen stays false until the queued open
        // succeeds.
        super();
        LogUtil.i("CameraImpl", "CameraImpl() >>> facing:" + cameraFace + ", reportSubType:" + reportSubType);

        postTask(() -> openCameraAsync(cameraFace, callback, reportSubType));
    }

    /**
     * Open camera.
     *
     * @param cameraFace    the camera face
     * @param callback      the callback
     * @param reportSubType the report sub type
     */
    private void openCameraAsync(int cameraFace, CameraCallback callback, int reportSubType) {
        // The only checked exception comes from the Thread.sleep in openCamera; it is reported
        // through onError.
        try {
            openCamera(cameraFace, callback, reportSubType);
        } catch (InterruptedException e) {
            LogUtil.e("CameraImpl", "CameraImpl() >>> InterruptedException while construct CameraImpl:" + e);
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    /**
     * Stop preview logic.
     */
    private void stopPreviewInternal() {
        // Guards against a stop that runs after a failed open or after release.
        if (camera == null) {
            LogUtil.w("CameraImpl", "stopPreview() >>> @CameraThread is null!");
            return;
        }

        // Catching here keeps the exception from propagating out of the posted task on the
        // CameraThread.
        try {
            camera.stopPreview();
            LogUtil.i("CameraImpl", "stopPreview() >>> @CameraThread done");
        } catch (RuntimeException e) {
            LogUtil.e("CameraImpl", "stopPreview() >>> @CameraThread RuntimeException while stop preview");
        }
    }

    /**
     * Gets the parameters of the {@link #camera}.
     */
    @Override
    public Camera.Parameters getParameters() {
        // Precondition: the camera must be open. A null camera (before the open finishes, or after
        // release) throws NullPointerException.
        return camera.getParameters();
    }

    @Override
    public boolean isCameraOpen() {
        return camera != null;
    }

    /**
     * Runs on the caller's thread, not through postTask.
     */
    @Override
    public void releaseCamera2() {
        LogUtil.i("CameraImpl", "releaseCamera() >>> ");

        // Teardown order: clear the preview callback, stop the preview, detach the display, then
        // release. A failure in the first steps is logged and release is still attempted.
        if (camera != null) {
            try {
                camera.setPreviewCallback(null);

                camera.stopPreview();
                try {
                    camera.setPreviewDisplay(null);
                } catch (IOException e) {
                    LogUtil.e("CameraImpl", "releaseCameraWT() >>> IOException while setPreviewDisplay:" + e);
                }
            } catch (RuntimeException e) {
                LogUtil.e("CameraImpl", "releaseCamera() >>> RuntimeException while releasing camera:" + e);
            }
            try {
                camera.release();
            } catch (RuntimeException e) {
                LogUtil.e("CameraImpl", "releaseCamera() >>> RuntimeException while releasing camera:" + e);
            }
            // Cleared even if release threw, so isCameraOpen reports false afterwards.
            camera = null;
            LogUtil.i("CameraImpl", "releaseCameraWT() >>> clear Camera");
        }

        // Capability flags are reset first. releaseHandler2 then drops pending tasks and quits the
        // thread, so later postTask calls return false.
        clearCameraState2();
        releaseHandler2();
        LogUtil.i("CameraImpl", "releaseCameraWT() >>> done");
    }

    @Override
    public int setFps(int fps) {
        // 0 is the failure result on every path.
        if (camera == null) {
            LogUtil.e("CameraImpl", "setFps, mCamera is null.");
            return 0;
        }

        if (fps <= 0) {
            LogUtil.e("CameraImpl", "setFps, params is invalid");
            return 0;
        }

        try {
            Camera.Parameters params = camera.getParameters();
            List<int[]> fpsRange = params.getSupportedPreviewFpsRange();

            if (fpsRange == null || fpsRange.isEmpty()) {
                LogUtil.e("CameraImpl", "setFps, fpsRange is empty");

                return 0;
            }

            // Picks the supported range whose upper bound is closest to fps*1000. For fps 30 with
            // ranges [15000,15000], [7000,30000], [30000,30000] the distances are 15000, 0 and 0.
            // Because diff == 0 also wins, the last exact match, index 2, is chosen; among equal
            // nonzero distances the first is kept.
            int targetBestDis = Integer.MAX_VALUE;
            int bestFpsIndex = -1;

            for (int i = 0; i < fpsRange.size(); i++) {
                int[] range = fpsRange.get(i);
                if (range == null || range.length < 2) {
                    continue;
                }

                LogUtil.i("CameraImpl", "setFps fps, " + " range[0]: " + range[0] + ", range[1]: " + range[1]);

                int diff = Math.abs(range[1] - fps * fpsScale);
                if (diff == 0 || diff < targetBestDis) {
                    targetBestDis = diff;
                    bestFpsIndex = i;
                }
            }

            if (bestFpsIndex == -1) {
                LogUtil.e("CameraImpl", "setFps, not find best fps");

                return 0;
            }

            LogUtil.i("CameraImpl", "setFps, " + "bestFps"
                    + " range[0]: " + fpsRange.get(bestFpsIndex)[0]
                    + ", range[1]: " + fpsRange.get(bestFpsIndex)[1]);

            // Applies the whole chosen range. The return value is its upper bound in the scaled
            // unit, e.g. 30000 rather than 30.
            params.setPreviewFpsRange(fpsRange.get(bestFpsIndex)[0], fpsRange.get(bestFpsIndex)[1]);
            camera.setParameters(params);
            return fpsRange.get(bestFpsIndex)[1];
        } catch (RuntimeException re) {
            LogUtil.e("CameraImpl", "setFps, mCamera.getParameters", re);
        }

        return 0;
    }

    /**
     * Returns the applied {width, height}, which may differ from the request; returns null on
     * every failure.
     */
    @Override
    public int[] setPreviewSize(int width, int height) {
        if (camera == null) {
            LogUtil.e("CameraImpl", "setPreviewSize, mCamera is null.");
            return null;
        }

        if (width <= 0 || height <= 0) {
            LogUtil.e("CameraImpl", "setPreviewSize, params is invalid");
            return null;
        }

        try {
            Camera.Parameters params = camera.getParameters();
            List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();

            if (previewSizes == null || previewSizes.isEmpty()) {
                LogUtil.e("CameraImpl", "setPreviewSize, previewSizes is empty");
                return null;
            }

            // Only sizes at least as large as the request in both dimensions qualify, so the
            // result is null when every supported size is smaller.
            Camera.Size bestSize = selectBestSize(width, height, previewSizes);
            if (bestSize == null) {
                LogUtil.e("CameraImpl", "setPreviewSize, bestSize is null");
                return null;
            }

            LogUtil.i("CameraImpl", "setPreviewSize, bestSize w: " + bestSize.width + ", bestSize h: " + bestSize.height);
            params.setPreviewSize(bestSize.width, bestSize.height);
            camera.setParameters(params);

            return new int[]{bestSize.width, bestSize.height};
        } catch (RuntimeException re) {
            LogUtil.e("CameraImpl", "setPreviewSize, mCamera.getParameters", re);
        }

        return null;
    }

    @NonNull
    @UiThread
    @Override
    public PreviewSize startPreview2(SurfaceTexture surface, boolean set720p, int defWidth, int defHeight, boolean setRecordHint) {
        LogUtil.i("CameraImpl", "startPreview() >>> max:" + set720p + ", default(" + defWidth + "," + defHeight + "), recordHint:" + setRecordHint);

        if (camera == null || surface == null) {
            LogUtil.w("CameraImpl", "startPreview() >>> Camera or SurfaceTexture is null!");
            return new PreviewSize(defWidth, defHeight);
        }

        // Parameters are applied before the texture is attached and the preview starts.
        PreviewSize size = configurePixel(set720p, defWidth, defHeight, setRecordHint);
        LogUtil.i("CameraImpl", "startPreview() >>> setPixel:" + ((size != null) ? size.toString() : "null"));

        try {
            camera.setPreviewTexture(surface);
            LogUtil.i("CameraImpl", "startPreview() >>> set PreviewTexture success");
        } catch (IOException e) {
            LogUtil.e("CameraImpl", "startPreview() >>> IOException:" + e);
            return new PreviewSize(defWidth, defHeight);
        }

        try {
            camera.startPreview();
        } catch (RuntimeException e) {
            LogUtil.e("CameraImpl", "startPreview() >>> RuntimeException:" + e);
            return new PreviewSize(defWidth, defHeight);
        }
        // Never null, since configurePixel returns a size on every path that returns.
        return size;
    }

    @AnyThread
    @Override
    public boolean stopPreview2() {
        // True only means the stop task was queued; the stop itself runs later on the
        // CameraThread.
        if (camera == null) {
            LogUtil.w("CameraImpl", "stopPreview() >>> mCamera is null!");
            return false;
        }

        return postTask(() -> stopPreviewInternal());
    }

    /**
     * 清除能力标志位
     */
    public final void clearCameraState2(){
        // Leaves the exposure compensation limits and setParamCrashFlag unchanged.
        LogUtil.i("CameraImpl", "clearCameraState() >>> ");
        supportManualFocus = false;
        supportManualExposure = false;
        rotation = 0;
        exposureCompensation = 0;
        maxZoom = -1;
    }

    /**
     * Open camera.
     *
     * @param cameraFace    the camera face
     * @param callback      the callback
     * @param reportSubType the report sub type
     * @throws InterruptedException the interrupted exception
     */
    @WorkerThread
    public final void openCamera(int cameraFace, CameraCallback callback, int reportSubType) throws InterruptedException {
        // Blocks the CameraThread for 800 ms on the listed models and 300 ms otherwise, delaying
        // any task queued behind the open.
        Thread.sleep(getOpenDelay());

        // Keeps the requested facing even though getCameraInstance2 may open another camera. An
        // invalid facing maps to back, and when no camera has that facing camera 0 is opened.
        // initCameraState2 later looks up the id from this field.
        facing = cameraFace;
        CameraUtils.CameraResult result = CameraUtils.getCameraInstance2(cameraFace);

        // A null camera means no camera was found or the open threw inside getCameraInstance2.
        if (result == null || result.camera == null) {
            LogUtil.w("CameraImpl", "constructorWT() >>> fail to open camera");
            if (callback != null) {
                callback.onError(new RuntimeException("getCameraInstance"));
            }
            return;
        }

        camera = result.camera;
        try {
            // Must run before setDisplayOrientation because it computes rotation.
            initCameraState2();
            camera.setDisplayOrientation(rotation);
            LogUtil.i("CameraImpl", "constructorWT() >>> open camera success, assignment and set orientation complete, rotation:" + rotation);

            if (callback != null) {
                callback.onSuccess(1, reportSubType);
            }
        } catch (RuntimeException e) {
            LogUtil.e("CameraImpl", "constructorWT() >>> RuntimeException while initCameraState:" + e);
            // Releases the device so a failed state read does not leave it open.
            camera.release();
            camera = null;
            if (callback != null) {
                callback.onError(e);
            }
        }
    }

    /**
     * Select best size camera . size.
     *
     * @param wantWidth    the want width
     * @param wantHeight   the want height
     * @param previewSizes the preview sizes
     * @return the camera . size
     */
    public final Camera.Size selectBestSize(int wantWidth, int wantHeight, List<Camera.Size> previewSizes) {
        // Minimises the summed width and height excess among sizes no smaller than the request.
        // Wanting 1280x720 from 1920x1080 (1000), 1280x960 (240) and 640x480 (skipped) yields
        // 1280x960. An exact match always wins; among equal nonzero sums the first is kept.
        Camera.Size bestSize = null;
        int targetBestDis = Integer.MAX_VALUE;

        for (int i = 0; i < previewSizes.size(); i++) {
            Camera.Size size = previewSizes.get(i);

            if (size == null) {
                continue;
            }

            LogUtil.i("CameraImpl", "select size, " + " w: " + size.width + ", h: " + size.height);

            if (size.height < wantHeight || size.width < wantWidth) {
                continue;
            }

            int xDis = Math.abs(wantWidth - size.width);
            int yDis = Math.abs(wantHeight - size.height);

            int chaE = xDis + yDis;
            if (chaE == 0 || chaE < targetBestDis) {
                targetBestDis = chaE;
                bestSize = size;
            }
        }

        return bestSize;
    }

    /**
     * 打开摄像头前的等待时间（毫秒）
     *
     * @return the open delay
     */
    public final int getOpenDelay() {
        return (isSlowDevice()) ? 800 : 300;
    }

    /**
     * 是否为需要更长打开等待时间的机型
     *
     * @return the boolean
     */
    public final boolean isSlowDevice() {
        // Matched case-insensitively against a fixed list of model strings.
        String model = Build.MODEL;

        return model.equalsIgnoreCase("vivo X5Pro D") || model.equalsIgnoreCase("MI 5s")
                || model.equalsIgnoreCase("OPPO R9s Plus") || model.equalsIgnoreCase("MI 1S");
    }

    /**
     * Init camera state.
     *
     * @throws RuntimeException the runtime exception
     */
    public final void initCameraState2() throws RuntimeException {
        // If getParameters fails, this returns early and rotation keeps its previous value.
        if (camera == null) {
            LogUtil.w("CameraImpl", "initCameraState() >>> mCamera is null!");
            return;
        }

        Camera.Parameters params;
        try {
            params = camera.getParameters();
        } catch (RuntimeException e) {
            LogUtil.e("CameraImpl", "initCameraState() >>> RuntimeException while get parameters:" + e);
            return;
        }

        if (params != null) {
            boolean hasMacro = false;
            // A null list would throw NullPointerException, which openCamera treats as an open
            // failure.
            List<String> supportFocusModes = params.getSupportedFocusModes();
            for (String supportFocusMode : supportFocusModes) {
                if (Camera.Parameters.FOCUS_MODE_MACRO.equals(supportFocusMode)) {
                    hasMacro = true;
                }
            }

            // Manual focus needs both macro mode and at least one focus area; manual exposure
            // needs at least one metering area.
            supportManualFocus = hasMacro && (params.getMaxNumFocusAreas() > 0);
            supportManualExposure = params.getMaxNumMeteringAreas() > 0;
            float ratio = 0.75f;
            maxExposureCompensation = (int) (params.getMaxExposureCompensation() * ratio);
            minExposureCompensation = (int) (params.getMinExposureCompensation() * ratio);

            if (params.isZoomSupported()) {
                maxZoom = params.getMaxZoom();
            }

            LogUtil.i("CameraImpl", "initCameraState() >>>\n"
                    + "isSupportManualFocus:" + supportManualFocus + "\n"
                    + "isSupportManualExpo:" + supportManualExposure + "\n"
                    + "current compensation:" + exposureCompensation + "\n"
                    + "exposure compensation:[" + minExposureCompensation + ", " + maxExposureCompensation + "]");
        }

        // For facing 1 the rotation below adds 180 degrees: a front sensor at 270 gives (270 +
        // 180) % 360 = 90, while a back sensor at 90 stays 90.
        int cameraId = CameraUtils.getCameraId2(facing);
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);

        // 前置摄像头额外旋转180度
        rotation = (cameraInfo.orientation + (facing == 1 ? 2 : 0) * 90) % 360;
        LogUtil.i("CameraImpl", "initCameraState() >>> info.orientation:" + cameraInfo.orientation + ", rotation:" + rotation);
    }

    /**
     * 设置预览及拍照像素
     *
     * @param setMax         是否使用 1280*720（或最大）的预览大小
     * @param defW           the def w
     * @param defH           the def h
     * @param setRecordMode  the set record mode
     * @return 实际使用的预览大小
     */
    public final PreviewSize configurePixel(boolean setMax, int defW, int defH, boolean setRecordMode) {
        // Default result, returned on the early exits and on the non-max path.
        PreviewSize size = new PreviewSize(defW, defH);

        LogUtil.i("CameraImpl", "setPixel() >>> max:" + setMax + ", def:[" + defW + "*" + defH + "], recordHint:" + setRecordMode);
        // Once a setParameters has failed, no further parameter changes are attempted.
        if (setParamCrashFlag) {
            LogUtil.e("CameraImpl", "setPixel() >>> setParamCrashFlag:" + setParamCrashFlag);
            return size;
        }

        Camera camera = this.camera;
        if (camera == null) {
            return size;
        }

        Camera.Parameters params = camera.getParameters();
        if (params == null) {
            return size;
        }

        // Continuous video focus is applied alone first, so a failure sets the flag before sizes
        // are touched. Execution continues either way, since the flag is not rechecked.
        boolean isAutoFocus = CameraUtils.enableContinuousFocus(params);
        LogUtil.i("CameraImpl", "setPixel() >>> isAutoFocus:" + isAutoFocus);

        if (isAutoFocus) {
            try {
                camera.setParameters(params);
            } catch (RuntimeException e) {
                LogUtil.e("CameraImpl", "setPixel() >>> RuntimeException while set params isAutoFocus:" + e);
                setParamCrashFlag = true;
            }
        }

        // 1280x720 when supported; otherwise the largest-area preview size; null if none is
        // listed.
        Camera.Size maxSize = CameraUtils.getPreferredPreviewSize(camera);

        // Preview and picture get the same size. The recording hint is checked against defW/defH,
        // not the chosen size.
        if (setMax && maxSize != null) {
            int width = maxSize.width;
            int height = maxSize.height;
            LogUtil.i("CameraImpl", "setPixel() >>> use resolution" + width + " * " + height);

            params.setPreviewSize(width, height);
            params.setPictureSize(width, height);

            if (setRecordMode) {
                boolean rst = CameraUtils.addRecordingHint2(params, defW, defH);
                LogUtil.i("CameraImpl", "setPixel() >>> add hint rst:" + rst);
            }

            boolean continuesFocusRst = CameraUtils.enableContinuousFocus(params);
            LogUtil.i("CameraImpl", "setPixel() >>> continuesFocusRst:" + continuesFocusRst);

            try {
                camera.setParameters(params);
            } catch (RuntimeException e) {
                setParamCrashFlag = true;
                LogUtil.e("CameraImpl", "setPixel() >>> RuntimeException while set param:" + e);
            }

            // Returns the chosen size even when setParameters failed and the flag was set.
            size = new PreviewSize(width, height);
            return size;
        }

        // Reached when max was not requested or no supported size exists.
        LogUtil.i("CameraImpl", "setPixel() >>> use default, is fail to start preview with 720p?" + (maxSize == null));
        // defW/defH are applied without checking the supported list; a rejected set leads to the
        // catch below and sets the flag.
        params.setPreviewSize(defW, defH);
        params.setPictureSize(defW, defH);

        if (setRecordMode) {
            boolean rst = CameraUtils.addRecordingHint2(params, defW, defH);
            LogUtil.i("CameraImpl", "setPixel() >>> add hint rst:" + rst);
        }

        boolean continuesFocusRst = CameraUtils.enableContinuousFocus(params);
        LogUtil.i("CameraImpl", "setPixel() >>> continuesFocusRst:" + continuesFocusRst);

        try {
            camera.setParameters(params);
        } catch (RuntimeException e) {
            LogUtil.e("CameraImpl", "setPixel() >>> RuntimeException while set params:" + e);
            setParamCrashFlag = true;
        }

        return size;
    }
}
