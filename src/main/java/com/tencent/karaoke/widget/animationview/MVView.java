package com.tencent.karaoke.widget.animationview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import mvcallback.MVCallBack;
import app.photowall.BaseLayer;

public class MVView extends View {
    public static String TAG = "MVView";
    public Paint paint;
    public static int totalTime = 0;

    public RefreshTask refreshTask = null;
    public long lastTime = 0;

    public volatile int visibleTime = 0;

    public volatile Boolean paused = false;
    public static int interval = 20;// 20ms

    public final ArrayList<BaseLayer> listeners = new ArrayList<>();
    public MVCallBack callBack = null;

    public static int getTotalTime() {
        return totalTime;
    }

    public static int getInterval() {
        return interval;
    }

    public void addListener(BaseLayer listener) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[85] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(listener, this, 48683).isSupported) {
            return;
        }

        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void setCallBack(MVCallBack callback) {
        this.callBack = callback;
    }

    public void clearListeners() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[86] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 48693).isSupported) {
            return;
        }

        synchronized (listeners) {
            listeners.clear();
        }
    }

    public static class RefreshTask implements Runnable {

        public volatile boolean scheduled = false;
        public final WeakReference<MVView> viewRef;

        public RefreshTask(MVView lrcView) {
            this.viewRef = new WeakReference<>(lrcView);
        }

        public void schedule() {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[80] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 48646).isSupported) {
                return;
            }

            if (!scheduled) {
                scheduled = true;
                if (viewRef != null && viewRef.get() != null) {
                    viewRef.get().post(this);
                }
            }
        }

        public void cancel() {
            scheduled = false;
        }

        @Override
        public void run() {
            byte[] switches21 = SwordSwitches.switches21;
            if (switches21 != null && (switches21[82] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 48657).isSupported) {
                return;
            }

            if (viewRef != null && viewRef.get() != null) {
                MVCallBack cb = viewRef.get().getCallBack();
                if (cb != null) {
                    cb.onRefresh(MVView.getTotalTime());
                }

                viewRef.get().postInvalidate();
                if (scheduled) {
                    viewRef.get().postDelayed(this, MVView.getInterval());
                }
            }
        }
    }

    public MVCallBack getCallBack() {
        return callBack;
    }

    public MVView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MVView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[83] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 48671).isSupported) {
            return;
        }

        paint = new Paint();
        paint.setTextSize(36);
        paint.setARGB(255, 255, 255, 255);
        paint.setTextAlign(Paint.Align.LEFT);
        refreshTask = new RefreshTask(this);
    }

    public boolean isIdle() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[88] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 48707);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }

        synchronized (listeners) {
            return listeners.isEmpty();
        }
    }

    public void pause() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[90] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 48723).isSupported) {
            return;
        }

        LogUtil.e(TAG, "pause");
        refreshTask.cancel();
    }

    public void resume() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[89] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 48716).isSupported) {
            return;
        }

        LogUtil.d(TAG, "resume");
        synchronized (listeners) {
            lastTime = 0;
        }
        refreshTask.schedule();
    }

    public void stop() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[90] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 48727).isSupported) {
            return;
        }

        LogUtil.e(TAG, "stop");
        pause();
        totalTime = 0;
        synchronized (listeners) {
            for (BaseLayer layer : listeners) {
                layer.handleFlag('\u0004');
            }
        }
    }

    public void setPaused(boolean pause) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[92] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(pause, this, 48740).isSupported) {
            return;
        }

        paused = !pause;
    }

    public void setVisibleTime(int visibleTime) {
        this.visibleTime = visibleTime;
    }

    @Override
    public void onDetachedFromWindow() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[94] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 48754).isSupported) {
            return;
        }

        super.onDetachedFromWindow();
        LogUtil.d(TAG, "onDetachedFromWindow");
        if (needStopWhenDetached) {
            if (null != refreshTask) {
                removeCallbacks(refreshTask);
            }
        }
        stop();
    }

    @Override
    public void onDraw(Canvas canvas) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[93] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(canvas, this, 48746).isSupported) {
            return;
        }

        long startTime = SystemClock.elapsedRealtime();

        synchronized (listeners) {
            long currentTime = SystemClock.elapsedRealtime();

            if (lastTime == 0) {
                lastTime = currentTime;
            }

            totalTime += (currentTime - lastTime);
            if (paused) {
                visibleTime += (currentTime - lastTime);// 已播放的累计时间
            }
            lastTime = currentTime;
            for (BaseLayer layer : listeners) {
                layer.draw(canvas, totalTime, visibleTime);
            }
        }
    }

    public void setInterval(int interval1) {
        MVView.interval = interval1;
    }

    public boolean needStopWhenDetached = true;

    /**
     * 在onDetachedFromWindow中是否需要调用{@link #removeCallbacks(Runnable)}移除刷新任务。
     */
    public void setNeedStopWhenDetachedFromWindow(boolean needStopWhenDetached) {
        this.needStopWhenDetached = needStopWhenDetached;
    }

    /**
     * isIdle, addListener, pause and resume under the names the social playlist row calls them:
     * a view with no layer needs its interval and layer, reset pauses it, start runs it again.
     */
    public boolean needsInit() {
        return isIdle();
    }

    public void setRenderer(BaseLayer layer) {
        addListener(layer);
    }

    public void reset() {
        pause();
    }

    public void start() {
        resume();
    }
}
