/*
 * A pull-down refresh header or pull-up load-more footer that reveals one inflated row (drag tip,
 * progress bar, text) by changing its own layout height. Callers report drag progress through
 * onStart and onMove and call the startScroll methods, which run a ValueAnimator over the height;
 * each frame resizes the view and updates the label. When an animation ends, mStatus decides
 * whether to fire the refresh or load-more listener or collapse back to zero. mType picks the
 * label strings, the listener and whether the row is pinned to the bottom or top, and a locking
 * status shows a no-more-data text at a fixed height.
 */
package com.tencent.ralroza.lib_common_ui.widget.recyclerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.MainThread;

import com.tencent.component.utils.LogUtil;
import com.tencent.ralroza.lib_common_ui.widget.listview.DragTip;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;
import app.theme.DarkThemeManager;

public class RecyclerLoaderLayout extends ViewGroup implements RefreshTrigger {
    private LinearLayout mContentView;
    private static final String TAG = "RecycleLoaderLayout";
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;

    /**
     * Header or footer; decides which strings getTextByStatus returns, which listener refresh
     * calls and how layoutChildren places the row.
     */
    private int mType = TYPE_HEADER;
    /**
     * Holds one of the STATUS_ constants below; the animation listeners branch on it, so it must
     * be set before an animation ends.
     */
    private int mStatus = STATUS_DEFAULT;

    public static final int STATUS_LOCKING = 4;
    public static final int STATUS_LOADING = 3;
    public static final int STATUS_RELEASE_TO_LOAD = 2;
    public static final int STATUS_SWIPING_TO_LOAD = 1;
    public static final int STATUS_DEFAULT = 0;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_HEADER = 1;

    private TextView mTextView = null;
    private DragTip mDragTipView = null;
    private ProgressBar mProgressBar = null;

    private ValueAnimator mScrollAnimator;
    /**
     * Drag threshold in pixels, stored by onStart; onMove compares the dragged distance against
     * it.
     */
    private int mHeight = 0;
    /**
     * When true, an animation that ends while still swiping triggers refresh instead of a
     * collapse.
     */
    private boolean mIsAutoLoading = false;

    private int noMoreDataStringId = R.string.load_more_no_data;
    private final boolean maySwitchDarkThemeBySystem = DarkThemeManager.INSTANCE.isSwitchDarkBySystem();

