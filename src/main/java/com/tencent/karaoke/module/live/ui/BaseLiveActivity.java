/*
 * Keeps a static, ordered list of weak references to the live-room activities opened while a
 * static live-mode flag is on, and uses that list as the lock for every change to the list or the
 * flag. Creating a LiveActivity turns the mode on and calls LiveController.setSEnabled(false);
 * activities created while the mode is on are appended and remember their index. Destroying the
 * LiveActivity or an unlisted activity turns the mode off and re-enables the controller, and
 * finishAllActivity finishes every listed activity at once. While the mode is on, onResume and
 * onPause register a network listener and keep the screen on. The listener shows a mobile-data tip
 * or a no-network toast, or restarts playback, depending on how the network type changed.
 */
package com.tencent.karaoke.module.live.ui;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.base.os.info.NetworkType;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController;
import com.tencent.karaoke.module.live.business.LiveController;
import com.tencent.karaoke.util.WindowUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.lordaren.base.util.ActivityCallbacks;
import com.lordaren.base.util.AppUtils;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.live.transition.LiveFlowTipService;
import live.exit.LiveExitRoomService;

import ui.network.NoWifiDialog;

import app.ralroza.switches.NetworkState2;
import app.ralroza.switches.NetworkStateListener;
import app.ralroza.switches.NetworkUtil;

public class BaseLiveActivity extends KtvContainerActivity implements ActivityCallbacks.AppStatusChangedListener {
    private static final String TAG = "BaseLiveActivity";
    /**
     * Shared by all instances; written inside the liveActivities lock, but IsLiveRunning, onResume
     * and onPause read it without that lock.
     */
    public static boolean liveMode = false;
    /**
     * Entries are appended in creation order, so the newest is last; a collected referent makes
     * get() return null, which every loop checks.
     */
    public static ArrayList<WeakReference<BaseLiveActivity>> liveActivities = new ArrayList<>();
    /**
     * Stays -1 for an activity that was never appended, and onForeground and onDestroy use -1 to
     * skip such activities; it is not updated when earlier entries are removed.
     */
    public int activityIndex = -1;
    /**
     * Records whether onResume really registered the listener, so onPause unregisters only then,
     * even if liveMode changed in between.
     */
    private boolean mNetworkListenerRegistered = false;

    public static boolean IsLiveRunning() {
        return liveMode;
    }

