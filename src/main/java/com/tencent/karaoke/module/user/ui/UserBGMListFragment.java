/*
 * Shows a user's uploaded accompaniment tracks in a refreshable list, under a header of upload,
 * hot and sung counts. onCreateView wires the list, the header and the title bar, reads the uid
 * from its arguments and sends the first refresh. Both refreshing and loading go through
 * requestBgmList, which submits fetchBgmList to the single-thread pool. Replies come back through
 * onListLoaded or sendErrorMessage, which update the header, replace or append adapter data, and
 * lock or unlock further loading on the UI thread. isGettingListData allows only one request in
 * flight at a time.
 */
package com.tencent.karaoke.module.user.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.AccountFacade;
import app.report2.ObbUploadReporter;
import app.social.NoOpListener;
import app.ralroza.switches.NetworkUtil;
import taskpool.TaskExecutor;
import user.page.UserPageView;
import user.track.UserBgmListBusiness;

import com.tencent.base.Global;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import service.ServiceLocator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import obrovo.UserTrackInfo;

/**
 * 显示用户上传的伴奏列表
 */
public class UserBGMListFragment extends KtvBaseFragment implements RefreshableListView.IRefreshListener,
        UserBgmListBusiness.UserBgmListListener, NoOpListener, UploadBGMHeaderView.TitleBackListener, UploadBGMHeaderView.TitleMenuListener {
    /**
     * Argument key for the uid whose list is shown. onCreateView reads it with getLong, so a
     * missing key gives 0.
     */
    public static String UID_ARG_KEY = "CURRENT_UID";

    static {
        bindActivity(UserBGMListFragment.class, UploadBGMActivity.class);
    }

    /**
     * Final, so the adapter set on listView in onCreateView is the one that receives every later
     * replace and append.
     */
    public final UserBGMListAdapter adapter = new UserBGMListAdapter(this);
    public View headerView;
    public TextView uploadCountView;
    public TextView hotCountView;
    public TextView singedCountView;
    public TextView uploadRewardView;
    public RefreshableListView listView;
    /**
     * Guards against overlapping list requests. It is set in requestBgmList and cleared when a
     * list arrives in updateHeaderCounts or a request fails in sendErrorMessage.
     */
    public boolean isGettingListData = false;
    /**
     * Set from the arguments in onCreateView, then passed to the adapter and to each fetch.
     */
    public long currentUid;

    @Override
    public void onListLoaded(boolean isLoadMore, ArrayList<UserTrackInfo> list, boolean hasMore,
                             String uploadCount, String hotCount, String singerCount) {
        // When this switch bit is set and SwordProxy reports the call as handled, the method
        // returns without running its body. Every method in this class starts with the same kind
        // of check.
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[78] >> 7) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{isLoadMore, list, hasMore, uploadCount, hotCount, singerCount}, this, 3032).isSupported) {
            return;
        }
        LogUtil.d("UserBGMListFragment", "sendBGMList() called with: isLoadMore = [" + isLoadMore + "], list = [" + list + "], hasMore = [" + hasMore + "], total = [" + uploadCount + "], hotCount = [" + hotCount + "], singerCount = [" + singerCount + "]");
        // The header update is requested before the list change, so isGettingListData is cleared
        // by updateHeaderCounts rather than here.
        runOnUiThread(() -> updateHeaderCounts(uploadCount, hotCount, singerCount, list));
        // A load-more appends the page, while a refresh replaces all items. Both post their
        // adapter work to the UI thread.
        if (isLoadMore) {
            LogUtil.d("UserBGMListFragment", "sendBGMList(), hasMore: " + hasMore);
            appendTracks(list);
        } else {
            setListData(list);
        }
        // When hasMore is false, loading is locked and the refresh-completed text is shown. When
        // it is true, loading is unlocked again.
        runOnUiThread(!hasMore ? this::lockLoading : this::unlockLoading);
    }

    /**
     * Reached through appendTracks on the UI thread. The empty state depends on the adapter's
     * total count, so an empty page appended to a non-empty list does not show it.
     */
    private void appendItemsToAdapter(List list) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && (switches[86] & 1) > 0 && SwordProxy.proxyOneArg(list, this, 3089).isSupported) {
            return;
        }
        adapter.addData(list);
        adapter.notifyDataSetChanged();
        showEmpty(adapter.getCount() == 0);
    }

    /**
     * Replaces the whole adapter content for a refresh. A null or empty result can leave the
     * adapter with zero items, and then the empty state is shown.
     */
    private void replaceItemsInAdapter(ArrayList list) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[86] >> 3) & 1) > 0 && SwordProxy.proxyOneArg(list, this, 3092).isSupported) {
            return;
        }
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        showEmpty(adapter.getCount() == 0);
    }

    /**
     * Clears isGettingListData so the next refresh or load-more can be sent. It shows the three
     * counts as passed in, with no formatting, and ends the pull-to-refresh state. list is used
     * only for logging.
     */
    private void updateHeaderCounts(String uploadCount, String hotCount, String singedCount, ArrayList list) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[85] >> 5) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uploadCount, hotCount, singedCount, list}, this, 3086).isSupported) {
            return;
        }
        isGettingListData = false;
        uploadCountView.setText(uploadCount);
        hotCountView.setText(hotCount);
        singedCountView.setText(singedCount);
        listView.completeRefreshed();
        if (list != null) {
            LogUtil.d("UserBGMListFragment", "sendBGMList(), list size: " + list.size());
        }
    }

    private void lockLoading() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[85] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3085).isSupported) {
            return;
        }
        listView.setLoadingLock(true, getString(R.string.refresh_compeleted));
    }

    private void unlockLoading() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[85] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3082).isSupported) {
            return;
        }
        listView.setLoadingLock(false);
    }

    /**
     * Task body for deleteComposition. It passes songMid to the UserPageView service together with
     * a weak reference to this fragment, so the pending call does not keep the fragment reachable.
     * The task result is null.
     */
    private Object requestDeleteComp(String songMid, TaskExecutor.Token token) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[84] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{songMid, token}, this, 3077);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
        }
        ServiceLocator.getInstance().getService(UserPageView.class).loadSession(songMid, new WeakReference<>(this));
        return null;
    }

    /**
     * Task body for requestBgmList. The business object gets this fragment as a weak reference and
     * answers through onListLoaded or sendErrorMessage.
     */
    private Object fetchBgmList(long uid, boolean loadMore, TaskExecutor.Token token) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[88] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{uid, loadMore, token}, this, 3110);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
        }
        UserBgmListBusiness.INSTANCE.requestList(getContext(), uid, loadMore, new WeakReference<>(this));
        return null;
    }

    /**
     * Static, so the dialog's positive button can use it as a method reference without holding
     * this fragment.
     */
    public static void cancelDialog(DialogInterface dialogInterface, int i) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[83] >> 3) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialogInterface, i}, null, 3068).isSupported) {
            return;
        }
        dialogInterface.cancel();
    }

    @Override
    public void onMenu() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[82] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3058).isSupported) {
            return;
        }
        LogUtil.d("UserBGMListFragment", "onTitleMenuClick");
        showGoToRalrozaDialog();
    }

    /**
     * Can be called off the UI thread, because the adapter change is posted to it.
     */
    public final void appendTracks(List<UserTrackInfo> list) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[75] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(list, this, 3005).isSupported) {
            return;
        }
        LogUtil.d("UserBGMListFragment", "addData");
        runOnUiThread(() -> appendItemsToAdapter(list));
    }

    public void deleteComposition(String songMid) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[80] >> 5) & 1) > 0 && SwordProxy.proxyOneArg(songMid, this, 3046).isSupported) {
            return;
        }
        LogUtil.d("UserBGMListFragment", "deleteComp() called with: songMid = [" + songMid + "]");
        // Submitted to the same pool that list fetches use.
        KaraokeProvider.getSingleThreadPool().submit((task) -> requestDeleteComp(songMid, task));
    }

    @Override
    public void onBack() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[83] >> 1) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3066).isSupported) {
            return;
        }
        LogUtil.d("UserBGMListFragment", "onTitleBackClick");
        onBackPressed();
    }

    /**
     * Shared entry for refresh (loadMore false) and load-more (true). With no network it shows a
     * toast and the error state and sends nothing.
     */
    public final void requestBgmList(boolean loadMore) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[73] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(loadMore, this, 2991).isSupported) {
            return;
        }
        LogUtil.d("UserBGMListFragment", "sendRequest");
        if (!NetworkUtil.isNetworkAvailable()) {
            LogUtil.e("UserBGMListFragment", "sendRequest(), network is not available");
            ToastUtils.showShortRes(R.string.app_no_network);
            showError();
            return;
        }
        long uid;
        try {
            LogUtil.d("UserBGMListFragment", "sendRequest(), mCurrentUid = " + currentUid);
            // currentUid is copied into a local so that the lambda below captures a fixed value.
            uid = currentUid;
        } catch (Exception ignored) {
            return;
        }
        LogUtil.d("UserBGMListFragment", "sendRequest(), mIsGettingListData: " + isGettingListData);
        if (!isGettingListData) {
            // Set on the calling thread before the submit. A second call, such as a
            // pull-to-refresh during a load-more, then sees true and is dropped rather than
            // queued.
            isGettingListData = true;
            adapter.setUid(uid);
            KaraokeProvider.getSingleThreadPool().submit((task) -> fetchBgmList(uid, loadMore, task));
        }
    }

    public final void setListData(ArrayList<UserTrackInfo> list) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[74] >> 6) & 1) > 0 && SwordProxy.proxyOneArg(list, this, 2999).isSupported) {
            return;
        }
        LogUtil.d("UserBGMListFragment", "setData");
        // Stops the loading animation on the calling thread, and only the adapter replacement is
        // posted to the UI thread.
        hideLoadingAnimation();
        runOnUiThread(() -> replaceItemsInAdapter(list));
    }

    public final void showGoToRalrozaDialog() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[82] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3061).isSupported) {
            return;
        }
        KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(getActivity());
        // A message dialog with no title whose single OK button closes it through cancelDialog.
        builder.setTitle(null).setMessage(R.string.please_goto_ralroza_upload_acc).setPositiveButton(R.string.ok, UserBGMListFragment::cancelDialog);
        builder.show();
    }

    public final void hideLoadingAnimation() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[76] >> 2) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3011).isSupported) {
            return;
        }
        LogUtil.d("UserBGMListFragment", "stopLoadingAnim");
        stopLoading();
    }

    @Override
    public void loading() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[77] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3021).isSupported) {
            return;
        }
        LogUtil.d("UserBGMListFragment", "loading");
        // Load-more callback from the list, so it asks for the next page with loadMore true.
        requestBgmList(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && (switches[71] & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 2969);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        LogUtil.d("UserBGMListFragment", "onCreateView");
        setNavigateVisible(false);

        View view = inflater.inflate(R.layout.user_bgm_list_layout, null);
        listView = view.findViewById(R.id.comp_list);
        headerView = inflater.inflate(R.layout.user_bgm_list_header_layout, listView, false);
        uploadCountView = headerView.findViewById(R.id.upload_count);
        hotCountView = headerView.findViewById(R.id.hot_count);
        singedCountView = headerView.findViewById(R.id.singed_count);
        uploadRewardView = headerView.findViewById(R.id.upload_reward);

        if (listView != null) {
            listView.addHeaderView(headerView);
            listView.setDivider(null);
            listView.setAdapter(adapter);
            listView.setRefreshListener(this);
            listView.setLoadingLock(false);
        }

        UploadBGMHeaderView uploadHeaderView = view.findViewById(R.id.upload_title);
        uploadHeaderView.setOnTitleBackClick(this);
        uploadHeaderView.setOnTitleMenuClick(this);

        ObbUploadReporter.getInstance().reportPortalView();

        if (getArguments() != null) {
            this.currentUid = getArguments().getLong(UID_ARG_KEY);
            LogUtil.d("UserBGMListFragment", "onCreateView, mCurrentUid = " + this.currentUid);
            boolean isOwnWorks = this.currentUid == AccountFacade.instance.getLastLoginTime();
            boolean notVerified = !AccountFacade.instance.isVerified();
            // The menu shows when either flag is true, but the title depends on isOwnWorks alone.
            // For example, a verified account viewing another user's list gets no menu and the
            // entrance title.
            uploadHeaderView.setTitleMenuVisible(isOwnWorks || notVerified);
            uploadHeaderView.setTitle(Global.p().getString(isOwnWorks ? R.string.upload_bgm_list_title : R.string.upload_bgm_entrance_title));
        }

        // onRefreshRequested is passed as the callback, and it runs refreshing again.
        initLoad(listView, 1, this::onRefreshRequested);

        // The loading animation starts only when a network is available. refreshing() below runs
        // either way, and without a network it shows the error state instead.
        if (NetworkUtil.isNetworkAvailable()) {
            startLoading();
        }

        refreshing();
        return view;
    }

    private void onRefreshRequested() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[88] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3112).isSupported) {
            return;
        }
        refreshing();
    }

    @Override
    public void refreshing() {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[76] >> 4) & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3013).isSupported) {
            return;
        }
        LogUtil.d("UserBGMListFragment", "refreshing");
        // The pass-back is cleared even when requestBgmList then drops the call, because a request
        // is already pending or the network is down.
        UserBgmListBusiness.INSTANCE.clearPassBack();
        requestBgmList(false);
    }

    @Override
    public void sendErrorMessage(String errMsg) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[77] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(errMsg, this, 3024).isSupported) {
            return;
        }
        LogUtil.d("UserBGMListFragment", "sendErrorMessage : " + errMsg);
        isGettingListData = false;
        showError();
    }
}
