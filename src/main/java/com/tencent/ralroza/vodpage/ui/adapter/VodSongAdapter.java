/*
 * Shows a capped list of duet songs as fixed-width rows with a cover, names, a recommendation
 * reason and a rank badge, and routes row, menu and sing clicks. Raw SemiDuetSongItem lists are
 * mapped to VodSongModel through SongItemMapper into songList, and mapping stops at maxItemCount
 * unless that is -1. Binding stores the model and position as view tags. The view holder's click
 * handler reads those tags back, and binding also registers the row with the exposure reporter
 * obtained in setFragment. Display, item-click and sing-click reports are sent only when
 * sourceType is 6 and the model carries an AppReportField.
 */
package com.tencent.ralroza.vodpage.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.GlobalRuntime;
import app.exposure3.ExposureManager;
import app.exposure3.ExposureReporter;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.view.UgcTypeTextView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.vodservice_interface.model.SemiDuetSongItem;
import com.tencent.ralroza.vodservice_interface.model.VodSongModel;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import braneno.AppReportField;

import push.config.SongItemMapper;
import service.ServiceLocator;

/**
 * Builds on BaseVodMenuAdapter, whose songList, sourceType, hostFragment and menu and share
 * helpers this class uses.
 */
public class VodSongAdapter extends BaseVodMenuAdapter<VodSongAdapter.SongViewHolder> {

    /**
     * Used to inflate rows and passed to showMenu.
     */
    public final Context context;
    /**
     * Null until setFragment runs; binding skips exposure while it is null.
     */
    public ExposureReporter exposureTracker;
    /**
     * Real screen width minus the menuMargin passed in, applied to every row in
     * onCreateViewHolder.
     */
    public final int itemWidth;
    public final int itemSpacing;

    // 最大数量
    public final int maxItemCount;

    /**
     * A maxCount of -1 means no cap on either the item count or the mapping.
     */
    public VodSongAdapter(
            WeakReference<MenuActionListener> listener,
            int sourceType,
            Context context,
            int menuMargin,
            int maxCount) {
        super(listener, sourceType);
        this.itemSpacing = GlobalRuntime.getResources3().getDimensionPixelOffset(R.dimen.spacingMico);
        this.sourceType = sourceType;
        this.context = context;
        itemWidth = ScreenUtil.getRealScreenWidth() - menuMargin;
        this.maxItemCount = maxCount;
    }


    /**
     * Non-static so that clicks can reach the adapter's context, sourceType and helpers.
     */
    public class SongViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView singButton;

        public TextView songNameText;

        public TextView singerNameText;

        public View moreMenuView;

        public CornerAsyncImageView albumPic;

        public ImageView rankIcon;

        public TextView recommendReasonText;

        public UgcTypeTextView iconTextView;


