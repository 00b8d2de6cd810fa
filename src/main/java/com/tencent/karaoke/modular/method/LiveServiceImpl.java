/*
 * Exposes live-room operations to other modules as a routed service by forwarding each call to a
 * component of the current live controller from LiveContext. Most methods look up a component by
 * class, act only when it is present, and otherwise return a fixed default. Calls that open
 * dialogs or touch views are posted to the UI thread through ThreadUtils. Two RoomInfoListener
 * fields take room-info replies: one stores audio and video support flags in the default prefs,
 * and the other reads activityRef to show an error dialog or open RoomCreateActivity. Room
 * creation started from enterRoom always passes through the shared roomHelper throttle.
 */
package com.tencent.karaoke.modular.method;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.karaoke.common.live.StartLiveParam;
import com.tencent.karaoke.common.reporter.RoomReporter;
import com.tencent.karaoke.common.routingcenter.LiveService;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController;
import com.tencent.karaoke.module.live.base.videolayer.controller.LivePKGameController;
import com.tencent.karaoke.module.live.base.videolayer.controller.andience.AudienceVideoController;
import com.tencent.karaoke.module.live.base.videolayer.controller.anchor.AnchorVideoController;
import com.tencent.karaoke.module.live.bottombar.LiveBottomBarController;
import com.tencent.karaoke.module.live.business.AnchorLiveController;
import com.tencent.karaoke.module.live.business.MelviZo;
import com.tencent.karaoke.module.live.business.LiveSongDownloader;
import com.tencent.karaoke.module.live.create.LiveCreateFragment;
import com.tencent.karaoke.module.live.service.im.MivaRiaService;
import com.tencent.karaoke.module.live.service.modify.LiveModifyRoomService;
import com.tencent.karaoke.module.live.ui.FansRequestPayDialog;
import com.tencent.karaoke.module.live.ui.LiveActivity;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.karaoke.widget.dialog.LiveUserInfoDialog;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.uiframework.container.KtvBaseActivity;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.lordaren.base.util.ActivityUtil;
import com.lordaren.base.util.ThreadUtils;
import com.lordaren.base.util.ToastUtils;
import com.ralroza.module_partylive_common.create.RoomCreateActivity;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import util.throttle.Throttle;

import config2.RoomStateListener;
import config2.SongGift;

import app.floatwindow3.FloatWindowApi;

import live.exit.LiveExitRoomService;

import app.audio.PrefsUtil;

import app.live.transition.LiveStateService;

import app.account.AccountFacade;

import app.chat.format.LiveEnterUtil;

import app.activity.result.LiveServiceHelper;
import app.activity.result.LiveStarter;

import app.live.fanstar.FansStarPendantCtrl;
import app.live.fanstar.LiveFansClubController;

import app.live.model.TimedEvent;
import app.live.model.TimedEventC;

import app.util4.LivePageUtil;

import live.controller.LiveDataManager;

import ui.CommentController;

import service.ServiceLocator;

import braneno.SongInfo;

import meltezo.ConsumeItem;

import ralvibex.GetRoomInfoRsp;
import ralvibex.RoomInfo;
import ralvibex.RoomOtherInfo;
import ralvibex.TranscodingInfo;

/**
 * ARouter registers this class under the route path, so callers reach it through the router and
 * not by constructing it.
 */
@Route(path = "/module_live/live_service")
public class LiveServiceImpl implements LiveService {
    /**
     * Held weakly so the service does not keep the activity alive. roomEventListener's handlers
     * read it on each callback, and a null or cleared reference makes them skip the dialog and the
     * activity launch.
     */
    public WeakReference<KtvBaseActivity> activityRef;

    /**
     * Shared by every enterRoom path: openRoomCreateIfAllowed starts the create page only when
     * tryAcquire returns true, so repeated requests are filtered in one place.
     */
    public Throttle roomHelper = new Throttle();

    @Override
    public void init(Context context) {
        // Setup and the availability answer in isAvailable are both left to LiveServiceHelper,
        // which is given this instance.
        LiveServiceHelper.prepareService(this, context);
    }

    @Override
    public boolean isAvailable() {
        return LiveServiceHelper.isServiceEnabled(this);
    }

