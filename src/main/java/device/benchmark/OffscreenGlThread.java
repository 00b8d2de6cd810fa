/*
 * Runs its target with an OpenGL ES 2 context current, backed by a 1x1 offscreen pbuffer, so GL
 * queries work without a window. run sets up EGL through EglHelper, runs the target, and releases
 * the EGL state afterwards even if the target throws. Exceptions from setup, the target or release
 * are printed and the thread simply ends. EglHelper keeps the display, config, context and surface
 * between initEgl and releaseEgl. Its initialized flag makes repeated calls to either method do
 * nothing.
 */
package device.benchmark;

import android.opengl.EGL14;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class OffscreenGlThread extends Thread {

    public OffscreenGlThread(Runnable target) {
        super(target);
    }

    @Override
    public void run() {
        EglHelper eglHelper = new EglHelper(1, 1, null);
        try {
            // If setup throws, for example when no config matches, the target never runs and
            // GpuBenchmark receives no result.
            eglHelper.initEgl();
            try {
                super.run();
            } finally {
                // Runs even if the target throws; the exception is only printed.
                eglHelper.releaseEgl();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class EglHelper {
        public final int width;
        public final int height;

        /**
         * contextArg is the context to share objects with, or null for none. sharedContext holds
         * the context actually created in initEgl.
         */
        public final EGLContext contextArg;
        public EGLContext sharedContext;
        public EGL10 egl;
        public EGLConfig[] configs;
        public EGLConfig config;
        public EGLSurface surface;

        public EGLDisplay display;
        public boolean initialized = false;

        public EglHelper(int width, int height, EGLContext sharedContext) {
            this.width = width;
            this.height = height;
            this.contextArg = sharedContext;
        }

        public final EGLConfig chooseConfig() {
            // The attributes request RGBA 8888 with no depth or stencil buffer, renderable with
            // OpenGL ES 2.
            int[] attributes = {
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
                8,
                EGL10.EGL_RENDERABLE_TYPE,
                EGL14.EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
            };
            int[] numConfig = new int[1];
            // The first call, with a null array, only counts the matching configs. The second call
            // fills an array of exactly that size.
            if (!egl.eglChooseConfig(display, attributes, null, 0, numConfig)) {
                throw new IllegalArgumentException("eglChooseConfig failed");
            }

            int numConfigs = numConfig[0];
            if (numConfigs <= 0) {
                throw new IllegalArgumentException("No configs match configSpec");
            }

            configs = new EGLConfig[numConfigs];
            if (!egl.eglChooseConfig(display, attributes, configs, numConfigs, numConfig)) {
                throw new IllegalArgumentException("No config chosen");
            }

            // The first config in the order EGL returned is used.
            return configs[0];
        }

        /** Creates an OpenGL ES 2 context bound to a pbuffer surface on the current thread. */
        public synchronized void initEgl() {
            if (initialized) {
                return;
            }
            int[] versions = new int[2];
            int[] attributes = {
                EGL10.EGL_WIDTH, width,
                EGL10.EGL_HEIGHT, height,
                EGL10.EGL_NONE
            };

            egl = (EGL10) EGLContext.getEGL();
            display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            egl.eglInitialize(display, versions);
            config = chooseConfig();
            // Client version 2 matches the ES 2 renderable bit requested in chooseConfig.
            int[] attr = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
            sharedContext = egl.eglCreateContext(
                    display, config, (this.contextArg == null ? EGL10.EGL_NO_CONTEXT : this.contextArg), attr);
            surface = egl.eglCreatePbufferSurface(display, config, attributes);
            // This binds the context to the calling thread, so initEgl has to run on the thread
            // that issues the GL calls, as OffscreenGlThread.run does.
            egl.eglMakeCurrent(display, surface, surface, sharedContext);
            initialized = true;
        }

        public synchronized void releaseEgl() {
            if (!initialized) {
                return;
            }
            // The context is unbound before the surface and context are destroyed and the display
            // is terminated. Nulling the fields and clearing the flag lets a later initEgl build
            // everything fresh.
            egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            egl.eglDestroySurface(display, surface);
            egl.eglDestroyContext(display, sharedContext);
            egl.eglTerminate(display);

            egl = null;
            display = null;
            configs = null;
            config = null;
            sharedContext = null;
            surface = null;
            initialized = false;
        }
    }
}
