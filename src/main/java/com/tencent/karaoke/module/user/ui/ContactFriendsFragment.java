/*
 * Shows the user's contacts who also have accounts here as a paged list, with a follow-all button
 * and per-row follow or mail actions. Each page request goes to the RoomView service's
 * showSeatInfo, with a weak reference to this fragment so the service can answer through the
 * callback interfaces the fragment implements. onSongList takes a page, moves the paging cursor,
 * and hands the rows to updateContacts on the UI thread. The fields isLoading, isRefreshing and
 * nextIndex are shared by the refresh, load-more and reload paths, and they decide whether a page
 * replaces or extends the list. Follow results come back through onMessage, setBatchFollowResult
 * and sendErrorMessage.
 */
package com.tencent.karaoke.module.user.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.mail.ui.EnterMailParam;
import com.tencent.karaoke.module.search.ui.CustomLinearLayoutManager;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.wesing.lib_common_ui.widget.KSmartRefreshLayout;
import com.tencent.ralroza.uiframework.container.KtvBaseActivity;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ThrottleUtil;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.report2.UserCenterReporter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.social.BatchFollowListener;

import org.greenrobot.eventbus.ThreadMode;

import app.callback7.MessageCallback;
import app.callback7.SongListCallback;

import org.greenrobot.eventbus.Subscribe;

import app.authorize.AuthorizeBindProvider;
import app.audio.GlobalRuntime;
import app.account.AccountFacade;
import app.cache.FriendRecord;
import app.room.RoomView;
import state2.StateController;
import user.page.UserPageView;
import eventbus.dispatch.EventBusFacade;
import eventbus.dispatch.AdapterItem;
import upload.UploadResultEvent;
import refresh.ChorusActionListener;
import refresh.RefreshListener;
import service.ServiceLocator;
import router.Router;

public class ContactFriendsFragment extends KtvBaseFragment implements SongListCallback, BatchFollowListener, MessageCallback {

    private static final String TAG = "ContactFriendsFragment";
    private static final int PAGE_SIZE = 20;

    /**
     * Pushes this fragment onto the given activity with an empty argument bundle, so authOpenId
     * stays null when it is opened this way; a null activity does nothing.
     */
    public static void open(KtvBaseActivity ktvBaseActivity) {
        byte[] switches2 = SwordSwitches.switches2;
        // When this switch bit is set and the proxy reports the call as supported, the method
        // returns without running its own body; the same guard starts every method below.
        if (switches2 != null && (switches2[55] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(ktvBaseActivity, null, 2842).isSupported) {
            return;
        }
        if (ktvBaseActivity != null) {
            ktvBaseActivity.startFragment(ContactFriendsFragment.class, new Bundle());
        }
    }

    /**
     * Read from the "auth_open_id" argument; only the first-page loads in initData and the retry
     * runnable send it.
     */
    public String authOpenId;
    /**
     * Passed unchanged with every list request and with the follow-all request.
     */
    public int sourceType = 10000;
    /**
     * Paging cursor: 0 asks for the first page, and onSongList replaces it with the index the
     * server returns.
     */
    public int nextIndex = 0;
    /**
     * Set when a page request starts and cleared in onSongList, so pull-to-refresh and load-more
     * cannot stack requests.
     */
    public boolean isLoading = false;
    /**
     * While true, taps on the follow-all button are ignored.
     */
    public boolean isAllFollowed = false;
    /**
     * Cleared by initData, so an upload event reloads the list only if no first-page load has run
     * yet.
     */
    public boolean needReloadOnUpload = true;
    /**
     * Lets onResume skip a reload on the first resume, when initView has already started loading.
     */
    public boolean isFirstResume = true;
    /**
     * Chooses in updateContacts whether the arriving page replaces the list (true) or is appended
     * to it (false).
     */
    public boolean isRefreshing = false;

    public View rootView;
    public CommonTitleBar titleBar;
    public View contentLayout;
    public RecyclerView recyclerView;
    public LinearLayout followInfoLayout;
    public AppAutoButton followAllButton;
    public TextView friendsTipView;
    public int contactCount;
    public ContactFriendsAdapter adapter;
    public KSmartRefreshLayout refreshLayout;
    public AuthorizeBindProvider viewModel;

    static {
        bindActivity(ContactFriendsFragment.class, ContactFriendsActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[55] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 2845).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        UserCenterReporter.getInstance().reportEmptyRead();
        // Registration lets onUploadResult receive events; onDestroy removes it.
        EventBusFacade.register(this);
        viewModel = getComponentFactory().getComponent(AuthorizeBindProvider.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[55] >> 5 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 2846);
            if (proxy.isSupported) {
                return (View) proxy.result;
            }
        }
        // Arguments are read before the view exists, so authOpenId is already set when initView
        // may call initData.
        readArguments();
        inflateWithRetry(inflater);
        setNavigateVisible(false);
        // Stays null if both inflation attempts ran out of memory, since the fragment is then
        // finishing.
        return rootView;
    }

