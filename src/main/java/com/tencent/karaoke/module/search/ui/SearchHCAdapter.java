/*
 * Shows search results either as songs with up to eight chorus participant cells each, or as a
 * flat ranked list of works, and routes taps on them to reporting, the song page, share dialogs or
 * the recording flow. updateHCData picks the mode by setting hasRankData: without rank data each
 * SongInfo is wrapped in its own GroupSongList and passed to the parent's onSearchResult; with
 * rank data SongItem2 entries are built into rankItems. getItemCount, getItemViewType and
 * onBindViewHolder all read hasRankData, so HcViewHolder (view type 0) or RankViewHolder (view
 * type 1) is created and bound. Click handlers pick their SearchClickReporter call by
 * isLoadingState or isErrorState. Each method first checks one bit of SwordSwitches.switches16 and
 * may return early with SwordProxy's result.
 */
package com.tencent.karaoke.module.search.ui;

import TelsaTix.workContent;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.base.Global;
import billboard.BillboardItem;
import app.songdownload.DownloadDialogApi;
import app.search.SongItem2;
import util.number.NumberFormatUtils;
import app.recording.bridge.RecordService2;
import router.Router;
import service.ServiceLocator;
import app.songdialog.DialogController;
import ugc.comment.UgcCommentPresenter;
import app.url.URLUtil2;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.search.report.SearchClickReporter;
import com.tencent.karaoke.module.search.report.SearchExposureHelper;
import com.tencent.karaoke.module.search.report.SearchObbReporter;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.karaoke.view.UgcTypeTextView;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageViewWithMask;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.belrinor.singpal.R;

import java.util.ArrayList;
import java.util.List;

import search.GroupSongList;
import search.SongInfo;

/**
 * Reuses the parent SearchObbAdapter's songItems, inflater, fragment, context, searchId,
 * searchKeyword, sourceType and state checks, and adds a second data list for rank mode.
 */
public class SearchHCAdapter extends SearchObbAdapter {

    private static final String TAG = "SearchHCAdapter";

    /**
     * 当前显示的是否是排行榜
     */
    public boolean hasRankData = false;

    /**
     * Backing list for rank mode: updateHCData appends to it, getItemCount and RankViewHolder read
     * it while hasRankData is true, and onClear empties it in rank mode.
     */
    public List<SongItem2> rankItems = new ArrayList<>();

    /**
     * Exposure helper bound to the fragment and this adapter; HcViewHolder.bindData registers each
     * song row with it and onClear resets it before the data is cleared.
     */
    public final SearchExposureHelper<SongItem2> reporter;

    /**
     * All arguments go to the parent unchanged; the reporter is built afterwards so it receives a
     * fully constructed adapter.
     */
    public SearchHCAdapter(final Context context, final KtvBaseFragment fragment, final DownloadDialogApi shareService, final boolean show_cover) {
        super(context, fragment, shareService, show_cover);
        reporter = new SearchExposureHelper<SongItem2>(fragment, this);
    }