    /**
     * 方法简要：关闭所有子界面
     */
    public static void finishAllActivity() {
        byte[] switches8 = SwordSwitches.switches8;
        // When this switch bit is set and the proxy reports the call as supported, the method
        // returns before its own body runs; every method below starts with the same check on its
        // own bit and id.
        if (switches8 != null && (switches8[151] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, null, 18014).isSupported) {
            return;
        }

        synchronized (liveActivities) {
            // Runs from the newest entry to the oldest. finish() only schedules destruction, so
            // each onDestroy runs after the clear below and takes its not-in-list path.
            for (int i = liveActivities.size() - 1; i >= 0; i--) {
                WeakReference<BaseLiveActivity> weakReference = liveActivities.get(i);
                if (weakReference != null) {
                    BaseLiveActivity activity = weakReference.get();
                    // Skips collected referents and activities already finishing or destroyed, so
                    // finish() is not called on them again.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.finish();
                    }
                }
            }
            // The clear and the flag reset happen under the same lock, so a concurrent onCreate
            // sees either the full list or an empty, non-live state.
            liveActivities.clear();
            liveMode = false;
            LiveController.setSEnabled(true);
        }
    }

    @Override
    public void onBackground(Activity activity) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[153] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(activity, this, 18029).isSupported) {
            return;
        }

        LogUtil.d(TAG, "onApplicationEnterBackground -> mIsLiveMode = " + liveMode + ", isFinishing = " + this.isFinishing() + ", IsOutOfLiveRange = " + LiveContext.getLiveController().isOutOfLiveRange());
        // Only re-enables the controller; liveMode and the list are left unchanged when the app
        // goes to the background.
        if (!this.isFinishing()) {
            LiveController.setSEnabled(true);
        }
    }

    @Override
    public void onForeground(Activity activity) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[152] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(activity, this, 18021).isSupported) {
            return;
        }

        // Runs only when the controller reports being out of live range; it disables the
        // controller again and, if the mode was off, turns it back on only for an activity that
        // was listed (activityIndex not -1).
        if (!this.isFinishing() && LiveContext.getLiveController().isOutOfLiveRange()) {
            synchronized (liveActivities) {
                LiveController.setSEnabled(false);
                if (!liveMode) {
                    if (activityIndex == -1) {
                        return;
                    }
                    liveMode = true;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[148] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 17988).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        // Paired with AppUtils.unregister in onDestroy.
        AppUtils.register(this);

        synchronized (liveActivities) {
            // A LiveActivity always switches the mode on, so it always reaches the append branch
            // below.
            if (this instanceof LiveActivity) {
                liveMode = true;
                LiveController.setSEnabled(false);
            }

            // Outside live mode the activity is never appended; the mode is set on only when the
            // newest entry already refers to this instance, and a null last entry falls through
            // with nothing added.
            if (!liveMode) {
                if (liveActivities.size() == 0) {
                    return;
                }

                WeakReference<BaseLiveActivity> weakReference = liveActivities.get(liveActivities.size() - 1);
                if (weakReference != null) {
                    BaseLiveActivity activity = weakReference.get();
                    if (activity == null) {
                        return;
                    } else if (activity == this) {
                        liveMode = true;
                    } else {
                        return;
                    }
                }
            } else {
                // The index equals the size before the add, so it is the new last position, e.g.
                // with two entries listed the new activity gets 2.
                activityIndex = liveActivities.size();
                liveActivities.add(new WeakReference<>(this));
            }
        }
    }

    @Override
    public void onStart() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[149] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17998).isSupported) {
            return;
        }

        LogUtil.d(TAG, "onStart");
        super.onStart();
    }

    @Override
    public void onResume() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[150] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18001).isSupported) {
            return;
        }

        super.onResume();
        // Only activities created or resumed while the mode is on listen to network changes and
        // keep the screen on.
        if (!liveMode) {
            return;
        }
        NetworkUtil.registerListener(networkListener);
        mNetworkListenerRegistered = true;
        WindowUtil.setKeepScreenOn(this, true);
    }

    @Override
    public void onPause() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[150] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18004).isSupported) {
            return;
        }

        super.onPause();
        // Checks the flag rather than liveMode, because finishAllActivity can clear the mode
        // between resume and pause.
        if (mNetworkListenerRegistered) {
            NetworkUtil.unregisterListener(networkListener);
            mNetworkListenerRegistered = false;
        }
        if (!liveMode) {
            return;
        }
        WindowUtil.setKeepScreenOn(this, false);
    }

    @Override
    public void onDestroy() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[150] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 18008).isSupported) {
            return;
        }

        super.onDestroy();
        AppUtils.unregister(this);

        synchronized (liveActivities) {
            // Activities that were never appended leave the mode, the controller and the list
            // untouched.
            if (activityIndex == -1) return;


            // After finishAllActivity clears the list, this activity is no longer in it. It then
            // lands here, leaves live mode and re-enables the controller instead of removing.
            int position = -1;
            for (int i = 0; i < liveActivities.size(); i++) {
                WeakReference<BaseLiveActivity> ref = liveActivities.get(i);
                if (ref != null && ref.get() == this) {
                    position = i;
                    break;
                }
            }
            if (position == -1) {
                liveMode = false;
                LiveController.setSEnabled(true);
                return;
            }

            // Destroying the LiveActivity ends live mode even when other entries remain; those
            // stay listed and are later removed by their own onDestroy without changing the flag.
            if (this instanceof LiveActivity) {
                liveMode = false;
                LiveController.setSEnabled(true);
            }
            // Removes by the current position of this activity's entry, found above, since
            // earlier removals shift later entries down while stored activityIndex values stay.
            liveActivities.remove(position);
        }
    }

    /**
     * Registered in onResume only in live mode and unregistered in onPause; the callbacks use
     * BaseLiveActivity.this as the dialog's context.
     */
    public NetworkStateListener networkListener = new NetworkStateListener() {
        @Override
        public void onNetworkStateChanged(NetworkState2 lastNetworkState, NetworkState2 newNetworkState) {
            byte[] switches8 = SwordSwitches.switches8;
            if (switches8 != null && (switches8[139] >> 7 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{lastNetworkState, newNetworkState}, this, 17920).isSupported) {
                return;
            }

            // Both states are needed to compare old and new types; if either is null, nothing is
            // done.
            if (lastNetworkState != null && newNetworkState != null) {
                final NetworkType newNetworkType = newNetworkState.getType();
                NetworkType lastNetworkType = lastNetworkState.getType();
                LogUtil.w(TAG, "onNetworkStateChanged -> last networktype name : "
                        + lastNetworkType.getTypeName()
                        + "; isAvailable : "
                        + lastNetworkType.isAvailable());

                LogUtil.w(TAG, "onNetworkStateChanged -> new networktype name : "
                        + newNetworkType.getTypeName()
                        + "; isAvailable : "
                        + newNetworkType.isAvailable());

                // Moving from Wi-Fi or no network to another available type, e.g. WIFI to a mobile
                // type, goes to the mobile-data tip path.
                if (newNetworkType != NetworkType.NONE && newNetworkType != NetworkType.WIFI
                        && NetworkUtil.isNetworkAvailable()) {
                    if (lastNetworkType == NetworkType.WIFI || lastNetworkType == NetworkType.NONE) {
                        // Without room info there is no room to warn about, so the change is
                        // ignored.
                        if (LiveContext.getLiveController().getRoomInfo() == null) {
                            return;
                        }
                        LogUtil.w(TAG, "onNetworkStateChanged -> networktype name : "
                                + newNetworkType.getTypeName()
                                + "; isAvailable : "
                                + newNetworkType.isAvailable());

                        LiveFlowTipService liveFlowTipService = LiveContext.getLiveController().getService(LiveFlowTipService.class);
                        // When the service reports that a tip is needed, prepareLive is called
                        // while the dialog is open; cancel exits the room and confirm calls
                        // resetLive.
                        if (null != liveFlowTipService && liveFlowTipService.checkNeedShowFlowTip(BaseLiveActivity.this, new NoWifiDialog.Callback() {
                            @Override
                            public void onCancel() {
                                byte[] switches8 = SwordSwitches.switches8;
                                if (switches8 != null && (switches8[137] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17900).isSupported) {
                                    return;
                                }

                                LogUtil.i(TAG, "checkNeedShowUseFlowTips toCancel!!");
                                LiveExitRoomService exitLiveService = LiveContext.getLiveController().getService(LiveExitRoomService.class);
                                if (exitLiveService != null) {
                                    // Looked up when the callback runs, so an exit service
                                    // registered after the dialog opened is still used.
                                    exitLiveService.exitLiveRoom(false, false, true, 3);
                                }
                            }

                            @Override
                            public void onConfirm() {
                                byte[] switches8 = SwordSwitches.switches8;
                                if (switches8 != null && (switches8[136] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 17895).isSupported) {
                                    return;
                                }

                                LiveBaseVideoController mLiveVideoController = LiveContext.getLiveController().getService(LiveBaseVideoController.class);
                                if (mLiveVideoController != null) {
                                    mLiveVideoController.resetLive();
                                }
                                LogUtil.i(TAG, "checkNeedShowUseFlowTips toContinue!!");
                            }
                        })) {
                            LogUtil.i(TAG, "checkNeedShowUseFlowTips show flow dialog need breakLiveVideo!!");
                            LiveBaseVideoController mLiveVideoController = LiveContext.getLiveController().getService(LiveBaseVideoController.class);
                            if (mLiveVideoController != null) {
                                mLiveVideoController.prepareLive();
                            }
                        }
                        // Returns whether or not a tip was shown, so the toast and reset branches
                        // below never run for this kind of change.
                        return;
                    }
                }

                // Losing the network, e.g. a mobile type to NONE, shows a toast only while room
                // info exists.
                if (newNetworkType == NetworkType.NONE || !NetworkUtil.isNetworkAvailable()) {
                    if (LiveContext.getLiveController().getRoomInfo() == null) {
                        return;
                    } else {
                        ToastUtils.show(R.string.app_no_network);
                    }
                } else if (NetworkUtil.isNetworkAvailable() && !LiveContext.getLiveController().isOutOfLiveRange()) {
                    if (LiveContext.getLiveController().isAnchor()) {
                        LogUtil.d(TAG, "anchor resume Live when network resume");
                    } else {
                        LiveBaseVideoController mLiveVideoController = LiveContext.getLiveController().getService(LiveBaseVideoController.class);
                        if (mLiveVideoController != null) {
                            mLiveVideoController.resetLive();
                        }
                    }
                }
            }
        }
    };
}
