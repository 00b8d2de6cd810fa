/*
 * Schedules and shows first-recharge popups in a live room by chaining event-bus events, server
 * requests and delayed main-thread messages. After register(), a TimestampHolder event supplies
 * the activity id and, the first time, creates the RoomActiveBusiness and requests the popup
 * config. If RoomActiveConfig's display count allows, the listener's reply posts one delayed
 * message per popup time. Each message re-requests the config with checkRechargeValid set, and
 * that second reply shows the popup through the FirstRechargeView. A completed recharge triggers a
 * delayed refreshPopup, and release() drops pending messages and the view.
 */
package com.ralroza.module_partylive_common.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.event.RechargeCompleteEvent;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.JsonUtils;
import com.lordaren.base.util.ToastUtils;
import com.ralroza.module_partylive_common.recharge.RoomActiveBusiness;
import com.ralroza.module_partylive_common.recharge.RoomActiveConfig;
import com.ralroza.module_partylive_common.recharge.RoomFirstRechargeActiveRequest;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.live.model.TimestampHolder;
import eventbus.dispatch.EventBusFacade;
import galrevex.GetFirstRechargePopupConfigRsp;

public class FirstRechargeManager {

    private static final String TAG = "FirstRechargeManager";

    public RoomActiveBusiness business;

    public FirstRechargeView view;
    public Handler handler;
    /**
     * Taken from the latest TimestampHolder event; until one arrives it is null and scheduled show
     * messages do nothing.
     */
    public Long activityId;

    /**
     * Implemented by the UI that owns the popup; it is set through setView and cleared by release,
     * so every call to it is guarded against null.
     */
    public interface FirstRechargeView {
        void showPopup(GetFirstRechargePopupConfigRsp popupConfigRsp, int index);

        void refreshPopup();
    }

