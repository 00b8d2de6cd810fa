/*
 * Creates, shows, hides and destroys a floating activity window over the live room, and forwards
 * that window's callbacks to the reporting helper. onShowPanel builds the window through the
 * FloatWindowApi service and onPause destroys it, so the instance in floatWindow lasts for one
 * visible period of the panel. startFloatWindow destroys any existing window before it builds a
 * new one, so at most one instance is held at a time. onPlayingChanged records whether the float
 * is playing and resizes the public-screen chat list to match. Each method that calls into the
 * window catches Exception and logs it instead of throwing.
 */
package com.tencent.karaoke.module.live.base.toplayer.controller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.module.live.base.businesslayer.controller.LivePublicScreenController;
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatRoomController;
import com.tencent.ralroza.floatwindowservice_interface.interfaces.RoomFloatListener;
import com.tencent.ralroza.floatwindowservice_interface.interfaces.TextEventListener;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;

import displayutil.DisplayUtil;
import app.floatwindow3.FloatWindowApi;
import app.melvizo.MelviZoLayerController;
import live.controller.BaseController;
import live.controller.RootViewProvider;
import service.ServiceLocator;

/**
 * Float window controller for active operation.
 */
public class LiveActiveFloatWindowController extends BaseController implements RoomFloatListener, TextEventListener {
    private static final String TAG = "LiveActiveFloatWindowCtrl";

    /**
     * Provider given at construction; startFloatWindow stops if it or its root view is null, and
     * when it is a MelviZoLayerController its lottery container becomes the enter container.
     */
    public RootViewProvider layerContainerCallback;
    /**
     * Null until startFloatWindow succeeds, and null again after destroyFloatWindow.
     */
    public FloatRoomController floatWindow;
    /**
     * Volatile so that a read on another thread sees the latest value written by onPlayingChanged.
     */
    public volatile boolean isFloatShowing = false;

    /**
     * Chat list width used while the float is not playing: 90% of the real screen width, so a 1080
     * px screen gives 972. It is computed once, when the class loads.
     */
    public static int fullChatListWidth = (int)(0.9f * ScreenUtil.getRealScreenWidth());
    /**
     * Chat list width used while the float plays: screen width minus 16dp and 92dp. With a 1080 px
     * screen and dipToPx scaling by 3, this is 1080 - 48 - 276 = 756.
     */
    public static int floatChatListWidth = ScreenUtil.getRealScreenWidth()
        - DisplayUtil.INSTANCE.dipToPx(16.0f)
        - DisplayUtil.INSTANCE.dipToPx(92.0f);

    public LiveActiveFloatWindowController(final RootViewProvider floatWindowContainer) {
        super();
        layerContainerCallback = floatWindowContainer;
    }

    @Override
    public int getStatus() {
        return 1;
    }

    @Override
    public void onShowPanel() {
        super.onShowPanel();
        // The window is rebuilt each time the panel is shown, because onPause destroys it and does
        // not only hide it.
        startFloatWindow();
    }

    @Override
    public void onPause() {
        super.onPause();
        destroyFloatWindow();
    }

    @Override
    public void onStatusChanged(int index, int type, String dataInfo) {
        LogUtil.d(TAG, "notifyReportActiveClick | id = " + index);
        // Only index is reported; type and dataInfo are ignored.
        LiveContext.getHelper().remarkUtilFactory.reportActiveClick(index);
    }

    @Override
    public void onTextEvent(String activityId, String optionId) {
        LogUtil.d(TAG, "notifyReportActiveExposure | ids = " + activityId);
        // Only activityId is reported; optionId is ignored.
        LiveContext.getHelper().remarkUtilFactory.reportActiveExposure(activityId);
    }

    @Override
    public void onTextChanged(String optionId, String text) {
        // Passes the same two fixed leading arguments as onTextSubmitted, followed by the text and
        // the option id.
        LiveContext.getHelper().remarkUtilFactory.reportTextChanged(5, 4, text, optionId);
    }

    @Override
    public void onTextSubmitted(String optionId, String text) {
        LiveContext.getHelper().remarkUtilFactory.reportTextSubmitted(5, 4, text, optionId);
    }

    @Override
    public void onRoomUpdate(String roomId, int roomState, int roomType, String liveUrl) {
        LogUtil.d(TAG, "notifyReportSigleActiveExposure | ids=" + roomId + "  id=" + roomState);
        // roomState is reported as the second id; roomType and liveUrl are ignored.
        LiveContext.getHelper().remarkUtilFactory.reportSingleActiveExposure(roomId, roomState);
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
        LogUtil.d(TAG, "notifyActiveFloatStatusChange | isShowing = " + isPlaying);
        // The flag is set before resizing, so isFloatShowing() reflects the new state even when no
        // chat controller exists.
        isFloatShowing = isPlaying;

        // Playing selects the narrower floatChatListWidth and stopping restores fullChatListWidth.
        final int chatListWidth = isPlaying ? floatChatListWidth : fullChatListWidth;
        LivePublicScreenController controller = getLiveController().getController(LivePublicScreenController.class);
        // If the public screen controller or its chat view is missing, the width stays unchanged.
        if (null != controller && null != controller.getChatView()) {
            controller.getChatView().setChatListWidth(chatListWidth);
        }
    }

