/*
 * Lets the user pick up to ten people and returns the picks to the calling screen, drawing
 * candidates from three tabbed lists (friends, follows, recent contacts) or from a local search.
 * Data arrives through the listener callbacks and is converted to SelectFriendInfo rows, shown by
 * one SelectFriendAdapter per list. selectedFriends is the shared selection that the adapters, the
 * avatar strip and the count label all read. Lifecycle order matters: onCreateView inflates the
 * four layouts, onViewCreated runs initView and then initEvent, and each onResume calls initData
 * to reload every list. Nearly every method first tests a bit in SwordSwitches.switches15; when it
 * is set and SwordProxy reports the call as supported, the method returns early or returns the
 * proxy's result instead of running its own body.
 */
package com.tencent.karaoke.module.inviting.ui;

import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.config.widget.empty.SearchEmptyView;
import com.tencent.karaoke.module.feeds.common.SelectFriendInfo;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.tencent.ralroza.lib_common_ui.widget.tablayout.SecondNavigationTabLayout;
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView;
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager;
import com.lordaren.base.util.CollectionsUtil;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.account.AccountFacade;
import contact.RecentContractView;
import app.mail.FeedRefreshApi;
import publish.SongShareHelper;
import app.social.FollowingListListener;
import app.social.FriendListListener;
import app.cache.FollowRecord;
import app.cache.FriendRecord;
import app.cylevex.CyleVexPresenter;
import app.audio.GlobalRuntime;
import app.search2.AllSearchView;
import app.search2.SearchView;
import dialog.ReportInfo;
import app.sword.RecordInfo;
import service.ServiceLocator;
import app.url.URLUtil2;
import user.page.UserPageView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import cytetro.MailTargetInfo;

