/*
 * Shows a horizontally sliding banner of items inside a FrameLayout, backed by a ViewPager. With
 * two or more items, the adapter puts a copy of the last item before the first and a copy of the
 * first after the last. When scrolling settles on a copy, the idle callback jumps without
 * animation to the matching real page, so the strip loops. Page changes are mapped back to item
 * indexes, which drive the dot indicator, the item's onVisible, an optional forwarded page
 * listener and a bitmap callback for the visible image. A main-thread Handler posts the
 * auto-scroll step, and the page callbacks re-post it after each change.
 */
package com.tencent.ralroza.lib_common_ui.widget.slide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tencent.ralroza.lib_common_ui.utils.DensityUtils;
import com.tencent.ralroza.lib_common_ui.utils.TextUtil;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.lordaren.img.image.view.AsyncImageView;
import com.lordaren.img.image.view.ImageLoadResult;
import com.belrinor.singpal.R;

import banner2.BannerViewHelper;
import displayutil.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as its own pager's page listener and, once added to a Lifecycle, clears the pending
 * auto-scroll step on destroy.
 */
public class BannerView extends FrameLayout implements ViewPager.OnPageChangeListener, LifecycleObserver {
    public ViewPager viewPager;
    public BannerAdapter adapter;
    public DotIndicator dotIndicator;
    /**
     * Delay in milliseconds between auto-scroll steps, passed straight to postDelayed.
     */
    public int scrollInterval = 5000;
    /**
     * Every auto-scroll post below is preceded by removeCallbacks on this handler, so at most one
     * step is pending at a time.
     */
    public Handler handler;

    public interface BannerItem2 {

        String getCoverUrl();

        @Nullable
        View createView(Context context, ViewGroup viewGroup, int position);

        default int getBackgroundColor() {
            return BannerViewHelper.getBackgroundColor(this);
        }

        /**
         * Called when this item's real page becomes selected, never for a wrap-around copy.
         */
        default void onVisible() {
            BannerViewHelper.onDetach(this);
        }

        /**
         * Reached through the adapter's click listener, which finds the item from the view's tag.
         */
        default void onClick(View view) {
            BannerViewHelper.bindView(this, view);
        }
    }

    /**
     * Item index, not pager position, last passed to the indicator as current; it becomes the
     * previous index on the next selection.
     */
    public int lastPosition = 0;
    public boolean autoScroll = false;
    /**
     * True from a drag start until the next idle state, which clears it only when there are two or
     * more items; handed to the bitmap listener.
     */
    public boolean dragging = false;
    /**
     * showDot and hideCustomizeDot are read only in setData, so set them before calling it.
     */
    public boolean showDot = true;
    /**
     * Count of real items; the pager holds dataSize + 2 pages when this is above one, otherwise
     * dataSize pages.
     */
    public int dataSize = 0;
    /**
     * cornerRadius and padding affect only pages built afterwards, because instantiateItem reads
     * them as it creates each page.
     */
    public int cornerRadius = 0;
    public int padding = 0;
    public boolean hideCustomizeDot = false;
    public OnBitmapLoadedListener onBitmapLoadedListener;

    public interface OnBitmapLoadedListener {
        void onBitmapLoaded(Bitmap pBitmap, int pPosition, boolean pIsDragging);
    }

    /**
     * Receives raw pager values from the scroll callbacks but item indexes from onPageSelected.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = null;

    public boolean enableInterceptTouchEvent = false;

    public BannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public BannerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet);
    }

    /**
     * 横向滚动图轮播
     */
    public Runnable autoScrollRunnable = new Runnable() {

        @Override
        public void run() {
            if (viewPager == null || !autoScroll || dataSize <= 1) {
                return;
            }
            // The step does not repost itself: moving the pager fires onPageSelected and the idle
            // callback, which post the next one. From the last real page, current + 1 is the
            // trailing copy of item 0, which the idle callback swaps for page 1.
            int current = viewPager.getCurrentItem();
            viewPager.setCurrentItem(current + 1);
        }
    };

