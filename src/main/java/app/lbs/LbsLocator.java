/*
 * Gets a location fix from the Tencent map SDK and hands it to every caller queued while a
 * detection runs. Callers go through locateWithTimeout, which lazily creates the shared singleton
 * and location manager, queues the callback and, if not already detecting, submits startDetect to
 * a single-thread pool. startDetect registers for updates on the main looper and schedules a
 * one-shot timer. Whichever comes first, onLocationChanged or the timer's flushTimeoutCallbacks,
 * calls stopDetect and drains the queue, so each queued callback is polled once and gets
 * onCallback, onError or onTimeout. Most methods first test a bit of SwordSwitches.switches20 and
 * return early when SwordProxy reports the call as supported.
 */
package app.lbs;

import android.content.Context;
import android.os.Looper;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

import taskpool.TaskExecutor;
import app.location2.GeoPoint;
import app.location2.LocationFix;
import app.location.GpsHelper;
import app.location3.PoiInfoCallback;
import app.location3.RequestCallback;
import base.ErrorListener;
import detail.DetailBusiness;
import pelvinix.GPS;
import app.audio.GlobalRuntime;

/**
 * 定位器，单例
 */
public class LbsLocator implements TencentLocationListener {

    /**
     * Created lazily under the class lock in locateWithTimeout; volatile so other threads see the
     * published object.
     */
    public static volatile LbsLocator instance;
    public static volatile TencentLocationManager locationManager;

    /**
     * Callers waiting on the current detection. It is filled from caller threads and drained on
     * the main looper or the timer thread, hence the concurrent queue.
     */
    public Queue<RequestCallback> pendingCallbacks = new ConcurrentLinkedQueue<>();
    /**
     * Written under startDetect's lock and in stopDetect, but read without a lock by isDetecting,
     * so it is volatile.
     */
    public volatile boolean detecting;

    /**
     * Both are recreated on each start because stopDetect cancels and nulls them, and a cancelled
     * Timer or TimerTask cannot be scheduled again.
     */
    public Timer timer;
    public TimerTask timerTask;

    public static LbsLocator getInstance() {
        return instance;
    }

    public static void locate(final RequestCallback callback, Context context) {
        byte[] switches = SwordSwitches.switches20;
        if (switches != null && ((switches[45] >> 5) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{callback, context}, null, 45966).isSupported) {
            return;
        }
        // The default timeout is 10 * 1000 ms, i.e. 10 seconds.
        locateWithTimeout(callback, context, 10 * 1000);
    }

    /**
     * 获取经纬度步骤
     * 1.如果TencentLocationManager不存在，重新获取一下，存在的话，清空所有的回调，然后将TencentLocationManager和当前的回调this一起注册
     * 2.确认是否地图在检测状态，如果不是，则通过异步方式，startDetectDelayed
     * <p/>
     * 地图sdk中的事件通知步骤
     * 1. locationManager 启动后，定时启动检测，识别到GPS会回调
     * 2. 当获取到GPS后，通过地图的回调，通知业务层，并且同时清空定时
     * 3. 当没有获取到GPS后，地图的回调无法通知业务层，所以在这里直接控制定时器到时间后，直接通知业务层超时
     *
     * @param timeout:从这里传入定时器的时间
     *
     */
    public static void locateWithTimeout(final RequestCallback callback, Context context, final long timeout) {
        byte[] switches = SwordSwitches.switches20;
        if (switches != null && ((switches[44] >> 6) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{callback, context, timeout}, null, 45959).isSupported) {
            return;
        }
        // Double-checked locking; the volatile fields make the object built inside the lock
        // visible to threads that skip it.
        if (null == instance) {
            synchronized (LbsLocator.class) {
                if (null == instance) {
                    instance = new LbsLocator();
                }
            }
        }

        if (null == locationManager) {
            synchronized (LbsLocator.class) {
                if (null == locationManager) {
                    locationManager = TencentLocationManager.getInstance(context);
                }
            }
        }

        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        // detecting is only set later on the pool thread, so two quick callers may both submit a
        // start job. The synchronized !detecting check in startDetect lets only the first one
        // register.
        if (!instance.isDetecting()) {
            locationManager.removeUpdates(instance);    // 如果某个地图实例已经注册了，先清理之前的监听器
            KaraokeProvider.getSingleThreadPool().submit(new TaskExecutor.Job<Object>() {
                @Override
                public Object run(TaskExecutor.Token token) {
                    byte[] switches = SwordSwitches.switches20;
                    if (switches != null && ((switches[41] >> 2) & 1) > 0) {
                        SwordProxyResult proxyResult = SwordProxy.proxyOneArg(token, this, 45931);
                        if (proxyResult.isSupported) {
                            return proxyResult.result;
                        }
                    }
                    LbsLocator.startDetectDelayed(LbsLocator.getInstance(), timeout);
                    return null;
                }
            });
        }
        // The callback is queued even when a detection is already running, so a late caller shares
        // that detection's result or its timeout.
        instance.addCallback(callback);
    }

