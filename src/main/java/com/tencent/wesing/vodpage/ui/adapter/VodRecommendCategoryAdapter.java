/*
 * Shows song-station category configs as clickable cover cards with a name and a formatted play
 * count, reports each card's exposure, and opens a category detail list on tap. The host sets
 * categoryList through updateData and categoryId through setCategoryId, since getItemCount, the
 * exposure observer, click reporting and the detail arguments all read them. onBindViewHolder
 * stores the item on the card view and its position on the count text, and onClick reads both tags
 * back before calling startCategoryDetail. Most methods first test a switch bit and, if the proxy
 * says it supports the call, return the proxy's result instead of running their own body.
 */
package com.tencent.wesing.vodpage.ui.adapter;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageViewWithMask;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.wesing.vodpage.container.fragment.CommonListFragment;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import observer.ExposureObserver;

import app.exposure3.ExposureManager;
import app.exposure4.ExposureConfig;
import displayutil.DisplayUtil;
import com.tencent.base.Global;
import service.ServiceLocator;
import util.number.NumberFormatUtils;

import ralroza.common.song_station.Category;

public class VodRecommendCategoryAdapter extends RecyclerView.Adapter<VodRecommendCategoryAdapter.CategoryViewHolder> {
    /**
     * Each bind appends the item id as a string, so a card that is bound again adds its id again;
     * this class only appends to the list and never clears it.
     */
    public List<String> exposedIds = new ArrayList<>();
    public List<Category.CategoryConfigItem> categoryList;
    public KtvBaseFragment fragment;
    /**
     * Stays 0 until setCategoryId runs, and that 0 would then be sent in reports and detail
     * arguments.
     */
    public int categoryId; // 上报使用，需要设置

    /**
     * Called by the exposure manager with the param array built in onBindViewHolder; only element
     * 0, a weak reference to the item, is read, so an empty array or a collected item skips the
     * report.
     */
    public final ExposureObserver exposureObserver;
    {
        exposureObserver = os -> {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && ((switches15[49] >> 3) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(os, this, 33996);
                if (proxyResult.isSupported) {
                    return;
                }
            }

            if (os == null || os.length < 1) {
                return;
            }
            // The cast holds only for arrays shaped like the one onBindViewHolder passes, with a
            // WeakReference first.
            Object object = ((WeakReference) os[0]).get();
            if (object == null) {
                return;
            }
            Category.CategoryConfigItem data = (Category.CategoryConfigItem) object;
            LogUtil.d("VodRecommendCategoryAdapter", "mExposureObserver, name:" + data.getCategoryName());
            // 曝光上报
            KaraokeProvider.getReporter().vodReporter.reportCategoryExposure(data.getId(), this.categoryId);
        };

    }
    /**
     * The manager receives only this weak reference, but the final field above keeps the observer
     * reachable for as long as the adapter is.
     */
    public final WeakReference<ExposureObserver> exposureObserverRef = new WeakReference<>(exposureObserver);

