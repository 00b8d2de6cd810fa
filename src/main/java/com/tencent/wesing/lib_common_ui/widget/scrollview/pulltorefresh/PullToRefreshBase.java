/*
 * Builds a vertical stack of a header (image, label and last-updated line) at height 0, a
 * one-pixel divider, and a wrapper holding the refreshable view that the subclass makes.
 * onInterceptTouchEvent claims a downward drag once the subclass reports its view at the top, and
 * onTouchEvent then grows the header by half the finger's travel. On release, a pull of at least
 * headerHeight goes through setRefreshing, which calls D; a shorter pull or a cancel collapses the
 * header through onReset. An upward drag at the end of the content calls h without taking the
 * touch, and updateHeader picks the label from refreshing and pullDistance.
 */
package com.tencent.wesing.lib_common_ui.widget.scrollview.pulltorefresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A view that scrolls (the refreshable view) under a header that a downward pull past the top
 * reveals: released past the header's height, it starts a refresh (f_2.D); a pull at the end of
 * the content asks for more (f_2.h). The page ends a refresh with setRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which pulls refresh. */
    public enum Mode {
        DISABLED, PULL_DOWN_TO_REFRESH, PULL_UP_TO_REFRESH, BOTH;

        /**
         * Gates header drags, the header's drawable and its labels: true for PULL_DOWN_TO_REFRESH
         * and BOTH.
         */
        boolean canPullDown() {
            return this == PULL_DOWN_TO_REFRESH || this == BOTH;
        }

        /**
         * Gates the load-more call h in onInterceptTouchEvent.
         */
        boolean canPullUp() {
            return this == PULL_UP_TO_REFRESH || this == BOTH;
        }
    }

    /** The header's two lines: the label (MAIN) and the last-updated line (SUB). */
    public enum TextType {
        MAIN, SUB
    }

    /** The refresh listener: D for a pull down (refresh), h for a pull up (load more). */
    public interface f_2<V extends View> {
        void D(PullToRefreshBase<V> refreshView);

        void h(PullToRefreshBase<V> refreshView);
    }

    /**
     * Divides the finger's travel, so the header grows at half speed: a 300px drag gives a
     * pullDistance of 150.
     */
    private static final float FRICTION = 2.0f;

    private final T refreshableView;
    private final FrameLayout refreshableWrapper;
    private final LinearLayout headerLayout;
    private final ImageView headerImage;
    private final TextView headerText;
    private final TextView headerSubText;
    private final View headerDivider;
    private final int touchSlop;
    /**
     * The release threshold for a refresh and the header's height while refreshing: 60dp, which is
     * 180px at density 3, so a drag of 360px is needed there.
     */
    private final int headerHeight;

    private Mode mode = Mode.PULL_DOWN_TO_REFRESH;
    private f_2<T> onRefreshListener;
    private View emptyView;
    private boolean refreshing;
    private boolean pullAnimationEnabled = true;
    private boolean showIndicator = true;
    private boolean showViewWhileRefreshing = true;
    private boolean showViewWhilePull = true;
    private boolean beingDragged;
    /**
     * Cleared on each ACTION_DOWN, so h fires at most once per gesture.
     */
    private boolean loadMoreRequested;
    private float initialY;
    private float lastY;
    /**
     * Sets both the header's height during a drag and which label updateHeader shows.
     */
    private int pullDistance;
    private String pullLabel = "";
    private String releaseLabel = "";
    private String refreshingLabel = "";
    private CharSequence lastUpdatedLabel;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());

        headerLayout = new LinearLayout(context);
        headerLayout.setOrientation(VERTICAL);
        headerLayout.setGravity(Gravity.CENTER);
        headerImage = new ImageView(context);
        headerText = new TextView(context);
        headerSubText = new TextView(context);
        headerDivider = new View(context);
        headerDivider.setBackgroundColor(0x1F000000);
        headerLayout.addView(headerImage, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerLayout.addView(headerText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerLayout.addView(headerSubText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The header starts at height 0, hidden until a pull; setHeaderHeight changes this params
        // height.
        addView(headerLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        addView(headerDivider, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        // Runs inside the base constructor, so a subclass's fields assigned in its own constructor
        // body still hold their defaults here.
        refreshableView = createRefreshableView(context, attrs);
        refreshableWrapper = new FrameLayout(context);
        refreshableWrapper.addView(refreshableView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Height 0 with weight 1 gives the wrapper all the height left after the header and
        // divider.
        addView(refreshableWrapper, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // Puts the initial (empty) labels in place before any pull.
        updateHeader();
    }

    /** Makes the view that scrolls. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view shows its first content at the top. */
    protected abstract boolean isReadyForPullDown();

    /** Whether the refreshable view shows the end of its content. */
    protected abstract boolean isReadyForPullUp();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setOnRefreshListener(f_2<T> listener) {
        onRefreshListener = listener;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /** Shows a view in place of the refreshable view's content while it has none. */
    public void setEmptyView(View newEmptyView) {
        // The old empty view is removed only while it still sits in the wrapper.
        if (emptyView != null && emptyView.getParent() == refreshableWrapper) {
            refreshableWrapper.removeView(emptyView);
        }
        emptyView = newEmptyView;
        if (newEmptyView != null) {
            // A view with a parent cannot be added again, so it is detached from its old parent
            // first.
            if (newEmptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) newEmptyView.getParent()).removeView(newEmptyView);
            }
            // Added after the refreshable view, it is drawn above it; setRefreshComplete switches
            // its visibility.
            refreshableWrapper.addView(newEmptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setPullAnimationEnabled(boolean enabled) {
        pullAnimationEnabled = enabled;
    }

    public void setShowIndicator(boolean show) {
        showIndicator = show;
    }

    public void setPullDividerVisible(boolean visible) {
        headerDivider.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setShowViewWhileRefreshing(boolean show) {
        showViewWhileRefreshing = show;
    }

    public void setShowViewWhilePull(boolean show) {
        showViewWhilePull = show;
        // The last-updated line's visibility depends on this flag, so the header is redrawn.
        updateHeader();
    }

    public boolean getShowViewWhilePull() {
        return showViewWhilePull;
    }

    /**
     * There is only the header, so a mode that cannot pull down changes nothing.
     */
    public void setLoadingDrawable(Drawable drawable, Mode mode) {
        if (mode.canPullDown()) {
            headerImage.setImageDrawable(drawable);
        }
    }

    public void setTextSize(float size, TextType type) {
        (type == TextType.MAIN ? headerText : headerSubText).setTextSize(size);
    }

    public void setTextColor(int color, TextType type) {
        (type == TextType.MAIN ? headerText : headerSubText).setTextColor(color);
    }

    public void setPullLabel(String label, Mode mode) {
        // Labels given for PULL_UP_TO_REFRESH alone are dropped.
        if (mode.canPullDown()) {
            pullLabel = label;
            updateHeader();
        }
    }

    public void setReleaseLabel(String label, Mode mode) {
        if (mode.canPullDown()) {
            releaseLabel = label;
            updateHeader();
        }
    }

    public void setRefreshingLabel(String label, Mode mode) {
        if (mode.canPullDown()) {
            refreshingLabel = label;
            updateHeader();
        }
    }

    public void setLastUpdatedLabel(CharSequence label) {
        lastUpdatedLabel = label;
        updateHeader();
    }

    /** Starts a refresh as a pull would, showing the header and calling the listener. */
    public final void setRefreshing() {
        // A second call while refreshing is a no-op, so D is not called twice.
        if (refreshing) {
            return;
        }
        refreshing = true;
        // Runs before the header opens, so updateHeader already shows refreshingLabel.
        onRefreshStateChanged(true);
        // The header opens to full height when either flag is set; otherwise it stays collapsed
        // during the refresh.
        setHeaderHeight(showViewWhileRefreshing || pullAnimationEnabled ? headerHeight : 0);
        onRefreshStarted();
        if (onRefreshListener != null) {
            onRefreshListener.D(this);
        }
    }

    /** Ends a refresh or load; hasData tells whether the content has anything to show. */
    public void setRefreshComplete(boolean hasData) {
        // The state-change hook runs only when a refresh was running; ending a load-more just
        // resets.
        if (refreshing) {
            refreshing = false;
            onRefreshStateChanged(false);
        }
        if (emptyView != null) {
            // With hasData false, the empty view covers the content.
            emptyView.setVisibility(hasData ? GONE : VISIBLE);
        }
        onReset();
    }

    /** The header goes back to its pull state and hides. */
    public void onReset() {
        pullDistance = 0;
        beingDragged = false;
        setHeaderHeight(0);
    }

    /**
     * The default only redraws the header text; an override that skips super leaves the label
     * unchanged.
     */
    public void onRefreshStateChanged(boolean refreshing) {
        updateHeader();
    }

    public void onRefreshStarted() {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While refreshing or disabled, no touch is claimed, so the content scrolls normally and
        // no new pull can start.
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = lastY = event.getY();
                beingDragged = false;
                loadMoreRequested = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point, not from the last move: with a touchSlop of 24,
                // the drag starts once the finger is more than 24px below where it went down.
                float dy = event.getY() - initialY;
                if (dy > touchSlop && mode.canPullDown() && isReadyForPullDown()) {
                    lastY = event.getY();
                    beingDragged = true;
                } else if (-dy > touchSlop && !loadMoreRequested && mode.canPullUp() && isReadyForPullUp()) {
                    // a pull at the end of the content asks for more at once
                    loadMoreRequested = true;
                    if (onRefreshListener != null) {
                        onRefreshListener.h(this);
                    }
                    // Moves the reference point, so a later downward drag in the same gesture is
                    // measured from here.
                    initialY = event.getY();
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the child, which then gets
        // ACTION_CANCEL.
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!beingDragged) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Measured from initialY rather than the point where the slop was passed, so the
                // header opens at once by half the slop; moving back above the start clamps it to
                // 0.
                pullDistance = Math.max(0, (int) ((event.getY() - initialY) / FRICTION));
                // With both flags off, the header stays hidden, but pullDistance still decides the
                // release.
                setHeaderHeight(showViewWhilePull || pullAnimationEnabled ? pullDistance : 0);
                updateHeader();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                // Only a real ACTION_UP can refresh: with headerHeight 180, a 400px drag gives 200
                // and refreshes, while any ACTION_CANCEL resets.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && pullDistance >= headerHeight) {
                    setRefreshing();
                } else {
                    onReset();
                }
                return true;
            // Other actions, such as a second pointer, are consumed so the drag stays with this
            // view.
            default:
                return true;
        }
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = headerLayout.getLayoutParams();
        params.height = height;
        // Setting the params again makes the layout re-measure the header at its new height.
        headerLayout.setLayoutParams(params);
    }

    private void updateHeader() {
        // Refreshing outranks the release label, and the release label shows once the pull reaches
        // the threshold.
        headerText.setText(refreshing ? refreshingLabel : (pullDistance >= headerHeight ? releaseLabel : pullLabel));
        // The image stays visible during a refresh even when the indicator is turned off.
        headerImage.setVisibility(showIndicator || refreshing ? VISIBLE : GONE);
        headerSubText.setText(lastUpdatedLabel);
        // The last-updated line shows only when a label has been set and showViewWhilePull is on.
        headerSubText.setVisibility(showViewWhilePull && lastUpdatedLabel != null ? VISIBLE : GONE);
    }
}
