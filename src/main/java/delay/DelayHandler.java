/*
 * Keeps one debouncing timer per string key: obtain returns the shared instance for a key,
 * setAction stores the callback, and each schedule call cancels any pending timer and starts a new
 * one, so the action fires delayMillis after the last call. When tickTimeMs is positive, a stream
 * of calls still fires once that many milliseconds have passed since the first unfired call. One
 * static lock guards the handler map and every handler's timer fields. All methods but setAction
 * and the constructor first test a bit in SwordSwitches.switches23 and, when SwordProxy reports
 * the call supported, return its result instead of running the body.
 */
package delay;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 延迟处理器
 * <pre>
 * 由{@link DelayHandler#obtain(String, long)}获取延迟处理器：key相同的延迟处理器是相同的实例。
 * 用法说明：
 * DelayHandler.obtain("id", 3000).setAction(new DelayAction(){
 *     onFire(objects){
 *          //Do something
 *     }
 * }).schedule();
 * </pre>
 */
public class DelayHandler {
    /**
     * Created lazily by getHandlers and volatile so its unlocked null check sees a fully built
     * map; no shown method removes entries.
     */
    public static volatile Map<String, DelayHandler> handlers;
    public static final Object lock = new Object();

    public final long delayMillis;
    public final String key;
    public DelayAction action;
    public TimerTask timerTask;
    public Timer timer;
    /** 首次调度的时间，执行Action后重置 */
    public volatile long lastTickTime;
    /** 执行Action的时间间隔 */
    public int tickTimeMs;

    public DelayHandler(String key, long delayMillis) {
        this.key = key;
        this.delayMillis = delayMillis;
    }
    /**
     * 获取对象实例，不存在时创建实例
     * @param key       要获取的实例的key
     * @param delayMillis  延迟的毫秒数
     * @return key对应的实例
     */
    public static DelayHandler obtain(String key, long delayMillis) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[251] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{key, delayMillis}, null, 54816);
            if (result.isSupported) {
                return (DelayHandler) result.result;
            }
        }
        // A repeated key returns the existing handler unchanged: obtain("id", 3000) then
        // obtain("id", 500) gives one instance with a 3000 ms delay.
        handlers = getHandlers();
        DelayHandler handler;
        // Lookup and insert share the lock, so threads obtaining the same new key concurrently get
        // a single instance.
        synchronized (lock){
            handler = handlers.get(key);
            if(handler == null){
                LogUtil.d("DelayHandler", "create, new.");
                handler = new DelayHandler(key, delayMillis);
                handlers.put(key, handler);
            }
        }
        return handler;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, DelayHandler> getHandlers() {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[243] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 54745);
            if (result.isSupported) {
                return (Map<String, DelayHandler>) result.result;
            }
        }
        // Double-checked creation: the second null test under the lock stops two threads from each
        // installing a map.
        if(handlers == null){
            synchronized (lock){
                if(handlers == null){
                    handlers = new HashMap<String, DelayHandler>();
                }
            }
        }
        return handlers;
    }


    /**
     * 设置事件
     * @param action 将要调用的事件
     * @return 自身
     */
    public DelayHandler setAction(final DelayAction action){
        this.action = action;
        return this;
    }

    /**
     * 移除事件引用
     */
    public void clearAction(){
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[244] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54760).isSupported) {
            return;
        }
        // Taken under the lock so it cannot interleave with schedule replacing the timer.
        synchronized (lock) {
            action = null;
            cancelTimers();
        }
    }
    /**
     * 触发本身的Action，并重置首次调度时间
     */
    public final void invokeAction(Object[] objects) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[248] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(objects, this, 54791).isSupported) {
            return;
        }
        // Reads the field once, so a clearAction between the check and the call cannot cause a
        // null dereference.
        DelayAction action = this.action;
        if (action != null) {
            action.onFire(objects);
            // Reset only when an action actually ran, opening a new tick window at the next
            // schedule.
            lastTickTime = 0;
        }
    }

    /**
     * 执行延期动作
     */
    public void schedule(final Object...args) {
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[246] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(args, this, 54773).isSupported) {
            return;
        }
        synchronized (lock) {
            if (lastTickTime == 0) {
                lastTickTime = System.currentTimeMillis();
            }
            // Every call restarts the delay: with 3000 ms, calls at t=0 and t=2000 fire at t=5000.
            cancelTimers();
            // With tickTimeMs 5000 and calls every 2000 ms from t=0, the call at t=6000 sees 6000
            // >= 5000 and fires at once on the caller's thread while the lock is held.
            if(tickTimeMs > 0 && (System.currentTimeMillis() - lastTickTime) >= tickTimeMs){
                LogUtil.v("DelayHandler", "delayHandler[" + key + "] fireAction on tick time.");
                invokeAction(args);
                return;
            }

            // cancelTimers just set timerTask to null, so each schedule builds a fresh task
            // capturing this call's args.
            if(timerTask == null) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        byte[] switches = SwordSwitches.switches23;
                        if (switches != null && (switches[239] >> 1 & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 54714).isSupported) {
                            return;
                        }
                        synchronized (lock) {
                            // Clears the fields only if this task is still current; if a later
                            // schedule already replaced it, the newer timer keeps running and this
                            // run still fires.
                            if (timerTask == this) {
                                cancelTimers();
                            }
                        }
                        LogUtil.v("DelayHandler", "delayHandler[" + key + "] fireAction.");
                        // Runs on the Timer thread outside the lock.
                        invokeAction(args);
                    }
                };
            }

            if(timer == null){
                // Each schedule creates a new Timer with its own thread; cancelTimers ends it.
                timer = new Timer();
            }
            if(timer != null){
                if(timerTask != null){
                    // A task never handed to a timer reports 0; a positive value means it was
                    // scheduled before, and Timer.schedule would throw IllegalStateException, so
                    // that case is only logged.
                    long scheduleTime = timerTask.scheduledExecutionTime();
                    if(scheduleTime > 0){
                        LogUtil.e("DelayHandler", "timerTask already executed, time -> " + scheduleTime);
                    } else {
                        timer.schedule(timerTask, delayMillis);
                    }
                }else{
                    LogUtil.e("DelayHandler", "this.timerTask is null.");
                }
            }
        }
    }

    /**
     * 取消计时器，但事件依然有效。
     */
    public void cancelTimers(){
        byte[] switches23 = SwordSwitches.switches23;
        if (switches23 != null && (switches23[250] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 54801).isSupported) {
            return;
        }
        // Not synchronized itself; schedule, clearAction and the timer task call it while holding
        // the lock.
        if(timerTask != null){
            timerTask.cancel();
            timerTask = null;
        }

        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }
}
