/*
 * Carries the container view, Android context and an untyped EGL context for video rendering
 * callbacks; any of the three may be null.
 */
package rtc.data

import android.content.Context
import android.view.ViewGroup

/**
 * 回调视频渲染上下文
 */
class RenderContext(
    val containerView: ViewGroup? = null,
    val context: Context? = null,
    val eglContext: Any? = null//EGLContext
    ) {
        override fun toString(): String {
            return "TMERTCRenderContext(containerView=$containerView, context=$context, eglContext=$eglContext)"
        }
}