    /**
     * Kept as a field because showQuadeLio passes it only inside a WeakReference, and the field
     * keeps the listener reachable until the reply arrives.
     */
    public MelviZo.RoomInfoListener roomInfoListener = new MelviZo.RoomInfoListener() {
        @Override
        public void setRoomInfo(GetRoomInfoRsp getRoomInfoRsp, int playState, int result, String resultMsg) {
            // The constant is the receiver of equals, so a missing key (null from map.get)
            // compares false instead of throwing. For example, mapExt {"iSupportAudio":"1"} with
            // no "iSupportVideo" key stores isSupportAudioLive=true and isSupportVideoLive=false.
            String isSupport = "1";
            // A null response or a null stRoomOtherInfo gives a null map, which leaves the stored
            // flags unchanged.
            RoomOtherInfo stRoomOtherInfo = getRoomInfoRsp != null ? getRoomInfoRsp.stRoomOtherInfo : null;
            Map<String, String> map = stRoomOtherInfo != null ? stRoomOtherInfo.mapExt : null;
            LogUtil.i("LiveServiceImpl", "requestRoomInfo result=" + result + " resultMsg=" + resultMsg);
            // On a nonzero result the earlier pref values stay in place, so readers still see the
            // last successful answer.
            if (result == 0 && map != null) {
                boolean isSupportAudio = isSupport.equals(map.get("iSupportAudio"));
                // apply() writes the flag asynchronously, so this callback does not block on
                // storage.
                PrefsUtil.getDefaultPrefs().edit().putBoolean("isSupportAudioLive", isSupportAudio).apply();

                boolean isSupportVideo = isSupport.equals(map.get("iSupportVideo"));
                PrefsUtil.getDefaultPrefs().edit().putBoolean("isSupportVideoLive", isSupportVideo).apply();

                LogUtil.i("LiveServiceImpl", "resp isSupportAudio=" + isSupportAudio + ", isSupportVideo=" +
                        "" + isSupportVideo);
            }
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            LogUtil.i("LiveServiceImpl", "sendErrorMessage errMsg: " + errMsg);
        }
    };

    @Override
    public void showQuadeLio() {
        // The arguments go through unchanged: a null first argument, AccountFacade's
        // getLastLoginTime value, 8, 8192, and the listener wrapped weakly. The answer arrives
        // later in roomInfoListener.setRoomInfo.
        LiveContext.getMelviZo().getRoomInfo(null, AccountFacade.instance.getLastLoginTime(), 8, 8192,
                new WeakReference<>(roomInfoListener));

    }

    @Override
    public List<TranscodingInfo> getTranscodingInfos() {
        // The list is available only when the video controller can act as an audience controller.
        // Otherwise this returns null, and switchVideoQuality treats null as nothing to switch to.
        LiveBaseVideoController videoController = LiveContext.getLiveController().getComponent(LiveBaseVideoController.class);
        if (videoController != null && videoController.asAudienceController() != null) {
            return videoController.asAudienceController().getTranscodingInfoList();
        }

        LogUtil.i("LiveServiceImpl", "getTranscodingInfoList audienceVideoOpController is null");
        return null;
    }

    @Override
    public int getRoomType() {
        // Returns the anchor controller's getRtt value, and 0 when there is no video controller or
        // it is not on the anchor side.
        LiveBaseVideoController videoController = LiveContext.getLiveController().getComponent(LiveBaseVideoController.class);
        if (videoController != null && videoController.asAnchorController() != null) {
            return videoController.asAnchorController().getRtt();
        }

        return 0;
    }

    @Override
    public void handleEvent(Object arg) {
        // arg is cast to Promise only when the bottom bar exists, so any other type throws
        // ClassCastException there and is ignored without a bottom bar.
        LiveBottomBarController bottomBarCtrl = LiveContext.getLiveController().getComponent(LiveBottomBarController.class);
        if (bottomBarCtrl != null) {
            bottomBarCtrl.showShareDialog2((Promise) arg);
        }
    }

    @Override
    public boolean isAnchor() {
        // Answers the state service's isLiveActive, and false when the live controller has no
        // LiveStateService.
        LiveStateService liveStateService = LiveContext.getLiveController().getComponent(LiveStateService.class);
        if (liveStateService != null) {
            return liveStateService.isLiveActive();
        }

        return false;
    }

