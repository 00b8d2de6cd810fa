package camera2;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.tencent.component.utils.LogUtil;

import java.io.IOException;

/**
 * The code scanner's camera: opens the back camera into the preview surface, hands single preview
 * frames to a handler, and gives a frame's luminance to the decoder.
 */
public final class CameraManager2 implements PreviewSizeProvider {
    private static final String TAG = "CameraManager2";
    private static CameraManager2 instance;

    private final Context context;
    private Camera camera;
    private boolean previewing;
    private int previewWidth;
    private int previewHeight;
    /** Hands a preview frame to the handler that asked for it; the camera calls it once a request. */
    private final PreviewFrameDispatcher previewCallback = new PreviewFrameDispatcher(this, true);

    private CameraManager2(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new CameraManager2(context.getApplicationContext());
        }
    }

    public static synchronized CameraManager2 get() {
        return instance;
    }

    /** Opens the camera (once) and shows its preview in holder's surface. */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                throw new IOException("camera can not be opened", e);
            }
            if (camera == null) {
                throw new IOException("no back camera");
            }
        }
        camera.setPreviewDisplay(holder);
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewWidth = size.width;
        previewHeight = size.height;
        LogUtil.i(TAG, "openDriver, preview " + previewWidth + "x" + previewHeight);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /** The next preview frame goes to handler as message what (arg1 width, arg2 height, obj the YUV data). */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && previewing) {
            previewCallback.setHandler(handler, what);
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    @Override
    public Point getPreviewSize() {
        return new Point(previewWidth, previewHeight);
    }

    /** The luminance of a whole NV21 preview frame. */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    }
}
