/*
 * Adds pull-to-refresh at the top and pull-to-load-more at the bottom of a ListView, plus a blank
 * footer that fills leftover height below short content. Both onInterceptTouchEvent and
 * onTouchEvent feed raw touch events into doPolling. ACTION_DOWN decides which drags are allowed,
 * ACTION_MOVE turns finger distance into padding and state on the header or footer RefreshView,
 * and ACTION_UP either calls IRefreshListener or resets the view. The caller must call
 * completeRefreshed when its work ends, to return the view to normal or locked. Three
 * TimerScheduler timers animate padding and are cancelled on detach.
 */
package com.tencent.ralroza.lib_common_ui.widget.listview;

import app.imageloader.ImageLoader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.tencent.component.utils.LogUtil;
import com.lordaren.base.util.DisplayUtils;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import app.theme.DarkThemeManager;

import taskpool.ThreadPools;

import timer.TimerScheduler;

/**
 * 增加下拉刷新接口的listview
 */
public class RefreshableListView extends ListView implements AbsListView.OnScrollListener {
    private static final String TAG = "RefreshListView";
    // 滚动状态
    private int mCurrentScrollState = 0;
    // 是否启动下拉刷新
    private boolean mEnablePullDown = false;
    // 是否启动拉起刷新
    private boolean mEnablePullUp = false;
    // 在被判定为滚动之前用户手指可以移动的最大值。
    private static final int PULL_START_SENSITIVITY = 5;
    // 下拉刷新headerView
    private RefreshView mHeaderView = null;
    // 上拉加载footerView
    private RefreshView mFooterView = null;
    // 下拉刷新底部空白区域FooterView
    private RefreshView mEmptyFooterView = null;
    // 注册的监听器
    private IRefreshListener mRefreshListener = null;
    /**
     * Called through onPullingUp on every move event while the footer is being dragged, not once
     * per gesture.
     */
    private IPullingUpListener mPullingUpListener = null;

    // 是否禁止刷新操作
    private boolean mIsRefreshLocked;
    // 禁止刷新的提示文字
    private String mRefreshLockTip;
    // 是否禁止加载操作
    private boolean mIsLoadingLocked;
    // 禁止加载的提示文字
    private String mLoadingLockTip;
    // 是否自动加载 default false, 监听滚动到底部自动加载
    private boolean mIsAutoLoad;
    // 全局下拉变量
    private float mDownY;
    /**
     * 当前用户的手指是否按在控件上，主要用于padding回弹的纠正，例如当用户一下子将手指
     * 滑出边界就松开了，而此时正处于padding的回弹滚动阶段，所以这个变量也会置为
     * true。
     */
    private boolean mIsPulling = false;
    // 全局拉动变量
    private float mMoveY;
    private static final int REFRESH_VIEW_OFFSET = 25;
    /**
     * 超过这个距离才能触发刷新，这样当用户在小范围内误碰时就不会触发刷新功能
     */
    private int mRefreshViewOffset = DisplayUtil.INSTANCE.dipToPx(25);
    // 列表中全局Item的高度
    private Dictionary<Integer, Integer> listViewItemHeights;
    // header view list
    private ArrayList<View> mHeaderViewList = new ArrayList<View>();
    // 时间
    private int time_elapse = 0;
    /**
     * First phase of the autoDragDown animation, in ms; the bounce-back phase that follows lasts
     * another 500 ms.
     */
    private static final int PULL_DOWN_TIME = 300;
    private static final int PULL_UP_TIME = 500;
    private static final int HOLD_TIME = 200;
    /**
     * Lengths in ms of the linear collapse animations run by mUpdateRunnable2 for the header and
     * mUpdateRunnable3 for the footer.
     */
    private static final int BACK_PADDING_ANIM_TIME = 500;
    private static final int BACK_PADDING_ANIM_TIME3 = 500;
    // 滚动阻力系数
    private static final int VISCOSITY = 2;
    /**
     * Peak top padding in pixels that the header reaches during autoDragDown.
     */
    public static final int MAX_Y_OFFSET = 100;
    // 定时器刷新间隔(ms)
    public static final int UPDATE_INTERVAL = 15;
    /**
     * Receives the estimated vertical scroll position from onScroll and from each move event while
     * a pull is allowed.
     */
    private ITouchScrollListener mTouchScrollListener;
    /**
     * The list registers itself as its own OnScrollListener, so further listeners have to be added
     * here to be called.
     */
    private List<OnScrollListener> mOnScrollListeners = new ArrayList<OnScrollListener>();
    // 插值器
    private AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    private DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    /**
     * Each timer name ends with this instance's toString, so two lists sharing the TimerScheduler
     * schedule and cancel their timers separately; the static prefixes are compile-time constants
     * and may be read before their declaration.
     */
    private String TIMER_NAME = TIMER_NAME_PREFIX + this;
    private static final String TIMER_NAME_PREFIX = "RefreshListViewTIMER_NAME_PREFIX_";
    private String TIMER_NAME_PULL_DOWN = TIMER_NAME_PULL_DOWN_PREFIX + this;
    private static final String TIMER_NAME_PULL_DOWN_PREFIX = "RefreshListViewTIMER_NAME_PULL_DOWN_";
    private String TIMER_NAME_PULL_UP = TIMER_NAME_PULL_UP_PREFIX + this;
    private static final String TIMER_NAME_PULL_UP_PREFIX = "RefreshListViewTIMER_NAME_PULL_UP_";
    /**
     * Direction of the current gesture: set by the first move beyond PULL_START_SENSITIVITY, then
     * kept until ACTION_DOWN or the end of a pull.
     */
    private boolean mIsPullingUp;
    private boolean mIsPullingDown;
    private final boolean maySwitchDarkThemeBySystem = DarkThemeManager.INSTANCE.isSwitchDarkBySystem();

