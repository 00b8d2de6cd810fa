/*
 * Forwards a camera preview frame to a handler as one message carrying the preview size and the
 * frame bytes. setHandler must be called before a frame arrives. The handler is cleared after
 * sending, so each setHandler call yields at most one message. When oneShot is false, the camera's
 * preview callback is removed on the first frame.
 */
package camera2;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

public final class PreviewFrameDispatcher
        implements Camera.PreviewCallback {

    public final PreviewSizeProvider sizeProvider;
    public final boolean oneShot;
    public Handler handler;
    public int messageWhat;

    public PreviewFrameDispatcher(PreviewSizeProvider sizeProvider, boolean oneShot) {
        this.sizeProvider = sizeProvider;
        this.oneShot = oneShot;
    }

    public void setHandler(Handler handler, int messageWhat) {
        this.handler = handler;
        this.messageWhat = messageWhat;
    }

    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[0] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{bytes, camera}, this, 2401).isSupported) {
            return;
        }
        Point point = sizeProvider.getPreviewSize();
        if (!oneShot) {
            camera.setPreviewCallback(null);
        }
        if (handler != null) {
            // arg1 is the preview width and arg2 the height, read from the size provider when the
            // frame arrives; obj is the raw frame buffer.
            Message message = handler.obtainMessage(messageWhat, point.x, point.y, bytes);
            message.sendToTarget();
            handler = null;
        }
    }

}