    /**
     * Builds the pager, makes this view its page listener, then installs one placeholder item
     * through setData. As a result, the adapter exists (and, with showDot on, the default
     * indicator too) before any caller data, so addData, getData and setScaleType work right after
     * construction.
     */
    public final void init(Context context, AttributeSet attributeSet) {
        handler = new Handler(Looper.getMainLooper());

        // The pager is created with this view's own XML attributes.
        viewPager = new SmoothViewPage(context, attributeSet);
        viewPager.setId(R.id.banner_view);

        viewPager.addOnPageChangeListener(this);

        addView(viewPager);

        setClipChildren(false);

        // The placeholder has no custom view, so the adapter builds an image page for it.
        ArrayList<BannerItem2> empty = new ArrayList<>();
        empty.add(new BannerItem2() {
            @Override
            public String getCoverUrl() {
                return "";
            }

            @Nullable
            @Override
            public View createView(Context context, ViewGroup viewGroup, int position) {
                return null;
            }

            @Override
            public int getBackgroundColor() {
                return BannerViewHelper.getBackgroundColor(this);
            }

            @Override
            public void onVisible() {
                BannerViewHelper.onDetach(this);
            }

            @Override
            public void onClick(View view) {
                BannerViewHelper.bindView(this, view);
            }
        });
        setData(empty);
    }

    /**
     * Affects image pages built afterwards, since instantiateItem reads mScaleType when creating
     * each one.
     */
    public void setScaleType(ImageView.ScaleType scaleType) {
        adapter.setScaleType2(scaleType);
    }

    /**
     * Maps pager positions to item indexes, builds each page on demand, and routes taps to the
     * item stored in the view's tag.
     */
    public class BannerAdapter extends PagerAdapter implements View.OnClickListener {
        public ArrayList<BannerItem2> mItems = new ArrayList<>();
        public ImageView.ScaleType mScaleType = ImageView.ScaleType.FIT_XY;

        @Override
        public int getCount() {
            // With two or more items, adds the two wrap-around copies: 3 items give 5 pages (0 to
            // 4). Zero or one item gives that many pages and no loop.
            return mItems.size() > 1 ? mItems.size() + 2 : mItems.size();
        }

        /**
         * Returns the live list, not a copy.
         */
        public ArrayList<BannerItem2> getItems() {
            return mItems;
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int position) {
            Context ctx = viewGroup.getContext();
            if (mItems == null || mItems.size() == 0) {
                return new View(ctx);
            }
            // position 0 and size + 1 are the wrap-around copies of the last and first item
            int size = mItems.size();
            // Example with 3 items: positions 0, 1, 2, 3, 4 map to indexes 2, 0, 1, 2, 0.
            int index;
            if (position == 0) {
                index = size - 1;
            } else if (position == size + 1) {
                index = 0;
            } else {
                index = position - 1;
            }
            View customView = mItems.get(index).createView(ctx, viewGroup, index);
            BannerItem2 bannerItem = mItems.get(index);
            // A custom view is returned as built, tagged with its item so onClick and findItemView
            // can find it, over a rounded background in the item's colour.
            if (customView != null) {
                customView.setOnClickListener(this);
                customView.setTag(R.id.async_image_view, bannerItem);
                customView.setBackground(createBackground(mItems.get(index).getBackgroundColor()));
                return customView;
            }
            AsyncImageView asyncImageView;
            // A nonzero cornerRadius swaps in a CornerAsyncImageView with a default background
            // drawable and that radius.
            if (cornerRadius == 0) {
                asyncImageView = new AsyncImageView(ctx);
            } else {
                CornerAsyncImageView cornerImageView = new CornerAsyncImageView(ctx, R.drawable.vod_banner_default_bg);
                asyncImageView = cornerImageView;
                cornerImageView.setCorner(cornerRadius);
            }
            if (padding != 0) {
                asyncImageView.setPaddingRelative(padding, 0, padding, 0);
            }

            asyncImageView.setScaleType(mScaleType);
            asyncImageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // The state tag starts as none and becomes loaded only in onLoadSuccess; a restarted
            // or failed load resets it, and notifyBitmapLoaded requires loaded.
            asyncImageView.setTag(R.id.async_image_view_state, "state_none");
            asyncImageView.setTag(R.id.async_image_view, bannerItem);
            final AsyncImageView imageView = asyncImageView;
            asyncImageView.setAsyncImageListener(new ImageLoadResult.ImageLoadListener() {
                @Override
                public void onLoadSuccess(@NonNull ImageLoadResult imageLoadResult) {
                    imageView.setTag(R.id.async_image_view_state, "state_loaded");
                    // position is the pager position captured when the page was built; the
                    // callback fires only if that page is still current, so loads finishing
                    // off-screen are ignored.
                    notifyBitmapLoaded(imageView, position);
                }

                @Override
                public void onLoadStart(@NonNull ImageLoadResult imageLoadResult) {
                    imageView.setTag(R.id.async_image_view_state, "state_none");
                }

                @Override
                public void onLoadFailed(@NonNull ImageLoadResult imageLoadResult) {
                    imageView.setTag(R.id.async_image_view_state, "state_none");
                }

                @Override
                public void onLoadProgress(@NonNull ImageLoadResult imageLoadResult, float v) {

                }
            });
            // A load starts only when the item has a cover URL.
            if (!TextUtil.isEmpty(mItems.get(index).getCoverUrl())) {
                asyncImageView.setAsyncImage(mItems.get(index).getCoverUrl());
            }

            asyncImageView.setOnClickListener(this);
            // The page view itself is the key object returned to the pager, and isViewFromObject
            // matches it by identity.
            viewGroup.addView(asyncImageView);
            return asyncImageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager destroy and rebuild every page on each
            // notifyDataSetChanged, so setData, addData and refresh always redraw all pages from
            // the current items.
            return POSITION_NONE;
        }

