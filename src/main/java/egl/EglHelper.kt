/*
 * Wraps the EGL10 calls needed to render OpenGL ES 2 onto a native window. initialize must run
 * first: it sets up the default display, picks a config and creates a context, then stores egl,
 * display, context and config together. createSurface builds a window surface and makes the
 * context current on it, after which swapBuffers presents frames. releaseSurface unbinds and
 * destroys that surface, destroySurface wraps it with logging, and finish destroys the context.
 * Calls made without that state either log and return false or throw RuntimeException.
 */
package egl

import android.opengl.EGL14
import com.tencent.component.utils.LogUtil
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.egl.EGLSurface

class EglHelper {

    companion object EglHelperCompanion {
        private const val TAG = "EGLHelper"
    }

    var egl: EGL10? = null
    var display: EGLDisplay? = null
    var context: EGLContext? = null
    var config: EGLConfig? = null
    var surface: EGLSurface? = null

    /**
     * Calls eglChooseConfig twice. The first call passes a null array to learn how many configs
     * match 8-bit red, green and blue with zero depth, stencil and alpha and ES 2 rendering. The
     * second call fetches that many, and the first is returned, so 5 matches returns configs[0].
     */
    fun chooseConfig(egl: EGL10, display: EGLDisplay): EGLConfig {
        // 通过 eglChooseConfig 获取目标配置的数量
        // Gets the number of target configurations by eglChooseConfig
        val attributes = intArrayOf(
            EGL10.EGL_DEPTH_SIZE,
            0,
            EGL10.EGL_STENCIL_SIZE,
            0,
            EGL10.EGL_RED_SIZE,
            8,
            EGL10.EGL_GREEN_SIZE,
            8,
            EGL10.EGL_BLUE_SIZE,
            8,
            EGL10.EGL_ALPHA_SIZE,
            0,
            EGL10.EGL_RENDERABLE_TYPE,
            EGL14.EGL_OPENGL_ES2_BIT,
            EGL10.EGL_NONE
        )
        val nums = IntArray(1)
        if (!egl.eglChooseConfig(display, attributes, null, 0, nums)) {
            throw IllegalArgumentException("eglChooseConfig failed")
        }

        // 通过 eglChooseConfig 获取目标配置
        // Gets the target configuration by eglChooseConfig
        val numConfigs = nums[0]
        if (numConfigs <= 0) {
            throw IllegalArgumentException("No configs match configSpec")
        }
        val configs = Array<EGLConfig?>(numConfigs) { null }
        if (!egl.eglChooseConfig(display, attributes, configs, numConfigs, nums)) {
            throw IllegalArgumentException("No config chosen")
        }

        return configs[0]!!
    }

    /**
     * Returns false instead of throwing when egl is unset, when surface creation fails, or when
     * the context cannot be made current. The previous surface is released first, so after a
     * failure no surface remains.
     */
    fun createSurface(nativeWindow: Any): Boolean {
        val eglLocal = this.egl
        if (eglLocal == null) {
            LogUtil.w(TAG, "egl not initialize")
            return false
        }

        // 检查上下文和显示器是否已正确创建
        // Checks if the context and display are correctly created
        val eglDisplay = this.display ?: throw RuntimeException("eglDisplay not initialize")
        val eglContext = this.context ?: throw RuntimeException("eglContext not initialize")
        val eglConfig = this.config ?: throw RuntimeException("eglConfig not initialize")

        // 销毁现有的渲染表面（如果有）
        // destroy the existing rendering surface if any
        releaseSurface()

        // 创建渲染表面
        // create the rendering surface
        var eglSurface: EGLSurface? = null
        // An IllegalArgumentException here is only logged, which leaves eglSurface null so the
        // check below treats it like any failed creation.
        try {
            eglSurface =
                eglLocal.eglCreateWindowSurface(eglDisplay, eglConfig, nativeWindow, null)
        } catch (ex: IllegalArgumentException) {
            // 不抛出该异常，只记录日志
            // The exception is logged, not rethrown
            LogUtil.e(TAG, "eglCreateWindowSurface", ex)
        }
        // eglGetError is read right away so it reports this failed call, and any code other than
        // EGL_BAD_NATIVE_WINDOW is logged in hexadecimal.
        if (eglSurface == null || eglSurface == EGL10.EGL_NO_SURFACE) {
            val error = eglLocal.eglGetError()
            val messageCode = if (error == EGL10.EGL_BAD_NATIVE_WINDOW) {
                "createSurface returned EGL_BAD_NATIVE_WINDOW"
            } else {
                "createSurface returned 0x${error.toString(16)}"
            }
            LogUtil.w(TAG, messageCode)
            return false
        }

        // 关联当前上下文到渲染表面
        // set the current context to the rendering surface
        if (!eglLocal.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            val error = eglLocal.eglGetError().toString(16)
            LogUtil.w(TAG, "eglMakeCurrent failed: 0x${error}")
            // The new surface is destroyed here because this.surface has not been assigned yet, so
            // releaseSurface would not reach it.
            eglLocal.eglDestroySurface(eglDisplay, eglSurface)
            return false
        }

        LogUtil.w(TAG, "createSurface success")
        this.surface = eglSurface
        return true
    }

