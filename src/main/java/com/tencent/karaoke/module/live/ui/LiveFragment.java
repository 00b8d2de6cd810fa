/*
 * Base fragment for a live room page; the subclass's getRoleType decides the role and so whether
 * the page acts as anchor. onCreate checks the arguments and restored permissions, creates or
 * reuses the shared LiveController and registers for EventBus events. onCreateView inflates the
 * layout with one retry on OutOfMemoryError. onActivityCreated hands the views to the controller,
 * builds a two-page pager that opens on the main page, and creates the room object whose
 * RoomProcessCallback drives the framework and business child fragments into their containers.
 * Room switches flow from turnNextRoom or the reset events into resetLive, leaving goes through
 * LiveExitRoomService, and most methods first pass a SwordSwitches bit check that can hand the
 * call to SwordProxy.
 */
package com.tencent.karaoke.module.live.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.account.AccountFacade;
import app.audio.PrefsUtil;
import app.report.KaraokeConfig;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.LiveController;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.karaoke.common.event.ResetRoomEvent;
import com.tencent.karaoke.common.event.RoomDestroyEvent;
import com.tencent.karaoke.common.live.StartLiveParam;
import com.tencent.karaoke.common.reporter.ReportInfo;
import com.tencent.karaoke.common.reporter.RoomReporter;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.debug.LiveDebugDialog;
import com.tencent.karaoke.module.live.base.businesslayer.controller.LivePublicScreenController;
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseLinkController;
import com.tencent.karaoke.module.live.base.videolayer.controller.LiveBaseVideoController;
import com.tencent.karaoke.module.live.bottombar.LinkMicStatus;
import com.tencent.karaoke.module.live.bottombar.LiveBottomBarController;
import com.tencent.karaoke.module.live.business.AvConfController;
import com.tencent.karaoke.module.live.business.PlayStateSender;
import com.tencent.karaoke.module.live.service.enter.LiveEnterRoomService;
import com.tencent.karaoke.module.live.service.im.MivaRiaService;
import com.tencent.karaoke.module.live.topbar.LiveTopBarController;
import com.tencent.karaoke.module.live.ui.event.LiveDispatchEventFrameLayout;
import com.tencent.karaoke.module.live.ui.event.LiveViewPager;
import com.tencent.karaoke.module.live.widget.LiveGuideLayer;
import com.tencent.karaoke.permission.RalroZaPermissionUtilK;
import com.tencent.karaoke.util.CallbackHub;
import com.tencent.karaoke.widget.dialog.LiveUserInfoDialog;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ActivityUtil;
import com.lordaren.base.util.StatusBarUtil;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.rif.framework.core.data.FakeLiveRoom;
import com.lordaren.rif.framework.core.data.RifRoomInfo;
import com.lordaren.rif.framework.core.ui.LiveRoomFragment;
import com.lordaren.rif.room.core.RifLiveRoom;
import com.lordaren.rif.framework.core.data.RoomProcessCallback;
import com.lordaren.rif.room.core.ui.RifLiveRoomVM;
import com.ralroza.module_partylive_common.data.RoomEnterParams;
import com.ralroza.module_partylive_common.im.CommonIMTestDialog;
import com.ralroza.module_partylive_common.ui.recgift.RecGiftView;
import com.belrinor.singpal.R;

import config2.SwitchConfig;

import displayutil.DisplayUtil;

import eventbus.dispatch.EventBusFacade;

import app.live.model.EnabledHolder;
import app.live.model.NameCountHolder;
import partyevent.ShowUserCardEvent;

import org.greenrobot.eventbus.Subscribe;
import app.audio.GlobalRuntime;

import app.floatwindow3.FloatWindowApi;

import app.monitor.api.FromPageManager;

import live.animation.LiveQuadeLioController;

import app.url.EvvivoUrlConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

import app.callback3.Callback;

import live.exit.LiveExitRoomService;

import live.pager.LivePageAdapter;

import listener2.StateListener;

import logging2.AppLog;

import org.greenrobot.eventbus.ThreadMode;

import app.gift2.GiftPayData;

import app.share.api.ShareResultService;

import altetix.LBS;

import ralvibex.RoomInfo;
import ralvibex.RoomNotify;
import ralvibex.RoomOtherInfo;

import app.report2.LiveReporter;



import service.ServiceLocator;

import app.mail5.FragmentResultHandler;

import app.party.report.PartyTechReport;

import ui.CommentController;

import app.ralroza.webservice.WebBridge;

import selrevel.SelreVelLauncher;

/**
 * Implements four interfaces: StateListener's onStateChanged leads to an exit, Callback's onDone
 * is logged here and extended by subclasses, the pager listener drives the masks and the
 * controller's page state, and the click listener serves the error page's back button and
 * debounces repeated taps.
 */
public abstract class LiveFragment extends KtvBaseFragment implements StateListener, View.OnClickListener, ViewPager.OnPageChangeListener, Callback {
    private static final String TAG = "LiveFragment";

    /**
     * Final, so the static block below must assign it exactly once; it holds the value of
     * RalroZaConstants.screenAdaptWidth as read when this class is loaded.
     */
    public static final int SCREEN_ADAPT_WIDTH;

    /** The chat list's height when no comment controller works it out: the public screen view's default. */
    public static final int DEFAULT_CHAT_HEIGHT = DisplayUtil.INSTANCE.dipToPx(
            com.lordaren.base.util.ScreenUtil.getRealScreenHeight() < DisplayUtil.INSTANCE.dipToPx(600f) ? 195f : 228f);

    static {
        // Runs once when the class is loaded, before any instance exists, and links
        // LiveFragment.class to LiveActivity.class through KtvBaseFragment.bindActivity.
        KtvBaseFragment.bindActivity(LiveFragment.class, LiveActivity.class);
        SCREEN_ADAPT_WIDTH = RalroZaConstants.screenAdaptWidth;
    }

    /**
     * Only read here: onBackPressed dismisses it when it is non-null, and that dismissal does not
     * by itself consume the back press.
     */
    public LiveGuideLayer guideLayer;

    public LBS liveRoomInfo;

    /**
     * Set from doSafeInflate in onCreateView; it stays null when both inflate attempts run out of
     * memory, and onActivityCreated then stops before touching any view. initView casts it to
     * LiveDispatchEventFrameLayout, so the layout's root must be of that type.
     */
    public View rootView;

    // 进入房间的信息
    public StartLiveParam enterData;

    /**
     * Three states: null when the arguments carry no "enter_forward" key, otherwise the stored
     * direction. turnNextRoom reads it as the slide direction and clears it when a target room is
     * given; setRoomInfo sets it to true for a hot-push entry and asks finishLive to skip the
     * next-room attempt while it is null.
     */
    public Boolean enterForward;

    // 所需展示的view
    public View mainPage;
    public View emptyPage;
    /**
     * Lives in the main page; resetLive hides it, and onResume places it, on its first run, below
     * the status bar plus 65 dp.
     */
    public View interruptTips;
    public FrameLayout rootFrame;

    /**
     * Shown by showErrorPage for the anchor or for mode 666; onResume pads it by the status bar
     * height once, and it has this fragment as its click listener.
     */
    public View errorLayout;
    public TextView errorTips;

    /**
     * Guards the one-time margin and padding setup in onResume, so returning to the page does not
     * apply the status bar offsets again.
     */
    public boolean hasInitView = false;

    /**
     * Debounce state for onClick, in SystemClock.elapsedRealtime milliseconds; resetLive sets it
     * back to 0 so the first tap in a new room is never swallowed.
     */
    public long lastClickTime = 0;
    /**
     * The view id of the last click that was handled; onClick ignores a click only when it repeats
     * this id within 600 ms.
     */
    public long lastClickId = 0;
    /**
     * Stored by doSafeInflate and reused by initView to inflate the empty and main pages, so
     * initView depends on onCreateView having run first.
     */
    public LayoutInflater inflater;

    /**
     * Starts empty and is passed to reportLiveError by setRoomInfo when the anchor is found to
     * have left a room with a nonzero commV10.
     */
    public String anchorRoomTag = "";
    /**
     * Cleared by resetLive when a new room takes over.
     */
    public String enterRoomId;

    /**
     * Read from the "enter_float" argument, false when absent; it decides in onCreate whether an
     * existing LiveController is reused, and isFloatEnterRoom returns it.
     */
    public boolean isFloatEnter = false;

    /**
     * Scrolling starts disabled in initViewPager; onLoginSuccess and showErrorPage enable it, and
     * resetLive disables it again while a room switch is in progress.
     */
    public LiveViewPager livePager;
    /**
     * topMask, bottomMask and fullMask get their alpha from onPageScrolled as the pager moves
     * between pages.
     */
    public View topMask;
    public View bottomMask;
    public View fullMask;
    public View topLayout;

    /**
     * Built in initViewPager over pageViews, so it must be created after initView has filled that
     * list.
     */
    public LiveViewPagerAdapter pagerAdapter;
    /**
     * Filled by initView in a fixed order, the empty page at index 0 and the main page at index 1;
     * onActivityCreated clears it first so a second pass cannot add the pages twice.
     */
    public ArrayList<View> pageViews = new ArrayList<>();

    /**
     * Assigned only when createRifLiveRoom gets result code 0; destroyRifLiveRoom and
     * onDestroyView set it back to null, and both create-fragment methods skip their work while it
     * is null.
     */
    public RifLiveRoom liveRoom;
    /**
     * Replaced on each createRifLiveRoom call before the room is requested; destroyRifLiveRoom and
     * onDestroyView remove it from liveRoom.
     */
    public RoomProcessCallback roomProcessCallback;
    /**
     * Obtained from a ViewModelProvider owned by this fragment, so repeated createRifLiveRoom
     * calls get the same RifLiveRoomVM instance for as long as the fragment lives.
     */
    public RifLiveRoomVM liveRoomVM;