        /**
         * Fills with the item's colour and rounds the corners by the banner's cornerRadius.
         */
        public final Drawable createBackground(int color) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(color);
            gradientDrawable.setCornerRadius(cornerRadius);
            return gradientDrawable;
        }

        public void addItems(ArrayList<BannerItem2> items) {
            // Appends to the current list, which after setItems is the caller's own list from
            // setData.
            mItems.addAll(items);
        }

        public void setItems(ArrayList<BannerItem2> items) {
            // Keeps the caller's list by reference.
            mItems = items;
        }

        public void setScaleType2(ImageView.ScaleType scaleType) {
            mScaleType = scaleType;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void onClick(final View view) {
            // Views without an item tag are ignored.
            BannerItem2 item = (BannerItem2)view.getTag(R.id.async_image_view);

            if (item == null) {
                return;
            }

            item.onClick(view);
        }
    }

    public ArrayList<BannerItem2> getData() {
        return adapter.getItems();
    }

    public boolean getAutoScroll() {
        return this.autoScroll;
    }

    /**
     * Appends items and rebuilds pages. Only dataSize and the adapter change: the indicator keeps
     * the dot count from the last setData, and auto-scroll is not restarted. Null or empty input
     * is ignored.
     */
    public void addData(ArrayList<BannerItem2> mBannerItems) {
        if (mBannerItems == null || mBannerItems.size() == 0) {
            return;
        }

        // Keeps dataSize equal to the adapter list size, so the wrap-around mapping stays in step
        // with getCount.
        dataSize += mBannerItems.size();

        adapter.addItems(mBannerItems);
        viewPager.getAdapter().notifyDataSetChanged();
    }

