/*
 * Base for the search result tabs: it holds the current query, defers the search until the tab has
 * a view (and, when requested, until it is visible), and switches among the result, network-error
 * and no-result screens. newInstance picks a subclass by type and stores requestType and black
 * mode in the arguments, which onCreate reads back to derive tabType. updateSearchParams stores
 * the query and either loads at once or sets pendingVisibleLoad for setUserVisibleHint.
 * loadIfReady sets pendingLoad when there is no view yet, and onViewCreated then runs
 * requestSearch. Subclasses supply requestSearch, showResultList, clearResults and onLoadStarted.
 */
package com.tencent.karaoke.module.search.ui;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.extension.ResourcesKt;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;

import app.item.UserListViewHolder;

import search.WordsInfo;

public abstract class GlobalSearchCommonFragment extends KtvBaseFragment {
    public String keyword;
    public WordsInfo wordsInfo;
    public String searchId;
    public String channel;
    public int displayMode = 4;
    public int searchType;

    // 上一次查询的关键词
    public String lastKeyword;

    public boolean pendingLoad = false;         // 是否有待处理的加载请求
    public boolean pendingVisibleLoad = false;  // 是否有等待页面可见后处理的加载请求

    public View noResultLayout;
    public View networkErrorLayout;
    public ProgressBar progressBar;

    /**
     * -1 means no tab type; onCreate sets it only for the request types it knows, and hasTabType
     * tests for this value.
     */
    public int tabType = -1;

    public int requestType = 0;
    /**
     * Starts as TAB_STATE_RESULT, so a first setTabState(TAB_STATE_RESULT) changes nothing and
     * does not call showResultList.
     */
    public int tabState = 1;
    private static final int TAB_STATE_RESULT = 1;
    private static final int TAB_STATE_NET_WORK_ERR = 2;
    private static final int TAB_STATE_NO_RESULT = 3;;
    public boolean isBlackMode = false;


    public UserListViewHolder viewModel;

    /**
     * Becomes true only at the end of onViewCreated; loadIfReady and updateSearchParams read it to
     * decide whether the view exists yet.
     */
    public boolean viewCreated = false;

