/*
 * Shows a paged collection list in a pull-to-refresh list view. When nothing is loaded yet,
 * onResume first shows the list kept in UserPageView, read on a single-thread pool and posted
 * back. It then calls loading(), which asks AlbumPresenter for a page at the current offset;
 * refreshing() asks for offset 0 instead. Both answers reach collectionListener, which on the UI
 * thread updates isLoading, hasMore, offset and the adapter. A long press opens a confirm dialog
 * whose positive button asks AlbumPresenter to remove the item, and deleteListener then drops it
 * from the adapter.
 */
package com.tencent.karaoke.module.user.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import app.cache.CollectCacheData;
import album.api.AlbumPresenter;
import album.listener.CollectListCallback;
import album.listener.MessageCallback;
import app.reporting.UserinfoReport;
import app.monitor.api.FromPageManager;
import state2.StateController;
import user.page.UserPageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import obretix.GetCollectListRsp;

/**
 * Registered as the list view's refresh listener in onCreateView, so the list view drives
 * loading() for more items and refreshing() for a pull.
 */
public class UserCollectionFragment extends KtvBaseFragment implements RefreshableListView.IRefreshListener {

    public static String TAG = "UserChorusFragment";

    public View rootView;

    public CommonTitleBar titleBar;

    public RefreshableListView listView;
    public UserCollectionAdapter adapter;
    /**
     * True from the moment a request is sent until its answer or error arrives; loading() drops
     * triggers while it is set, and onResume then skips both the cache read and the request.
     */
    public volatile boolean isLoading;
    /**
     * Number of items received so far, sent as the offset of the next page request: a first page
     * sets it to that page's size and each later page adds its size.
     */
    public volatile AtomicLong offset = new AtomicLong();
    /**
     * Set to false when a response has cHasMore == 0 and when a refresh starts. While false,
     * loading() stops requesting pages until a response reports more.
     */
    public volatile boolean hasMore = true;

    /**
     * Receives the answers to both page loads and refreshes. The presenter gets it inside a
     * WeakReference, and this field is the fragment's own strong reference to it.
     */
    public CollectListCallback collectionListener = new CollectListCallback() {
        /**
         * 用户收藏数据回调.
         * @param rsp 回调实体
         * @param offset 偏移量
         */
        @Override
        public void onCollectListLoaded(final GetCollectListRsp rsp, final long offset) {
            byte[] switches2 = SwordSwitches.switches2;
            // If this switch bit is set and the proxy reports the call as supported, the method
            // returns before its own body runs; every method here opens with the same kind of
            // guard.
            if (switches2 != null && (switches2[67] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[] { rsp, offset }, this, 2938).isSupported) {
                return;
            }
            LogUtil.i(TAG, "onGetCollection.");
            // A null response clears isLoading and returns early.
            if (rsp == null) {
                LogUtil.e(TAG, "onGetCollection rsp is null.");
                isLoading = false;
                return;
            }
            // The list is built before posting to the UI thread. The offset parameter is the
            // offset the request was sent with and hides the field, which is reached below as
            // UserCollectionFragment.this.offset.
            final ArrayList<CollectCacheData> list = CollectCacheData.fromCollectItems(rsp.collect_list);
            // Only a first page replaces the list kept in UserPageView, which loadDbCache reads
            // back on a later visit.
            if (offset == 0) {
                ServiceLocator.getInstance().get(UserPageView.class).setFollowList(list);
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] switches2 = SwordSwitches.switches2;
                    if (switches2 != null && (switches2[67] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2939).isSupported) {
                        return;
                    }
                    isLoading = false;
                    // hasMore follows each response; when it turns false the loading lock keeps
                    // the list view from asking for more.
                    hasMore = rsp.cHasMore != 0;
                    listView.setLoadingLock(!hasMore);

                    // An empty first page shows the empty view; an empty later page leaves the
                    // adapter and the offset as they are.
                    if (list == null || list.isEmpty()) {
                        if (offset == 0) {
                            setEmptyView(true);
                        }
                    } else {
                        AtomicLong localOffset = UserCollectionFragment.this.offset;
                        // The offset grows by rsp.collect_list's size, e.g. a first page of 20
                        // sets it to 20, a next page of 15 makes it 35, and the following request
                        // starts at 35.
                        int length = rsp.collect_list.size();
                        if (offset == 0) {
                            localOffset.set(length);
                            adapter.updateData(list);
                            setEmptyView(false);
                        } else {
                            localOffset.addAndGet(length);
                            adapter.addMoreData(list);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // Reached on every path of this runnable, so the refresh or load-more
                    // indicator is always stopped.
                    listView.completeRefreshed();
                }
            });
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[68] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(errMsg, this, 2946).isSupported) {
                return;
            }
            LogUtil.i(TAG, "onGetCollection. sendErrorMessage, msg: " + errMsg);
            ToastUtils.showFirstNonEmpty(errMsg, GlobalRuntime.getResources().getString(R.string.live_song_folder_args_invalid_please_try_reload));

