/*
 * A fragment that shows a paged, pull-to-refresh list of recommended users under a bind-info view.
 * onCreateView builds the recycler, the reporter, the RecommendFollowPresenter (dataManager) and
 * the GetBindInfoPresenter, wires the adapter, and then calls onRefresh. onRefresh requests the
 * first page and queries bind info, while onLoadMore asks for the next page. Results arrive
 * through showRecUsers, which posts them to the worker handler, and showFriendList then updates
 * the adapter, the loading state and the error or empty view. Follow changes arrive as EventBus
 * AdapterItem events and update the matching item in place. Refresh also runs after login success,
 * any activity result, the contact permission result and every resume except the first.
 */
package com.tencent.karaoke.module.user.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.AccountFacade;
import app.authorize.AuthorizeBindProvider;
import app.cache.UserProfile2;
import org.greenrobot.eventbus.Subscribe;
import eventbus.dispatch.AdapterItem;
import eventbus.dispatch.EventBusFacade;
import app.cysatia.AuthBindInfoView;
import app.cysatia.FollowView;
import app.cysatia.GetBindInfoPresenter;
import app.cysatia.RecommendFollowApi;
import app.cysatia.RecommendFollowPresenter;
import app.login.LoginApi;
import app.login5.LoginResultCallback;
import app.report2.UserCenterReporter;
import app.monitor.api.FromPageManager;
import app.room.RoomView;
import router.Router;
import service.ServiceLocator;
import user.page.UserPageView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.karaoke.module.user.data.RecommendFollowData;
import com.tencent.karaoke.module.user.ui.follow.RecommendFollowReporter;
import com.tencent.karaoke.module.user.ui.follow.RecommendFollowView;
import com.tencent.karaoke.permission.RalroZaPermissionUtilK;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.GenericListAdapter;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnItemClickListener;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnLoadMoreListener;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnRefreshListener;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.uiframework.container.RequestCodes;
import com.belrinor.singpal.R;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 推荐关注的用户列表界面
 */
