package camera;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import androidx.annotation.WorkerThread;

import com.tencent.component.utils.LogUtil;

/**
 * 功能描述：<br/>
 *     camera 基类，camera 操作在 CameraThread 线程中执行
 *
 */
public abstract class BaseCamera {

    public final String threadName = "CameraThread";

    /**
     * The Handler thread.
     */
    public HandlerThread handlerThread;
    /**
     * The Handler.
     */
    public Handler handler;

    /**
     * The camera facing.
     */
    public int facing;

    /**
     * Instantiates a new Camera base.
     *
     */
    public BaseCamera() {
        initHandler2();
        LogUtil.i("ICamera", "ICamera() >>> initHandler().invoke");
    }

    /**
     * 启动 CameraThread 并创建其 Handler
     *
     */
    public final void initHandler2() {
        LogUtil.i("ICamera", "initHandler() >>> ");

        // Reuses a live thread, so repeated calls never start a second one; a dead or missing
        // thread is replaced.
        if (handlerThread != null && handler != null && handlerThread.isAlive()) {
            LogUtil.i("ICamera", "initHandler() >>> CameraThread is already exists");
            return;
        }

        handlerThread = new HandlerThread(threadName);
        handlerThread.start();
        // The handler is bound to CameraThread's looper, so every posted task runs there in the
        // order it was posted.
        handler = new Handler(handlerThread.getLooper());
        LogUtil.i("ICamera", "initHandler() >>> start CameraThread");
    }

    /**
     * Is running boolean.
     *
     * @return the boolean
     */
    public boolean isThreadAlive() {
        return handlerThread != null && handlerThread.isAlive() && handler != null;
    }

    /**
     * Post.
     *
     * @param runnable the runnable
     */
    public boolean postTask(Runnable runnable) {
        // After releaseHandler2 sets the handler to null, posts are dropped and false is returned.
        Handler h = handler;
        if (!isThreadAlive() || h == null) {
            LogUtil.w("ICamera", "post() >>> CameraThread is dead");
            return false;
        }

        h.post(runnable);
        LogUtil.i("ICamera", "post() >>> done");
        return true;
    }

    /**
     * Gets parameters.
     *
     * @return the parameters
     */
    public Camera.Parameters getParameters() {
        // The base version has no parameters, so callers using the base type must handle null.
        return null;
    }

    /**
     * 释放camera及线程
     */
    public abstract void releaseCamera2();

    /**
     * 释放Handler并清除其中待处理的任务
     */
    @WorkerThread
    public void releaseHandler2() {
        LogUtil.i("ICamera", "releaseHandler() >>> ");

        if (handler != null) {
            // Drops every queued task; they never run.
            handler.removeCallbacksAndMessages(null);
            handler = null;
            LogUtil.i("ICamera", "releaseHandler() >>> clear all pending posts of callbacks and sent messages");
        }

        if (handlerThread != null) {
            // Does not wait. A task that is already running still finishes on CameraThread after
            // this returns.
            handlerThread.quitSafely();
            handlerThread = null;

            LogUtil.i("ICamera", "releaseHandler() >>> quit thread");
        }
    }

    /**
     * 设置fps
     *
     * @param fps the fps
     * @return the int
     */
    public abstract int setFps(int fps);

    /**
     * 设置预览大小
     *
     * @param width  the width
     * @param height the height
     * @return the int [ ]
     */
    public abstract int[] setPreviewSize(int width, int height);

    /**
     * 预览拍摄
     *
     * @param surface the surface
     * @param maxSize a boolean indicating whether to select the max preview size
     * @param defWidth the default preview width
     * @param defHeight the default preview height
     * @param setRecordMode a boolean indicating whether to set the record mode
     */
    public abstract PreviewSize startPreview2(SurfaceTexture surface, boolean maxSize, int defWidth,
                                          int defHeight, boolean setRecordMode);

    /**
     * 暂停预览
     */
    public abstract boolean stopPreview2();

    public abstract boolean isCameraOpen();

    /**
     * Preview size
     */
    public class PreviewSize {
        public int width;
        public int height;

        /**
         * Inner non-static class, so each instance is tied to an enclosing BaseCamera.
         */
        public PreviewSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public final int getWidth() {
            return width;
        }

        public final int getHeight() {
            return height;
        }
    }
}