    @Override
    public void onRoomClosed() {
        LogUtil.d(TAG, "notifyFloatClose");
        LiveContext.getHelper().remarkUtilFactory.reportFloatClose();
    }

    /**
     * Destroy floating window
     */
    public final void destroyFloatWindow() {
        try {
            LogUtil.d(TAG, "destoryFloatWindow");
            if (floatWindow != null) {
                // onDestroy runs before onRelease on the same instance.
                floatWindow.onDestroy();
                floatWindow.onRelease();
            }
            // The field is cleared even when no window existed, so later calls see null.
            floatWindow = null;
        } catch (Exception exception) {
            LogUtil.i(TAG, "destoryFloatWindow ex: " + exception);
        }
    }

    /**
     * Query the current floating window status
     */
    public boolean isFloatShowing() {
        return isFloatShowing;
    }

    /**
     * Hide floating window
     */
    public void hideFloatWindow() {
        try {
            LogUtil.d(TAG, "hideFloatWindow");
            if (floatWindow != null) {
                // Hiding keeps the instance, unlike destroyFloatWindow, so showFloatWindow can
                // bring it back.
                floatWindow.hide();
            }
        } catch (Exception exception) {
            LogUtil.i(TAG, "hideFloatWindow ex: " + exception);
        }
    }

    /**
     * Shows a window that was hidden earlier; does nothing when no window exists.
     */
    public void showFloatWindow() {
        try {
            LogUtil.d(TAG, "showFloatWindow");
            if (floatWindow != null) {
                floatWindow.show();
            }
        } catch (Exception exception) {
            LogUtil.i(TAG, "showFloatWindow ex: " + exception);
        }
    }

    /**
     * Start floating window
     */
    public final void startFloatWindow() {
        try {
            LogUtil.d(TAG, "startFloatWindow");

            // Each guard in this chain returns early and leaves any existing window untouched.
            if (layerContainerCallback == null) {
                LogUtil.i(TAG, "layerContainerCallback == null");
                return;
            }

            ViewGroup parentView = getFragmentView();
            if (parentView == null) {
                LogUtil.w(TAG, "startFloatWindow fail, rootView is null");
                return;
            }

            if (layerContainerCallback.getRootView() == null) {
                LogUtil.w(TAG, "startFloatWindow fail, layerContainerView is null");
                return;
            }

            FrameLayout activityContainer = parentView.findViewById(R.id.fl_activity_container);
            if (activityContainer == null) {
                LogUtil.i(TAG, "activityContainer == null");
                return;
            }
            // The container is made visible before the room id and activity are checked, so it
            // stays visible even when no window gets created.
            activityContainer.setVisibility(View.VISIBLE);

            String roomIDStr = null;
            if (getLiveDataManager().getRoomInfo() != null) {
                roomIDStr = getLiveDataManager().getRoomInfo().strRoomId;
            }
            WeakReference<Activity> fra = null;
            // The activity is captured only when the fragment is ready, and it is held weakly so
            // the window does not keep it reachable.
            if (getFragment() != null && isFragmentReady()) {
                fra = new WeakReference<>(getFragment().getActivity());
            }

            // A window is created only with both an activity and a non-empty room id; otherwise
            // nothing is created, but the log below still runs.
            if (fra != null && !TextUtils.isEmpty(roomIDStr)) {
                // Any previous window is released first, so only one instance is kept.
                destroyFloatWindow();

                FrameLayout enterContainer = null;
                // The enter container is only used when the provider is a
                // MelviZoLayerController, otherwise null is passed.
                if (layerContainerCallback instanceof MelviZoLayerController) {
                    enterContainer = ((MelviZoLayerController) layerContainerCallback).getLotteryContainer();
                }

                final FloatWindowApi floatWindowApi = ServiceLocator.getInstance().getService(FloatWindowApi.class);
                floatWindow = floatWindowApi.createLayerWindow(fra, roomIDStr, activityContainer, enterContainer);

                // This controller is registered for room and text callbacks before the window
                // resumes, then position 3 is applied, the same value updateFloatWindow reapplies.
                floatWindow.setRoomListener(this);
                floatWindow.setTextListener(this);
                floatWindow.resume();
                floatWindow.setPosition(3);
            }
            LogUtil.d(TAG, "startFloatWindow | roomId = " + roomIDStr);
        } catch (Exception e) {
            LogUtil.i(TAG, "startFloatWindow ex: " + e);
        }
    }

    /**
     * Update the float window position.
     */
    public void updateFloatWindow() {
        try {
            LogUtil.d(TAG, "updateFloatWindow");
            if (floatWindow != null) {
                // Reapplies the same position 3 that startFloatWindow sets.
                floatWindow.setPosition(3);
            }
        } catch (Exception exception) {
            LogUtil.i(TAG, "updateFloatWindow ex: " + exception);
        }
    }
}
