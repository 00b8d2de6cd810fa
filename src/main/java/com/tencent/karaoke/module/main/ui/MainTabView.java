/*
 * Drives the home screen's bottom tab bar: it inflates five tab buttons, shows those the build
 * flavor lists in tabIndexes, turns clicks into selectTab calls on a TabSelectListener, and keeps
 * dots and counts on the feed, discover, message and me tabs in step with the red-dot service, the
 * event bus and the user-page service. Red-dot service responses post a RedDotRefreshTask that
 * calls refreshRedDots. Event-bus events and onChanged set the discover dot, and the user-page
 * callback or a background lookup sets the me count. Only afterTabChange and state restore change
 * currTab, so selectTab's reselect check relies on the host calling afterTabChange after each
 * switch.
 */
package com.tencent.karaoke.module.main.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.badge.ShortcutBadgeManager;
import com.tencent.karaoke.common.reportsdk.ReportCoreAPI;
import com.tencent.karaoke.util.CallbackHub;
import com.tencent.karaoke.util.TimePoint;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.message.MessageContext;
import com.tencent.wesing.reddotservice_interface.listenter.RedDotRequestListener;
import com.lordaren.base.util.ThreadUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;

import app.account.AccountFacade;
import app.cache.UserProfile2;
import app.callback4.Callback;
import app.live.model.ClearDiscoveryRedDotEvent;
import app.live.model.EmptyMarkerE;
import org.greenrobot.eventbus.Subscribe;
import eventbus.dispatch.EventBusFacade;
import app.mail.FeedRefreshApi;
import messagetab.MessageTabService;
import app.reddot.RedDotService;
import app.report4.ButtonClickReport;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import taskpool.TaskExecutor;
import user.page.DataCallback;
import user.page.UserPageView;

import org.greenrobot.eventbus.ThreadMode;

import draravan.GetIndexRedDotsRsp;

/**
 * Acts as its own click, long-click, discovery (onChanged) and user-data (onDataReceived)
 * listener. On attach the same instance is registered with the event bus and the user-page
 * service, and on detach it is removed from both.
 */
public class MainTabView extends RelativeLayout implements View.OnClickListener, View.OnLongClickListener, Callback, DataCallback {

    public static String TAG = "MainTabView";

    /**
     * Resource ids of the five tab buttons, assigned once in the static block; onClick compares
     * the clicked view's id against these.
     */
    public static final int feedTabId;

    public static final int discoverTabId;

    public static final int singTabId;

    public static final int msgTabId;

    public static final int meTabId;

    public MainTabImageBtn feedTab;

    public MainTabImageBtn discoverTab;

    public MainTabImageBtn singTab;

    public MainTabImageBtn msgTab;

    public MainTabImageBtn meTab;

    /**
     * Tab positions shown for this flavor. getTabBtn maps 0 to feed, 2 to sing, 3 to discover, 4
     * to message and 5 to me, so the list {3,4,5} shows only discover, message and me, while the
     * other list shows all five; position 1 maps to no button.
     */
    public static final int[] tabIndexes;

    /**
     * Position of the selected tab, -1 until one is chosen; set by afterTabChange and restored
     * from saved state, and selectTab compares against it to tell a reselect from a switch.
     */
    public int currTab = -1;

    /**
     * Main-looper handler whose pending callbacks and messages are all cleared in
     * onDetachedFromWindow.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Receiver of selection, reselection and sing long-click; while it is null, selectTab and
     * onLongClick do nothing beyond logging.
     */
    public TabSelectListener tabListener;

    public boolean autoSwitch = true;

    // 是否显示发现红点
    public boolean discoveryRedDotVisible = false;

    /**
     * Last value given to onDiscoveryRedDotInfo; the discover dot shows when this or
     * discoveryRedDotVisible is true.
     */
    public boolean showDiscovery = false;

    // 首次设置关注tab红点时跳过
    public boolean feedRedDotSkipped = true;

    /**
     * When true, onClick returns right after logging, so neither the click report nor a tab
     * selection happens; long clicks are not affected.
     */
    public boolean disabled = false;

