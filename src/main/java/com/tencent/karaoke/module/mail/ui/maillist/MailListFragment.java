/*
 * Drives the message list screen: a pull-to-refresh RecyclerView fed by MailListAdapter, with a
 * MailListHeaderHelper header that can switch to a filter mode. One FeedRefreshManager is built
 * with four MailListener callbacks. The main callback handles unfiltered pages, the stranger
 * callback handles filter-mode pages, the batch callback handles incremental new rows, and the
 * cache callback only updates the header's stranger entry. The first three pass rows to
 * onGetMailList, which drops rows whose uid MailAdminChecker allows and then hands the rest to
 * updateMailList on the UI thread. The loading, loadingMore and loadingInHeader flags stop
 * duplicate requests, and lastItemId is the paging cursor. Login changes, mail pushes and results
 * from an opened chat or the stranger box trigger first-page reloads.
 */
package com.tencent.karaoke.module.mail.ui.maillist;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.performance.pageswitch.Page;
import com.tencent.karaoke.common.reporter.CommonTechReportExt;
import com.tencent.karaoke.module.mail.MailAdminChecker;
import com.tencent.karaoke.module.mail.ui.EnterMailParam;
import com.tencent.karaoke.module.mail.ui.mail.MailFragment;
import com.tencent.karaoke.module.mail.ui.maillist.header.MailListHeaderHelper;
import com.tencent.karaoke.module.mail.ui.strangermail.StrangerMailListFragment;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.business.push_strategy.push_intercepter.PushInterceptFilter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager;
import com.tencent.wesing.lib_common_ui.widget.KSmartRefreshLayout;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.ScrollStateRecyclerView;
import com.tencent.ralroza.message.MessageContext;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.comment2.ItemChangeListener;
import app.comment2.ItemSelectListener;
import mail.list.adapter.MailListAdapter;
import app.login5.DismissListener;
import app.login.LoginApi;
import app.mail.listener.MailListener;
import app.feed.refresh.FeedRefreshManager;
import app.mail.cache.MailSessionRow;
import app.monitor.api.FromPageManager;
import app.monitor.api.PerformanceMonitorWrapper;
import push4.PushInterceptorRegistry;
import app.reddot.RedDotService;
import app.feedrequest.RightBusiness;
import router.Router;
import app.intent.SchemaNavigator;
import service.ServiceLocator;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

/**
 * 消息页
 */