    /**
     * Does nothing unless egl, context and display are all set, and a failed destroy is only
     * logged; the fields are not cleared afterwards.
     */
    fun destroyContext() {
        if (this.egl != null && this.context != null && this.display != null) {
            if (!egl!!.eglDestroyContext(display, context)) {
                val error = egl!!.eglGetError().toString(16)
                LogUtil.w(TAG, "eglDestroyContext failed: 0x${error}")
            }
        }
    }

    /**
     * Catches the RuntimeException that releaseSurface throws when egl or display is unset, so
     * this can be called before initialize.
     */
    fun destroySurface() {
        try {
            LogUtil.i(TAG, "destroySurface")
            // 销毁现有的渲染表面（如果有）
            // destroy the existing rendering surface if any
            releaseSurface()
        } catch (e: Exception) {
            LogUtil.e(TAG, "destroySurface failed.", e)
            e.printStackTrace()
        }
    }

    // 释放渲染表面
    // release the rendering surface
    fun releaseSurface() {
        // These checks run before the surface test, so this throws if initialize has not run, even
        // when there is no surface.
        val eglLocal = this.egl ?: throw RuntimeException("egl not initialize")
        val eglDisplay = this.display ?: throw RuntimeException("eglDisplay not initialize")
        val eglSurface = this.surface
        // The context is unbound before the surface is destroyed so that the surface is no longer
        // current; surface is cleared on every path that gets past the checks above.
        if (eglSurface != null && eglSurface != EGL10.EGL_NO_SURFACE) {
            // 解绑定
            // set the current context and the rendering surface to NO_CONTEXT and NO_SURFACE
            // unbind
            eglLocal.eglMakeCurrent(eglDisplay,
                    EGL10.EGL_NO_SURFACE,
                    EGL10.EGL_NO_SURFACE,
                    EGL10.EGL_NO_CONTEXT)

            // 释放
            // release
            eglLocal.eglDestroySurface(eglDisplay, eglSurface)
        }
        this.surface = null
    }

    fun finish() {
        val id = Thread.currentThread().id
        LogUtil.i(TAG, "finish, tid=$id")
        destroyContext()
    }

    fun initialize() {
        // 获取 OpenGL ES 上下文
        // gets gl context
        val egl = EGLContext.getEGL() as EGL10
        val display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
        if (display == EGL10.EGL_NO_DISPLAY) {
            throw RuntimeException("eglGetDisplay failed")
        }

        // 初始化 EGL 显示器
        // init egl display
        val version = IntArray(2)
        if (!egl.eglInitialize(display, version)) {
            throw RuntimeException("eglInitialize failed")
        }
        LogUtil.i(TAG, "egl initialize, version: ${version[0]}.${version[1]}")

        // 选择配置
        // choose config
        val config = chooseConfig(egl, display)

        // 创建上下文
        // create gl context
        // but do not make it current
        val contextAttrs = intArrayOf(
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL10.EGL_NONE
        )
        // Passing EGL_NO_CONTEXT means no shared context, and client version 2 matches the ES2 bit
        // requested in chooseConfig.
        val context = egl.eglCreateContext(
                display, config,
                EGL10.EGL_NO_CONTEXT, contextAttrs
        )

        if (context == null || context == EGL10.EGL_NO_CONTEXT) {
            throw RuntimeException("eglCreateContext failed")
        }

        // Fields are assigned only after every step succeeds, so a throw earlier leaves any
        // previous values in place.
        this.egl = egl
        this.display = display
        this.context = context
        this.config = config
    }

    // 渲染并显示
    // render and present
    fun swapBuffers(): Int {
        val eglLocal = this.egl ?: throw RuntimeException("egl not initialize")
        val eglDisplay = this.display ?: throw RuntimeException("eglDisplay not initialize")
        val eglSurface = this.surface ?: throw RuntimeException("eglSurface not initialize")
        // Returns EGL_SUCCESS or the error code from a failed swap, so callers compare the result
        // with EGL10 constants; a missing surface still throws.
        return if (!eglLocal.eglSwapBuffers(eglDisplay, eglSurface)) {
            eglLocal.eglGetError()
        } else {
            EGL10.EGL_SUCCESS
        }
    }
}
