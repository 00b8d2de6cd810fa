/*
 * Hosts a live room screen that either starts a broadcast or shows a swipeable pager of audience
 * rooms, depending on the StartLiveParam passed in the intent. onCreate installs an optional
 * dark-mode inflater factory, registers the foreground/background listener and calls
 * setupLiveArguments, which inflates the matching layout into a ViewStub and attaches either the
 * anchor fragment or the audience pager. In audience mode the rooms sit in the shared LoopQueue
 * from LiveDataManager. loadMoreRoom asks for twenty more rooms using the saved paging token,
 * roomListCallback appends the live-type rooms and refreshes the adapter on the main thread, and a
 * failed request schedules a limited number of delayed retries through reloadHandler. Most methods
 * first test a bit in SwordSwitches.switches8 and, when SwordProxy reports the call as supported,
 * return the proxy's result instead of running their body.
 */
package com.tencent.karaoke.module.live.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.LayoutInflaterCompat;
import androidx.fragment.app.Fragment;

import com.google.protobuf.ByteString;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.karaoke.LiveContext;
import com.tencent.karaoke.common.live.StartLiveParam;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.darktheme.autoupdate.AutoUpdateRegistry;
import com.tencent.karaoke.darktheme.autoupdate.AutoUpdateUnit;
import com.tencent.karaoke.darktheme.autoupdate.DarkModeSenseFactory2;
import com.tencent.karaoke.module.live.ui.event.LiveNewViewPager;
import com.tencent.karaoke.util.CallbackHub;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine;
import com.lordaren.base.extension.FragmentViewKt;
import com.lordaren.base.util.ActivityCallbacks;
import com.lordaren.base.util.AppUtils;
import com.lordaren.base.util.ToastUtils;
import com.ralroza.module_partylive_common.data.LoopQueue;
import com.ralroza.module_partylive_common.downgrade.SwordFlagDowngradeStrategy;
import com.cynora.common_.content_business.Room;
import com.cynora.common_.explore.ExploreRoom;
import com.cynora.interface_.explore.ExploreOuterClass;
import com.belrinor.singpal.R;

import app.login.LoginApi;
import com.tencent.karaoke.common.routingcenter.Modular;
import party.gift.QuadeLioView;
import app.ipc2.MainProcessIpcApi;
import live.controller.LiveDataManager;
import app.login5.LoginState;
import app.mail5.FragmentResultHandler;
import net.alrotra.ProtobufResponseHandler;
import live.pager.LivePageAdapter;
import page.BusyAwarePage;
import service.ServiceLocator;
import app.share.api.ShareUiService;
import app.theme.DarkThemeManager;
import config2.LineTouchListener;
import app.webkey.RefreshService;
import app.webkey.WebOpenKeyService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements BusyAwarePage by reporting the page busy whenever LiveContext reports a normal live
 * controller, and AutoUpdateRegistry by passing units to the dark-mode factory when one exists.
 */
public class LiveActivity extends BaseLiveActivity implements LineTouchListener, AutoUpdateRegistry, BusyAwarePage {

    public static final String TAG = "LiveActivity";

    public static final String LIVE_SCENE = "live";
    /**
     * Assigned in setupAudienceFragment from the inflated audience layout; it stays null in anchor
     * mode, where that layout is never inflated.
     */
    @Nullable
    public LiveNewViewPager viewPager;
    /**
     * Created together with the pager in audience mode; every use in this class null-checks it
     * because the anchor path does not create it.
     */
    @Nullable
    public LivePageAdapter livePageAdapter;
    /**
     * Non-null only after createDarkModeFactory ran while the theme follows the system setting;
     * onConfigurationChanged and addAutoUpdateUnit do nothing while it is null.
     */
    @Nullable
    public DarkModeSenseFactory2 darkModeFactory = null;

    /**
     * Counts the delayed retries scheduled by reloadRoomList after failed room-list requests; it
     * caps those retries and is not reset anywhere in this class.
     */
    public int reloadCount = 0;
    /**
     * Paging token from the most recent room-list response, sent back on the next loadMoreRoom
     * call; it holds ByteString.EMPTY until the first response arrives.
     */
    public ByteString token = ByteString.EMPTY;
    /**
     * Copied from each room-list response; onSlideChanged fetches another page only while this is
     * true.
     */
    public boolean hasMore = false;