public class MailListFragment extends KtvBaseFragment implements
        View.OnClickListener, RightBusiness.SetMsgOptionListener,
        RightBusiness.GetMsgOptionListener,
        ItemSelectListener, ItemChangeListener, RefreshableListView.IDoRefreshListener {

    static {
        // Hosted by MailListActivity: startFragment of this class opens it there.
        KtvBaseFragment.bindActivity(MailListFragment.class, MailListActivity.class);
    }


    // 加载更多
    public volatile boolean loadingMore = false;
    /**
     * Set while a filter-mode request through refreshFollow is in flight. loadMore checks it so
     * only one such request is sent at a time. strangerCallback clears it on delivery, on finish
     * and on error.
     */
    public volatile boolean loadingInHeader = false;
    // 是否正在加载
    public volatile boolean loading;
    /**
     * Last full list the loader delivered. The main and stranger callbacks replace it only when
     * they report hasCache, while the batch callback always replaces it. It is the baseline that
     * filterNewItems compares each batch against, and onFragmentResult removes the sent-to session
     * from it.
     */
    public List<MailSessionRow> mailList;
    // 跳转参数
    private static final String KEY_ENTER_MAIL_UID = "enter_mail";

    public View rootView = null;
    public ScrollStateRecyclerView recyclerView = null;

    public RefreshLayout refreshLayout = null;

    public LinearLayoutManager layoutManager;

    // 适配器
    public MailListAdapter adapter;

    // 标记是否无更多数据
    public boolean noMoreData;
    // 红点数目（消息盒子）
    public volatile int redNumber = 0;
    // header帮助类
    public MailListHeaderHelper headerHelper;

    // 上次消息的id
    public int lastItemId;
    // 上次点击的位置
    public int selectedPosition = -1;
    // 上次点击的会话
    public MailSessionRow selectedMail;

    // 是否在等待页面返回
    public boolean waitingForResult = false;
    /**
     * Request codes for startFragmentForResult that onFragmentResult branches on:
     * REQUEST_CODE_MAIL for an opened chat and REQUEST_CODE_CACHE_BOX for the stranger mail list.
     */
    private static final int REQUEST_CODE_MAIL = 1;
    private static final int REQUEST_CODE_CACHE_BOX = 2;

    // 是否需要拉取红点数据
    public boolean redDotsPending = true;

    /**
     * Given to the header's stranger entry in cacheCallback, so a click on that entry runs
     * onStrangerEntryClick.
     */
    public View.OnClickListener entryClickListener = this::onStrangerEntryClick;


    /**
     * Assigned in the instance initializer after the four callback fields, not here, because field
     * initializers run in textual order and the callbacks would still be null at this point.
     */
    public FeedRefreshManager mailLoader;

    /**
     * Receives unfiltered pages. It clears loadingMore, shows the header filter only when from is
     * 1, and requests message options again. It keeps the list as mailList when hasCache is set
     * and reports data-ready only outside filter mode.
     */
    public MailListener mainCallback = new MailListener() {
        @Override
        public void onMailListLoaded(List<MailSessionRow> mRList, boolean hasMore, boolean hasCache, int from, int type, int gType, int unread) {
            // Most methods here open with this guard: when the given bit of
            // SwordSwitches.switches12 is set and SwordProxy reports the call as supported, the
            // proxy handles it and the body is skipped; otherwise the body runs normally.
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[19] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{mRList, hasMore, hasCache, from, type, gType, unread}, this, 26555).isSupported) {
                return;
            }

            MailListFragment.this.loadingMore = false;
            // Only from == 1 shows the filter control; any other value hides it.
            headerHelper.getHeaderView().setShowFilter(from == 1);

            // 注册监听器
            registerObserver();

            if (hasCache) {
                MailListFragment.this.mailList = mRList;
            }
            // hasCache is passed in the isRefresh position, so a cached delivery replaces the
            // adapter contents and any other delivery is appended.
            onGetMailList(mRList, hasMore, hasCache, true, false);
            if (!headerHelper.getHeaderView().isFilterMode()) {
                PerformanceMonitorWrapper.INSTANCE.dataReady(Page.MESSAGE_CHAT);
            }
        }

        @Override
        public void onLoadFinished(boolean isAdd) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[20] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(isAdd, this, 26563).isSupported) {
                return;
            }
            MailListFragment.this.loadingMore = false;
        }

        @Override
        public void sendErrorMessage(String msg) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[18] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 26545).isSupported) {
                return;
            }

            MailListFragment.this.loadingMore = false;
            MailListFragment.this.sendErrorMessage(msg);
        }
    };

    /**
     * Handles incremental deliveries: only rows that filterNewItems finds new compared with
     * mailList are shown, and they are prepended. Its finish and error hooks do nothing, so
     * loading flags are left alone.
     */
    public MailListener batchCallback = new MailListener() {
        @Override
        public void onMailListLoaded(List<MailSessionRow> mRList, boolean hasMore, boolean hasCache, int from, int type, int gType, int unread) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[19] >> 0 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{mRList, hasMore, hasCache, from, type, gType, unread}, this, 26553).isSupported) {
                return;
            }

            MailListFragment.this.headerHelper.getHeaderView().setShowFilter(from == 1);

            registerObserver();

            // The diff has to be taken before mailList is overwritten on the next line, because
            // mailList is the baseline. The whole new list then becomes the baseline for the next
            // batch.
            List<MailSessionRow> filterList = mailLoader.filterNewItems(mailList, mRList);
            mailList = mRList;
            // When nothing is new there is no UI update at all, so the adapter, the indicators and
            // the loading flag stay as they are.
            if (filterList.size() == 0) return;
            runOnUiThread(() -> dispatchList(filterList, hasMore, hasCache));
        }

        @Override
        public void onLoadFinished(boolean isAdd) {
        }

        @Override
        public void sendErrorMessage(String msg) {
        }

        // Runs on the UI thread. Like the other callbacks it passes hasCache as isRefresh, but
        // processed = true makes updateMailList prepend instead of replacing or appending.
        private void dispatchList(List<MailSessionRow> mRList, boolean hasMore, boolean hasCache) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[21] >> 0 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{mRList, hasMore, hasCache}, this, 26569).isSupported) {
                return;
            }
            onGetMailList(mRList, hasMore, hasCache, true, true);
        }
    };

    /**
     * Feeds only the header. It refreshes the stranger entry with the delivered rows and unread
     * count, never touches the list adapter, and in filter mode keeps unread as redNumber.
     */
    public MailListener cacheCallback = new MailListener() {
        @Override
        public void onMailListLoaded(List<MailSessionRow> mRList, boolean hasMore, boolean hasCache, int from, int type, int gType, int unread) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[18] >> 6 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{mRList, hasMore, hasCache, from, type, gType, unread}, this, 26551).isSupported) {
                return;
            }

            runOnUiThread(() -> {
                byte[] uiSwitches = SwordSwitches.switches12;
                if (uiSwitches != null && (uiSwitches[19] >> 7 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{mRList, unread}, this, 26560).isSupported) {
                    return;
                }
                headerHelper.updateStrangerEntry(mRList, entryClickListener, unread);
                if (headerHelper.getHeaderView().isFilterMode()) {
                    // onStrangerEntryClick later pushes redNumber into MessageContext; outside
                    // filter mode redNumber keeps its earlier value.
                    redNumber = unread;
                }
            });


        }

        @Override
        public void onLoadFinished(boolean isAdd) {
        }

        @Override
        public void sendErrorMessage(String msg) {

        }
    };
    /**
     * Counterpart of mainCallback for filter mode. It clears loadingInHeader instead of
     * loadingMore, does not request message options, and reports data-ready only when filter mode
     * is on.
     */
    public MailListener strangerCallback = new MailListener() {
        @Override
        public void onMailListLoaded(List<MailSessionRow> mRList, boolean hasMore, boolean hasCache, int from, int type, int gType, int unread) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[19] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{mRList, hasMore, hasCache, from, type, gType, unread}, this, 26556).isSupported) {
                return;
            }

            loadingInHeader = false;

            if (hasCache) {
                mailList = mRList;
            }
            onGetMailList(mRList, hasMore, hasCache, true, false);
            if (headerHelper.getHeaderView().isFilterMode()) {
                PerformanceMonitorWrapper.INSTANCE.dataReady(Page.MESSAGE_CHAT);
            }
        }

        @Override
        public void onLoadFinished(boolean isAdd) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[20] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(isAdd, this, 26566).isSupported) {
                return;
            }
            loadingInHeader = false;
        }

        @Override
        public void sendErrorMessage(String msg) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[18] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 26550).isSupported) {
                return;
            }

            loadingInHeader = false;
            MailListFragment.this.sendErrorMessage(msg);
        }
    };

    {
        // Runs during construction, after the callback fields above are initialized, so the loader
        // gets non-null listeners.
        mailLoader = new FeedRefreshManager(batchCallback, mainCallback, cacheCallback, strangerCallback);
    }

    /**
     * Login observer: registered in onCreate and removed in onDestroy. It reloads the first page
     * and the header.
     */
    public DismissListener refreshListener = this::reloadAll;
    /**
     * Push interceptor: added in onViewCreated and removed in onDestroyView, so it is only active
     * while the view exists.
     */
    public PushInterceptFilter pushArriveListener = this::onPushArrived;


    public int pageIndex = 0;
    public int pageLimit = 0;

    // ------------------------------------------------
    // 页面生命周期

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[25] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 26604).isSupported) {
            return;
        }
        LogUtil.d("MailListFragment", "onCreate");
        super.onCreate(savedInstanceState);
        registerPageInfo("chats_tabPage", "\u804a\u5929tab\u9875\u9762");
        // Registered here rather than with the view, so the login observer lives as long as the
        // fragment and matches the unregister in onDestroy.
        ServiceLocator.getInstance().getService(LoginApi.class).registerLoginObserver(refreshListener);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        // Unlike the void guards, this one returns the proxy's result as the View when the call is
        // supported.
        if (switches12 != null && (switches12[26] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 26614);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        LogUtil.d("MailListFragment", "onCreateView");
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        rootView = inflater.inflate(R.layout.mail_list_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[27] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 26623).isSupported) {
            return;
        }
        LogUtil.d("MailListFragment", "onViewCreated");
        super.onViewCreated(view, savedInstanceState);

        // 初始化布局
        initRefreshLayout();
        // refreshLayout must exist first because load results finish its indicators, and
        // initRecyclerView creates the recyclerView and adapter that initHeaderHelper passes on.
        initRecyclerView();
        initHeaderHelper();
        // Called after initHeaderHelper because refreshList reads the header's filter mode to
        // choose between refreshFollow and refreshAll.
        refreshList();

        // 注册push到达监听
        try {
            // A failure here is only logged, so the page still opens without push-triggered
            // reloads. onDestroyView guards the removal the same way.
            ServiceLocator.getInstance().getService(PushInterceptorRegistry.class).addInterceptor(pushArriveListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        byte[] switches12 = SwordSwitches.switches12;
        // Inverted form of the guard: the body runs unless the switch bit is set and the proxy
        // handles the call.
        if (switches12 == null || (switches12[34] >> 0 & 1) <= 0
                || !SwordProxy.proxyOneArg(null, this, 26673).isSupported) {
            LogUtil.d("MailListFragment", "onResume");
            super.onResume();
            // Forwards resume to the tips header controller. The adapter is built in
            // onViewCreated, which runs before onResume.
            adapter.getTipsHeaderItem().getTipsController().onResume();

            // 上报
            reportPageView();
        }
    }

    @Override
    public void onPause() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[38] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 26706).isSupported) {
            return;
        }
        LogUtil.d("MailListFragment", "onPause");
        super.onPause();
        // Stops any running load-more or refresh indicator while the page is hidden.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onDestroy() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[44] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 26756).isSupported) {
            return;
        }
        super.onDestroy();
        // Pairs with the registration in onCreate.
        ServiceLocator.getInstance().getService(LoginApi.class).unregisterLoginObserver(refreshListener);
    }

    @Override
    public void onDestroyView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[46] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 26774).isSupported) {
            return;
        }
        super.onDestroyView();
        try {
            // Pairs with addInterceptor in onViewCreated.
            ServiceLocator.getInstance().getService(PushInterceptorRegistry.class).removeInterceptor(pushArriveListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[36] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 26689).isSupported) {
            return;
        }

        // Only a REQUEST_CODE_MAIL result with RESULT_OK, non-null data and a positive
        // send_mail_success count changes the list; any other chat result just clears
        // waitingForResult.
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_MAIL) {
            waitingForResult = false;
            if (resultCode == Activity.RESULT_OK && data != null) {
                // 发送成功了
                int count = data.getIntExtra("send_mail_success", 0);
                if (count > 0) {
                    LogUtil.d("MailListFragment", "onFragmentResult count : " + count);
                    waitingForResult = false;
                    // 手动移除该会话
                    if (selectedPosition >= 0 && selectedMail != null) {
                        adapter.getItems().remove(selectedMail);
                        mailList.remove(selectedMail);
                        adapter.notifyItemRemoved(selectedPosition);
                    }
                    // At position 20 or less (including -1 when nothing was recorded), a
                    // refreshAll from cursor 0 is used. Deeper positions first reset the loader
                    // and then reload the first page with type 3 in filter mode or 0 otherwise.
                    // For example, position 35 takes the reset path.
                    if (selectedPosition <= 20) {
                        // 刷新第一页
                        mailLoader.refreshAll(0,0);
                    } else {
                        // 刷新第一页
                        mailLoader.resetAll(0,0);
                        mailLoader.refreshFirstPageWithType( headerHelper.getHeaderView().isFilterMode() ? 3 : 0);
                    }

                    // Cleared so that a later result cannot remove the same row again; the removal
                    // guard above needs a position of 0 or more.
                    selectedPosition = -1;
                }
            }
        } else if (requestCode == REQUEST_CODE_CACHE_BOX) {
            // Back from the stranger box: the loader is always reset and the first page reloaded
            // for the current header mode, whatever the result code.
            waitingForResult = false;
            // 从陌生人信箱回来
            // 刷新第一页
            mailLoader.resetAll(0,0);
            mailLoader.refreshFirstPageWithType( headerHelper.getHeaderView().isFilterMode() ? 3 : 0);

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[33] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(newConfig, this, 26671).isSupported) {
            return;
        }
        super.onConfigurationChanged(newConfig);
        // Reloads from cursor 0 through refreshList, which does nothing while a load is still
        // marked in progress.
        refreshList();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[40] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{requestCode, permissions, grantResults}, this, 26727).isSupported) {
            return;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is forwarded only when the tips controller currently has a permission
        // handler.
        if (adapter.getTipsHeaderItem().getTipsController().getPermissionHandler() != null) {
            adapter.getTipsHeaderItem().getTipsController().getPermissionHandler().onPermissionResult(requestCode);
        }
    }

    /**
     * 重新加载列表
     */
    private void reloadAll() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[57] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 26859).isSupported) {
            return;
        }

        // After a login change the loader reloads its first page and the header is rebuilt.
        mailLoader.refreshFirstPage();
        headerHelper.refreshHeader();
    }

    /**
     * 收到push
     */
    private boolean onPushArrived(Long arg0) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[55] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(arg0, this, 26843);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        // On a mail push this resets the loader, reloads the first page for the current header
        // mode, requests message options again and asks RedDotService for red dots. The unproxied
        // path always returns false.
        LogUtil.d("MailListFragment", "Mail push arrive");
        mailLoader.resetAll(0,0);
        mailLoader.refreshFirstPageWithType(headerHelper.getHeaderView().isFilterMode() ? 3 : 0);
        registerObserver();
        ServiceLocator.getInstance().getService(RedDotService.class).sendRedDotsRequest();
        return false;
    }

    // ------------------------------------------------
    // 初始化逻辑

    /**
     * 初始化下拉刷新组件
     */
    public final void initRefreshLayout() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[29] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 26633).isSupported) {
            return;
        }

        // Both pull-to-refresh and load-more are enabled. A pull runs refreshList through
        // onPullRefresh, and load-more runs loadMore through onPullLoadMore.
        refreshLayout = (RefreshLayout) rootView.findViewById(R.id.mail_list_fresh_layout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(this::onPullRefresh);
        refreshLayout.setOnLoadMoreListener(this::onPullLoadMore);
    }

    /**
     * 初始化recycler view
     */
    public final void initRecyclerView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[30] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 26643).isSupported) {
            return;
        }

        recyclerView = rootView.findViewById(R.id.mail_list_content);
        layoutManager = new CommonLinearLayoutManager((getContext()));
        layoutManager.setItemPrefetchEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets this fragment, whose onItemSelected and onItemChanged handle opening a
        // row and the delete dialog.
        adapter = new MailListAdapter(this);
        recyclerView.setAdapter(adapter);
        // The no-op emptyAction is passed as the action argument of initLoad.
        initLoad(recyclerView, 1, MailListFragment::emptyAction);
    }

    /**
     * 初始化列表头部
     */
    public final void initHeaderHelper() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[31] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 26650).isSupported) {
            return;
        }

        // The header shares the recyclerView, loader and adapter created earlier, so it must be
        // built after initRecyclerView.
        headerHelper = new MailListHeaderHelper(this, recyclerView, mailLoader, adapter);

        headerHelper.init();
        headerHelper.refreshHeader();
    }

    /**
     * Does nothing; it exists as a method reference for initLoad.
     */
    public static void emptyAction() {
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[39] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 26718).isSupported) {
            return;
        }

        // loading is set on every call, but a request is sent only when the current mode's own
        // in-flight flag is clear. Filter mode pages with refreshFollow and the normal list pages
        // with refreshAll, both starting from lastItemId. If the last row had latestTime 800, the
        // next page starts from 800.
        loading = true;
        if (this.headerHelper.getHeaderView().isFilterMode()) {
            if (!loadingInHeader) {
                loadingInHeader = true;
                mailLoader.refreshFollow(0, lastItemId);
            }
        } else {
            if (!loadingMore) {
                loadingMore = true;
                mailLoader.refreshAll(0,lastItemId);
            }
        }
    }

    public void refreshList() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[38] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 26711).isSupported) {
            return;
        }

        // Skipped entirely while a load is marked in progress. Otherwise it resets the cursor to 0
        // and noMoreData, then reloads from the start in the current header mode.
        if (!isLoading()) {
            loading = true;
            lastItemId = 0;
            noMoreData = false;

            if (this.headerHelper.getHeaderView().isFilterMode()) {
                mailLoader.refreshFollow(0,0);
            } else {
                mailLoader.refreshAll(0,0);
            }
        }

    }

    /**
     * 是否正在加载
     */
    @Override
    public boolean isLoading() {
        // Backed by the volatile loading flag, which loadMore and refreshList set and which
        // updateMailList and sendErrorMessage clear.
        return loading;
    }

    // ------------------------------------------------
    // 回调
    @Override
    public void onClick(View v) {
    }

    /**
     * 下拉刷新
     */
    private void onPullRefresh(RefreshLayout refreshLayout) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[56] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(refreshLayout, this, 26856).isSupported) {
            return;
        }

        refreshList();
    }

    /**
     * 加载更多
     */
    private void onPullLoadMore(RefreshLayout refreshLayout) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[56] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(refreshLayout, this, 26853).isSupported) {
            return;
        }

        loadMore();
    }

    /**
     * 按钮点击
     */
    private void onStrangerEntryClick(View v) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[57] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 26863).isSupported) {
            return;
        }

        Bundle bundle = new Bundle();
        waitingForResult = true;
        // waitingForResult is set before opening the stranger list; onFragmentResult clears it
        // under REQUEST_CODE_CACHE_BOX.
        startFragmentForResult(StrangerMailListFragment.class, bundle, REQUEST_CODE_CACHE_BOX);
        // Passes the unread count kept by cacheCallback under the "user" key.
        MessageContext.getInstance().setUnreadCount(redNumber, "user");
    }

    private void finishRefreshUi() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[52] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 26819).isSupported) {
            return;
        }

        // Only the refresh indicator is finished here, not load-more.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onSetMsgOption(boolean bSuccess) {

    }

    @Override
    public void onGetMsgOption(int code, long mask) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[46] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{code, mask}, this, 26770).isSupported) {
            return;
        }

        // 524288 is the single bit 1 << 19, so hasFlag tests just that bit of the option mask.
        boolean isRingtone = hasFlag(mask, 524288);
        // The ringtone toggle is set only when the header view exists.
        if (headerHelper.getHeaderView() != null) {
            headerHelper.getHeaderView().setRingtoneEnabled(isRingtone);
        }
    }

    public final boolean hasFlag(long mask, int flag) {
        // True only when every bit of flag is also set in mask; the int flag widens to long first.
        // For example, mask 6 with flag 4 gives true, and mask 2 with flag 4 gives false.
        return (mask & flag) == flag;
    }


    @Override
    public void doHideFragment() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void doRefresh() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[44] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 26754).isSupported) {
            return;
        }

        // A null recyclerView means onViewCreated has not run, so the header that refreshList
        // reads is not built yet either.
        if (recyclerView != null) {
            refreshList();
        }
    }

    /**
     * 刷新头部和第一页
     */
    @Override
    public void doRefreshFirstPage() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[45] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 26761).isSupported) {
            return;
        }

        // Rebuilds the header first, then reloads the first page with type 3 in filter mode or 0
        // otherwise.
        headerHelper.refreshHeader();
        mailLoader.refreshFirstPageWithType(  headerHelper.getHeaderView().isFilterMode() ? 3 : 0);
    }

    /**
     * 添加首页返回
     *
     * @param isRefresh 是否是刷新, false 为加载更多
     */
    public final void onGetMailList(List<MailSessionRow> m, boolean hasMore, boolean isRefresh, boolean lastCache, boolean processed) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[41] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{m, hasMore, isRefresh, lastCache, processed}, this, 26734).isSupported) {
            return;
        }

        // A null list is ignored, so no flag or indicator is reset for that delivery.
        if (m == null) return;

        LogUtil.d("MailListFragment", "onGetMailList : " + m.size());

        // The iterator lets rows be dropped while walking the list. This changes the caller's
        // list, which for a main or stranger delivery with hasCache is the same object as
        // mailList. Dropped rows with a uid above 0 are also handed to the loader as pending
        // feeds.
        Iterator<MailSessionRow> iterator = m.iterator();
        while (iterator.hasNext()) {
            MailSessionRow row = iterator.next();
            if (MailAdminChecker.INSTANCE.isAllowedUid(row.uid)) {
                if (row.uid > 0) {
                    mailLoader.addPendingFeed(row.uid);
                }
                iterator.remove();
            }
        }
        // Adapter and view updates must run on the UI thread, while deliveries may arrive on other
        // threads.
        runOnUiThread(() -> updateMailList(hasMore, m, isRefresh, processed));
    }

    private void updateMailList(boolean hasMore, List<MailSessionRow> ml, boolean isRefresh, boolean processed) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[53] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{hasMore, ml, isRefresh, processed}, this, 26827).isSupported) {
            return;
        }

        // Hides the empty view first; it is shown again below only if the list ends up empty.
        showEmpty(false);

        noMoreData = !hasMore;

        // 更新 lastId
        if (ml.size() > 0) {
            // The cursor is the latestTime of the last row. For example, rows with latestTime 900,
            // 850 and 800 leave lastItemId at 800 for the next loadMore.
            lastItemId = ml.get(ml.size() - 1).latestTime;
            // The refresh or load-more indicator is finished only when at least one row arrived.
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        // The cast assumes the layout found in initRefreshLayout is a KSmartRefreshLayout.
        if (!hasMore) {
            ((KSmartRefreshLayout) refreshLayout).setHasMoreData(false);
        }

        // Clearing loading here lets refreshList run again.
        loading = false;
        stopLoading();

        // Batch deliveries are prepended. Other deliveries replace the list when isRefresh is set
        // (that is, when the caller had hasCache) and are appended otherwise.
        if (processed) {
         adapter.prependList(ml);
        } else {
            if (isRefresh) {
                adapter.replaceList(ml);
            } else {
                adapter.addList(ml);
            }
        }

        // 拿不到数据, 就展示空页面
        if (!isLoading()) {
            // redDotsPending is cleared by onItemSelected. After a row is opened, the next
            // delivery skips one red-dot request and sets the flag again; otherwise push
            // interception is disabled and red dots are requested.
            if (redDotsPending) {
                ServiceLocator.getInstance().getService(PushInterceptorRegistry.class).setEnabled(false);
                ServiceLocator.getInstance().getService(RedDotService.class).sendRedDotsRequest();
            } else {
                redDotsPending = true;
            }

            stopLoading();

            // The empty view is decided only outside filter mode, from the adapter's total item
            // count.
            if (!headerHelper.getHeaderView().isFilterMode()) {
                showEmpty(adapter.getItemCount() == 0);
            }
        }

    }

    /**
     * 上报
     */
    public final void reportPageView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[35] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 26681).isSupported) {
            return;
        }

        FromPageManager.INSTANCE.reportPage(3099);
        PerformanceMonitorWrapper.INSTANCE.viewReady(Page.MESSAGE_CHAT);
    }

    /**
     * 注册监听器
     */
    public final void registerObserver() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[32] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 26658).isSupported) {
            return;
        }

        // A WeakReference is passed, so the pending request does not hold a strong reference to
        // the fragment; the reply comes to onGetMsgOption.
        KaraokeProvider.getRightBusiness().requestMsgOption(new WeakReference<>(this));
    }

    @Override
    public void sendErrorMessage(String msg) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[43] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(msg, this, 26747).isSupported) {
            return;
        }

        // Clears loading so refreshList can run again. The refresh indicator is finished on the UI
        // thread before the error view and toast are shown.
        loading = false;
        // 即使请求失败了，也要结束刷新状态
        runOnUiThread(this::finishRefreshUi);

        showError();
        // 提示错误信息
        ToastUtils.showShort(msg);
    }

    @Override
    public void onItemSelected(@Nullable MailSessionRow mailSessionRow, @Nullable Integer position) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[47] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{mailSessionRow, position}, this, 26779).isSupported) {
            return;
        }

        // A null row does nothing. Otherwise redDotsPending is cleared, so the next updateMailList
        // skips one red-dot request.
        if (mailSessionRow == null) return;
        redDotsPending = false;

        // The position from the listener is mapped through the adapter, and that mapped value is
        // what onFragmentResult later uses for removal.
        selectedPosition = adapter.getPositionOf(position);
        selectedMail = mailSessionRow;
        LogUtil.d("MailListFragment", "onItemClick(), position = " + mailSessionRow.name);

        // An empty or null jumpUrl opens the chat page with REQUEST_CODE_MAIL. Any other value is
        // routed through intent dispatch, and no result comes back to this fragment.
        if (TextUtils.isEmpty(mailSessionRow.jumpUrl)) {
            // 不包含跳转链接时, 进入私信页面
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_ENTER_MAIL_UID, new EnterMailParam(mailSessionRow.uid));
            bundle.putInt("redNumber", mailSessionRow.unreadCount);
            bundle.putInt("from", 0);
            startFragmentForResult(MailFragment.class, bundle, REQUEST_CODE_MAIL);
        } else {
            // 包含跳转链接时, 解析链接并跳转
            LogUtil.d("MailListFragment", "onItemClick -> jump url:" + mailSessionRow.jumpUrl);
            // waitingForResult is set only in this branch and in onStrangerEntryClick, not when a
            // chat is opened.
            waitingForResult = true;
            // Keeps everything after the first '?'. For example, "x?a=1" gives "a=1". With no '?',
            // indexOf returns -1 and the whole URL is kept.
            final String intentUri = mailSessionRow.jumpUrl.substring(mailSessionRow.jumpUrl.indexOf("?") + 1);
            final Intent jumpIntent = ServiceLocator.getInstance().getService(SchemaNavigator.class).parseIntentFromSchema(intentUri);
            CommonTechReportExt.reportIntent("MailListFragment", jumpIntent);

            Router.getInstance().build("/mainpage/intent_dispatch").withParcelable("intent", jumpIntent).navigation();
        }
        // Runs for both branches once navigation has started.
        adapter.resetItem(position);
    }

    @Override
    public void onItemChanged(@Nullable MailSessionRow data, @Nullable Integer position) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[49] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, position}, this, 26794).isSupported) {
            return;
        }

        // Without a host activity no dialog can be built, so the change is only logged.
        FragmentActivity act = getActivity();
        if (act == null) {
            LogUtil.e("MailListFragment", "onItemLongClick -> host activity is null");
            return;
        }
        KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(act);
        builder.setMessage(R.string.whether_delete_record);
        // Only the positive button deletes; the negative button has no listener.
        builder.setPositiveButton(R.string.del, (dialog, which) -> onDeleteConfirmed(data, position, dialog, which));
        builder.setNegativeButton(R.string.cancel, null);
        KaraCommonDialog dialog = builder.create();
        // The no-title feature is requested before show, since window features have to be set
        // before the dialog's content is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
    }

    private void onDeleteConfirmed(MailSessionRow data, Integer position, DialogInterface dialog, int which) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[51] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{data, position, dialog, which}, this, 26812).isSupported) {
            return;
        }

        // Removes the row from the adapter and redraws everything, then hands the uid to the
        // loader as a pending feed, as onGetMailList does for dropped rows.
        adapter.removeItem(data, position);
        adapter.notifyDataSetChanged();
        mailLoader.addPendingFeed(data.uid);
    }
}