    /**
     * Kept so the same reference can be passed to removeRedDotRequestListener in
     * unregisterRedDotListener.
     */
    public RedDotRequestListener redDotListener;

    // 消息tab中的红点数量
    public long msgRedNum = 0;

    // 消息tab中的红点是否显示
    public boolean msgRedDot = false;

    /**
     * Message-tab dot kind last reported; refreshRedDots reports only when the newly computed kind
     * differs. It starts null, so the first refresh always reports.
     */
    public RED_DOT_TYPE redDotType = null;

    static {
        feedTabId = R.id.main_tab_feed_btn;
        discoverTabId = R.id.main_tab_discover_btn;
        singTabId = R.id.main_tab_sing_btn;
        msgTabId = R.id.main_tab_msg_btn;
        meTabId = R.id.main_tab_me_btn;
        // The flavor check runs once at class load, so the list chosen here holds for the whole
        // process.
        tabIndexes = CallbackHub.isSingpalFlavor() ? new int[]{
                3,
                4,
                5} : new int[]{
                0,
                3,
                4,
                2,
                5};
    }

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root attaches the layout's children to it, which is what
        // lets initView find the tab buttons. initView must run before initListeners, since the
        // latter dereferences the fields it fills.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.main_tab_view, this); // 将main_tab_view.xml中定义的布局解析出来。
        initView();
        initListeners();
    }

    @Override
    public void onChanged(@NonNull Object o, boolean hasDiscovery) {
        // When the switch array is present, the checked bit is set and the proxy reports the call
        // handled, the method returns without running its own logic; most methods in this class
        // open with the same guard on their own bit and id.
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[98] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{o, hasDiscovery}, this, 787).isSupported) {
            return;
        }
        // Moves to the UI thread before onDiscoveryRedDotInfo touches the discover button.
        ThreadUtils.runOnUiThread(() -> MainTabView.this.onDiscoveryRedDotInfo(hasDiscovery));
    }

    /**
     * Posted onto the view after a successful red-dot response. It holds the view weakly so a
     * queued task does not keep the view reachable, and it skips the refresh once the view has
     * been collected.
     */
    public static class RedDotRefreshTask implements Runnable {
        public final WeakReference<MainTabView> viewRef;

        public RedDotRefreshTask(MainTabView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[76] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 612).isSupported) {
                return;
            }
            MainTabView view = viewRef.get();
            if (view != null) {
                refreshRedDotsOf(view);
            }
        }
    }

    /**
     * Static helper through which RedDotRefreshTask calls refreshRedDots on the recovered view.
     */
    public static void refreshRedDotsOf(MainTabView view) {
        view.refreshRedDots();
    }

    /**
     * A null profile makes the me tab show the anonymous head-portrait dot count from the
     * user-page service; any non-null profile sets the count to 0.
     */
    @Override
    public void onDataReceived(@Nullable UserProfile2 result) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[103] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(result, this, 832).isSupported) {
            return;
        }
        if (result == null) {
            long redNum = ServiceLocator.getInstance().getService(UserPageView.class).getHeadPortraitRedDotCountAnonymous();
            setMeTabRedNum(redNum);
        } else { // 隐藏红点
            setMeTabRedNum(0);
        }
    }

    /**
     * Linear scan of tabIndexes: true only for positions this flavor shows, e.g. 0 gives false
     * under the {3,4,5} list.
     */
    public static boolean isTabIndex(int tab) {
        for (int index : tabIndexes) {
            if (index == tab) {
                return true;
            }
        }
        return false;
    }

    /**
     * Message-tab dot kinds; redType is the number sent in message reports: 1 for none, 2 for a
     * plain dot, 3 for a dot with a count.
     */
    public enum RED_DOT_TYPE {
        // 无红点
        NO_RED_DOT(1),
        // 普通红点
        NORMAL_RED_DOT(2),
        // 带数字的红点
        NUM_RED_DOT(3);

        public final int redType;

        RED_DOT_TYPE(int sexDes){
            this.redType = sexDes;
        }

        public int getRedType() {
            return redType;
        }
    }

    /**
     * Registered with the red-dot service in registerRedDotListener. On success it queues a
     * RedDotRefreshTask on the view's UI thread, so refreshRedDots runs there; on failure the dots
     * stay as they are.
     */
    private void onIndexRedDotsRsp(boolean success, GetIndexRedDotsRsp rsp) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[107] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{success, rsp}, this, 857).isSupported) {
            return;
        }

        if (success) {
            MainTabView.this.post(new RedDotRefreshTask(MainTabView.this));
        }
    }

    /**
     * The first call only clears feedRedDotSkipped and leaves the feed dot untouched; every later
     * call shows or hides it. So the first refreshRedDots after construction never changes the
     * feed dot.
     */
    private void setFeedTabRedDot(boolean needShowRedDot) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[100] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(needShowRedDot, this, 801).isSupported) {
            return;
        }
        LogUtil.i(TAG, "setRedDot _FEED");
        if (!feedRedDotSkipped) {
            if (feedTab == null) {
                return;
            }
            feedTab.setRedDotVisible(needShowRedDot);
        } else {
            feedRedDotSkipped = false;
        }
    }

    /**
     * Only writes the button; callers combine showDiscovery and discoveryRedDotVisible themselves
     * before passing the value.
     */
    private void setDiscoverTabRedDot(boolean needShowRedDot) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[100] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(needShowRedDot, this, 804).isSupported) {
            return;
        }

        LogUtil.i(TAG, "DiscoveryRedDot => setDiscoverTabRedDot " + needShowRedDot);
        if (discoverTab == null) {
            return;
        }
        discoverTab.setRedDotVisible(needShowRedDot);
    }

    private void setMsgTabRedDot(boolean needShowRedDot) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[101] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(needShowRedDot, this, 814).isSupported) {
            return;
        }

        LogUtil.i(TAG, "setRedDot TAB_MESSAGE");

        // Stored before the null check so onClick reports the right dot kind even when the button
        // is absent.
        msgRedDot = needShowRedDot;

        if (msgTab == null) {
            return;
        }

        msgTab.setRedDotVisible(needShowRedDot);
    }

    /**
     * Stores the count for onClick's report, shows it on the message tab and mirrors it on the
     * launcher icon badge: 0 clears the badge, and any other value is cast to int, e.g. 12 sets a
     * badge of 12.
     */
    private void setMsgTabRedNum(long redNum) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[102] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(redNum, this, 818).isSupported) {
            return;
        }

        LogUtil.i(TAG, "setMsgTabRedNum TAB_MESSAGE: " + redNum);
        msgRedNum = redNum;
        msgTab.setRedNum(redNum);

        //设置icon上面的红点
        if (redNum == 0) {
            ShortcutBadgeManager.getInstance(GlobalRuntime.getContext()).clearBadge();
        } else {
            ShortcutBadgeManager.getInstance(GlobalRuntime.getContext()).setBadgeCount((int) redNum);
        }
    }

    /**
     * Shows redNum on the me tab; onDataReceived passes 0 for a non-null profile.
     */
    private void setMeTabRedNum(long redNum) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[103] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(redNum, this, 825).isSupported) {
            return;
        }

        LogUtil.i(TAG, "setMeTabRedNum TAB_MY: " + redNum);
        meTab.setRedNum(redNum);
    }

    /**
     * Submitted to the single-thread pool by registerRedDotListener. The count is read off the UI
     * thread, then posted back to the view so applyMeTabRedNum updates the button on the UI
     * thread. Returns null unless the guard supplies a result.
     */
    private Object handleHeadPortraitRedDot(TaskExecutor.Token token) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[106] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(token, this, 854);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
        }

        final int redDotCount = ServiceLocator.getInstance().getService(UserPageView.class).getHeadPortraitRedDotCountAnonymous();// 获取用户信息页面红点数量

        // 刷新me tab上的红点数量
        MainTabView.this.post(() -> applyMeTabRedNum(redDotCount));
        return null;
    }

    /**
     * UI-thread half of handleHeadPortraitRedDot: applies the count read on the pool thread.
     */
    private void applyMeTabRedNum(int redDotCount) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[106] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(redDotCount, this, 855).isSupported) {
            return;
        }

        setMeTabRedNum(redDotCount);
    }

    /**
     * Recomputes the feed and message dots from the red-dot service. The message tab shows a count
     * when getRedNum is above 0. Otherwise it shows a plain dot if any listed dot id, or a feed
     * notice of type 1, is pending, and its count is reset to 0. For example, getRedNum 3 gives
     * NUM_RED_DOT and a badge of 3; getRedNum 0 with only id 2 set gives NORMAL_RED_DOT and clears
     * the badge.
     */
    public final void refreshRedDots() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[98] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 789).isSupported) {
            return;
        }

        // 点关注红点
        setFeedTabRedDot(ServiceLocator.getInstance().getService(RedDotService.class).lookupRedDot(1) > 0);

        // 消息tab红点相关逻辑 start
        boolean hasMsgRedDot = false;

        // MSG_TAB有红点数量的情况下首页消息tab的红点优先显示数量的红点
        if (ServiceLocator.getInstance().getService(RedDotService.class).getRedNum() > 0) {
            // Icon红点数量显示
            setMsgTabRedNum(ServiceLocator.getInstance().getService(RedDotService.class).getRedNum());

            // A report goes out only on a change of kind, so counts of 3 and then 5 report
            // NUM_RED_DOT once.
            MainTabView.RED_DOT_TYPE redDotType = RED_DOT_TYPE.NUM_RED_DOT;
            if (redDotType != this.redDotType) {
                MessageContext.getNewMessageReporter().reportMsgRedNum(redDotType.getRedType());
            }

            this.redDotType = redDotType;
        } else { // MSG_TAB没有红点数量的情况下，有红点就显示普通红点
            // Any single source is enough; the feed notice counts only when its count is above 0
            // and its type is 1.
            if (ServiceLocator.getInstance().getService(RedDotService.class).lookupRedDot(1024) > 0
                    || ServiceLocator.getInstance().getService(RedDotService.class).lookupRedDot(4096) > 0
                    || ServiceLocator.getInstance().getService(RedDotService.class).lookupRedDot(4194304) > 0
                    || ServiceLocator.getInstance().getService(RedDotService.class).lookupRedDot(16777216) > 0
                    || ServiceLocator.getInstance().getService(RedDotService.class).lookupRedDot(33554432) > 0
                    || ServiceLocator.getInstance().getService(RedDotService.class).lookupRedDot(2) > 0
                    || (ServiceLocator.getInstance().getService(FeedRefreshApi.class).getNoticeCount() > 0 && ServiceLocator.getInstance().getService(FeedRefreshApi.class).getNoticeType() == 1)) {
                hasMsgRedDot = true;
            }

            // The count is zeroed before the plain dot is set, which also clears the launcher
            // badge.
            setMsgTabRedNum(0);
            setMsgTabRedDot(hasMsgRedDot);

            RED_DOT_TYPE redDotType;
            // 设置消息按钮点击上报的红点类型是带红点还是不带红点
            if (hasMsgRedDot) {
                redDotType = RED_DOT_TYPE.NORMAL_RED_DOT;
            } else {
                redDotType = RED_DOT_TYPE.NO_RED_DOT;
            }

            if (redDotType != this.redDotType) {
                MessageContext.getNewMessageReporter().reportMsgRedNum(redDotType.getRedType());
            }

            this.redDotType = redDotType;
        }
        // 消息tab红点相关逻辑 end
    }

    public int getCurrTab() {
        return currTab;
    }


    /**
     * Updates button images after the host finishes a switch. The target gets its selected image
     * if it is not already selected, every other selected button gets its normal image, and
     * !isRoot is passed to both calls. Position 1 returns null from getTabBtn and is skipped.
     * currTab is then set to tabIndex.
     */
    public void afterTabChange(int tabIndex, boolean isRoot) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[105] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{tabIndex, isRoot}, this, 843).isSupported) {
            return;
        }
        LogUtil.i(TAG, "afterTabChange, tabIndex: " + tabIndex);
        for (int i = 0; i <= 5; i++) {
            MainTabImageBtn btn = getTabBtn(i);
            if (btn != null) {
                if (i == tabIndex && !btn.isSelected()) {
                    btn.setSelectedSrc(!isRoot);
                } else if (i != tabIndex && btn.isSelected()) {
                    btn.setNormalSrc(!isRoot);
                }
            }
        }
        currTab = tabIndex;
    }

    /**
     * Maps a position to its button; positions other than 0, 2, 3, 4 and 5 give null, as does any
     * button findViewById did not find.
     */
    public MainTabImageBtn getTabBtn(int tabIndex) {
        switch (tabIndex) {
            case 0: {
                return feedTab;
            }
            case 3: {
                return discoverTab;
            }
            case 2: {
                return singTab;
            }
            case 4: {
                return msgTab;
            }
            case 5: {
                return meTab;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Does not change currTab itself. The same position as currTab is a reselect: the listener
     * gets onTabReselected, position 0 also hides the feed dot (unless this is the first feed-dot
     * call, which only clears the skip flag), and the button re-applies its selected state. Any
     * other position goes to onTabSelected. With no listener, nothing happens at all.
     */
    public final void selectTab(int tabIndex) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[97] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(tabIndex, this, 781).isSupported) {
            return;
        }

        if (tabListener != null) {
            if (currTab == tabIndex) {
                tabListener.onTabReselected(tabIndex);
                if (tabIndex == 0) {
                    setFeedTabRedDot(false);
                }

                MainTabImageBtn tabBtn = getTabBtn(tabIndex);
                if (tabBtn != null) {
                    tabBtn.applySelectedState(true, true);
                }
            } else {
                tabListener.onTabSelected(tabIndex);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[92] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 744).isSupported) {
            return;
        }
        super.onAttachedToWindow();
        EventBusFacade.register(this);
        ServiceLocator.getInstance().getService(UserPageView.class).addListener(this);
    }

    /**
     * Clears the handler queue, then unregisters from the event bus and the user-page service; the
     * red-dot request listener added in initView stays registered until unregisterRedDotListener
     * runs.
     */
    @Override
    public void onDetachedFromWindow() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[93] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 750).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
        EventBusFacade.unregister(this);
        ServiceLocator.getInstance().getService(UserPageView.class).removeListener(this);
    }

    /**
     * Runs on the main thread: clears the event flag, asks the red-dot service for fresh dots, and
     * redraws the discover dot from showDiscovery alone, since the flag is now false. The
     * service-side reset runs only when the discover button exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClearDiscoveryRedDot(ClearDiscoveryRedDotEvent msg) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[100] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(msg, this, 807).isSupported) {
            return;
        }

        LogUtil.d(TAG, "DiscoveryRedDot => onClearDiscoveryRedDot mCurrTab=" + currTab);
        discoveryRedDotVisible = false;
        // 发送红点请求
        ServiceLocator.getInstance().getService(RedDotService.class).sendRedDotsRequest();
        // 刷新发现红点状态
        if (discoverTab != null) {
            discoverTab.setRedDotVisible(showDiscovery || discoveryRedDotVisible);
            ServiceLocator.getInstance().getService(RedDotService.class).resetRedDot(1073741824);
        }
    }

    /**
     * Records the service value and shows the dot if it or the event flag is set; e.g.
     * hasDiscovery false with discoveryRedDotVisible true keeps the dot shown.
     */
    private void onDiscoveryRedDotInfo(boolean hasDiscovery) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[107] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(hasDiscovery, this, 858).isSupported) {
            return;
        }

        showDiscovery = hasDiscovery;
        setDiscoverTabRedDot(hasDiscovery || discoveryRedDotVisible);

        LogUtil.d(TAG, "DiscoveryRedDot => onDiscoveryRedDotInfo : showDiscovery " + showDiscovery);
    }

    /**
     * Sets the event flag, so later onDiscoveryRedDotInfo(false) calls keep the dot until
     * onClearDiscoveryRedDot clears the flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowDiscoveryRedDot(EmptyMarkerE msg) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[101] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(msg, this, 810).isSupported) {
            return;
        }

        LogUtil.d(TAG, "DiscoveryRedDot => onShowDiscoveryRedDot mCurrTab=" + currTab);
        discoveryRedDotVisible = true;
        setDiscoverTabRedDot(true);
    }

    /**
     * Caches the five buttons, makes the listed ones visible, registers for red-dot responses,
     * tags each button with the name onClick reports, binds the message tab to the message-tab
     * service, and queues the first text-size check. The tag calls dereference every button, so
     * all five ids must exist in the layout.
     */
    public final void initView() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[87] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 697).isSupported) {
            return;
        }

        LogUtil.i(TAG, "initView");

        feedTab = findViewById(feedTabId);

        discoverTab = findViewById(discoverTabId);

        singTab = findViewById(singTabId);

        msgTab = findViewById(msgTabId);

        meTab = findViewById(meTabId);

        // Only listed positions are set visible; other buttons keep whatever visibility the layout
        // gives them.
        for (int tabIndex : tabIndexes) {
            RelativeLayout tabBtn = getTabBtn(tabIndex);
            if (tabBtn != null) {
                tabBtn.setVisibility(VISIBLE);
            }
        }

        // 注册红点状态变化监听
        registerRedDotListener();


        feedTab.setTag(R.id.report_view_tag, "icon_browse_mainPage");
        singTab.setTag(R.id.report_view_tag, "icon_songBook_mainPage");
        discoverTab.setTag(R.id.report_view_tag, "icon_explore_mainPage");
        msgTab.setTag(R.id.report_view_tag, "icon_messages_mainPage");
        meTab.setTag(R.id.report_view_tag, "icon_me_mainPage");

        ServiceLocator.getInstance().getService(MessageTabService.class).bindMessageTab(msgTab);


        // Posted rather than called directly, because checkTabTextSize needs measured text widths.
        MainTabView.this.post(() -> MainTabView.this.startTabTextSizeCheck());
    }

    /**
     * Starts the retry chain at attempt 1.
     */
    private void startTabTextSizeCheck() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[107] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 862).isSupported) {
            return;
        }

        checkTabTextSize(1);
    }

    /**
     * Moves the chain on to the next attempt number.
     */
    private void retryTextSizeCheck(int tabIndex) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[107] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(tabIndex, this, 861).isSupported) {
            return;
        }

        checkTabTextSize(tabIndex + 1);
    }

    /**
     * Reached after the one-second delay; it calls attempt 5, which checkTabTextSize neither
     * re-posts nor delays, so the chain ends there.
     */
    private void retryTextSizeCheckDelayed(int tabIndex) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[107] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(tabIndex, this, 859).isSupported) {
            return;
        }

        checkTabTextSize(tabIndex + 1);
    }

    /**
     * Shrinks tab labels when the system text is too large. While any of the four checked buttons
     * reports width 0 it retries: attempts 1 to 3 re-post at once, attempt 4 re-posts after 1000
     * ms, and attempt 5 gives up. Once measured, if any label overflows, all four get the smallest
     * fit size so they match; e.g. fit sizes 12, 11, 10.5 and 12 set all four to 10.5. The sing
     * tab is neither checked nor resized.
     */
    public final void checkTabTextSize(int tabIndex) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[88] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(tabIndex, this, 710).isSupported) {
            return;
        }

        if (feedTab.getTextWidth() == 0 || discoverTab.getTextWidth() == 0 || msgTab.getTextWidth() == 0 || meTab.getTextWidth() == 0) { // not layout yet
            if (tabIndex < 4) {
                //noinspection CodeBlock2Expr
                MainTabView.this.post(() -> MainTabView.this.retryTextSizeCheck(tabIndex));
            } else if (tabIndex == 4) { // 最后一次延时重试
                MainTabView.this.postDelayed(() -> MainTabView.this.retryTextSizeCheckDelayed(tabIndex), 1000);
            }
            return;
        }

        boolean sizeTooLarge = feedTab.isTextOverflowing() || discoverTab.isTextOverflowing() || msgTab.isTextOverflowing() || meTab.isTextOverflowing();
        if (!sizeTooLarge) { // 没超过
            return;
        }

        float minSize = Math.min(Math.min(Math.min(feedTab.getFitTextSize(), discoverTab.getFitTextSize()), msgTab.getFitTextSize()), meTab.getFitTextSize());
        LogUtil.d(TAG, "System text size is to large, set bottom tab button size to " + minSize);

        // 设置大小
        feedTab.setTipsTextSize(minSize);
        discoverTab.setTipsTextSize(minSize);
        msgTab.setTipsTextSize(minSize);
        meTab.setTipsTextSize(minSize);
    }

    /**
     * Every tab gets click handling and only the sing tab gets long click; this must run after
     * initView because it dereferences the cached buttons.
     */
    public final void initListeners() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[94] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 757).isSupported) {
            return;
        }

        LogUtil.i(TAG, "initEvent");
        feedTab.setOnClickListener(this);
        discoverTab.setOnClickListener(this);
        singTab.setOnClickListener(this);
        msgTab.setOnClickListener(this);
        singTab.setOnLongClickListener(this);
        meTab.setOnClickListener(this);
    }

    public void setListener(TabSelectListener listener) {
        tabListener = listener;
    }

    public void setDisable(boolean disable) {
        disabled = disable;
    }

    /**
     * Replaces the last-reported kind, which decides whether the next refreshRedDots sends a
     * report.
     */
    public void setRedDotType(RED_DOT_TYPE type) {
        redDotType = type;
    }

    /**
     * Keeps a method reference in redDotListener so the same object can be removed later. When no
     * account is authorized, the me-tab count is also loaded once on the single-thread pool.
     */
    public final void registerRedDotListener() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[104] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 837).isSupported) {
            return;
        }

        redDotListener = this::onIndexRedDotsRsp;
        ServiceLocator.getInstance().getService(RedDotService.class).registerRedDotRequestListener(redDotListener);

        if (!AccountFacade.instance.isAuthorized()) {
            KaraokeProvider.getSingleThreadPool().submit(this::handleHeadPortraitRedDot);
        }
    }

    public void unregisterRedDotListener() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[104] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 840).isSupported) {
            return;
        }

        ServiceLocator.getInstance().getService(RedDotService.class).removeRedDotRequestListener(redDotListener);
    }

    /**
     * onClick监听事件，用于切换tab并上报点击
     */
    @Override

    public void onClick(View view) {
        // Every accepted click is reported with the button's report tag before its id is mapped to
        // a position. The discover tab calls selectTab(3) directly and returns, and unknown ids
        // return after the report without selecting.
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[95] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 764).isSupported) {
            return;
        }

        LogUtil.i(TAG, "onClick, mDisable: " + disabled);
        if (disabled) {
            return;
        }

        // 上报tab按钮点击
        ButtonClickReport buttonClickReport = new ButtonClickReport();
        buttonClickReport.setPageId("home_page");
        buttonClickReport.setPageName("首页");
        buttonClickReport.setEventId("homePage_buttonClick");
        buttonClickReport.setButtonName((String) view.getTag(R.id.report_view_tag));

        ReportCoreAPI.INSTANCE.report(buttonClickReport);

        int id = view.getId();

        int tabIndex;

        if (id == feedTabId) {
            LogUtil.d(TAG, "main_tab_feed_btn " + TimePoint.getTimePointInfo());
            tabIndex = 0;

            // 消息中心点击上报
            MessageContext.getNewMessageReporter().reportClickFeedIcon();
        } else if (id == discoverTabId) {
            LogUtil.d(TAG, "main_tab_discovery_btn " + TimePoint.getTimePointInfo());

            selectTab(3);
            return;
        } else if (id == singTabId) {
            LogUtil.d(TAG, "main_tab_sing_btn " + TimePoint.getTimePointInfo());
            tabIndex = 2;

            // 点歌按钮点击上报
            MessageContext.getNewMessageReporter().reportClickVodIcon();
        } else if (id == msgTabId) {
            LogUtil.d(TAG, "main_tab_msg_btn " + TimePoint.getTimePointInfo());
            tabIndex = 4;

            // 点击消息按钮，根据点击的是否有红点来设置上报
            MainTabView.RED_DOT_TYPE redDotType = RED_DOT_TYPE.NO_RED_DOT;
            // A count wins over a plain dot: msgRedNum 2 reports NUM_RED_DOT even if msgRedDot is
            // also true.
            if (msgRedNum > 0) {
                redDotType = RED_DOT_TYPE.NUM_RED_DOT;
            } else if (msgRedDot) {
                redDotType = RED_DOT_TYPE.NORMAL_RED_DOT;
            }

            // 点击消息icon上报
            MessageContext.getNewMessageReporter().reportClickMessageIcon(redDotType.getRedType());
        } else if (id == meTabId) {
            LogUtil.d(TAG, "main_tab_me_btn " + TimePoint.getTimePointInfo());
            tabIndex = 5;
        } else {
            LogUtil.d(TAG, "default");
            return;
        }

        selectTab(tabIndex);
    }

    /**
     * Only the sing tab forwards long clicks to the listener. Returning false leaves the long
     * click unconsumed, so the framework may still deliver a click afterwards.
     */
    @Override
    public boolean onLongClick(View view) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[97] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(view, this, 779);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }

        LogUtil.i(TAG, "onLongClick");
        if (view.getId() == singTabId) {
            LogUtil.d(TAG, "long click main_tab_sing_btn");

            if (tabListener != null) {
                tabListener.onSingLongClick();
            }
        } else {
            LogUtil.d(TAG, "default");
        }
        return false;
    }


    /**
     * Reads the Bundle that onSaveInstanceState builds: the parent's state comes from
     * stateSuperKey and currTab from stateCurrTabIndexKey (0 if the key is absent). Any other
     * state goes to the parent unchanged. Button images are not updated here.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[91] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(state, this, 736).isSupported) {
            return;
        }

        LogUtil.i(TAG, "onRestoreInstanceState");
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            super.onRestoreInstanceState(bundle.getParcelable(stateSuperKey));
            currTab = bundle.getInt(stateCurrTabIndexKey);
            LogUtil.i(TAG, "onSaveInstanceState->currTab: " + currTab);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * Both keys are built from TAG when the class loads.
     */
    public static final String stateCurrTabIndexKey = TAG + "_STATE_CURR_TAB_INDEX";

    public static final String stateSuperKey = TAG + "_STATE_SUPER";

    /**
     * Wraps currTab and the parent's state in one Bundle, under the keys that
     * onRestoreInstanceState reads back.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[91] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 729);
            if (proxyResult.isSupported) {
                return (Parcelable) proxyResult.result;
            }
        }

        LogUtil.i(TAG, "onSaveInstanceState->currTab: " + currTab);
        Bundle bundle = new Bundle();
        bundle.putInt(stateCurrTabIndexKey, currTab);
        bundle.putParcelable(stateSuperKey, super.onSaveInstanceState());
        return bundle;
    }

    /**
     * Start position per flavor: 3 (discover) when the flavor check is true, otherwise 2 (sing);
     * each is in that flavor's tabIndexes.
     */
    public static int getDefaultIndex() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[106] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 850);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }

        if (CallbackHub.isSingpalFlavor()) {
            return 3;
        }

        return 2;
    }

    /**
     * Whether the index is one of this flavor's tabs (tabIndexes).
     */
    public static boolean isValidIndex(int tabIndex) {
        // Same scan as isTabIndex; any value outside the flavor list, including -1, gives false.
        for (int index : tabIndexes) {
            if (index == tabIndex) {
                return true;
            }
        }
        return false;
    }

    /**
     * Implemented by the host: selectTab calls the first two methods and onLongClick calls the
     * third.
     */
    public static interface TabSelectListener {

        void onTabSelected(int tabIndex);

        void onTabReselected(int tabIndex);

        void onSingLongClick();

    }
}
