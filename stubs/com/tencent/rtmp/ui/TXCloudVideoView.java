// Stand-in for the TRTC/live SDK's video view (Tencent's real-time video SDK can't be had): a plain
// container that a room's video would render into; it keeps the GL context it is handed.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private Object openGLContext;
    private String userId;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOpenGLContext(Object eglContext) {
        openGLContext = eglContext;
    }

    public Object getOpenGLContext() {
        return openGLContext;
    }

    /** The room user whose video this view shows. */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
