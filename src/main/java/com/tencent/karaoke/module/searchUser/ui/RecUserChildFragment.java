/*
 * Shows a paged list of recommended users for one tab and keeps each row's follow state in step
 * with follow events. The tab type arrives as a fragment argument and becomes sourceType, which
 * picks the request type and must match the shared UserListModel before that model's cached users
 * are reused. Loading starts only once the view exists and the fragment is visible to the user.
 * Refresh and load-more both go through loadData, and onGetRecUsers later merges each page into
 * mUserInfoArrayList on the UI thread, with isLoadMore and isFirstInRecommend deciding whether to
 * append or replace. Every render rebuilds the adapter's RecommendData list from
 * mUserInfoArrayList, so that list is the single source of the rows shown.
 */
package com.tencent.karaoke.module.searchUser.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.business.CommonBusiness;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnLoadMoreListener;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnRefreshListener;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import org.greenrobot.eventbus.Subscribe;
import eventbus.dispatch.AdapterItem;
import eventbus.dispatch.EventBusFacade;
import user.page.UserListModel;
import user.page.UserPageView;
import service.ServiceLocator;
import state2.StateController;
import app.user.uid.UidSetPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

import nornetia.UserInfo;

/**
 * Acts as its own RecUsersListener, so the business layer reports page results and errors straight
 * back to this fragment.
 */
public class RecUserChildFragment extends KtvBaseFragment implements CommonBusiness.RecUsersListener, OnRefreshListener, OnLoadMoreListener {

    private static String TAG = "RecUserChildFragment";
    /**
     * Bundle key that getInstance writes and onCreate reads, with 1 as the default when the key is
     * absent.
     */
    private static final String TAB_TYPE_KEY = "tab_type_key";

    /**
     * Static, so one value is shared by every instance; it is read only in initView, so it must be
     * set before the view is created to take effect.
     */
    public static int pageFrom;
    public static boolean isNewFriend;

    private RecommendRecyclerView mListView;
    /**
     * True until the first successful response, which appends to the list; onRefresh clears it so
     * that later non-load-more responses replace the list instead.
     */
    private boolean isFirstInRecommend = true;
    /**
     * Taken from each response's hasMore flag; it gates onLoadMore and locks load-more in the list
     * view when false.
     */
    private boolean hasNext = true;
    /**
     * Defaults to 1 and is overwritten from the arguments in onCreate; it is sent as the request
     * type and mapped through sourceTypeToTabType for the cache check.
     */
    private int sourceType = 1;
    /**
     * Set true by onLoadMore and false by onRefresh; the response callback reads it to choose
     * between appending and replacing, and which spinner to stop.
     */
    private boolean isLoadMore = false;

    private List<UserInfo> mUserInfoArrayList = new ArrayList<>();
    //views visibility
    private boolean isVisibleToUser = false;
    /**
     * Together with isVisibleToUser, these make initData load at most once per created view;
     * onCreateView resets both.
     */
    private boolean hasInit = false;
    private boolean hasViewCreated = false;


    public static RecUserChildFragment getInstance(int tabType) {
        byte[] switches2 = SwordSwitches.switches2;
        // When this switch bit is set and SwordProxy reports the call as supported, the proxy's
        // result is used in place of the method body; the same guard opens most methods in this
        // document.
        if (switches2 != null && (switches2[28] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(tabType, null, 2629);
            if (proxyResult.isSupported) {
                return (RecUserChildFragment) proxyResult.result;
            }
        }
        RecUserChildFragment fragment = new RecUserChildFragment();
        Bundle args = new Bundle();
        args.putInt(TAB_TYPE_KEY, tabType);
        fragment.setArguments(args);
        return fragment;
    }

    private void initData() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[32] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 2664);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // All three must hold, e.g. setUserVisibleHint(true) arriving before the view exists
        // returns here, and the later onViewCreated call then passes.
        if (!isVisibleToUser || !hasViewCreated || hasInit) {
            return;
        }
        // Set before any work, so repeated calls from visibility changes cannot start a second
        // request.
        hasInit = true;
        startLoading();//开始加载
        // Asynchronous; the first page arrives later in onGetRecUsers, while any users already
        // held are shown below straight away.
        loadData(false);
        List<RecommendData> newData = new ArrayList<>();