    @Override
    public String getAnchorName() {
        // Returns the playing stream's strDesc only when the controller is not the normal live
        // controller, the "enableMutableBitCDN" config is 1 (1 when unset), an audience controller
        // exists and its mic is enabled. Every other path logs and returns "". For example, a
        // config value of 0 skips the whole block and returns "".
        String TAG = "LiveServiceImpl";
        int cfg = KaraokeConfigManager.getInstance().getInt("Live", "enableMutableBitCDN", 1);
        TranscodingInfo transcodingInfo = null;
        String str = "";
        String tag = TAG;
        String errMsg = "getQualityType ignore ";

        if (!LiveContext.isNormalLiveController() && cfg == 1) {
            LiveBaseVideoController liveBaseVideoController = LiveContext.getLiveController().getComponent(LiveBaseVideoController.class);
            if (liveBaseVideoController == null) {
                LogUtil.e(tag, errMsg + "baseVideoController is null");
                return "";
            } else {
                AudienceVideoController audienceVideoController = liveBaseVideoController.asAudienceController();
                if (audienceVideoController == null) {
                    LogUtil.e(tag, errMsg + "audienceVideoController is null");
                    return "";
                }

                // A null transcoding info yields str (""), but a non-null info returns its strDesc
                // as stored, which may itself be null.
                if (audienceVideoController.isMicEnabled()) {
                    transcodingInfo = audienceVideoController.getTranscodingInfo();
                    return transcodingInfo != null ? transcodingInfo.strDesc : str;
                }

                LogUtil.e(tag, errMsg + "play private mode");
                return "";
            }
        }

        // Both failed conditions of the outer check end here with the same log text.
        errMsg = errMsg + "isAnchor or isOpenSwitchStream != 1";
        LogUtil.e(tag, errMsg);
        return "";
    }

    @Override
    public int getOnlineCount() {
        // Defaults to 1 when there is no pendant controller, and otherwise returns its
        // getStarLevel2 value.
        FansStarPendantCtrl fansStarPendantCtrl =
                LiveContext.getLiveController().getComponent(FansStarPendantCtrl.class);
        if (fansStarPendantCtrl != null) {
            return fansStarPendantCtrl.getStarLevel2();
        }
        return 1;
    }

    @Override
    public StartLiveParam getStartParam() {
        return LiveContext.getLiveController().getStartLiveParam();
    }

    @Override
    public RoomInfo getRoomInfo() {
        return LiveContext.getLiveController().getRoomInfo();
    }

    @Override
    public int getRoleType() {
        // Maps the isMicMuted check to 2 when it holds and to 4 otherwise.
        if (isMicMuted()) {
            return 2;
        }
        return 4;
    }

    @Override
    public boolean isMicMuted() {
        // True when the controller's anchor uid equals AccountFacade's getLastLoginTime value.
        // getRoleType and addSong both branch on this test.
        return LiveContext.getLiveController().getControllerInfo().getAnchorUid() == (AccountFacade.instance.getLastLoginTime());
    }

    @Override
    public boolean isBlocked(String roomId) {
        return LiveContext.getLiveController().isRoomSame(roomId);
    }