    // 拦截touch 的回调接口
    public IInterptTouchEventListener mInterptTouchEventListener;
    /**
     * Receives each event before the list runs its own interception, and has no say in the result.
     */
    public interface IInterptTouchEventListener {
        void onListViewInterptTouchEvent(MotionEvent event);
    }

    public RefreshableListView(Context context) {
        this(context, null);
    }

    /**
     * Outer field initializers, including mOnScrollListeners and mRefreshViewOffset, run before
     * the three RefreshViews are built here, and the RefreshView constructors depend on both.
     */
    public RefreshableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listViewItemHeights = new Hashtable<Integer, Integer>();
        mHeaderView = new RefreshView(context, RefreshView.VIEW_TYPE_HEADER);
        mFooterView = new RefreshView(context, RefreshView.VIEW_TYPE_FOOTER);
        mEmptyFooterView = new RefreshView(context, RefreshView.VIEW_TYPE_EMPTY_FOOTER);
        // Calling setOnScrollListener from outside would replace the list itself and stop
        // auto-load and forwarding, so outside listeners must use addOnScrollListener.
        this.setOnScrollListener(this);
        if (this.isInEditMode()) {
            setBackgroundColor(Color.parseColor("#cccccccc"));
        }
        // 设置OverScrollMode模式:关闭下拉到边界的发光动画
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Auto-load runs each time scrolling settles while the last adapter position is visible,
        // and that position counts the header and footers added in setAdapter. With 10 rows, one
        // header and two footers, getCount is 13, so position 12 must be visible.
        if(scrollState == SCROLL_STATE_IDLE) {
            LogUtil.i(TAG, "onScrollStateChanged, state ->" + scrollState);
        }
        mCurrentScrollState = scrollState;
        if (mIsAutoLoad
                && scrollState == SCROLL_STATE_IDLE
                && view.getLastVisiblePosition() == view.getCount() - 1) {
            LogUtil.i(TAG, "auto loading more.");
            doLoading();
        }
        // Outside listeners are told after the list's own auto-load check.
        for (OnScrollListener listener : mOnScrollListeners) {
            listener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The x position is always reported as 0 here, while the move path reports getScrollX.
        if (mTouchScrollListener != null) {
            int scrollTop = getScrollTop();
            mTouchScrollListener.onTouchScroll(0, scrollTop);
        }
        for (OnScrollListener l : mOnScrollListeners) {
            l.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    public void addOnScrollListener(@NonNull OnScrollListener l) {
        mOnScrollListeners.add(l);
    }

    public void removeOnScrollListener(@NonNull OnScrollListener l) {
        // Only one occurrence is removed, so a listener added twice is still called once.
        if (mOnScrollListeners.contains(l)) {
            mOnScrollListeners.remove(l);
        }
    }

    /**
     * 获取scrollTop
     *
     * @return scrollTop
     */
    public int getScrollTop() {
        View c = getChildAt(0);
        if (c == null) {
            return 0;
        }
        // The result starts as the hidden part of the first visible child. Every cached height
        // above it is then added. Each time this runs, it records the current first child's height
        // under its position.
        int scrollTop = -c.getTop();
        listViewItemHeights.put(getFirstVisiblePosition(), c.getHeight());
        // Positions never seen as first visible have no entry and add nothing. Entries are only
        // added or overwritten, so heights from earlier content stay in the cache.
        for (int i = 0; i < getFirstVisiblePosition(); ++i) {
            if (listViewItemHeights.get(i) != null)
                scrollTop += listViewItemHeights.get(i);
        }
        return scrollTop;
    }

    public View getHeaderRefreshView() {
        return mHeaderView;
    }

    public View getFooterRefreshView() {
        return mFooterView;
    }

    public interface ITouchScrollListener {
        void onTouchScroll(int scrollx, int scrolly);
    }

    public interface IPullingUpListener {
        void onPullingUp();
    }

    /**
     * 可重写方法进行上拉等项目操作
     */
    public void onPullingUp() {
        // Subclasses may override this; it runs on each move event of a footer drag.
        if (mPullingUpListener != null) mPullingUpListener.onPullingUp();
    }

    public void setOnInterceptTouchEventListener(IInterptTouchEventListener l) {
        mInterptTouchEventListener = l;
    }

    public void setOnTouchScrollListener(ITouchScrollListener l) {
        mTouchScrollListener = l;
    }

    public void setOnPullingUp(IPullingUpListener l) {
        mPullingUpListener = l;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result;
        if (mInterptTouchEventListener != null) {
            mInterptTouchEventListener.onListViewInterptTouchEvent(ev);
        }
        // If the superclass throws, the event is intercepted and doPolling is skipped for it.
        try {
            result = super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            LogUtil.d(TAG, e.toString());
            return true;
        }
        // Polling runs after the superclass here but before it in onTouchEvent, so the pull state
        // is updated whichever path receives the event.
        doPolling(ev);
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result;
        doPolling(ev);
        try {
            // 捕获父类onTouchEvent可能抛出的异常
            result = super.onTouchEvent(ev);
        } catch (Exception e) {
            LogUtil.i(TAG, "NullPointerException occurred while calling 'super.onTouchEvent': " + e.getMessage());
            // A failing superclass call reports the event as not handled, after doPolling has
            // already run.
            return false;
        }
        return result;
    }

    private TimerScheduler.TimerCallback mUpdateRunnable = new TimerScheduler.TimerCallback() {
        @Override
        public void onExecute() {
            // Each tick is reposted to the main handler, so every padding change runs on the main
            // thread whichever thread calls onExecute.
            ThreadPools.getMainHandler().post(new Runnable() {
                public void run() {
                    // Any state change away from PULL_DOWN, such as a touch that resets the
                    // header, stops the animation without refreshing.
                    if (mHeaderView.getState() != RefreshView.STATE_PULL_DOWN) {
                        TimerScheduler.getInstance().cancel(TIMER_NAME);
                        time_elapse = 0;
                        LogUtil.d(TAG, "state change, exit");
                        return;
                    } else {
                        // First phase: the padding grows on an accelerating curve (t squared)
                        // toward MAX_Y_OFFSET. At 150 ms, f is 0.5, the curve gives 0.25, and the
                        // padding is 25 px.
                        if (time_elapse <= PULL_DOWN_TIME) {
                            time_elapse += UPDATE_INTERVAL;
                            float f = (float) (time_elapse) / (float) PULL_DOWN_TIME;
                            f = accelerateInterpolator.getInterpolation(f);
                            mHeaderView.setPaddingRelative(0, (int) (MAX_Y_OFFSET * f), 0, 0);
                        } else {
                            // 回弹阶段，结束后调用刷新
                            time_elapse += UPDATE_INTERVAL;
                            // Second phase: the padding shrinks back on a decelerating curve, 1 -
                            // (1 - t) squared. At 550 ms, f is (550 - 300) / 500 = 0.5, the curve
                            // gives 0.75, and the padding is 25 px.
                            float f = (float) (time_elapse - PULL_DOWN_TIME) / 500;
                            if (f > 1) {
                                f = 1;
                            }
                            float interpolation = decelerateInterpolator.getInterpolation(f);
                            mHeaderView.setPaddingRelative(0, (int) ((1 - interpolation) * MAX_Y_OFFSET), 0, 0);
                            // Once the bounce-back ends, about 800 ms in, the timer is cancelled
                            // and the refresh starts through doRefreshing.
                            if (f >= 1) {
                                TimerScheduler.getInstance().cancel(TIMER_NAME);
                                time_elapse = 0;
                                doRefreshing();
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * 根据当前的移动位置确定需要进行怎样的操作
     * 1. 状态变换
     * 下拉： normal -> pulling down -> 松开拉动就会刷新
     * 上拉：normal -> pulling up -> 松开拉动就会加载更多
     * 2. padding更新
     * 被推住时：持续更新padding
     * 松开手时：刷新和加载状态时总滑动直接到0，回弹到原位
     * 3. 回弹
     * 回弹和滑动状态变化一样
     */
    public void doPolling(final MotionEvent ev) {
        /**
         * 逻辑：touch时候，获得上下允许拉动的条件，存储在变量mEnablePullUp,mEnablePullDown
         * move时候，把move的距离再做记录，在需要的时候做用
         * 在手指up的时候执行的
         * 1，状态的判断
         * 2，以及外部监听要执行的
         */
        switch (ev.getAction()) {
            // 手指按下
            case MotionEvent.ACTION_DOWN: {
                // Permissions are recomputed only while the list is not scrolling; otherwise the
                // values from the last gesture stay in force.
                if (mHeaderView != null && mFooterView != null && mCurrentScrollState == SCROLL_STATE_IDLE) {
                    /**
                     * 可以拉动的条件：
                     * mEnablePullUp：头部处于正常状态或刷新锁定状态
                     * mEnablePullDown：底部处于正常状态或加载锁定状态
                     */
                    mEnablePullUp = mHeaderView.getState() == RefreshView.STATE_NORMAL || (mIsRefreshLocked && RefreshView.STATE_LOCK == mHeaderView.getState());

                    // mEnablePullUp is computed from the header state and mEnablePullDown from the
                    // footer state. The move handler uses mEnablePullDown to allow the downward
                    // drag that moves the header, and mEnablePullUp for the upward drag.
                    mEnablePullDown = (mFooterView.getState() == RefreshView.STATE_NORMAL ||
                            ((mIsLoadingLocked && RefreshView.STATE_LOCK == mFooterView.getState())));

                    // 记录按下时候的坐标
                    mDownY = ev.getRawY();
                }

                // The direction is reset on every press, even when the permissions above are left
                // untouched.
                mIsPullingUp = false;
                mIsPullingDown = false;
                break;
            }

            // 手指拖动中
            case MotionEvent.ACTION_MOVE: {
                // 在允许下拉或者上拉的情况下
                if (mEnablePullUp || mEnablePullDown) {
                    // The direction is chosen only once per gesture, from the first move more than
                    // 5 raw pixels from the press point, and is then kept. mIsPulling is cleared
                    // only while the direction is still open.
                    mMoveY = ev.getRawY();
                    // 如果不在备拉动锁定的情况下，就判断滑动方向，给方向赋值
                    if (!mIsPullingDown && !mIsPullingUp) {
                        // 判断是往上拉还是往下拉
                        mIsPullingDown = mMoveY - mDownY > PULL_START_SENSITIVITY && mEnablePullDown;
                        mIsPullingUp = mMoveY - mDownY < -PULL_START_SENSITIVITY && mEnablePullUp;
                        mIsPulling = false;
                    }

                    // 在下拉并且处在可拉动的范围内
                    if (!mIsPulling && mIsPullingDown
                            && getFirstVisiblePosition() == 0) {
                        // A downward drag becomes a pull only when the first child's top equals
                        // the list's top padding, meaning the list is scrolled fully to the top.
                        // The start point is then reset, so the offset counts from there.
                        View c = getChildAt(0);
                        if (c != null && getPaddingTop() == c.getTop()) {
                            mDownY = ev.getRawY();
                            mIsPulling = true;
                        }
                    }

                    // 没被锁定的情况下，有上拉操作且有Item并已经滚动到底部了
                    if (!mIsPulling && mIsPullingUp && getCount() == getLastVisiblePosition() + 1) {
                        // An upward drag becomes a pull only when the last position is visible and
                        // the last child is a RefreshView, either the footer or the blank footer.
                        View c = getChildAt(getChildCount() - 1);
                        if (c != null && c instanceof RefreshView) {
                            mDownY = ev.getRawY();
                            mIsPulling = true;
                        }
                    }

                    // 检测到在下拉或上拉并且，在合理坐标内，开始处理动作
                    if (mIsPulling) {
                        // The footer is used whenever the direction is not down.
                        RefreshView v = mIsPullingDown ? mHeaderView : mFooterView;
                        if (!mIsPullingDown) {
                            onPullingUp();
                        }
                        // 下拉偏移量，超过这个距离才能触发刷新，这样当用户在小范围内误碰时就不会触发刷新功能
                        /**
                         * 无论move多远，刷新头部移动的部分都很小
                         * 除以阻尼系数VISCOSITY可控制阻尼
                         */
                        int offset = Math.round(mMoveY - mDownY) / VISCOSITY;
                        // The raw distance is halved by VISCOSITY with integer division, then
                        // shifted by the view's own height, because a hidden view sits at minus
                        // its height. For a 50 px header and a 202 px downward drag: 202 / 2 =
                        // 101, and 101 - 50 = 51. An upward drag of -202 gives -101 + 50 = -51,
                        // and the sign flip makes it 51.
                        offset = mIsPullingDown ? (offset - v.getRealHeight()) : (offset + v.getRealHeight());
                        offset = mIsPullingDown ? offset : -offset;
                        //  处理中途状态
                        if (v.getState() == RefreshView.STATE_NORMAL) {
                            // The first move of a pull only sets the padding and enters the pull
                            // state. A locked view skips this, so it stays in place.
                            if (mIsPullingDown) {
                                if (!mIsRefreshLocked) {
                                    v.setViewPadding(offset);
                                    mHeaderView.setState(RefreshView.STATE_PULL_DOWN);
                                }
                            } else if (mIsPullingUp) {
                                if (!mIsLoadingLocked) {
                                    v.setViewPadding(offset);
                                    mFooterView.setState(RefreshView.STATE_PULL_UP);
                                }
                            }
                        } else if (RefreshView.STATE_LOCK == v.getState()) {
                            // A locked view moves only for a positive offset, and only when its
                            // lock has a non-empty tip (see isRefreshLockBounce and
                            // isLoadLockBounce).
                            if(offset > 0) {
                                if ((mIsPullingDown && isRefreshLockBounce()) || (mIsPullingUp && isLoadLockBounce())) {
                                    v.setViewPadding(offset);
                                }
                            }
                        } else {
                            // The view enters LET_GO once the offset passes mRefreshViewOffset.
                            // With a threshold of 50, the offset of 51 above triggers it, while 50
                            // keeps the pull state.
                            v.setViewPadding(offset);
                            if (offset > mRefreshViewOffset) {
                                v.setState(RefreshView.STATE_LET_GO);
                            } else {
                                v.setState(mIsPullingDown ? RefreshView.STATE_PULL_DOWN : RefreshView.STATE_PULL_UP);
                            }
                            v.setDragOffset(offset);
                        }
                    }
                    // Reported on every move while a pull is allowed, even before a pull has
                    // started.
                    if (mTouchScrollListener != null) {
                        int scrollTop = getScrollTop();
                        mTouchScrollListener.onTouchScroll(getScrollX(), scrollTop);
                    }
                }
                break;
            }
            // 手指放开了
            case MotionEvent.ACTION_UP: {
                // 检测到在下拉或上拉并且，在合理坐标内，开始处理动作
                if (mIsPulling) {
                    // 取消拉动模式
                    mIsPulling = false;
                    // 监测是否有State改变
                    RefreshView v = mIsPullingDown ? mHeaderView : mFooterView;
                    // 如果是松开状态
                    /**
                     * 若是松开手指，达到了刷新临界位置则padding清0，状态变为"正在刷新"，并执行刷新或加载
                     */
                    if (RefreshView.STATE_LET_GO == v.getState()) {
                        // A release past the threshold snaps the padding to 0 and starts loading.
                        // Without a listener, completeRefreshed returns the view at once to NORMAL
                        // or LOCK.
                        v.setViewPadding(0);
                        v.setState(RefreshView.STATE_LET_LOADING);
                        if (mRefreshListener != null) loadOrRefresh(mIsPullingDown);
                        else {
                            completeRefreshed();
                        }
                    } else if (RefreshView.STATE_LOCK == v.getState()) {
                        // A released locked footer that was last pulled up and shows tip text
                        // collapses over 500 ms, from padding 0 to minus its height. The view's
                        // own height is used, or its default height if it has not been laid out.
                        v.setViewPadding(0);
                        if(v == mFooterView && v.mDownOrUp) {
                            if (!TextUtils.isEmpty(v.mTextView.getText())) {
                                int decHeight = mFooterView.getRealHeight();
                                mTargetPadd3 = decHeight <= 0?mFooterView.REFRESH_VIEW_DEFAULT_HEIGHT:decHeight;
                                TimerScheduler.getInstance().schedule(TIMER_NAME_PULL_UP, 0, UPDATE_INTERVAL, mUpdateRunnable3);
                            }
                        }
                    } else {
                        // 否则设置状态为Normal，不做刷新操作
                        v.setState(RefreshView.STATE_NORMAL);
                    }
                    // The permissions are cleared too, so a new ACTION_DOWN while idle is needed
                    // before the next pull.
                    mEnablePullDown = mEnablePullUp = false;
                    mIsPullingUp = mIsPullingDown = false;
                }
                break;
            }

            // Any other action, including ACTION_CANCEL, is ignored, so a pull ends only on
            // ACTION_UP.
            default:
                break;
        }
    }

    /**
     * 加入头部布局
     *
     * @param view
     */
    public void insertHeader(View view) {
        // Each call runs addHeaderView again for every view stored so far, in insertion order, and
        // then for the refresh header.
        mHeaderViewList.add(view);
        Iterator i = mHeaderViewList.iterator();
        while (i.hasNext()) {
            View temp = (View) i.next();
            addHeaderView(temp);
        }
        addHeaderView(mHeaderView);
    }

    /**
     * 设置adapter
     *
     * @param adapter
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        // The header and footers are attached after the superclass has taken the adapter, so
        // getAdapter later returns a wrapper whose count includes them.
        super.setAdapter(adapter);
        // The two footers are removed only when some footer exists, and are then re-added so the
        // refresh footer stays last.
        if (getFooterViewsCount() > 0) {
            removeFooterView(mEmptyFooterView);
            removeFooterView(mFooterView);
        }
        addHeaderView(mHeaderView);
        // 空白FooterView用于填充列表底部剩余高度
        addFooterView(mEmptyFooterView);
        addFooterView(mFooterView);
        // The blank footer is sized from the height of the items just set.
        setEmptyFooterViewHeight();
    }

    /**
     * 完成了刷新
     */
    public void completeRefreshed() {
        if (null != mHeaderView && null != mFooterView) {
            // The header is chosen only while it shows loading; in every other case the footer is
            // the one completed.
            boolean isCurrentHeaderView = RefreshView.STATE_LET_LOADING == mHeaderView.getState();
            final RefreshView view = isCurrentHeaderView ? mHeaderView : mFooterView;
            if (null != view) {
                Runnable runnable = new Runnable() {

                    @Override
                    public void run() {
                        // 如果处于锁定状态
                        if ((isCurrentHeaderView && mIsRefreshLocked) // 刷新锁定状态
                                || (!isCurrentHeaderView && mIsLoadingLocked) // 加载锁定状态
                        ) {
                            LogUtil.e(TAG, "!!!! STATE_LOCK");
                            view.setState(RefreshView.STATE_LOCK);
                        } else {
                            LogUtil.e(TAG, "!!!! STATE_NORMAL");
                            // 如果没有处于锁定状态则将状态设置为正常状态
                            view.setState(RefreshView.STATE_NORMAL);
                        }
                        setEmptyFooterViewHeight();
                    }
                };
                // On the main thread the change runs at once, but only while attached. From
                // another thread it is posted to the view, and nothing happens when detached.
                if (Looper.myLooper() == Looper.getMainLooper()) { // 如果是主线程
                    if (getWindowToken() != null) {
                        runnable.run();
                    }
                } else { // 如果是和主线程不同的线程
                    if (getWindowToken() == null) {
                        return;
                    }
                    this.post(runnable);
                }
            }
        }
    }

    /**
     * 自动向下拉动，效果同从顶部滑动到刷新头部，回弹到RefreshView.STATE_NORMAL状态
     */
    public void autoDragDown() {
        // The list jumps to the top first; the animation then starts only from a resting header,
        // so a refresh or lock already in progress is left alone.
        setSelection(0);
        if (mHeaderView.getState() != RefreshView.STATE_NORMAL) {
            LogUtil.d(TAG, "refreshing exit");
            return;
        }
        // Entering PULL_DOWN before scheduling matters, because the timer stops as soon as the
        // header leaves that state.
        mHeaderView.setState(RefreshView.STATE_PULL_DOWN);
        LogUtil.i(TAG, "start timer");
        TimerScheduler.getInstance().schedule(TIMER_NAME, 0, UPDATE_INTERVAL, mUpdateRunnable);
    }

    /**
     * 处理刷新
     */
    public void doRefreshing() {
        RefreshView v = mHeaderView;
        if (RefreshView.STATE_LOCK != /* 非锁定状态 */v.getState()) {
            // Passing through PULL_DOWN runs that state's view setup (top padding mode, progress
            // bar hidden) before the loading UI. When the header is already in PULL_DOWN, as after
            // autoDragDown, that step does nothing.
            v.setState(RefreshView.STATE_PULL_DOWN);
            v.setState(RefreshView.STATE_LET_LOADING);
            if (null != mRefreshListener) {
                mRefreshListener.refreshing();
            }
        } else {// 锁定状态
            completeRefreshed();
        }
    }

    public void doLoading() {
        RefreshView v = mFooterView;
        if (RefreshView.STATE_LOCK != /* 非锁定状态 */v.getState()) {
            // The same sequence as doRefreshing, but through PULL_UP, which switches the footer to
            // bottom padding before it shows loading.
            v.setState(RefreshView.STATE_PULL_UP);
            v.setState(RefreshView.STATE_LET_LOADING);
            if (null != mRefreshListener) {
                mRefreshListener.loading();
            }
        } else {// 锁定状态
            completeRefreshed();
        }
    }

    /**
     * 加载或刷新的具体操作
     */
    private void loadOrRefresh(boolean isRefresh) {
        // Callers must first check that mRefreshListener is non-null.
        if (isRefresh) {
            mRefreshListener.refreshing();
        } else {
            mRefreshListener.loading();
        }
    }
    /**
     * 获取当前Adapter里所有Item的高度
     */
    private int getAdapterItemsHeight() {
        // After setAdapter this is the wrapper that also holds the header and footers. These are
        // RefreshViews, which the loop below skips.
        final ListAdapter adapter = getAdapter();
        if (adapter == null) {
            return 0;
        }

        // Each row is bounded by the list's width and left free in height.
        int width = getWidth();
        final int widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        final int heightMeasSpec = MeasureSpec.UNSPECIFIED;

        int height = 0;
        final int cnt = adapter.getCount();
        for (int i = 0; i < cnt; ++i) {
            // Each row is inflated fresh with no recycled view, so this costs one getView call per
            // row up to the break.
            View view = adapter.getView(i, null, this);
            if (view == null || view instanceof RefreshView) {
                continue;
            }
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // A fixed height in the layout params is used directly; any other row is measured.
            if (lp != null && lp.height > 0) {
                height += lp.height;
            } else {
                view.measure(widthMeasureSpec, heightMeasSpec);
                height += view.getMeasuredHeight();
            }
            // 若当前高度已经超过ListView高度，则退出循环
            if (getMeasuredHeight() < height) {
                break;
            }
        }
        // Dividers are counted for every adapter entry, header and footers included. For three 100
        // px rows, a 2 px divider and a wrapper count of 3, the result is 300 + 2 * 2 = 304.
        return height + getDividerHeight() * (adapter.getCount() - 1);
    }

    /**
     * 设置底部空白处Footer的高度
     */
    private void setEmptyFooterViewHeight() {
        int adapterItemsHeight = getAdapterItemsHeight();
        ViewGroup.LayoutParams lp = mEmptyFooterView.getLayoutParams();
        // Before the blank footer has layout params, nothing is changed.
        if (lp == null) return;
        // The blank footer takes whatever height the rows leave free. A 1000 px list with 304 px
        // of rows gives 696.
        lp.height = getMeasuredHeight() - adapterItemsHeight;
        mEmptyFooterView.setLayoutParams(lp);
    }

    /**
     * 设置回调监听器
     *
     * @param listener
     */
    public void setRefreshListener(IRefreshListener listener) {
        mRefreshListener = listener;
    }

    public interface IDoRefreshListener {
        void doRefresh();

        void doHideFragment();

        void doRefreshFirstPage();
    }

    /**
     * 刷新和加载的接口
     */
    public interface IRefreshListener {
        /**
         * 刷新的回调
         */
        void refreshing();

        /**
         * 加载更多的回调
         */
        void loading();
    }

    @Override
    public void onDetachedFromWindow() {
        LogUtil.d(TAG, "RefreshableListView -> onDetachedFromWindow");
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            LogUtil.d(TAG, "IllegalArgumentException happen");
        } finally {
            // The timers are cancelled in finally, so they stop even when the superclass throws
            // while detaching.
            TimerScheduler.getInstance().cancel(TIMER_NAME);
            TimerScheduler.getInstance().cancel(TIMER_NAME_PULL_UP);
            TimerScheduler.getInstance().cancel(TIMER_NAME_PULL_DOWN);
        }
    }

    @Override
    public void onAttachedToWindow() {
        LogUtil.d(TAG, "RefreshableListView -> onAttachedToWindow");
        try {
            super.onAttachedToWindow();
        } catch (IllegalArgumentException e) {
            LogUtil.d(TAG, "IllegalArgumentException happen");
        }
    }

    /**
     * Header, footer or blank filler row for the list, chosen by VIEW_TYPE. It is an inner class,
     * so it reads the outer list's lock tips, thresholds and timers. Its state decides its text
     * and tip visibility, and whether it is hidden by negative padding.
     */
    public class RefreshView extends LinearLayout {
        public static final int VIEW_TYPE_HEADER = 0;
        public static final int VIEW_TYPE_FOOTER = 1;
        public static final int VIEW_TYPE_EMPTY_FOOTER = 2;
        public static final int STATE_NORMAL = 0;
        public static final int STATE_PULL_DOWN = 1;
        public static final int STATE_PULL_UP = 2;
        public static final int STATE_LET_GO = 3;
        public static final int STATE_LET_LOADING = 4;
        public static final int STATE_LOCK = 5;

        /**
         * Holds the visible content; its height is the one getRealHeight reports.
         */
        private LinearLayout mContentView;

        private TextView mTextView = null;
        private DragTip mDragTipView = null;
        private ProgressBar mProgressBar = null;
        private int mState = STATE_NORMAL;
        private final int VIEW_TYPE;
        private View mMarginView;
        private View mBottomMarginView;
        /**
         * True once the view has entered PULL_UP and false after PULL_DOWN. It decides whether the
         * padding goes on the bottom or the top, so the footer pads its top until it first enters
         * PULL_UP.
         */
        private boolean mDownOrUp = false;
        /**
         * Fallback height used before layout: 19 times getDisplayDensity, truncated, or 38 in the
         * layout editor.
         */
        private final int REFRESH_VIEW_DEFAULT_HEIGHT = isInEditMode() ? 38 : (int)(DisplayUtils.getDisplayDensity() * 19);

        public RefreshView(Context context, int viewType) {
            this(context, null, viewType);
        }

        public RefreshView(Context context, AttributeSet attrs, int viewType) {
            super(context, attrs);
            VIEW_TYPE = viewType;
            // AbsListView params are needed because the view is placed in the list as a header or
            // footer.
            setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            View v = LayoutInflater.from(getContext()).inflate(R.layout.widget_refreshablelistview_refresh_view, null);
            mContentView = (LinearLayout) v.findViewById(R.id.refresh_list_refresh_content);
            mTextView = (TextView) mContentView.findViewById(R.id.refresh_list_refresh_text);
            mDragTipView = (DragTip) mContentView.findViewById(R.id.refresh_list_refresh_drag_tip);
            // The drag tip shares the threshold doPolling uses for LET_GO.
            mDragTipView.setOverOffset(mRefreshViewOffset);
            mProgressBar = (ProgressBar) mContentView.findViewById(R.id.refresh_list_refresh_progressbar);

            mProgressBar = (ProgressBar) mContentView.findViewById(R.id.refresh_list_refresh_progressbar);
            mMarginView = mContentView.findViewById(R.id.refresh_view_margin_view);
            mBottomMarginView = mContentView.findViewById(R.id.refresh_view_bottom_margin_view);

            addView(v);

            v.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // The empty footer is only blank filler below the items: it shows no tip of its own.
            if (viewType == VIEW_TYPE_EMPTY_FOOTER) {
                // Only the blank footer's inflated content is hidden; the RefreshView itself keeps
                // the height set by setEmptyFooterViewHeight.
                v.setVisibility(GONE);
            }

            // Each RefreshView adds one listener to the outer list, so the three built by the
            // list's constructor register three. Each one passes the list to ImageLoader's recycle
            // while flinging and to resumeView in any other scroll state.
            addOnScrollListener(new OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    if(scrollState == SCROLL_STATE_FLING){
                        ImageLoader.getInstance().recycle(view);
                    }else {
                        ImageLoader.getInstance().resumeView(view);
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
            });
        }

        @Override
        public boolean isEnabled() {
            return false;
        }

        public int getRealHeight() {
            // Whichever is larger of the laid-out and measured height of the content, so a value
            // is available once either pass has run; it is 0 before both.
            return Math.max(mContentView.getHeight(), mContentView.getMeasuredHeight());
        }

        public int getState() {
            return mState;
        }

        /**
         * 设置控件距离顶部或者底部的padding
         *
         * @param padding
         */
        public void setViewPadding(int padding) {
            // A positive value shows extra space outside the content; minus the content height
            // hides it.
            if (mDownOrUp) { // 如果是底部设置底部距离
                setPaddingRelative(0, 0, 0, padding);
            } else { // 默认顶部距离
                setPaddingRelative(0, padding, 0, 0);
            }
        }

        /**
         * 根据需要将View设置为不同的状态，现有的状态包括：
         * STATE_NORMAL,
         * STATE_PULL_DOWN,
         * STATE_PULL_UP,
         * STATE_LET_GO,
         * STATE_LET_LOADING,
         * STATE_LOCK
         *
         * @param state
         */
        @MainThread
        public void setState(int state) {
            // Setting the current state again does nothing, so a call meant to redo a state's
            // setup must first pass through another state.
            if(mState != state) {
                LogUtil.d(TAG, "setState " + state);
                mState = state;

                switch (state) {
                    // Only the text changes; the padding stays where the drag left it.
                    case STATE_LET_GO: // 可以松开加载了 设置为松开加载
                        mTextView.setText(R.string.app_list_header_refresh_let_go);
                        break;
                    case STATE_LET_LOADING:// 松开加载的状态
                        mDragTipView.setVisibility(View.GONE);
                        mProgressBar.setVisibility(View.VISIBLE);
                        mTextView.setText(R.string.now_loading);
                        break;
                    case STATE_PULL_UP:// 上拉的状态
                        // From now on the padding is applied to the bottom. The footer also shows
                        // its extra margin view.
                        mDownOrUp = true;
                        mProgressBar.setVisibility(View.INVISIBLE);
                        mDragTipView.setVisibility(View.VISIBLE);
                        mTextView.setVisibility(View.VISIBLE);
                        if (VIEW_TYPE == VIEW_TYPE_FOOTER) mMarginView.setVisibility(View.VISIBLE);
                        mTextView.setText(R.string.load_more);
                        mDragTipView.setDragOffset(0);// 重置下拉位置
                        break;
                    case STATE_PULL_DOWN:// 下拉的状态
                        mDownOrUp = false;
                        mProgressBar.setVisibility(View.INVISIBLE);
                        mDragTipView.setVisibility(View.VISIBLE);
                        mTextView.setVisibility(View.VISIBLE);
                        mBottomMarginView.setVisibility(View.VISIBLE);
                        mTextView.setText(R.string.app_list_header_refresh_pull_down);
                        mDragTipView.setDragOffset(0);// 重置下拉位置
                        break;
                    // Locked views hide the drag tip and progress bar and reset the padding to 0.
                    // The header shows the refresh lock tip and the footer the loading lock tip;
                    // an empty tip hides the text.
                    case STATE_LOCK:
                        mDragTipView.setVisibility(View.GONE);
                        mProgressBar.setVisibility(View.GONE);
                        mBottomMarginView.setVisibility(View.GONE);

                        String tip;
                        if (this == mHeaderView) {
                            tip = mRefreshLockTip; // 刷新锁定
                        } else {
                            tip = mLoadingLockTip; // 加载锁定
                        }
                        mTextView.setVisibility(TextUtils.isEmpty(tip) ? GONE : VISIBLE);
                        mTextView.setText(tip);
                        setViewPadding(0);

                        // A bottom-padded view with a tip then collapses over 500 ms to minus its
                        // height.
                        if(mDownOrUp) {
                            if (!TextUtils.isEmpty(tip)) { // 锁定后需要显示tips内容，启动timer处理padding值
                                int decHeight = getRealHeight();
                                mTargetPadd3 = decHeight <= 0?REFRESH_VIEW_DEFAULT_HEIGHT:decHeight;
                                TimerScheduler.getInstance().schedule(TIMER_NAME_PULL_UP, 0, UPDATE_INTERVAL, mUpdateRunnable3);
                            }
                        }
                        break;
                    case STATE_NORMAL:
                    default:
                        LogUtil.i(TAG, "state normal" +
                                ", mDownOrUp " + mDownOrUp +
                                ", mIsAutoLoad " + mIsAutoLoad +
                                ", height " + getRealHeight());
                        // With auto-load on, a footer at rest keeps padding 0 and stays visible
                        // rather than collapsing.
                        if(mDownOrUp && mIsAutoLoad) { // 底部autoLoad状态下，不需要展示后续内容
                            LogUtil.i(TAG, "autoLoad, skip setStateDefault.");
                            // 强制修正padding
                            setViewPadding(0);
                            return;
                        }
                        Runnable runnable = () -> {
                            int decHeight = getRealHeight();
                            // Only a top-padded view that has a height animates its collapse. A
                            // bottom-padded view jumps to minus its height, or minus the default
                            // height when it has not been laid out.
                            if(!mDownOrUp && decHeight > 0) { // 只有下拉到底的启动timer处理状态
                                LogUtil.i(TAG, "start timer, h: " + decHeight);
                                mTargetPadd = decHeight;
                                TimerScheduler.getInstance().schedule(TIMER_NAME_PULL_DOWN, 0, UPDATE_INTERVAL, mUpdateRunnable2);
                            }
                            if(decHeight <= 0) {
                                decHeight = REFRESH_VIEW_DEFAULT_HEIGHT;
                            }
                            if(mDownOrUp) {
                                setViewPadding(-decHeight);
                            }
                        };
                        // A view not yet laid out waits for the next main-loop pass. If its height
                        // is still 0 then, the header is not collapsed.
                        if (getRealHeight() > 0) {
                            runnable.run();
                        } else {
                            post(runnable);
                        }
                        break;
                }

            }
        }

        public void setDragOffset(int offset) {
            mDragTipView.setDragOffset(offset);
        }
    }

    /**
     * Collapse distance for the header animation; -1 means no animation is pending and makes ticks
     * return early.
     */
    private int mTargetPadd = -1;
    private int mTimeElapse2 = 0;
    private TimerScheduler.TimerCallback mUpdateRunnable2 = new TimerScheduler.TimerCallback() {
        @Override
        public void onExecute() {
            ThreadPools.getMainHandler().post(new Runnable() {
                public void run() {
                    if(mTargetPadd < 0) {
                        return;
                    }
                    mTimeElapse2 += UPDATE_INTERVAL;
                    // The padding moves linearly from 0 to minus the target over 500 ms. With a
                    // target of 60, the first tick gives 15 / 500 * 60 = 1.8, so the padding is
                    // -1; at 510 ms the value clamps to 60 and the timer stops.
                    float decPadd = (float) mTimeElapse2 / BACK_PADDING_ANIM_TIME * mTargetPadd;
                    decPadd = decPadd > mTargetPadd?mTargetPadd : decPadd;
                    mHeaderView.setViewPadding((int)-decPadd);
                    // Reaching the target cancels the timer and clears both the elapsed time and
                    // the target, ready for the next collapse.
                    if(decPadd >= mTargetPadd) {
                        TimerScheduler.getInstance().cancel(TIMER_NAME_PULL_DOWN);
                        mTimeElapse2 = 0;
                        mTargetPadd = -1;
                    }
                }
            });
        }
    };

    /**
     * Same as mTargetPadd but for the footer, set by the lock paths in doPolling and setState.
     */
    private int mTargetPadd3 = -1;
    private int mTimeElapse3 = 0;
    private TimerScheduler.TimerCallback mUpdateRunnable3 = new TimerScheduler.TimerCallback() {
        @Override
        public void onExecute() {
            ThreadPools.getMainHandler().post(new Runnable() {
                public void run() {
                    if(mTargetPadd3 < 0) {
                        return;
                    }
                    mTimeElapse3 += UPDATE_INTERVAL;
                    // The same linear 500 ms collapse as mUpdateRunnable2, applied to the footer's
                    // bottom padding.
                    float decPadd = (float) mTimeElapse3 / BACK_PADDING_ANIM_TIME3 * mTargetPadd3;
                    decPadd = decPadd > mTargetPadd3?mTargetPadd3 : decPadd;
                    mFooterView.setViewPadding((int)-decPadd);
                    if(decPadd >= mTargetPadd3) {
                        TimerScheduler.getInstance().cancel(TIMER_NAME_PULL_UP);
                        mTimeElapse3 = 0;
                        mTargetPadd3 = -1;
                    }
                }
            });
        }
    };

    /**
     * 设置刷新和加载锁定标志并提示, 该提示是底部的提示。
     *
     * @param isLoadingLocked 是否锁定加载
     */
    public void setLoadingLock(boolean isLoadingLocked) {
        this.setLoadingLock(isLoadingLocked, "");
    }

    /**
     * 设置刷新和加载锁定标志并提示, 该提示是底部的提示。
     *
     * @param isLoadingLocked 是否锁定加载
     * @param tip             锁定提示内容
     */
    public void setLoadingLock(boolean isLoadingLocked, String tip) {
        // A null tip takes the string resource, and only when resources are available. The
        // one-argument overload passes an empty tip, which shows no text and disables the locked
        // bounce.
        if (tip == null) {
            Resources res = getResources();
            if (res != null) {
                tip = res.getString(R.string.refresh_compeleted);
                mLoadingLockTip = tip;
            }
        } else {
            mLoadingLockTip = tip;
        }
        mIsLoadingLocked = isLoadingLocked;
        // Unlocking always puts the footer back to NORMAL, even if it was loading.
        mFooterView.setState(mIsLoadingLocked ? RefreshView.STATE_LOCK : RefreshView.STATE_NORMAL);
    }

    /**
     * 快速设置刷新和加载锁定状态，不提示。
     *
     * @param locked 是否锁定刷新和加载
     */
    public void setRefreshLock(boolean locked) {
        this.setRefreshLock(locked, "");
    }

    /**
     * 设置刷新和加载锁定标志并提示
     *
     * @param locked 是否锁定刷新
     * @param tip             锁定提示内容
     */
    public void setRefreshLock(boolean locked, String tip) {
        // Null and empty tips are handled as in setLoadingLock.
        if (tip == null) {
            Resources res = getResources();
            if (res != null) {
                tip = res.getString(R.string.refresh_compeleted);
                mRefreshLockTip = tip;
            }
        } else {
            mRefreshLockTip = tip;
        }
        mIsRefreshLocked = locked;
        // Locking stops pull-down refresh; it also makes doRefreshing complete at once instead of
        // calling the listener.
        mHeaderView.setState(mIsRefreshLocked ? RefreshView.STATE_LOCK : RefreshView.STATE_NORMAL);
    }

    /**
     * 设置是否自动加载, 当FooterView显示时自动加载, 默认不自动加载
     *
     * @param enable true 自动加载
     */
    public void setAutoLoadEnable(boolean enable) {
        RefreshView footerView = mFooterView;
        mIsAutoLoad = enable;
        // Enabling sends the footer through PULL_UP, which selects bottom padding, and then to
        // loading, so its progress stays visible. Disabling with mIsAutoLoad already false returns
        // it to NORMAL, where it collapses.
        int newState = enable ? RefreshView.STATE_PULL_UP : RefreshView.STATE_NORMAL;
        footerView.setState(newState);
        if(enable) {
            footerView.setState(RefreshView.STATE_LET_LOADING);
        }
    }

    private boolean isRefreshLockBounce() {
        // A locked header follows the finger only when its lock has a non-empty tip to reveal.
        if(mRefreshLockTip != null && mRefreshLockTip.length() > 0 && mIsRefreshLocked) {
            return true;
        }
        return false;
    }

    private boolean isLoadLockBounce() {
        // The footer counterpart of isRefreshLockBounce, using the loading lock and its tip.
        if(mLoadingLockTip != null && mLoadingLockTip.length() > 0 && mIsLoadingLocked) {
            return true;
        }
        return false;
    }

}