    public VodRecommendCategoryAdapter(KtvBaseFragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && ((switches15[38] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parent, viewType}, this, 33910);
            if (proxyResult.isSupported) {
                return (CategoryViewHolder) proxyResult.result;
            }
        }

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vod_recommend_category_item_view, parent, false);
        return new CategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && ((switches15[40] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{holder, position}, this, 33922);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // Needs a non-null list; when the list is null, getItemCount returns 0, so no binding is
        // asked for.
        Category.CategoryConfigItem item = categoryList.get(position);
        holder.coverImage.setAsyncImage(item.getCoverImg());
        holder.titleText.setText(item.getCategoryName());
        // The play count is formatted first and then placed into the person_sing string.
        holder.countText.setText(Global.getResources().getString(R.string.person_sing,
                NumberFormatUtils.INSTANCE.formatCount(item.getPlayCount())));
        // These tags are what onClick checks, so a click is handled only after this bind has run.
        holder.itemView.setTag(item);
        holder.countText.setTag(position);

        // 曝光上报
        Object[] param = new Object[] {new WeakReference<>(item), position};
        String itemId = String.valueOf(item.getId());
        // Registers the card under the fragment's exposure page id, keyed by the item id, with an
        // area ratio of 100 and a dwell of 500, to call back through exposureObserverRef.
        ServiceLocator.getInstance().getService(ExposureManager.class).reportExposure(
                fragment.getExposurePageId(),
                holder.itemView,
                itemId,
                ExposureConfig.ofLevel3().setAreaRatio(100).setDwell(500),
                exposureObserverRef,
                param
        );

        exposedIds.add(itemId);
    }

    @Override
    public int getItemCount() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && ((switches15[43] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33951);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
        }

        return categoryList == null ? 0 : categoryList.size();
    }

    /**
     * Swaps the list reference without notifying the adapter, so the cards show the new list only
     * after the caller triggers a refresh.
     */
    public void updateData(List<Category.CategoryConfigItem> list) {
        this.categoryList = list;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CategoryViewHolder holder) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && ((switches15[42] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(holder, this, 33939);
            if (proxyResult.isSupported) {
                return;
            }
        }

        super.onViewDetachedFromWindow(holder);
        int adapterPosition = holder.getAdapterPosition();
    }

    /**
     * Inner rather than static, so onClick can reach the adapter's categoryId and
     * startCategoryDetail.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CornerAsyncImageViewWithMask coverImage;
        public TextView titleText;
        public TextView countText;
        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.common_album_pic);
            // Lays the percent_40_balck drawable over the cover image as its mask.
            coverImage.setMaskDrawable(Global.getResources().getDrawable(R.drawable.percent_40_balck));
            titleText = itemView.findViewById(R.id.song_category);
            countText = itemView.findViewById(R.id.singed_count);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && ((switches15[33] >> 0) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(v, this, 33865);
                if (proxyResult.isSupported) {
                    return;
                }
            }

            // The tags are set only in onBindViewHolder, so this check fails for a view that has
            // not been bound yet, and the click then does nothing.
            if (v.getTag() instanceof Category.CategoryConfigItem && countText.getTag() instanceof Integer) {
                Category.CategoryConfigItem item = (Category.CategoryConfigItem) v.getTag();

                // 点击上报
                KaraokeProvider.getReporter().vodReporter.reportCategoryClick(item.getId(), categoryId);

                // 跳转分类详情
                startCategoryDetail(item);
            }
        }
    }

    /**
     * Each call returns a new decoration with its own spacing value.
     */
    public CategoryItemDecoration createItemDecoration() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && ((switches15[47] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 33978);
            if (proxyResult.isSupported) {
                return (CategoryItemDecoration) proxyResult.result;
            }
        }

        return new CategoryItemDecoration();
    }

    /**
     * "tid" carries the clicked item's id and "category_id" carries the adapter's category, so
     * CommonListFragment gets both the detail target and the category for reporting.
     */
    public final void startCategoryDetail(Category.CategoryConfigItem item) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && ((switches15[44] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(item, this, 33960);
            if (proxyResult.isSupported) {
                return;
            }
        }

        Bundle args = new Bundle();
        args.putString("from_fragment", RalroZaConstants.FROM_VOD_PAGE);
        args.putString("list_type", "listtype_themedetail_new");
        args.putInt("tid", item.getId());
        args.putInt("category_id", this.categoryId);
        fragment.startFragment(CommonListFragment.class, args);
    }

    public void setCategoryId(int mCategoryId) {
        this.categoryId = mCategoryId;
    }

    public class CategoryItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * 16 dp is converted to pixels once, when the decoration is built.
         */
        public int spacing = DisplayUtil.INSTANCE.dipToPx(16);
        public CategoryItemDecoration() {
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && ((switches15[32] >> 7) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{outRect, view, parent, state}, this, 33864);
                if (proxyResult.isSupported) {
                    return;
                }
            }

            super.getItemOffsets(outRect, view, parent, state);
            // Only one side gets the gap: the left side in right-to-left layouts and the right
            // side otherwise, and this holds for every item, the last one included.
            if (RtlUtil.isLayoutRtl()) {
                outRect.left = spacing; // right orientation：left
            } else {
                outRect.right = spacing; // left orientation：right
            }
        }
    }
}