    public final void inflateWithRetry(LayoutInflater inflater) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[59] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(inflater, this, 2874).isSupported) {
            return;
        }
        // After a first OutOfMemoryError it asks for garbage collection twice and inflates once
        // more; a second failure shows a toast and finishes the page instead of crashing.
        try {
            LogUtil.i(TAG, "onCreateView -> inflate");
            inflateContentView(inflater);
        } catch (OutOfMemoryError e1) {
            try {
                LogUtil.i(TAG, "onCreateView ->first inflate[oom], gc");
                System.gc();
                System.gc();
                LogUtil.i(TAG, "onCreateView -> retry again");
                inflateContentView(inflater);
            } catch (OutOfMemoryError e2) {
                LogUtil.i(TAG, "onCreateView ->second inflate[oom], finish self.");
                ToastUtils.showShortRes(R.string.memory_full_cannot_init);
                finish();
            }
        }
    }

    public final void inflateContentView(LayoutInflater inflater) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[60] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(inflater, this, 2883).isSupported) {
            return;
        }
        // Inflated with no parent, so the returned view is attached by the fragment container
        // rather than here.
        rootView = inflater.inflate(R.layout.fragment_contacts_friend, null);
    }

    public final void readArguments() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[58] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2869).isSupported) {
            return;
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            authOpenId = bundle.getString("auth_open_id");
        }
    }

    /**
     * Binds the views and their listeners, configures the loading and empty state, and then starts
     * the first load. It runs from onViewCreated, so rootView must already be inflated.
     */
    public final void initView() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[60] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2887).isSupported) {
            return;
        }
        titleBar = rootView.findViewById(R.id.common_title_bar);
        titleBar.setLeftTextAndShowIcon(R.string.contact_contacts);
        titleBar.setDividerVisible(false);
        titleBar.setOnBackLayoutClickListener(v -> {
            onBackClicked(v);
        });

        contentLayout = rootView.findViewById(R.id.ll_content);
        followInfoLayout = rootView.findViewById(R.id.ll_follow_info);
        followAllButton = rootView.findViewById(R.id.btn_follow_all);
        friendsTipView = rootView.findViewById(R.id.tv_friends);

        followAllButton = rootView.findViewById(R.id.btn_follow_all);
        followAllButton.setText(R.string.follow_all);
        // Follow-all asks the service to follow every contact at once.
        followAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                byte[] switches2 = SwordSwitches.switches2;
                if (switches2 != null && (switches2[40] >> 5 & 1) > 0
                        && SwordProxy.proxyOneArg(view, this, 2726).isSupported) {
                    return;
                }
                if (ThrottleUtil.isThrottled()) {
                    return;
                }
                if (!isAllFollowed) {
                    // Disabled before the request so repeated taps cannot send it twice; onMessage
                    // enables it again on a failure code.
                    followAllButton.setEnabled(false);
                    ServiceLocator.getInstance().getService(RoomView.class).showQuadeLio(
                            new WeakReference<>(ContactFriendsFragment.this), sourceType);
                    UserCenterReporter.getInstance().reportCountRead(contactCount);
                }
            }
        });

        refreshLayout = rootView.findViewById(R.id.refresh_Layout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                byte[] switches2 = SwordSwitches.switches2;
                if (switches2 != null && (switches2[41] >> 0 & 1) > 0
                        && SwordProxy.proxyOneArg(refreshLayout, this, 2729).isSupported) {
                    return;
                }
                // Pull-to-refresh restarts from index 0 and marks the next page as a replacement.
                // Unlike initData, it sends null in place of authOpenId.
                if (!isLoading) {
                    nextIndex = 0;
                    isRefreshing = true;
                    ServiceLocator.getInstance().getService(RoomView.class).showSeatInfo(new WeakReference<>(ContactFriendsFragment.this), sourceType, null, nextIndex, PAGE_SIZE);
                    isLoading = true;
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new ChorusActionListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                byte[] switches2 = SwordSwitches.switches2;
                if (switches2 != null && (switches2[41] >> 2 & 1) > 0
                        && SwordProxy.proxyOneArg(refreshLayout, this, 2731).isSupported) {
                    return;
                }
                // Load-more keeps nextIndex, so the request continues from the cursor that the
                // last onSongList stored; isRefreshing false makes the page be appended.
                if (!isLoading) {
                    isRefreshing = false;
                    ServiceLocator.getInstance().getService(RoomView.class).showSeatInfo(new WeakReference<>(ContactFriendsFragment.this), sourceType, null, nextIndex, PAGE_SIZE);
                    isLoading = true;
                }
            }
        });
        refreshLayout.setEnableAutoLoadMore(true);

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        adapter = new ContactFriendsAdapter(getContext(), getExposurePageId(), null);
        adapter.setListener((holder, position, friend, openMail) -> onContactActionClick(holder, position, friend, openMail));
        recyclerView.setAdapter(adapter);
        this.recyclerView = recyclerView;

        StateController.StateConfig config = StateController.createEmptyConfig();
        config.processingText = R.string.processing_match_contact;
        config.backgroundColor = GlobalRuntime.getResources3().getColor(R.color.white);
        // Opaque black in ARGB form.
        config.textColor = 0xFF000000;
        config.emptyText = R.string.none_contact_in_ralroza;

        // The runnable is the retry action of the loading container; like initData it restarts at
        // index 0 with authOpenId.
        initLoad(contentLayout, 6, config, new Runnable() {
            @Override
            public void run() {
                byte[] switches2 = SwordSwitches.switches2;
                if (switches2 != null && (switches2[41] >> 5 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 2734).isSupported) {
                    return;
                }
                nextIndex = 0;
                ServiceLocator.getInstance().getService(RoomView.class).showSeatInfo(new WeakReference<>(ContactFriendsFragment.this), sourceType, authOpenId, nextIndex, PAGE_SIZE);
            }
        });
        // The processing state stays on screen until updateContacts gets at least one contact, or
        // is replaced by the empty or error state.
        startProcessing();
        boolean isMicOpen = ServiceLocator.getInstance().getService(RoomView.class).isMicOpen();
        // The first page is requested here only when the service reports isMicOpen true; otherwise
        // the list waits for a later resume or an upload event.
        if (isMicOpen) {
            initData();
        }
    }

    /**
     * Reloads from the first page. It marks the load as running and as a replacement, and it turns
     * off reloads triggered by upload events.
     */
    public final void initData() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[62] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2902).isSupported) {
            return;
        }
        nextIndex = 0;
        ServiceLocator.getInstance().getService(RoomView.class).showSeatInfo(new WeakReference<>(this), sourceType, authOpenId, nextIndex, PAGE_SIZE);
        isLoading = true;
        needReloadOnUpload = false;
        isRefreshing = true;
    }

    @Override
    public void onSongList(List<FriendRecord> infoCacheDataList, int resultCode, String passBack, int total, int nextIndex, boolean hasMore, boolean isAllFollowed) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[63] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{infoCacheDataList, Integer.valueOf(resultCode), passBack, Integer.valueOf(total), Integer.valueOf(nextIndex), Boolean.valueOf(hasMore), Boolean.valueOf(isAllFollowed)}, this, 2906).isSupported) {
            return;
        }
        // Built but not logged
        String message = "onGetBindFriend: infoCacheDataList.size() = " + (infoCacheDataList == null ? 0 : infoCacheDataList.size()) + ", resultCode = " + resultCode + ", total = " + total + ", nextIndex = " + nextIndex + ", hasMore = " + hasMore;
        // Cleared before the result code is checked, so a failed page still allows the next
        // request.
        isLoading = false;
        // On a nonzero code the cursor stays as it was, so a later load-more asks for the same
        // page again.
        if (resultCode != 0) {
            runOnUiThread(() -> onNetworkError());
            return;
        }
        // For example, after a first page of 20 rows with a returned index of 20, the next
        // load-more sends 20.
        this.nextIndex = nextIndex;
        runOnUiThread(() -> updateContacts(isAllFollowed, total, infoCacheDataList, hasMore));
    }

    /**
     * Replaces the list area with the error state and hides the follow summary.
     */
    private void onNetworkError() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[68] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2952).isSupported) {
            return;
        }
        showError();
        followInfoLayout.setVisibility(View.GONE);
        ToastUtils.showShortRes(R.string.network_error_tips);
    }

    /**
     * Here contactCount is the total passed from onSongList, not the size of this page. The button
     * state, the summary text and the rows are all rebuilt from a single page result.
     */
    private void updateContacts(boolean isAllFollowed, int contactCount, List<FriendRecord> infoCacheDataList, boolean hasMore) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[67] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Boolean.valueOf(isAllFollowed), Integer.valueOf(contactCount), infoCacheDataList, Boolean.valueOf(hasMore)}, this, 2942).isSupported) {
            return;
        }
        this.isAllFollowed = isAllFollowed;
        if (isAllFollowed) {
            followAllButton.setText(R.string.followed_all);
            followAllButton.setEnabled(false);
        } else {
            followAllButton.setText(R.string.follow_all);
            followAllButton.setEnabled(true);
        }

        this.contactCount = contactCount;

        // A total of 0 shows the empty state and leaves processing to showEmpty. A total of 1 uses
        // the singular text, and a total of 5 fills the plural text with 5.
        if (contactCount == 0) {
            showEmpty(true);
            followInfoLayout.setVisibility(View.GONE);
        } else if (contactCount == 1) {
            followInfoLayout.setVisibility(View.VISIBLE);
            stopProcessing();
            friendsTipView.setText(GlobalRuntime.getResources3().getString(R.string.one_person_contact_in_ralroza));
        } else {
            followInfoLayout.setVisibility(View.VISIBLE);
            stopProcessing();
            friendsTipView.setText(GlobalRuntime.getResources3().getString(R.string.more_person_contact_in_ralroza, this.contactCount));
        }

        // A refresh swaps in the new page as the whole list; a load-more adds it to the rows the
        // adapter already holds.
        List<FriendRecord> friendRecordList = adapter.getDataList();
        if (friendRecordList == null) {
            friendRecordList = new ArrayList<>();
        }
        if (isRefreshing) {
            refreshLayout.finishRefresh();
            friendRecordList = infoCacheDataList;
        } else {
            refreshLayout.finishLoadMore();
            friendRecordList.addAll(infoCacheDataList);
        }

        // Tells the refresh layout whether load-more may fire again.
        refreshLayout.setHasMoreData(hasMore);
        adapter.setAllFollowed(isAllFollowed);
        adapter.setDataList(friendRecordList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[56] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 2852).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // The view is bound only after onCreateView has set rootView.
        initView();
    }

    @Override
    public void onDestroy() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[57] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2859).isSupported) {
            return;
        }
        super.onDestroy();
        // Releases the adapter and undoes the EventBus registration made in onCreate.
        adapter.release();
        EventBusFacade.unregister(this);
    }

    @Override
    public void onMessage(int code, String message) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[65] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{code, message}, this, 2928).isSupported) {
            return;
        }
        // Code 0 means success. Any other code enables the button again and shows the message, and
        // that toast is raised on the caller's thread rather than posted.
        if (code != 0) {
            runOnUiThread(() -> enableFollowAllButton());
            ToastUtils.showShort(message);
        } else {
            runOnUiThread(() -> onFollowAllSuccess());
        }
    }

    /**
     * Marks everyone as followed, both in the fragment and in the adapter, so the rows and the
     * button agree; the button stays disabled from the tap that started the request.
     */
    private void onFollowAllSuccess() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[66] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2932).isSupported) {
            return;
        }
        isAllFollowed = true;
        adapter.setAllFollowed(true);
        followAllButton.setText(R.string.followed_all);
        followAllButton.setActivated(false);
        ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.user_follow_success));
    }

    private void enableFollowAllButton() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[66] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2931).isSupported) {
            return;
        }
        followAllButton.setEnabled(true);
    }

    @Override
    public void onResume() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[56] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 2856).isSupported) {
            return;
        }
        super.onResume();
        // Each resume after the first reloads from page 0, so follow changes made on other screens
        // show up on return.
        if (!isFirstResume) {
            initData();
        }
        isFirstResume = false;
    }

    /**
     * Delivered on the main thread, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadResult(UploadResultEvent uploadResultEvent) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[57] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(uploadResultEvent, this, 2862).isSupported) {
            return;
        }
        if (needReloadOnUpload) {
            initData();
        }
    }

    private void onBackClicked(View view) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[70] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(view, this, 2961).isSupported) {
            return;
        }
        onBackPressed();
    }

    /**
     * Called by the adapter for a row action. With openMail set it opens the mail detail page for
     * that friend, passing the argument bundle under "extra_bundle" and message source 5.
     * Otherwise it asks UserPageView to follow the friend, passing
     * AccountFacade.instance.getLastLoginTime() with the friend's id.
     */
    private void onContactActionClick(ContactFriendsAdapter.ContactViewHolder holder, int position, FriendRecord friend, boolean openMail) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[69] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, Integer.valueOf(position), friend, Boolean.valueOf(openMail)}, this, 2955).isSupported) {
            return;
        }
        if (openMail) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("enter_mail", new EnterMailParam(friend.friendId));
            bundle.putInt("msg_source", 5);
            Router.getInstance().build("/page_mail/mail_detail").withBundle("extra_bundle", bundle).navigation(requireActivity());
            UserCenterReporter.getInstance().reportUserReadSecond(friend.friendId);
        } else {
            ServiceLocator.getInstance().getService(UserPageView.class).followUser(new WeakReference<>(this), AccountFacade.instance.getLastLoginTime(), friend.friendId);
            UserCenterReporter.getInstance().reportUserRead(friend.friendId);
        }
    }

    @Override
    public void setBatchFollowResult(ArrayList<Long> followedUserList, boolean isSuccess, String errorMsg) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[65] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{followedUserList, Boolean.valueOf(isSuccess), errorMsg}, this, 2921).isSupported) {
            return;
        }
        // The error message is not used here; only the success flag and the list reach the UI
        // thread.
        runOnUiThread(() -> handleBatchFollowResult(isSuccess, followedUserList));
    }

    /**
     * On success with a non-null list, it updates the follow state of those ids in the adapter and
     * posts one AdapterItem event per id, with true and 6, so other screens can update that user.
     * A failure or a null list changes nothing.
     */
    private void handleBatchFollowResult(boolean isSuccess, ArrayList<Long> followedUserList) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[66] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Boolean.valueOf(isSuccess), followedUserList}, this, 2933).isSupported) {
            return;
        }
        if (isSuccess && followedUserList != null) {
            if (adapter != null) {
                adapter.updateFollowState(followedUserList);
            }
            for (Long item : followedUserList) {
                EventBusFacade.postEvent(new AdapterItem(item, true, 6));
                UserCenterReporter.getInstance().reportVisitWrite(item);
            }
        }
    }

    @Override
    public void sendErrorMessage(String message) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[64] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(message, this, 2918).isSupported) {
            return;
        }
        runOnUiThread(() -> showToast(message));
    }

    /**
     * Static, because it uses no fragment state; sendErrorMessage posts it to the UI thread.
     */
    public static void showToast(String message) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[67] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(message, null, 2940).isSupported) {
            return;
        }
        ToastUtils.showShort(message);
    }
}
