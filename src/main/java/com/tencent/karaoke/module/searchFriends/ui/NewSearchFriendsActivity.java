/*
 * Searches a user list by filtering, on the device, a full list that a presenter delivers through
 * setAllSearchData. Typing drives afterTextChanged, which matches names or group ids and hands the
 * results to the shared user list view. A keyword typed before that list exists is kept in
 * pendingSearch, and onSearchLoaded replays it. When nothing matches and the keyword is all
 * digits, Enter asks the presenter for that uid; setSearchData then opens the profile if exactly
 * one user comes back. Past keywords are kept per account in preferences and shown while the box
 * is blank. Most methods start with a guard that tests one bit of SwordSwitches.switches16 and
 * returns early, or returns the proxied result, when SwordProxy reports the call as supported.
 */
package com.tencent.karaoke.module.searchFriends.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.karaoke.module.minibar.MiniBarMarker;
import com.tencent.karaoke.module.search.business.CommonFollowReceiver;
import com.tencent.karaoke.module.search.report.SearchExposureHelper;
import com.tencent.karaoke.module.search.ui.CommonSearchActivity;
import com.tencent.karaoke.module.search.ui.SearchHistoryAdapter;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.searchservice_interface.model.EnterSearchData;
import com.tencent.wesing.userlistviewcompoenent_interface.IUserListView;
import com.lordaren.base.util.ThrottleUtil;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.account.AccountFacade;
import component.ComponentProvider;
import eventbus.dispatch.EventBusFacade;
import org.greenrobot.eventbus.Subscribe;
import app.monitor.api.FromPageManager;
import app.sword.RecordInfo;
import app.cylevex.CyleVexPresenter;
import app.search2.AllSearchView;
import app.search2.SearchView;
import router.Router;
import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;
import search.convert.SearchUserInfoConverter;
import service.ServiceLocator;
import dialog.ReportInfo;
import app.item.ItemClickListener;
import app.item.UserListViewHolder;
import event.FollowStateEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own text watcher, editor-action listener, click listener, item listener,
 * history listener and presenter callback target, so the fields below are the shared state that
 * all of these callbacks read and write.
 */