    public FirstRechargeManager() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                byte[] switches = SwordSwitches.switches13;
                if (switches != null && ((switches[268] >> 7) & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(msg, this, 30952);
                    if (result.isSupported) {
                        return;
                    }
                }
                switch (msg.what) {
                    // FIRST_RECHARGE_SHOW_MSG
                    case 1115: {
                        // Fires once per entry of vctPopupTime; arg1 carries the popup's 1-based
                        // index, which the new request keeps so that handleCheckRechargeValid can
                        // pass it to showPopup.
                        LogUtil.d(TAG, "FIRST_RECHARGE_SHOW_MSG uActivityId=" + activityId);
                        if (business != null && activityId != null) {
                            business.getRoomFirstRechargeActive(activityId, msg.arg1, true, new WeakReference<>(listener));
                        }
                        break;
                    }
                    // recharge completed, delayed refresh
                    case 1116: {
                        if (view != null) {
                            view.refreshPopup();
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirstRechargeEvent(TimestampHolder timestampHolder) {
        byte[] switches = SwordSwitches.switches13;
        if (switches == null || ((switches[274] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(timestampHolder, this, 30996).isSupported) {
            // activityId is updated on every event, but the initial request only runs while
            // business is null, that is, on the first event after construction; later events only
            // change the id used by pending show messages.
            this.activityId = timestampHolder.timestamp;
            if (business == null) {
                LogUtil.d(TAG, "onFirstRechargeEvent uActivityId=" + activityId);
                business = new RoomActiveBusiness();
                // Initial request with index 1 and checkRechargeValid false, so its reply takes
                // the scheduling branch of onFirstRechargeResult rather than showing a popup.
                business.getRoomFirstRechargeActive(activityId, 1, false, new WeakReference<>(listener));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeCompleteEvent(RechargeCompleteEvent event) {
        byte[] swordSwitches = SwordSwitches.switches13;
        if (swordSwitches == null || ((swordSwitches[276] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(event, this, 31012).isSupported) {
            LogUtil.d(TAG, "onRechargeCompleteEvent code=" + event.code);
            if (handler != null) {
                // The refresh is posted as message 1116 after 3000 ms; release() removes it if it
                // runs first.
                handler.sendEmptyMessageDelayed(1116,
                        3000L);
            }
        }
    }

    public void register() {
        byte[] swordSwitches = SwordSwitches.switches13;
        if (swordSwitches == null || ((swordSwitches[271] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 30976).isSupported) {
            // Must be called for the two @Subscribe handlers to receive events; pair it with
            // unregister to stop them.
            EventBusFacade.register(this);
        }
    }

    public void unregister() {
        byte[] switches = SwordSwitches.switches13;
        if (switches == null || ((switches[272] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 30980).isSupported) {
            EventBusFacade.unregister(this);
        }
    }

    public void release() {
        byte[] switches = SwordSwitches.switches13;
        if (switches == null || ((switches[273] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 30986).isSupported) {
            if (handler != null) {
                // Passing null removes every pending show and refresh message, so no popup is
                // scheduled after release; the view is cleared so that later replies reach no UI.
                handler.removeCallbacksAndMessages(null);
            }
            view = null;
        }
    }

    public void setView(FirstRechargeView view) {
        this.view = view;
    }

    public final void postDelayedMessage(GetFirstRechargePopupConfigRsp configRsp, long delay, int index) {
        byte[] switches = SwordSwitches.switches13;
        if (switches == null || ((switches[270] >> 3) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{configRsp, Long.valueOf(delay),
                Integer.valueOf(index)}, this, 30964).isSupported) {
            // 延时发送显示充值弹框的消息
            Message msg = Message.obtain();
            msg.what = 1115;
            msg.obj = configRsp;
            msg.arg1 = index;
            handler.sendMessageDelayed(msg, delay);
        }
    }

    /**
     * Shared by both kinds of request and handed over wrapped in a WeakReference; since it is a
     * field of this manager, it stays reachable as long as the manager does.
     */
    public RoomFirstRechargeActiveRequest.FirstRechargeListener listener = new RoomFirstRechargeActiveRequest.FirstRechargeListener() {

        @Override
        public void onFirstRechargeResult(GetFirstRechargePopupConfigRsp configRsp,
                RoomFirstRechargeActiveRequest request) {
            byte[] switches = SwordSwitches.switches13;
            if (switches != null && ((switches[270] >> 4) & 1) > 0) {
                Object[] args = new Object[2];
                args[0] = configRsp;
                args[1] = request;
                if (SwordProxy.proxyMoreArgs(args, this, 30965).isSupported) {
                    return;
                }
            }
            LogUtil.d(TAG, "onFirstRechargeResult configRsp=" + JsonUtils.toJsonQuietly(configRsp));
            if (configRsp != null && configRsp.bCondition) {
                if (request.checkRechargeValid) {
                    // Second-stage reply: it is moved onto the main thread so that showPopup runs
                    // there, whatever thread delivered the reply.
                    ToastUtils.runOnMainThread(() -> handleCheckRechargeValid(request, configRsp));
                } else {
                    // The display limit is checked against the persisted per-account count before
                    // scheduling, so no message is posted once the limit for the current window is
                    // reached.
                    if (RoomActiveConfig.hasNextFirstRechargeCount(configRsp.uMaxDisplayTimes)) {
                        if (configRsp.vctPopupTime != null && !configRsp.vctPopupTime.isEmpty()) {
                            int index = 1;
                            for (Long time : configRsp.vctPopupTime) {
                                // Times are in seconds; for example, vctPopupTime [10, 60] posts
                                // index 1 after 10000 ms and index 2 after 60000 ms, both counted
                                // from this reply.
                                postDelayedMessage(configRsp, time * 1000L, index++);
                            }
                        }
                    } else {
                        LogUtil.d(TAG, "hasNextFirstRechargeCount false");
                    }
                }
            } else {
                LogUtil.d(TAG, "configRsp is null or bCondition false");
            }
        }

        private void handleCheckRechargeValid(RoomFirstRechargeActiveRequest request,
                GetFirstRechargePopupConfigRsp configRsp) {
            byte[] switches = SwordSwitches.switches13;
            if (switches == null || ((switches[272] >> 5) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{request, configRsp}, this, 30982).isSupported) {
                int index = request.index;
                LogUtil.d(TAG,
                        "handleFirstChargeData checkRechargeValid index=" + index);
                if (view != null) {
                    view.showPopup(configRsp, index);
                }
            }
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            byte[] switches = SwordSwitches.switches13;
            if (switches == null || ((switches[269] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(errMsg, this, 30957).isSupported) {
                LogUtil.d(TAG, "sendErrorMessage errMsg=" + errMsg);
            }
        }
    };
}
