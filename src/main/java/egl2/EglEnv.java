/*
 * Owns one EGL display, config, surface and context for OpenGL ES through the EGL10 API. init must
 * run first: it sets up the default display and picks a config, trying ES3 then falling back to
 * ES2. It then creates a window or pbuffer surface and a context, checks that they can be bound,
 * and unbinds them. makeCurrent later binds them to whichever thread calls it, and release tears
 * them down; both do nothing while initialized is false.
 */
package egl2;

import android.opengl.EGL14;

import androidx.annotation.Nullable;

import com.lordaren.lib_gpuimage.util.LogUtil;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * 管理EGL的环境，即显示设备、EGL上下文等
 */
public class EglEnv {
    public EGL10 egl;
    public EGLConfig config;
    public EGLContext context;
    public EGLSurface surface;
    public EGLDisplay display;
    public boolean initialized = false;

    /**
     * Calls EGL twice: the first call, with a null array, only counts the configs that match RGBA
     * 8888 with 8-bit depth and stencil, and the second fills an array of exactly that size. With
     * no match the array is empty and null is returned, which init uses to fall back from ES3 to
     * ES2 or to fail.
     */
    public final EGLConfig chooseConfig(int version) {
        EGLConfig result = null;
        int[] num_configs = new int[1];
        int[] configSpec = {
                EGL10.EGL_RENDERABLE_TYPE,
                version == 2 ? 0x4 : 0x40,  // EGL_OPENGL_ES2_BIT 或 EGL_OPENGL_ES3_BIT_KHR

                EGL10.EGL_RED_SIZE, 8,// 颜色容器中红色位的大小
                EGL10.EGL_GREEN_SIZE, 8,// 颜色容器中绿色位的大小
                EGL10.EGL_BLUE_SIZE, 8,// 颜色容器中蓝色位的大小

                EGL10.EGL_ALPHA_SIZE, 8,// 透明部分，颜色容器中透明度的位数信息
                EGL10.EGL_DEPTH_SIZE, 8,// 深度缓冲区的位数
                EGL10.EGL_STENCIL_SIZE, 8,// 模板缓冲区的位数

                EGL10.EGL_NONE};

        egl.eglChooseConfig(display, configSpec, null, 0, num_configs);
        EGLConfig[] configs = new EGLConfig[num_configs[0]];

        egl.eglChooseConfig(display, configSpec, configs, configs.length, num_configs);
        // 选择第一个合适的渲染Config，没有合适的Config时返回null
        if (configs.length > 0) {
            result = configs[0];
        }
        return result;
    }

    /**
     * Unbinds first, then destroys the surface and context and terminates the display. initialized
     * becomes false, so a second release, or a later makeCurrent, returns at once.
     */
    public void release() {
        if (!initialized) {
            return;
        }
        // step 1、解绑当前上下文
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        // step 2、销毁egl surface
        egl.eglDestroySurface(display, surface);
        surface = null;
        // step 3、销毁egl 上下文
        egl.eglDestroyContext(display, context);
        context = null;

        egl.eglTerminate(display);
        display = null;

        egl = null;
        initialized = false;
    }

    public EGLContext getContext() {
        return context;
    }

    /**
     * A null sharedContext becomes EGL_NO_CONTEXT, so nothing is shared. A null or EGL_NO_CONTEXT
     * result from context creation is only logged, and execution goes on to the bind check.
     */
    public void init(@Nullable EGLContext sharedContext, @Nullable Object nativeWindow, boolean useGles3) throws RuntimeException {
        sharedContext = sharedContext != null ? sharedContext : EGL10.EGL_NO_CONTEXT;
        egl = (EGL10) EGLContext.getEGL();
        display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        int version[] = new int[2];
        // step 2、初始化默认显示设备
        if (!egl.eglInitialize(display, version)) {
            LogUtil.error("EGLEnv", "init eglDisplay failed");
            throw new RuntimeException("init eglDisplay failed");
        }
        int target_version = 2;
        if (useGles3) {
            target_version = 3;
            config = chooseConfig(3);
            if (config == null) {
                LogUtil.warn("EGLEnv", "not support openGL ES3");
                target_version = 2;
                config = chooseConfig(2);
            }
        } else {
            config = chooseConfig(2);
        }
        // step 3、配置参数
        if (config == null) {
            LogUtil.error("EGLEnv", "init eglConfig failed");
            throw new RuntimeException("init eglConfig failed");
        }
        // step 4、创建渲染的Surface
        // 有窗口时创建窗口Surface，否则创建离屏的Pbuffer Surface
        surface = nativeWindow != null ? egl.eglCreateWindowSurface(display, config, nativeWindow, new int[]{
                EGL10.EGL_NONE}) : egl.eglCreatePbufferSurface(display, config, new int[] {
                EGL10.EGL_WIDTH, 100,
                EGL10.EGL_HEIGHT, 100,
                EGL10.EGL_NONE});
        // step 5、创建上下文
        int contextAttrs[] = new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, target_version, EGL10.EGL_NONE};
        // target_version is 3 only when ES3 was asked for and an ES3 config was found, so the
        // requested client version matches the chosen config.
        context = egl.eglCreateContext(display, config, sharedContext, contextAttrs);
        if (context == null) {
            LogUtil.error("EGLEnv", "null eglContext");
        }
        if (context == egl.EGL_NO_CONTEXT) {
            LogUtil.error("EGLEnv", "EGL_NO_CONTEXT");
        }
        // This is set before the bind check, so if that check throws, release still destroys what
        // was created.
        initialized = true;
        // step 6、将context绑定到当前线程和surface
        if (!egl.eglMakeCurrent(display, surface, surface, context)) {
            LogUtil.error("EGLEnv", "init eglContext failed");
            throw new RuntimeException("init eglContext failed");
        }
        //调用完 eglMakeCurrent()成功后，我们就将EGLContext与当前线程以及EGLSurface 绑定
        // step 7、解绑当前线程的context
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
    }

    /**
     * Binds to the calling thread, because an EGL context is current per thread; returns false
     * before init or after release.
     */
    public boolean makeCurrent() {
        if (!initialized) {
            return false;
        }
        return egl.eglMakeCurrent(display, surface, surface, context);
    }
}