        public SongViewHolder(View itemView) {
            super(itemView);
            // The menu and sing button are forced visible, and both share this holder as their
            // click listener with the whole row.
            moreMenuView = itemView.findViewById(R.id.more_menu);
            singButton = itemView.findViewById(R.id.btn_sing);
            singButton.setText(R.string.hc_join);
            moreMenuView.setVisibility(View.VISIBLE);
            singButton.setVisibility(View.VISIBLE);
            moreMenuView.setOnClickListener(this);
            singButton.setOnClickListener(this);
            albumPic = itemView.findViewById(R.id.common_album_pic);
            songNameText = itemView.findViewById(R.id.text_song_name);
            singerNameText = itemView.findViewById(R.id.text_singer_name);
            rankIcon = itemView.findViewById(R.id.chrous_join_work_rank);
            recommendReasonText = itemView.findViewById(R.id.recommendReasonTextView);
            iconTextView = itemView.findViewById(R.id.iv_icon);
            itemView.setOnClickListener(this);
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[41] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 33936)
                    .isSupported) {
                return;
            }
            // Whole-row click reads back the model and position tags set in onBindViewHolder; a
            // holder without those tags ignores the click.
            if (itemView == v) {
                if (songNameText.getTag() instanceof VodSongModel && singerNameText.getTag() instanceof Integer) {
                    VodSongModel vodSongModel = ((VodSongModel) this.songNameText.getTag());
                    AppReportField appReportField =
                            vodSongModel.appReportField;
                    // promotionInfoExtra must parse as a long here, or Long.parseLong throws
                    // before refreshDownloadState runs.
                    if (appReportField != null && sourceType == 6) {
                        KaraokeProvider.getReporter().reportManager.reportItemClick(appReportField.iAlgorithType,
                                Long.parseLong(vodSongModel.promotionInfoExtra),
                                vodSongModel.priviNixMid, vodSongModel.sourceTag,
                                appReportField.iPrdType, appReportField.iAbTestId,
                                appReportField.iAlgorithType, appReportField.strTraceId);
                    }
                    // singerNameText's tag holds the adapter position from the last bind.
                    refreshDownloadState(vodSongModel,
                            (Integer) this.singerNameText.getTag());
                }
            } else {
                // Only the menu and sing button ids are handled; any other view does nothing.
                switch (v.getId()) {
                    case R.id.more_menu:
                        if (songNameText.getTag() instanceof VodSongModel && singerNameText.getTag() instanceof Integer) {
                            // Opens the menu for the bound model and its position, using the same
                            // tag check as the row click.
                            showMenu(context, (VodSongModel) this.songNameText.getTag(),
                                    (Integer) this.singerNameText.getTag());
                        }
                        break;
                    case R.id.btn_sing:
                        if (songNameText.getTag() instanceof VodSongModel && singerNameText.getTag() instanceof Integer) {
                            VodSongModel vodSongModel = ((VodSongModel) this.songNameText.getTag());
                            AppReportField appReportField =
                                    vodSongModel.appReportField;
                            // Same reporting rule as the row click, but sent as a sing click.
                            if (appReportField != null && sourceType == 6) {
                                KaraokeProvider.getReporter().reportManager.reportSingClick(appReportField.iAlgorithType,
                                        Long.parseLong(vodSongModel.promotionInfoExtra),
                                        vodSongModel.priviNixMid, vodSongModel.sourceTag,
                                        appReportField.iPrdType, appReportField.iAbTestId,
                                        appReportField.iAlgorithType, appReportField.strTraceId);
                            }
                            // Runs after the optional report, whether or not a report was sent.
                            handleShare((VodSongModel) this.songNameText.getTag());
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Exposure callback; the os array from the tracker is only forwarded to the proxy.
     */
    private void reportExposure(VodSongModel vodItem, Object[] os) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[55] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{vodItem, os}, this, 34046)
                .isSupported) {
            return;
        }
        AppReportField appReportField = vodItem.appReportField;
        // Sends a display report only for sourceType 6 with report fields present;
        // promotionInfoExtra must parse as a long.
        if (appReportField != null && sourceType == 6) {
            KaraokeProvider.getReporter().reportManager.reportDisplay(
                    appReportField.iAlgorithType,
                    Long.parseLong(vodItem.promotionInfoExtra),
                    vodItem.priviNixMid, vodItem.sourceTag,
                    appReportField.iPrdType, appReportField.iAbTestId,
                    appReportField.iAlgorithType, appReportField.strTraceId);
        }
    }


    @Override
    public int getItemCount() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[50] >> 2 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 34003);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
        }
        // With a cap, e.g. 10 songs and maxItemCount 5, the count is 5; a null songList counts as
        // 0 either way.
        if (maxItemCount != -1) {
            if (songList != null) {
                return Math.min(songList.size(), this.maxItemCount);
            } else {
                return 0;
            }
        } else if (songList != null) {
            return songList.size();
        } else {
            return 0;
        }
    }


    /**
     * Changes songList: an in-range position is removed and true is returned, and a position at or
     * past the size returns false.
     */
    @Override
    public boolean shouldShowItem(int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[54] >> 3 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(Integer.valueOf(position), this, 34036);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
        }
        if (songList != null && position < songList.size()) {
            songList.remove(position);
            return true;
        }
        return false;
    }

    /**
     * Neither this method nor appendItems notifies the RecyclerView, so the caller has to refresh
     * it after the list changes.
     */
    public void updateData(List<SemiDuetSongItem> newVodList) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[52] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(newVodList, this, 34023)
                .isSupported) {
            return;
        }
        // Replaces songList with a new list instead of clearing the old one; a null input sets
        // songList to null, so getItemCount returns 0.
        if (newVodList != null) {
            songList = new ArrayList<>();
            for (SemiDuetSongItem rawItem : newVodList) {
                // An OutOfMemoryError while mapping one item skips that item and moves on to the
                // next.
                try {
                    songList.add(
                            SongItemMapper.INSTANCE.fromCache(rawItem)
                    );
                    // Stops once the cap is reached; e.g. a cap of 3 maps only the first three
                    // items.
                    if (maxItemCount != -1 && songList.size() == maxItemCount) {
                        break;
                    }
                } catch (OutOfMemoryError ignored) {

                }
            }
        } else {
            songList = null;
        }
    }

    public void appendItems(
            List<SemiDuetSongItem> newVodList
    ) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[51] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(newVodList, this, 34009)
                .isSupported) {
            return;
        }
        // Created on demand so that appending works before any updateData.
        if (songList == null) {
            songList = new ArrayList<>();
        }
        for (SemiDuetSongItem rawItem : newVodList) {
            try {
                // Appends until the cap; e.g. with a cap of 5 and 4 songs already held, only one
                // more is added.
                if (maxItemCount == -1 || songList.size() != maxItemCount) {
                    songList.add(SongItemMapper.INSTANCE.fromCache(rawItem));
                } else {
                    break;
                }
            } catch (OutOfMemoryError ignored) {


            }
        }


    }


    public void setFragment(KtvBaseFragment hostFragment) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[44] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(hostFragment, this, 33959)
                .isSupported) {
            return;
        }
        // The reporter is tied to the fragment's exposure page id; this must run before rows bind,
        // or their exposure is skipped.
        exposureTracker =
                ServiceLocator.getInstance().getService(ExposureManager.class).getReporter(hostFragment.getExposurePageId());
        this.hostFragment = hostFragment;
    }

    @Override
    public VodSongAdapter.SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[46] >> 2 & 1) > 0) {
            SwordProxyResult proxy =
                    SwordProxy.proxyMoreArgs(
                            new Object[]{parent, Integer.valueOf(viewType)},
                            this, 33971);
            if (proxy.isSupported) {
                return (SongViewHolder) proxy.result;
            }
        }
        // Inflated against the parent without attaching it, so layout params exist and can be
        // resized.
        final View view = LayoutInflater
                .from(context)
                .inflate(R.layout.common_hc_item_view, parent, false);

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Every row gets the same fixed width, whatever the parent's size.
        lp.width = itemWidth;
        view.setLayoutParams(lp);
        // Relative padding adds itemSpacing above and below only, leaving start and end at 0.
        view.setPaddingRelative(
                0,
                itemSpacing,
                0,
                itemSpacing);
        return new VodSongAdapter.SongViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SongViewHolder holder, int position) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[47] >> 7 & 1) > 0 && SwordProxy.proxyMoreArgs(
                new Object[]{holder, Integer.valueOf(position)}, this,
                33984).isSupported) {
            return;
        }
        // There is no bounds check, so position must be within songList.
        VodSongModel vodItem = songList.get(position);
        CoverUtil.INSTANCE.setCover(holder.albumPic,
                vodItem.coverUrl, vodItem.albumMid, vodItem.albumCoverVersion,
                null
        );
        holder.songNameText.setText(vodItem.songName);
        holder.singerNameText.setText(vodItem.singerName);
        holder.recommendReasonText.setText(vodItem.reasonTag);
        // Priorities 1 to 6 select a badge. Any other value hides it, which also clears a badge
        // left over from a recycled row.
        switch (vodItem.priority) {
            case 1:
                holder.rankIcon.setVisibility(View.VISIBLE);
                holder.rankIcon.setImageResource(R.drawable.icon_c);
                break;
            case 2:
                holder.rankIcon.setVisibility(View.VISIBLE);
                holder.rankIcon.setImageResource(R.drawable.icon_b);
                break;
            case 3:
                holder.rankIcon.setVisibility(View.VISIBLE);
                holder.rankIcon.setImageResource(R.drawable.icon_a);
                break;
            case 4:
                holder.rankIcon.setVisibility(View.VISIBLE);
                holder.rankIcon.setImageResource(R.drawable.icon_s);
                break;
            case 5:
                holder.rankIcon.setVisibility(View.VISIBLE);
                holder.rankIcon.setImageResource(R.drawable.icon_ss);
                break;
            case 6:
                holder.rankIcon.setVisibility(View.VISIBLE);
                holder.rankIcon.setImageResource(R.drawable.icon_sss);
                break;
            default:
                holder.rankIcon.setVisibility(View.GONE);
                break;
        }

        // These two tags are what the click handler reads back: the model on songNameText and the
        // position on singerNameText.
        holder.songNameText.setTag(vodItem);
        holder.singerNameText.setTag(position);
        holder.iconTextView.setTextByUgcMaskWithoutAcappella(vodItem.lastPlayTime);
        // 曝光上报
        if (exposureTracker != null) {
            // Exposure is keyed by the song mid and reported through reportExposure, which only
            // sends for sourceType 6.
            exposureTracker.report(holder.itemView, vodItem.priviNixMid, (o) -> {
                reportExposure(vodItem, o);
            });
        }
    }

    /**
     * Returns a VodItemDecoration, which adds no spacing of its own.
     */
    public VodItemDecoration createItemDecoration() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[53] >> 6 & 1) > 0) {
            SwordProxyResult proxy = SwordProxy.proxyOneArg(null, this, 34031);
            if (proxy.isSupported) {
                return (VodItemDecoration) proxy.result;
            }
        }
        return new VodItemDecoration();
    }

    public static class VodItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(
                Rect outRect,
                View view, RecyclerView parent,
                RecyclerView.State state) {
            byte[] switches15 = SwordSwitches.switches15;
            if (switches15 != null && (switches15[41] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(
                    new Object[]{outRect, view, parent, state},
                    this, 33930).isSupported) {
                return;
            }
            // Only delegates to the default, which leaves all four offsets at 0.
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