            // 清掉FLAG
            isLoading = false;
            // hasMore is left as it was, so after a failed refresh, which had set it false,
            // load-more stays off until a later response reports more.
            runOnUiThread(() -> listView.completeRefreshed());
        }
    };

    /**
     * Gets the result of the delete request sent from the long-press dialog, with the removed
     * item's id.
     */
    public MessageCallback deleteListener = new MessageCallback() {
        @Override
        public void onSuccess(final String strId) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[66] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(strId, this, 2936).isSupported) {
                return;
            }
            LogUtil.i(TAG, "mDelCollectionLis -> onDelCollection, strId: " + strId);
            // Nothing happens for an empty id or once the fragment is no longer alive.
            if (!TextUtils.isEmpty(strId) && isAlive()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches2 = SwordSwitches.switches2;
                        if (switches2 != null && (switches2[66] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2934).isSupported) {
                            return;
                        }
                        // Removes the item from the adapter by id without a new request; if that
                        // leaves the adapter empty the empty view is shown.
                        adapter.deleteFakeItem(strId);
                        ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.uncollect_success));

                        if (adapter.isEmpty()) {
                            setEmptyView(true);
                        }
                    }
                });
            }
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[67] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(errMsg, this, 2941).isSupported) {
                return;
            }
            LogUtil.e(TAG, "mDelCollectionLis -> errMsg");
            // A failed delete only shows a toast and leaves the list unchanged.
            ToastUtils.showFirstNonEmpty(errMsg, GlobalRuntime.getResources().getString(R.string.operate_failed_please_retry));
        }
    };

    /**
     * Set on the adapter in onCreateView; each long press asks for confirmation before the item is
     * removed.
     */
    public UserCollectionAdapter.OnLongPressListener longClickListener = new UserCollectionAdapter.OnLongPressListener() {

        @Override
        public void onLongPress(final CollectCacheData cache) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[68] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(cache, this, 2945).isSupported) {
                return;
            }
            LogUtil.i(TAG, "onLongClick -> cache: " + cache);
            final Activity act = getActivity();
            // A fragment that isn't alive or an activity that is missing or finishing can't host
            // the dialog, so the press is logged and dropped.
            if (!isAlive() || act == null || act.isFinishing()) {
                LogUtil.e(TAG, "onLongClick -> data is illegal,"
                        + "  isAlive(): " + isAlive()
                        + " , cache: " + cache
                        + ", act: " + act
                );
                return;
            }

            //created and display alert dialog
            KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(act);
            builder.setMessage(GlobalRuntime.getResources().getString(R.string.sure_to_delete_song_from_floder));
            builder.setPositiveButton(GlobalRuntime.getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    byte[] switches2 = SwordSwitches.switches2;
                    if (switches2 != null && (switches2[66] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, this, 2935).isSupported) {
                        return;
                    }
                    dialog.dismiss();

                    //删除
                    AlbumPresenter albumPresenter = ServiceLocator.getInstance().get(AlbumPresenter.class);
                    // collectId and collectType name the item to remove; deleteListener is called
                    // back with the result.
                    albumPresenter.notifyAlbumChanged(new WeakReference<MessageCallback>(deleteListener), cache.collectId, cache.collectType);
                    UserinfoReport.INSTANCE.reportAddAlbumClick();
                }
            });
            builder.setNegativeButton(GlobalRuntime.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    byte[] switches2 = SwordSwitches.switches2;
                    if (switches2 != null && (switches2[67] >> 0 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, this, 2937).isSupported) {
                        return;
                    }
                    dialog.dismiss();
                }
            });

            builder.create().show();
        }
    };

    static {
        // Runs once when the class loads, binding this fragment to UserCollectionActivity through
        // KtvBaseFragment.
        KtvBaseFragment.bindActivity(UserCollectionFragment.class, UserCollectionActivity.class);
    }

    private void onBackLayoutClick(View v) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[79] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 3034).isSupported) {
            return;
        }
        LogUtil.i(TAG, "OnBackLayoutClickListener -> onClick");
        onBackPressed();
    }

    /**
     * Retry action handed to initLoad in onCreateView; it runs a plain page load.
     */
    private void onRetryLoading() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[78] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3029).isSupported) {
            return;
        }
        loading();
    }

    /**
     * Reads UserPageView's kept list on the single-thread pool and posts updateList back, so the
     * screen shows the first page stored by an earlier response before the network answers.
     */
    public final void loadDbCache() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[71] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2972).isSupported) {
            return;
        }
        KaraokeProvider.getSingleThreadPool().submit((jc) -> {
            byte[] jobSwitches = SwordSwitches.switches2;
            // Guard for the pool job; when the proxy handles it, its result becomes the job's
            // return value.
            if (jobSwitches != null && (jobSwitches[79] >> 6 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(jc, this, 3039);
                if (proxyResult.isSupported) {
                    return proxyResult.result;
                }
            }
            LogUtil.i(TAG, "loadDbCache");
            final List<CollectCacheData> list = ServiceLocator.getInstance().get(UserPageView.class).getFollowList();
            post(() -> updateList(list));
            return null;
        });
    }

    @MainThread
    public final void setEmptyView(boolean setGone) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[71] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(setGone, this, 2975).isSupported) {
            return;
        }
        LogUtil.i(TAG, "showEmptyView");
        showEmpty(setGone);
    }

    private void updateList(List<CollectCacheData> list) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[80] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(list, this, 3044).isSupported) {
            return;
        }
        // An empty cache shows the empty view and leaves the adapter alone; the offset field is
        // untouched, so the page request that follows still starts at 0.
        if (list == null || list.isEmpty()) {
            setEmptyView(true);
            return;
        }

        adapter.updateData(list);
    }

    @Override
    public void loading() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[76] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3014).isSupported) {
            return;
        }
        LogUtil.i(TAG, "loading");
        // Once hasMore is false the lock is set again and the indicator stopped, so no request
        // goes out until a response reports more.
        if (!hasMore) {
            listView.setLoadingLock(true);
            listView.completeRefreshed();
            LogUtil.d(TAG, "loading -> mHasMore is false, ignore this one.");
            return;
        }
        // A request already in flight is logged and this trigger is ignored.
        if (isLoading) {
            LogUtil.w(TAG, "mIsLoading is true, ignore this one.");
            return;
        }
        // Set before the request so a second trigger that arrives before the answer is dropped.
        isLoading = true;
        AlbumPresenter albumPresenter = ServiceLocator.getInstance().get(AlbumPresenter.class);
        albumPresenter.updateStatistics(new WeakReference<CollectListCallback>(collectionListener), AccountFacade.instance.getLastLoginTime(), offset.get(), 20L);
    }

    @Override
    public void refreshing() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[75] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3003).isSupported) {
            return;
        }
        LogUtil.i(TAG, "refreshing");
        if (isLoading) {
            LogUtil.w(TAG, "mIsLoading is true, ignore this one.");
        }
        isLoading = true;
        // hasMore stays false until the refresh answer sets it, so load-more triggers during the
        // refresh are ignored.
        hasMore = false;
        AlbumPresenter albumPresenter = ServiceLocator.getInstance().get(AlbumPresenter.class);
        albumPresenter.updateStatistics(new WeakReference<CollectListCallback>(collectionListener), AccountFacade.instance.getLastLoginTime(), 0L, 20L);
    }

    @Override
    public boolean onBackPressed() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[74] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3000);
            if (proxyResult.isSupported) {
                // A supported proxy call supplies the return value in place of the base class.
                return (boolean) proxyResult.result;
            }
        }
        LogUtil.i(TAG, "onBackPressed");
        return super.onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[73] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 2990);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        LogUtil.i(TAG, "onCreateView");

        setNavigateVisible(false);
        rootView = inflater.inflate(R.layout.user_collection_fragment, container, false);
        titleBar = rootView.findViewById(R.id.user_collection_title_bar);
        titleBar.setOnBackLayoutClickListener(this::onBackLayoutClick);
        listView = (RefreshableListView) rootView.findViewById(R.id.user_collection_list_view);
        adapter = new UserCollectionAdapter(getActivity(), this);
        adapter.setListener(longClickListener);
        listView.setAdapter(adapter);
        listView.setRefreshListener(this);

        StateController.StateConfig config = StateController.createEmptyConfig();
        config.emptyText = R.string.collect_fragment_empty_tip;
        initLoad(listView, 0, config, this::onRetryLoading);
        return rootView;
    }

    @Override
    public void onDestroy() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[73] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2985).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[72] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2978).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[71] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2970).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onResume");
        super.onResume();
        FromPageManager.INSTANCE.setCurrentPage(4299);
        // Cached data is shown right away while nothing is loaded yet, and then the next page is
        // requested. Both are skipped while a request is pending.
        if (!isLoading) {
            if (offset.get() == 0) {
                loadDbCache();
            }
            loading();
        }

        KaraokeProvider.getReporter().reportHelper.setUserId(AccountFacade.instance.getLastLoginTime());
    }

    @Override
    public void onStop() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[72] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2981).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onStop");
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[73] >> 3 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 2988).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
    }
}