        // This list is non-empty here when the retry callback re-runs initData after users were
        // already loaded, so old rows stay visible while the new request runs.
        if (mUserInfoArrayList.size() > 0) {
            LogUtil.d(TAG, "userInfoArrayList  inidata" + mUserInfoArrayList.size());
            for (UserInfo userInfo : mUserInfoArrayList) {
                RecommendData recommendData = new RecommendData();
                recommendData.userInfo = userInfo;
                newData.add(recommendData);
            }
            mListView.setDataList(newData);
            showEmpty(mListView.isEmpty());//处理空数据
        }
    }


    private void initEvent() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[33] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 2672);
            if (proxyResult.isSupported) {
                return;
            }
        }
        mListView.setOnRefreshListener(this);
        mListView.setOnLoadMoreListener(this);
    }

    private void initView(View rootView, Context context) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[29] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{rootView, context}, this, 2640);
            if (proxyResult.isSupported) {
                return;
            }
        }
        mListView = rootView.findViewById(R.id.search_user_list_view);
        // Clears both flags so the first load-more gesture is not blocked.
        mListView.setLoadingMore(false);
        mListView.setLoadingLock(false);
        CommonLinearLayoutManager layoutManager = new CommonLinearLayoutManager(context);
        layoutManager.setOrientation(CommonLinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(layoutManager);
        // Reads the static pageFrom and isNewFriend values at the moment the view is built.
        mListView.setType(pageFrom, isNewFriend);
        mListView.setTabType(sourceType);
        StateController.StateConfig config = StateController.createEmptyConfig();
        // The retry callback clears hasInit first; otherwise the guard in initData would return at
        // once and nothing would reload.
        initLoad(mListView, 1, config, () -> {
            //重新刷新数据
            byte[] callbackSwitches = SwordSwitches.switches2;
            if (callbackSwitches != null && (callbackSwitches[40] >> 0 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 2721);
                if (proxyResult.isSupported) {
                    return;
                }
            }
            hasInit = false;
            initData();
        });
        // Set before the cache check and before onViewCreated calls initData, whose guard needs
        // it.
        hasViewCreated = true;
        UserListModel userListModel = ServiceLocator.getInstance().getService(UserPageView.class).getUserListModel();
        // The value from getUserCount is compared with this tab's mapped type, so cached users are
        // reused only when it equals sourceTypeToTabType(sourceType).
        final int cacheTabType = userListModel.getUserCount();
        final List<UserInfo> cacheList = userListModel.getUserInfoList();
        if (cacheList != null && cacheList.size() > 0 && cacheTabType == sourceTypeToTabType(sourceType)) {
            // A copy, so later clear and addAll calls on this list leave the model's own list
            // untouched; hasInit becomes true so initData skips the network request, and hasNext
            // stays true so load-more still works.
            mUserInfoArrayList = new ArrayList<>(cacheList);
            hasNext = true;
            hasInit = true;
            List<RecommendData> newData = new ArrayList<>();
            if (mUserInfoArrayList.size() > 0) {
                LogUtil.d(TAG, "userInfoArrayList  inidata" + mUserInfoArrayList.size());
                for (UserInfo userInfo : mUserInfoArrayList) {
                    RecommendData recommendData = new RecommendData();
                    recommendData.userInfo = userInfo;
                    newData.add(recommendData);
                }
                mListView.setDataList(newData);
                showEmpty(mListView.isEmpty());//处理空数据
            }
        } else {
            mUserInfoArrayList = new ArrayList<>();
        }
    }


    /**
     * Asks for 20 users, with page flag 2 for load-more and 1 for the first page or a refresh; the
     * fragment is passed only through a WeakReference, so the pending request does not hold it
     * strongly.
     */
    private void loadData(boolean isLoadMore) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[37] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(isLoadMore, this, 2699);
            if (proxyResult.isSupported) {
                return;
            }
        }
        KaraokeProvider.getCommonBusiness().getRecUsers(sourceType, isLoadMore ? 2 : 1,
                20, 0L, new WeakReference<>(this));
    }

    /**
     * Static hand-off of a user list and a count to the shared UserListModel, the same model
     * initView reads its cache from and onDestroy clears.
     */
    public static void setPre(ArrayList<UserInfo> userInfoArrayList, int lastListCount) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[37] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{userInfoArrayList, lastListCount}, null, 2704);
            if (proxyResult.isSupported) {
                return;
            }
        }
        ServiceLocator.getInstance().getService(UserPageView.class).getUserListModel().insertUsers(userInfoArrayList, lastListCount);
    }

    /**
     * Maps 2 to 2 and 3 to 3; any other value, e.g. 0 or 5, maps to 1.
     */
    private int sourceTypeToTabType(int sourceType) {
        switch (sourceType) {
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 1;
        }
    }

    /**
     * The toast is shown on the calling thread, while the list updates are posted to the UI
     * thread.
     */
    public void getError(final String errMsg) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[35] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(errMsg, this, 2686);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d(TAG, "getError: " + errMsg);
        ToastUtils.showShort(errMsg);
        runOnUiThread(() -> {
            byte[] callbackSwitches = SwordSwitches.switches2;
            if (callbackSwitches != null && (callbackSwitches[39] >> 3 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 2716);
                if (proxyResult.isSupported) {
                    return;
                }
            }
            if (mListView != null) {
                mListView.setRefreshing(false);
                mListView.setLoadingMore(false);
                mListView.completeRefresh();
                // With no rows the error state is shown, whose retry re-runs initData; with rows
                // present the empty state is hidden and the existing rows stay.
                if (mListView.isEmpty()) {
                    showError();
                } else {
                    showEmpty(false);
                }
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[28] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(savedInstanceState, this, 2630);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Runs before onCreateView and onViewCreated, so sourceType is final for the view's
            // life; with no arguments it stays 1.
            sourceType = args.getInt(TAB_TYPE_KEY, 1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[29] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 2633);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        // A recreated view must pass the initData guard again, so both flags are cleared here.
        hasInit = false;
        hasViewCreated = false;
        return inflater.inflate(R.layout.rec_user_child_fragment, container, false);
    }

    @Override
    public void onDestroy() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[35] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 2682);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Clears the shared cache so a later instance does not reuse these users, then undoes the
        // registration made in onViewCreated.
        ServiceLocator.getInstance().getService(UserPageView.class).getUserListModel().clear();
        EventBusFacade.unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread; only type 1 events are handled, and only the first user with a
     * matching uid is changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(AdapterItem e) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[34] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(e, this, 2674);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (e.getType() == 1) {
            for (int i = 0; i < mUserInfoArrayList.size(); i++) {
                UserInfo userInfo = mUserInfoArrayList.get(i);
                if (userInfo.uUid == e.getUid()) {
                    // Equal states change nothing and trigger no rebind.
                    if (userInfo.bIsFollowed != e.isFollowed()) {
                        userInfo.bIsFollowed = e.isFollowed();
                        Set<Long> uidSet = ServiceLocator.getInstance().getService(UidSetPresenter.class).getUidSet();
                        // The shared uid set may be null, in which case only the row and its flag
                        // are updated.
                        if (userInfo.bIsFollowed && uidSet != null) { // 当前用户已关注，添加至关注列表
                            uidSet.add(userInfo.uUid);
                        } else if (uidSet != null) { // 当前用户未关注，从关注列表中移除
                            uidSet.remove(userInfo.uUid);
                        }
                        // The "relation" payload lets the adapter rebind just that part of row i.
                        mListView.notifyItemChanged(i, "relation");
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void onGetRecUsers(List<UserInfo> fansList, int totalCount, boolean hasMore) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[38] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{fansList, totalCount, hasMore}, this, 2711);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // A null list stops both spinners and shows the empty state only when no rows remain;
        // hasNext and the list are left unchanged.
        if (fansList == null) {
            LogUtil.w(TAG, "getHotUser(), list == null");
            runOnUiThread(() -> {
                if (mListView != null) {
                    mListView.setRefreshing(false);
                    mListView.setLoadingMore(false);
                    mListView.completeRefresh();
                }
                showEmpty(mListView == null || mListView.isEmpty());
            });
            return;
        }
        LogUtil.d(TAG, "getHotUser(), size: " + fansList.size());
        // Set on the calling thread before the UI work is posted, so an onLoadMore arriving in
        // between already sees the new value.
        hasNext = hasMore;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] innerSwitches = SwordSwitches.switches2;
                if (innerSwitches != null && (innerSwitches[19] >> 3 & 1) > 0) {
                    SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 2556);
                    if (proxyResult.isSupported) {
                        return;
                    }
                }
                if (fansList != null) {
                    // E.g. a first page of 20 gives 20 rows, a load-more of 20 then gives 40, and
                    // a refresh clears the list and leaves the new 20.
                    if (isFirstInRecommend) {
                        mUserInfoArrayList.addAll(fansList);
                        isFirstInRecommend = false;
                    } else {
                        if (!isLoadMore) {
                            mUserInfoArrayList.clear();
                        }
                        mUserInfoArrayList.addAll(fansList);
                    }
                }
                // The adapter data is rebuilt from the whole list each time, not only from the new
                // page.
                List<RecommendData> newData = new ArrayList<>();
                for (UserInfo userInfo : mUserInfoArrayList) {
                    RecommendData recommendData = new RecommendData();
                    recommendData.userInfo = userInfo;
                    newData.add(recommendData);
                }
                mListView.setDataList(newData);
                showEmpty(mListView.isEmpty());//处理空数据
                // Stops only the spinner that belongs to the kind of request that just finished.
                if (isLoadMore) {
                    mListView.setLoadingMore(false);
                } else {
                    mListView.setRefreshing(false);
                }
                // With no more pages, load-more is locked so no further page request is made.
                mListView.setLoadingLock(!hasNext);
                LogUtil.d(TAG, "getHotUser mUserInfoArrayList:" + mUserInfoArrayList.size());
                mListView.completeRefresh();
            }
        });
    }

    @Override
    public void onGetRecUsersFail(String errMsg) {
        return;
    }

    @Override
    public void onLoadMore() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[36] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 2694);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // When the last response said there are no more pages, this does nothing and leaves
        // isLoadMore as it was.
        if (hasNext) {
            isLoadMore = true;
            loadData(true);
        }
    }

    @Override
    public void onRefresh() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[36] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 2691);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Clearing isFirstInRecommend makes the response replace the list instead of being
        // appended to it.
        isFirstInRecommend = false;
        isLoadMore = false;
        loadData(false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[29] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 2636);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because initData needs mListView and hasViewCreated;
        // registration comes last, after the list exists for onFollowEvent.
        initView(view, getContext());
        initData();
        initEvent();
        EventBusFacade.register(this);
    }

    @Override
    public void sendErrorMessage(String s) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[35] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(s, this, 2684);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Routes business-layer error messages into the same toast and list-state handling.
        getError(s);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[32] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(isVisibleToUser, this, 2660);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // The fragment may not have its view yet; the guard in initData then defers loading until
        // onViewCreated.
        initData();
    }
}
