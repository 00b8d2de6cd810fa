/*
 * Binds a list of LiveHeaderRankingItem rows into RecyclerView cells, each showing an avatar, a
 * badge for the top three places and a formatted amount on a colored background. setDatas replaces
 * the list reference and triggers a full refresh, and getItemCount and onBindViewHolder read that
 * same list. onCreateViewHolder inflates item_wealth_rank into a WealthRankViewHolder. The badge,
 * the amount's visibility and its color come from the public methods getBoxViewDrawable,
 * showKbView and getKbViewColor, which receive the list size and position; the defaults here use
 * only the position. Several methods first test a bit in SwordSwitches.switches8 and return the
 * SwordProxy result instead of running when it reports support.
 */
package com.tencent.karaoke.module.live.topbar;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.cynora.common_.room_ranking.RoomRanking.LiveHeaderRankingItem;
import com.belrinor.singpal.R;

import app.url.URLUtil2;

import util.number.NumberFormatUtils;

import gift.GiftInfo;

import java.util.ArrayList;
import java.util.List;

/** 直播间财富榜适配器 */

public class LiveWealthRankAdapter extends RecyclerView.Adapter<LiveWealthRankAdapter.WealthRankViewHolder> {
    private static final String TAG = "LiveWealthRankAdapter";

    /**
     * The list is held by reference, not copied. setDatas swaps it and getDatas exposes it, so
     * changes made outside show up on the next bind.
     */
    private List<LiveHeaderRankingItem> mDatas = new ArrayList<>();
    /**
     * The listener is read at bind time, so one set after rows are bound reaches those rows only
     * once they are rebound.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[139] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 17916);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // A null list counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Logs one line per gift with its nickname and count.
     */
    private void printfGiftData(List<GiftInfo> datas) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[137] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(datas, this, 17899).isSupported) {
            return;
        }
        for (int index = 0; index < datas.size(); index++) {
            GiftInfo data = datas.get(index);
            LogUtil.i(TAG, "printfGiftData nickName:" + data.nickName + " num:" + data.num);
        }
    }

    @Override
    @NonNull
    public WealthRankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[137] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{parent, viewType}, this, 17904);
            if (result.isSupported) {
                return (WealthRankViewHolder) result.result;
            }
        }
        // The view is inflated with attachToRoot false, because RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wealth_rank, parent, false);
        return new WealthRankViewHolder(view);
    }

    @MainThread
    public void setDatas(List<LiveHeaderRankingItem> datas) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[137] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(datas, this, 17903).isSupported) {
            return;
        }
        mDatas = datas;
        // notifyDataSetChanged rebinds all visible rows and must run on the main thread, as the
        // annotation marks.
        notifyDataSetChanged();
    }

    public List<LiveHeaderRankingItem> getDatas() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull final WealthRankViewHolder viewHolder, final int position) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[138] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{viewHolder, position}, this, 17908).isSupported) {
            return;
        }
        final LiveHeaderRankingItem itemInfo = mDatas.get(position);
        // A null entry hides the row and drops its click listener, so a recycled holder shows
        // nothing from its previous bind.
        if (itemInfo == null) {
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        viewHolder.itemView.setVisibility(View.VISIBLE);
        // The lambda captures the bind-time position, so a click reports the index from the last
        // bind rather than a live adapter position.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(view -> {
                byte[] clickSwitches = SwordSwitches.switches8;
                if (clickSwitches != null && (clickSwitches[139] >> 6 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{position, view}, LiveWealthRankAdapter.this, 17919).isSupported) {
                    return;
                }
                LogUtil.d(TAG, "onBindViewHolder(), ");
                mOnItemClickListener.onItemClick(view, position);
            });
        }

        GradientDrawable drawable = null;
        // The amount view's background is cast to GradientDrawable. If it is another drawable
        // type, the exception is caught and drawable stays null, which skips the recolor below.
        try {
            drawable = (GradientDrawable) viewHolder.kbView.getBackground();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Positions 0, 1 and 2 get a badge. For any other position getBoxViewDrawable returns 0,
        // and the badge view is set to GONE so it takes no space.
        int boxViewDrawable = getBoxViewDrawable(mDatas.size(), position);
        if (boxViewDrawable != 0) {
            viewHolder.boxView.setVisibility(View.VISIBLE);
            viewHolder.boxView.setBackgroundResource(boxViewDrawable);
        } else {
            viewHolder.boxView.setVisibility(View.GONE);
        }

        String iconUrl = URLUtil2.getDefaultAvatarUrl(itemInfo.getUserInfo().getUid(), itemInfo.getUserInfo().getTimestamp());
        // Setting the image only when the URL differs avoids reloading the same avatar when a row
        // is rebound.
        if (!StringUtils.contentEquals(viewHolder.avatarView.getAsyncImage(), iconUrl)) {
            viewHolder.avatarView.setAsyncImage(iconUrl);
        }

        // A zero amount hides the amount view, as does showKbView returning false.
        if (showKbView() && itemInfo.getAmount() != 0) {
            String kb = NumberFormatUtils.INSTANCE.formatInt(itemInfo.getAmount());
            viewHolder.kbView.setText(kb);
            viewHolder.kbView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.kbView.setVisibility(View.GONE);
        }

        if (drawable != null) {
            // The color is applied even when the amount view is hidden.
            drawable.setColor(getKbViewColor(mDatas.size(), position));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * This default picks by position alone: 0, 1 and 2 map to the three place drawables, and every
     * other position returns 0, meaning no badge.
     */
    @DrawableRes
    public int getBoxViewDrawable(int dataSize, int position) {
        switch (position) {
            case 0:
                return R.drawable.live_gift_champion;

            case 1:
                return R.drawable.live_gift_runnerup;

            case 2:
                return R.drawable.live_gift_third;

            default:
                return 0;
        }
    }

    public boolean showKbView() {
        return true;
    }

    /**
     * For example, position 1 gets 0xFFAFB9C3 and position 2 gets 0xFFEBAF78, while position 0 and
     * any position past 2 fall through to 0xFFFFC600.
     */
    @ColorInt
    public int getKbViewColor(int dataSize, int position) {
        switch (position) {
            case 1:
                return 0xFFAFB9C3;

            case 2:
                return 0xFFEBAF78;
        }
        return 0xFFFFC600;
    }

    /**
     * 自定义的Holder，用于处理的item_wealth_rank.xml
     */
    public class WealthRankViewHolder extends RecyclerView.ViewHolder {
        public RoundAsyncImageView avatarView;
        public TextView kbView;
        public ImageView boxView;

        public WealthRankViewHolder(@NonNull View view) {
            super(view);
            boxView = view.findViewById(R.id.box_view);
            avatarView = (RoundAsyncImageView) view.findViewById(R.id.avatar_view);
            kbView = view.findViewById(R.id.kb_view);
        }
    }
}