    /**
     * Start of the create-to-focus timing: set in onCreate and zeroed after the first focus
     * report, so the cost is reported once per fragment.
     */
    public long createTime;

    /**
     * 上报直播时间相关
     */
    public long anchorLevelTime = -1;
    /**
     * One-shot guard so reportAnchorLevelIfNeed reports the stored leave time at most once per
     * fragment.
     */
    public boolean hasReportedLevel = false;

    /**
     * Reads from enterData, so it returns null before onCreate has parsed the arguments or when
     * they carried no enter data.
     */
    public String getRoomId() {
        if (enterData != null) {
            return enterData.mRoomId;
        }
        return null;
    }

    public boolean isFloatEnterRoom() {
        // Gate repeated at the top of most methods: when SwordSwitches.switches8 is loaded and the
        // chosen bit of the chosen byte is set, the arguments and an id go to SwordProxy; if it
        // reports isSupported, its result replaces the body, otherwise the body below runs as
        // written.
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[186] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18290);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Returns the flag parsed from the "enter_float" argument in onCreate; it stays false
        // until then.
        LogUtil.d(TAG, "isFloatEnterRoom isFromFloat: " + isFloatEnter);
        return isFloatEnter;
    }

    /**
     * Supplied by each role's subclass; isAnchor compares it with 666, and onCreate passes it to
     * LiveContext.initLiveController.
     */
    public abstract int getRoleType();

    public boolean isAnchor() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[177] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18222);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Role type 666 is the only value treated as anchor, for example when processRoomInfo
        // decides whether to store room info.
        return getRoleType() == 666;
    }

    public final boolean isRoomTypeFour(int roomType) {
        // Shared test for the room type passed as commV10 in setRoomInfo and processRoomInfo.
        return roomType == 4;
    }

    public final void initLiveRoomData() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[183] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18265);
            if (result.isSupported) {
                return;
            }
        }
        // Does nothing when no LiveController exists; otherwise the controller receives the root
        // view together with the float-entry and anchor flags.
        LiveController liveController = LiveContext.getLiveController();
        if (liveController != null) {
            liveController.onCreate(rootView, isFloatEnterRoom(), isAnchor());
        }
    }

    /**
     * Runs first in onActivityCreated, before the pages are inflated, so the controller has this
     * fragment, the root view and enterData as soon as possible.
     */
    public final void attachLiveController() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[183] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18270);
            if (result.isSupported) {
                return;
            }
        }
        LiveController liveController = LiveContext.getLiveController();
        if (liveController != null) {
            liveController.initData(this, rootView, enterData);
        }
    }

    /**
     * The order below is needed: initView uses the inflater saved by doSafeInflate, initViewPager
     * needs pageViews and livePager from initView, and the controller info must hold the mode and
     * StartLiveParam before createRifLiveRoom reads it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[181] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(savedInstanceState, this, 18253);
            if (result.isSupported) {
                return;
            }
        }
        super.onActivityCreated(savedInstanceState);

        // A null root means both inflate attempts ran out of memory and finish was already called,
        // so none of the view setup can run.
        if (rootView == null) {
            LogUtil.d(TAG, "onActivityCreated -> inflate FAIL, not need get room info.");
            return;
        }

        attachLiveController();

        pageViews.clear();
        initView(pageViews);

        initViewPager();
        initLiveRoomData();

        LiveController liveController = LiveContext.getLiveController();
        if (null != liveController) {
            // enterData is read without a null check; onCreate has already called forceFinish and
            // returned when it was missing.
            liveController.getControllerInfo().setMode(enterData.mMode);
            liveController.getControllerInfo().setStartLiveParam(enterData);
            // The room object is created only when a LiveController exists, since the controller
            // info holds the room it builds.
            createRifLiveRoom("onActivityCreated$new");
        }

        // Only the business LiveController subclass receives initView; it gets weak references to
        // this fragment and the main page, so the controller does not keep them from being
        // collected.
        if (liveController instanceof com.tencent.karaoke.module.live.business.LiveController) {
            ((com.tencent.karaoke.module.live.business.LiveController) liveController).initView(isFloatEnterRoom(), new WeakReference<>(this), new WeakReference<>((ViewGroup) mainPage));
        }

        LiveContext.getRemarkUtil().initData();

        LogUtil.d(TAG, "onActivityCreated getRoomInfo jce begin");

        // Pre-release builds only: the float window is resumed and then unbound from this
        // activity.
        if (KaraokeConfig.isPreRelease() && getActivity() != null) {
            ServiceLocator.getInstance().getService(FloatWindowApi.class).resumeFloatWindow(getActivity());
            ServiceLocator.getInstance().getService(FloatWindowApi.class).unbindActivity(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[207] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 18459);
            if (result.isSupported) {
                return;
            }
        }
        // Only logs and passes the result on; results from pages this fragment opens are handled
        // in onFragmentResult.
        LogUtil.d(TAG, "onActivityResult begin");
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void exitLiveRoom() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[196] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18371);
            if (result.isSupported) {
                return;
            }
        }
        // The comment dialog is dismissed before leaving so it is not left over the page;
        // onBackPressed then runs the same back chain as the hardware key, which may show the
        // link-mic confirmation instead of exiting.
        CommentController commentController = LiveContext.getLiveController().getComponent(CommentController.class);
        if (commentController != null) {
            commentController.dismissCommentDialog();
        }
        onBackPressed();
    }

    @SuppressWarnings("deprecation")
    private View doSafeInflate(LayoutInflater inflater, int layoutId) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[184] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, layoutId}, this, 18275);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        // Saved even when inflation fails, because initView inflates the page layouts with this
        // same inflater.
        this.inflater = inflater;
        View inflatedView;
        try {
            LogUtil.v(TAG, "onCreateView -> inflate");
            inflatedView = inflater.inflate(layoutId, null);
        } catch (OutOfMemoryError oom) {
            try {
                LogUtil.v(TAG, "onCreateView ->first inflate[oom], gc");
                System.gc();
                System.gc();
                LogUtil.v(TAG, "onCreateView -> retry again");
                inflatedView = inflater.inflate(layoutId, null);
            } catch (OutOfMemoryError outofmemoryerror1) {
                LogUtil.v(TAG, "onCreateView ->second inflate[oom], finish self.");
                ToastUtils.showShortRes(R.string.memory_full_cannot_init);
                finish();
                inflatedView = null;
            }
        }
        return inflatedView;
    }

    @Override
    public void onStateChanged(final boolean exitRoom) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[185] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(exitRoom, this, 18284);
            if (result.isSupported) {
                return;
            }
        }
        // Without an exit service nothing happens; otherwise the business controller first
        // releases its fragment and then the exit service is called with all three flags false and
        // reason 1.
        LiveExitRoomService service = LiveContext.getLiveController().getComponent(LiveExitRoomService.class);
        if (service != null) {
            LiveController liveController = LiveContext.getLiveController();
            if (liveController instanceof com.tencent.karaoke.module.live.business.LiveController) {
                ((com.tencent.karaoke.module.live.business.LiveController) liveController).releaseFragment();
            }
            service.exitLiveRoom(false, false, false, 1);
        }
    }

    public void onLoginSuccessNoFloat() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[178] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18226);
            if (result.isSupported) {
                return;
            }
        }
        // Non-float login path; it ends in the same onLoginSuccess as the float path, only with
        // the flag false.
        onLoginSuccess(false);
    }

    /**
     * The flag is only logged; the single effect is letting the pager scroll, so livePager must
     * already exist from initView.
     */
    public final void onLoginSuccess(boolean isFormFloat) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[178] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(isFormFloat, this, 18228);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "onLoginSuccess | isFormFloat=" + isFormFloat);
        livePager.setCanScroll(true);
    }

    /** The live has ended (the anchor's controller tells on destroy); the roles' pages add their own. */
    @Override
    public void onDone() {
        LogUtil.d(TAG, "onDone");
    }

    /** The anchor's sing menu is asked for; only the anchor's page has one. */
    public void onRequestVoiceMenu() {
    }

    public void reportAnchorBack() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[215] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18526);
            if (result.isSupported) {
                return ;
            }
        }
        // Elapsed seconds since anchorLevelTime (0 while it is still the -1 sentinel) and the
        // online member count (0 without room info) are sent together; any exception ends the
        // report with nothing sent.
        try {
            LogUtil.d(TAG, "onAnchorBackReport");
            final int levelTime = getLevelTime(anchorLevelTime);
            LogUtil.d(TAG, "onAnchorBackReport | levelTime = " + levelTime);
            RoomInfo cur_room_info = LiveContext.getLiveController().getControllerInfo().getRoomInfo();
            final int onLineMember = cur_room_info != null ? cur_room_info.iMemberNum : 0;
            LogUtil.d(TAG, "onAnchorBackReport | onLineMember = " + onLineMember);
            LiveContext.getHelper().reporter.reportAnchorBack(levelTime, onLineMember);
        } catch (Exception e) {
        }
    }

    /**
     * Reads the leave time stored per account by reportAnchorLevel and resets it to -1 before
     * reporting, so the same value cannot be reported twice. Example: stored 1,000,000 ms and now
     * 1,045,500 ms gives 45 seconds.
     */
    public final void reportAnchorLevelFromPrefs() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[217] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18542);
            if (result.isSupported) {
                return ;
            }
        }
        try {
            LogUtil.d(TAG, "onAnchorLevelAppBackReport");
            SharedPreferences sharedPreferences = PrefsUtil.getPrefs(AccountFacade.instance.getAccountName());
            final long anchorLevel = sharedPreferences.getLong("live_anchor_level_time", -1);
            LogUtil.d(TAG, "onAnchorLevelAppBackReport | anchorLevel = " + anchorLevel);
            // The reset happens before the report, so even if the report below throws, the stored
            // time is already cleared.
            sharedPreferences.edit().putLong("live_anchor_level_time", -1).apply();
            final int levelTime = getLevelTime(anchorLevel);
            LogUtil.d(TAG, "onAnchorLevelAppBackReport | levelTime = " + levelTime);
            RoomInfo cur_room_info = LiveContext.getLiveController().getControllerInfo().getRoomInfo();
            final int onLineMember = cur_room_info != null ? cur_room_info.iMemberNum : 0;
            LogUtil.d(TAG, "onAnchorLevelAppBackReport | onLineMember = " + onLineMember);
            LiveContext.getHelper().reporter.reportAnchorBack(levelTime, onLineMember);

        } catch (Exception e) {
        }
    }

    /**
     * Reports only for a continued live that has not reported yet; in every other case the stored
     * time is cleared so a stale leave time is not picked up by a later continued live.
     */
    public final void reportAnchorLevelIfNeed() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[216] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18536);
            if (result.isSupported) {
                return ;
            }
        }
        try {
            LogUtil.d(TAG, "onAnchorLevelAppBackReportIfNeed | mIsReportedLevelAppData = " + hasReportedLevel + "mEnterData.mIsContinueLive = " + (enterData == null ? "null" : (Object) enterData.mIsContinueLive));
            if (enterData == null || !enterData.mIsContinueLive || hasReportedLevel) {
                PrefsUtil.getPrefs(AccountFacade.instance.getAccountName()).edit().putLong("live_anchor_level_time", -1).apply();
                return;
            }
            // Set before the report runs, so a failing report still counts and is not retried on
            // the next room info.
            hasReportedLevel = true;
            reportAnchorLevelFromPrefs();
        } catch (Exception e) {
        }
    }

    public void reportAnchorLevel() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[215] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18523);
            if (result.isSupported) {
                return ;
            }
        }
        // Records now as the leave time twice: in anchorLevelTime for reportAnchorBack, and in the
        // account's preferences for a later reportAnchorLevelFromPrefs; then the leave itself is
        // reported with the current member count.
        try {
            LogUtil.d(TAG, "onAnchorLevelReport");
            anchorLevelTime = System.currentTimeMillis();
            LogUtil.d(TAG, "onAnchorLevelReport | mAnchorLevelTime = " + anchorLevelTime);
            SharedPreferences sharedPreferences = PrefsUtil.getPrefs(AccountFacade.instance.getAccountName());
            sharedPreferences.edit().putLong("live_anchor_level_time", anchorLevelTime).apply();

            RoomInfo cur_room_info = LiveContext.getLiveController().getControllerInfo().getRoomInfo();
            final int onLineMember = cur_room_info != null ? cur_room_info.iMemberNum : 0;
            LogUtil.d(TAG, "onAnchorLevelReport | onLineMember = " + onLineMember);
            LiveContext.getHelper().reporter.reportAnchorLeave(onLineMember);
        } catch (Exception ex) {
        }
    }

    /**
     * Negative input, such as the -1 sentinel, gives 0. Otherwise the elapsed milliseconds are
     * divided by 1000 with truncation and cast to int: started at 10,000 ms with now at 12,999 ms
     * gives 2 seconds.
     */
    public final int getLevelTime(long anchorLevel) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[216] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(anchorLevel, this, 18532);
            if (result.isSupported) {
                return (int) result.result;
            }
        }
        try {
            LogUtil.d(TAG, "getLevelTime |  anchorLevel = " + anchorLevel);
            if (anchorLevel < 0) {
                return 0;
            }
            long curTime = System.currentTimeMillis();
            LogUtil.d(TAG, "getLevelTime | curTime = " + curTime);
            return (int) ((curTime - anchorLevel) / 1000);
        } catch (Exception e1) {
            return 0;
        }
    }


    //////////////////////////////////////////////////////////////////////////////
    ////////////////// 浮窗相关
    //////////////////////////////////////////////////////////////////////////////
    public void onFloatEnterLoginData() {
        // Float-entry login path; it reaches onLoginSuccess with the flag true by way of
        // onFloatEnterLoginSuccess.
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[193] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18349);
            if (result.isSupported) {
                return;
            }
        }
        onFloatEnterLoginSuccess();
    }

    public final void onFloatEnterLoginSuccess() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[194] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg((Object) null, this, 18353);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "onFloatEnterLoginSuccessData");
        onLoginSuccess(true);
    }

    public void releaseLiveRoom() {
    }

    /**
     * Undoes what onCreate set up: the reporter is reset, the launcher bound in onCreate is
     * unbound, and this fragment stops receiving EventBus events.
     */
    public void releaseResources() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[201] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18409);
            if (result.isSupported) {
                return;
            }
        }
        LiveContext.getHelper().reporter.reset();
        SelreVelLauncher.Companion.unbind(getActivity());
        EventBusFacade.unregister(this);
    }


    /**
     * Builds the recharge URL by appending the counts: 3 flowers, 2 roses and 600 left add
     * "&str3=3&str5=2&int1=600". Outside the given flavor the URL opens in a web page with request
     * code 1002, whose result onFragmentResult handles by resetting the panel; inside it, the same
     * data goes to the share service as GiftPayData.
     */
    public void goToRecharge(final int numOfFlower, final int numOfRose, final long todayLeftTime) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[197] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{numOfFlower, numOfRose, todayLeftTime}, this, 18384);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "go to recharge");

        String rechargeUrl = EvvivoUrlConfig.INSTANCE.getKCountPopLayerUrl("musicstardiamond.kg.android.onlivegiftview.1", 4399, true) + "&str3=" + numOfFlower
                + "&str5=" + numOfRose + "&int1=" + todayLeftTime;

        if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_LIVE_NEW_USER_PAY_DIALOG)) {
            Bundle args = new Bundle();
            args.putString("url", rechargeUrl);
            ServiceLocator.getInstance().getService(WebBridge.class).startPageForResult(getActivity(), args, 1002);
        } else {
            GiftPayData giftPayData = new GiftPayData(numOfFlower, numOfRose, null, todayLeftTime, "musicstardiamond.kg.android.onlivegiftview.1", 4399);
            ServiceLocator.getInstance().getService(ShareResultService.class).shareByChannel(getActivity(), giftPayData, rechargeUrl);
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    ////////////////// Lifecycle
    //////////////////////////////////////////////////////////////////////////////

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stops early through forceFinish when the arguments, the enter data or the restored
        // permissions fail the checks below; only a page that passes them gets a LiveController
        // and EventBus registration.
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[178] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(savedInstanceState, this, 18232);
            if (result.isSupported) {
                return;
            }
        }
        super.onCreate(savedInstanceState);
        // Start of the create-to-visible timing reported in onWindowFocusChanged.
        createTime = SystemClock.elapsedRealtime();

        LogUtil.d(TAG, "onCreate");

        setNavigateVisible(false);
        setHasOptionsMenu(false);
        PartyTechReport.reporter.onPageCreate();
        // From API 28 the window may lay content into the display cutout on the short edges; older
        // versions keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (null != getActivity()) {
                WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getActivity().getWindow().setAttributes(layoutParams);
            }
        }

        Bundle bundle = getArguments();

        if (null == bundle) {
            LogUtil.e(TAG, "lost room id, finish!");
            forceFinish();

            return;
        }

        // 保存房间信息、计费信息
        enterData = bundle.getParcelable("enter_data");
        // enterForward is set only when the key exists, with true as default, so an absent key
        // leaves it null, which setRoomInfo and turnNextRoom treat as "no direction".
        if (bundle.containsKey("enter_forward")) {
            enterForward = bundle.getBoolean("enter_forward", true);
        }
        isFloatEnter = bundle.getBoolean("enter_float", false);

        if (enterData == null) {
            LogUtil.e(TAG, "data is null.");
            forceFinish();
            return;
        }

        // A room needs either a room id or an anchor uid; with both missing, for example an empty
        // id and uid 0, the page finishes.
        if (TextUtils.isEmpty(enterData.mRoomId) && 0 == enterData.mAnchorUid) {
            LogUtil.e(TAG, "data is null.");
            forceFinish();
            return;
        }

        // Permissions are checked only when the fragment is restored (savedInstanceState
        // non-null); a fresh start counts both as granted. A restore without record or location
        // permission finishes the page.
        final boolean mIsGrantedRecordPermission = savedInstanceState == null || RalroZaPermissionUtilK.INSTANCE.checkPermissionGranted(5);
        final boolean mIsGrantedLocationPermission = savedInstanceState == null || RalroZaPermissionUtilK.INSTANCE.checkPermissionGranted(1);

        if (!mIsGrantedRecordPermission || !mIsGrantedLocationPermission) {
            LogUtil.e(TAG, "restart with no permission, finish to avoid abnormal status, record:" + !mIsGrantedRecordPermission + ", location:" + !mIsGrantedLocationPermission);
            forceFinish();
            return;
        }

        // Float entry keeps the existing controller and creates one only when none exists; a
        // normal entry always creates a new controller for this role.
        if (isFloatEnter) {
            LogUtil.d(TAG, "onCreate -> float enter");
            if (LiveContext.getLiveController() == null) {
                LogUtil.d(TAG, "onCreate -> float enter have exception live controller is null");
                LiveContext.initLiveController(getRoleType());
            }
        } else {
            LogUtil.d(TAG, "onCreate -> no float enter");
            LiveContext.initLiveController(getRoleType());
        }

        Modular.getPushService().reportNotificationAction(getActivity(), "Notification_International_action_close", false);

        PlayStateSender.resetSequence();

        // Registration here pairs with the unregister in releaseResources.
        EventBusFacade.register(this);

        SelreVelLauncher.Companion.bind(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle extra) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[180] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{layoutInflater, viewGroup, extra}, this, 18242);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        LogUtil.d(TAG, "onCreateView");

        // A null root from doSafeInflate leads to finish, and returning null means the fragment
        // has no view; onActivityCreated checks for this.
        rootView = doSafeInflate(layoutInflater, R.layout.live_fragment);

        if (rootView == null) {
            finish();
        }

        return rootView;
    }

    /**
     * Requires rootView and the inflater from doSafeInflate. Pages are added empty first and main
     * second, so index 1 is the main page that initViewPager selects.
     */
    public void initView(ArrayList<View> pages) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[187] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(pages, this, 18304);
            if (result.isSupported) {
                return;
            }
        }
        setNavigateVisible(false);

        rootFrame = (FrameLayout) (rootView.findViewById(R.id.root_view));

        emptyPage = inflater.inflate(R.layout.live_room_page_empty, null);
        pages.add(emptyPage);

        mainPage = inflater.inflate(R.layout.live_room_page_main, null);
        // 状态栏占位高度与状态栏一致
        mainPage.post(() -> {
            byte[] switches2 = SwordSwitches.switches8;
            if (switches2 != null && (switches2[222] >> 2 & 1) > 0) {
                SwordProxyResult result2 = SwordProxy.proxyOneArg(null, this, 18579);
                if (result2.isSupported) {
                    return;
                }
            }
            View iceStatusBar = mainPage.findViewById(R.id.v_status_bar_placeholder);
            ViewGroup.LayoutParams lp = iceStatusBar.getLayoutParams();
            if (null != lp) {
                lp.height = StatusBarUtil.getStatusBarHeight();
                iceStatusBar.setLayoutParams(lp);
            }
        });

        pages.add(mainPage);
        livePager = (LiveViewPager) rootView.findViewById(R.id.live_fragment_viewpager);

        interruptTips = mainPage.findViewById(R.id.live_interrupt_tips);

        // 由根布局向viewPager分发事件
        LiveDispatchEventFrameLayout layout = (LiveDispatchEventFrameLayout) rootView;
        // The root layout forwards its touch events to the pager, so the pager must be found
        // before this call.
        layout.setViewPager(livePager);

        errorLayout = rootView.findViewById(R.id.error_layout);
        errorTips = rootView.findViewById(R.id.live_error_tips);
        // Both the error layout and its back button report to onClick, which acts only on the back
        // button's id.
        errorLayout.setOnClickListener(this);
        rootView.findViewById(R.id.live_error_back).setOnClickListener(this);

        topMask = rootView.findViewById(R.id.live_top_mask);
        bottomMask = rootView.findViewById(R.id.live_bottom_mask);
        fullMask = rootView.findViewById(R.id.live_full_mask);
        topLayout = rootView.findViewById(R.id.top_layout);
    }

    public void initViewPager() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[189] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18318);
            if (result.isSupported) {
                return;
            }
        }
        // Opens on the main page with scrolling off and no overscroll effect; login or the error
        // page turns scrolling on later.
        pagerAdapter = new LiveViewPagerAdapter(pageViews);
        livePager.setAdapter(pagerAdapter);
        livePager.addOnPageChangeListener(this);
        livePager.setCurrentItem(1);
        livePager.setCanScroll(false);
        livePager.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public void onDestroy() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[195] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18367);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[180] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18248);
            if (result.isSupported) {
                return ;
            }
        }
        // The callback is removed so the room object stops calling this fragment after its view is
        // gone. A callback without a room, for example after a createRifLiveRoom call that
        // returned a nonzero code, is only logged.
        super.onDestroyView();
        if (liveRoom != null && roomProcessCallback != null) {
            liveRoom.removeCallback(roomProcessCallback);
            liveRoom = null;
        } else if (liveRoom == null && roomProcessCallback != null) {
            LogUtil.e(TAG, "[onDestroyView] memory leak happened!");
        }
    }

    /**
     * Delivered on the main thread. Null events or events without a StartLiveParam are dropped; a
     * viewer switches straight to the given room, while the anchor must first confirm, because
     * leaving ends the anchor's room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResetLiveRoom(RoomEnterParams event) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[219] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(event, this, 18553);
            if (result.isSupported) {
                return;
            }
        }
        if (null == event) {
            return;
        }
        if (null == event.getStartLiveParam()) {
            return;
        }
        LogUtil.i(TAG, "onResetLiveRoom event roomId: " + event.getStartLiveParam().mRoomId + "  isAnchor: " + isAnchor());
        if (isAnchor()) {
            // A finishing or missing activity cannot host the dialog, so the request is dropped.
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            // Cancel does nothing; confirming runs jumpAfterDisbandConfirm with the same event.
            new KaraCommonDialog.Builder(getActivity())
                    .setMessage(R.string.live_jump_by_anchor)
                    .setCancelable(true)
                    .setNegativeButton(R.string.app_cancel, null)
                    .setCanceledOnTouchOutside(true)
                    .setPositiveButton(R.string.party_manage_disband_btn_sure, (dialog, which) -> jumpAfterDisbandConfirm(event, dialog, which))
                    .show();
        } else {
            turnNextRoom(event.getStartLiveParam());
        }
    }

    /**
     * The negative button only closes the dialog. The positive button clears the link user info
     * and, when finishRoomIfLiving is set, as onBackPressed passes it, exits through the exit
     * service with the anchor flag.
     */
    public final void showAbortLinkMicDialog(boolean finishRoomIfLiving, int confirmMsgRes) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[201] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{finishRoomIfLiving, confirmMsgRes}, this, 18412);
            if (result.isSupported) {
                return;
            }
        }
        KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(getActivity());
        builder.setMessage(confirmMsgRes);
        builder.setNegativeButton(
                R.string.recording_no,
                (dialog, which) -> {
                    byte[] switches2 = SwordSwitches.switches8;
                    if (switches2 != null && (switches2[222] >> 1 & 1) > 0) {
                        SwordProxyResult result2 = SwordProxy.proxyMoreArgs(new Object[]{dialog, new Integer(which)}, null, 18578);
                        if (result2.isSupported) {
                            return;
                        }
                    }
                    dialog.dismiss();
                }
        );
        builder.setPositiveButton(
                R.string.recording_yes,
                (dialog, which) -> {
                    byte[] switches2 = SwordSwitches.switches8;
                    if (switches2 != null && (switches2[222] >> 0 & 1) > 0) {
                        SwordProxyResult result2 = SwordProxy.proxyMoreArgs(new Object[]{finishRoomIfLiving, dialog, new Integer(which)}, this, 18577);
                        if (result2.isSupported) {
                            return;
                        }
                    }
                    LogUtil.i(TAG, "disconnect mic link from disconnectLinkMicConfirm");
                    LiveBaseLinkController linkController = LiveContext.getLiveController().getComponent(LiveBaseLinkController.class);
                    if (linkController != null) {
                        linkController.clearLinkUserInfo();
                    }
                    if (finishRoomIfLiving) {
                        LiveExitRoomService service = LiveContext.getLiveController().getComponent(LiveExitRoomService.class);
                        if (service != null) {
                            service.exitLiveRoom(false, isAnchor(), true, 1);
                        }
                    }
                }
        );
        builder.create().show();
    }

    /**
     * Exits without the anchor-leave tip, then posts the entry into the target room 1000 ms later
     * on the worker handler; the top activity is looked up when the entry runs, not when the
     * dialog was confirmed.
     */
    private void jumpAfterDisbandConfirm(RoomEnterParams event, DialogInterface dialog, int which) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[221] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{event, dialog, new Integer(which)}, this, 18574);
            if (result.isSupported) {
                return;
            }
        }

        LiveExitRoomService service = LiveContext.getLiveController().getComponent(LiveExitRoomService.class);
        if (service != null) {
            service.setAnchorLeaveTip(false);
            service.exitLiveRoom(false, false, true, 3);
        }
        KaraokeProvider.getWorkerHandler().postDelayed(new Runnable(){
            @Override
            public void run() {
                byte[] switches2 = SwordSwitches.switches8;
                if (switches2 != null && (switches2[149] >> 7 & 1) > 0) {
                    SwordProxyResult result2 = SwordProxy.proxyOneArg(null, this, 18000);
                    if (result2.isSupported) {
                        return;
                    }
                }
                Activity currentTopActivity = ActivityUtil.getTopActivity();
                Modular.getLiveService().getLiveStarter().enterLiveRoom(currentTopActivity, event.getStartLiveParam());
            }
        }, 1000);
    }

    /**
     * Switches to the given room; unless the reset comes from login, a missing, empty or current room is ignored.
     */
    public final void resetLive(StartLiveParam startLiveParam, boolean fromLoginSuccess) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[210] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{startLiveParam, new Boolean(fromLoginSuccess)}, this, 18484);
            if (result.isSupported) {
                return ;
            }
        }
        LogUtil.d(TAG, "resetLive -> isByLogin is " + fromLoginSuccess);
        // A login reset skips every check so handlerResetRoom can reload the current room.
        // Otherwise a null param, an empty room id or the current room id returns early: switching
        // from room "a" to "a" does nothing.
        if (!fromLoginSuccess && (startLiveParam == null || TextUtils.isEmpty(startLiveParam.mRoomId)
                || startLiveParam.mRoomId.equals(enterData.mRoomId))) {
            LogUtil.d(TAG, "resetLive -> param == null or same.");
            return;
        }
        LogUtil.d(TAG, "resetLive param = " + startLiveParam);
        // Captured before enterData changes, because dispatchParamChange needs both the old and
        // the new parameters.
        final StartLiveParam oldParam = LiveContext.getLiveController().getStartLiveParam();
        livePager.setCanScroll(false);
        // enterData must be set before createRifLiveRoom, since destroyRifLiveRoom compares its
        // show id with the current room to decide whether to keep that room.
        enterData = startLiveParam;
        LiveContext.getLiveController().getControllerInfo().setStartLiveParam(enterData);
        createRifLiveRoom("resetLive$switch");
        // The controller logs out and clears its room state only after the new room object has
        // been requested.
        LiveContext.getLiveController().logout();
        LiveContext.getLiveController().clearRoomState();
        // Only the param-change dispatch is posted to the UI thread; the steps after it run at
        // once on the calling thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches2 = SwordSwitches.switches8;
                if (switches2 != null && (switches2[149] >> 6 & 1) > 0) {
                    SwordProxyResult result2 = SwordProxy.proxyOneArg(null, this, 17999);
                    if (result2.isSupported) {
                        return;
                    }
                }
                LiveController liveController = LiveContext.getLiveController();
                if (liveController instanceof com.tencent.karaoke.module.live.business.LiveController) {
                    ((com.tencent.karaoke.module.live.business.LiveController) liveController).dispatchParamChange(oldParam, startLiveParam);
                }
            }
        });
        // Per-room state is reset so the new room starts with a fresh reporter, hidden interrupt
        // tips, no entered room id and an open click debounce.
        LiveContext.getHelper().reporter.reset();
        interruptTips.setVisibility(View.GONE);
        enterRoomId = null;
        lastClickTime = 0;
    }

    @SuppressLint({"FragmentLiveDataObserve", "RestrictedApi"})
    public final void createRifLiveRoom(String scene) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[219] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(scene, this, 18560);
            if (result.isSupported) {
                return ;
            }
        }
        AppLog.info(TAG, "[createRifLiveRoom] scene:" + scene);
        destroyRifLiveRoom();
        liveRoomVM = (new ViewModelProvider(this, ViewModelProvider.NewInstanceFactory.getInstance())).get(RifLiveRoomVM.class);
        final MutableLiveData<Boolean> fwkReadyData = new MutableLiveData<>();
        final MutableLiveData<Boolean> bizReadyData = new MutableLiveData<>();
        final Observer<Boolean> fwkObserver = fwk -> attachFwkFragmentOnChange(fwk);
        final Observer<Boolean> bizObserver = biz -> attachBizFragmentOnChange(biz);
        // Order of events: start begins observing with this fragment's lifecycle; show info marks
        // the framework ready and enter success marks the business layer ready, each leading to
        // its fragment; failure or exit-start stops observing both.
        this.roomProcessCallback = new RoomProcessCallback() {

            @Override
            public void onEnterRoomFailed(@Nullable RifRoomInfo roomInfo, @Nullable Throwable throwable) {
                byte[] switches2 = SwordSwitches.switches8;
                if (switches2 != null && (switches2[154] >> 1 & 1) > 0) {
                    SwordProxyResult result2 = SwordProxy.proxyMoreArgs(new Object[]{roomInfo, throwable}, this, 18034);
                    if (result2.isSupported) {
                        return ;
                    }
                }
                AppLog.info(TAG, "[onEnterRoomFailed]");
                fwkReadyData.removeObserver(fwkObserver);
                bizReadyData.removeObserver(bizObserver);
            }

            @Override
            public void onEnterRoomStart(@Nullable RifRoomInfo roomInfo) {
                byte[] switches2 = SwordSwitches.switches8;
                if (switches2 != null && (switches2[152] >> 7 & 1) > 0) {
                    SwordProxyResult result2 = SwordProxy.proxyOneArg(roomInfo, this, 18024);
                    if (result2.isSupported) {
                        return ;
                    }
                }
                AppLog.info(TAG, "[onEnterRoomStart]");
                // Observing with this fragment as owner means a posted value is delivered only
                // while the fragment is at least started, and the observers go away when it is
                // destroyed.
                fwkReadyData.observe(LiveFragment.this, fwkObserver);
                bizReadyData.observe(LiveFragment.this, bizObserver);
            }

            @Override
            public void onEnterRoomSuccessful(@Nullable RifRoomInfo roomInfo) {
                byte[] switches2 = SwordSwitches.switches8;
                if (switches2 != null && (switches2[153] >> 5 & 1) > 0) {
                    SwordProxyResult result2 = SwordProxy.proxyOneArg(roomInfo, this, 18030);
                    if (result2.isSupported) {
                        return ;
                    }
                }
                AppLog.info(TAG, "[onEnterRoomSuccessful]");
                // postValue hands the value to the main thread, so the business fragment is
                // created there even when this callback runs on another thread.
                bizReadyData.postValue(true);
            }

            @Override
            public void onExitRoomStart(@Nullable RifRoomInfo roomInfo) {
                byte[] switches2 = SwordSwitches.switches8;
                if (switches2 != null && (switches2[154] >> 3 & 1) > 0) {
                    SwordProxyResult result2 = SwordProxy.proxyOneArg(roomInfo, this, 18036);
                    if (result2.isSupported) {
                        return ;
                    }
                }
                AppLog.info(TAG, "[onExitRoomStart]");
                fwkReadyData.removeObserver(fwkObserver);
                bizReadyData.removeObserver(bizObserver);
            }

            @Override
            public void onShowInfoReceived() {
                byte[] switches2 = SwordSwitches.switches8;
                if (switches2 != null && (switches2[153] >> 2 & 1) > 0) {
                    SwordProxyResult result2 = SwordProxy.proxyOneArg(null, this, 18027);
                    if (result2.isSupported) {
                        return ;
                    }
                }
                AppLog.info(TAG, "[onShowInfoReceived]");
                fwkReadyData.postValue(true);
            }
        };
        // Code 0 means the controller info now holds a room; any other code is logged and liveRoom
        // keeps what destroyRifLiveRoom left, so the create-fragment methods skip while it is
        // null.
        int resultCode = LiveContext.getLiveController().getControllerInfo().createRifLiveRoom(isAnchor(), requireActivity(), roomProcessCallback);
        if (resultCode == 0) {
            this.liveRoom = LiveContext.getLiveController().getControllerInfo().getLiveRoom();
        } else {
            AppLog.error(TAG, "[createRifLiveRoom] no liveRoom found, code: " + resultCode);
        }
    }

    /**
     * With no room nothing happens; a room of the same show is kept together with its fragments;
     * otherwise the callback is detached, both child fragments are removed at once and the room is
     * dropped.
     */
    public final void destroyRifLiveRoom() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[220] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18565);
            if (result.isSupported) {
                return ;
            }
        }
        AppLog.warn(TAG, "[destroyRifLiveRoom] liveRoom: " + liveRoom);
        FakeLiveRoom room = liveRoom;
        if (room == null) {
            return;
        }
        // Objects.equals also treats two null show ids as the same show, so a null show id on both
        // sides keeps the current room.
        if (Objects.equals(enterData.mShowId, room.getModuleContext().showId())) {
            AppLog.warn(TAG, "[destroyRifLiveRoom] same showId, recover live: " + enterData.mShowId);
            return;
        }
        if (roomProcessCallback != null) {
            liveRoom.removeCallback(roomProcessCallback);
        }
        Fragment frameFragment = getChildFragmentManager().findFragmentById(R.id.live_rif_fwk);
        if (frameFragment != null) {
            // commitNowAllowingStateLoss removes the fragment before this method returns, so new
            // fragments added afterwards cannot meet the old one, and it still works after the
            // state has been saved.
            getChildFragmentManager().beginTransaction().remove(frameFragment).commitNowAllowingStateLoss();
        }
        Fragment bizFragment = getChildFragmentManager().findFragmentById(R.id.live_rif_biz);
        if (bizFragment != null) {
            getChildFragmentManager().beginTransaction().remove(bizFragment).commitNowAllowingStateLoss();
        }
        liveRoom = null;
    }

    /**
     * The posted value is not read; any delivery builds the framework fragment in the root view.
     */
    private void attachFwkFragmentOnChange(Boolean fwkReady) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[221] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(fwkReady, this, 18573);
            if (result.isSupported) {
                return ;
            }
        }
        createRifFwkFragment(rootView);
    }

    /**
     * The posted value is not read; any delivery builds the business fragment in the main page.
     */
    private void attachBizFragmentOnChange(Boolean bizReady) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[221] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(bizReady, this, 18572);
            if (result.isSupported) {
                return ;
            }
        }
        createRifBizFragment(mainPage);
    }

    /**
     * Needs a room. If the root is not yet attached to a window, a listener waits for attachment
     * and calls this method again through attachFwkFragment, then drops itself on detach. replace
     * swaps any earlier framework fragment in the container.
     */
    public final void createRifFwkFragment(View liveRoot) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[221] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(liveRoot, this, 18569);
            if (result.isSupported) {
                return ;
            }
        }
        if (liveRoom == null) {
            AppLog.error(TAG, "[createRifFwkFragment] liveRoom is null, skip creating fragment.");
            return;
        }
        AppLog.info(TAG, "[createRifFwkFragment] " + liveRoot);
        if (!liveRoot.isAttachedToWindow()) {
            // 等视图挂到窗口后再创建
            liveRoot.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    byte[] switches2 = SwordSwitches.switches8;
                    if (switches2 != null && (switches2[151] >> 2 & 1) > 0) {
                        SwordProxyResult result2 = SwordProxy.proxyOneArg(v, this, 18011);
                        if (result2.isSupported) {
                            return ;
                        }
                    }
                    attachFwkFragment(LiveFragment.this, v);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    byte[] switches2 = SwordSwitches.switches8;
                    if (switches2 != null && (switches2[151] >> 4 & 1) > 0) {
                        SwordProxyResult result2 = SwordProxy.proxyOneArg(v, this, 18013);
                        if (result2.isSupported) {
                            return ;
                        }
                    }
                    liveRoot.removeOnAttachStateChangeListener(this);
                }
            });
            return;
        }
        // The container is looked up in the fragment's own view; without it there is nowhere to
        // put the fragment.
        if (getView().findViewById(R.id.live_rif_fwk) == null) {
            return;
        }
        // requireArguments throws when the fragment has none; onCreate has already finished such a
        // page.
        LiveRoomFragment fragment = liveRoomVM.createFwkFragment(requireArguments());
        if (fragment == null) {
            AppLog.error(TAG, "[createRifFwkFragment] fragment is null");
            return;
        }
        getChildFragmentManager().beginTransaction().replace(R.id.live_rif_fwk, fragment)
                .commitNowAllowingStateLoss();
    }

    /**
     * Same steps as createRifFwkFragment, but it waits on the main page and fills the business
     * container.
     */
    public final void createRifBizFragment(View mainPage) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[221] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(mainPage, this, 18571);
            if (result.isSupported) {
                return ;
            }
        }
        if (liveRoom == null) {
            AppLog.error(TAG, "[createRifBizFragment] liveRoom is null, skip creating fragment.");
            return;
        }
        AppLog.info(TAG, "[createRifBizFragment] " + mainPage);
        // The main page is inflated detached and only attaches once the pager shows it, so
        // creation can wait here until then.
        if (!mainPage.isAttachedToWindow()) {
            // 等视图挂到窗口后再创建
            mainPage.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    byte[] switches2 = SwordSwitches.switches8;
                    if (switches2 != null && (switches2[152] >> 0 & 1) > 0) {
                        SwordProxyResult result2 = SwordProxy.proxyOneArg(v, this, 18017);
                        if (result2.isSupported) {
                            return ;
                        }
                    }
                    attachBizFragment(LiveFragment.this, v);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    byte[] switches2 = SwordSwitches.switches8;
                    if (switches2 != null && (switches2[152] >> 1 & 1) > 0) {
                        SwordProxyResult result2 = SwordProxy.proxyOneArg(v, this, 18018);
                        if (result2.isSupported) {
                            return ;
                        }
                    }
                    mainPage.removeOnAttachStateChangeListener(this);
                }
            });
            return;
        }
        if (getView().findViewById(R.id.live_rif_biz) == null) {
            return;
        }
        LiveRoomFragment fragment = liveRoomVM.createBizFragment(requireArguments());
        if (fragment == null) {
            AppLog.error(TAG, "[createRifBizFragment] fragment is null");
            return;
        }
        getChildFragmentManager().beginTransaction().replace(R.id.live_rif_biz, fragment)
                .commitNowAllowingStateLoss();
    }

    /**
     * When shouldCheckAnchor is set and the anchor has left, the page finishes instead of
     * processing room info. Example for a viewer: iStatus 1 gives 1 & 2 = 0, so the room finishes;
     * iStatus 3 gives 2, so processing continues.
     */
    public void setRoomInfo(boolean shouldCheckAnchor, int commV10, boolean roomDestroy) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[203] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{new Boolean(shouldCheckAnchor), commV10, new Boolean(roomDestroy)}, this, 18425);
            if (result.isSupported) {
                return ;
            }
        }
        if (shouldCheckAnchor) {
            RoomInfo cur_room_info = LiveContext.getLiveController().getControllerInfo().getRoomInfo();
            // 房主在类型4的房间里不因此退出；iStatus第2位为0表示主播不在直播间
            if (cur_room_info != null && cur_room_info.stAnchorInfo != null
                    && (!isAnchor() || !isRoomTypeFour(commV10))
                    && (cur_room_info.stAnchorInfo.iStatus & 2) == 0) {
                LogUtil.d(TAG, "setRoomInfo -> anchor leave live room. mIsHotPush =  " + enterData.mIsHotPush);
                // A hot-push entry is cleared and given a forward direction, so finishLive may try
                // the next room when commV10 is nonzero.
                if (enterData.mIsHotPush) {
                    enterData.mIsHotPush = false;
                    enterForward = true;
                }
                // The next-room attempt is skipped when commV10 is 0 or no direction is known:
                // commV10 5 with enterForward true passes false and may slide on.
                finishLive(false, commV10 == 0 || enterForward == null);
                if (commV10 != 0) {
                    Modular.getPartyService().reportLiveError(anchorRoomTag, isAnchor() ? 20 : 21, -305, "anchor leave live room", 1);
                }
                return ;
            }
            // The anchor is still present here, so the hot-push mark is cleared and the stored
            // leave time reported if this is a continued live.
            enterData.mIsHotPush = false;
            reportAnchorLevelIfNeed();
        }
        processRoomInfo(LiveContext.getLiveController().getControllerInfo().getRoomInfo(), commV10,
                LiveContext.getLiveController().getControllerInfo().getRoomNotify(), LiveContext.getLiveController().getControllerInfo().getRoomOtherInfo(), shouldCheckAnchor, roomDestroy);
    }

    /**
     * A null room info finishes the page. Otherwise the UI update is posted, type-four rooms drop
     * one message type, room info is stored for viewers and for an anchor's continued live, and
     * the room object learns the enter succeeded.
     */
    public final void processRoomInfo(
            final RoomInfo roomInfo,
            final int commV10,
            RoomNotify stRoomNotify,
            RoomOtherInfo stOtherInfo,
            boolean isFromRoom,
            boolean roomDestroy
    ) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[204] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{roomInfo, new Integer(commV10), stRoomNotify, stOtherInfo, new Boolean(isFromRoom), new Boolean(roomDestroy)}, this, 18438);
            if (result.isSupported) {
                return ;
            }
        }
        if (null != roomInfo) {
            LogUtil.d(TAG, "processRoomInfo -> room id:" + roomInfo.strRoomId + " strShowId=" + roomInfo.strShowId
                    + " iRelationId=" + roomInfo.iRelationId + " isFromService=" + isFromRoom);
            LiveContext.getHelper().reporter.onRoomInfoReceived();
            // roomDestroy reaches processRoomInfoOnUi's second parameter, so onPauseLive runs
            // there only when roomDestroy is false.
            runOnUiThread(() -> processRoomInfoOnUi(roomInfo, roomDestroy));
            if (isRoomTypeFour(commV10)) {
                // stOtherInfo must be non-null for type-four rooms. A missing or unparsable
                // "iTreasureLevel" falls back to Integer.MAX_VALUE, which is then passed as the
                // message type to clear.
                int iTreasureLevel = SwitchConfig.Companion.getInt(stOtherInfo.mapExt.get("iTreasureLevel"), Integer.MAX_VALUE);
                MivaRiaService mivaRiaService = LiveContext.getLiveController().getComponent(MivaRiaService.class);
                if (mivaRiaService != null) {
                    mivaRiaService.clearMessagesOfType(iTreasureLevel);
                }
            }
            if (isAnchor()) {
                // 判断是否续播, 续播的话应该更新其它data里的房间信息
                if (isAnchor() && enterData != null && enterData.mIsContinueLive) {
                    LiveContext.getLiveController().setRoomInfo(roomInfo);
                }
            } else {
                LiveContext.getLiveController().setRoomInfo(roomInfo);
            }
            // The room object is taken from the controller info, not from the liveRoom field, so
            // it can be called even when this fragment's field is null.
            RifLiveRoom rifLiveRoom = LiveContext.getLiveController().getControllerInfo().getLiveRoom();
            if (rifLiveRoom != null) {
                rifLiveRoom.onEnterRoomSuccessful(roomInfo);
            }
        } else {
            LogUtil.i(TAG, "processRoomInfo room is null!!");
            forceFinish();
        }
    }

    /**
     * Static, working only through LiveContext, so it can run from the posted lambda without
     * touching this fragment's fields.
     */
    public static void processRoomInfoOnUi(final RoomInfo roomInfo, boolean isFromRoom) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[221] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{roomInfo, new Boolean(isFromRoom)}, null, 18576);
            if (result.isSupported) {
                return ;
            }
        }
        LivePublicScreenController livePublicController = LiveContext.getLiveController().getComponent(LivePublicScreenController.class);
        if (livePublicController != null) {
            livePublicController.checkRoomInfo(roomInfo);
        }
        LiveController liveController = LiveContext.getLiveController();
        if (liveController instanceof com.tencent.karaoke.module.live.business.LiveController && !isFromRoom) {
            ((com.tencent.karaoke.module.live.business.LiveController) liveController).onPauseLive();
        }
    }


    /**
     * Runs on the worker handler. A next room is tried first unless skipped and only when the
     * activity's adapter holds at least two pages; if none is found, the exit service is called
     * with the given code. Example: a page count of 1 goes straight to exit.
     */
    public void finishLive(final boolean code, final boolean skipTurnNextRoom) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[199] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{new Boolean(code), new Boolean(skipTurnNextRoom)}, this, 18396);
            if (result.isSupported) {
                return;
            }
        }
        KaraokeProvider.getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                byte[] switches2 = SwordSwitches.switches8;
                if (switches2 != null && (switches2[151] >> 0 & 1) > 0) {
                    SwordProxyResult result2 = SwordProxy.proxyOneArg(null, this, 18009);
                    if (result2.isSupported) {
                        return;
                    }
                }
                LiveActivity liveActivity = null;
                LivePageAdapter adapter = null;

                FragmentActivity activity = getActivity();

                if (null != activity && activity instanceof LiveActivity) {
                    liveActivity = (LiveActivity) activity;
                    adapter = liveActivity.livePageAdapter;
                }
                if (!skipTurnNextRoom && adapter != null && adapter.getPageCount() != 0 && adapter.getPageCount() != 1) {
                    if (turnNextRoom(null)) {
                        LogUtil.d(TAG, "finishLive turnNextRoom");
                        return;
                    }
                }
                LogUtil.d(TAG, "finishLive needShowFinishPage true");
                LiveExitRoomService service = LiveContext.getLiveController().getComponent(LiveExitRoomService.class);
                if (service != null) {
                    service.exitLiveRoom(code, true, true, 3);
                }
            }
        });
    }

    /**
     * Returns true only when a room was found and resetLive was called. The anchor, or a host
     * without a LiveActivity adapter, reports -2002 and stays.
     */
    public boolean turnNextRoom(StartLiveParam startLiveParam) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[200] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(startLiveParam, this, 18401);
            if (result.isSupported) {
                return (boolean) result.result;
            }
        }
        LiveActivity liveActivity = null;
        LivePageAdapter adapter = null;

        FragmentActivity activity = getActivity();

        if (null != activity && activity instanceof LiveActivity) {
            liveActivity = (LiveActivity) activity;
            adapter = liveActivity.livePageAdapter;
        }
        if (isAnchor() || adapter == null) {
            LiveReporter.sendSlideRoomIm(
                -2002,
                String.format("turnNextRoom isAnchor:%b isAdapterValid: %b", isAnchor(), adapter != null)
            );
            return false;
        }
        boolean switchForward = true;
        StartLiveParam removeItem = null;
        // With a target the direction resets to forward and nothing is removed; without one the
        // current room is removed from the list and the stored direction, if any, is used.
        if (startLiveParam != null) {
            // 指定了目标房间时，不再沿用进房方向
            enterForward = null;
        } else {
            removeItem = enterData;
            if (enterForward != null) {
                switchForward = enterForward;
            }
        }
        LogUtil.d(TAG, "turnNextRoom adapter.size = " + adapter.getPageCount() + "removeItem: " + removeItem + " switchForward: " + switchForward + " enterForward: " + enterForward);
        StartLiveParam param = adapter.turnNextRoom(startLiveParam, switchForward, removeItem);
        // A target's action carries over to the room the adapter returns, but only when the target
        // has one.
        if (null != startLiveParam && null != param && !TextUtils.isEmpty(startLiveParam.mAction)) {
            param.mAction = startLiveParam.mAction;
        }
        if (param != null) {
            LiveReporter.sendSlideRoomIm(
                0,
                String.format("turn next room anchorId:%d roomId:%s", param.mAnchorUid, param.mRoomId)
            );
            // resetLive ignores a room id equal to the current one, so a returned param for the
            // same room leaves the page as it is.
            resetLive(param, false);
            return true;
        } else {

            LiveReporter.sendSlideRoomIm(
                -2001,
                "turn next room is null"
            );
        }
        return false;
    }

    public void showErrorPage(String msg) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[206] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(msg, this, 18450);
            if (result.isSupported) {
                return;
            }
        }
        // The leave dialog is suppressed so a later exit from the error page does not ask again.
        LiveExitRoomService service = LiveContext.getLiveController().getComponent(LiveExitRoomService.class);
        if (service != null) {
            service.ignoreLeaveDialog("showErrorPage");
        }
        KaraokeProvider.getIbHelper().reset();

        // Empty messages are replaced by role: the anchor gets the create-room failure text, a
        // viewer the enter-room failure text.
        if (TextUtils.isEmpty(msg)) {
            if (isAnchor()) {
                msg = GlobalRuntime.getResources().getString(R.string.live_create_room_fail);
            } else {
                msg = GlobalRuntime.getResources().getString(R.string.live_enter_room_fail);
            }
        }

        final String text = msg;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches2 = SwordSwitches.switches8;
                if (switches2 != null && (switches2[149] >> 4 & 1) > 0) {
                    SwordProxyResult result2 = SwordProxy.proxyOneArg(null, this, 17997);
                    if (result2.isSupported) {
                        return;
                    }
                }

                // Scrolling is enabled so a viewer can slide away from the failed room.
                livePager.setCanScroll(true);

                // Only the anchor or mode 666 gets the full error layout with its back button;
                // other viewers just see a toast.
                if (isAnchor() || enterData.mMode == 666) {
                    errorTips.setText(text);
                    errorLayout.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.showShort(text);
                }
            }
        });

        if (!isAnchor()) {
            int mode = enterData.mMode;
        }
    }

    /**
     * 礼物入背包
     *
     * @param giftLogo  礼物logo
     * @param giftCount 礼物数量
     * @param iconView  目标view
     */
    public void showRecGiftAnimation(String giftLogo, int giftCount, View iconView) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[214] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{giftLogo, new Integer(giftCount), iconView}, this, 18517);
            if (result.isSupported) {
                return ;
            }
        }
        // The overlay goes on the top activity's content view, which may not be this fragment's
        // activity; a missing, finishing or destroyed activity skips the animation.
        Activity activity = ActivityUtil.getTopActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            LogUtil.i(TAG, "handleShowRecGiftAnimEvent activity is invalid");
            return;
        }
        View content = activity.findViewById(android.R.id.content);
        if (content instanceof ViewGroup) {
            RecGiftView recGiftView = new RecGiftView(content.getContext());
            recGiftView.setBackgroundColor(Color.parseColor("#66000000"));
            recGiftView.setRecGiftData(giftLogo, giftCount, GlobalRuntime.getResources().getString(R.string.tip_party_daily_task_get_award_to_packget));
            // -1 in both directions is MATCH_PARENT, so the translucent overlay covers the whole
            // content view until the animation's end callback removes it.
            recGiftView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            final ViewGroup contentGroup = (ViewGroup) content;
            contentGroup.addView(recGiftView);
            recGiftView.playRecGiftAnimation(iconView, () -> removeRecGiftView(contentGroup, recGiftView));
        }
    }

    /**
     * Static so the animation's end callback can remove the overlay without a reference to the
     * fragment.
     */
    public static void removeRecGiftView(ViewGroup contentGroup, RecGiftView recGiftView) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[221] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{contentGroup, recGiftView}, null, 18575);
            if (result.isSupported) {
                return ;
            }
        }
        contentGroup.removeView(recGiftView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDebugMessageEvent(EnabledHolder message) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[213] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(message, this, 18507);
            if (result.isSupported) {
                return ;
            }
        }
        // Pre-release builds only: enabled shows the debug dialog, disabled shows the IM test
        // dialog when an activity exists.
        if (KaraokeConfig.isPreRelease()) {
            if (getActivity() != null && !message.enabled) {
                new CommonIMTestDialog.Builder(getActivity()).setTitle("IM测试").create().show();
            } else if (message.enabled) {
                new LiveDebugDialog(getActivity()).show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleShowRecGiftAnimEvent(NameCountHolder event) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[214] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(event, this, 18514);
            if (result.isSupported) {
                return ;
            }
        }
        // Null events are dropped; the animation gets no icon view here.
        if (event == null) return;
        LogUtil.i(TAG, "handleShowRecGiftAnimEvent giftLogo: " + event.name + "  giftCount: " + event.count);
        showRecGiftAnimation(event.name, event.count, null);
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread. The login flag makes
     * resetLive reload the current enterData even though its room id has not changed.
     */
    @Subscribe
    public void handlerResetRoom(ResetRoomEvent event) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[213] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(event, this, 18511);
            if (result.isSupported) {
                return ;
            }
        }
        LogUtil.d(TAG, "handlerResetRoom");
        resetLive(enterData, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDestroyLiveRoom(RoomDestroyEvent event) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[218] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(event, this, 18550);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "onDestroyLiveRoom");
        LiveExitRoomService service  = LiveContext.getLiveController().getComponent(LiveExitRoomService.class);
        if (service != null) {
            // Same exit flags and reason 3 as the fallback in finishLive with a false code.
            service.exitLiveRoom(false, true, true, 3);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ShowUserCardEvent event) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[211] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(event, this, 18489);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "ShowUserCardEvent: uid=" + event.getUid());
        // The activity is held weakly by the event; once it has been collected, the card is not
        // shown.
        if (event.getActivityRef() == null) {
            return;
        }
        Activity activity = event.getActivityRef().get();
        if (activity == null) {
            return;
        }
        new LiveUserInfoDialog.Builder(activity, event.getUid(), LiveContext.getLiveController().getRoomInfo()).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[186] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{new Integer(requestCode), permissions, grantResults}, this, 18296);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "onRequestPermissionsResult: ");
        // Permission results go to the enter-room service, which is not called when it is missing.
        LiveEnterRoomService service = LiveContext.getLiveController().getComponent(LiveEnterRoomService.class);
        if (service != null) {
            service.handlePermissionsResult(requestCode, permissions, grantResults);
        }
    }


    //////////////////////////////////////////////////////////////////////////////
    ////////////////// On Click and Back Event
    //////////////////////////////////////////////////////////////////////////////

    @Override
    public boolean onBackPressed() {
        // The back press is consumed by the first handler that claims it: a viewer in an ongoing
        // mic link gets a confirmation, then the animation controller, then the anchor's beauty
        // dialog, then the exit service; only then the base class handles it.
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[198] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18389);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        if (guideLayer != null) {
            guideLayer.dismiss();
        }
        LogUtil.i(TAG, "onBackPressed");
        LiveBottomBarController bottomBar = LiveContext.getLiveController().getComponent(LiveBottomBarController.class);
        if (!isAnchor() && bottomBar != null && bottomBar.getLinkMicStatus() == LinkMicStatus.GOING) {
            LiveBaseLinkController linkController = LiveContext.getLiveController().getComponent(LiveBaseLinkController.class);
            // The audience notice is chosen when a link controller exists and is not linking with
            // a user; in every other case the general notice is used.
            int confirmMsgRes = (linkController != null && !linkController.isLinkingWithUser())
                    ? R.string.abort_link_mic_audience_confirm_notice : R.string.abort_link_mic_confirm_notice;
            showAbortLinkMicDialog(true, confirmMsgRes);
            return true;
        }
        LiveQuadeLioController quadeLioController = LiveContext.getLiveController().getComponent(LiveQuadeLioController.class);
        if (quadeLioController != null && quadeLioController.onBackPressed()) {
            return true;
        }
        LiveBaseVideoController videoController  = LiveContext.getLiveController().getComponent(LiveBaseVideoController.class);
        if (videoController != null && videoController.asAnchorController() != null
                && videoController.asAnchorController().openBeautyDialog(false, 1)) {
            return true;
        }
        LiveExitRoomService service = LiveContext.getLiveController().getComponent(LiveExitRoomService.class);
        if (service != null && service.exitLiveRoom(true, isAnchor(), true, 1)) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void forceFinish() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[199] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18400);
            if (result.isSupported) {
                return ;
            }
        }
        // The page finishes itself before the base class's forceFinish runs.
        finish();
        super.forceFinish();
    }

    @Override
    public void onClick(View v) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[197] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(v, this, 18379);
            if (result.isSupported) {
                return;
            }
        }
        // 600毫秒内重复点击同一控件不处理
        if (SystemClock.elapsedRealtime() - lastClickTime < 600 && v.getId() == lastClickId) {
            return;
        } else {
            // An ignored click does not update these values, so the 600 ms window counts from the
            // last handled click: taps at 0, 450 and 700 ms on the same view handle the first and
            // the third.
            lastClickTime = SystemClock.elapsedRealtime();
            lastClickId = v.getId();
        }
        int id = v.getId();
        if (id == R.id.live_error_back) {
            exitLiveRoom();
        }
    }

    @Override
    public void onResume() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[192] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18340);
            if (result.isSupported) {
                return ;
            }
        }
        LogUtil.d(TAG, "onResume");
        super.onResume();
        LiveController liveController = LiveContext.getLiveController();
        if (liveController instanceof com.tencent.karaoke.module.live.business.LiveController) {
            // The page resumes: the containers' onResume (their onDetach would drop the page).
            ((com.tencent.karaoke.module.live.business.LiveController) liveController).onLiveResume();
        }
        // Marks this page as the current page for source tracking every time it resumes.
        FromPageManager.INSTANCE.setCurrentPage(6599);
        FromPageManager.INSTANCE.switchPage(2);

        getActivity();

        // Only viewers ask for the room configuration on resume.
        if (!isAnchor()) {
            AvConfController.requestRoomConf(2);
        }

        // First resume only: the interrupt tips sit below the status bar plus 65 dp, and the error
        // layout is padded by the status bar height.
        if (!hasInitView) {
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) interruptTips.getLayoutParams();
            mp.setMargins(0, StatusBarUtil.getStatusBarHeight() + DisplayUtil.INSTANCE.dipToPx(65.0f), 0, 0);
            interruptTips.setLayoutParams(mp);
            errorLayout.setPaddingRelative(0, StatusBarUtil.getStatusBarHeight(), 0, 0);
            LogUtil.d(TAG, "onResume initView");
            hasInitView = true;
        }

        LogUtil.d(TAG, "onResume -> roleType = " + getRoleType());

        // Each resume advances the report sequence.
        ReportInfo.getInstance().nextSequence();
    }

    @Override
    public void onPause() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[191] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18334);
            if (result.isSupported) {
                return ;
            }
        }
        LogUtil.d(TAG, "onPause");
        super.onPause();
        // Pause is forwarded only to the business LiveController subclass; other controllers are
        // not told.
        LiveController liveController = LiveContext.getLiveController();
        if (liveController instanceof com.tencent.karaoke.module.live.business.LiveController) {
            ((com.tencent.karaoke.module.live.business.LiveController) liveController).onFragmentPause();
        }
    }

    @Override
    public void onStart() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[190] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18324);
            if (result.isSupported) {
                return ;
            }
        }
        super.onStart();
        LogUtil.d(TAG, "onStart");
        // Start is forwarded only to the business LiveController subclass as onResumeAll.
        LiveController liveController = LiveContext.getLiveController();
        if (liveController instanceof com.tencent.karaoke.module.live.business.LiveController) {
            ((com.tencent.karaoke.module.live.business.LiveController) liveController).onResumeAll();
        }
    }

    @Override
    public void onStop() {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[195] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18362);
            if (result.isSupported) {
                return ;
            }
        }
        super.onStop();
        LogUtil.d(TAG, "onStop");
        // Stop is forwarded only to the business LiveController subclass as onRelease.
        LiveController liveController = LiveContext.getLiveController();
        if (liveController instanceof com.tencent.karaoke.module.live.business.LiveController) {
            ((com.tencent.karaoke.module.live.business.LiveController) liveController).onRelease();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[202] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(hasFocus, this, 18420);
            if (result.isSupported) {
                return ;
            }
        }
        super.onWindowFocusChanged(hasFocus);
        // 首次获得焦点时上报从创建到可见的耗时
        if (hasFocus && createTime > 0) {
            // Example: created at 10,000 ms and focused at 11,250 ms reports 1,250 ms; zeroing
            // createTime stops every later focus change from reporting again.
            long costTime = SystemClock.elapsedRealtime() - createTime;
            LogUtil.i(TAG, "onWindowFocusChanged costTime: " + costTime);
            createTime = 0;
            RoomReporter.getInstance().reportEvent10(costTime);
        }
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[207] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 18462);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "onFragmentResult begin");
        // Results without data are only passed to the base class. Code 107 goes to the result
        // handler, 1001 refreshes the rank without delay, and 1002, the recharge page from
        // goToRecharge, resets the panel.
        if (data != null) {
            switch (requestCode) {
                case 107:
                    ShareItemParcel parcel = (ShareItemParcel) data.getSerializableExtra("pre_select_extra");
                    ServiceLocator.getInstance().getService(FragmentResultHandler.class).handleActivityResult(requestCode, resultCode, data);
                    break;
                case 1001:
                    LiveTopBarController topBarController = LiveContext.getLiveController().getComponent(LiveTopBarController.class);
                    if (topBarController != null) {
                        topBarController.scheduleRankRefresh(0L);
                    }
                    break;
                case 1002:
                    LiveQuadeLioController quadeLioController = LiveContext.getLiveController().getComponent(LiveQuadeLioController.class);
                    if (quadeLioController != null) {
                        quadeLioController.resetPanelState();
                    }
                    break;
            }
        }
        super.onFragmentResult(requestCode, resultCode, data);
    }


    /**
     * Does nothing while scrolling is off. Between page 0 and 1 the top and bottom masks fade in
     * with the offset; past page 1 they fade out while the full mask rises, capped at 0.8.
     * Example: position 1, offset 0.5 gives top and bottom 0.5 and full 0.5.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[208] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)}, this, 18469);
            if (result.isSupported) {
                return ;
            }
        }
        if (!livePager.getCanSroll()) {
            return;
        }
        float bottomAlpha;
        float topAlpha;
        float fullAlpha;
        switch (position) {
            case 0:
                bottomAlpha = positionOffset;
                topAlpha = positionOffset;
                fullAlpha = 0;
                break;
            case 1:
                bottomAlpha = 1 - positionOffset;
                topAlpha = 1 - positionOffset;
                fullAlpha = positionOffset > 0.8f ? 0.8f : positionOffset;
                break;
            case 2:
                bottomAlpha = 0;
                topAlpha = 0;
                fullAlpha = 0.8f;
                break;
            default:
                bottomAlpha = 1;
                topAlpha = 1;
                fullAlpha = 0;
        }
        bottomMask.setAlpha(bottomAlpha);
        topMask.setAlpha(topAlpha);
        fullMask.setAlpha(fullAlpha);
    }

    @Override
    public void onPageSelected(int position) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && (switches[209] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 18477);
            if (result.isSupported) {
                return ;
            }
        }

        // The controller learns the selected page and whether it is the main page at index 1.
        LiveController liveController = LiveContext.getLiveController();

        if (liveController instanceof com.tencent.karaoke.module.live.business.LiveController) {
            ((com.tencent.karaoke.module.live.business.LiveController) liveController).dispatchStateChange(position, position == 1);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Static bridge used by the attach listener in createRifFwkFragment to call the method again
     * once the root is attached.
     */
    public static void attachFwkFragment(LiveFragment liveFragment, View liveRoot) {
        liveFragment.createRifFwkFragment(liveRoot);
    }

    /**
     * Static bridge used by the attach listener in createRifBizFragment to call the method again
     * once the main page is attached.
     */
    public static void attachBizFragment(LiveFragment liveFragment, View mainPage) {
        liveFragment.createRifBizFragment(mainPage);
    }

    /**
     * Static accessor; returns null until initView has found the view.
     */
    public static TextView getErrorTips(LiveFragment fragment) {
        return fragment.errorTips;
    }

    /**
     * Static accessor; returns null until initView has found the view.
     */
    public static View getErrorLayout(LiveFragment fragment) {
        return fragment.errorLayout;
    }
}
