/*
 * Opens one Camera2 device and runs a preview on it for a caller that receives results through a
 * CameraCallback. The constructor finds the camera whose id string equals facing and opens it with
 * mCameraStateObserver, which caches sensor details and reports success. startPreview2 then picks
 * an output size and wraps the SurfaceTexture in a Surface. It hands applyPreviewSession to
 * postTask, which builds a preview request and creates a session, and mPreviewSessionObserver sets
 * AE/AF modes and starts the repeating request. Every failure goes through reportFailure, which
 * notifies the observer and queues closeSession, while resetCameraState tears down the device and
 * all cached state.
 */
package camera;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import android.text.TextUtils;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import com.tencent.component.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Arrays;

@TargetApi(21)
public class Camera2Controller extends BaseCamera {
    private static final String TAG = "Camera2Impl";

    /**
     * Passed to openCamera in the constructor: onOpened stores the device and fills the sensor
     * fields below, while onDisconnected and onError close the device and report failure.
     */
    public CameraDevice.StateCallback        mCameraStateObserver;

    /**
     * 成员变量及方法
     */
    public final CameraManager cameraManager;


    @Override
    public int setFps(final int fps) {
        throw new RuntimeException("开发中 by hook");
    }

    @Override
    public int[] setPreviewSize(final int width, final int height) {
        throw new RuntimeException("开发中 by hook");
    }

    public CameraDevice cameraDevice;
    public CameraCharacteristics    cameraCharacteristics;
    /**
     * Rebuilt from TEMPLATE_PREVIEW on every startPreviewOnWorker call and shared by onConfigured,
     * the AE/AF setters and the AF_TAG restore; while it is null every setter returns false.
     */
    public CaptureRequest.Builder captureRequestBuilder;
    /**
     * Assigned only in onConfigured and cleared by closeSession and resetCameraState;
     * setExpoCompValue refuses to work while it is null.
     */
    public CameraCaptureSession     captureSession;
    /**
     * The Surface handed over by startPreview2; this class releases it in closeSession or
     * resetCameraState.
     */
    private Surface                 previewSurface;


    /**
     * Written by startPreview2 from getSupportPixel and read back by applyPreviewSession on the
     * camera thread; null after resetCameraState.
     */
    public PreviewSize                      previewSize;


    /**
     * Set only when the constructor finds a matching camera id, so notifyObserver stays silent
     * after a constructor failure; the weak reference does not keep the caller alive.
     */
    public WeakReference<CameraCallback>    observerRef;

    public CameraCaptureSession.StateCallback mPreviewSessionObserver;
    /**
     * Reacts only to completed requests tagged with the string AF_TAG, and resubmits the builder
     * as a plain repeating request once such a request completes.
     */
    public CameraCaptureSession.CaptureCallback                 mCaptureCallback;
    /**
     * True when the device allows at least one AF metering region; expoSupported is the same test
     * for AE regions.
     */
    public boolean                          focusSupported;
    public boolean                          expoSupported;
    public Rect                         activeArraySize;
    /**
     *
     * 横屏左进 与竖屏的夹角 单位 度
     */
    public int                              rotation;
    /**
     * The device compensation range shrunk to 75% and truncated toward zero, so [-12, 12] becomes
     * [-9, 9] and [-3, 3] becomes [-2, 2]; it stays null when the device reports no range.
     */
    public Range<Integer>               expoRange;
    /**
     * Applied in onConfigured when non-zero; zero means a new session just turns AE_MODE_ON.
     */
    public int                              expoCompensation;
    /**
     * -1 until onOpened reads the maximum digital zoom, and set back to -1 by resetCameraState.
     */
    public float                      maxZoom = -1;
    public float                      zoomScale = 1;
    /**
     * When non-null, copied into SCALER_CROP_REGION of each new preview request.
     */
    public Rect                    cropRegion;

    /**
     * The fixed target of getSupportPixel, independent of the default width and height passed to
     * it.
     */
    public final PreviewSize defaultPreviewSize    = new PreviewSize(1280, 720);

    /**
     * 成员方法
     */

