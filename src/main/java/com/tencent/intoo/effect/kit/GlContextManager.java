/*
 * Sets up a GLSurfaceView for GLES 2 with continuous rendering, keeps the EGL context across
 * pause, and installs a renderer that forwards surface events to a GlSurfaceListener. Tasks passed
 * to queueRunnable wait in a concurrent queue. They run on the GL thread just before each drawn
 * frame, ahead of the listener's frame callback. In continuous mode the first few frames neither
 * run tasks nor draw.
 */
package com.tencent.intoo.effect.kit;

import android.graphics.PixelFormat;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GlContextManager {

    public final ConcurrentLinkedQueue<Runnable> taskQueue = new ConcurrentLinkedQueue<>();
    public final GLSurfaceView glView;
    public final GlSurfaceListener callback;

    public interface GlSurfaceListener {
        void onSurfaceCreated2();
        void onSurfaceChanged2(int width, int height);
        void onDrawFrame2();

        void glRelease();
    }

    public GlContextManager(GLSurfaceView glView, GlSurfaceListener callback) {
        this.glView = glView;
        this.callback = callback;
        setupGlView();
    }

    /**
     * Called from the constructor. The client version and config chooser must be set before
     * setRenderer, and the render mode only after it, as GLSurfaceView requires.
     */
    public void setupGlView() {
        glView.setEGLContextClientVersion(2);
        // Asks for 8-bit red, green and blue with zero bits of alpha, depth and stencil.
        glView.setEGLConfigChooser(8, 8, 8, 0, 0, 0);
        glView.setRenderer(new GLSurfaceView.Renderer() {

            // Counts onDrawFrame calls, and only in continuous mode, since the || short-circuits
            // otherwise.
            public final AtomicInteger drawCount = new AtomicInteger(0);

            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                // The listener sets up its GL state before this first clear.
                callback.onSurfaceCreated2();
                GLES20.glClearColor(0f, 0f, 0f, 1.0f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                callback.onSurfaceChanged2(width, height);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                // in continuous mode the first few frames are skipped
                if (glView.getRenderMode() != GLSurfaceView.RENDERMODE_CONTINUOUSLY || drawCount.getAndIncrement() > 5) {
                    // getAndIncrement returns 0 through 5 on the first six continuous frames, so
                    // those are skipped and work starts on the seventh. Queued tasks run before
                    // the frame callback, so the frame sees their effects.
                    drainQueue();
                    callback.onDrawFrame2();
                }
            }
        });
        glView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        glView.setPreserveEGLContextOnPause(true);
        glView.getHolder().setFormat(PixelFormat.RGBA_8888);
    }

    /**
     * Tasks queued while the queue is draining run in the same pass. poll can still return null,
     * so that case is checked.
     */
    public void drainQueue() {
        while (!taskQueue.isEmpty()) {
            Runnable runnable = taskQueue.poll();
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * A null task is ignored rather than queued.
     */
    public void queueRunnable(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        taskQueue.add(runnable);
    }

    /**
     * Queues the listener's glRelease to run at the next drawn frame; without a listener it does
     * nothing.
     */
    public void release4() {
        if (callback != null) {
            queueRunnable(callback::glRelease);
        }
    }

}
