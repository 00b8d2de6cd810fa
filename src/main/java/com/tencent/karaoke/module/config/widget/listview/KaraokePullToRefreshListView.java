/*
 * Adds a load-more footer and an empty-view container to a pull-to-refresh list. The footer is a
 * small state machine with five states: IDLE 0, LOADING 1, LOADING_MORE 2, LOAD_MORE 3 and NO_MORE
 * 4. isValidTransition guards every move, and applyState then sets the footer's visibility,
 * progress bar and text. A load starts in setLoadMore, reached when the list comes to rest with
 * the footer as its last visible row or when the footer is clicked; it asks the LoadMoreListener
 * and moves the footer to LOADING_MORE. Callers report the outcome through completeLoadMore or
 * finishRefreshAndLoad, which move the footer to LOAD_MORE or NO_MORE, and the refresh path also
 * picks which empty view shows. Most methods first test one bit of SwordSwitches.switches1; when
 * it is set and SwordProxy reports the call supported, they return early or return the proxy's
 * result instead.
 */
package com.tencent.karaoke.module.config.widget.listview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.karaoke.module.config.widget.empty.DefaultEmptyView;
import com.tencent.karaoke.module.config.widget.empty.EmptyContainer;
import com.tencent.karaoke.module.config.widget.empty.NoDataEmptyView;
import com.tencent.karaoke.util.ThemeResource;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.lib_common_ui.widget.scrollview.pulltorefresh.PullToRefreshBase;
import com.tencent.wesing.lib_common_ui.widget.scrollview.pulltorefresh.PullToRefreshListView;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import app.audio.GlobalRuntime;
import util.text.StringUtils;

import java.util.Calendar;

public class KaraokePullToRefreshListView extends PullToRefreshListView {
    /**
     * modeAuto has no initializer, so it starts at 0; modeClick is 1. These are mutable static
     * ints, compared with == against loadMoreMode.
     */
    public static class LoadMoreMode {
        public static int modeAuto;
        public static int modeClick = 1;
    }

    /**
     * Non-static inner class, so its click listener can reach the enclosing list through
     * KaraokePullToRefreshListView.this. currentState holds the state last accepted by applyState.
     */
    public class LoadMoreFooter extends FrameLayout {
        public Context context;
        public LinearLayout footerLayout;
        public ProgressBar progressBar;
        public TextView footerText;
        public View divider;
        public String loadMoreText;
        public String loadingMoreText;
        public String refreshCompletedText;
        public String loadingText;
        /**
         * -1 means no state yet. isValidTransition accepts any target from a negative state, so
         * the first applyState(0) from initViews always passes.
         */
        public int currentState = -1;

        /**
         * The order matters: bindClickListener dereferences footerLayout, which initViews creates,
         * so swapping those two calls would throw a NullPointerException.
         */
        public LoadMoreFooter(Context context) {
            super(context);
            this.context = context;
            loadStrings();
            initViews();
            bindClickListener();
        }