    @Override
    public void onClickSelectItem(int position) {
        byte[] switches16 = SwordSwitches.switches16;
        // When bit 4 of switches16[96] is set and SwordProxy says the call is supported, the body
        // is skipped; every method below opens with the same guard, each with its own byte, bit
        // and id.
        if (switches16 != null && (switches16[96] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(position, this, 36773).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onClickObbligatoItem position:" + position);
        // Only the upper bound is checked here; a negative position makes getItem return null,
        // which the next check catches.
        if (position >= getItemCount()) {
            LogUtil.e(TAG, "position:" + position + ",itemCount:" + getItemCount());
            return;
        }
        SongItem2 songItem = getItem(position);
        if (songItem == null) {
            LogUtil.e(TAG, "onItemClick() >>> songItem IS NULL OR NOT A MUSIC ITEM!");
            return;
        }
        // Opens the song dialog with from value 3 and the item converted by SongItem2.toSongInfo,
        // then hands the returned controller to setDialogListener so the dialog's events reach the
        // share service.
        DialogController dialogController = shareService.showSongDialog(fragment.getSecureContextForUI(), 3, SongItem2.toSongInfo(songItem));
        shareService.setDialogListener(dialogController);
    }

    @NonNull
    @Override
    public SongViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[83] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parent, viewType}, this, 36669);
            if (proxyResult.isSupported) {
                return (SongViewHolder) proxyResult.result;
            }
        }

        // The value 1 must match both getItemViewType, which returns 1 for every row while
        // hasRankData is true, and onBindViewHolder, which casts by the same value; any other type
        // gets the song layout.
        if (viewType == 1) {
            return new RankViewHolder(inflater.inflate(R.layout.common_hc_item_view, parent, false));
        }
        return new HcViewHolder(inflater.inflate(R.layout.search_hc_item, parent, false));
    }

    @Override
    public void reportItemClick(final SongItem2 songItem, final int position) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[98] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{songItem, position}, this, 36791).isSupported) {
            return;
        }
        // Nothing is reported without a selection or with a null item. The loading state reports
        // the 1-based list position; the error state reports rankPosition + 1 and score + 1
        // instead, so a row at position 0 with rankPosition 2 reports 1 in the first case and 3 in
        // the second.
        if (hasSelection() && songItem != null) {
            if (isLoadingState()) {
                SearchClickReporter.Companion.getInstanceLazy().reportWriteSongShow(selectedIndex, true, pageSize, searchKeyword, highlightKeyword, searchId, position + 1, songItem.docId, songItem.priviNixMid, reportSource);
            } else if (isErrorState()) {
                SearchClickReporter.Companion.getInstanceLazy().reportReadSongShow(selectedIndex, true, pageSize, searchKeyword, highlightKeyword, searchId, songItem.rankPosition + 1, songItem.score + 1, songItem.chorusSize, songItem.docId, songItem.priviNixMid, viewType);
            }
        }
    }

    @Override
    public void bindItem(final SongItem2 songItem, final int position) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[97] >> 4 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{songItem, position}, this, 36781).isSupported) {
            return;
        }
        // Reports the song and then its first participant works, under the same selection and null
        // rules as reportItemClick.
        if (hasSelection() && songItem != null) {
            if (isLoadingState()) {
                SearchClickReporter.Companion.getInstanceLazy().reportReadSongPlayExt(selectedIndex, true, pageSize, searchKeyword, highlightKeyword, searchId, position + 1, songItem.docId, songItem.priviNixMid, reportSource);
                //当前屏数据展示上报
                int userCellPlayCount = 0;
                // visible stays true until onClickMoreRankList clears it, so only the three cells
                // shown before expanding are reported; after that the limit is eight, the same cap
                // bindCells uses.
                if (songItem.visible) {
                    userCellPlayCount = 3;
                } else {
                    userCellPlayCount = 8;
                }
                // A null ugcList counts as zero works and skips the loop. For example, visible
                // with 5 works reports indices 0 to 2; not visible with 5 works reports 0 to 4.
                // Cell indices are passed 0-based here.
                int ugcListSize = songItem.ugcList == null ? 0 : songItem.ugcList.size();
                for (int i = 0; i < userCellPlayCount && i < ugcListSize; i++) {
                    BillboardItem billboardItem = songItem.ugcList.get(i);
                    if (billboardItem != null) {
                        SearchClickReporter.Companion.getInstanceLazy().reportReadUgcPlay(selectedIndex, true, pageSize, searchKeyword, highlightKeyword, searchId, position + 1, i, songItem.docId, songItem.priviNixMid, billboardItem.userId, billboardItem.opusId, 0, reportSource);
                    }
                }
            } else if (isErrorState()) {
                SearchClickReporter.Companion.getInstanceLazy().reportReadSongExpose(selectedIndex, true, pageSize, searchKeyword, highlightKeyword, searchId, songItem.rankPosition + 1, songItem.score + 1, songItem.chorusSize, songItem.docId, songItem.priviNixMid, viewType);
                //当前屏数据展示上报
                int ugcListSize = songItem.ugcList == null ? 0 : songItem.ugcList.size();
                // The error-state branch ignores visible and always reports up to eight works,
                // bounded by the list size; null entries are skipped but still take up an index.
                for (int i = 0; i < ugcListSize && i < 8; i++) {
                    if (songItem.ugcList != null) {
                        BillboardItem billboardItem = songItem.ugcList.get(i);
                        if (billboardItem != null) {
                            SearchClickReporter.Companion.getInstanceLazy().reportReadUgcShow(selectedIndex, true, pageSize, searchKeyword, highlightKeyword, searchId, position + 1, i, songItem.docId, songItem.priviNixMid, billboardItem.userId, billboardItem.opusId, 0);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void reportDownloadClick(final SongItem2 songItem, final int position) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[100] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{songItem, position}, this, 36807).isSupported) {
            return;
        }
        // Same split as reportItemClick: the 1-based list position in the loading state,
        // rankPosition + 1 and score + 1 with chorusSize in the error state.
        if (hasSelection() && songItem != null) {
            if (isLoadingState()) {
                SearchClickReporter.Companion.getInstanceLazy().reportReadSongExposeSecond(selectedIndex, true, pageSize, searchKeyword, highlightKeyword, searchId, position + 1, songItem.docId, songItem.priviNixMid, reportSource);
            } else if (isErrorState()) {
                SearchClickReporter.Companion.getInstanceLazy().reportReadSongClick(selectedIndex, true, pageSize, searchKeyword, highlightKeyword, searchId, songItem.rankPosition + 1, songItem.score + 1, songItem.chorusSize, songItem.docId, songItem.priviNixMid, viewType);
            }
        }
    }

    @Override
    public void handleKgClick(final SongItem2 songItem, final int position) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[95] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{songItem, position}, this, 36767).isSupported) {
            return;
        }
        // Starts recording for this song with from page 3 on the "duet_tab" tab; unlike the click
        // handlers above, this method has no null or selection check of its own.
        ServiceLocator.getInstance().getService(RecordService2.class).enterRecord()
                .setSongInfo(SongItem2.toSongInfo(songItem))
                .setFromPage(3)
                .setTab("duet_tab")
                .start();
    }

    // ===========================================================================================

    public final void onHcCellClick(View v) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[88] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 36710).isSupported) {
            return;
        }
        // The tag is the song's adapter position, set by bindCell on every cell of the row; which
        // of the eight cells was tapped is worked out from the view id instead. A tap on hc_cell_3
        // in row 4 gives position 4 and index 2; an unmatched id leaves index at 0.
        int position = (int) v.getTag();
        // Reads songItems directly rather than through getItem, so this path has no bounds check
        // of its own.
        SongItem2 songItem = songItems.get(position);
        if (songItem != null) {
            int index = 0;
            int currentId = v.getId();
            if (R.id.hc_cell_1 == currentId) {
                index = 0;
            } else if (R.id.hc_cell_2 == currentId) {
                index = 1;
            } else if (R.id.hc_cell_3 == currentId) {
                index = 2;
            } else if (R.id.hc_cell_4 == currentId) {
                index = 3;
            } else if (R.id.hc_cell_5 == currentId) {
                index = 4;
            } else if (R.id.hc_cell_6 == currentId) {
                index = 5;
            } else if (R.id.hc_cell_7 == currentId) {
                index = 6;
            } else if (R.id.hc_cell_8 == currentId) {
                index = 7;
            }

            // A null ugcList or a null entry at that index yields no opus, and the tap does
            // nothing.
            BillboardItem opusItem = songItem.ugcList == null ? null : songItem.ugcList.get(index);
            if (opusItem != null) {
                // The cell index is passed 0-based; reportOpusClick shifts it by one.
                reportOpusClick(songItem, opusItem, position, index);
                LogUtil.d(TAG, "onItemClick(), opusId: " + opusItem.opusId);
                // Opens the share dialog for the tapped work, passing 53 and the adapter's current
                // searchId through unchanged.
                ServiceLocator.getInstance().getService(UgcCommentPresenter.class).showShareDialog(fragment, opusItem.opusId, null, 53, searchId);
            }
        }
    }

    public List<GroupSongList> hcListToGroupSongList(List<SongInfo> hc_list) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[76] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(hc_list, this, 36614);
            if (proxyResult.isSupported) {
                return (List<GroupSongList>) proxyResult.result;
            }
        }

        // A null input gives an empty list, never null. Each song becomes its own group whose
        // iGroupId is its index, so three songs give groups 0, 1 and 2; a null entry is kept as a
        // null song inside its group.
        List<GroupSongList> groups = new ArrayList<>();
        if (hc_list == null) {
            LogUtil.e(TAG, "hcList2GroupSongList fail,List is null");
            return groups;
        }

        for (int i = 0; i < hc_list.size(); i++) {
            GroupSongList group = new GroupSongList();
            group.v_song = new ArrayList<>();

            SongInfo info = hc_list.get(i);
            if (info != null) {
                // Stamps the adapter's current searchId onto the caller's SongInfo objects in
                // place, so the search id must be up to date before conversion.
                info.searchId = searchId;
            }
            group.iGroupId = i;
            group.v_song.add(info);
            groups.add(group);
        }
        return groups;
    }

    public void onHcSongClick(int position) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[93] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(position, this, 36752).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onClickHCSongItem position:" + position);
        if (position >= getItemCount()) {
            LogUtil.e(TAG, "position:" + position + ",itemCount:" + getItemCount());
            return;
        }

        SongItem2 songItem = getItem(position);
        if (songItem == null) {
            LogUtil.e(TAG, "onItemClick() >>> songItem IS NULL OR NOT A MUSIC ITEM!");
            return;
        }
        // Reporting happens before any navigation, and it happens for every sourceType.
        reportItemClick(songItem, position);

        // Only sourceType 0, 1, 5, 6 and 9 open the song page; for any other type the tap is only
        // reported.
        if (sourceType == 0 || sourceType == 1 || sourceType == 5 || sourceType == 6 || sourceType == 9) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_all_data", false);
            bundle.putString("kge_mid", songItem.priviNixMid);
            bundle.putString("song_name", songItem.songName);
            bundle.putString("song_cover", songItem.coverUrl);
            // The file size is formatted in megabytes and suffixed with "M" here, so the receiving
            // page gets a ready-made display string.
            bundle.putString("song_size", NumberFormatUtils.INSTANCE.formatMegabytes(songItem.musicFileSize) + "M");
            bundle.putString("singer_name", songItem.singerName);
            // Scoring is enabled only when hasMidi is positive; zero or negative means no score.
            bundle.putBoolean("can_score", songItem.hasMidi > 0);
            bundle.putInt("area_id", 0);
            bundle.putString("search_id", searchId);
            bundle.putInt("from_page", 3);
            Router.getInstance().build("/vodpage/song").withBundle("extra_bundle", bundle).navigation(context);
        }

        // The second report goes through SearchObbReporter and is skipped in the loading state;
        // like the error-state reports, it sends rankPosition + 1 and score + 1.
        if (!isLoadingState()) {
            SearchObbReporter.getInstance().reportKgItemClick(songItem.priviNixMid, songItem.rankPosition + 1, songItem.score + 1, songItem.chorusSize, songItem.searchId, songItem.extra, songItem.songName, songItem.docId);
        }
    }

    /**
     * 点击更多展开排行榜
     */
    public final void onClickMoreRankList(int position) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[92] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(position, this, 36744).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onClickMoreRankList position:" + position);
        if (position >= getItemCount()) {
            LogUtil.e(TAG, "position:" + position + ",itemCount:" + getItemCount());
            return;
        }
        // Setting visible to false expands the row: bindCells then shows moreRankLayout instead of
        // moreLoadLayout, and bindItem's loading-state limit rises from 3 to 8.
        // notifyDataSetChanged rebinds every row, not just this one.
        SongItem2 songItem = songItems.get(position);
        if (songItem != null) {
            songItem.visible = false;
            notifyDataSetChanged();
        }
    }

    public void reportJoinChorusClick(SongItem2 songItem, BillboardItem opusItem, int position, int index) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[99] >> 6 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{songItem, opusItem, position, index}, this, 36799).isSupported) {
            return;
        }
        // Unlike reportOpusClick, this also requires a non-null opusItem. Both index and position
        // are sent 1-based, so cell 0 in row 2 reports 1 and 3, together with the work's
        // recReason.
        if (hasSelection() && songItem != null && opusItem != null) {
            if (isLoadingState()) {
                SearchClickReporter.Companion.getInstanceLazy().reportReadUgcExtra(selectedIndex, true, pageSize, searchKeyword, highlightKeyword, searchId, index + 1, position + 1, songItem.docId, songItem.priviNixMid, opusItem.userId, opusItem.opusId, 0, reportSource, opusItem.recReason);
            } else if (isErrorState()) {
                SearchClickReporter.Companion.getInstanceLazy().reportReadUgcExpose(selectedIndex, true, pageSize, searchKeyword, highlightKeyword, searchId, index + 1, position + 1, songItem.docId, songItem.priviNixMid, opusItem.userId, opusItem.opusId, 0, opusItem.recReason);
            }
        }
    }

    public void reportOpusClick(SongItem2 songItem, BillboardItem opusItem, int position, int index) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[100] >> 2 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{songItem, opusItem, position, index}, this, 36803).isSupported) {
            return;
        }
        // opusItem is dereferenced without a null check; both callers in this class check it for
        // null before calling.
        if (hasSelection() && songItem != null) {
            if (isLoadingState()) {
                SearchClickReporter.Companion.getInstanceLazy().reportWriteUgcShow(selectedIndex, true, pageSize, searchKeyword, highlightKeyword, searchId, index + 1, position + 1, songItem.docId, songItem.priviNixMid, opusItem.userId, opusItem.opusId, 0, reportSource, opusItem.recReason);
            } else if (isErrorState()) {
                SearchClickReporter.Companion.getInstanceLazy().reportReadUgcClick(selectedIndex, true, pageSize, searchKeyword, highlightKeyword, searchId, index + 1, position + 1, songItem.docId, songItem.priviNixMid, opusItem.userId, opusItem.opusId, 0, opusItem.recReason);
            }
        }
    }

    public final void setRankIcon(int rank, ImageView img) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[101] >> 3 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{rank, img}, this, 36812).isSupported) {
            return;
        }
        int resId;
        // Ranks 1 through 6 each map to their own drawable; any other rank, including 0 or a
        // negative value, hides the image and returns before any drawable is set.
        switch (rank) {
            case 1:
                resId = R.drawable.icon_c;
                break;
            case 2:
                resId = R.drawable.icon_b;
                break;
            case 3:
                resId = R.drawable.icon_a;
                break;
            case 4:
                resId = R.drawable.icon_s;
                break;
            case 5:
                resId = R.drawable.icon_ss;
                break;
            case 6:
                resId = R.drawable.icon_sss;
                break;
            default:
                img.setVisibility(View.GONE);
                return;
        }
        // Visibility is set in both outcomes so a recycled view never keeps the icon or the GONE
        // state from an earlier bind.
        img.setImageResource(resId);
        img.setVisibility(View.VISIBLE);
    }

    // ===========================================================================================

    public void updateHCData(String searchKey, String searchTrace, String searchId, List<SongInfo> hc_list, List<workContent> rank_list, int hasMore) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[78] >> 3 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{searchKey, searchTrace, searchId, hc_list, rank_list, Integer.valueOf(hasMore)}, this, 36628).isSupported) {
            return;
        }
        // Recomputed on every call, and a null or empty rank list selects song mode; all later
        // mode checks read this field.
        hasRankData = rank_list != null && !rank_list.isEmpty();
        if (!hasRankData) {
            List<GroupSongList> groups = hcListToGroupSongList(hc_list);
            LogUtil.i(TAG, "updateHCData group size " + groups.size());
            // In song mode hc_list is converted and passed to the parent, while rankItems is left
            // untouched.
            super.onSearchResult(searchKey, searchTrace, searchId, groups, hasMore);
        } else {
            // Each work becomes one SongItem2, with ugc_info and anthor_info dereferenced
            // directly. New items are appended, so entries from earlier calls stay until onClear
            // empties the list.
            for (workContent work : rank_list) {
                SongItem2 songItem = new SongItem2();
                songItem.coverUrl = work.ugc_info.cover_url;
                songItem.songName = work.ugc_info.ugcname;
                songItem.desc = work.ugc_info.strNote;
                songItem.singerName = work.anthor_info.nickname;
                songItem.priviNixMid = work.ugc_info.strSongMid;
                // authorInfo keeps the whole work as a BillboardItem; RankViewHolder reads its
                // ugcMask, scoreRank and opusId for binding and clicks.
                songItem.authorInfo = SongItem2.toUgcItem(work);
                rankItems.add(songItem);
            }
            LogUtil.i(TAG, "updateHCData rank size " + rankItems.size());
            // The parent's onSearchResult is not called in rank mode, so the list is refreshed
            // here.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[87] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 36697);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
        }
        // The count follows the active mode, which keeps it in step with onBindViewHolder's choice
        // of list.
        if (hasRankData) {
            return rankItems.size();
        }
        return songItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is per mode, not per row, so every row shares one view type at a time.
        if (hasRankData) {
            return 1;
        }
        return 0;
    }

    @Override
    public SongItem2 getItem(int position) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[87] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(position, this, 36703);
            if (proxyResult.isSupported) {
                return (SongItem2) proxyResult.result;
            }
        }
        // Reads songItems with a bounds check and returns null for any position outside it,
        // including negative ones.
        if (position >= 0 && position < songItems.size()) {
            return songItems.get(position);
        }
        LogUtil.d(TAG, "position out of array");
        return null;
    }

    @Override
    public void onBindViewHolder(final SongViewHolder holder, final int position) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[85] >> 1 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{holder, Integer.valueOf(position)}, this, 36682).isSupported) {
            return;
        }
        // The cast relies on onCreateViewHolder creating a RankViewHolder for type 1 and an
        // HcViewHolder otherwise.
        if (holder.getItemViewType() == 1) {
            RankViewHolder hcViewHolder = (RankViewHolder) holder;
            hcViewHolder.bindData(position);
        } else {
            HcViewHolder hcViewHolder = (HcViewHolder) holder;
            hcViewHolder.bindData(position);
        }
    }

    @Override
    public void onClear() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[81] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 36656).isSupported) {
            return;
        }
        // The exposure helper is reset in both modes. Rank mode clears its own list and refreshes,
        // while song mode leaves the clearing to the parent.
        reporter.reset();
        if (hasRankData) {
            rankItems.clear();
            notifyDataSetChanged();
        } else {
            super.onClear();
        }
    }

    /**
     * Holds the views of one participant cell, together with its 0-based slot index.
     */
    public static class CellHolder {
        public View cellView;
        public CommonAvatarView avatarView;
        public EmoTextview userNameText;
        public TextView workTypeText;
        public TextView singNumText;
        public ImageView rankImage;
        public Button joinButton;
        public UgcTypeTextView hqIcon;

        /**
         * Slot position 0 to 7; joinChorusClick passes it to reportJoinChorusClick as the cell
         * index.
         */
        public int index;

        public CellHolder(View v, int i) {
            index = i;
            bindViews(v);
        }

        public void bindViews(View view) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[66] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(view, this, 36536).isSupported) {
                return;
            }
            // A null view leaves every field null; bindCell and bindCells check each field before
            // use, so a layout without a cell still binds.
            if (view != null) {
                cellView = view;
                avatarView = view.findViewById(R.id.chrous_users_head_view);
                userNameText = view.findViewById(R.id.chrous_join_user_name);
                workTypeText = view.findViewById(R.id.chrous_join_work_type);
                singNumText = view.findViewById(R.id.chrous_join_sing_num);
                rankImage = view.findViewById(R.id.chrous_join_work_rank);
                joinButton = view.findViewById(R.id.join_chrous_button);
                hqIcon = view.findViewById(R.id.iv_hq_icon);
            }
        }
    }

    /**
     * Song-mode row: the song's own views from the parent holder plus eight participant cells and
     * the load-more and rank-list controls.
     */
    public class HcViewHolder extends SongViewHolder {
        public final View songView;
        public final LinearLayout moreLoadLayout;
        public final LinearLayout moreRankLayout;
        public final TextView rankListText;

        /**
         * Filled by initCell in order, so cellHolders.get(j) holds hc_cell_(j+1); bindCells calls
         * get for indices 0 to 7 and relies on all eight being added.
         */
        public final ArrayList<CellHolder> cellHolders;

        public HcViewHolder(View itemView) {
            super(itemView);

            songView = itemView.findViewById(R.id.hc_song);
            cellHolders = new ArrayList<>();
            moreLoadLayout = itemView.findViewById(R.id.search_hc_more_clickloadmore);
            moreRankLayout = itemView.findViewById(R.id.search_hc_more_ranklist);
            rankListText = itemView.findViewById(R.id.search_hc_ranklist_txt);

            // The order of these calls sets each cell's slot index and its place in cellHolders,
            // and must match the id-to-index mapping in onHcCellClick.
            initCell(itemView, R.id.hc_cell_1, 0);
            initCell(itemView, R.id.hc_cell_2, 1);
            initCell(itemView, R.id.hc_cell_3, 2);
            initCell(itemView, R.id.hc_cell_4, 3);
            initCell(itemView, R.id.hc_cell_5, 4);
            initCell(itemView, R.id.hc_cell_6, 5);
            initCell(itemView, R.id.hc_cell_7, 6);
            initCell(itemView, R.id.hc_cell_8, 7);

            kgImageButton.setText(Global.getResources().getString(R.string.global_search_hc));
        }

        @Override
        public void bindData(int i) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[77] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(i, this, 36620).isSupported) {
                return;
            }
            // Reads songItems, the same list getItemCount uses in song mode.
            if ((i >= songItems.size() || i < 0)) {
                LogUtil.e(TAG, "hc setData fail,position i:" + i + " invalid");
                return;
            }
            SongItem2 songItem = songItems.get(i);
            if (songItem == null) {
                LogUtil.e(TAG, "hc setData data is null");
                return;
            }
            // Tags carry the position so onClick can read it back; the holder itself is the click
            // listener for every tagged view.
            songView.setTag(Integer.valueOf(i));
            songView.setOnClickListener(this);

            songName.setText(highlightKeyword(songItem.songName));
            singerName.setText(highlightKeyword(songItem.singerName));

            kgImageButton.setTag(Integer.valueOf(i));
            kgImageButton.setOnClickListener(this);
            kgButton.setTag(Integer.valueOf(i));
            kgButton.setOnClickListener(this);
            moreMenuButton.setTag(Integer.valueOf(i));
            moreMenuButton.setOnClickListener(this);
            // The more-menu button is always hidden here, and is hidden again below when no
            // download state is shown.
            moreMenuButton.setVisibility(View.GONE);

            if (!songItem.areaCopyright) {
                songName.setTextColor(context.getResources().getColor(R.color.text_color_disable));
                kgButton.setBackgroundEnabled(false);
            } else {
                songName.setTextColor(context.getResources().getColor(R.color.text_color_primary));
                kgButton.setBackgroundEnabled(true);
            }

            bindMask(songItem);
            summary.setVisibility(View.GONE);
            singerDot.setVisibility(View.GONE);

            // The play count is formatted and inserted into the person_sing string.
            String count = Global.getResources().getString(R.string.person_sing, NumberFormatUtils.INSTANCE.formatInt(songItem.playCount));
            textSingCount.setText(count);
            updateScore(songItem.favourCount, songItem.commentCount);

            // 未显示练唱/添加按钮时才显示下载状态
            boolean needShowDownload = false;
            // Rows already in live hide kgButton and show the selected label; needShowDownload
            // stays false. Otherwise sourceType 1 shows practice, 2 shows add, and any other type
            // shows the download state instead.
            if (songItem.inLive) {
                kgButton.setVisibility(View.GONE);
                textSelected.setVisibility(View.VISIBLE);
            } else {
                kgImageButton.setVisibility(View.VISIBLE);
                textSelected.setVisibility(View.GONE);
                if (sourceType == 1) {
                    kgButton.setVisibility(View.VISIBLE);
                    kgButton.setText(R.string.practice);
                } else if (sourceType == 2) {
                    kgButton.setVisibility(View.VISIBLE);
                    kgButton.setText(R.string.add);
                } else {
                    needShowDownload = true;
                }
            }
            // When no download state is shown, this hides kgImageButton again, overriding the
            // VISIBLE set above for the non-live case.
            if (!needShowDownload) {
                kgImageButton.setVisibility(View.GONE);
                moreMenuButton.setVisibility(View.GONE);
            }

            // Styles 1 and 2 only change the background. Styles 3 and 4 show a clickable expand or
            // collapse text. Other values leave searchMoreText as last bound.
            if (songItem.rankPosition == 1) {
                searchMoreText.setVisibility(View.GONE);
                itemView.setBackgroundResource(R.color.kg_block_b12_deprecated);
            } else if (songItem.rankPosition == 2) {
                searchMoreText.setVisibility(View.GONE);
                itemView.setBackgroundResource(R.drawable.common_selectable_item_bg);
            } else if (songItem.rankPosition == 3) {
                searchMoreText.setTag(i);
                searchMoreText.setOnClickListener(this);
                searchMoreText.setVisibility(View.VISIBLE);
                searchMoreText.setText(R.string.search_obbligato_search_more);
                searchMoreText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.search_obbligato_more_down, 0);
                itemView.setBackgroundResource(R.drawable.common_selectable_item_bg);
            } else if (songItem.rankPosition == 4) {
                searchMoreText.setTag(i);
                searchMoreText.setOnClickListener(this);
                searchMoreText.setVisibility(View.VISIBLE);
                searchMoreText.setText(R.string.search_obbligato_close_more);
                searchMoreText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.search_obbligato_more_up, 0);
                itemView.setBackgroundResource(R.drawable.common_selectable_item_bg);
            }

            // In the loading state searchMoreText is always hidden, overriding the style above.
            if (isLoadingState()) {
                searchMoreText.setVisibility(View.GONE);
            }

            // The lyric match area replaces the detail info only when both desc and the keyword
            // are non-empty; otherwise the lyric text is cleared and the detail area is shown.
            String baseString = songItem.desc;
            String keyword = searchKeyword;
            LogUtil.d(TAG, "baseString:" + baseString + " keyword:" + keyword);
            if (!StringUtils.isEmpty(baseString) && !StringUtils.isEmpty(keyword)) {
                SpannableStringBuilder spannableStringBuilder = SearchObbAdapter.buildHighlightedText(baseString, keyword);
                lyricArea.setVisibility(View.VISIBLE);
                lyricMatchText.setText(spannableStringBuilder);
                detailInfoArea.setVisibility(View.GONE);
            } else {
                lyricArea.setVisibility(View.GONE);
                lyricMatchText.setText("");
                detailInfoArea.setVisibility(View.VISIBLE);
                // New songs show the local icon and no download status, whatever their level.
                if (songItem.newSong) {
                    localIcon.setVisibility(View.VISIBLE);
                    this.downloadStatusText.setVisibility(View.GONE);
                    detailInfoArea.setVisibility(View.VISIBLE);
                } else if (needShowDownload) {
                    localIcon.setVisibility(View.GONE);
                    // Level 5 hides the status text; levels 0, 1, 2 and 8 show a status string and
                    // hide the detail area; any other level leaves downloadStatusText as the last
                    // bind left it.
                    if (songItem.level == 5) {
                        this.downloadStatusText.setVisibility(View.GONE);
                        detailInfoArea.setVisibility(View.VISIBLE);
                    }
                    switch (songItem.level) {
                        case 1:
                            this.downloadStatusText.setText(Global.getContext().getString(R.string.accompany_under_download));
                            this.downloadStatusText.setVisibility(View.VISIBLE);
                            detailInfoArea.setVisibility(View.GONE);
                            break;
                        case 0:
                            this.downloadStatusText.setText(Global.getContext().getString(R.string.accompany_waiting_download));
                            this.downloadStatusText.setVisibility(View.VISIBLE);
                            detailInfoArea.setVisibility(View.GONE);
                            break;
                        case 2:
                        case 8:
                            this.downloadStatusText.setText(Global.getContext().getString(R.string.accompany_pause_download));
                            this.downloadStatusText.setVisibility(View.VISIBLE);
                            detailInfoArea.setVisibility(View.GONE);
                            break;
                    }
                }
            }
            // The cover is set from coverUrl, albumMid and singerMid; the final null is passed
            // through unchanged.
            CoverUtil.INSTANCE.setCover(songCover, songItem.coverUrl, songItem.albumMid, songItem.singerMid, null);
            // Cells are bound before the row is registered with the exposure reporter.
            bindCells(songItem, i);
            reporter.bindItem(songView, songItem, i);
        }

        /**
         * Binds the first min(8, size) works into the cells and counts them. For example, with 5
         * works cells 0 to 4 are bound and shown, 5 to 7 are hidden, and because 5 is more than 3
         * one of the two "more" layouts appears.
         */
        public void bindCells(SongItem2 songItem, int i) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[74] >> 7 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{songItem, Integer.valueOf(i)}, this, 36600).isSupported) {
                return;
            }
            ArrayList<BillboardItem> itemList = songItem.ugcList;
            boolean visible = songItem.visible;

            // 当前页面是最多展示8个
            int itemLimit = 8;
            int itemCount = 0;
            if (itemList != null) {
                for (int j = 0; j < itemLimit && j < itemList.size(); j++, itemCount++) {
                    // 遍历所有的item进行更新
                    BillboardItem item = itemList.get(j);
                    bindCell(songItem, item, cellHolders.get(j), i);
                }
            }

            if (rankListText != null) {
                // The rank-list label appears only when at least one cell was bound; a null or
                // empty ugcList hides it.
                if (itemCount == 0) {
                    rankListText.setVisibility(View.GONE);
                } else {
                    rankListText.setVisibility(View.VISIBLE);
                }
            }

            if (moreLoadLayout != null && moreRankLayout != null) {
                // 3个或者更少的情况下
                if (itemCount <= 3) {
                    moreLoadLayout.setVisibility(View.GONE);
                    moreRankLayout.setVisibility(View.GONE);
                } else {
                    // The load-more control is offered only in the loading state before expansion;
                    // once onClickMoreRankList has cleared visible, or in any other state, the
                    // rank layout is shown instead.
                    if (isLoadingState() && visible) {
                        moreLoadLayout.setVisibility(View.VISIBLE);
                        moreRankLayout.setVisibility(View.GONE);
                    } else {
                        moreLoadLayout.setVisibility(View.GONE);
                        moreRankLayout.setVisibility(View.VISIBLE);
                    }

                    // The tag and listener let onClick send taps on this layout to
                    // onClickMoreRankList with the row position.
                    moreLoadLayout.setTag(i);
                    moreLoadLayout.setOnClickListener(this);
                }
            }

            // 遍历所有cell 无数据需要隐藏的
            for (int m = 0; m < itemLimit; m++) {
                View cellView = cellHolders.get(m).cellView;
                if (cellView != null) {
                    if (m < itemCount) {
                        cellView.setVisibility(View.VISIBLE);
                    } else {
                        cellView.setVisibility(View.GONE);
                    }
                }
            }
        }

        public void bindCell(SongItem2 item, BillboardItem ugcItem, CellHolder cellHolder, int position) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[70] >> 5 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{item, ugcItem, cellHolder, Integer.valueOf(position)}, this, 36566).isSupported) {
                return;
            }

            // Any null argument returns before the cell is touched; bindCells still counts and
            // shows that cell.
            if (ugcItem == null || cellHolder == null || item == null) {
                return;
            }
            //头像框
            String avatarUrl = URLUtil2.getDefaultAvatarUrl(ugcItem.userId, ugcItem.timestamp);
            if (cellHolder.avatarView != null) {
                cellHolder.avatarView.setAsyncImage(avatarUrl);
                cellHolder.avatarView.setAuthValue(ugcItem.authMap);
            }

            // 用户昵称
            if (cellHolder.userNameText != null) {
                cellHolder.userNameText.setText(ugcItem.userName);
                cellHolder.userNameText.setTextColor(context.getResources().getColor(R.color.text_color_primary));
            }

            // 是否为视频
            boolean isVideo = (ugcItem.ugcMask & 1L) > 0L;
            // 作品标签
            if (cellHolder.workTypeText != null) {
                if (isVideo) {
                    cellHolder.workTypeText.setVisibility(View.VISIBLE);
                } else {
                    cellHolder.workTypeText.setVisibility(View.GONE);
                }
            }
            // 唱过的次数
            if (cellHolder.singNumText != null) {
                cellHolder.singNumText.setText(String.valueOf(ugcItem.chorusCount));
                cellHolder.singNumText.setTextColor(context.getResources().getColor(R.color.text_color_sencondary));
            }
            if (cellHolder.hqIcon != null) {
                cellHolder.hqIcon.setHqStateByMasks(item.songMask, ugcItem.ugcMask);
            }

            if (cellHolder.rankImage != null) {
                // The rank view is made visible first, then setRankIcon hides it again if
                // scoreRank is outside 1 to 6.
                cellHolder.rankImage.setVisibility(View.VISIBLE);
                setRankIcon(ugcItem.scoreRank, cellHolder.rankImage);
            }

            if (cellHolder.cellView != null) {
                // Every cell in a row gets the song's position as its tag; onHcCellClick later
                // works out the cell index from the view id.
                cellHolder.cellView.setTag(Integer.valueOf(position));
                cellHolder.cellView.setOnClickListener(this);
            }

            if (cellHolder.joinButton != null) {
                cellHolder.joinButton.setVisibility(View.VISIBLE);
                // The lambda captures this bind's song, work and holder, and setting a new
                // listener on each rebind replaces the old capture, so a recycled cell never joins
                // a previous row's work.
                cellHolder.joinButton.setOnClickListener(view -> joinChorusClick(position, item, ugcItem, cellHolder, view));
            }
        }

        private void joinChorusClick(int position, SongItem2 songItem2, BillboardItem ugcItem, CellHolder cellHolder, View view) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[86] >> 3 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(position), songItem2, ugcItem, cellHolder, view}, this, 36692).isSupported) {
                return;
            }

            // songItem2.ugcList is read here without a null check; this path is reached only from
            // a bound cell whose work came from that list.
            LogUtil.d(TAG, "search, joinChorusBtn, position: " + position + ", list size: " + songItem2.ugcList.size());
            boolean isVideo = (ugcItem.ugcMask & 1L) > 0L;
            LogUtil.d(TAG, "isVideo: " + isVideo + ", opusId: " + ugcItem.opusId);

            // The report uses the cell's slot index, not a value read from the view, and is sent
            // before the chorus recording starts.
            reportJoinChorusClick(songItem2, ugcItem, position, cellHolder.index);

            // Starts a chorus recording for this song and work, as video or audio per ugcMask,
            // carrying the adapter's searchId and from page 3.
            ServiceLocator.getInstance().getService(RecordService2.class).enterRecord()
                    .forChorus(songItem2.priviNixMid, ugcItem.opusId, songItem2.songName, isVideo)
                    .setSearchId(searchId)
                    .setFromPage(3)
                    .start();
        }

        public void initCell(View view, int cellId, int index) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[69] >> 0 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{view, Integer.valueOf(cellId), Integer.valueOf(index)}, this, 36553).isSupported) {
                return;
            }

            // If the id is missing the view is null and the CellHolder is created with all fields
            // null, yet it is still added so the list keeps eight entries.
            View childView = view.findViewById(cellId);
            CellHolder cellHolder = new CellHolder(childView, index);
            cellHolders.add(cellHolder);
        }

        @Override
        public void onClick(final View v) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[84] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 36675).isSupported) {
                return;
            }
            // The parent's handling runs first for every click; this holder's own routing runs
            // only when the view has a tag.
            super.onClick(v);
            LogUtil.d(TAG, v.getId() + " " + v.getTag());
            if (v.getTag() != null) {
                int id = v.getId();
                // Tags are boxed Integers set during binding, so the int cast unboxes them.
                if (id == R.id.hc_song) {
                    int i = (int) v.getTag();
                    onHcSongClick(i);
                } else if (id == R.id.search_hc_more_clickloadmore) {
                    int i = (int) v.getTag();
                    onClickMoreRankList(i);
                    LogUtil.e(TAG, "search_hc_more_ranksongs_txt");
                } else if (id == R.id.hc_cell_1 || id == R.id.hc_cell_2 || id == R.id.hc_cell_3 || id == R.id.hc_cell_4 || id == R.id.hc_cell_5 || id == R.id.hc_cell_6 || id == R.id.hc_cell_7 || id == R.id.hc_cell_8) {
                    onHcCellClick(v);
                    LogUtil.e(TAG, "hc_cell click");
                }
            } else {
                LogUtil.e(TAG, "listener is null");
            }
        }
    }

    /**
     * 排行榜
     */
    public class RankViewHolder extends SongViewHolder {

        /**
         * Rank-mode row views from common_hc_item_view, kept separate from the parent holder's
         * song views.
         */
        public final CornerAsyncImageViewWithMask coverImage2;
        public final TextView songNameText2;
        public final EmoTextview singerNameText2;
        public final UgcTypeTextView iconView;
        public final UgcTypeTextView hqIconView;
        public final ImageView rankImageView;
        public final TextView recommendReasonText;
        public final AppAutoButton singButton;

        public RankViewHolder(View itemView) {
            super(itemView, false);

            coverImage2 = itemView.findViewById(R.id.common_album_pic);
            songNameText2 = itemView.findViewById(R.id.text_song_name);
            singerNameText2 = itemView.findViewById(R.id.text_singer_name);
            iconView = itemView.findViewById(R.id.iv_icon);
            hqIconView = itemView.findViewById(R.id.iv_hq_icon);
            rankImageView = itemView.findViewById(R.id.chrous_join_work_rank);
            recommendReasonText = itemView.findViewById(R.id.recommendReasonTextView);
            singButton = itemView.findViewById(R.id.btn_sing);
            // The row and the sing button share this listener; onClick tells them apart by
            // identity.
            itemView.setOnClickListener(this);

            singButton.setOnClickListener(this);
        }

        @Override
        public void bindData(int i) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[64] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(i, this, 36520).isSupported) {
                return;
            }
            // Reads rankItems, the list getItemCount uses in rank mode.
            if (i >= rankItems.size() || i < 0) {
                LogUtil.e(TAG, "new hc setData fail,position i:" + i + " invalid");
                return;
            }
            SongItem2 songItem = rankItems.get(i);
            if (songItem == null) {
                LogUtil.e(TAG, "new hc setData data is null");
                return;
            }
            itemView.setTag(Integer.valueOf(i));
            singButton.setTag(Integer.valueOf(i));

            // An empty cover URL leaves the image view untouched.
            if (!StringUtils.isEmpty(songItem.coverUrl)) {
                coverImage2.setAsyncImage(songItem.coverUrl);
            }
            songNameText2.setText(songItem.songName);
            singerNameText2.setText(songItem.singerName);
            recommendReasonText.setText(songItem.desc);

            // authorInfo is dereferenced directly; every entry built by updateHCData sets it from
            // its work.
            iconView.setTextByUgcMaskWithoutAcappella(songItem.authorInfo.ugcMask);
            hqIconView.setHqStateByMasks(songItem.songMask, songItem.authorInfo.ugcMask);
            // The work's scoreRank picks the icon; values outside 1 to 6 hide it.
            setRankIcon(songItem.authorInfo.scoreRank, rankImageView);
        }

        @Override
        public void onClick(View v) {
            byte[] switches16 = SwordSwitches.switches16;
            if (switches16 != null && (switches16[62] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 36500).isSupported) {
                return;
            }
            // Both views are tagged in bindData, so the tag is always the row position; the bounds
            // check still guards against a list changed since binding.
            int i = (int) v.getTag();
            if (i >= rankItems.size() || i < 0) {
                LogUtil.e(TAG, "onclick fail,position i:" + i + " invalid");
                return;
            }

            SongItem2 songItem = rankItems.get(i);
            if (songItem == null) {
                LogUtil.e(TAG, "onClick data is null");
                return;
            }

            // A tap on the row opens the work's share dialog and reports it as cell 0, because a
            // rank row has exactly one work.
            if (v == itemView) {
                BillboardItem opusItem = songItem.authorInfo;
                if (opusItem != null) {
                    reportOpusClick(songItem, opusItem, i, 0);
                    LogUtil.d(TAG, "onItemClick(), opusId: " + songItem.authorInfo.opusId);
                    ServiceLocator.getInstance().getService(UgcCommentPresenter.class).showShareDialog(fragment, songItem.authorInfo.opusId, null, 53, searchId);
                }
            } else if (v == singButton) {
                // The sing button reports a join-chorus click as cell 0, then starts a recording
                // built from the song mid, the work's opusId, the song name and the work's
                // ugcMask, carrying searchId and from page 3.
                if (songItem.authorInfo != null) {
                    LogUtil.d(TAG, "search, joinChorusBtn, position: " + i);
                    LogUtil.d(TAG, "opusId: " + songItem.authorInfo.opusId);

                    reportJoinChorusClick(songItem, songItem.authorInfo, i, 0);
                    ServiceLocator.getInstance().getService(RecordService2.class).enterRecord()
                            .buildUgcRecord(songItem.priviNixMid,
                                    songItem.authorInfo.opusId,
                                    songItem.songName,
                                    songItem.authorInfo.ugcMask)
                            .setSearchId(searchId)
                            .setFromPage(3)
                            .start();
                }
            }
        }
    }
}