    public static void locateForPoi(final WeakReference<PoiInfoCallback> callbackRef, Context context) {
        byte[] switches = SwordSwitches.switches20;
        if (switches != null && ((switches[46] >> 2) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{callbackRef, context}, null, 45971).isSupported) {
            return;
        }

        // Without a reference there is nobody to report to, so no location is requested.
        if (callbackRef == null) {
            return;
        }

        RequestCallback callback = new RequestCallback() {

            public final void requestPoiDetail(LocationFix locationFix) {
                byte[] switches = SwordSwitches.switches20;
                if (switches != null && ((switches[44] >> 1) & 1) > 0
                        && SwordProxy.proxyOneArg(locationFix, this, 45954).isSupported) {
                    return;
                }

                // The weak reference is passed on as is; the third argument is an empty string.
                DetailBusiness.getInstance().requestDetail(callbackRef, locationFix, "");
            }

            @Override
            public void onCallback(GeoPoint geoPoint) {
                byte[] switches = SwordSwitches.switches20;
                if (switches != null && ((switches[41] >> 7) & 1) > 0
                        && SwordProxy.proxyOneArg(geoPoint, this, 45936).isSupported) {
                    return;
                }

                GPS gps = new GPS();
                gps.fLon = geoPoint.getLongitude();
                gps.fLat = geoPoint.getLatitude();
                gps.eType = 0;
                LogUtil.d("LBS", "IPOICallback onCallback fLon=" + geoPoint.getLongitude() + ", fLat=" + geoPoint.getLatitude());

                // A 0,0 fix is treated as missing and replaced by the cached GPS when there is
                // one; otherwise 0,0 is sent on.
                if (gps.fLat == 0 && gps.fLon == 0) {
                    torlevex.GPS savedGps = GpsHelper.Companion.getCachedGps();
                    if (savedGps != null) {
                        gps.fLat = savedGps.fLat;
                        gps.fLon = savedGps.fLon;
                    }
                }

                LocationFix locationFix = new LocationFix();
                locationFix.gps = gps;
                // The int cast drops any fractional part of the accuracy.
                locationFix.accuracy = (int) geoPoint.getAccuracy();

                requestPoiDetail(locationFix);
            }

            @Override
            public void onError(int code, String msg) {
                // Errors are only logged; the POI caller is sent no message on this path.
                byte[] switches = SwordSwitches.switches20;
                if (switches != null && ((switches[43] >> 0) & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{code, msg}, this, 45945).isSupported) {
                    return;
                }
                LogUtil.w("LBS", "IPOICallback onError code=" + code + ", msg=" + msg);
            }

            @Override
            public void onTimeout() {
                byte[] switches = SwordSwitches.switches20;
                if (switches != null && ((switches[43] >> 3) & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 45948).isSupported) {
                    return;
                }

                LogUtil.w("LBS", "IPOICallback onTimeout");
                // If the referent has been collected, the timeout is dropped without a message.
                // The referent is used here as an ErrorListener.
                ErrorListener listener = callbackRef.get();
                if (listener != null) {
                    listener.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.checking_GPS_timeout));
                }
            }
        };

        // Uses locate's 10-second default timeout.
        locate(callback, context);
    }

    public final void addCallback(RequestCallback callback) {
        byte[] switches = SwordSwitches.switches20;
        if (switches != null && ((switches[46] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(callback, this, 45975).isSupported) {
            return;
        }
        pendingCallbacks.add(callback);
    }

    public final boolean isDetecting() {
        return detecting;
    }

    public static void notifyTimeouts(LbsLocator instance) {
        // Static bridge called by the timer task, which runs on the Timer's own thread.
        instance.flushTimeoutCallbacks();
    }

    public final void flushTimeoutCallbacks() {
        byte[] switches = SwordSwitches.switches20;
        if (switches != null && ((switches[44] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 45953).isSupported) {
            return;
        }
        // Stopping first removes the SDK listener and cancels the timer, so neither path fires
        // again for this detection while the queue drains.
        stopDetect();
        while (!pendingCallbacks.isEmpty()) {
            RequestCallback callback = pendingCallbacks.poll();
            if (callback != null) {
                callback.onTimeout();
            }
        }
    }

    public static void startDetectDelayed(LbsLocator lbsLocator, long timeout) {
        // Calls startDetect straight away on the calling thread; any delay comes only from running
        // on the pool.
        lbsLocator.startDetect(timeout);
    }

    public final synchronized void startDetect(final long timeout) {
        byte[] switches = SwordSwitches.switches20;
        if (switches != null && ((switches[47] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(timeout, this, 45979).isSupported) {
            return;
        }
        // One SDK registration and one timer per detection cycle; repeated starts before
        // stopDetect do nothing.
        if (!detecting) {
            try {
                // Updates are requested every 1000 ms, but the first onLocationChanged stops
                // detection, so only one result is used.
                TencentLocationRequest request = TencentLocationRequest.create()
                        .setRequestLevel(0)
                        .setAllowGPS(true)
                        .setIndoorLocationMode(true)
                        .setInterval(1000);

                // The listener is called on the main looper, so onLocationChanged runs on the main
                // thread.
                locationManager.requestLocationUpdates(request, instance, Looper.getMainLooper());
            } catch (Exception e) {
                LogUtil.e("LBS", "start map sdk Exception.", e);
            } catch (Error e) {
                LogUtil.e("LBS", "start map sdk error.", e);
            }

            // Set even when the request above threw, so the timer still runs and queued callers
            // get onTimeout instead of waiting forever.
            detecting = true;

            if (timer == null) {
                timer = new Timer();
            }

            if (timerTask == null) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        LbsLocator.notifyTimeouts(LbsLocator.getInstance());
                    }
                };
            }
            // One-shot run after timeout ms, e.g. 10000 when reached through locate.
            timer.schedule(timerTask, timeout);

            LogUtil.i("LBS", "detect start.");
        }
    }

    public final void stopDetect() {
        byte[] switches = SwordSwitches.switches20;
        if (switches != null && ((switches[47] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 45981).isSupported) {
            return;
        }

        // A failing removeUpdates is only logged, so the state reset and timer cancel below still
        // run.
        try {
            locationManager.removeUpdates(instance);
        } catch (Exception e) {
            LogUtil.w("LBS", "removeUpdates failed", e);
        }

        detecting = false;

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        LogUtil.i("LBS", "detect stop.");
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        byte[] switches = SwordSwitches.switches20;
        if (switches != null && ((switches[42] >> 7) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{location, error, reason}, this, 45944).isSupported) {
            return;
        }

        // One fix or error serves every queued callback, so the listener and timer are removed
        // before the drain.
        stopDetect();// 停止检测器

        while (!pendingCallbacks.isEmpty()) {
            RequestCallback callback = pendingCallbacks.poll();
            if (callback != null) {
                // The same error code and location apply to all callbacks drained in this loop.
                if (error == TencentLocation.ERROR_OK) {

                    LogUtil.i("LBS", "location changed to : " + location);

                    GeoPoint coordinate = new GeoPoint();
                    // With a null location the GeoPoint is passed on exactly as constructed.
                    if (location != null) {
                        coordinate.setLatitude(location.getLatitude());
                        coordinate.setLongitude(location.getLongitude());
                        coordinate.setAccuracy(location.getAccuracy());
                    }

                    callback.onCallback(coordinate);
                } else {
                    LogUtil.e("LBS", "location changed occur error : " + error + ", reason : " + reason);
                    callback.onError(error, reason);
                }
            } else {
                LogUtil.w("LBS", "onLocationChanged -> call back is null");
            }
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

}