@MiniBarMarker
@Route(path = "/searchpage/searchfriends")
public class NewSearchFriendsActivity
        extends CommonSearchActivity
        implements TextWatcher,
        TextView.OnEditorActionListener,
        View.OnClickListener,
        SearchView,
        AllSearchView,
        ItemClickListener,
        SearchHistoryAdapter.HistoryListener {

    /**
     * Bundle key whose int value, read in onCreate, picks between the two entrance types below; a
     * missing key means the normal entrance.
     */
    public static final String ENTRANCE_TYPE = "entrance_type";
    /**
     * 正常进入
     */
    public static final int ENTRANCE_TYPE_NORMAL = 1;
    /**
     * 邀请好友进入
     */
    public static final int ENTRANCE_TYPE_INVITE = 2;
    /**
     * Log tag; the anonymous follow receiver reads it through getTag().
     */
    public static String logTag = "NewSearchFriendsActivity";
    public View noResultView; // 没有结果view
    public EditText editText;
    public UserListViewHolder friendsController;
    /**
     * Filled by the generated injector from the "extra_bundle" Parcelable; onCreate replaces a
     * null value with the intent's plain extras before reading the entrance type.
     */
    @Autowired(name = "extra_bundle")
    public Bundle bundle;
    /**
     * Obtained from friendsController in initView; every search result is drawn through it, and
     * the follow receiver skips refiltering while it is still null.
     */
    public IUserListView userListView;
    /**
     * Set once in onCreate. It decides whether the more-results row and dividers exist, which list
     * mode loadUsers gets (2 for normal, 4 otherwise) and whether onResume sets the current page.
     */
    public int entranceType = ENTRANCE_TYPE_NORMAL;
    // 搜索结果
    public List<ReportInfo> searchResultList = new ArrayList<>();
    //all search 的所有数据
    public List<ReportInfo> allSearchData = null;
    public View networkErrorView;
    public View dividerLine;
    // 清除按钮
    public ImageView mImageViewSearch;

    // 进度条
    public ProgressBar mProgressBar;
    // 标题栏
    public View mSearchTitle;
    public RecyclerView historyList;
    public SearchHistoryAdapter historyAdapter;
    // 全结果显示按钮
    public TextView moreResultBtn;

    // 0 隐藏关闭按钮 1 显示关闭按钮
    public int voiceCloseState = 0;
    public View mSearchResultLayout;
    /**
     * Saved search keywords, oldest first and newest last; addHistory keeps at most 20, and
     * saveHistory stores the list as one joined string.
     */
    public ArrayList<String> historyKeys = new ArrayList<>();
    /**
     * Passed to loadUsers; each filtered search overwrites the initial 4 with 1 when it came from
     * a history tap and 0 otherwise.
     */
    public int searchType = 4;
    /**
     * Set by clickHistoryText just before the text changes, then consumed and cleared by the next
     * non-blank afterTextChanged.
     */
    public boolean fromHistoryClick = false;
    /**
     * True while a non-blank keyword waits for the full list to arrive; onSearchLoaded replays it,
     * and a blank box clears it.
     */
    public boolean pendingSearch = false;
    /**
     * Handles the local follow and unfollow broadcasts registered in registerListeners. Nothing
     * happens when isCurrentContextSafe fails or the full list is still null. Otherwise the list
     * goes to updateFollowState with the uid extra (0 when absent), and when that returns true the
     * current text is filtered again, provided the user list view exists.
     */
    public BroadcastReceiver followReceiver = new CommonFollowReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && ((switches16[83] >> 5) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{context, intent}, this, 36670).isSupported) {
                return;
            }
            if (isCurrentContextSafe()) {
                List<ReportInfo> result = getSearchResults(NewSearchFriendsActivity.this);
                if (result == null) {
                    return;
                }
                long uid = intent.getLongExtra("Follow_action_uid", 0);
                LogUtil.d(getTag(), "follow " + intent.getAction() + " " + uid);
                if (updateFollowState(result, intent.getAction(), uid)) {
                    if (getUserListView(NewSearchFriendsActivity.this) != null) {
                        afterTextChanged(getEditTextString());
                    }
                }
            }
        }
    };

    /**
     * Static accessors that let the anonymous receiver and scroll listeners reach activity state;
     * getSearchResults returns the raw full list, which stays null until loaded.
     */
    public static List getSearchResults(NewSearchFriendsActivity activity) {
        NewSearchFriendsActivity activityCompat = activity;
        return activityCompat.allSearchData;
    }

    public static String getTag() {
        return logTag;
    }

    public static IUserListView getUserListView(NewSearchFriendsActivity activity) {
        NewSearchFriendsActivity activityCompat = activity;
        return activityCompat.userListView;
    }

    /**
     * Both scroll helpers only hide the soft keyboard; they differ in which list's listener calls
     * them.
     */
    public static void hideKeyboardOnHistoryScroll(NewSearchFriendsActivity activity) {
        NewSearchFriendsActivity activityCompat = activity;
        activityCompat.hideKeyBoard();
    }

    public static void hideKeyboardOnResultScroll(NewSearchFriendsActivity activity) {
        NewSearchFriendsActivity activityCompat = activity;
        activityCompat.hideKeyBoard();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[92] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 36741).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        // initView inflates the result list through this controller, so the controller must exist
        // before initView runs.
        friendsController = ComponentProvider.INSTANCE.getActivityComponent(this, UserListViewHolder.class);

        getNavigateBar().setVisible(false);
        setContentView(R.layout.search_friend_acitivity_new);

        // When routing injected nothing, the intent's whole extras bundle is used instead; the
        // entrance type then falls back to normal if the key is missing.
        if (this.bundle == null && getIntent() != null) {
            this.bundle = getIntent().getExtras();
        }
        if (this.bundle != null) {
            entranceType = this.bundle.getInt(ENTRANCE_TYPE, ENTRANCE_TYPE_NORMAL);
        }

        // Order matters. Views must exist before initData shows the history list, and
        // registerListeners comes last so follow callbacks find the views already bound.
        initView();
        initData();
        registerListeners();
    }

    @Override
    public void onDestroy() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[93] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36750).isSupported) {
            return;
        }
        super.onDestroy();
        // Detaching the watcher stops later text changes from rerunning the filter after destroy;
        // the event bus and the follow broadcast receiver are released too.
        if (editText != null) {
            editText.removeTextChangedListener(this);
        }

        EventBusFacade.unregister(this);
        unregisterListeners();
    }

    @Override
    public EditText getEditText() {
        return this.editText;
    }

    public final void initView() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[94] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36757).isSupported) {
            return;
        }
        editText = (EditText) findViewById(R.id.search_edittext);
        editText.setHint(R.string.search_followed_user);
        mImageViewSearch = (ImageView) findViewById(R.id.search_close_btn);
        mImageViewSearch.setOnClickListener(this);
        // With this activity as the watcher, every setText runs afterTextChanged, including
        // setEditText from history taps and the close button.
        editText.addTextChangedListener(this);
        editText.setOnEditorActionListener(this);
        moreResultBtn = (TextView) findViewById(R.id.search_more_key);
        findViewById(R.id.search_cancel_back).setOnClickListener(this);

        historyList = (RecyclerView) findViewById(R.id.history_list);
        historyList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        historyAdapter = new SearchHistoryAdapter(this);
        historyList.setAdapter(historyAdapter);

        // The user list is inflated into its stub and lockWithoutTips is called on it at once. The
        // header is inflated with the list as parent but not attached, then added through
        // addHeaderView.
        friendsController.inflateStub((ViewStub) findViewById(R.id.search_friends_list_view));
        userListView = friendsController.getUserListView();
        userListView.lockWithoutTips();
        View firstView = getLayoutInflater().inflate(R.layout.global_search_user_layout_header, userListView, false);

        userListView.addHeaderView(firstView);
        userListView.setOnItemClickListener(this);

        mSearchResultLayout = findViewById(R.id.search_result_layout);
        View topDivider = findViewById(R.id.top_divider);
        View bottomDivider = findViewById(R.id.bottom_divider);
        View moreView = findViewById(R.id.search_more_layout);
        // The invite entrance hides the more-results row and both dividers and never gets a click
        // listener on that row, so the general-search jump in onClick is reachable only from the
        // normal entrance.
        if (entranceType == ENTRANCE_TYPE_INVITE) {
            moreView.setVisibility(View.GONE);
            topDivider.setVisibility(View.GONE);
            bottomDivider.setVisibility(View.GONE);
        } else {
            moreView.setOnClickListener(this);
            topDivider.setVisibility(View.VISIBLE);
            bottomDivider.setVisibility(View.VISIBLE);
        }

        // Any scroll state other than idle, such as a drag or a fling, hides the keyboard; the
        // result-list listener below does the same.
        historyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && ((switches16[81] >> 6) & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{recyclerView, newState}, this, 36655).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    hideKeyboardOnHistoryScroll(NewSearchFriendsActivity.this);
                }
            }
        });

        userListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                byte[] switches16 = SwordSwitches.switches16;
                if (switches16 != null && ((switches16[82] >> 4) & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{recyclerView, newState}, this, 36661).isSupported) {
                    return;
                }
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    hideKeyboardOnResultScroll(NewSearchFriendsActivity.this);
                }
            }
        });
        //结果页面
        //无结果
        noResultView = findViewById(R.id.no_result_layout);
        //网络错误
        networkErrorView = findViewById(R.id.network_error_layout);
        //title下边的divider
        dividerLine = findViewById(R.id.dividerLineView);
        mSearchTitle = findViewById(R.id.search_title);
        // Starts in history mode with the title bar raised; afterTextChanged flips this when a
        // keyword is typed.
        setDividerVisible(true);

        //init 进度条
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // Tinting the spinner is best effort: any exception is printed and swallowed, so onCreate
        // still goes on to initData.
        if (mProgressBar != null) {
            try {
                Drawable progressDrawable = mProgressBar.getIndeterminateDrawable();
                progressDrawable.setColorFilter(GlobalRuntime.getResources().getColor(R.color.color_ff2337), PorterDuff.Mode.SRC_IN);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[100] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36801).isSupported) {
            return;
        }
        super.onResume();
        // Only the normal entrance marks page 3399 as current; invites leave whatever value was
        // set before.
        if (entranceType == ENTRANCE_TYPE_NORMAL) {
            FromPageManager.INSTANCE.setCurrentPage(3399);
        }
    }

    public final void initData() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[96] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36774).isSupported) {
            return;
        }
        // History is read from preferences and shown before showRelation is requested from the
        // presenter, with this activity as the first argument.
        initHistory();
        ServiceLocator.getInstance().getService(CyleVexPresenter.class).showRelation(this, 0);
    }

    // 注册响应监听
    public final void registerListeners() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[99] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36796).isSupported) {
            return;
        }
        // EventBus delivers to onFollowEvent, and the local filter covers the add and remove
        // follow actions handled by followReceiver; onDestroy undoes both.
        EventBusFacade.register(this);
        //关注状态
        IntentFilter filter = new IntentFilter();
        filter.addAction("Follow_action_add_follow");
        filter.addAction("Follow_action_remove_follow");
        KaraokeProvider.getLocalBroadcastManager().registerReceiver(followReceiver, filter);
    }

    public final void unregisterListeners() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[99] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36798).isSupported) {
            return;
        }
        KaraokeProvider.getLocalBroadcastManager().unregisterReceiver(followReceiver);
    }

    /**
     * setText runs afterTextChanged synchronously, so the search for this text has already run
     * when the caret moves; the caret goes to the end when the text is spannable.
     */
    public void setEditText(String text) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[104] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(text, this, 36839).isSupported) {
            return;
        }
        editText.setText(text);
        Editable etext = editText.getText();
        if (etext instanceof Spannable) {
            Selection.setSelection(etext, etext.length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs from the watcher, and also directly from the follow handlers and onSearchLoaded to
     * filter the current box text again.
     */
    @Override
    public void afterTextChanged(Editable s) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[101] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(s, this, 36811).isSupported) {
            return;
        }
        String input = s.toString();
        // Text made only of spaces counts as blank: it returns to history mode, hides the close
        // button and drops any pending search.
        if (!TextUtils.isEmpty(input) && !"".equals(input.trim())) {
            if (entranceType != ENTRANCE_TYPE_INVITE) {
                setDividerVisible(false);
                // The untrimmed input is put into the HTML snippet, so the more-results label
                // echoes exactly what was typed, in colour.
                moreResultBtn.setText(Html.fromHtml(this.getString(R.string.search_more_user, "<font color='#ff2337'>" + input + "</font>")));
            }
            //显示关闭按钮
            switchVoiceAndClose(1);
            mSearchResultLayout.setVisibility(View.VISIBLE);
            historyList.setVisibility(View.GONE);
        } else {
            //隐藏关闭按钮
            setDividerVisible(true);
            switchVoiceAndClose(0);
            mSearchResultLayout.setVisibility(View.GONE);
            refreshHistoryList();
            pendingSearch = false;
            return;
        }

        String text = input.trim();
        LogUtil.d(logTag, "after text changed " + text);

        // A null full list means it has not arrived yet, unlike an empty one. The keyword is
        // parked in pendingSearch and the spinner shows until onSearchLoaded replays it.
        if (allSearchData == null) {
            pendingSearch = true;
            showProgressBar();
            return;
        } else {
            pendingSearch = false;
        }
        //start search
        text = text.toLowerCase();
        List<ReportInfo> searchResult = new ArrayList<>();
        for (ReportInfo reportInfo : allSearchData) {
            String name = reportInfo.reportContent;
            String groupKey = "" + reportInfo.groupId;
            if ((!TextUtils.isEmpty(name) && name.toLowerCase().contains(text)) ||
                    (!TextUtils.isEmpty(groupKey) && groupKey.contains(text))) {
                searchResult.add(reportInfo);
            }
        }

        // A history tap marks only this one search as type 1; the flag is cleared, so the next
        // typed change reports type 0.
        if (fromHistoryClick) {
            fromHistoryClick = false;
            searchType = 1;
        } else {
            searchType = 0;
        }
        showSearchResults(searchResult, text);
    }

    /**
     * Stores the list synchronously, so onEditorAction sees the new size at once, and posts the
     * redraw to the UI thread; a null list becomes empty.
     */
    public final void showSearchResults(List<ReportInfo> list, String keyWord) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[103] >> 7) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{list, keyWord}, this, 36832).isSupported) {
            return;
        }
        searchResultList = list == null ? new ArrayList<>() : list;
        runOnUiThread(() -> updateSearchResultView(keyWord));
    }

    private void updateSearchResultView(String keyWord) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[110] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(keyWord, this, 36883).isSupported) {
            return;
        }
        // The third argument is 2 for the normal entrance and 4 otherwise, and each load gets a
        // fresh SearchExposureHelper.
        userListView.loadUsers(this, searchResultList, entranceType == ENTRANCE_TYPE_NORMAL ? 2 : 4, keyWord, keyWord,
                searchType, -1, -1, -1, new SearchExposureHelper<>(this));
        // An empty result switches to the no-result view (state 3); otherwise the list is shown
        // (state 1).
        if (searchResultList.size() == 0) {
            switchState(3);
        } else {
            switchState(1);
        }
    }

    public void showProgressBar() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[108] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36872).isSupported) {
            return;
        }
        // Returns early if the bar is already visible. Only onSearchLoaded or a failed load hides
        // it, so the bar stays until the full list arrives or fails to load.
        if (mProgressBar != null) {
            if (mProgressBar.getVisibility() == View.VISIBLE) {
                return;
            }
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgressBar() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[109] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36873).isSupported) {
            return;
        }
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    public final void initHistory() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[97] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36778).isSupported) {
            return;
        }
        loadHistory();
        refreshHistoryList();
    }

    /**
     * Returns the live Editable of the box rather than a string; callers use toString to read the
     * current keyword.
     */
    public Editable getEditTextString() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[102] >> 7) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 36824);
            if (swordProxyResult.isSupported) {
                return (Editable) swordProxyResult.result;
            }
        }
        Editable text = editText.getText();
        return text;
    }

    // 高亮名字中的关键字
    public synchronized SpannableString getNameWithKeyWord(String name, String keyWord) {
        // Colours only the first case-insensitive occurrence of keyWord in name. For example, name
        // "Alice" with keyWord "LI" gives index 1, so characters 1 to 3, "li", are coloured. A
        // null name becomes empty, and a null or empty keyWord returns the name unstyled.
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[102] >> 4) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{name, keyWord}, this, 36821);
            if (swordProxyResult.isSupported) {
                return (SpannableString) swordProxyResult.result;
            }
        }
        if (name == null) {
            name = "";
        }
        SpannableString spannableString = new SpannableString(name);
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(keyWord)) {
            int index = name.toLowerCase().indexOf(keyWord.toLowerCase());
            if (index >= 0) {
                int color = GlobalRuntime.getResources().getColor(R.color.color_base);
                spannableString.setSpan(new ForegroundColorSpan(color), index, keyWord.length() + index,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        }
        return spannableString;
    }

    /**
     * Only the title bar's elevation follows the argument (the shared constant or 0). The divider
     * line is set GONE in both cases, and the outline is set to the view bounds.
     */
    public void setDividerVisible(boolean isVisible) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[96] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(Boolean.valueOf(isVisible), this, 36769).isSupported) {
            return;
        }
        mSearchTitle.setElevation(isVisible ? RalroZaConstants.titleBarElevation : 0);
        mSearchTitle.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        dividerLine.setVisibility(View.GONE);
    }

    /**
     * Empties memory first, then stores the empty string and hides the history list.
     */
    public final void clearHistory() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[98] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36790).isSupported) {
            return;
        }
        historyKeys.clear();
        saveHistory();
        refreshHistoryList();
    }

    /**
     * Joins keywords with "#&#&#" and no trailing separator, so ["a","b"] becomes "a#&#&#b" and an
     * empty list becomes "". The string is stored under "user_config_" plus the current uid,
     * giving each account its own history, and apply writes it asynchronously.
     */
    public final void saveHistory() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[97] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36784).isSupported) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        int size = historyKeys.size();
        for (int i = 0; i < size; i++) {
            builder.append(historyKeys.get(i)).append(i == size - 1 ? "" : "#&#&#");
        }
        PrefsUtil.openPrefs("user_config_" + AccountFacade.INSTANCE.getCurrentUid(), Context.MODE_PRIVATE)
                .edit().putString("followed_user_search_histroy", builder.toString()).apply();
    }

    @Override
    public void clickClearHistory() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[106] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36855).isSupported) {
            return;
        }
        clearHistory();
    }

    /**
     * The flag is set before setEditText because setText runs afterTextChanged at once and that
     * call consumes it. The search action is then fired through onEditorAction, which may start a
     * uid lookup when the filter found nothing.
     */
    @Override
    public void clickHistoryText(String text, int vid) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[107] >> 1) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{text, Integer.valueOf(vid)}, this, 36858).isSupported) {
            return;
        }
        LogUtil.d(logTag, "clickHistoryText" + text);
        this.fromHistoryClick = true;
        setEditText(text);
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        hideKeyBoard();
    }

    @Override
    public void clickRemoveHistory(String tag, int vid) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[106] >> 7) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{tag, Integer.valueOf(vid)}, this, 36856).isSupported) {
            return;
        }
        removeHistory(tag);
    }

    /**
     * Unknown keywords are ignored; otherwise the first equal entry is removed, then the list is
     * saved and redrawn.
     */
    public final void removeHistory(String text) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[98] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(text, this, 36787).isSupported) {
            return;
        }
        LogUtil.d(logTag, "removeHistory() called with: text = [" + text + "]");

        if (!historyKeys.contains(text)) {
            return;
        }
        historyKeys.remove(text);

        saveHistory();
        refreshHistoryList();
    }

    /**
     * Appends to historyKeys without clearing it, so it relies on being called once at startup. A
     * missing or empty value leaves history empty, and split drops trailing empty pieces.
     */
    public final void loadHistory() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[97] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36780).isSupported) {
            return;
        }
        String his = PrefsUtil.openPrefs("user_config_" + AccountFacade.INSTANCE.getCurrentUid(), Context.MODE_PRIVATE)
                .getString("followed_user_search_histroy", null);

        if (TextUtils.isEmpty(his) || TextUtils.isEmpty(his)) {
            return;
        }

        historyKeys.addAll(Arrays.asList(his.split("#&#&#")));

    }

    /**
     * Moves a repeated keyword to the end and trims from the front so at most 20 remain. For
     * example, with 20 stored and a new keyword, the oldest is removed (19) and the new one added
     * (20). The history view is not redrawn here; it updates when the box next goes blank.
     */
    public final void addHistory(String text) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[99] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(text, this, 36793).isSupported) {
            return;
        }
        LogUtil.d(logTag, "addHistory() called with: key = [" + text + "]");

        if (historyKeys.contains(text)) {
            historyKeys.remove(text);
        }

        while (historyKeys.size() >= 20) {
            historyKeys.remove(0);
        }

        historyKeys.add(text);

        saveHistory();
    }

    /**
     * An empty history hides the list instead of showing an empty adapter.
     */
    public final void refreshHistoryList() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[100] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36808).isSupported) {
            return;
        }
        if (historyKeys.size() <= 0) {
            historyList.setVisibility(View.GONE);
            return;
        }
        historyList.setVisibility(View.VISIBLE);
        historyAdapter.setHistory(historyKeys);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[103] >> 1) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{v, Integer.valueOf(actionId), keyEvent}, this, 36826);
            if (swordProxyResult.isSupported) {
                return ((Boolean) swordProxyResult.result).booleanValue();
            }
        }

        // Handles the send or search action or a hardware Enter. Any other editor action returns false.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH
                || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // For a hardware key only the down event acts; the up event is consumed with true, so
            // one press runs the lookup once. Soft-keyboard actions pass a null event and go
            // straight through.
            if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }

            LogUtil.d(logTag, "press enter");
            String keyWord = getEditTextString().toString();
            // A blank box only shows a hint toast and reports the action as unhandled.
            if ("".equals(keyWord.trim())) {
                ToastUtils.showShortRes(R.string.input_key);
                return false;
            }
            hideKeyBoard();
            // If local filtering already produced results, nothing more happens; the uid lookup
            // below is only a fallback for an empty result.
            if (searchResultList.size() >= 1) {
                LogUtil.d(logTag, "list size not 0 or text is null");
                return false;
            }

            // An all-digit keyword is treated as a uid. Digits that overflow a long, such as
            // twenty nines, throw during parsing and show the no-result view instead.
            // setSearchData uses an answer only while the box still holds the same number.
            if (keyWord.trim().matches("[0-9]+")) {
                //搜索uid
                long uid;
                try {
                    uid = Long.parseLong(keyWord.trim());
                } catch (NumberFormatException e) {
                    showNoResultState();
                    return true;
                }
                LogUtil.d(logTag, "only number");

                ServiceLocator.getInstance().getService(CyleVexPresenter.class).showSearchResult(this, uid);
            } else if (null != allSearchData) {
                // A non-numeric keyword with the full list loaded shows no result after 200 ms,
                // through a Handler bound to the calling thread's looper. While the list is still
                // loading, nothing is shown here and the pending search takes over.
                new Handler().postDelayed(() -> showNoResultState(), 200);
            }
            return true;
        }
        return false;
    }

    private void showNoResultState() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[110] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36885).isSupported) {
            return;
        }
        switchState(3);
    }

    @Override
    public void onClick(View v) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[104] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(v, this, 36836).isSupported) {
            return;
        }
        int id = v.getId();
        if (id == R.id.search_cancel_back) {
            // 点击退出搜索
            LogUtil.d(logTag, "finish search");
            onBackPressed();
        } else if (id == R.id.search_more_layout) {
            // Opens the general search page with the current text, requestType 7 and the
            // user-search hint, all nested under "extra_bundle", the same key this activity's
            // injector reads. The same text, which may be null, then goes to the presenter's
            // showMessage.
            Bundle bundle = new Bundle();
            Editable editTextString = getEditTextString();
            String key = editTextString == null ? null : editTextString.toString();
            bundle.putString("SEARCH_TEXT", key);
            EnterSearchData data = new EnterSearchData();
            data.requestType = 7;

            bundle.putParcelable("SearchEnteringData", data);
            bundle.putString("SEARCH_HINT", GlobalRuntime.getResources().getString(R.string.search_user));

            Router.getInstance().build("/searchpage/search").withBundle("extra_bundle", bundle).navigation(this);

            ServiceLocator.getInstance().getService(CyleVexPresenter.class).showMessage(key);
        } else if (id == R.id.search_close_btn) {
            // Clearing the text runs the blank path of afterTextChanged, which restores history
            // and hides the close button.
            setEditText("");
        }
    }

    /**
     * Runs on the main thread and is ignored while the full list is null or the event has no
     * stream. The first entry with the same reportId takes the new reportType; if none matches and
     * the type is 2, the user goes in at the front. In both cases the current text is filtered
     * again so the shown results reflect the change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onFollowEvent(FollowStateEvent event) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[108] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(event, this, 36869).isSupported) {
            return;
        }
        if (allSearchData != null && event != null && event.getStream() != null) {
            ReportInfo changed = event.getStream();
            boolean found = false;
            for (ReportInfo reportInfo : allSearchData) {
                if (reportInfo != null && reportInfo.reportId == changed.reportId) {
                    reportInfo.reportType = changed.reportType;
                    found = true;
                    break;
                }
            }
            // 新关注的用户加到最前面
            if (!found && changed.reportType == 2) {
                allSearchData.add(0, changed);
            }
            afterTextChanged(getEditTextString());
        }
    }

    /**
     * Picks the view by load state: before the full list exists the error shows as a network error
     * (state 2), afterwards as no result (state 3).
     */
    @Override
    public void sendErrorMessage(String message) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[105] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(message, this, 36847).isSupported) {
            return;
        }
        Runnable runnable;
        if (allSearchData == null) {
            runnable = () -> showNetworkErrorState();
        } else {
            runnable = () -> showNoResultAfterSearch();
        }
        runOnUiThread(runnable);
    }

    private void showNetworkErrorState() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[109] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36879).isSupported) {
            return;
        }
        switchState(2);
    }

    private void showNoResultAfterSearch() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[109] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36878).isSupported) {
            return;
        }
        switchState(3);
    }

    /**
     * Converted records are appended to the existing list, so repeated deliveries accumulate. The
     * first call creates a CopyOnWriteArrayList, whose add(0, ...) in onFollowEvent copies the
     * backing array. Even an empty delivery leaves a non-null empty list, so later searches show
     * no result instead of the spinner.
     */
    @Override
    public void setAllSearchData(List<RecordInfo> tmpResult) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[106] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(tmpResult, this, 36850).isSupported) {
            return;
        }
        List<ReportInfo> loaded = allSearchData;
        if (loaded == null) {
            loaded = new CopyOnWriteArrayList<>();
        }
        for (RecordInfo recordInfo : tmpResult) {
            loaded.add(SearchUserInfoConverter.INSTANCE.toUiInfo(recordInfo));
        }
        allSearchData = loaded;
        // allSearchData is non-null here, so hasData is true exactly when at least one record has
        // been loaded.
        boolean hasData = (allSearchData != null && allSearchData.size() != 0);
        ServiceLocator.getInstance().getService(CyleVexPresenter.class).setLoading(hasData);

        // Hiding the spinner and replaying the pending search are posted to the UI thread.
        runOnUiThread(() -> onSearchLoaded());
    }

    /**
     * The flag is cleared before afterTextChanged so the replay runs once.
     */
    private void onSearchLoaded() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[109] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36876).isSupported) {
            return;
        }
        hideProgressBar();
        if (pendingSearch) {
            pendingSearch = false;
            afterTextChanged(getEditTextString());
        }
    }

    /**
     * pendingSearch is left set, so a later successful delivery still replays the keyword typed
     * during loading.
     */
    @Override
    public void setAllSearchError(String desc, String wording) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[106] >> 3) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{desc, wording}, this, 36852).isSupported) {
            return;
        }
        LogUtil.d(logTag, "setAllSearchError");
        runOnUiThread(() -> showNetworkErrorAfterFailure());
    }

    /**
     * Drops answers for a number no longer in the box: the trimmed text must equal the decimal
     * form of qq. For example, " 10001 " matches qq 10001, but "010001" does not, because
     * Long.toString gives "10001". Exactly one record shows that user and opens their page by its
     * key; zero or several records show the no-result view.
     */
    @Override
    public void setSearchData(List<RecordInfo> recordInfoList, long qq) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[105] >> 0) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{recordInfoList, Long.valueOf(qq)}, this, 36841).isSupported) {
            return;
        }
        String edit = getEditTextString().toString();
        if (!edit.trim().equals(Long.toString(qq))) {
            LogUtil.d(logTag, "no use result qq " + qq + " text " + edit);
            return;
        }
        if (recordInfoList.size() == 1) {
            List<ReportInfo> list = new ArrayList<>();
            for (RecordInfo data : recordInfoList) {
                ReportInfo reportInfo = SearchUserInfoConverter.INSTANCE.toUiInfo(data);
                list.add(reportInfo);
            }
            // showSearchResults sets searchResultList, so a further Enter returns early instead of
            // looking the uid up again; the null keyword goes to loadUsers for both keyword
            // arguments.
            showSearchResults(list, null);
            final long uid = recordInfoList.get(0).key;
            jumpUserPage(uid);
        } else {
            runOnUiThread(() -> showNoResultForSearchData());
        }
    }

    private void showNoResultForSearchData() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[110] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36881).isSupported) {
            return;
        }
        switchState(3);
    }

    @Override
    public void setSearchError(String desc, String wording) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[105] >> 4) & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{desc, wording}, this, 36845).isSupported) {
            return;
        }
        runOnUiThread(() -> {
            showNoResultForSearchError();
        });
    }

    private void showNoResultForSearchError() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[109] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36880).isSupported) {
            return;
        }
        switchState(3);
    }

    // 加载全部数据失败时，显示网络错误
    private void showNetworkErrorAfterFailure() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[109] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36875).isSupported) {
            return;
        }
        hideProgressBar();
        switchState(2);
    }

    /**
     * Throttled taps are dropped silently; otherwise page 3399 is reported and the user page opens
     * with the uid under "uid".
     */
    public void jumpUserPage(long uid) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[103] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(Long.valueOf(uid), this, 36830).isSupported) {
            return;
        }
        if (ThrottleUtil.isThrottled()) return;
        KaraokeProvider.getReporter().pageReporter.report(3399);

        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        Modular.getPageRoute().openPage(this, PageRoute.User, bundle);
    }

    /**
     * This helper and the other show and hide helpers before switchState do nothing when their
     * view is null.
     */
    public void showSearchView() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[108] >> 1) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36866).isSupported) {
            return;
        }
        if (userListView != null) {
            userListView.setVisibility(View.VISIBLE);
        }
    }

    public void hideSearchView() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[108] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36868).isSupported) {
            return;
        }
        if (userListView != null) {
            userListView.setVisibility(View.GONE);
        }
    }

    public void showNetworkErrorView() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[107] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36864).isSupported) {
            return;
        }
        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.VISIBLE);
        }
    }

    public void hideNetworkErrorView() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[108] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36865).isSupported) {
            return;
        }
        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.GONE);
        }
    }

    public void showNoResultView() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[107] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36861).isSupported) {
            return;
        }
        if (noResultView != null) {
            noResultView.setVisibility(View.VISIBLE);
        }
    }

    public void hideNoResultView() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[107] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36862).isSupported) {
            return;
        }
        if (noResultView != null) {
            noResultView.setVisibility(View.GONE);
        }
    }

    /**
     * State 1 shows the results, 2 the network error and 3 the no-result view, and each state
     * hides the other two. State 3 returns before the shared hideNoResultView at the end, and any
     * other value changes nothing.
     */
    public void switchState(int index) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[107] >> 2) & 1) > 0
                && SwordProxy.proxyOneArg(Integer.valueOf(index), this, 36859).isSupported) {
            return;
        }
        switch (index) {
            case 1: //数据加载成功
                showSearchView();
                hideNetworkErrorView();
                break;
            case 2: // 网络错误
                hideSearchView();
                showNetworkErrorView();
                break;
            case 3:
                hideSearchView();
                hideNetworkErrorView();
                showNoResultView();
                return;
            default:
                return;
        }
        hideNoResultView();
    }

    private void showCloseButton() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[110] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36887).isSupported) {
            return;
        }
        mImageViewSearch.setVisibility(View.VISIBLE);
    }

    private void hideCloseButton() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[110] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 36888).isSupported) {
            return;
        }
        mImageViewSearch.setVisibility(View.GONE);
    }

    /**
     * Acts only when the state changes: 1 shows the close button and 0 hides it, posted to the UI
     * thread. Any other index is still stored in voiceCloseState but changes no view.
     */
    public void switchVoiceAndClose(int index) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[100] >> 3) & 1) > 0
                && SwordProxy.proxyOneArg(Integer.valueOf(index), this, 36804).isSupported) {
            return;
        }
        if (voiceCloseState == index) {
            return;
        }
        voiceCloseState = index;
        switch (index) {
            case 0: // hide
                runOnUiThread(() -> hideCloseButton());
                break;
            case 1:
                runOnUiThread(() -> showCloseButton());
                break;
            default:
                return;
        }
    }

    /**
     * Any tap on a result, whatever pos is, saves the current box text as a history keyword.
     */
    @Override
    public void onItemClick(int pos) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && ((switches16[106] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(Integer.valueOf(pos), this, 36853).isSupported) {
            return;
        }
        String key = getEditTextString().toString();
        addHistory(key);
    }

}
