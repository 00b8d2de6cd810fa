package camera2;

import android.graphics.Point;

/** Gives the camera's preview size, which PreviewFrameDispatcher hands on with each frame. */
public interface PreviewSizeProvider {
    Point getPreviewSize();
}