    /**
     * Runs after every animation that was not cancelled through cancelAnimation. Swiping refreshes
     * only in auto mode and otherwise collapses, release-to-load always refreshes, and loading
     * clears auto mode and collapses. Default and locking do nothing, so collapse animations
     * started in those states just stop at height 0.
     */
    private AnimatorListenerAdapter mAnimationListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            String str = "onAnimationEnd -> mStatus = " + mStatus + " mIsAutoLoading:" + mIsAutoLoading;
            LogUtil.d(TAG, str);
            switch (mStatus) {
                case STATUS_SWIPING_TO_LOAD: {
                    if (mIsAutoLoading) {
                        refresh();
                        break;
                    }
                    onReset();
                    break;
                }
                case STATUS_RELEASE_TO_LOAD: {
                    refresh();
                    break;
                }
                case STATUS_LOADING: {
                    mIsAutoLoading = false;
                    onReset();
                    break;
                }
            }
        }
    };

    /**
     * Holds the view open at the full loader height, switches the row to its loading look through
     * onRefresh, then notifies the listener matching mType; a null listener is skipped.
     */
    private void refresh() {
        LogUtil.d(TAG, "mAnimationListener：refresh()" + mType);

        getLayoutParams().height = getLoaderViewHeight();
        requestLayout();

        onRefresh();
        if (mType == TYPE_FOOTER) {
            if (mOnLoadMoreListener != null) {
                mOnLoadMoreListener.onLoadMore();
            }
        } else {
            if (mOnRefreshListener != null) {
                mOnRefreshListener.onRefresh();
            }
        }
    }

    /**
     * Maps a status to a string resource for the current type; STATUS_DEFAULT and unknown values
     * fall back to the pull prompt, and locking uses the replaceable no-more-data id.
     */
    private int getTextByStatus(int status) {
        if (status == STATUS_SWIPING_TO_LOAD) {
            return (mType == TYPE_HEADER) ? R.string.app_list_header_refresh_pull_down : R.string.app_list_footer_load_pull_up;
        }

        if (status == STATUS_RELEASE_TO_LOAD) {
            return (mType == TYPE_HEADER) ? R.string.app_list_header_refresh_let_go : R.string.app_list_footer_load_let_go;
        }

        if (status == STATUS_LOADING) {
            return (mType == TYPE_HEADER) ? R.string.app_list_header_refreshing : R.string.app_list_header_refresh_loading;
        }

        if (status == STATUS_LOCKING) {
            return noMoreDataStringId;
        }

        return (mType == TYPE_HEADER) ? R.string.app_list_header_refresh_pull_down : R.string.app_list_footer_load_pull_up;
    }

    /**
     * The view starts at height 0, so it is hidden, while the inflated row keeps the fixed loader
     * height; growing this view's height uncovers the row gradually.
     */
    private void init() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        LinearLayout mRefreshView = (LinearLayout) inflate(getContext(), R.layout.widget_refreshablelistview_refresh_view, null);
        addView(mRefreshView);
        mRefreshView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, getLoaderViewHeight()));
        mRefreshView.setGravity(Gravity.CENTER);
        mRefreshView.setOrientation(LinearLayout.HORIZONTAL);

        mContentView = mRefreshView.findViewById(R.id.refresh_list_refresh_content);
        mTextView = mRefreshView.findViewById(R.id.refresh_list_refresh_text);
        mDragTipView = mRefreshView.findViewById(R.id.refresh_list_refresh_drag_tip);
        mProgressBar = mRefreshView.findViewById(R.id.refresh_list_refresh_progressbar);
    }

    public RecyclerLoaderLayout(Context context) {
        this(context, null);
    }

    public RecyclerLoaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerLoaderLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    /**
     * 50dp in pixels; used as the refresh target height, the auto-refresh threshold and the footer
     * height while locked.
     */
    public int getLoaderViewHeight() {
        return DisplayUtil.INSTANCE.dipToPx(50.0F);
    }

    public int getStatus() {
        return mStatus;
    }

    public boolean getAutoLoading() {
        return mIsAutoLoading;
    }

    @Override
    public void onComplete() {
        LogUtil.d(TAG, "oncomplete");
        onReset();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The child is measured with an UNSPECIFIED height so it keeps its own 50dp height
        // whatever this view's current height is; this view's size then comes from super.onMeasure
        // and the incoming specs.
        if (getChildCount() > 0) {
            int defaultHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            measureChildWithMargins(getChildAt(0), widthMeasureSpec, 0, defaultHeight, 0);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onMove(boolean isComplete, boolean automatic, int moved) {
        // Calls with isComplete true, which the update listener sends while loading, change
        // nothing.
        if (!isComplete) {
            mDragTipView.setVisibility(VISIBLE);
            mProgressBar.setVisibility(GONE);
            mTextView.setVisibility(VISIBLE);
            if (moved <= mHeight) {
                mTextView.setText(getTextByStatus(STATUS_SWIPING_TO_LOAD));
                // The tip starts growing at 40% of the threshold and is full at the threshold:
                // with mHeight 150, moved 60 gives (300-300)/3 = 0, moved 90 gives 50, moved 150
                // gives 150. Results are clamped to 0..mHeight.
                int dragOffset = (moved * 5 - mHeight * 2) / 3;
                mDragTipView.setDragOffset((dragOffset >= 0) ? ((dragOffset > mHeight) ? mHeight : dragOffset) : 0);
            } else {
                mTextView.setText(getTextByStatus(STATUS_RELEASE_TO_LOAD));
                mDragTipView.setDragOffset(mHeight);
            }
        }
    }

    @Override
    public void onRefresh() {
        LogUtil.d(TAG, "onrefresh");
        setStatus(STATUS_LOADING);
        mDragTipView.setVisibility(GONE);
        mProgressBar.setVisibility(VISIBLE);
        mTextView.setVisibility(VISIBLE);
        mTextView.setText(getTextByStatus(STATUS_LOADING));
    }

    @Override
    public void onRelease() {
        LogUtil.d(TAG, "onrelease");
    }

    @Override
    @MainThread
    public void onReset() {
        LogUtil.d(TAG, "onreset");
        getLayoutParams().height = 0;
        requestLayout();
        setStatus(STATUS_DEFAULT);
        mDragTipView.setVisibility(GONE);
        mProgressBar.setVisibility(GONE);
    }

    @Override
    public void onStart(boolean automatic, int refreshHeight) {
        LogUtil.d(TAG, "onstart " + refreshHeight);
        mHeight = refreshHeight;
        mDragTipView.setOverOffset(refreshHeight);
    }

    public void setAutoLoading(boolean isAutoLoading) {
        mIsAutoLoading = isAutoLoading;
    }

    /**
     * Tints the spinner drawable and the text with one colour: white for dark, the primary text
     * colour otherwise.
     */
    public void setIsDark(boolean isDark) {
        @ColorRes int color = (isDark) ? R.color.white : R.color.text_color_primary;
        mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(color), PorterDuff.Mode.SRC_IN);
        mTextView.setTextColor(getResources().getColor(color));
    }

    public void setLoaderContainerHeight(int height) {
        getLayoutParams().height = height;
        requestLayout();
    }

    public void setLoadingLock(boolean isLocked, boolean isShowFooter) {
        // True when isShowFooter equals (height == 0), that is when the current height does not
        // match the requested footer visibility: showing the footer at height 0 gives true,
        // showing it at a nonzero height gives false.
        boolean isToLock = !(isShowFooter ^ (getLayoutParams().height == 0));

        // Unlocking only acts when currently locked; an already locked view whose height already
        // matches is left alone.
        if ((getStatus() == STATUS_LOCKING && !isToLock) || !isLocked) {
            if (getStatus() == STATUS_LOCKING && !isLocked) {
                cancelAnimation();
                setStatus(STATUS_DEFAULT);
                mTextView.setText(getTextByStatus(STATUS_DEFAULT));

                // Collapses from the current height; the status is now default, so the end
                // listener does nothing afterwards.
                int startY = getMeasuredHeight();
                startScrollAnimation(400, new DecelerateInterpolator(), startY, 0);
            }
        } else {
            cancelAnimation();
            setStatus(STATUS_LOCKING);
            mTextView.setText(getTextByStatus(STATUS_LOCKING));
            mTextView.setVisibility(VISIBLE);
            mProgressBar.setVisibility(GONE);
            // The locked text is shown at the full loader height, or the view stays locked but
            // collapsed to 0.
            int lockHeight = (isShowFooter) ? getLoaderViewHeight() : 0;
            setLoaderContainerHeight(lockHeight);
        }
    }

    /**
     * Unlike setLoadingLock, the status always becomes STATUS_DEFAULT and the view always
     * collapses over 300 ms; the flag only selects which text stays in the row.
     */
    public void setLoadingLockNewStyle(boolean mIsLocked) {
        cancelAnimation();
        setStatus(STATUS_DEFAULT);
        if (!mIsLocked) {
            mTextView.setText(getTextByStatus(STATUS_DEFAULT));
        } else {
            mTextView.setText(getTextByStatus(STATUS_LOCKING));
        }
        int startY = getMeasuredHeight();
        startScrollAnimation(300, new DecelerateInterpolator(), startY, 0);
    }

    /**
     * Changes the visible text at once, even when the view is not locked.
     */
    public void setNoMoreDataStringId(int stringId) {
        noMoreDataStringId = stringId;
        mTextView.setText(stringId);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        mOnRefreshListener = onRefreshListener;
    }

    /**
     * Only logs and stores the value; no view is updated here.
     */
    public void setStatus(int status) {
        LogUtil.d(TAG, "status from " + mStatus + " to " + status + ", type " + mType);
        mStatus = status;
    }

    public void setType(int type) {
        mType = type;
    }

    private void cancelAnimation() {
        LogUtil.d(TAG, "cancelAnimation");
        if (mScrollAnimator != null) {
            LogUtil.d(TAG, "cancelAnimation not null");
            // Listeners are removed before cancel because ValueAnimator.cancel also reports
            // onAnimationEnd, which would otherwise refresh or reset on a cancelled animation.
            mScrollAnimator.removeAllUpdateListeners();
            mScrollAnimator.removeAllListeners();
            mScrollAnimator.cancel();
            mScrollAnimator = null;
        }
    }

    /**
     * Each frame resizes the view to the animated value; while swiping or ready to release it also
     * refreshes the label and drag tip from that height, while default and locking only resize.
     */
    private ValueAnimator.AnimatorUpdateListener mAnimatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (animation == null) {
                LogUtil.e(TAG, "onAnimationUpdate(), animation == null");
                return;
            }
            Object y = animation.getAnimatedValue();
            // Values from setIntValues are Integers; anything else is skipped instead of failing
            // on the cast.
            if (!(y instanceof Integer)) {
                return;
            }
            int currentY = (int) animation.getAnimatedValue();
            setLoaderContainerHeight(currentY);

            switch (mStatus) {
                case STATUS_LOADING: {
                    onMove(true, true, currentY);
                    break;
                }
                case STATUS_RELEASE_TO_LOAD:
                case STATUS_SWIPING_TO_LOAD: {
                    onMove(false, true, currentY);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Places the single child at the left padding plus its start margin. For a header the child's
     * bottom is aligned to this view's bottom: height 20 and child height 150 put its top at -130
     * plus padding and margin, so only its lower 20 pixels show. A footer's child sits at the top.
     */
    private void layoutChildren() {
        int height = getMeasuredHeight();
        int loaderContainerX = getPaddingLeft();
        int loaderContainerY = getPaddingTop();

        View loaderContainer = null;
        if (getChildCount() > 0) {
            loaderContainer = getChildAt(0);
            int width = loaderContainer.getMeasuredWidth();
            int h = loaderContainer.getMeasuredHeight();
            MarginLayoutParams lp = (MarginLayoutParams) loaderContainer.getLayoutParams();
            loaderContainerX = loaderContainerX + lp.getMarginStart();
            loaderContainerY = loaderContainerY + lp.topMargin;
            if (mType == TYPE_HEADER) {
                loaderContainerY = loaderContainerY + height - h;
            }
            loaderContainer.layout(loaderContainerX, loaderContainerY, loaderContainerX + width, loaderContainerY + h);
        }
    }

    /**
     * cancelAnimation always nulls the animator, so each call builds a fresh one and attaches both
     * listeners again.
     */
    private void startScrollAnimation(int duration, Interpolator interpolator, int from, int to) {
        cancelAnimation();
        if (mScrollAnimator == null) {
            mScrollAnimator = new ValueAnimator();
        }
        mScrollAnimator.addUpdateListener(mAnimatorUpdateListener);
        mScrollAnimator.addListener(mAnimationListener);
        mScrollAnimator.setRepeatMode(ValueAnimator.RESTART);
        LogUtil.d(TAG, "start animation, from " + from + " to " + to);
        mScrollAnimator.setIntValues(from, to);
        mScrollAnimator.setDuration(duration);
        mScrollAnimator.setInterpolator(interpolator);
        mScrollAnimator.start();
    }

    /**
     * Sets the threshold to the loader height, then grows to that height over 400 ms; the end
     * listener then acts on whatever status is current, such as refreshing when swiping in auto
     * mode.
     */
    public void startScrollDefaultStatusToRefreshingStatus() {
        onStart(true, getLoaderViewHeight());

        int targetY = getLoaderViewHeight();
        int startY = getMeasuredHeight();
        startScrollAnimation(400, new AccelerateInterpolator(), startY, targetY);
    }

    /**
     * onComplete already set height 0 and the default status, but the measured height still holds
     * the old size until the next layout pass, so the animation runs from there down to 0 with no
     * end action.
     */
    public void startScrollRefreshingStatusToDefaultStatus() {
        onComplete();

        int startY = getMeasuredHeight();
        startScrollAnimation(400, new DecelerateInterpolator(), startY, 0);
    }

    /**
     * onRelease only logs; the status at the end of this 300 ms grow, typically release-to-load,
     * decides whether refresh follows.
     */
    public void startScrollReleaseStatusToRefreshingStatus() {
        onRelease();

        int targetY = getLoaderViewHeight();
        int startY = getMeasuredHeight();
        startScrollAnimation(300, new DecelerateInterpolator(), startY, targetY);
    }

    /**
     * Collapses over 300 ms; when this ends while still swiping outside auto mode, the end
     * listener calls onReset.
     */
    public void startScrollSwipingToDefaultStatus() {
        int startY = getMeasuredHeight();
        startScrollAnimation(300, new DecelerateInterpolator(), startY, 0);
    }

    /**
     * Margin-aware params, returned by every generateLayoutParams override, so layoutChildren can
     * cast the child's params to MarginLayoutParams.
     */
    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