        public final void bindClickListener() {
            byte[] switches1 = SwordSwitches.switches1;
            // When this bit is set and the proxy reports the call supported, no click listener is
            // attached, and footer clicks then do nothing.
            if (switches1 != null && (switches1[248] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 1989).isSupported) {
                return;
            }
            footerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    byte[] switches1 = SwordSwitches.switches1;
                    if (switches1 != null && (switches1[241] >> 7 & 1) > 0
                            && SwordProxy.proxyOneArg(v, this, 1936).isSupported) {
                        return;
                    }
                    // Clicks pass modeClick. setLoadMore stores it, and completeLoadMore later
                    // shows the completion message as a toast only for this mode. The load still
                    // goes through the loadMoreEnabled and transition checks.
                    dispatchLoadMore(KaraokePullToRefreshListView.this, LoadMoreMode.modeClick);
                }
            });
        }

        /**
         * 是否可以安全地进入目标状态
         */
        public boolean canSwitchTo(int targetState) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[247] >> 5 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(targetState, this, 1982);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }
            // Only checks and never changes currentState. Callers check first and then call
            // setState, and applyState runs the same check again before committing.
            return isValidTransition(currentState, targetState);
        }

        /**
         * 判断状态转换是否合法
         */
        public final boolean isValidTransition(int from, int to) {
            // 初始状态，任何状态都可以
            if (from < 0) {
                return true;
            }

            // Self-moves differ by state: 0 to 0 is allowed, but 3 to 3 and 4 to 4 are not, so a
            // repeated completeLoadMore(true) while in LOAD_MORE returns early. NO_MORE to
            // LOADING_MORE (4 to 2) is also rejected, so scrolling onto the footer after the last
            // page starts nothing. A from-value of 5 or more falls to default and blocks every
            // move.
            switch (from) {
                case 0: // IDLE
                    return true; // IDLE可以转到任何状态

                case 1: // LOADING
                    return to == 0 ||   // 回到IDLE（初始化）
                            to == 3 ||   // 转为LOAD_MORE（加载成功，还有更多）
                            to == 4;     // 转为NO_MORE（加载成功，没有更多）

                case 2: // LOADING_MORE
                    return to == 0 ||   // 回到IDLE（初始化）
                            to == 3 ||   // 转为LOAD_MORE（加载成功，还有更多）
                            to == 4;     // 转为NO_MORE（加载成功，没有更多）

                case 3: // LOAD_MORE
                    return to == 0 ||   // 回到IDLE（刷新）
                            to == 1 ||   // 转为LOADING（加载中）
                            to == 2 ||   // 转为LOADING_MORE（加载更多中）
                            to == 4;     // 转为NO_MORE（没有更多了）

                case 4: // NO_MORE
                    return to == 0 ||   // 回到IDLE（刷新）
                            to == 1 ||   // 转为LOADING（刷新加载中）
                            to == 3;     // 转为LOAD_MORE（有新数据了）

                default:
                    return false;
            }
        }

        public final void loadStrings() {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[248] >> 2 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 1987).isSupported) {
                return;
            }
            // The strings come from the global application context's resources, not from the
            // context passed to the footer.
            loadMoreText = GlobalRuntime.getContext().getResources().getString(R.string.load_more);
            loadingMoreText = GlobalRuntime.getContext().getResources().getString(R.string.loading_more);
            refreshCompletedText = GlobalRuntime.getContext().getResources().getString(R.string.refresh_compeleted);
            loadingText = GlobalRuntime.getContext().getResources().getString(R.string.loading);
        }

        public final void initViews() {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[248] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 1988).isSupported) {
                return;
            }
            // 加载布局
            footerLayout = (LinearLayout) LayoutInflater.from(context)
                    .inflate(R.layout.karaoke_widget_pull_load_more, null);

            // 初始化视图
            progressBar = footerLayout.findViewById(R.id.progress);
            footerText = footerLayout.findViewById(androidx.media.R.id.text);
            divider = footerLayout.findViewById(R.id.divider);

            // 设置布局参数
            LayoutParams params = new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The layout was inflated with a null parent, so its root layout params are dropped.
            // These explicit MATCH_PARENT by WRAP_CONTENT params size it inside the frame.
            addView(footerLayout, params);
            // Starts hidden. The move from -1 to IDLE is always accepted.
            applyState(0);
        }

        /**
         * 设置加载更多文字
         */
        public void setLoadMoreText(String text) {
            // Only stores the text. The visible label changes the next time applyState enters
            // LOAD_MORE (3).
            loadMoreText = text;
        }

        /**
         * 设置加载中文字
         */
        public void setLoadingText(String text) {
            // Stores into loadingMoreText, the text for LOADING_MORE (2). The LOADING (1) text,
            // loadingText, is unaffected.
            loadingMoreText = text;
        }

        /**
         * 设置没有更多文字
         */
        public void setNoMoreText(String text) {
            // Stored text shows the next time applyState enters NO_MORE (4).
            refreshCompletedText = text;
        }

        public boolean setState(int state) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[247] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(state, this, 1978);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }
            // Returns false when the transition is rejected; callers in the outer class ignore the
            // result.
            return applyState(state);
        }

        public void setFooterVisible(boolean visible) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[247] >> 6 & 1) > 0
                    && SwordProxy.proxyOneArg(visible, this, 1983).isSupported) {
                return;
            }
            // Changes visibility directly and leaves currentState alone. Any later applyState into
            // states 1 to 4 sets the layout VISIBLE again.
            footerLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        public final boolean applyState(int state) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[248] >> 6 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(state, this, 1991);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }
            // A rejected move leaves both currentState and the views untouched.
            if (!isValidTransition(currentState, state)) {
                return false;
            }

            // The state is recorded before the views change. IDLE hides the whole layout; states 1
            // and 2 show the spinner, and states 3 and 4 hide it.
            currentState = state;
            switch (state) {
                case 0: // IDLE
                    footerLayout.setVisibility(View.GONE);
                    break;

                case 1: // LOADING
                    footerLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    footerText.setText(loadingText);
                    break;

                case 2: // LOADING_MORE
                    footerLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    footerText.setText(loadingMoreText);
                    break;

                case 3: // LOAD_MORE
                    footerLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    footerText.setText(loadMoreText);
                    break;

                case 4: // NO_MORE
                    footerLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    footerText.setText(refreshCompletedText);
                    break;
            }
            return true;
        }
    }

    /**
     * Created in initView. Most outer methods dereference it without a null check, so they rely on
     * initView having run.
     */
    public LoadMoreFooter loadMoreFooter;
    /**
     * Static bridge that lets the footer's anonymous click listener reach the private setLoadMore
     * on a given list.
     */
    public static void dispatchLoadMore(final KaraokePullToRefreshListView listView, int mode) {
        listView.setLoadMore(mode);
    }

    public LoadMoreListener loadMoreListener;
    public EmptyContainer emptyContainer;
    public boolean defaultEmptyViewEnabled;
    public boolean noDataEmptyViewEnabled;
    public String lastUpdatedPrefix;
    public String yearUnit;
    public String monthUnit;
    public String dayUnit;
    public String todayText;
    public boolean showLastUpdate;
    /**
     * Gives each thread its own Calendar, because formatLastUpdate reuses the same instance and
     * mutates it twice per call.
     */
    public ThreadLocal<Calendar> calendarHolder = new ThreadLocal<Calendar>() {
        @Override
        public Calendar initialValue() {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[241] >> 4 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 1933);
                if (result.isSupported) {
                    return (Calendar) result.result;
                }
            }
            return Calendar.getInstance();
        }
    };

    /**
     * 0 means no refresh time recorded yet. onReset and onConfigurationChanged redraw the label
     * only when it is non-zero.
     */
    public long lastUpdateTime;
    /**
     * When true, onRefreshStarted moves the footer to LOADING.
     */
    public boolean refreshNeedLoading = true;
    public boolean loadMoreEnabled = false;
    /**
     * One-shot guard for setHasMoreInitially. No shown method clears it.
     */
    public boolean hasMoreInitialized = false;

    /**
     * Records how the current load began, so completeLoadMore can decide whether to toast its
     * message.
     */
    public int loadMoreMode = LoadMoreMode.modeAuto;

    public KaraokePullToRefreshListView(Context context) {
        super(context);
        initView();
    }

    public KaraokePullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * 初始化控件
     */
    @SuppressLint("NewApi")
    public final void initView() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[251] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 2009).isSupported) {
            return;
        }
        // Over-scroll and the pull animation are turned off here, and the header indicator is
        // hidden.
        getRefreshableView().setOverScrollMode(OVER_SCROLL_NEVER);
        setPullAnimationEnabled(false);
        //不显示指示器
        setShowIndicator(false);

        setPullDividerVisible(true);
        setShowViewWhileRefreshing(false);
        setShowViewWhilePull(false);
        // Mode.BOTH applies the same spinner drawable to both pull directions.
        setLoadingDrawable(getResources().getDrawable(R.drawable.karaoke_ic_progress_loading), PullToRefreshBase.Mode.BOTH);

        // The size is stored as an integer resource and widened to float for setTextSize. The MAIN
        // and SUB header texts get their own size and theme colour.
        float textSize = getResources().getInteger(R.integer.main_text_size);
        int textColor = ThemeResource.getAttributeColor2(getContext(), R.attr.textColorPrimary);
        setTextSize(textSize, PullToRefreshBase.TextType.MAIN);
        setTextColor(textColor, PullToRefreshBase.TextType.MAIN);
        textSize = getResources().getInteger(R.integer.sub_text_size);
        textColor = ThemeResource.getAttributeColor2(getContext(), R.attr.textColorSecondary);
        setTextSize(textSize, PullToRefreshBase.TextType.SUB);
        setTextColor(textColor, PullToRefreshBase.TextType.SUB);

        // 下拉时下拉头部的提示文字
        String pullLabel = GlobalRuntime.getContext().getResources().getString(R.string.app_list_header_refresh_pull_down);
        // 下拉时释放刷新文字
        String refrshingLable = GlobalRuntime.getContext().getResources().getString(R.string.pull_refresh_release_label);
        // 刷新时下拉头部的提示文字
        String releaseLable = GlobalRuntime.getContext().getResources().getString(R.string.pull_refresh_refreshing_label);

        // The three strings apply only to the pull-down mode.
        setPullLabel(pullLabel, PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        setReleaseLabel(refrshingLable, PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        setRefreshingLabel(releaseLable, PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        // Read after setShowViewWhilePull(false) above. While this is false, loadLabels and
        // setLastUpdateText do nothing.
        showLastUpdate = getShowViewWhilePull();

        loadLabels();

        // The footer is added as a list footer view, so it scrolls as the last row that
        // onListScrollStateChanged looks for. It starts IDLE and hidden, with loadMoreEnabled
        // false.
        loadMoreFooter = new LoadMoreFooter(getContext());
        getRefreshableView().addFooterView(loadMoreFooter);
        // The container must exist before setDefaultEmptyViewEnabled, which dereferences
        // emptyContainer.
        initEmptyContainer();
        // The field starts false, so this call counts as a change, creates the DefaultEmptyView
        // and attaches the container.
        setDefaultEmptyViewEnabled(true);
        emptyContainer.show(DefaultEmptyView.class);
    }

    public final void initEmptyContainer() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[253] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 2028).isSupported) {
            return;
        }
        // Returns early when a container already exists, so repeated calls keep the same one.
        if (emptyContainer != null) {
            return;
        }

        emptyContainer = EmptyContainer.create(this, false);
        setEmptyView(emptyContainer);
    }

    public DefaultEmptyView getDefaultEmptyView() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[254] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 2035);
            if (result.isSupported) {
                return (DefaultEmptyView) result.result;
            }
        }
        // Returns null when the default view has been disabled, because disabling stores null for
        // its class.
        return (DefaultEmptyView) emptyContainer.getView(DefaultEmptyView.class);
    }

    public NoDataEmptyView getNoDataEmptyView() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[254] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 2038);
            if (result.isSupported) {
                return (NoDataEmptyView) result.result;
            }
        }
        // Returns null unless setNoDataEmptyViewEnabled(true) has stored a view.
        return (NoDataEmptyView) emptyContainer.getView(NoDataEmptyView.class);
    }

    public final void loadLabels() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[251] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 2013).isSupported) {
            return;
        }
        // The fields stay null when skipped. formatLastUpdate is only reached through
        // setLastUpdateText, which checks the same flag.
        if (showLastUpdate) {
            lastUpdatedPrefix = GlobalRuntime.getContext().getResources().getString(R.string.last_refresh_time);
            yearUnit = GlobalRuntime.getContext().getResources().getString(R.string.year);
            monthUnit = GlobalRuntime.getContext().getResources().getString(R.string.month);
            dayUnit = GlobalRuntime.getContext().getResources().getString(R.string.day);
            todayText = GlobalRuntime.getContext().getResources().getString(R.string.today);
        }
    }

    public void completeLoadMore(boolean hasMore, String message) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[257] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{hasMore, message}, this, 2064).isSupported) {
            return;
        }
        // Does nothing while load-more is off: no listener call, state change or toast.
        if (!loadMoreEnabled) {
            return;
        }

        // Example: a load running in LOADING_MORE (2) that finishes with hasMore false goes to
        // NO_MORE (4), which is allowed. The same call made again from NO_MORE is a 4 to 4 move,
        // so it is rejected and returns here.
        int targetState = hasMore ? 3 : 4;

        // 检查是否可以安全转换
        if (!loadMoreFooter.canSwitchTo(targetState)) {
            return;
        }

        // The listener runs only after the transition is known to be allowed, and before the
        // footer changes.
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMoreCompleted(this);
        }
        loadMoreFooter.setState(targetState);

        // Only loads started by a click toast the message. The mode then falls back to auto
        // whatever it was, so a later automatic load completes silently.
        if (loadMoreMode == LoadMoreMode.modeClick) {
            setLoadMoreMessage(message);
        }
        loadMoreMode = LoadMoreMode.modeAuto;
    }

    /**
     * Same guarded move as completeLoadMore, without the listener callback or the toast; used by
     * the refresh path.
     */
    private void setLoadingComplete(boolean hasMore) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[258] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(hasMore, this, 2066).isSupported) {
            return;
        }
        if (!loadMoreEnabled) {
            return;
        }

        int targetState = hasMore ? 3 : 4;

        // 检查是否可以安全转换
        if (!loadMoreFooter.canSwitchTo(targetState)) {
            return;
        }

        loadMoreFooter.setState(targetState);
    }

    public void finishRefresh(boolean hasData, String message) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[255] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{hasData, message}, this, 2044).isSupported) {
            return;
        }
        // A plain refresh reports more data, so the footer heads for LOAD_MORE.
        finishRefreshAndLoad(hasData, true, message);
    }

    public void finishRefreshAndLoad(boolean hasData, boolean hasMore, String message) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[255] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{hasData, hasMore, message}, this, 2046).isSupported) {
            return;
        }
        // Calls the base implementation directly; calling this class's setRefreshComplete override
        // would loop back into finishRefresh.
        super.setRefreshComplete(hasData);
        // Runs before emptyContainer.show, so the visibility check inside sees the empty view
        // shown before this refresh.
        setRefreshedMessage(message);
        setLoadingComplete(hasMore);
        // hasData true shows NoDataEmptyView, and false shows DefaultEmptyView.
        emptyContainer.show(hasData ? NoDataEmptyView.class : DefaultEmptyView.class);
    }

    private void setRefreshedMessage(String message) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[255] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(message, this, 2041).isSupported) {
            return;
        }
        // While the default empty view is visible, the message goes into it, null or empty
        // included. Otherwise only a non-empty message becomes a toast, and any exception from
        // showing it is swallowed.
        DefaultEmptyView defaultEmptyView = getDefaultEmptyView();
        if (defaultEmptyView != null && defaultEmptyView.getVisibility() == View.VISIBLE) {
            defaultEmptyView.setMessage(message);
        } else {
            if (message != null && message.length() > 0) {
                try {
                    ToastUtils.showShort(message);
                } catch (Exception e) {
                }
            }
        }
    }

    private void setLoadMoreMessage(String message) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[258] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(message, this, 2070).isSupported) {
            return;
        }
        // Null or empty messages are dropped; getContext must also be non-null.
        if (message != null && message.length() > 0 && getContext() != null) {
            ToastUtils.showShort(message);
        }
    }

    public final void updateEmptyView() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[253] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 2030).isSupported) {
            return;
        }
        // 没有启用任何空视图时移除空视图容器
        EmptyContainer container = null;
        // At least one enabled view keeps emptyContainer attached, and both off detaches it by
        // setting a null empty view. The early returns skip setEmptyView when it already matches.
        if (defaultEmptyViewEnabled || noDataEmptyViewEnabled) {
            if (getEmptyView() == emptyContainer) {
                return;
            }
            container = emptyContainer;
        } else {
            if (getEmptyView() != emptyContainer) {
                return;
            }
        }

        setEmptyView(container);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[253] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(newConfig, this, 2026).isSupported) {
            return;
        }
        super.onConfigurationChanged(newConfig);

        // Strings are reread from resources, so a locale change shows up in the next label.
        loadLabels();

        // Redraws with the stored time rather than stamping a new one.
        if (lastUpdateTime != 0) {
            setLastUpdateText(lastUpdateTime);
        }
    }

    public void setDefaultEmptyViewEnabled(boolean enable) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[253] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(enable, this, 2032).isSupported) {
            return;
        }
        // Acts only on a real change. Enabling creates a DefaultEmptyView only if none is stored;
        // disabling stores null for that class.
        if (defaultEmptyViewEnabled != enable) {
            defaultEmptyViewEnabled = enable;
            if (enable) {
                if (emptyContainer.getView(DefaultEmptyView.class) == null) {
                    emptyContainer.setView(DefaultEmptyView.class, new DefaultEmptyView(getContext()));
                }
            } else {
                emptyContainer.setView(DefaultEmptyView.class, null);
            }
            updateEmptyView();
        }
    }

    public void setEmptyBackground(int resId) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[254] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(resId, this, 2040).isSupported) {
            return;
        }
        // 0 is never a valid resource id, so it leaves the current background in place.
        if (resId != 0) {
            emptyContainer.setBackgroundResource(resId);
        }
    }

    public void setHasMore(boolean hasMore) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[256] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(hasMore, this, 2056).isSupported) {
            return;
        }
        // Ignored while load-more is disabled.
        if (!loadMoreEnabled) {
            return;
        }
        // Going through IDLE makes the second move legal from any state, since every state accepts
        // 0 and IDLE accepts every target. Example: in LOAD_MORE, setHasMore(true) would be a
        // rejected 3 to 3 move, but 3 to 0 to 3 succeeds.
        loadMoreFooter.setState(0); // IDLE
        loadMoreFooter.setState(hasMore ? 3 : 4);
    }

    public void setHasMoreInitially(boolean hasMore) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[256] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(hasMore, this, 2053).isSupported) {
            return;
        }
        if (!loadMoreEnabled) {
            return;
        }
        // Only the first call after load-more is enabled takes effect. Calls made while disabled
        // return before the flag is set, so they do not use up the one shot.
        if (hasMoreInitialized) {
            return;
        }

        loadMoreFooter.setState(0); // IDLE
        loadMoreFooter.setState(hasMore ? 3 : 4);
        hasMoreInitialized = true;
    }

    public void setHasMoreVisible(boolean visible) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[257] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(visible, this, 2058).isSupported) {
            return;
        }
        if (!loadMoreEnabled) {
            return;
        }
        // Only toggles visibility; the footer state and loadMoreEnabled stay as they are.
        loadMoreFooter.setFooterVisible(visible);
    }

    public void setLoadMoreComplete(boolean hasMore) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[257] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(hasMore, this, 2063).isSupported) {
            return;
        }
        // A null message means completeLoadMore never shows a toast.
        completeLoadMore(hasMore, null);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[256] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(enabled, this, 2050).isSupported) {
            return;
        }
        // Enabling moves the footer to LOAD_MORE, and disabling moves it to IDLE and hides it. The
        // flag is set before setState, so it changes even if the move is rejected.
        if (loadMoreEnabled == enabled) {
            return;
        }
        loadMoreEnabled = enabled;
        loadMoreFooter.setState(enabled ? 3 : 0);
    }

    public void setLoadMoreTextLoad(String text) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[258] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(text, this, 2067).isSupported) {
            return;
        }
        loadMoreFooter.setLoadMoreText(text);
    }

    public void setLoadMoreTextLoading(String text) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[258] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(text, this, 2068).isSupported) {
            return;
        }
        loadMoreFooter.setLoadingText(text);
    }

    public void setLoadMoreTextNoMore(String text) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[258] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(text, this, 2069).isSupported) {
            return;
        }
        loadMoreFooter.setNoMoreText(text);
    }

    public void setNoDataEmptyViewEnabled(boolean enable) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[254] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(enable, this, 2036).isSupported) {
            return;
        }
        // Mirrors setDefaultEmptyViewEnabled for the no-data view: it creates the view once,
        // stores null on disable and then updates the container's attachment.
        if (noDataEmptyViewEnabled != enable) {
            noDataEmptyViewEnabled = enable;
            if (enable) {
                if (emptyContainer.getView(NoDataEmptyView.class) == null) {
                    emptyContainer.setView(NoDataEmptyView.class, new NoDataEmptyView(getContext()));
                }
            } else {
                emptyContainer.setView(NoDataEmptyView.class, null);
            }
            updateEmptyView();
        }
    }

    public void setOnLoadMoreListener(LoadMoreListener listener) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[255] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(listener, this, 2048).isSupported) {
            return;
        }
        // A non-null listener also turns load-more on. Passing null clears the listener but leaves
        // load-more enabled.
        loadMoreListener = listener;
        if (listener != null) {
            setLoadMoreEnabled(true);
        }
    }

    @Override
    public void setRefreshComplete(boolean hasData) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[255] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(hasData, this, 2043).isSupported) {
            return;
        }
        // Sends the base class's completion through finishRefresh, so the footer and the empty
        // views update too, with hasMore taken as true.
        finishRefresh(hasData, null);
    }

    public void setRefreshNeedLoading(boolean refreshNeedLoading) {
        this.refreshNeedLoading = refreshNeedLoading;
    }

    @Override
    public void onReset() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[252] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 2022).isSupported) {
            return;
        }
        // After the base reset, the header label is redrawn from the stored time when one exists.
        super.onReset();
        if (lastUpdateTime != 0) {
            setLastUpdateText(lastUpdateTime);
        }
    }

    @Override
    public void onRefreshStateChanged(boolean refreshing) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[252] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(refreshing, this, 2024).isSupported) {
            return;
        }
        super.onRefreshStateChanged(refreshing);

        if (refreshing) {
            // Passing 0 makes setLastUpdateText stamp the current time, so the label shows when
            // this refresh began.
            setLastUpdateText(0);
        }
    }

    @Override
    public void onRefreshStarted() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[252] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 2023).isSupported) {
            return;
        }
        super.onRefreshStarted();
        // Shows the footer spinner during a refresh unless setRefreshNeedLoading(false) was
        // called. The footer still goes through showLoadingFooter's guards.
        if (refreshNeedLoading) {
            showLoadingFooter();
        }
    }

    private void setLastUpdateText(long lastUpdateTime) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[251] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(lastUpdateTime, this, 2016).isSupported) {
            return;
        }
        if (showLastUpdate) {
            // 0 stands for now. The chosen time is stored so that onReset and
            // onConfigurationChanged can redraw it later.
            long time = lastUpdateTime != 0 ? lastUpdateTime : System.currentTimeMillis();
            this.lastUpdateTime = time;
            setLastUpdatedLabel(lastUpdatedPrefix + formatLastUpdate(time));
        }
    }

    private void setLoadMore(int mode) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[257] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(mode, this, 2062).isSupported) {
            return;
        }
        // Ignored while load-more is disabled.
        if (!loadMoreEnabled) {
            return;
        }

        // 检查是否可以安全转换到加载中状态
        if (!loadMoreFooter.canSwitchTo(2)) { // LOADING_MORE
            return;
        }

        // With no listener the load proceeds. The footer then shows LOADING_MORE, but no callback
        // is made.
        boolean shouldLoad = loadMoreListener != null ? loadMoreListener.shouldLoadMore(this, mode) : true;
        if (shouldLoad) {
            // The mode is stored only when a load really starts, so a vetoed click does not mark
            // the next completion as click-started.
            loadMoreMode = mode;
            loadMoreFooter.setState(2); // LOADING_MORE
        }
    }

    public final void showLoadingFooter() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[258] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 2065).isSupported) {
            return;
        }
        // Ignored while load-more is disabled.
        if (!loadMoreEnabled) {
            return;
        }

        // 检查是否可以安全转换到初始加载状态
        if (!loadMoreFooter.canSwitchTo(1)) { // LOADING
            return;
        }

        loadMoreFooter.setState(1); // LOADING
    }

    public final String formatLastUpdate(long time) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[252] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(time, this, 2018);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Stays empty when no Calendar is available.
        String result = "";
        Calendar calendar = calendarHolder.get();
        long now = System.currentTimeMillis();
        if (calendar != null) {
            // One Calendar is read twice: first at the current time for today's date, then at the
            // target time.
            calendar.setTimeInMillis(now);
            int todayYear = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from JANUARY = 0, so this yields 1 to 12.
            int todayMonth = calendar.get(Calendar.MONTH) + 1 - Calendar.JANUARY;
            int todayDate = calendar.get(Calendar.DATE);

            calendar.setTimeInMillis(time);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1 - Calendar.JANUARY;
            int date = calendar.get(Calendar.DATE);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            // Example: a time of 9:05 today gives todayText followed by " 9:05". March 7 at 14:30
            // in the current year gives "3", monthUnit, "7", dayUnit and " 14:30". Other years add
            // the year and yearUnit in front. The %02d pads the minutes, as in 9:05.
            if (todayYear == year) {
                if (todayMonth == month && todayDate == date) {
                    result = StringUtils.instance.format("%s %d:%02d", todayText, hour, minute);
                } else {
                    result = StringUtils.instance.format("%d%s%d%s %d:%02d",
                            month, monthUnit, date, dayUnit, hour, minute);
                }
            } else {
                result = StringUtils.instance.format("%d%s%d%s%d%s %d:%02d",
                        year, yearUnit, month, monthUnit, date, dayUnit, hour, minute);
            }
        }
        return result;
    }

    /**
     * shouldLoadMore is asked with the mode before the footer enters LOADING_MORE and can veto the
     * load. onLoadMoreCompleted fires in completeLoadMore once the result transition is known to
     * be allowed.
     */
    public interface LoadMoreListener {
        void onLoadMoreCompleted(KaraokePullToRefreshListView listView);
        boolean shouldLoadMore(KaraokePullToRefreshListView listView, int mode);
    }

    @Override
    public void onListScrollStateChanged(AbsListView view, int scrollState) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[257] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, scrollState}, this, 2060).isSupported) {
            return;
        }
        // Scrolling starts nothing while load-more is disabled.
        if (!loadMoreEnabled) {
            return;
        }

        ListView listView = getRefreshableView();
        if (listView == null) {
            return;
        }

        // The check runs only once scrolling has stopped, so a fling triggers at most one check.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // 找到最后显示的子视图
            View lastChild = null;
            int count = listView.getChildCount();
            // Walks backwards from the last child to the first that is visible and has a non-zero
            // height. Hidden or collapsed rows at the end are never treated as the last row.
            for (int i = count - 1; i >= 0; i--) {
                View child = listView.getChildAt(i);
                if (child != null && child.getVisibility() == View.VISIBLE && child.getHeight() > 0) {
                    lastChild = child;
                    break;
                }
            }

            // 检查是否滚动到底部
            if (lastChild == loadMoreFooter) {
                setLoadMore(LoadMoreMode.modeAuto);
            }
        }
    }
}