    public Camera2Controller(@NonNull Application application, int facing, CameraCallback observerCallback) {
        // Every callback is built before openCamera is called at the end, so the device can report
        // back at once on handler.
        mCameraStateObserver = new CameraDevice.StateCallback() {
            @Override
            public void onClosed(@NonNull CameraDevice device) {
                LogUtil.i(TAG, "CameraStateObserver -> onClosed() >>> ");
                super.onClosed(device);
            }

            @Override
            public void onDisconnected(@NonNull CameraDevice device) {
                LogUtil.i(TAG, "CameraStateObserver -> onDisconnected() >>> ");
                // Closes the device right away; reportFailure then notifies the observer and
                // queues closeSession.
                device.close();
                reportFailure();
            }

            @Override
            public void onError(@NonNull CameraDevice device, int error) {
                LogUtil.w(TAG, "CameraStateObserver -> onError() >>> error:" + error);
                device.close();
                reportFailure();
            }

            @Override
            @WorkerThread
            public void onOpened(@NonNull CameraDevice device) {
                LogUtil.i(TAG, "CameraStateObserver -> onOpened() >>> ");
                if (cameraManager == null) {
                    LogUtil.w(TAG, "CameraStateObserver -> onOpened() >>> CameraManager is null!");
                    reportFailure();
                    return;
                }
                // Stored before the lookups below, so isCameraOpen reports true from here on, even
                // if a later step fails.
                cameraDevice = device;
                try {
                    cameraCharacteristics = cameraManager.getCameraCharacteristics(device.getId());
                    if (cameraCharacteristics == null) {
                        LogUtil.w(TAG, "CameraStateObserver -> onOpened() >>> CameraCharacter is null!");
                        reportFailure();
                        return;
                    }
                    activeArraySize = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                    focusSupported = cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) > 0;
                    expoSupported = cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) > 0;
                    maxZoom = cameraCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
                    int orientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                    // camera id 0 is rotated by an extra 180 degrees
                    rotation = ((Camera2Controller.this.facing == 0 ? 2 : 0) * 90 + orientation) % 360;
                    Range<Integer> range = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
                    if (range != null) {
                        expoRange = new Range<>((int) (range.getLower() * 0.75F), (int) (range.getUpper() * 0.75F));
                    }
                    LogUtil.i(TAG, "CameraStateObserver -> onOpened() >>> Camera Detail:\nmActiveArraySize" + activeArraySize
                            + "\nfocus:" + focusSupported + ", expo:" + expoSupported
                            + "\norientation:" + orientation + ", rotation:" + rotation
                            + "\nsensor range:" + (expoRange != null ? expoRange.toString() : "null"));
                    // Returns at once so that only the exception paths reach the reportFailure
                    // below.
                    reportSuccess();
                    return;
                } catch (CameraAccessException e) {
                    LogUtil.e(TAG, "CameraStateObserver -> onOpened() >>> CameraAccessException while getting CameraState:" + e);
                } catch (IllegalArgumentException e) {
                    LogUtil.e(TAG, "CameraStateObserver -> onOpened() >>> IllegalArgumentException while getting CameraState:" + e);
                }
                reportFailure();
            }
        };

        mPreviewSessionObserver = new CameraCaptureSession.StateCallback() {
            @Override
            @WorkerThread
            public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                LogUtil.w(TAG, "mPreviewSessionObserver -> onConfigureFailed() >>> create session failed");
                reportFailure();
            }

            @Override
            @WorkerThread
            public void onConfigured(@NonNull CameraCaptureSession session) {
                LogUtil.i(TAG, "StateCallback -> onConfigured() >>> create session success");
                // Returns without reporting or storing the session when the camera thread is gone.
                if (!isThreadAlive()) {
                    LogUtil.w(TAG, "StateCallback -> onConfigured() >>> CameraThread is dead!");
                    return;
                }
                // Read once into a local, so the null check and every set below use the same
                // builder.
                CaptureRequest.Builder builder = captureRequestBuilder;
                if (builder == null) {
                    LogUtil.w(TAG, "StateCallback -> onConfigured() >>> CaptureRequest.Builder is null!");
                    reportFailure();
                    return;
                }
                // Stored before the AE setup because setExpoCompValue returns false while
                // captureSession is null.
                captureSession = session;
                try {
                    builder.set(CaptureRequest.JPEG_ORIENTATION, rotation);
                } catch (NullPointerException e) {
                    LogUtil.e(TAG, "StateCallback -> onConfigured() >>> NullPointerException while set Request Builder:" + e);
                    return;
                }
                builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
                // Applied only if the device lists continuous-video AF; otherwise the template's
                // AF mode stays.
                setAFMode(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
                if (expoCompensation != 0) {
                    // setExpoCompValue also turns AE_MODE_ON. If it fails, for example when the
                    // value lies outside expoRange, the template's AE mode stays and the result is
                    // only logged.
                    boolean result = setExpoCompValue(expoCompensation);
                    LogUtil.i(TAG, "StateCallback -> onConfigured() >>> had expo, extends:" + expoCompensation + ", set rst:" + result);
                } else {
                    setAEMode(CaptureRequest.CONTROL_AE_MODE_ON);
                }
                CaptureRequest request = builder.build();
                try {
                    // No capture callback is passed, so mCaptureCallback is not called for these
                    // frames.
                    session.setRepeatingRequest(request, null, handler);
                    LogUtil.i(TAG, "StateCallback -> onConfigured() >>> start repeatingRequest");
                    return;
                } catch (CameraAccessException e) {
                    LogUtil.e(TAG, "StateCallback -> onConfigured() >>> CameraAccessException while setRepeatingRequest:" + e);
                } catch (IllegalArgumentException e) {
                    LogUtil.e(TAG, "StateCallback -> onConfigured() >>> IllegalArgumentException while setRepeatingRequest:" + e);
                } catch (IllegalStateException e) {
                    LogUtil.e(TAG, "StateCallback -> onConfigured() >>> IllegalStateException while setRepeatingRequest:" + e);
                }
                reportFailure();
            }
        };

        mCaptureCallback = new CameraCaptureSession.CaptureCallback() {
            @Override
            @WorkerThread
            public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request,
                    @NonNull TotalCaptureResult result) {
                super.onCaptureCompleted(session, request, result);
                // Requests without this exact tag, including all plain preview frames, are
                // ignored.
                if (!"AF_TAG".equals(request.getTag())) {
                    return;
                }
                LogUtil.i(TAG, "CaptureCallback -> onCaptureCompleted() >>> manual focus/expo complete, restore session");
                if (!isThreadAlive()) {
                    LogUtil.w(TAG, "CaptureCallback -> onCaptureCompleted() >>> CameraThread is dead!");
                    return;
                }
                if (captureRequestBuilder == null || captureSession == null) {
                    LogUtil.w(TAG, "CaptureCallback -> onCaptureCompleted() >>> mRequestBuilder is null!");
                    return;
                }
                // Drops the one-shot AF trigger before the request is rebuilt, so the restored
                // repeating preview does not carry it.
                captureRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, null);
                try {
                    captureSession.setRepeatingRequest(captureRequestBuilder.build(), null, handler);
                    return;
                } catch (CameraAccessException e) {
                    LogUtil.e(TAG, "CaptureCallback -> onCaptureCompleted() >>> CameraAccessException while setRepeatingRequest:" + e);
                } catch (IllegalArgumentException e) {
                    LogUtil.e(TAG, "CaptureCallback -> onCaptureCompleted() >>> IllegalArgumentException while setRepeatingRequest:" + e);
                } catch (IllegalStateException e) {
                    LogUtil.e(TAG, "CaptureCallback -> onCaptureCompleted() >>> IllegalStateException while setRepeatingRequest:" + e);
                }
                reportFailure();
            }

            @Override
            @WorkerThread
            public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request,
                    @NonNull CaptureFailure failure) {
                super.onCaptureFailed(session, request, failure);
                LogUtil.w(TAG, "mCaptureCallback -> onCaptureFailed() >>> fail to capture, try to stop capture");
                // Any failed capture counts as a failure of the whole preview, and the session is
                // closed.
                reportFailure();
            }
        };

        cameraManager = (CameraManager) application.getSystemService(Context.CAMERA_SERVICE);

        LogUtil.i(TAG, "Camera2Impl() >>> facing:" + facing);
        if (cameraManager == null) {
            LogUtil.e(TAG, "Camera2Impl() >>> fail to get CameraManager");
            // observerRef is not set yet on this path, so constructor errors reach
            // observerCallback directly instead of going through notifyObserver.
            if (observerCallback != null) {
                observerCallback.onError(null);
            }
            return;
        }

        try {
            final String[] camIdLists = cameraManager.getCameraIdList();
            for (String cameraId : camIdLists) {
                // Treats facing as a camera id: facing 1 matches id "1", and a non-numeric id
                // never matches.
                if (!TextUtils.isEmpty(cameraId) && cameraId.equals(String.valueOf(facing))) {
                    LogUtil.i(TAG, "Camera2Impl() >>> find matched cameraId, start WorkThread, set observer, and invoke openCamera(), id:" + cameraId);
                    observerRef = new WeakReference<>(observerCallback);
                    // facing and observerRef are set before openCamera because onOpened reads
                    // facing for rotation and reports through observerRef.
                    this.facing = facing;
                    // Only the first match is opened; the outcome arrives later through
                    // mCameraStateObserver.
                    cameraManager.openCamera(cameraId, mCameraStateObserver, handler);
                    return;
                }
            }
        } catch (final CameraAccessException e) {
            LogUtil.e(TAG, "Camera2Impl() >>> CameraAccessException while get camera id lists or open camera:" + e);
            if (observerCallback != null) {
                observerCallback.onError(e);
            }
            return;

        } catch (IllegalArgumentException e) {
            LogUtil.e(TAG, "Camera2Impl() >>> IllegalArgumentException while get camera id lists or open camera:" + e);
            if (observerCallback != null) {
                observerCallback.onError(e);
            }
            return;
        } catch (final SecurityException e) {
            LogUtil.e(TAG, "Camera2Impl() >>> SecurityException while get camera id lists or open camera:" + e);
            if (observerCallback != null) {
                observerCallback.onError(e);
            }
            return;
        }

        // Reached when no id matches facing.
        LogUtil.e(TAG, "Camera2Impl() >>> didn't find matched facing CameraDevice");
        if (observerCallback != null) {
            observerCallback.onError(null);
        }
    }

    /**
     * 该方法用于判断是否全面支持Camera2特性
     *
     * @param application used to get CAMERA_SERVICE
     * @param facing camera id to look up
     * @return whether or not support
     */
    public static boolean isFullSupportCamera2(Application application, final int facing) {

        LogUtil.i(TAG, "isFullSupportCamera2() >>> facing:" + facing);
        if (application == null) {
            LogUtil.w(TAG, "isFullSupportCamera2() >>> Application is null");
            return false;
        }

        CameraManager cameraManager = (CameraManager) application.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);

        if (cameraManager == null) {
            LogUtil.w(TAG, "isFullSupportCamera2() >>> fail to get CameraManager");
            return false;
        }

        boolean isFullSupport = false;
        try {
            final String[] camIdLists = cameraManager.getCameraIdList();
            for (String cameraId : camIdLists) {
                // The loop does not break, so if the id repeats the last match decides the result.
                if (String.valueOf(facing).equals(cameraId)) {
                    LogUtil.i(TAG, "isFullSupportCamera2() >>> find matched facing:" + facing);
                    isFullSupport = isHardwareLevelSupported(cameraManager.getCameraCharacteristics(cameraId), CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
                }
            }
        } catch (CameraAccessException e) {
            LogUtil.e(TAG, "isFullSupportCamera2() >>> CameraAccessException while getCameraIdList:" + e);
        } catch (final SecurityException e) {
            LogUtil.e(TAG, "isFullSupportCamera2() >>> SecurityException while getCameraIdList:" + e);
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "isFullSupportCamera2() >>> RuntimeException while getCameraIdList:" + e);
        } catch (AssertionError e) {
            LogUtil.e(TAG, "isFullSupportCamera2() >>> AssertionError while getCameraIdList:" + e);
            return false;
        }
        LogUtil.i(TAG, "isFullSupportCamera2() >>> support rst:" + isFullSupport);
        return isFullSupport;
    }


    /**
     * Returns whether {@code cameraCharacteristics} supports {@code requiredLevel} or better.
     */
    public static boolean isHardwareLevelSupported(final CameraCharacteristics cameraCharacteristics, final int requiredLevel) {
        if (cameraCharacteristics == null) {
            return false;
        }
        // The framework constants are LIMITED 0, FULL 1, LEGACY 2, LEVEL_3 3 and EXTERNAL 4, so
        // LEGACY and EXTERNAL are handled apart before the numeric test. A LEVEL_3 device asked
        // for FULL passes (1 <= 3); a LIMITED device asked for FULL fails (1 > 0).
        final Integer supportedLevel = cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);

        if (supportedLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            return requiredLevel == supportedLevel;
        }
        if (supportedLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_EXTERNAL) {
            return requiredLevel == supportedLevel || requiredLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
        }
        return requiredLevel <= supportedLevel;
    }

    private void applyPreviewSession(Surface surface) {
        // Kept in the field so closeSession or resetCameraState can release it later; previewSize
        // was set by startPreview2 before this task was queued.
        previewSurface = surface;
        startPreviewOnWorker(surface, previewSize);

    }

    /**
     * Closes the session and releases its preview surface. The device and request builder are
     * kept, so a new preview can be started without reopening.
     */
    private void closeSession() {

        // The session is closed before the Surface it outputs to is released.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
            LogUtil.i(TAG, "stopPreview() >>> @CameraThread clear CameraCaptureSession");
        }
        if (previewSurface != null) {
            previewSurface.release();
            previewSurface = null;
        }
    }

    @Override
    public final boolean isCameraOpen() {
        return cameraDevice != null;
    }


    @Override
    public void releaseCamera2() {
        LogUtil.i(TAG, "releaseCamera() >>> ");
        // resetCameraState runs here on the calling thread, not through postTask, and before
        // releaseHandler2.
        resetCameraState();
        releaseHandler2();
    }

    public final void notifyObserver(boolean isSuccess) {
        LogUtil.i(TAG, "callback() >>> isSuccess:" + isSuccess);
        // Both a missing reference and a collected observer end the call after a log line, so a
        // notification can be lost silently.
        CameraCallback observer = observerRef == null ? null : observerRef.get();
        if (observerRef == null) {
            LogUtil.w(TAG, "callbackSuccess() >>> mWROuterObserver is null!");
            return;
        }

        if (observer == null) {
            LogUtil.w(TAG, "callback() >>> observer is null");
            return;
        }

        LogUtil.i(TAG, "callback() >>> callback success");
        if (isSuccess) {
            observer.onSuccess(2, 200);
        } else {
            observer.onError(null);
        }
    }

    public final void reportFailure() {
        // The observer hears about the failure first; stopPreview2 then only queues closeSession,
        // and the device stays open.
        notifyObserver(false);
        stopPreview2();
    }

    public final void reportSuccess() {
        notifyObserver(true);
    }

    @WorkerThread
    public final void resetCameraState() {
        LogUtil.i(TAG, "clearCameraState() >>> ");

        activeArraySize = null;
        focusSupported = false;
        expoSupported = false;
        rotation = 0;
        previewSize = null;
        expoRange = null;
        // Reset to zero so the next session starts with plain AE_MODE_ON.
        expoCompensation = 0;
        maxZoom = -1;
        zoomScale = 1;
        cropRegion = null;

        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
            LogUtil.i(TAG, "clearCameraState() >>> clear CameraDevice");
        }


        if (cameraCharacteristics != null) {
            cameraCharacteristics = null;
        }

        if (captureRequestBuilder != null) {
            captureRequestBuilder = null;
        }

        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
            LogUtil.i(TAG, "clearCameraState() >>> clear CameraCaptureSession");
        }
        if (previewSurface != null) {
            previewSurface.release();
            previewSurface = null;
        }

        LogUtil.i(TAG, "clearCameraState() >>> finish");
    }

    /**
     * Picks the supported YUV output size closest to 1280x720.
     *
     * @return never null
     * @throws IllegalArgumentException
     */
    @NonNull
    public final PreviewSize getSupportPixel(
            @SuppressWarnings("SameParameterValue") final boolean needMax,
            final int defaultWidth,
            final int defaultHeight
    ) throws IllegalArgumentException {

        // Falls back to the caller's size when no camera has been opened, or when needMax is false
        // or the device gives no stream map.
        if ( cameraCharacteristics == null) {
            LogUtil.w(TAG, "getSupportPixel() >>> fail to get CameraCharacter, use default pixel");
            return new PreviewSize(defaultWidth, defaultHeight);
        }

        StreamConfigurationMap configs = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

        if (!needMax || configs == null) {
            LogUtil.i(TAG, "getSupportPixel() >>> use default, is fail to get config:" + (configs == null));
            return new PreviewSize(defaultWidth, defaultHeight);
        }

        Size[] supportedSize = configs.getOutputSizes(ImageFormat.YUV_420_888);

        if ( supportedSize != null && supportedSize.length > 0) {
            // The caller's size survives only if every listed size is null.
            PreviewSize resultSize = new PreviewSize(defaultWidth, defaultHeight);
            int gap = Integer.MAX_VALUE;
            for (Size size : supportedSize) {
                if ( size == null) {
                    continue;
                }

                // An exact 1280x720 match returns the shared defaultPreviewSize instance at once.
                if (defaultPreviewSize.getWidth() == size.getWidth() && defaultPreviewSize.getHeight() == size.getHeight()) {
                    LogUtil.i(TAG, "getSupportPixel() >>> get accurate pixel:" + defaultPreviewSize.toString());
                    return defaultPreviewSize;
                }

                // Ranks by area difference. For sizes 1920x1080, 1280x960 and 640x480 against
                // 921,600 pixels, the gaps are 1,152,000, 307,200 and 614,400, so 1280x960 wins.
                // With strict < a tie keeps the earlier size.
                int temp = Math.abs(size.getWidth() * size.getHeight() - defaultPreviewSize.getWidth() * defaultPreviewSize.getHeight());
                if (temp < gap) {
                    resultSize = new PreviewSize(size.getWidth(), size.getHeight());
                    gap = temp;
                }
            }
            LogUtil.i(TAG, "getSupportPixel() >>> get nearest pixel:" + resultSize.toString());
            return resultSize;
        }

        return new PreviewSize(defaultWidth, defaultHeight);
    }

    public final boolean setAEMode(final int aeMode) {
        LogUtil.i(TAG, "setAEMode() >>> aeMode:" + aeMode);

        if ( cameraCharacteristics == null || captureRequestBuilder == null) {
            return false;
        }

        // The mode is set only if the device lists it. Only the builder changes, so the caller
        // must build and submit a new request for it to take effect.
        final int[] supportAppendMode = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);

        if ( supportAppendMode != null) {

            for (int mode : supportAppendMode) {
                if (mode == aeMode) {
                    captureRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, aeMode);
                    LogUtil.i(TAG, "setAEMode() >>> set " + aeMode + " success!");
                    return true;
                }
            }
        }

        return false;
    }

    public final boolean setAFMode(final int afMode) {
        LogUtil.i(TAG, "setAFMode() >>> afMode:" + afMode);

        if ( cameraCharacteristics == null || captureRequestBuilder == null) {
            return false;
        }

        // Same scheme as setAEMode, checked against the device's AF modes.
        final int[] focusMode = cameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);

        if ( focusMode != null) {
            for (int currentMode : focusMode) {
                if (currentMode == afMode) {
                    captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, afMode);
                    LogUtil.i(TAG, "setAFMode() >>> set " + afMode + " success!");
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * @return true is set success. false is not support
     */
    public final boolean setExpoCompValue(final int input) {

        if ( captureRequestBuilder == null || captureSession == null) {
            LogUtil.w(TAG, "setExpoCompValue() >>> request builder or session is null!");
            return false;
        } else if ( expoRange == null || !expoRange.contains(input)) {
            LogUtil.w(TAG, "setExpoCompValue() >>> invalid sensor input:" + input);
            return false;
        } else if ( !setAEMode(CaptureRequest.CONTROL_AE_MODE_ON)) {
            LogUtil.w(TAG, "setExpoCompValue() >>> fail to set CONTROL_AE_MODE_ON");
            return false;
        }

        LogUtil.i(TAG, "setExpoCompValue() >>> input:" + input);
        captureRequestBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, input);
        return true;
    }

    /**
     * start预览
     */
    @WorkerThread
    public final void startPreviewOnWorker(@NonNull final Surface previewSurface, @NonNull final PreviewSize previewSize) {

        // A missing device counts as a failure, but a dead camera thread returns silently.
        if (cameraDevice == null) {
            LogUtil.w(TAG, "startPreviewWT() >>> CameraDevice is null!");
            reportFailure();
            return;
        } else if (!isThreadAlive()) {
            LogUtil.w(TAG, "startPreviewWT() >>> CameraThread is dead!");
            return;
        }

        LogUtil.i(TAG, "startPreviewWT() >>> size:" + previewSize.toString());
        String exceptionType = "";
        try {
            // Replaces any earlier builder, so values set on the old builder are lost; cropRegion
            // is the only one re-applied here.
            captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);/*初始化一个预览请求builder，指定拍摄参数以及输出目标*/
            captureRequestBuilder.addTarget(previewSurface);/*往拍摄请求设定目标surface,*/

            if (cropRegion != null) {
                captureRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, cropRegion);
            }

            // Session creation is asynchronous; its result arrives in mPreviewSessionObserver,
            // which stores the session and starts the repeating request.
            cameraDevice.createCaptureSession(Arrays.asList(previewSurface), mPreviewSessionObserver, handler);/*设定后会调用StateCallback 的 onConfigured(CameraCaptureSession session)*/

            return;
        } catch (final CameraAccessException e) {
            exceptionType = "CameraAccessException";
        } catch (final IllegalArgumentException e) {
            exceptionType = "IllegalArgumentException";
        } catch (final IllegalStateException e) {
            exceptionType = "IllegalStateException";
        }

        LogUtil.e(TAG, "startPreviewWT() >>> " + exceptionType + " while create builder or session");
        reportFailure();
    }

    @Override
    @NonNull
    @UiThread
     public PreviewSize startPreview2(
        final SurfaceTexture texture,
        final boolean needMax,
        final int defaultWidth,
        final int defaultHeight,
        final boolean recordHint
    ) {

        LogUtil.i(TAG, "startPreview() >>> max:" + needMax + ", default(" + defaultWidth + "," + defaultHeight + "), recordHint:" + recordHint);

        // Shadows the field of the same name: this is the caller's size, returned when the texture
        // is null or a size lookup throws.
        final PreviewSize defaultPreviewSize = new PreviewSize(defaultWidth, defaultHeight);

        if ( texture == null) {
            LogUtil.w(TAG, "startPreview() >>> SurfaceTexture is null or CameraThread is dead!");
            return defaultPreviewSize;
        }

        try {
            previewSize = getSupportPixel(needMax, defaultWidth, defaultHeight);
            // Sizes the texture's buffers to the chosen camera output size before the Surface is
            // built on it.
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            final Surface surface = new Surface(texture);

            // The return value of postTask is logged, and the surface is released if the task was
            // not posted. previewSize is returned even if the task was not posted.
            final boolean posted = postTask(() -> applyPreviewSession(surface));
            LogUtil.i(TAG, "startPreview() >>> try to post startPreview 2 CameraThread, rst:" + posted);
            if (!posted) {
                surface.release();
            }
            return previewSize;
        } catch (IllegalArgumentException e) {
            // getSupportPixel can throw this, and the caller then receives its own default size.
            LogUtil.e(TAG, "startPreview() >>> IllegalArgumentException while getSupportPixel:" + e);
        }

        return defaultPreviewSize;
    }

    @Override
    @AnyThread
    public boolean stopPreview2() {
        LogUtil.i(TAG, "stopPreview() >>> post clearCameraState 2 CameraThread");

        // Returns whether closeSession was queued. The device and request builder are kept, so a
        // later startPreview2 can reuse them without reopening.
        return postTask(this::closeSession);
    }

}