public class UserRecommendFollowFragment extends KtvBaseFragment implements FollowView<RecommendFollowData>,
        OnRefreshListener, OnItemClickListener, OnLoadMoreListener {
    private static final String TAG = "UserRecommendFollowFragment";

    /**
     * Both values are read in onCreateView by bindInfoView and reporter, so setUserArgs must run
     * before view creation for those to see them. Later calls still change the uid that requests
     * use.
     */
    public int sourcePath = -1;
    public long uid = 0L;

    public KRecyclerView recyclerView;
    public GenericListAdapter<RecommendFollowData, RecommendFollowView> adapter;

    public RecommendFollowApi<RecommendFollowData> dataManager;
    public GetBindInfoPresenter presenter;

    /**
     * Handed to AuthBindInfoView in onCreateView as its click handler.
     */
    public View.OnClickListener loginClickListener = this::onLoginRequired;
    public RecommendFollowReporter reporter;
    public AuthorizeBindProvider relationService;
    /**
     * The first resume skips refreshing because onCreateView has already called onRefresh.
     */
    public boolean firstResume = true;

    /**
     * The adapter's item factory. Every row shares this fragment's dataManager and reporter, which
     * are set in onCreateView before the adapter exists.
     */
    private RecommendFollowView createItemView(final Context context, final ViewGroup parent, final int viewType) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[122] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{context, parent, viewType}, this, 3378);
            if (result.isSupported) {
                return (RecommendFollowView) result.result;
            }
        }
        return new RecommendFollowView(context, parent, viewType, dataManager, reporter);
    }


    /**
     * Passed to initLoad as the retry action, so a retry is a full first-page refresh.
     */
    private void onRetryRequested() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[121] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3374).isSupported) {
            return;
        }
        onRefresh();
    }

    /**
     * With a login session, the method shows the token-expire dialog and refreshes the list on
     * success; cancel and failure do nothing. Without a session, it opens the friend page.
     */
    private void onLoginRequired(View v) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[122] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 3383).isSupported) {
            return;
        }
        if (ServiceLocator.getInstance().get(LoginApi.class).hasLoginSession()) {
            ServiceLocator.getInstance().get(LoginApi.class).showLoginTokenExpireDialog("3", new LoginResultCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onSuccess(int loginType, String openID) {
                    byte[] callbackSwitches = SwordSwitches.switches2;
                    if (callbackSwitches != null && (callbackSwitches[102] >> 5 & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{loginType, openID}, this, 3222).isSupported) {
                        return;
                    }
                    // Moves the refresh onto the UI thread, whichever thread delivers onSuccess.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            byte[] runSwitches = SwordSwitches.switches2;
                            if (runSwitches != null && (runSwitches[102] >> 0 & 1) > 0
                                    && SwordProxy.proxyOneArg(null, this, 3217).isSupported) {
                                return;
                            }
                            LogUtil.i(TAG, "showLoginTokenExpireDialog onSuccss");
                            onRefresh();
                        }
                    });
                }

                @Override
                public void onFailed(int code) {

                }
            }, null, null);
        } else {
            openFriendPage();
        }
    }

    /**
     * Used as the callback for the contact permission check. It routes to the contact friends
     * page, reports the user action and hides the room view.
     */
    private void onContactPermissionGranted(boolean granted) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[120] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(granted, this, 3361).isSupported) {
            return;
        }
        Router.getInstance().build("/page_userinfo/contact_friends")
                .navigation(getActivity());
        UserCenterReporter.getInstance().reportUserAction(AccountFacade.instance.getLastLoginTime(), ServiceLocator.getInstance().get(LoginApi.class).getOpenId(), 13, 1, 3);
        ServiceLocator.getInstance().get(RoomView.class).hideRoomView();
        LogUtil.i(TAG, "onRequestPermissionsResult: permission has been granted");
    }

    /**
     * 打开好友列表页面
     */
    public final void openFriendPage() {
        // Builds the arguments for UserFriendFragment from sourcePath, uid and a friend count
        // taken from the cached profile.
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[115] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3324).isSupported) {
            return;
        }
        // 跳转到好友列表
        Bundle args = new Bundle();
        args.putInt("source_path", sourcePath);
        args.putLong("uid_key", uid);

        UserProfile2 TODO = ServiceLocator.getInstance().get(UserPageView.class)
                .getUserInfoById(AccountFacade.instance.getLastLoginTime());
        // A missing profile gives 0. The long is cast to int, so counts above Integer.MAX_VALUE
        // would wrap.
        long friendNum = TODO == null ? 0 : TODO.friendNumber;
        args.putInt("total_friend", (int) friendNum);

        startFragment(UserFriendFragment.class, args);
    }

    /**
     * Applies one page of results to the adapter and the list state. For a refresh it clears view
     * exposures and stops the refresh spinner; for load more it stops the load-more spinner.
     */
    private void showFriendList(final List<RecommendFollowData> dataList, boolean isLoadMore, boolean hasMore) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[120] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dataList, isLoadMore, hasMore}, this, 3368).isSupported) {
            return;
        }

        boolean isEmpty = dataList == null || dataList.isEmpty();

        adapter.setItems(dataList, isLoadMore);

        if (!isLoadMore) {
            reporter.removeAllViewExposure();
            recyclerView.setRefreshing(false);
        } else {
            recyclerView.setLoadingMore(false);
        }

        // hasMore false with a non-empty page locks further loading, and hasMore true unlocks it.
        // hasMore false with an empty page leaves the lock unchanged.
        if (!hasMore && !isEmpty) {
            recyclerView.setLoadingLock(true);
        } else if (hasMore) {
            recyclerView.setLoadingLock(false);
        }

        // The check uses the adapter's total rather than this page. For example, an empty
        // load-more page after 20 items still calls showEmpty(false), and only an empty adapter
        // shows the error.
        if (adapter.getItemCount() == 0) {
            showError();
        } else {
            showEmpty(false);
        }
    }

    /**
     * Must run after recyclerView is found, and it needs an attached context because
     * requireContext throws otherwise. The adapter starts with no items and builds its rows
     * through createItemView.
     */
    public final void initRecyclerAdapter() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[108] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3271).isSupported) {
            return;
        }
        GenericListAdapter.ItemViewFactory<RecommendFollowData, RecommendFollowView> factory = this::createItemView;
        adapter = new GenericListAdapter<>(requireContext(), null, factory);
        adapter.setOnItemClickListener(this);

        // 设置一些初始化
        initLoad(recyclerView, 2, this::onRetryRequested);

        recyclerView.setAdapter(adapter);
    }

    public void setUserArgs(long uid, int sourcePath) {
        this.uid = uid;
        this.sourcePath = sourcePath;
    }

    /**
     * reporter is null until onCreateView runs, so a tab change before then only sets the current
     * page.
     */
    public void onTabChanged(int index) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[115] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(index, this, 3322).isSupported) {
            return;
        }
        FromPageManager.instance.setCurrentPage(3110);
        if (reporter != null) {
            reporter.onTabSelect(index);
        }
    }

    /**
     * setFromPage runs for any click while the adapter exists. The user page opens and the click
     * is reported only when the item has user info.
     */
    @Override
    public void onItemClick(View v, int position) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[112] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{v, position}, this, 3304).isSupported) {
            return;
        }
        if (adapter != null) {
            RecommendFollowData data = adapter.getItem(position);
            //埋点
            KaraokeProvider.getReporter().fromPageReporter.setFromPage(3110);
            Bundle bundle = new Bundle();
            if (data != null && data.getUserInfo() != null) {
                bundle.putLong("uid", data.getUserInfo().uUid);
                Modular.getPageRoute().openPage(this, PageRoute.User, bundle);
                reporter.onItemClick(data, position);
            }
        }
    }

    @Override
    public void onItemLongClick(View v, int position) {

    }

    /**
     * Finds the first item with this uid and updates it only if the flag differs, redrawing just
     * that item with the "relation" payload. Every item scanned must have non-null user info.
     */
    @Override
    public void setFollowState(long followId, boolean bIsFollowed) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[111] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{followId, bIsFollowed}, this, 3294).isSupported) {
            return;
        }
        if (adapter != null) {
            List<RecommendFollowData> dataList = adapter.getDatas();
            for (RecommendFollowData data : dataList) {
                if (data.getUserInfo().uUid == followId) {

                    if (data.getUserInfo().bIsFollowed != bIsFollowed) {
                        data.getUserInfo().bIsFollowed = bIsFollowed;
                        adapter.updateItemWithPayload(data, "relation");
                    }

                    break;
                }
            }
        }
    }

    /**
     * Any request or result code triggers a refresh. The log shows the encoded form when
     * RequestCodes flags the code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[114] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 3313).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(TAG, "onActivityResult requestCode:" + (RequestCodes.instance.hasFlag(requestCode) ?
                RequestCodes.instance.encode(requestCode) : requestCode) + ",resultCode:" + resultCode);
        onRefresh();
    }

    /**
     * Registers for EventBus before the view exists and fetches relationService, which
     * onCreateView then passes to GetBindInfoPresenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[109] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 3274).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        EventBusFacade.register(this);

        relationService = getComponentFactory().getComponent(AuthorizeBindProvider.class);
    }

    /**
     * Returns no view when there is no context. Otherwise reporter, dataManager and presenter are
     * created before initRecyclerAdapter and onRefresh, both of which use them.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[108] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 3266);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        if (getContext() == null) {
            return null;
        }

        View rootView = inflater.inflate(R.layout.user_recommend_follow_fragment, container, false);

        recyclerView = rootView.findViewById(R.id.follow_recycle_view);
        LinearLayoutManager linearLayoutManager = new CommonLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);

        AuthBindInfoView bindInfoView = new AuthBindInfoView(this, 10000, loginClickListener);
        bindInfoView.setUid(uid, sourcePath);

        reporter = new RecommendFollowReporter(this, uid);
        dataManager = new RecommendFollowPresenter(getContext(), this);
        presenter = new GetBindInfoPresenter(getContext(), recyclerView, bindInfoView, relationService);

        initRecyclerAdapter();

        onRefresh();

        return rootView;
    }

    /**
     * Unregisters the EventBus subscription made in onCreate.
     */
    @Override
    public void onDestroy() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[110] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3281).isSupported) {
            return;
        }
        super.onDestroy();
        EventBusFacade.unregister(this);
    }

    /**
     * Runs on the main thread. Only events of type 1 change follow state; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(AdapterItem event) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[110] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(event, this, 3284).isSupported) {
            return;
        }
        if (event.getType() == 1) {
            setFollowState(event.getUid(), event.isFollowed());
        }
    }

    /**
     * Passing true asks dataManager for the next page of the same uid.
     */
    @Override
    public void onLoadMore() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[114] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3318).isSupported) {
            return;
        }
        dataManager.requestRecUsers(uid, true);
    }

    /**
     * Passing false requests the first page and re-queries bind info, so a non-first resume
     * queries bind info twice.
     */
    @Override
    public void onRefresh() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[113] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3310).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onRefresh");
        dataManager.requestRecUsers(uid, false);
        presenter.queryBindInfo(uid);
    }

    /**
     * Handles request code 7 only. Without an activity it returns without refreshing; otherwise it
     * rechecks the permission with onContactPermissionGranted as the callback and then refreshes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[114] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{requestCode, permissions, grantResults}, this, 3317).isSupported) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 7) {
            if (getActivity() == null) {
                return;
            }

            RalroZaPermissionUtilK.INSTANCE.checkAndQuestPermission(7,
                    requireActivity(), this::onContactPermissionGranted);
            onRefresh();
        }
    }

    @Override
    public void onResume() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[109] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3277).isSupported) {
            return;
        }
        // The first resume only clears the flag. Later resumes reload both bind info and the list.
        super.onResume();
        if (firstResume) {
            firstResume = false;
        } else {
            presenter.queryBindInfo(uid);
            onRefresh();
        }
    }

    /**
     * The entry point from dataManager. It does not render inline: showFriendList runs later from
     * the worker handler's queue with the same arguments.
     */
    @Override
    public void showRecUsers(final List<RecommendFollowData> dataList, final boolean isLoadMore, final boolean hasMore) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[111] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dataList, isLoadMore, hasMore}, this, 3289).isSupported) {
            return;
        }
        LogUtil.d(TAG, "updateView");
        KaraokeProvider.getWorkerHandler().post(() -> showFriendList(dataList, isLoadMore, hasMore));
    }
}