    /**
     * Builds the tab for type through createFragmentForType, then attaches requestType and
     * isBlackMode as arguments along with the retry listener. For an unknown type it returns null
     * with nothing attached.
     */
    public static GlobalSearchCommonFragment newInstance(int type, int requestType, RetryListener retryListener, boolean isBlackMode) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[50] >> 6 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(type), Integer.valueOf(requestType), retryListener, Boolean.valueOf(isBlackMode)}, null, 36407);
            if (proxyMoreArgs.isSupported) {
                return (GlobalSearchCommonFragment) proxyMoreArgs.result;
            }
        }
        GlobalSearchCommonFragment fragment = createFragmentForType(type);
        if (fragment != null) {
            Bundle bund = new Bundle();
            bund.putInt("request_type_key", requestType);
            bund.putBoolean("is_black_key", isBlackMode);
            fragment.setArguments(bund);
            fragment.setRetryListener(retryListener);
        }
        return fragment;
    }


    public interface RetryListener {
        void onRetry();
    }

    public final void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public RetryListener retryListener;

    /**
     * Invoked by a click on the network-error layout; with no listener set, the click does
     * nothing.
     */
    private void onRetryClicked(View v) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[66] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 36532).isSupported) {
            return;
        }
        if (retryListener != null) {
            retryListener.onRetry();
        }
    }

    /**
     * Maps type 1 to GlobalSearchAllFragment, 2 to GlobalSearchSongFragment, 3 to
     * GlobalSearchHCFragment, 4 to GlobalSearchPartyFragment and 5 to GlobalSearchUserFragment.
     * Any other value, such as 0 or 6, yields null.
     */
    public static GlobalSearchCommonFragment createFragmentForType(int type) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[52] >> 0 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(Integer.valueOf(type), null, 36417);
            if (proxyOneArg.isSupported) {
                return (GlobalSearchCommonFragment) proxyOneArg.result;
            }
        }
        switch (type) {
            case 1:
                return new GlobalSearchAllFragment();
            case 2:
                return new GlobalSearchSongFragment();
            case 3:
                return new GlobalSearchHCFragment();
            case 4:
                return new GlobalSearchPartyFragment();
            case 5:
                return new GlobalSearchUserFragment();
        }
        return null;
    }


    public void updateSearchParams(
            String searchId, String channel, String keyword, final int searchType,
            int displayMode, boolean visibleTab, WordsInfo wordsInfo) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[57] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{searchId, channel, keyword, Integer.valueOf(searchType), Integer.valueOf(displayMode), Boolean.valueOf(visibleTab), wordsInfo}, this, 36463).isSupported) {
            return;
        }
        // Returns early when keyword equals lastKeyword, except in the network-error state, so
        // retrying the same keyword after a failure still stores and loads.
        if (lastKeyword != null && lastKeyword.equals(keyword) && tabState != TAB_STATE_NET_WORK_ERR) {
            return;
        }
        this.channel = channel;
        this.displayMode = displayMode;
        this.keyword = keyword;
        this.searchId = searchId;
        this.searchType = searchType;
        this.wordsInfo = wordsInfo;
        // A visible tab loads now through loadIfReady. A hidden tab only marks pendingVisibleLoad,
        // which setUserVisibleHint(true) consumes, and meanwhile shows loading if its view already
        // exists.
        if (visibleTab) {
            pendingVisibleLoad = false;
            loadIfReady();
        } else {
            pendingVisibleLoad = true;
            if (viewCreated) {
                showLoading();
            }
        }
    }

    /**
     * Runs requestSearch with the stored keyword and searchType when the view exists; otherwise
     * sets pendingLoad so onViewCreated runs it later.
     */
    public final void loadIfReady() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[57] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36457).isSupported) {
            return;
        }
        if (!viewCreated) {
            pendingLoad = true;
        } else {
            pendingLoad = false;
            requestSearch(keyword, searchType);
        }
    }


    public void showLoading() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[64] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36517).isSupported) {
            return;
        }
        if (progressBar != null) {
            // An already visible progress bar means loading is under way, so the method returns
            // before resetting the tab state or calling onLoadStarted again. With no progress bar,
            // both still happen.
            if (progressBar.getVisibility() == View.VISIBLE) {
                return;
            }
            progressBar.setVisibility(View.VISIBLE);
        }
        setTabState(TAB_STATE_RESULT);
        onLoadStarted();
    }

    public boolean hasTabType() {
        return tabType != -1;
    }

    public abstract void requestSearch(String keyword, int type);

    public void setTabState(int state) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[59] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(Integer.valueOf(state), this, 36477).isSupported) {
            return;
        }
        // Setting the current state again does nothing, so the show and clear calls below run only
        // on a change.
        if (tabState == state) {
            return;
        }

        tabState = state;

        // The result and network-error states fall through to hideNoResultView after the switch.
        // The no-result state returns so its view stays shown, and an unknown state is stored
        // without touching any view.
        switch (tabState) {
            case TAB_STATE_RESULT:
                //显示当前搜索的结果
                showResultList();
                hideNetworkErrorView();
                break;
            case TAB_STATE_NET_WORK_ERR:
                //显示网络异常
                clearResults();
                showNetworkErrorView();
                break;
            case TAB_STATE_NO_RESULT:
                //显示查无结果
                clearResults();
                hideNetworkErrorView();
                showNoResultView();
                return;
            default:
                return;
        }
        hideNoResultView();
    }

    public abstract void showResultList();

    public abstract void clearResults();

    public void showNoResultView() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[60] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36487).isSupported) {
            return;
        }
        if (noResultLayout != null) {
            noResultLayout.setVisibility(View.VISIBLE);
        }
    }


    public void hideNoResultView() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[61] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36493).isSupported) {
            return;
        }
        if (noResultLayout != null) {
            noResultLayout.setVisibility(View.GONE);
        }
    }

    public void showNetworkErrorView() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[62] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36503).isSupported) {
            return;
        }
        if (networkErrorLayout != null) {
            networkErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideNetworkErrorView() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[63] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36508).isSupported) {
            return;
        }
        if (networkErrorLayout != null) {
            networkErrorLayout.setVisibility(View.GONE);
        }
    }


    public void hideProgressBar() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[65] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36523).isSupported) {
            return;
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[53] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 36427).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        viewModel = getComponentFactory().getComponent(UserListViewHolder.class);

        // Without arguments, requestType stays 0 and isBlackMode stays false, so the tab still
        // gets tabType 3.
        Bundle extraArgs = getArguments();
        if (extraArgs != null) {
            requestType = extraArgs.getInt("request_type_key");
            isBlackMode = extraArgs.getBoolean("is_black_key");
        }
        // Request types 0, 5, 6 and 9 map to tab types 3, 1, 2 and 7; any other request type
        // leaves tabType at -1.
        switch (requestType) {
            case 0:
                tabType = 3;
                break;
            case 5:
                tabType = 1;
                break;
            case 6:
                tabType = 2;
                break;
            case 9:
                tabType = 7;
                break;
        }
        viewCreated = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[54] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 36434).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);

        noResultLayout = view.findViewById(R.id.no_result_layout);
        // Black mode makes the empty-state background transparent, uses the party empty image at
        // wrap-content size and recolors the text; otherwise the standard container background is
        // used. The network-error layout below gets the same styling.
        if (isBlackMode) {
            noResultLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
            ImageView imageView = view.findViewById(R.id.no_result_layout_img);
            imageView.setImageResource(R.drawable.party_songlist_empty_hand);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            TextView textView = view.findViewById(R.id.no_result_layout_text);
            textView.setTextColor(ResourcesKt.getResColor(R.color.white_transparent_20_percent));
        } else {
            noResultLayout.setBackgroundColor(getResources().getColor(R.color.background_color_container_bg1));
        }


        networkErrorLayout = view.findViewById(R.id.network_error_layout);
        if (isBlackMode) {
            networkErrorLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
            ImageView imageView = view.findViewById(R.id.network_error_layout_img);
            imageView.setImageResource(R.drawable.party_songlist_empty_hand);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            TextView textView = view.findViewById(R.id.network_error_tv);
            textView.setTextColor(ResourcesKt.getResColor(R.color.white_transparent_20_percent));
        } else {
            networkErrorLayout.setBackgroundColor(getResources().getColor(R.color.background_color_container_bg1));
        }
        // A click anywhere on the error layout forwards to the retry listener through
        // onRetryClicked.
        networkErrorLayout.setOnClickListener(v -> onRetryClicked(v));
        TextView reloadView = networkErrorLayout.findViewById(R.id.network_error_tv);
        // network_error_tv is the same view whose color the black-mode branch changed; here it
        // gets its text.
        reloadView.setText(GlobalRuntime.getResources3().getString(R.string.network_error));

        progressBar = view.findViewById(R.id.progress_bar);
        if (progressBar != null) {
            // Tints the spinner with color_base using SRC_IN; a failure here is only printed, so
            // view setup continues.
            try {
                progressBar.getIndeterminateDrawable().setColorFilter(
                        GlobalRuntime.getResources3().getColor(R.color.color_base), PorterDuff.Mode.SRC_IN);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // A search requested before the view existed runs now; otherwise the tab shows its loading
        // state. viewCreated becomes true only afterwards, so calls made during either path still
        // see it as false.
        if (pendingLoad) {
            pendingLoad = false;
            requestSearch(keyword, searchType);
        } else {
            showLoading();
        }
        viewCreated = true;
    }


    @Override
    public void setUserVisibleHint(boolean visible) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[55] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(Boolean.valueOf(visible), this, 36443).isSupported) {
            return;
        }
        super.setUserVisibleHint(visible);
        // Becoming visible consumes a load deferred by updateSearchParams; loadIfReady then either
        // searches or leaves the search to onViewCreated.
        if (visible && pendingVisibleLoad) {
            pendingVisibleLoad = false;
            loadIfReady();
        }
    }

    public abstract void onLoadStarted();
}