    /**
     * Replaces the items, rebuilds pages, resets the indicator and moves to the first real item.
     * Null or empty input is ignored, leaving the previous items shown.
     */
    public void setData(ArrayList<BannerItem2> mBannerItems) {
        if (mBannerItems == null || mBannerItems.size() == 0) {
            return;
        }

        dataSize = mBannerItems.size();

        // Only the first call creates the adapter; later calls reuse it.
        if (adapter == null) {
            adapter = new BannerAdapter();
            viewPager.setAdapter(adapter);
        }

        adapter.setItems(mBannerItems);
        viewPager.getAdapter().notifyDataSetChanged();

        if (showDot) {
            // Without an indicator, adds a DefaultDot bar 16dp tall along the bottom.
            if (dotIndicator == null) {
                    this.setCustomDot(new DefaultDot(getContext()),DisplayUtil.INSTANCE.dipToPx(16.0F));
            }

            // Old dots are cleared first, because the shown setCount implementations only append.
            dotIndicator.removeAllViews();
            dotIndicator.setCount(dataSize);
            // Lights dot 0 and dims dot dataSize - 1. With one item no dots exist, and the shown
            // indicators then do nothing.
            dotIndicator.updateIndicator(mBannerItems.get(0), 0, dataSize - 1, dataSize);

            if (hideCustomizeDot) {
                ((View) dotIndicator).setVisibility(View.GONE);
            }
        } else {
            if (dotIndicator != null) {
                dotIndicator.removeAllViews();
                removeView((View) dotIndicator);
                dotIndicator = null;
            }
        }

        // Page 1 is the first real item when copies exist; with one item there is only page 0, and
        // the pager stays there.
        viewPager.setCurrentItem(1, false);
        // Reports the first item's bitmap at once if its page is already loaded. The pager
        // position passed is 1 with copies, otherwise 0.
        notifyBitmapLoaded(findItemView(viewPager, adapter.getItems().get(0)), dataSize > 1 ? 1 : 0);

        // Restarts the auto-scroll countdown from now.
        if (autoScroll) {
            handler.removeCallbacks(autoScrollRunnable);
            handler.postDelayed(autoScrollRunnable, scrollInterval);
        }

        if (dataSize == 1) {
            mBannerItems.get(0).onVisible();
        }
    }

    public int getDataSize() {
        return this.dataSize;
    }

    public int getScrollInterval() {
        return this.scrollInterval;
    }