    @Override
    public boolean isUserInRoom(long uid) {
        // The return value comes from handleInterceptOutLivePage, which also decides whether the
        // runnable runs. The runnable opens the User page for uid from a LiveActivity found in the
        // stack, and does nothing if none exists.
        return LiveContext.getLiveController().handleInterceptOutLivePage(new Runnable() {
            @Override
            public void run() {
                Activity act = ActivityUtil.findActivity(LiveActivity.class);
                if (act != null) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("uid", uid);
                    Modular.getPageRoute().navigate(act, PageRoute.User, bundle);
                }

            }
        });
    }

    @Override
    public boolean isFollowed(String singerUkey) {
        // Delegates to the downloader's song-check listener with the key given.
        return LiveSongDownloader.getInstance().songCheckListener.hasLocalFile(singerUkey);
    }

    @Override
    public void refreshRoom() {
        // The IM logout happens only when the component exists, but the remark reset below always
        // runs.
        MivaRiaService imService = LiveContext.getLiveController().getComponent(MivaRiaService.class);
        if (imService != null) {
            imService.logoutIm();
        }

        LiveContext.getRemarkUtil().reset();
    }

    @Override
    public List<SongGift> getSongList() {
       // Returns the downloader's songList field itself. getMicUsers returns the same object, so
       // both callers see one shared list.
       return LiveSongDownloader.getInstance().songList;
    }

    @Override
    public List<SongGift> getMicUsers() {
        return LiveSongDownloader.getInstance().songList;
    }

    @Override
    public void pauseLive() {
        // Passes the room info from the controller info to the bottom bar's video-state report.
        LiveBottomBarController liveBottomBarController = LiveContext.getLiveController().getComponent(LiveBottomBarController.class);
        if (liveBottomBarController != null) {
            liveBottomBarController.reportVideoState(LiveContext.getLiveController().getControllerInfo().getRoomInfo());
        }
    }

    @Override
    public void showMessage(int type, String data) {
        // Acts only for an anchor live controller whose video controller is an
        // AnchorVideoController. A null data string is skipped before startFaceAnimation is
        // called.
        if (LiveContext.getLiveController() instanceof AnchorLiveController) {
            LiveBaseVideoController videoController = LiveContext.getLiveController().getComponent(LiveBaseVideoController.class);
            if (videoController instanceof AnchorVideoController && data != null) {
                ((AnchorVideoController) videoController).startFaceAnimation(type, data);
            }
        }
    }

    @Override
    public void resumeLive() {
        CommentController commentController = LiveContext.getLiveController().getComponent(CommentController.class);
        if (commentController != null) {
            // The controller is looked up on the calling thread, and releaseController is then
            // posted to the UI thread.
            ThreadUtils.runOnUiThread(() -> {releaseController(commentController);});
        }
    }

    /**
     * Must run on the UI thread. The Evvivo page check runs before the text input is reset.
     */
    public static void releaseController(CommentController commentController) {
        LivePageUtil.checkEvvivoPage();
        commentController.resetTextInput();
    }

    @Override
    public void stopLive() {
        // The dialog is shown on the UI thread. openPrivacy reaches this method as well.
        LiveModifyRoomService liveModifyRoomService = LiveContext.getLiveController().getComponent(LiveModifyRoomService.class);
        if (liveModifyRoomService != null) {
            ThreadUtils.runOnUiThread(() -> {liveModifyRoomService.showPasswordDialog();});
        }
    }

    @Override
    public void resetRoom() {
        // Same pattern as stopLive but with the modify dialog. closePrivacy routes here.
        LiveModifyRoomService liveModifyRoomService = LiveContext.getLiveController().getComponent(LiveModifyRoomService.class);
        if (liveModifyRoomService != null) {
            ThreadUtils.runOnUiThread(() -> {liveModifyRoomService.showPasswordModifyDialog();});
        }
    }

    @Override
    public void setTitle(String title) {
        // The same title string initialises both the provider's IbHelper and the default config,
        // in that order.
        KaraokeProvider.getIbHelper().init(title);
        LiveContext.getDefaultConfig().init(title);
    }

    @Override
    public void setVolume(int index) {
        LiveBottomBarController liveBottomBarController = LiveContext.getLiveController().getComponent(LiveBottomBarController.class);
        if (liveBottomBarController != null) {
            // The index is passed to the bottom bar's openFilterTabs, and nothing happens without
            // a bottom bar.
            liveBottomBarController.openFilterTabs(index);
        }
    }

    @Override
    public Fragment createPageFragment(int gamePkAnim) {
        // A new fragment is made on each call, and its live type is set before it is returned.
        LiveCreateFragment liveCreateFragment = new LiveCreateFragment();
        liveCreateFragment.setLiveType(gamePkAnim);
        return liveCreateFragment;
    }

    @Override
    public String getRoomId() {
        // Returns the downloader's getLastCoverPath value.
        return LiveSongDownloader.getInstance().getLastCoverPath();
    }

    @Override
    public String getUserNameByUid(long uid) {
        // Looks up the remark name stored for the uid in LiveContext's remark utility.
        return LiveContext.getRemarkUtil().getRemarkName(uid);
    }

    @Override
    public void setRoomPlayer(TimedEventC event) {
        LiveBottomBarController liveBottomBarController = LiveContext.getLiveController().getComponent(LiveBottomBarController.class);
        // A null event is dropped here because applyBarState reads its fields on the UI thread.
        if (liveBottomBarController != null && event != null) {
            ThreadUtils.runOnUiThread(() -> {applyBarState(liveBottomBarController, event);});
        }
    }

    /**
     * Takes the base TimedEvent type, which setRoomPlayer's TimedEventC argument satisfies, and
     * forwards its time and type.
     */
    public static void applyBarState(LiveBottomBarController ctrl, TimedEvent event) {
        ctrl.showQuadeLio(event.time, event.type);
    }

    @Override
    public void sendGift(String consumeId, ConsumeItem consumeItem) {
        // Only reports the gift; nothing is sent from this method.
        LiveContext.getHelper().liveReporter.reportSendGift(consumeId, consumeItem);
    }

    @Override
    public void startLive() {
        // Only records the room application through the live reporter.
        LiveContext.getHelper().liveReporter.reportApplyRoom();
    }

    @Override
    public void addRoomListener(WeakReference<RoomStateListener> mSongListChangeListener) {
        // Observers are registered as weak references, so the downloader does not keep them alive.
        // removeRoomListener undoes the registration.
        LiveSongDownloader.getInstance().registerSongListChangeObserver(mSongListChangeListener);
    }

    @Override
    public void removeRoomListener(WeakReference<RoomStateListener> mSongListChangeListener) {
        LiveSongDownloader.getInstance().unregisterSongListChangeObserver(mSongListChangeListener);
    }

    @Override
    public boolean addSong(SongInfo song, int certificateKey) {
        // song must be non-null because its fields are read on both paths. When the isMicMuted
        // check fails, the pay dialog opens on the top activity and false is returned without any
        // report.
        if (!isMicMuted()) {
            FansRequestPayDialog fansRequestPayDialog = new FansRequestPayDialog(ActivityUtil.getTopActivity(), song.strPriviNixMid, song.strSongName);
            fansRequestPayDialog.show();
            return false;
        }
        RoomInfo roomInfo = LiveContext.getLiveController().getRoomInfo();
        // Reports use an empty room id when the controller has no room info yet.
        String id = roomInfo == null ? "" : roomInfo.strRoomId;
        LiveContext.getHelper().liveReporter.reportAddSong(certificateKey, song.strPriviNixMid, id);
        LiveContext.getHelper().liveReporter.reportAddSongClick(song.strPriviNixMid, certificateKey);
        // After both reports, the result is the song-check listener's canPlaySong answer.
        if (LiveSongDownloader.getInstance().songCheckListener.canPlaySong(song)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isLiveStarted() {
        // Missing controller info or room info counts as true. Otherwise the answer is true only
        // for an empty password, so a room with strPassword "1234" gives false.
        LiveDataManager controllerInfo = LiveContext.getLiveController().getControllerInfo();
        if (controllerInfo == null) {
            return true;
        }

        RoomInfo roomInfo = controllerInfo.getRoomInfo();
        if (roomInfo == null) {
            return true;
        }
        return StringUtils.isEmpty(roomInfo.strPassword);
    }

    @Override
    public boolean isRecording() {
        // Answers the state service's isLiveEnded, and false without a LiveStateService.
        LiveStateService stateService =
                LiveContext.getLiveController().getComponent(LiveStateService.class);
        if (stateService != null) {
            return stateService.isLiveEnded();
        }
        return false;
    }

    @Override
    public boolean isPlaying() {
        // True when any LiveActivity exists in the stack, not only at the top. isInLivePage and
        // isRoomValid run the same check.
        Activity curActivity = ActivityUtil.findActivity(LiveActivity.class);
        LogUtil.d("LiveServiceImpl", "currentActivity=" + curActivity);
        return !(curActivity == null);
    }

    @Override
    public boolean isInLivePage() {
        return ActivityUtil.findActivity(LiveActivity.class) != null;
    }

    @Override
    public boolean isLiveTopStack() {
        // Unlike isInLivePage, this is true only when the top activity is a LiveActivity.
        return ActivityUtil.getTopActivity() instanceof LiveActivity;
    }

    @Override
    public boolean needShowFloatWindow() {
        // Set while the room exits to its float window.
        LiveExitRoomService component = LiveContext.getLiveController().getComponent(LiveExitRoomService.class);
        return component != null && component.isExitingFloat();
    }

    @Override
    public boolean isRoomValid() {
        Activity curActivity = ActivityUtil.findActivity(LiveActivity.class);
        return !(curActivity == null);
    }

    @Override
    public boolean isInRoom() {
        // False both when there is no PK controller and when its dispatcher is inactive.
        LivePKGameController pkController = LiveContext.getLiveController().getComponent(LivePKGameController.class);
        return pkController != null && pkController.isPkDispatcherActive();
    }

    @Override
    public void enterRoom(Activity act) {
        // Has three paths. If the live-room float window shows, a confirm dialog leads to
        // exitAndCreateRoom. If the other float window shows, the confirm button leaves the party
        // room first. Otherwise the create page opens at once. Every path casts act to
        // KtvBaseActivity.
        if (ServiceLocator.getInstance().getService(FloatWindowApi.class).isLiveRoomFloatWindowShow(null)) {
            new KaraCommonDialog.Builder(act)
                    .setMessageRes(R.string.dating_exit_and_create)
                    .setNegativeButton(R.string.party_room_exist_cancel_text, LiveServiceImpl::onNoOpClick)
                    .setPositiveButton(R.string.app_ok, (dialogInterface, i) -> exitAndCreateRoom(act, dialogInterface, i))
                    .create().show();
        } else if (ServiceLocator.getInstance().getService(FloatWindowApi.class).isQuariDorFloatWindowShow(null)) {
            new KaraCommonDialog.Builder(act)
                    .setMessageRes(R.string.dating_exit_and_create).setNegativeButton(R.string.party_room_exist_cancel_text, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setPositiveButton(R.string.app_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Leaves the party room with argument 4 before the create page is
                            // opened.
                            Modular.getPartyService().exitRoom(4);
                            openRoomCreateIfAllowed((KtvBaseActivity) act);
                        }
                    })
                    .create().show();
        } else {
            // The cast throws ClassCastException if act is not a KtvBaseActivity.
            KtvBaseActivity ktvBaseFragment = (KtvBaseActivity) act;
            openRoomCreateIfAllowed(ktvBaseFragment);
        }
    }

    private void exitAndCreateRoom(Activity act,
                                   DialogInterface dialogInterface,
                                   int i) {
        // The dialog arguments are not used. The float window gets setWindowMargin(4), then
        // creation goes through the same throttle as the other paths.
        ServiceLocator.getInstance().getService(FloatWindowApi.class).setWindowMargin(4);
        KtvBaseActivity ktvBaseFragment = (KtvBaseActivity) act;
        openRoomCreateIfAllowed(ktvBaseFragment);
    }

    /**
     * Serves as the cancel listener of the first enterRoom dialog.
     */
    public static void onNoOpClick(DialogInterface dialog, int which) {

    }

    @Override
    public void setMute(boolean mute, boolean state) {
        // Runs on the calling thread and passes mute and state as the first two exit arguments
        // with true and 1. quitRoom instead posts to the UI thread and passes false first.
        LiveExitRoomService component = LiveContext.getLiveController().getComponent(LiveExitRoomService.class);
        if (component != null) {
            component.exitLiveRoom(mute, state, true, 1);
        }
    }

    @Override
    public void enterRoomWith(Activity act, long uid, RoomInfo info) {
        // Any activity other than a KtvContainerActivity is ignored.
        if (act instanceof KtvContainerActivity) {
            new LiveUserInfoDialog.Builder((KtvContainerActivity) act, uid, info).show();
        }
    }

    @Override
    public LiveStarter getPlayInfo() {
        // Returns a new LiveEnterUtil on each call.
        return new LiveEnterUtil();
    }

    @Override
    public void exitRoom() {
        // Delegates to the controller's onRoomEnter.
        LiveContext.getLiveController().onRoomEnter();
    }

    /** Leaves the room through its exit component, not to the float window. */
    @Override
    public void quitRoom(boolean showDialog, boolean finish) {
        // The exit is posted to the UI thread with false, showDialog, finish and 1 as arguments.
        LiveExitRoomService component = LiveContext.getLiveController().getComponent(LiveExitRoomService.class);
        if (component != null) {
            ThreadUtils.runOnUiThread(() -> {component.exitLiveRoom(false, showDialog, finish, 1);});
        }
    }

    /** Only the anchor's video controller has the beauty panel. */
    @Override
    public void openBeautyPanel(int tab) {
        // The panel opens on the UI thread with true and the requested tab.
        LiveBaseVideoController videoController = LiveContext.getLiveController().getComponent(LiveBaseVideoController.class);
        if (videoController instanceof AnchorVideoController) {
            ThreadUtils.runOnUiThread(() -> {((AnchorVideoController) videoController).openBeautyDialog(true, tab);});
        }
    }

    @Override
    public void reverseCamera() {
        // Unlike openBeautyPanel, the camera switch runs on the calling thread.
        LiveBaseVideoController videoController = LiveContext.getLiveController().getComponent(LiveBaseVideoController.class);
        if (videoController instanceof AnchorVideoController) {
            ((AnchorVideoController) videoController).switchCamera();
        }
    }

    /** The fan club controllers hear the change as reportLiveState tells it. */
    @Override
    public void changeFanStatus(int type, int status, int fromPage, int payNum, String activityId, long anchorUid) {
        // Arguments map by position: type to report, status to fansLiveClubState, fromPage to
        // noties, payNum to gameId, activityId to logFor, anchorUid to gamePkAnim.
        reportLiveState(type, status, fromPage, payNum, activityId, anchorUid);
    }

    @Override
    public void reportLiveState(int report, int fansLiveClubState, int noties, int gameId,
                                String logFor, long gamePkAnim) {
        // Each fan controller is notified on its own, so a missing one does not stop the other.
        LiveFansClubController fansClubController = LiveContext.getLiveController().getComponent(LiveFansClubController.class);
        if (fansClubController != null) {
            fansClubController.notifyFanClubStatusChanged(report, fansLiveClubState);
        }
        FansStarPendantCtrl fansStarPendantCtrl = LiveContext.getLiveController().getComponent(FansStarPendantCtrl.class);
        LogUtil.i("LiveServiceImpl", "notifyFanClubStatusChanged to fansPendantController " + fansStarPendantCtrl);
        if (fansStarPendantCtrl != null) {
            fansStarPendantCtrl.onFanClubStatusChanged(report, fansLiveClubState);
        }
        // Only report 1 with state 0 is logged as a join. For example, changeFanStatus(1, 0, 3,
        // 50, "a", 9) ends in reportFanClubJoined(50, 3, "a", 9).
        if (report == 1 && fansLiveClubState == 0) {
            LiveContext.getHelper().liveReporter.reportFanClubJoined(gameId, noties, logFor, gamePkAnim);
        }
    }

    /** The web pages' live privacy: on while the room has a password (isLiveStarted answers false then). */
    @Override
    public boolean isRankHidden() {
        return !isLiveStarted();
    }

    /** The privacy setting is locked once the live has ended (isRecording answers isLiveEnded). */
    @Override
    public boolean isCommentDisabled() {
        return isRecording();
    }

    /** Turning privacy on asks for a room password (stopLive's password dialog). */
    @Override
    public void openPrivacy() {
        stopLive();
    }

    /** Turning privacy off opens the privacy setting, where the password is cleared (resetRoom). */
    @Override
    public void closePrivacy() {
        resetRoom();
    }

    /** The description of the stream quality playing now (getAnchorName reads it). */
    @Override
    public String getVideoQuality() {
        return getAnchorName();
    }

    /** Plays the next of the room's transcoded streams, after the one playing now. */
    @Override
    public void switchVideoQuality() {
        // Needs an audience controller and at least two streams. With one stream or none it only
        // logs and returns.
        LiveBaseVideoController videoController = LiveContext.getLiveController().getComponent(LiveBaseVideoController.class);
        AudienceVideoController audience = videoController == null ? null : videoController.asAudienceController();
        List<TranscodingInfo> infos = getTranscodingInfos();
        if (audience == null || infos == null || infos.size() < 2) {
            LogUtil.i("LiveServiceImpl", "switchVideoQuality: nothing to switch to");
            return;
        }
        TranscodingInfo current = audience.getTranscodingInfo();
        // If current is null or no strDesc matches, index stays 0 and the switch goes to the
        // second entry.
        int index = 0;
        for (int i = 0; i < infos.size(); i++) {
            if (current != null && StringUtils.equalsNullable(infos.get(i).strDesc, current.strDesc)) {
                index = i;
                break;
            }
        }
        // The modulo wraps the choice: with streams [A, B, C] and C playing, index 2 gives (2 + 1)
        // % 3 = 0, so A plays next.
        audience.updateTranscoding(infos.get((index + 1) % infos.size()));
    }

    public final void openRoomCreateIfAllowed(KtvBaseActivity ktvBaseFragment) {
        // A denied tryAcquire drops the request silently, with no message or retry.
        if (roomHelper.tryAcquire()) {
            startRoomCreate(ktvBaseFragment);
        }
    }

    private void startRoomCreate(KtvBaseActivity ktvBaseFragment) {
        // A null activity starts nothing.
        if (ktvBaseFragment != null) {
            Intent intent = new Intent(ktvBaseFragment, RoomCreateActivity.class);
            ktvBaseFragment.startActivity(intent);
        }
    }

    /**
     * 处理错误信息
     */
    public MelviZo.RoomInfoListener roomEventListener = new MelviZo.RoomInfoListener() {
        @Override
        public void setRoomInfo(GetRoomInfoRsp getRoomInfoRsp, int roomStatus, int result, String resultMsg) {
            // Both callbacks move their work onto the worker handler. The response body and
            // roomStatus are not used, only result and resultMsg.
            KaraokeProvider.getWorkerHandler().post(() -> handleRoomSetupResult(result, resultMsg));
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            KaraokeProvider.getWorkerHandler().post(() -> reportActivityError(errMsg));
        }

        /**
         * 房间错误处理
         */
        private void reportActivityError(String errMsg) {
            // The reference is read at handling time because the activity may have gone since the
            // callback was posted.
            KtvBaseActivity ktvBaseActivity = null;
            if (activityRef != null) {
                ktvBaseActivity = activityRef.get();
            }
            if (ktvBaseActivity != null) {
                showErrorDialog(ktvBaseActivity, errMsg);
            }
            // Event 14 with 2 is reported whether or not a dialog could be shown.
            RoomReporter.getInstance().reportEvent14(2);
            LogUtil.d("LiveServiceImpl", "sendErrorMessage ktvBaseFragment:" + ktvBaseActivity);
        }

        /**
         * 房间信息配置
         */
        private void handleRoomSetupResult(int result, String toastMsg) {
            KtvBaseActivity ktvBaseActivity = null;
            if (activityRef != null) {
                ktvBaseActivity = activityRef.get();
            }
            if (ktvBaseActivity != null) {
                // Result -23412 shows the message in a dialog, reports event 14 with 3, and
                // returns early. Any other result, 0 included, opens RoomCreateActivity directly,
                // bypassing roomHelper.
                if (result == -23412) {
                    showErrorDialog(ktvBaseActivity, toastMsg);
                    RoomReporter.getInstance().reportEvent14(3);
                    return;
                } else {
                    Intent intent = new Intent(ktvBaseActivity, RoomCreateActivity.class);
                    ktvBaseActivity.startActivity(intent);
                }
            }
            // Reached only when no error dialog was shown, including when the activity is gone.
            LogUtil.d("LiveServiceImpl", "setRoomInfo ktvBaseActivity:" + ktvBaseActivity);
        }
    };

    public final void showErrorDialog(KtvBaseActivity ktvBaseActivity, String str) {
        // With no activity the message falls back to a short toast. Callers in this class check
        // for null before calling.
        if (ktvBaseActivity == null) {
            ToastUtils.showShort(str);
            return;
        }
        KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(ktvBaseActivity);
        builder.setMessage(str);
        // The confirm button only logs. Other effects come from the dialog itself.
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtil.i("LiveServiceImpl", "to VodMainFragment");
            }
        });
        // Set non-cancelable, so the confirm button is the intended way out of the dialog.
        builder.setCancelable(false);
        builder.show();
    }
}