public class InvitingFragment extends InvitingBaseFragment
        implements FollowingListListener, RefreshableListView.IRefreshListener, FriendListListener,
        AdapterView.OnItemClickListener, View.OnFocusChangeListener, View.OnClickListener,
        RecentContractView, TextView.OnEditorActionListener, AllSearchView, SearchView {

    static {
        // Hosted by InvitingActivity: startFragment of this class opens it there.
        KtvBaseFragment.bindActivity(InvitingFragment.class, InvitingActivity.class);
    }

    /**
     * Log tag shared by every LogUtil call in the fragment and in the listeners declared inside
     * it.
     */
    private static final String TAG = "InvitingFagment";

    /**
     * Values for listType. They match the page positions 0, 1 and 2 built in initView, so the tab
     * listener and the loading switches can map one to the other.
     */
    private static final int LIST_TYPE_FRIEND = 0;
    private static final int LIST_TYPE_FOLLOW = 1;
    private static final int LIST_TYPE_RECENT = 2;

    /**
     * Read from the FROM_TAG argument. "share_tag" in any case relabels the invite button, and
     * exactly "SongPublishFragment" triggers the share-completed call when the result is sent.
     */
    public String fromTag;
    /**
     * Last keyword the text watcher acted on. It is null until the first edit, so the first key
     * always counts as changed.
     */
    public String searchKeyword = null;

    /**
     * Current tab, one of the LIST_TYPE values. loading and refreshing dispatch on it, and any
     * value other than friend or follow is handled as the recent-contact list.
     */
    public int listType = 0;

    /**
     * Paging offset handed to loadContractList; initData resets it to 0 on each resume.
     */
    public int offset;
    /**
     * Captured in initData and reused by the follow requests and the friend refresh; loading more
     * friends reads the value from AccountFacade again instead.
     */
    public long lastLoginTime;
    /**
     * The shared selection. selectFriend caps it at ten and keeps it free of duplicate uids, and
     * it is rendered as avatars and sent back under "select_result". Every adapter's check state
     * is recomputed from it through isSelected.
     */
    public ArrayList<SelectFriendInfo> selectedFriends = new ArrayList<>();
    /**
     * Size of the last non-empty recent-contact batch, passed back as the count argument of every
     * loadContractList call.
     */
    public int contractCount = 0;
    /**
     * Cached argument bundle. While it is null initData reads the arguments, so the pre-selection
     * and tag are applied once per instance even though initData runs on every resume.
     */
    public Bundle arguments = null;
    public View rootView;
    public View followView;
    public View friendView;
    public View recentView;
    public EditText searchEdit;
    public TextView selectedCountText;
    public TextView inviteButtonText;
    public HorizontalScrollView selectedScrollView;
    public LinearLayout selectedAvatarLayout;
    public View bottomActionLayout;
    public View inviteLayout;

    /**
     * Value read from "pre_select_extra" and returned unchanged in the result intent.
     */
    public Serializable preSelectExtra;

    /**
     * Frame holding the common list layout and the search list layout; bringChildToFront on it
     * decides which of the two is on top.
     */
    public FrameLayout userShowLayout;
    public LinearLayout commonListLayout;
    public LinearLayout searchListLayout;

    public FrameLayout listContainer;
    public RefreshableListView friendListView;
    public RefreshableListView followListView;
    public RefreshableListView recentListView;
    public RtlViewPager viewPager;
    public SecondNavigationTabLayout tabLayout;
    public SelectFriendAdapter friendAdapter;
    public SelectFriendAdapter followAdapter;
    public SelectFriendAdapter contractAdapter;
    public SelectFriendAdapter searchAdapter;
    public LinearLayout friendEmptyView;
    public LinearLayout followEmptyView;
    public LinearLayout contractEmptyView;

    /**
     * Pool the local search filters. initData clears it and setAllSearchData fills it, in both
     * cases under searchLock.
     */
    public List<ReportInfo> allUserList = new ArrayList<>();
    /**
     * Monitor guarding allUserList across the search filter, the clear in initData and
     * setAllSearchData.
     */
    public Byte searchLock = new Byte("0");
    /**
     * Per-list guards against overlapping requests. Each is set before a request, cleared by the
     * matching callback right after it posts its UI work, and cleared for all lists by
     * sendErrorMessage.
     */
    public volatile boolean followingLoading = false;
    public volatile boolean friendLoading = false;
    public volatile boolean contractLoading = false;
    public Button searchCloseBtn;

    /**
     * Filters allUserList on each edit and shows the matches in the search list; the search is
     * done in memory and sends no request.
     */
    public TextWatcher searchTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[84] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(s, this, 34273).isSupported) {
                return;
            }
            String key = s.toString();
            // The close button is visible only while the box holds text.
            searchCloseBtn.setVisibility(TextUtils.isEmpty(key) ? View.GONE : View.VISIBLE);

            // Load-more stays locked on the search list, since the results come from the local
            // pool in one piece.
            searchListView.setLoadingLock(true);
            key = key == null ? "" : key.trim();
            // With an empty pool nothing is filtered and searchKeyword keeps its old value, so the
            // next edit after data arrives is compared against that older keyword.
            if (allUserList == null || allUserList.isEmpty()) {
                return;
            }

            if (searchKeyword == null || !searchKeyword.equals(key)) {       //关键字发生变化，或者首次搜索
                searchKeyword = key;
                // A key newly cleared to empty shows an empty result and skips the filter. A
                // repeated empty edit equals searchKeyword and falls through to the filter, where
                // every entry matches because any string contains the empty string.
                if (TextUtils.isEmpty(searchKeyword)) {
                    setSearchResult(new ArrayList<SelectFriendInfo>(), searchKeyword);
                    return;
                }
            }

            // Matching traced: the nickname is compared case-insensitively, or the decimal digits
            // of groupId must contain the key. Key "an" matches nickname "Anna"; key "12" matches
            // groupId 41235, since "41235" contains "12".
            List<ReportInfo> searchList = new ArrayList<>();
            // Held while iterating because setAllSearchData may add entries and initData clears
            // the list.
            synchronized (searchLock) {
                for (ReportInfo info : allUserList) {
                    String nickName = info.reportContent;
                    String uid = Long.toString(info.groupId);
                    if (!TextUtils.isEmpty(nickName)
                                && nickName.toLowerCase().contains(key.toLowerCase())
                            || !TextUtils.isEmpty(uid) && uid.contains(key)) {
                        searchList.add(info);
                    }
                }
            }

            // Matches are converted outside the lock. The resulting rows take uid from reportId,
            // while the matching above used groupId.
            List<SelectFriendInfo> searchSelectList = InvitingFragment.this.toReportSelectList(searchList);
            setSearchResult(searchSelectList, key);
        }
    };
    public RefreshableListView searchListView;
    /**
     * Listener for the search list. initView locks both refresh and load-more on that list, and
     * these callbacks only log.
     */
    public RefreshableListView.IRefreshListener searchRefreshListener = new RefreshableListView.IRefreshListener() {
        @Override
        public void loading() {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[85] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 34284).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mSearchRefreshListner -> loading");

            // The box is read only to log an empty key; no request follows.
            String key = searchEdit.getText().toString();
            key = key == null ? "" : key.trim();
            if (TextUtils.isEmpty(key)) {
                LogUtil.d(TAG, "text is empty");
            }
        }

        @Override
        public void refreshing() {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[84] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 34277).isSupported) {
                return;
            }
            LogUtil.d(TAG, "mSearchRefreshListner -> refreshing");
        }
    };
    public SearchEmptyView searchEmptyView;

    //设置下内边距；
    private void setBottomPadding(int bottomPadding) {
        // Applies the padding value from the keyboard listener registered in initEvent to the
        // bottom of the action bar, with start, top and end kept at 0.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[98] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(bottomPadding, this, 34386).isSupported) {
            return;
        }
        bottomActionLayout.setPaddingRelative(0, 0, 0, bottomPadding);
    }

    private void onBackClicked(View view) {
        // Title-bar back button. It goes through onBackPressed, so an active search is left first
        // instead of the page closing.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[98] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 34387).isSupported) {
            return;
        }
        onBackPressed();
    }

    public List<SelectFriendInfo> toFollowSelectList(List<FollowRecord> list) {
        // Maps follow records one-to-one to rows: followId to uid, followName to nickName,
        // timestamp to headUptime, plus level and authInfo. Null or empty input gives a new empty
        // list, never null.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[96] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(list, this, 34369);
            if (result.isSupported) {
                return (List) result.result;
            }
        }
        List<SelectFriendInfo> selectList = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return selectList;
        }

        SelectFriendInfo selectInfo;
        for (FollowRecord record : list) {
            selectInfo = new SelectFriendInfo();
            selectInfo.uid = (record.followId);
            selectInfo.nickName = (record.followName);
            selectInfo.headUptime = (record.timestamp);
            selectInfo.level = (record.followLevel);
            selectInfo.authInfo = (record.authInfo);

            selectList.add(selectInfo);
        }
        return selectList;
    }

    public List<SelectFriendInfo> toFriendSelectList(List<FriendRecord> list) {
        // Same mapping for friend records, from the friend fields; null or empty input yields an
        // empty list.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[95] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(list, this, 34368);
            if (result.isSupported) {
                return (List) result.result;
            }
        }
        List<SelectFriendInfo> selectList = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return selectList;
        }

        SelectFriendInfo selectInfo;
        for (FriendRecord record : list) {
            selectInfo = new SelectFriendInfo();
            selectInfo.uid = (record.friendId);
            selectInfo.nickName = (record.friendName);
            selectInfo.headUptime = (record.timestamp);
            selectInfo.level = (record.friendLevel);
            selectInfo.authInfo = (record.authInfo);

            selectList.add(selectInfo);
        }
        return selectList;
    }

    public List<SelectFriendInfo> toReportSelectList(List<ReportInfo> list) {
        // Converts search-pool entries to rows: reportId becomes uid, reportContent the nickname,
        // sourceId the headUptime and extras the authInfo. Only null is tested here, since an
        // empty list already gives an empty result.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[96] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(list, this, 34371);
            if (result.isSupported) {
                return (List) result.result;
            }
        }
        List<SelectFriendInfo> selectList = new ArrayList<>();
        if (list == null) {
            return selectList;
        }

        SelectFriendInfo selectInfo;
        for (ReportInfo record : list) {
            selectInfo = new SelectFriendInfo();
            selectInfo.uid = record.reportId;
            selectInfo.nickName = record.reportContent;
            selectInfo.headUptime = record.sourceId;
            selectInfo.level = record.level;
            selectInfo.authInfo = record.extras;

            selectList.add(selectInfo);
        }
        return selectList;
    }

    public final ReportInfo toReportInfo(RecordInfo recordInfo) {
        // Builds a search-pool entry by passing twelve RecordInfo fields positionally to the
        // ReportInfo constructor, so the argument order must match that constructor.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[98] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(recordInfo, this, 34385);
            if (result.isSupported) {
                return (ReportInfo) result.result;
            }
        }
        return new ReportInfo(recordInfo.key, recordInfo.flags, recordInfo.timestamp,
                recordInfo.content, recordInfo.offset, recordInfo.limit, recordInfo.total,
                recordInfo.extras, recordInfo.label, recordInfo.count, recordInfo.kind,
                recordInfo.message);
    }

    /**
     * True when any selected entry's uid equals info.uid under ==. The object itself need not be
     * in the list, so rows rebuilt by a later load still show as checked. A null or empty
     * selection gives false.
     */
    public boolean isSelected(SelectFriendInfo info) {
        boolean ret = false;

        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[96] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(info, this, 34376);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        if ((selectedFriends != null) && selectedFriends.size() != 0) {
            for (SelectFriendInfo infoExit : selectedFriends) {
                if (infoExit.uid == info.uid) {
                    ret = true;
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Adds one person to the selection and returns whether the row should end up checked. At ten
     * entries it shows the limit toast and returns false, so an eleventh tap leaves the box
     * unchecked. A uid already present is not added again but still returns true.
     */
    public boolean selectFriend(SelectFriendInfo info) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[96] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(info, this, 34372);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        boolean ret = false;

        LogUtil.d(TAG, "selectOneFriend -> userid : " + info.uid);

        if (selectedFriends.size() >= 10) {
            LogUtil.d(TAG, "selectOneFriend -> only can select less than 10 ");
            ToastUtils.showActivityText(getActivity(), GlobalRuntime.getResources().getString(R.string.most_10_friend));
            return ret;
        }

        boolean isExist = false;
        for (SelectFriendInfo infoExit : selectedFriends) {
            if (infoExit.uid == info.uid) {
                isExist = true;
                break;
            }
        }

        if (!isExist) {
            selectedFriends.add(info);
        }
        ret = true;
        // Both runOnUiThread calls are issued in this order, so the scroll to the right end, which
        // brings the newest avatar into view, follows the strip rebuild.
        refreshSelectedAvatars();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches15 = SwordSwitches.switches15;
                if (switches15 != null && (switches15[86] >> 0 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 34289).isSupported) {
                    return;
                }
                selectedScrollView.fullScroll(View.FOCUS_RIGHT);

            }
        });
        return ret;
    }

    @Override
    public void onFollowingList(final List<FollowRecord> list, final boolean append) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[93] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{list, append}, this, 34349).isSupported) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches15 = SwordSwitches.switches15;
                if (switches15 != null && (switches15[85] >> 6 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 34287).isSupported) {
                    return;
                }

                // Load-more is unlocked first. An empty appended page then locks it again with the
                // completed message, marking the end of the list.
                followListView.setLoadingLock(false);
                // An empty non-append result clears the existing rows. With no adapter yet there
                // is nothing to clear and the empty view stays.
                if (list == null || list.isEmpty()) {
                    if (!append) {
                        if (followAdapter != null) {
                            followAdapter.replaceItems(new ArrayList<SelectFriendInfo>());
                        }
                    } else {
                        followListView.setLoadingLock(true, getString(R.string.refresh_compeleted));
                    }

                } else {
                    List<SelectFriendInfo> showInfos = toFollowSelectList(list);
                    if (showInfos.size() > 0) {
                        // The adapter is created on the first non-empty page and bound once; later
                        // pages append to or replace rows in that same adapter.
                        if (followAdapter == null) {
                            followAdapter = new SelectFriendAdapter(getActivity(), showInfos);
                            followListView.setAdapter(followAdapter);
                        } else {
                            if (append) {
                                followAdapter.appendItems(showInfos);
                            } else {
                                followAdapter.replaceItems(showInfos);
                            }
                        }
                    }
                }
                followListView.completeRefreshed();
            }
        });
        // Cleared on the calling thread right after posting, without waiting for the posted
        // update, so a new request can start before the rows are shown.
        followingLoading = false;
    }

    /**
     * Records the current tab and redraws its list so the check marks match selectedFriends. If
     * that tab has no adapter yet, the type is stored and the method returns. Example:
     * setListType(2) stores 2 and, through the default branch, notifies contractAdapter.
     */
    public void setListType(int type) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[93] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(type, this, 34346).isSupported) {
            return;
        }

        LogUtil.d(TAG, "setListType : " + type);
        listType = type;

        switch (listType) {
            case LIST_TYPE_FRIEND:
                if (friendAdapter == null) {
                    return;
                }
                friendAdapter.notifyDataSetChanged();
                break;
            case LIST_TYPE_FOLLOW:
                if (followAdapter == null) {
                    return;
                }
                followAdapter.notifyDataSetChanged();
                break;
            default:
                if (contractAdapter == null) {
                    return;
                }
                contractAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Shows the given matches in the search list on the UI thread and creates the search adapter
     * on first use. An empty result clears the rows; a non-empty keyword then shows the empty view
     * with that keyword, and an empty keyword resets it.
     */
    public void setSearchResult(final List<SelectFriendInfo> results, final String keyword) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[94] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{results, keyword}, this, 34358).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches15 = SwordSwitches.switches15;
                if (switches15 != null && (switches15[86] >> 3 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 34292).isSupported) {
                    return;
                }

                LogUtil.d(TAG, "setUserSearchData : " + keyword);
                if (results == null || results.isEmpty()) {
                    LogUtil.d(TAG, "setUserSearchData -> list is null");
                    if (searchAdapter == null) {
                        //空列表
                        searchAdapter = new SelectFriendAdapter(getActivity(), null);
                        searchListView.setAdapter(searchAdapter);
                    } else {
                        searchAdapter.replaceItems(new ArrayList<SelectFriendInfo>());
                    }

                    if (!TextUtils.isEmpty(keyword)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches15 = SwordSwitches.switches15;
                                if (switches15 != null && (switches15[85] >> 4 & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 34285).isSupported) {
                                    return;
                                }
                                searchEmptyView.setSearchInfo(1, keyword);
                                searchEmptyView.showEmpty();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches15 = SwordSwitches.switches15;
                                if (switches15 != null && (switches15[86] >> 2 & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 34291).isSupported) {
                                    return;
                                }
                                searchEmptyView.reset();
                            }
                        });
                    }
                } else {
                    LogUtil.d(TAG, "setUserSearchData -> dataList:" + results.size());

                    if (results.size() > 0) {
                        if (searchAdapter == null) {
                            searchAdapter = new SelectFriendAdapter(getActivity(), results);
                            searchListView.setAdapter(searchAdapter);
                        } else {
                            searchAdapter.replaceItems(results);
                        }
                    }
                }
                // Ends the refresh indicator on the search list in both branches.
                searchListView.completeRefreshed();
            }
        });
    }

    /**
     * Rebuilds the row of selected avatars from selectedFriends on the UI thread, then updates the
     * count label. Tapping an avatar removes that person from the selection.
     */
    public void refreshSelectedAvatars() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[96] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34375).isSupported) {
            return;
        }
        //all in main thread
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches15 = SwordSwitches.switches15;
                if (switches15 != null && (switches15[84] >> 7 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 34280).isSupported) {
                    return;
                }
                // Falls back to the application context when the fragment has no activity, so
                // sizing and view creation still have a context.
                Context context = getActivity();
                if (null == context) {
                    context = GlobalRuntime.getContext();
                }

                // Avatar size is the dimension resource rounded to whole pixels. A single
                // LayoutParams object is shared by every avatar, with start and end margins of 10
                // each.
                int size = Math.round(context.getResources().getDimension(R.dimen.message_merger_user_header_image_view_size));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                // Every rebuild removes all views and recreates each avatar, which keeps the strip
                // in step with the list.
                selectedAvatarLayout.removeAllViews();
                for (final SelectFriendInfo friend : selectedFriends) {
                    RoundAsyncImageView avatarView = new RoundAsyncImageView(context);
                    avatarView.setAsyncImage(URLUtil2.getDefaultAvatarUrl(friend.uid, friend.headUptime));

                    avatarView.setContentDescription(friend.nickName);
                    params.setMarginStart(10);
                    params.setMarginEnd(10);
                    avatarView.setLayoutParams(params);
                    avatarView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            byte[] switches15 = SwordSwitches.switches15;
                            if (switches15 != null && (switches15[84] >> 5 & 1) > 0
                                    && SwordProxy.proxyOneArg(v, this, 34278).isSupported) {
                                return;
                            }
                            // Unselecting from the strip rebuilds the strip and redraws every
                            // tab's check marks through unselectFriend and updateSelectedCount.
                            unselectFriend(friend);
                            updateSelectedCount();
                        }
                    });

                    selectedAvatarLayout.addView(avatarView);
                }
            }
        });
        // Runs after the rebuild is issued and reads the selection size at call time.
        updateSelectedCount();
    }

    /**
     * Removes the entry with a matching uid and rebuilds the avatar strip. The scan keeps the
     * index of the last match and removes one entry; a uid not in the selection only triggers the
     * rebuild.
     */
    public void unselectFriend(SelectFriendInfo info) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[96] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(info, this, 34373).isSupported) {
            return;
        }
        LogUtil.d(TAG, "unselectFriend -> userid : " + info.uid);

        int position = -1;
        boolean isExist = false;
        for (SelectFriendInfo infoExit : selectedFriends) {
            if (infoExit.uid == info.uid) {
                isExist = true;
                position = selectedFriends.indexOf(infoExit);
            }
        }
        if (isExist) {
            // Removal by index happens after the loop ends, so the list is not changed while the
            // for-each iterator is in use, which would throw ConcurrentModificationException.
            selectedFriends.remove(position);
        }

        refreshSelectedAvatars();
    }

    /**
     * Reads the selection size on the calling thread, then on the UI thread writes it to the label
     * and notifies the three tab adapters so their checkboxes are re-evaluated through isSelected.
     * The search adapter is not notified here.
     */
    public void updateSelectedCount() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[96] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34374).isSupported) {
            return;
        }
        final int count = selectedFriends.size();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches15 = SwordSwitches.switches15;
                if (switches15 != null && (switches15[84] >> 1 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 34274).isSupported) {
                    return;
                }
                selectedCountText.setText(String.valueOf(count));
                if (friendAdapter != null) {
                    friendAdapter.notifyDataSetChanged();
                }
                if (followAdapter != null) {
                    followAdapter.notifyDataSetChanged();
                }
                if (contractAdapter != null) {
                    contractAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Loads everything the page shows and is called from each onResume. The argument block runs
     * only while arguments is null. After it, the offset is reset, the friend, follow and recent
     * lists are requested, the current tab is redrawn, and the search pool is emptied before
     * showRelation is called.
     */
    public final void initData() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[92] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34338).isSupported) {
            return;
        }

        LogUtil.d(TAG, "initData");

        if (null == arguments) {
            arguments = getArguments();

            // Pre-selected people passed by the caller; a missing list is skipped.
            ArrayList<SelectFriendInfo> list = arguments.getParcelableArrayList("pre_select_result");
            if (list != null)
                selectedFriends.addAll(list);

            preSelectExtra = arguments.getSerializable("pre_select_extra");

            fromTag = arguments.getString("FROM_TAG");
            // A "share_tag" caller sees the invite button relabelled with the share string; the
            // comparison ignores case.
            if (null != fromTag && fromTag.equalsIgnoreCase("share_tag")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches15 = SwordSwitches.switches15;
                        if (switches15 != null && (switches15[84] >> 6 & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 34279).isSupported) {
                            return;
                        }
                        inviteButtonText.setText(GlobalRuntime.getResources().getString(R.string.share));
                    }
                });

            }

            // Shows the avatars and count for the pre-selection as soon as it is loaded.
            refreshSelectedAvatars();
        }

        offset = 0;

        lastLoginTime = AccountFacade.instance.getLastLoginTime();
        // Each request gets this fragment as its listener through a WeakReference, which does not
        // by itself keep the fragment reachable.
        ServiceLocator.getInstance().getService(UserPageView.class).refreshFriendList(new WeakReference<>(this), lastLoginTime, false);
        ServiceLocator.getInstance().getService(UserPageView.class).refreshFollowingList(new WeakReference<>(this), lastLoginTime);
        ServiceLocator.getInstance().getService(FeedRefreshApi.class).loadContractList(new WeakReference<>(this), contractCount, offset);

        setListType(listType);

        //allUserList
        synchronized (searchLock) {
            allUserList.clear();
        }
        ServiceLocator.getInstance().getService(CyleVexPresenter.class).showRelation(this, 0);
    }

    /**
     * Wires the listeners and needs initView to have assigned every view first. This fragment is
     * the refresh listener of all three tab lists; loading and refreshing pick the list by
     * listType.
     */
    public final void initEvent() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[91] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34332).isSupported) {
            return;
        }

        searchEdit.setOnClickListener(this);
        searchEdit.setOnFocusChangeListener(this);
        searchEdit.addTextChangedListener(searchTextWatcher);
        searchEdit.setOnEditorActionListener(this);
        searchCloseBtn.setOnClickListener(this);
        searchListView.setRefreshListener(searchRefreshListener);

        inviteLayout.setOnClickListener(this);

        friendListView.setRefreshListener(this);
        followListView.setRefreshListener(this);
        recentListView.setRefreshListener(this);

        //setBottomPadding
        CollectionsUtil.registerKeyboardListener(getActivity(), bottomPadding -> {
            setBottomPadding(bottomPadding);
        });

    }

    /**
     * Looks up the views and builds the three-page pager with its tabs. It reads rootView,
     * followView, friendView and recentView, so it must run after onCreateView has inflated them.
     */
    public final void initView() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[90] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34328).isSupported) {
            return;
        }

        LogUtil.d(TAG, "initView begin");
        View view = rootView;

        setNavigateVisible(false);

        CommonTitleBar title_bar = view.findViewById(R.id.title_bar);
        title_bar.setLeftTextAndShowIcon(R.string.choose_friend);
        title_bar.setOnBackLayoutClickListener(v -> onBackClicked(v));

        searchEdit = (EditText) view.findViewById(R.id.inviting_widget_search);
        searchCloseBtn = (Button) view.findViewById(R.id.inviting_search_close_btn);

        selectedCountText = (TextView) view.findViewById(R.id.inviting_friend_count);
        inviteButtonText = (TextView) view.findViewById(R.id.inviting_friend_btn_text);
        selectedScrollView = (HorizontalScrollView) view.findViewById(R.id.inviting_friend_scroll_view);
        selectedAvatarLayout = (LinearLayout) view.findViewById(R.id.inviting_friend_list_layout_scroll);


        userShowLayout = (FrameLayout) view
                .findViewById(R.id.inviting_page_user_show_layout);
        commonListLayout = (LinearLayout) view
                .findViewById(R.id.inviting_page_common_list_layout);
        searchListLayout = (LinearLayout) view
                .findViewById(R.id.inviting_page_search_list_layout);
        searchListView = (RefreshableListView) view.findViewById(R.id.intviting_page_search_friends_list_view);
        searchEmptyView = (SearchEmptyView) view.findViewById(R.id.inviting_page_search_friend_empty);

        // Refresh and load-more stay locked on the search list because its results come from the
        // local filter. The SearchEmptyView is shown while the list is empty.
        searchListView.setRefreshLock(true);
        searchListView.setLoadingLock(true);
        searchListView.setEmptyView(searchEmptyView);

        listContainer = (FrameLayout) view.findViewById(R.id.select_friend_list_container);

        // The three pages use the same child layout and share ids, so each lookup is made on its
        // own page view and not on rootView.
        followListView = (RefreshableListView) followView.findViewById(R.id.inviting_friend_list_view);
        followEmptyView = (LinearLayout) followView.findViewById(R.id.inviting_friend_list_empty_view);
        TextView followTips = (TextView) followView.findViewById(R.id.empty_text);
        followTips.setText(GlobalRuntime.getApplication().getString(R.string.no_follow));

        friendListView = (RefreshableListView) friendView.findViewById(R.id.inviting_friend_list_view);
        friendEmptyView = (LinearLayout) friendView.findViewById(R.id.inviting_friend_list_empty_view);
        TextView friendTips = (TextView) friendView.findViewById(R.id.empty_text);
        friendTips.setText(GlobalRuntime.getApplication().getString(R.string.no_friend));


        recentListView = (RefreshableListView) recentView.findViewById(R.id.inviting_friend_list_view);
        contractEmptyView = (LinearLayout) recentView.findViewById(R.id.inviting_friend_list_empty_view);
        TextView contractTips = (TextView) recentView.findViewById(R.id.empty_text);
        contractTips.setText(GlobalRuntime.getApplication().getString(R.string.no_last_message));

        friendListView.setEmptyView(friendEmptyView);
        followListView.setEmptyView(followEmptyView);
        recentListView.setEmptyView(contractEmptyView);

        inviteLayout = view.findViewById(R.id.select_friend_invite_layout);

        viewPager = view.findViewById(R.id.view_pager);
        // Page order friend, follow, recent gives positions 0, 1 and 2, matching the LIST_TYPE
        // values used in the tab listener below.
        List<View> views = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        views.add(friendView);
        titles.add(GlobalRuntime.getApplication().getString(R.string.my_friend));

        views.add(followView);
        titles.add(GlobalRuntime.getApplication().getString(R.string.my_follow));

        views.add(recentView);
        titles.add(GlobalRuntime.getApplication().getString(R.string.last_message));

        FriendPagerAdapter friendPagerAdapter = new FriendPagerAdapter(views, titles);
        viewPager.setAdapter(friendPagerAdapter);

        tabLayout = view.findViewById(R.id.second_tab_layout);
        // setupWithViewPager takes the tab titles from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                byte[] switches15 = SwordSwitches.switches15;
                if (switches15 != null && (switches15[84] >> 3 & 1) > 0
                        && SwordProxy.proxyOneArg(tab, this, 34276).isSupported) {
                    return;
                }

                // Selecting the tab that is already current returns without calling setListType;
                // any other of the three positions switches the type, which redraws that list.
                // Positions outside 0 to 2 are ignored.
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        if (listType == LIST_TYPE_FRIEND) {
                            return;
                        }
                        setListType(LIST_TYPE_FRIEND);
                        break;
                    case 1:
                        if (listType == LIST_TYPE_FOLLOW) {
                            return;
                        }
                        setListType(LIST_TYPE_FOLLOW);
                        break;
                    case 2:
                        if (listType == LIST_TYPE_RECENT) {
                            return;
                        }
                        setListType(LIST_TYPE_RECENT);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });



        bottomActionLayout = view.findViewById(R.id.bottom_action_layout);
        LogUtil.d(TAG, "initView end");
    }

    /**
     * Load-more for the visible tab, with at most one request per list at a time because of the
     * loading flags. Friends use a fresh last-login time from AccountFacade, and recent contacts
     * send contractCount and offset.
     */
    @Override
    public void loading() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[92] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34344).isSupported) {
            return;
        }

        switch (listType) {
            case LIST_TYPE_FOLLOW:
                if (!followingLoading) {
                    followingLoading = true;
                    ServiceLocator.getInstance().getService(UserPageView.class).loadMoreFollowingList(new WeakReference<>(this), lastLoginTime);
                }
                break;

            case LIST_TYPE_FRIEND:
                if (!friendLoading) {
                    friendLoading = true;
                    ServiceLocator.getInstance().getService(UserPageView.class).loadMoreFriendList(new WeakReference<>(this), AccountFacade.instance.getLastLoginTime(), false);
                }
                break;

            default:
                if (!contractLoading) {
                    contractLoading = true;
                    ServiceLocator.getInstance().getService(FeedRefreshApi.class).loadContractList(new WeakReference<>(this), contractCount, offset);
                }
                break;

        }
    }

    /**
     * While the search box has focus, back clears the search, shows the common lists and returns
     * true to consume the press; otherwise the base class decides.
     */
    @Override
    public boolean onBackPressed() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[95] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 34363);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        LogUtil.i(TAG, "inviting back press");
        if (searchEdit.isFocused()) {
            searchEdit.clearFocus();
            searchEdit.getText().clear();
            userShowLayout.bringChildToFront(commonListLayout);
            return true;
        }
        return super.onBackPressed();
    }
    /**
     * The invite bar returns selectedFriends under "select_result", together with the unchanged
     * pre-select extra and RESULT_OK, and then finishes. A caller tagged exactly
     * "SongPublishFragment" (case matters here) is reported to SongShareHelper before the finish.
     */
    @Override
    public void onClick(View v) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[95] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 34367).isSupported) {
            return;
        }

        int id = v.getId();
        if (id == R.id.select_friend_invite_layout) {
            LogUtil.d(TAG, "onClick -> click select_friend_invite_button");
            Intent data = new Intent();
            data.putParcelableArrayListExtra("select_result", selectedFriends);
            data.putExtra("pre_select_extra", preSelectExtra);
            setResult(Activity.RESULT_OK, data);

            if (null != fromTag && fromTag.equals("SongPublishFragment")) {
                SongShareHelper.INSTANCE.onShareCompleted();
            }

            finish();
        } else if (id == R.id.inviting_search_close_btn) {
            // Close button: empties the box, which through the watcher hides this button again,
            // then hides the keyboard and brings the common lists back on top.
            searchEdit.getText().clear();
            searchEdit.clearFocus();
            hideInputMethod();
            userShowLayout.bringChildToFront(commonListLayout);
        }
    }

    /**
     * 选择后参与的用户信息 adapter
     */
    public class SelectFriendAdapter extends BaseAdapter {
        /**
         * The list passed to the constructor is held directly, not copied; appendItems and
         * replaceItems change that same list.
         */
        public List<SelectFriendInfo> items = null;
        public LayoutInflater inflater;
        public Context context = null;

        /**
         * A null context falls back to the application context and a null list becomes a new empty
         * ArrayList, so items is never null.
         */
        public SelectFriendAdapter(Context context, List<SelectFriendInfo> results) {
            super();
            this.context = context == null ? GlobalRuntime.getContext() : context;
            items = (results == null) ? new ArrayList<>() : results;
            this.inflater = LayoutInflater.from(this.context);
        }

        @Override
        public synchronized int getCount() {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[88] >> 3 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 34308);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
            }
            return items.size();
        }

        @Override
        public synchronized SelectFriendInfo getItem(int position) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[88] >> 5 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 34310);
                if (result.isSupported) {
                    return (SelectFriendInfo) result.result;
                }
            }
            if (position >= items.size()) {
                return null;
            }
            return items.get(position);
        }

        @Override
        public synchronized long getItemId(int position) {
            return position;
        }

        /**
         * Binds a row by reusing the holder stored in the view's tag, filling the avatar, name and
         * level, and setting the checkbox from isSelected. The check state is also written to
         * friend.isChecked, which both click handlers use to choose between select and unselect.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[88] >> 7 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{position, convertView, parent}, this, 34312);
                if (result.isSupported) {
                    return (View) result.result;
                }
            }

            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                holder.itemView = inflater.inflate(R.layout.inviting_friend_listitem, parent, false);
                // The holder keeps only the root view, so the child views are looked up again on
                // each bind.
                holder.itemView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final SelectFriendInfo friend = getItem(position);
            if (friend != null) {
                CommonAvatarView avatarView = (CommonAvatarView) holder.itemView
                        .findViewById(R.id.inviting_header_image_view);
                avatarView.setAsyncImage(URLUtil2.getDefaultAvatarUrl(friend.uid, friend.headUptime));

                avatarView.setAuthValue(friend.authInfo);
                NameView nameView = (NameView) holder.itemView.findViewById(R.id.inviting_name_text_view);
                nameView.setText(friend.nickName);
                nameView.setAuthInfo(friend.authInfo);
                TextView levelView = (TextView) holder.itemView.findViewById(R.id.inviting_level_text_view);
                // Level 5 is formatted as "Lv5"; the view is then made INVISIBLE, so it keeps its
                // space without being shown.
                levelView.setText(String.format("Lv%1$d", friend.level));
                levelView.setVisibility(View.INVISIBLE);
                final CheckBox checkBox = (CheckBox) holder.itemView.findViewById(R.id.inviting_friend_checked);

                final boolean isCheck = isSelected(friend);
                checkBox.setChecked(isCheck);
                friend.isChecked = isCheck;

                // An unchecked row calls selectFriend, whose false result at the ten-person limit
                // leaves the box unchecked; a checked row is unselected. Either way the search is
                // cleared and the common lists return to the front, so a pick made from search
                // results ends the search.
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        byte[] switches15 = SwordSwitches.switches15;
                        if (switches15 != null && (switches15[86] >> 5 & 1) > 0
                                && SwordProxy.proxyOneArg(v, this, 34294).isSupported) {
                            return;
                        }
                        if (friend.isChecked) {
                            unselectFriend(friend);
                            friend.isChecked = false;
                        } else {
                            friend.isChecked = selectFriend(friend);
                        }
                        checkBox.setChecked(friend.isChecked);

                        searchEdit.getText().clear();
                        searchEdit.clearFocus();
                        userShowLayout.bringChildToFront(commonListLayout);
                        hideInputMethod();
                    }
                });

                // Tapping anywhere on the row performs the same toggle as the checkbox.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        byte[] switches15 = SwordSwitches.switches15;
                        if (switches15 != null && (switches15[86] >> 6 & 1) > 0
                                && SwordProxy.proxyOneArg(v, this, 34295).isSupported) {
                            return;
                        }
                        if (friend.isChecked) {
                            unselectFriend(friend);
                            friend.isChecked = false;
                        } else {
                            friend.isChecked = selectFriend(friend);
                        }
                        checkBox.setChecked(friend.isChecked);

                        searchEdit.getText().clear();
                        searchEdit.clearFocus();
                        userShowLayout.bringChildToFront(commonListLayout);
                        hideInputMethod();
                    }
                });

                return holder.itemView;
            }
            return null;
        }

        /**
         * Adds rows at the end and redraws; null adds nothing and skips the redraw.
         */
        public synchronized void appendItems(List<SelectFriendInfo> elems) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[87] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(elems, this, 34300).isSupported) {
                return;
            }
            if (elems != null) {
                items.addAll(elems);
                notifyDataSetChanged();
            }
        }

        /**
         * Replaces all rows, and null leaves the list empty. The redraw happens in both cases.
         */
        public synchronized void replaceItems(List<SelectFriendInfo> elems) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[87] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(elems, this, 34304).isSupported) {
                return;
            }
            items.clear();
            if (elems != null) {
                items.addAll(elems);
            }

            notifyDataSetChanged();
        }

        public class ViewHolder {
            public View itemView;
        }
    }

    /**
     * Row taps are handled by the listeners set in getView; this callback does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Focus on the search box brings the search list in front of the tab lists. Losing focus
     * changes nothing here; the code that clears focus brings the common lists back itself.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[95] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{v, hasFocus}, this, 34366).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onFocusChange " + hasFocus);
        if (hasFocus) {
            userShowLayout.bringChildToFront(searchListLayout);
        }
    }

    /**
     * Inflates the page and the three tab pages, giving the tab pages no parent because the pager
     * adapter attaches them. On OutOfMemoryError it requests garbage collection twice and retries
     * once; a second failure is not caught.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[90] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 34322);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        LogUtil.i(TAG, "onCreateView begin");
        try {
            LogUtil.i(TAG, "onCreateView -> inflate");
            rootView = inflater.inflate(R.layout.select_friend_fragment, container, false);
            followView = inflater.inflate(R.layout.select_friend_child_layout, null);
            friendView = inflater.inflate(R.layout.select_friend_child_layout, null);
            recentView = inflater.inflate(R.layout.select_friend_child_layout, null);

        } catch (OutOfMemoryError e) {
            LogUtil.i(TAG, "onCreateView -> inflate[oom]");
            System.gc();
            System.gc();
            LogUtil.i(TAG, "onCreateView -> inflate[oom] -> retry again");
            rootView = inflater.inflate(R.layout.select_friend_fragment, container, false);
            followView = inflater.inflate(R.layout.select_friend_child_layout, null);
            friendView = inflater.inflate(R.layout.select_friend_child_layout, null);
            recentView = inflater.inflate(R.layout.select_friend_child_layout, null);
        }
        LogUtil.i(TAG, String.format("onCreateView end [inflate result : %b]", rootView != null));
        return rootView;
    }

    /**
     * initView must come before initEvent, which attaches listeners to the views that initView
     * looks up.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[90] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 34326).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onViewCreated begin.");
        super.onViewCreated(view, savedInstanceState);

        LogUtil.i(TAG, "onViewCreated -> init view and event.");
        initView();
        initEvent();

        LogUtil.i(TAG, "onViewCreated end.");
    }

    /**
     * Every resume leaves the search, shows the common lists and reloads all lists through
     * initData.
     */
    @Override
    public void onResume() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[91] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34336).isSupported) {
            return;
        }
        super.onResume();
        searchEdit.clearFocus();
        userShowLayout.bringChildToFront(commonListLayout);
        initData();
    }

    /**
     * Removes the keyboard listener registered in initEvent so it no longer reaches this view.
     */
    @Override
    public void onDestroyView() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[91] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34333).isSupported) {
            return;
        }
        super.onDestroyView();
        CollectionsUtil.unregisterKeyboardListener(getActivity());
    }

    @Override
    public void onDestroy() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[91] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34335).isSupported) {
            return;
        }
        super.onDestroy();
    }

    /**
     * 刷新
     */
    @Override
    public void refreshing() {
        // Pull-to-refresh for the visible tab, guarded by the same per-list flags as loading.
        // Recent contacts use the same call as load-more, with the current contractCount and
        // offset.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[92] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34339).isSupported) {
            return;
        }

        switch (listType) {
            case LIST_TYPE_FOLLOW:
                if (!followingLoading) {
                    followingLoading = true;
                    ServiceLocator.getInstance().getService(UserPageView.class).refreshFollowingList(new WeakReference<>(this), lastLoginTime);
                }
                break;
            case LIST_TYPE_FRIEND:
                if (!friendLoading) {
                    friendLoading = true;
                    ServiceLocator.getInstance().getService(UserPageView.class).refreshFriendList(new WeakReference<>(this), lastLoginTime, false);
                }
                break;
            default:
                if (!contractLoading) {
                    contractLoading = true;
                    ServiceLocator.getInstance().getService(FeedRefreshApi.class).loadContractList(new WeakReference<>(this), contractCount, offset);
                }
                break;
        }
    }

    /**
     * 点击Enter回调
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns false so the edit box keeps its default handling of the action; the key is read
        // only to log an empty value.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[94] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{v, actionId, event}, this, 34360);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        LogUtil.d(TAG, "press enter");
        String key = searchEdit.getText().toString();
        key = key == null ? "" : key.trim();
        if (TextUtils.isEmpty(key)) {
            LogUtil.d(TAG, "text is empty");
        }
        return false;
    }

    @Override
    public void setSearchError(String errCode, String errMsg) {

        // Search errors are only logged; the list and empty view are left as they are.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[97] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{errCode, errMsg}, this, 34382).isSupported) {
            return;
        }

        LogUtil.e(TAG, "setSearchError -> errorCode:" + errCode + "; errorMsg:" + errMsg);

    }

    @Override
    public void setAllSearchData(final List<RecordInfo> showInfos) {

        // Appends each record to the search pool as a ReportInfo under searchLock. The pool is
        // emptied only by initData.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[97] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(showInfos, this, 34383).isSupported) {
            return;
        }

        synchronized (searchLock) {
            for (RecordInfo info : showInfos) {
                allUserList.add(toReportInfo(info));
            }
        }
        LogUtil.d(TAG, "setAllSearchData -> mAllUserList:" + allUserList.size());
    }

    @Override
    public void setAllSearchError(String errCode, String errMsg) {

        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[97] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{errCode, errMsg}, this, 34384).isSupported) {
            return;
        }

        LogUtil.e(TAG, "setAllSearchError -> errorCode:" + errCode + "; errorMsg:" + errMsg);
    }

    @Override
    public void sendErrorMessage(String msg) {
        // Failure path shared by all requests: clears every loading flag, stops the refresh
        // indicator on all four lists and shows msg as a short toast.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[95] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(msg, this, 34362).isSupported) {
            return;
        }
        friendLoading = followingLoading = contractLoading = false;
        searchListView.completeRefreshed();
        friendListView.completeRefreshed();
        followListView.completeRefreshed();
        recentListView.completeRefreshed();
        ToastUtils.showShort(msg);
    }


    public List<SelectFriendInfo> toContractSelectList(List<MailTargetInfo> list) {
        // Maps recent-contact targets: to_uid to uid, nick_name, head_uptime, level and mapAuth to
        // authInfo. Null or empty input gives an empty list.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[96] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(list, this, 34370);
            if (result.isSupported) {
                return (List) result.result;
            }
        }

        List<SelectFriendInfo> selectList = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return selectList;
        }

        SelectFriendInfo selectInfo;
        for (MailTargetInfo record : list) {
            selectInfo = new SelectFriendInfo();
            selectInfo.uid = record.to_uid;
            selectInfo.nickName = record.nick_name;
            selectInfo.headUptime = record.head_uptime;
            selectInfo.level = (record.level);
            selectInfo.authInfo = (record.mapAuth);

            selectList.add(selectInfo);
        }
        return selectList;
    }

    @Override
    public void onFriendList(final List<FriendRecord> list, final boolean append, final int mOffset) {
        // Same flow as onFollowingList for the friends tab: unlock, clear or mark the end on an
        // empty page, create the adapter on the first rows, then append or replace.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[93] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{list, append, mOffset}, this, 34351).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches15 = SwordSwitches.switches15;
                if (switches15 != null && (switches15[85] >> 1 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 34282).isSupported) {
                    return;
                }

                friendListView.setLoadingLock(false);
                if (list == null || list.isEmpty()) {
                    if (!append) {
                        if (friendAdapter != null) {
                            friendAdapter.replaceItems(new ArrayList<SelectFriendInfo>());
                        }
                    } else {
                        friendListView.setLoadingLock(true, getString(R.string.refresh_compeleted));
                    }
                } else {

                    List<SelectFriendInfo> selectList = toFriendSelectList(list);

                    if (selectList.size() > 0) {
                        if (friendAdapter == null) {
                            friendAdapter = new SelectFriendAdapter(getActivity(), selectList);
                            friendListView.setAdapter(friendAdapter);
                        } else {
                            if (append) {
                                friendAdapter.appendItems(selectList);
                            } else {
                                friendAdapter.replaceItems(selectList);
                            }
                        }
                    }

                }
                friendListView.completeRefreshed();
            }
        });
        // Cleared right after posting, before the rows appear.
        friendLoading = false;
    }

    @Override
    public void onContractList(final ArrayList<MailTargetInfo> mailTargets, final boolean append) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[94] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{mailTargets, append}, this, 34355).isSupported) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches15 = SwordSwitches.switches15;
                if (switches15 != null && (switches15[86] >> 4 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 34293).isSupported) {
                    return;
                }
                LogUtil.d(TAG, "getContractList : " + append);

                recentListView.setLoadingLock(false);
                if (mailTargets == null || mailTargets.isEmpty()) {
                    if (!append) {
                        LogUtil.d(TAG, "getContractList -> run : response list is null or empty");
                        if (contractAdapter != null) {
                            contractAdapter.replaceItems(new ArrayList<SelectFriendInfo>());
                            // Reset only when an adapter exists, so an empty first load leaves
                            // contractCount unchanged.
                            contractCount = 0;
                        }
                    } else {
                        recentListView.setLoadingLock(true, getString(R.string.refresh_compeleted));
                    }
                } else {

                    List<SelectFriendInfo> selectList = toContractSelectList(mailTargets);
                    // Holds this batch's size, not a running total: a first page of 20 followed by
                    // an appended page of 5 leaves contractCount at 5.
                    contractCount = selectList.size();
                    if (selectList.size() > 0) {
                        if (contractAdapter == null) {
                            contractAdapter = new SelectFriendAdapter(getActivity(), selectList);
                            recentListView.setAdapter(contractAdapter);
                        } else {
                            if (append) {
                                contractAdapter.appendItems(selectList);
                            } else {
                                contractAdapter.replaceItems(selectList);
                            }
                        }
                    }
                }
                recentListView.completeRefreshed();
            }
        });
        // Cleared right after posting, before the rows appear.
        contractLoading = false;
    }

    @Override
    public void setSearchData(List<RecordInfo> showInfos, long offset) {

    }

    /**
     * Pager over the three fixed tab views. Pages are attached and detached but never created
     * anew.
     */
    public class FriendPagerAdapter extends PagerAdapter {

        public List<View> views;
        public List<String> titles;

        public FriendPagerAdapter(List<View> views, List<String> titles) {
            this.views = views;
            this.titles = titles;
        }

        @Override
        public int getCount() {

            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[86] >> 7 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 34296);
                if (result.isSupported) {
                    return (Integer) result.result;
                }
            }

            return views.size();
        }

        /**
         * instantiateItem returns the view itself as the page key, so an identity comparison is
         * enough.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Detaches the page view but keeps it in views for later reuse.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[87] >> 4 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{container, position, object}, this, 34301).isSupported) {
                return;
            }

            container.removeView(views.get(position));
        }

        /**
         * Adds the view only when it has no parent, since adding a view that already has a parent
         * throws IllegalStateException. The view is returned as the page key.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[88] >> 0 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{container, position}, this, 34305);
                if (result.isSupported) {
                    return result.result;
                }
            }

            View view = views.get(position);
            if (view.getParent() == null) {
                container.addView(view);
            }
            return view;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {

            byte[] switches15 = SwordSwitches.switches15;
            SwordProxyResult result;
            if (switches15 != null && (switches15[88] >> 4 & 1) > 0
                    && (result = SwordProxy.proxyOneArg(position, this, 34309)).isSupported) {
                return (CharSequence) result.result;
            }

            return titles.get(position);
        }
    }

}