    /**
     * Default answer to whether the pager may slide, true unless the proxy supplies a value;
     * setupAudienceFragment passes it as the supplier to SwordFlagDowngradeStrategy.
     */
    public static Boolean canSlide() {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[157] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 18063);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Registered in onCreate and unregistered in onDestroy; it relays app foreground and
     * background changes to the live controller and, for the anchor, to the LiveFragment reports.
     */
    public ActivityCallbacks.AppStatusChangedListener appStateListener = new ActivityCallbacks.AppStatusChangedListener() {
        @Override
        public void onForeground(Activity activity) {
            if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[139] >> 0 & 1) > 0) {
                if (SwordProxy.proxyOneArg(activity, this, 17913).isSupported) {
                    return;
                }
            }
            // The anchor report runs even while the activity is finishing; only the controller
            // notification below is skipped once finish() has begun.
            if (LiveContext.getLiveController().isAnchor()) {
                reportAnchorBack();
                LogUtil.d(TAG, "anchor back");
            }
            if (!isFinishing()) {
                LiveContext.getLiveController().onApplicationEnterForeground();
            }
        }

        @Override
        public void onBackground(Activity activity) {
            if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[139] >> 2 & 1) > 0) {
                if (SwordProxy.proxyOneArg(activity, this, 17915).isSupported) {
                    return;
                }
            }
            if (LiveContext.getLiveController().isAnchor()) {
                reportAnchorLevel();
                LogUtil.d(TAG, "anchor level");
            }
            if (!isFinishing()) {
                LiveContext.getLiveController().onApplicationEnterBackground();
            }
        }
    };

    /**
     * Builds a LoginState with the fixed arguments 1 and 1131, marks it logged in and asks
     * LoginApi to check and show its dialog; a null activity does nothing.
     */
    public static void showLoginDialog(Activity activity) {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[155] >> 4 & 1) > 0) {
            if (SwordProxy.proxyOneArg(activity, null, 18045).isSupported) {
                return;
            }
        }
        if (activity != null) {
            final LoginState loginState = new LoginState(1, 1131);
            loginState.setLoggedIn(true);
            ServiceLocator.getInstance().get(LoginApi.class)
                    .checkAndShowLoginDialog(activity, loginState, null);
        }
    }

    /**
     * Packs the StartLiveParam under the key "enter_data", which setupLiveArguments reads back in
     * onCreate; a null context starts nothing.
     */
    public static void intentStart(Context context, StartLiveParam dataStart) {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[144] >> 4 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{context, dataStart}, null, 17957).isSupported) {
                return;
            }
        }
        if (context != null) {
            Intent intent = new Intent(context, LiveActivity.class);
            intent.putExtra("enter_data", dataStart);
            context.startActivity(intent);
        }
    }

    /**
     * Callback handed to LivePageAdapter. When the pager reaches the last queued room and the
     * server said more rooms exist, it fetches the next page. A login prompt appears only when the
     * reported count is exactly 3, so counts 2 and 4 show nothing.
     */
    private void onSlideChanged(int slideCount) {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[158] >> 1 & 1) > 0) {
            if (SwordProxy.proxyOneArg(slideCount, this, 18066).isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "liveadapter slideCount = " + slideCount);
        if (hasMore && isLastSlide()) {
            loadMoreRoom();
        }

        if (slideCount == 3) {
            showLoginDialog(this);
        }
    }

    /**
     * Forwards the report to the first LiveFragment among the attached fragments and stops there;
     * any exception is swallowed so the foreground callback carries on.
     */
    public final void reportAnchorBack() {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[148] >> 1 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 17986).isSupported) {
                return;
            }
        }

        try {
            LogUtil.d(TAG, "onAnchorBackReport");
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment != null && (fragment instanceof LiveFragment)) {
                        ((LiveFragment) fragment).reportAnchorBack();
                        // Without the break, every LiveFragment in the list would report, not just
                        // the first one.
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Background counterpart of reportAnchorBack: the first attached LiveFragment gets the report,
     * and exceptions are swallowed.
     */
    public final void reportAnchorLevel() {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[147] >> 5 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 17982).isSupported) {
                return;
            }
        }

        try {
            LogUtil.d(TAG, "onAnchorLevelReport");
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment != null && (fragment instanceof LiveFragment)) {
                        ((LiveFragment) fragment).reportAnchorLevel();

                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Kept in a strong field because loadMoreRoom passes it only inside a WeakReference; without
     * this field the handler could be garbage-collected before the response arrives.
     */
    public final ProtobufResponseHandler<ExploreOuterClass.GetLiveHomeRoomsRsp> roomListCallback = new ProtobufResponseHandler<ExploreOuterClass.GetLiveHomeRoomsRsp>() {

        @Override
        public boolean onResponse(Request request, ExploreOuterClass.GetLiveHomeRoomsRsp response) {
            if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[145] >> 0 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 17961);
                if (proxyResult.isSupported) {
                    return (boolean) proxyResult.result;
                }
            }
            if (response != null) {
                List<StartLiveParam> list = new ArrayList<>();

                // Only ROOM_TYPE_LIVE items are kept. Each becomes a StartLiveParam filled with
                // the room id, cover URL, anchor uid and show id from the room basics.
                for (ExploreRoom.Room room : response.getItemsList()) {
                    if (room.getRoomType() != Room.RoomType.ROOM_TYPE_LIVE) {
                        continue;
                    }

                    StartLiveParam dataStart = new StartLiveParam();
                    ralroza.common.room.Room.Basic basic = room.getRoomBasic();
                    dataStart.mRoomId = basic.getId();
                    dataStart.mCoverUrl = basic.getCoverUrl();
                    dataStart.mAnchorUid = basic.getUid();
                    dataStart.mShowId = basic.getShowId();
                    list.add(dataStart);
                }

                // Token and hasMore are updated before the refresh is posted, so the next
                // loadMoreRoom continues from this response.
                token = response.getToken();
                hasMore = response.getHasMore();
                // New rooms are appended to the shared queue that the pager adapter was built on,
                // so the adapter sees them without a new list.
                LiveDataManager.Companion.getPendingStartParams().addAll(list);
                // Adapter work is posted to the main thread because the adapter and its views must
                // only be touched there.
                ToastUtils.runOnMainThread(this::refreshPagesAfterResponse);
            }

            return false;
        }

        @Override
        public boolean onError(Request request, int errCode, String errMsg) {
            if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[146] >> 4 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, errCode, errMsg}, this, 17973);
                if (proxyResult.isSupported) {
                    return (boolean) proxyResult.result;
                }
            }
            // Refreshes the pager with whatever is already queued, then schedules a delayed retry
            // through reloadRoomList, which stops scheduling once reloadCount passes 3.
            ToastUtils.runOnMainThread(this::refreshPagesAfterError);
            reloadRoomList();
            LogUtil.d(TAG, "sendErrorMessage " + errMsg);
            return super.onError(request, errCode, errMsg);
        }

        // Enables scrolling once at least one room is queued, then calls preloadNeighbors with 0
        // and the adapter's current index.
        private void refreshPagesAfterResponse() {
            if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[148] >> 0 & 1) > 0) {
                if (SwordProxy.proxyOneArg(null, this, 17985).isSupported) {
                    return;
                }
            }
            if (livePageAdapter != null) {
                livePageAdapter.setScrollEnabled(LiveDataManager.Companion.getPendingStartParams().size() >= 1);
                livePageAdapter.preloadNeighbors(0, livePageAdapter.getCurrentIndex());
            }
        }

        // Same refresh as after a successful response, so the pager reflects the rooms queued
        // before the failure.
        private void refreshPagesAfterError() {
            if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[147] >> 2 & 1) > 0) {
                if (SwordProxy.proxyOneArg(null, this, 17979).isSupported) {
                    return;
                }
            }
            if (livePageAdapter != null) {
                livePageAdapter.setScrollEnabled(LiveDataManager.Companion.getPendingStartParams().size() >= 1);
                livePageAdapter.preloadNeighbors(0, livePageAdapter.getCurrentIndex());
            }
        }
    };

    /**
     * Replaces the anchor layer container with an AnchorLiveFragment built from the start data;
     * commitAllowingStateLoss lets the transaction commit even after the state has been saved,
     * where a plain commit would throw.
     */
    public final void setupAnchorFragment(StartLiveParam dataStart) {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[151] >> 6 & 1) > 0) {
            if (SwordProxy.proxyOneArg(dataStart, this, 18015).isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "setupAnchorFragment ");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.live_anchor_root_layer, AnchorLiveFragment.newInstance(dataStart))
                .commitAllowingStateLoss();
    }

    /**
     * Order matters here. The queue's current item is selected before loadMoreRoom runs, because
     * loadMoreRoom sends the current room's id and sends nothing while there is no current item.
     */
    public final void setupAudienceFragment(StartLiveParam dataStart) {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[152] >> 6 & 1) > 0) {
            if (SwordProxy.proxyOneArg(dataStart, this, 18023).isSupported) {
                return;
            }
        }
        // Entries opened from the floating window leave LiveDataManager's current state as it is,
        // instead of overwriting it with this room's country ID.
        if (!dataStart.mIsFromFloat) {
            LiveDataManager.Companion.setCurrentState(dataStart.mCountryID);
        }

        LoopQueue<StartLiveParam> pendingStartParams = LiveDataManager.Companion.getPendingStartParams();
        if (pendingStartParams != null) {
            pendingStartParams.selectItem(dataStart);
        }
        loadMoreRoom();

        viewPager = (LiveNewViewPager) findViewById(R.id.live_audience_view_pager);
        livePageAdapter = new LivePageAdapter(viewPager, pendingStartParams, this::onSlideChanged);
        if (viewPager != null) {
            viewPager.setAdapter(livePageAdapter);
            if (pendingStartParams != null) {
                // Swiping starts enabled only when at least two rooms are queued; with a single
                // room the pager stays fixed until a response adds more.
                viewPager.setScrollEnabled(pendingStartParams.size() > 1);
                LogUtil.d(TAG, "setupAudienceFragment " + pendingStartParams.size());
            }

            // Whether sliding is allowed at all comes from the downgrade strategy for
            // SlideInLiveRoom, with canSlide as its supplier.
            Boolean slideEnable = new SwordFlagDowngradeStrategy(LiveActivity::canSlide).takeStrategyByModule(DowngradeModuleDefine.SlideInLiveRoom);
            viewPager.setSlideEnabled(slideEnable);
        }
    }

    /**
     * Reads the StartLiveParam from the intent: mode 666 selects the anchor layout and fragment,
     * and any other mode the audience pager. A ViewStub can be inflated only once and leaves the
     * hierarchy afterwards, so a second call would find no stub, take the error branch and finish
     * the activity.
     */
    public final void setupLiveArguments() {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[150] >> 1 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 18002).isSupported) {
                return;
            }
        }

        Intent intent = getIntent();
        StartLiveParam dataStart = intent.getParcelableExtra("enter_data");
        ViewStub container = (ViewStub) findViewById(R.id.live_main_stub);
        // If either the stub or the start data is missing, a parameter-error toast is shown and
        // the activity closes without showing a room.
        if (container != null && dataStart != null) {
            int layoutId = dataStart.mMode == 666 ?
                    R.layout.activity_live_anchor_layer : R.layout.activity_live_audience_layer;
            container.setLayoutResource(layoutId);
            container.inflate();

            if (dataStart.mMode == 666) {
                setupAnchorFragment(dataStart);
            } else {
                setupAudienceFragment(dataStart);
            }
        } else {
            LogUtil.e(TAG, "setupLiveArguments viewStub parameter error");
            ToastUtils.showShortRes(R.string.params_error);
            finish();
        }
    }

    /**
     * Runs on the main looper. Message 1114 is the delayed retry posted by reloadRoomList, and it
     * triggers loadMoreRoom.
     */
    public Handler reloadHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1114) {
                loadMoreRoom();
            }
        }
    };

    /**
     * Removing any pending 1114 first keeps at most one retry queued, and each call restarts the
     * 10-second delay. The check uses reloadCount <= 3 and the increment follows it, so retries
     * are scheduled at counts 0, 1, 2 and 3, four in total; later calls only log.
     */
    public final void reloadRoomList() {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[151] >> 1 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 18010).isSupported) {
                return;
            }
        }
        if (reloadHandler != null && reloadCount <= 3) {
            reloadHandler.removeMessages(1114);
            reloadHandler.sendEmptyMessageDelayed(1114, 10000L);
            reloadCount += 1;
        }

        LogUtil.d(TAG, "reloadRoomList " + reloadCount);
    }

    /**
     * Asks getLiveHomeRooms for 20 rooms, passing the saved token, LiveDataManager's current state
     * and the current room's id; results arrive in roomListCallback. When the queue has no current
     * item, no request is sent.
     */
    public void loadMoreRoom() {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[150] >> 5 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 18006).isSupported) {
                return;
            }
        }

        StartLiveParam param = LiveDataManager.Companion.getPendingStartParams().getCurrent();
        if (param != null) {
            LiveDataManager.Companion inst = LiveDataManager.Companion;
            LiveContext.getMelviZo().
                    getLiveHomeRooms(20, this.token,
                            inst.getCurrentState(), param.mRoomId,
                            new WeakReference<>(roomListCallback));
        }
    }

    /**
     * Scrolling stays off while the queue is missing or empty, whatever the caller asks for;
     * before the audience adapter exists the call does nothing.
     */
    public void enableScroll(boolean enable) {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[154] >> 2 & 1) > 0) {
            if (SwordProxy.proxyOneArg(enable, this, 18035).isSupported) {
                return;
            }
        }

        if (livePageAdapter != null) {
            LiveDataManager.Companion inst = LiveDataManager.Companion;
            livePageAdapter.setScrollEnabled(enable && inst.getPendingStartParams() != null &&
                    inst.getPendingStartParams().size() > 0);
        }
    }

    /**
     * Looks up the current room's position in the queue's item list: with 5 items and the current
     * one at index 4, this returns true. If the current item is absent, indexOf gives -1, which
     * matches only an empty queue (0 - 1).
     */
    public final boolean isLastSlide() {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[153] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 18032);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        LiveDataManager.Companion inst = LiveDataManager.Companion;
        LoopQueue<StartLiveParam> pendingList = inst.getPendingStartParams();
        int index = pendingList.getItems().indexOf(pendingList.getCurrent());
        return pendingList.size() - 1 == index;
    }

    /**
     * After the normal finish, asks the main process over IPC to finish its related activities.
     * onDestroy makes the same call, so it can run twice for one activity.
     */
    @Override
    public void finish() {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[154] >> 5 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 18038).isSupported) {
                return;
            }
        }
        super.finish();

        MainProcessIpcApi.INSTANCE.finishAllSelreVelActivities();
    }

    @Override
    public int getCurrentPopupPageType() {
        return 101;
    }

    @Override
    public boolean invokeStartFragment() {
        return false;
    }

    @Override
    public boolean isPageBusy() {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[157] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 18060);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        return LiveContext.isNormalLiveController();
    }

    /**
     * Reports the adapter's loadedPageCount, or 0 in anchor mode and before the pager has been set
     * up.
     */
    public int getSlideCount() {
        return livePageAdapter != null ? livePageAdapter.loadedPageCount : 0;
    }

    @Override
    public void setLineTouchLoose(boolean loose) {
    }

    /**
     * Only request code 107 with non-null data is forwarded to FragmentResultHandler; every other
     * result stops after the superclass call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[156] >> 3 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 18052).isSupported) {
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 107:
                    ServiceLocator.getInstance().get(FragmentResultHandler.class)
                        .handleActivityResult(requestCode, resultCode, data);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Forwards the result to every attached fragment, not only the one that asked for it, so each
     * fragment has to ignore request codes it did not issue.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[145] >> 2 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{requestCode, permissions, grantResults}, this, 17963).isSupported) {
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.i(TAG, "onRequestPermissionsResult: ");
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Creates a factory only when the dark theme follows the system setting, and keeps it in
     * darkModeFactory so that configuration changes can flush it. Otherwise it returns null and
     * views inflate without a custom factory.
     */
    @Nullable
    public final LayoutInflater.Factory2 createDarkModeFactory() {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[141] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 17933);
            if (proxyResult.isSupported) {
                return (LayoutInflater.Factory2) proxyResult.result;
            }
        }
        DarkThemeManager ins = DarkThemeManager.INSTANCE;
        if (ins.isSwitchDarkBySystem()) {
            darkModeFactory = new DarkModeSenseFactory2(this, null);
            return darkModeFactory;
        }
        return null;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[142] >> 3 & 1) > 0) {
            if (SwordProxy.proxyOneArg(newConfig, this, 17940).isSupported) {
                return;
            }
        }
        super.onConfigurationChanged(newConfig);
        if (darkModeFactory != null) {
            darkModeFactory.flush();
        }
    }

    /**
     * Order is required here. The inflater factory is set before super.onCreate and
     * setContentView, because a LayoutInflater accepts only one Factory2 and it must be in place
     * before any view is inflated. setupLiveArguments then needs the ViewStub from the content
     * view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[149] >> 3 & 1) > 0) {
            if (SwordProxy.proxyOneArg(savedInstanceState, this, 17996).isSupported) {
                return;
            }
        }
        try {
            // A failure to lock portrait orientation is logged and ignored, so creation continues.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            LogUtil.d("LiveActivity", "onCreate | setRequestedOrientation e=" + e);
        }

        LayoutInflater.Factory2 factory = createDarkModeFactory();
        if (factory != null) {
            LayoutInflaterCompat.setFactory2(getLayoutInflater(), factory);
        }

        ServiceLocator.getInstance().get(ShareUiService.class).dismissShareDialog(
                ShareUiService.api.getSecond());

        super.onCreate(savedInstanceState);
        AppUtils.registerAppStatusChangedListener(appStateListener);
        setContentView(R.layout.activity_live_layer);

        setupLiveArguments();
        FragmentViewKt.initStatusBarColor(this, 0, false);
    }

    /**
     * Sets the app's TYPE_LIVE flag and calls onGiftSelected(20000L). When the ROOM_ENTER_LOAD_RES
     * flavor point is enabled, it also resets RefreshService and requests a web open key refresh
     * tagged "liveOnCreate".
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[148] >> 6 & 1) > 0) {
            if (SwordProxy.proxyOneArg(savedInstanceState, this, 17991).isSupported) {
                return;
            }
        }
        super.onPostCreate(savedInstanceState);
        Modular.getAppService().setFlag("TYPE_LIVE", true);
        ServiceLocator.getInstance().get(QuadeLioView.class).onGiftSelected(20000L);
        if (CallbackHub.isFlavorEnabled(FlavorAlienationPoint.ROOM_ENTER_LOAD_RES)) {
            ServiceLocator.getInstance().get(RefreshService.class).reset();
            ServiceLocator.getInstance().get(WebOpenKeyService.class)
                    .tryRefreshWebOpenKey(null,
                            true, "liveOnCreate");
            LogUtil.i(TAG, "onPostCreate tryRefreshWebOpenKey");
        }
    }

    @Override
    public void addAutoUpdateUnit(@NonNull final AutoUpdateUnit unit) {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[155] >> 7 & 1) > 0) {
            if (SwordProxy.proxyOneArg(unit, this, 18048).isSupported) {
                return;
            }
        }
        if (darkModeFactory != null) {
            darkModeFactory.addUpdateUnit(unit);
        }
    }

    /**
     * Mirrors onCreate: it unregisters the app status listener and drops any pending retry, so
     * reloadHandler cannot call loadMoreRoom after destruction.
     */
    @Override
    public void onDestroy() {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[155] >> 2 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 18043).isSupported) {
                return;
            }
        }
        super.onDestroy();
        AppUtils.unregisterAppStatusChangedListener(appStateListener);
        if (reloadHandler != null) {
            reloadHandler.removeMessages(1114);
        }

        MainProcessIpcApi.INSTANCE.finishAllSelreVelActivities();
    }

    /**
     * Because the superclass is not called, none of the superclass chain's state saving runs, so a
     * recreated activity rebuilds everything from its intent in onCreate.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (SwordSwitches.switches8 != null && (SwordSwitches.switches8[143] >> 4 & 1) > 0) {
            if (SwordProxy.proxyOneArg(outState, this, 17949).isSupported) {
                return;
            }
        }
        // Intentionally does not save instance state.
        LogUtil.w(TAG, "[onSaveInstanceState]");
    }
}