    /**
     * Both branches remove any pending step first, so enabling twice never queues two steps, and
     * enabling starts a full interval from now.
     */
    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
        if (!autoScroll) {
            handler.removeCallbacks(autoScrollRunnable);
        } else {
            handler.removeCallbacks(autoScrollRunnable);
            handler.postDelayed(autoScrollRunnable, scrollInterval);
        }
    }

    @Nullable
    public final View findItemView(ViewGroup viewGroup, BannerItem2 item) {
        if (viewGroup == null) return null;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            if (child != null) {
                BannerItem2 originData = (BannerItem2) child.getTag(R.id.async_image_view);
                if (originData != null && originData.equals(item)) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * Calls the listener only when view is an ImageView whose load finished with a BitmapDrawable
     * and pos is the current page. pos is mapped to an item index as in onPageSelected, e.g.
     * dataSize 3 and pos 4 give index 0. A null view fails the instanceof check.
     */
    public final void notifyBitmapLoaded(View view, int pos) {
        if (view instanceof ImageView && viewPager != null && viewPager.getCurrentItem() == pos) {
            if ("state_loaded".equals(view.getTag(R.id.async_image_view_state))
                    && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
                Bitmap mainBitmap = ((BitmapDrawable)((ImageView) view).getDrawable()).getBitmap();
                if (onBitmapLoadedListener != null) {
                    int currentItemIndex = pos == 0 ? (dataSize - 1) : (pos == dataSize + 1 ? 0 : pos - 1);
                    onBitmapLoadedListener.onBitmapLoaded(mainBitmap, currentItemIndex, dragging);
                }
            }
        }
    }

    /**
     * Targets page dataSize, which is the last real item, not the trailing copy; immediate is
     * passed as ViewPager's smoothScroll flag. Zero items is a no-op.
     */
    public void scrollToLast(boolean immediate) {
        if (dataSize == 0) return;
        int target = dataSize;
        viewPager.setCurrentItem(target, immediate);
    }

    /**
     * 滚动至下一页
     */
    public void scrollToNext() {
        // Same step as the auto-scroll runnable but without the autoScroll check; it needs at
        // least two items.
        if (viewPager == null || dataSize <= 1) {
            return;
        }
        int current = viewPager.getCurrentItem();
        viewPager.setCurrentItem(current + 1);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * 设置自定义的Dot
     */
    public <T extends ViewGroup & DotIndicator> void setCustomDot(T customDot, @Px int height) {
        removeView((View) dotIndicator);
        dotIndicator = customDot;
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM);
        addView((View) dotIndicator, lp);
    }

    /**
     * 设置自定义的Dot，可自定义控件和Params
     */
    public <T extends ViewGroup & DotIndicator> void setCustomDotWithParams(T customDot, LayoutParams lParams) {
        removeView((View) dotIndicator);
        dotIndicator = customDot;
        addView((View) dotIndicator, lParams);
    }

    /**
     * 改变指示点
     *
     */
    public static class DefaultDot extends LinearLayout implements DotIndicator {
        public final Context context;

        public DefaultDot(Context context) {
            super(context);
            this.context = context;
        }

        public DefaultDot(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.context = context;
        }

        public DefaultDot(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            this.context = context;
        }

        @Override
        public void updateIndicator(BannerItem2 current, int position, int prePosition, int size) {
            // If position equals prePosition, the second call wins and the dot ends up normal;
            // this is why onPageSelected rewrites lastPosition across the wrap jump.
            if (this.getChildAt(position) != null && this.getChildAt(prePosition) != null) {
                this.getChildAt(position).setBackgroundResource(R.drawable.point_light);
                this.getChildAt(prePosition).setBackgroundResource(R.drawable.point_normal);
            }
        }

        @Override
        public void setCount(int count) {
            setGravity(Gravity.CENTER);
            // With one item or none, no dots are added, so updateIndicator finds no child and does
            // nothing.
            for (int i = 0; i < (count > 1 ? count : 0); i++) {
                View point = new View(this.context);
                LayoutParams lp = new LayoutParams(DisplayUtil.INSTANCE.dipToPx(6.0F), DisplayUtil.INSTANCE.dipToPx(6.0F));
                lp.gravity = Gravity.CENTER;
                lp.setMarginStart(DisplayUtil.INSTANCE.dipToPx(10.0F));
                if (i == 0) {
                    point.setBackgroundResource(R.drawable.point_normal);
                } else {
                    point.setBackgroundResource(R.drawable.point_normal);
                }
                this.addView(point, lp);
            }
        }
    }

    /**
     * 需要手动通过setCustomDotWithParams或setCustomDot添加
     */
    public static class RectDot extends LinearLayout implements DotIndicator {
        public final Context context;

        public RectDot(Context context) {
            super(context);
            this.context = context;
        }

        public RectDot(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.context = context;
        }

        public RectDot(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            this.context = context;
        }

        @Override
        public void updateIndicator(BannerItem2 current, int position, int prePosition, int size) {
            if (this.getChildAt(position) == null || this.getChildAt(prePosition) == null) {
                return;
            }
            ImageView currentImage = (ImageView) this.getChildAt(position);
            ImageView previousImage = (ImageView) this.getChildAt(prePosition);
            currentImage.setImageResource(R.drawable.rect_dot_white_focus);
            previousImage.setImageResource(R.drawable.rect_dot_white_20_percent_unfocus);
        }

        @Override
        public void setCount(int count) {
            setGravity(Gravity.CENTER);
            for (int i = 0; i < (count > 1 ? count : 0); i++) {
                ImageView iv = new ImageView(this.context);
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.CENTER;
                lp.setMarginStart(DisplayUtil.INSTANCE.dipToPx(5.0F));
                if (i == 0) {
                    iv.setImageResource(R.drawable.rect_dot_white_20_percent_unfocus);
                } else {
                    iv.setImageResource(R.drawable.rect_dot_white_20_percent_unfocus);
                }
                this.addView(iv, lp);
            }
        }
    }

    /**
     * 条纹样式的指示点，总长度45dp，按点数平分
     */
    public static class StripeDot extends LinearLayout implements DotIndicator {
        public final Context context;
        /**
         * Needs one entry per item index, since updateIndicator reads the entry at the current
         * index.
         */
        public List<String> dotTypes = new ArrayList<>();

        public StripeDot(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.context = context;
        }

        public StripeDot(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            this.context = context;
        }

        /**
         * 设置点的颜色，dot_type目前只支持white
         */
        public void setDotType(List<String> dots) {
            // Stores the caller's list by reference. Only "white" selects the white drawables; any
            // other value selects black.
            this.dotTypes = dots;
        }

        @Override
        public void updateIndicator(BannerItem2 current, int position, int prePosition, int size) {
            if (this.getChildAt(position) == null || this.getChildAt(prePosition) == null) {
                return;
            }
            // Redraws every stripe rather than just two, because all stripes take their colour
            // from the current item's type.
            for (int i = 0; i < size; i++) {
                View pointView = this.getChildAt(i);
                if (pointView != null) {
                    boolean isWhiteStripe = Objects.equals(dotTypes.get(position), "white");
                    if (i == position) {
                        if (isWhiteStripe) {
                            ImageView whitePoint = (ImageView) pointView;
                            whitePoint.setImageResource(R.drawable.stripe_dot_white_50_percent_focus);
                        } else {
                            ImageView blackPoint = (ImageView) this.getChildAt(i);
                            blackPoint.setImageResource(R.drawable.stripe_dot_black_50_percent_focus);
                        }
                    } else {
                        if (isWhiteStripe) {
                            ImageView whitePoint = (ImageView) pointView;
                            whitePoint.setImageResource(R.drawable.stripe_dot_white_12_percent_unfocus);
                        } else {
                            ImageView blackPoint = (ImageView) this.getChildAt(i);
                            blackPoint.setImageResource(R.drawable.stripe_dot_black_12_percent_unfocus);
                        }
                    }
                }
            }
        }

        @Override
        public void setCount(int count) {
            setGravity(Gravity.START);
            setPadding(DensityUtils.dpToPx(12.0F),0,0,0);
            int indicatorMaxLength = DensityUtils.dpToPx(45.0F);
            // Integer division: where 45dp is 135 pixels, 4 items get 33 pixels each and 3 pixels
            // go unused. count must be nonzero; setData only passes one or more.
            int eachStripeWidth = indicatorMaxLength/count;
            for (int i = 0; i < (count > 1 ? count : 0); i++) {
                ImageView iv = new ImageView(this.context);
                LayoutParams lp = new LayoutParams(
                    eachStripeWidth,
                        DensityUtils.dpToPx(2.0F)
                        );
                lp.gravity = Gravity.CENTER;
                if (i == 0) {
                    iv.setImageResource(R.drawable.stripe_dot_black_12_percent_unfocus);
                } else {
                    iv.setImageResource(R.drawable.stripe_dot_black_12_percent_unfocus);
                }
                this.addView(iv, lp);
            }
        }
    }


    /**
     * Runs only if this view was added as an observer to a Lifecycle; it removes the pending step
     * and drops the runnable.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (autoScrollRunnable != null) {
            handler.removeCallbacks(autoScrollRunnable);
            autoScrollRunnable = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When enabled, asks ancestors not to intercept this gesture so swipes stay with the
        // pager; the event still goes through FrameLayout's normal handling.
        if (enableInterceptTouchEvent) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setClipToPadding(boolean clipToPadding) {
        if (viewPager != null) {
            viewPager.setClipToPadding(clipToPadding);
        }
    }

    /**
     * Only records the horizontal padding for image pages built later; it does not pad this view.
     */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    /**
     * Pads the pager's left and right edges; with setClipToPadding(false) and the clipChildren
     * setting from init, neighbouring pages can show in that space.
     */
    public void setViewPagerPadding(int padding) {
        viewPager.setPadding(padding, 0, padding, 0);
    }

    /**
     * Gap in pixels between adjacent pages.
     */
    public void setPageMargin(int padding) {
        viewPager.setPageMargin(padding);
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
    }

    /**
     * On idle, finishes the loop and reports the visible bitmap, then restarts auto-scroll.
     * Dragging and settling cancel the pending step.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                int current = viewPager.getCurrentItem();
                if (dataSize > 1) {
                    // Example with 3 items: idle on page 0 (copy of item 2) jumps to page 3, and
                    // idle on page 4 (copy of item 0) jumps to page 1.
                    if (current == 0) {
                        viewPager.setCurrentItem(dataSize, false);
                    }

                    if (current == dataSize + 1) {
                        viewPager.setCurrentItem(1, false);
                    }

                    // Re-read after a possible jump, so the index and the bitmap check use the
                    // real page.
                    current = viewPager.getCurrentItem();
                    int currentItemIndex = current == 0 ? (dataSize - 1) : (current == dataSize + 1 ? 0 : current - 1);
                    notifyBitmapLoaded(findItemView(viewPager, adapter.getItems().get(currentItemIndex)), current);
                    dragging = false;
                }

                if (autoScroll) {
                    handler.removeCallbacks(autoScrollRunnable);
                    handler.postDelayed(autoScrollRunnable, scrollInterval);
                }
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                // Marks a user drag, then shares the settling case so the countdown stays stopped
                // while the pager moves.
                dragging = true;
                // fall through
            case ViewPager.SCROLL_STATE_SETTLING:
                if (autoScroll) {
                    handler.removeCallbacks(autoScrollRunnable);
                }
                break;
            default:
                break;
        }

        // Forwarded after any jump above has already moved the pager off a copy.
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    /**
     * Converts the pager position to an item index, moves the indicator from lastPosition to it,
     * forwards the index, and marks the item visible unless the page is a copy.
     */
    @Override
    public void onPageSelected(int position) {
        if (autoScroll) {
            handler.removeCallbacks(autoScrollRunnable);
            handler.postDelayed(autoScrollRunnable, scrollInterval);
        }

        // A jump between a copy and its real page selects the same index twice, e.g. with 3 items
        // page 4 then page 1 both give index 0. Passing 0 as both current and previous would leave
        // DefaultDot's dot dimmed, so previous becomes 2 here. Likewise, page 0 followed by page
        // dataSize rewrites previous to 0.
        if (position == 1 && lastPosition == 0) {
            lastPosition = lastPosition == 0 ? (dataSize - 1) : 0;
        } else if (position == dataSize && lastPosition == dataSize - 1) {
            lastPosition = lastPosition == 0 ? (dataSize - 1) : 0;
        }

        // With one item the only page is 0, which the first branch maps to index 0.
        int currentItemIndex = (position == 0 ? (dataSize - 1) : (position == (dataSize + 1) ? 0 : (position - 1)));

        BannerItem2 currentItem = adapter.getItems().get(currentItemIndex);
        if (dotIndicator != null) {
            dotIndicator.updateIndicator(currentItem, currentItemIndex, lastPosition, dataSize);
        }

        lastPosition = currentItemIndex;

        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(currentItemIndex);
        }

        // Copy pages skip onVisible; the idle jump that follows selects the real page, which calls
        // it.
        if (dataSize > 1) {
            if (position == 0 || position == dataSize + 1) {
                return;
            }
        }
        
        currentItem.onVisible();
    }

    /**
     * Registers the listener that notifyBitmapLoaded calls.
     */
    public void setOnPageChangeListener(OnBitmapLoadedListener listener) {
        onBitmapLoadedListener = listener;
    }

    public void setOnPageScrolledChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setEnableInterceptTouchEvent(boolean enable) {
        enableInterceptTouchEvent = enable;
    }

    /**
     * A positive interval also turns auto-scroll on and restarts the countdown; zero or less only
     * stores the value.
     */
    public void setScrollInterval(int interval) {
        this.scrollInterval = interval;
        if (scrollInterval > 0) {
            setAutoScroll(true);
            handler.removeCallbacks(autoScrollRunnable);
            handler.postDelayed(autoScrollRunnable, scrollInterval);
        }
    }

    public void setNeedShowCustomizeDot(boolean show) {
        showDot = show;
    }

    /**
     * Hides, rather than removes, the indicator created or reused in the next setData.
     */
    public void setHideCustomizeDot(boolean hideDot) {
        hideCustomizeDot = hideDot;
    }

    /**
     * Meant for ViewGroup subclasses, as setCustomDot requires; ViewGroup's own removeAllViews
     * already satisfies the last method.
     */
    public interface DotIndicator {
        /**
         * @param item    current item
         * @param current current indicator index
         * @param prev    previous indicator index
         * @param size    indicator total size
         */
        void updateIndicator(BannerItem2 item, int current, int prev, int size);

        /**
         * 设置点的数量
         */
        void setCount(int size);

        /**
         * 删除所有点
         */
        void removeAllViews();
    }

    /**
     * Rebuilds every page from the current items, since getItemPosition returns POSITION_NONE.
     */
    public void refresh() {
        if (viewPager.getAdapter() != null){
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }
}
