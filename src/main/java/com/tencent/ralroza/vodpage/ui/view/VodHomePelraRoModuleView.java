/*
 * Shows the duet module of a song station home page as a list of songs. setVodSemiDuetCacheData
 * copies the station model's parent settings onto the adapter and header views, rebuilds the
 * shared songs list through convertToItem, then refreshes it and sets the layout. The static
 * useStaggeredLayout flag picks the adapter in initFields, the padding and background in initView,
 * and the decoration and layout manager when data arrives. setRecommendDuetData appends extra
 * items only to the staggered adapter.
 */
package com.tencent.ralroza.vodpage.ui.view;

import com.tencent.wesing.vodpage.ui.view.VodHomeSubModuleView;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.module.config.abtest.AbTestUIHelper;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.vodpage.ui.adapter.VodHomeDuetAdapter;
import com.tencent.ralroza.vodpage.ui.adapter.VodHomeDuetStaggeredGridAdapter;
import com.tencent.ralroza.vodservice_interface.model.SemiDuetSongItem;
import com.tencent.ralroza.vodservice_interface.model.VodSemiDuetCache;
import com.tencent.ralroza.vodservice_interface.model.VodSongModel;
import com.tencent.ralroza.vodservice_interface.model.VodStationModel;
import com.belrinor.singpal.R;

import java.util.ArrayList;
import java.util.List;

import push.config.SongItemMapper;

import ralroza.common.song_station.ExtraInfo;
import ralroza.common.song_station.HomeModule;
import ralroza.common.song_station.Recommend;

public class VodHomePelraRoModuleView extends VodHomeSubModuleView<VodSemiDuetCache> {
    private static final String TAG = "VodHomePelraRoModuleView";
    /**
     * Read once when the class loads. Being public and static, it is shared by every instance.
     */
    public static boolean useStaggeredLayout = AbTestUIHelper.INSTANCE.isHechangzhuyeTestEnabled();

    /**
     * Holds the decoration from the previous load so it can be removed before a new one is added;
     * without that, each reload would stack another decoration.
     */
    private RecyclerView.ItemDecoration songItemDecoration;

    public VodHomePelraRoModuleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VodHomePelraRoModuleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void doClickSeeAll() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[68] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34148).isSupported) {
            return;
        }
        super.doClickSeeAll();
        // The report runs only after module data has been loaded, and it passes dataSourceType as
        // both arguments.
        if (this.moduleData != null) {
            KaraokeProvider.getReporter().songLibraryReport.reportModule(moduleData.dataSourceType,
                    moduleData.dataSourceType);
        }
    }

    /**
     * Copies one cached duet entry into a new VodSongModel field by field. For example, ugcId goes
     * to sourceTag, the segment start and end milliseconds go to viewCount and likeCount, and
     * score goes to shareCount.
     */
    public VodSongModel convertToItem(VodSemiDuetCache param) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[65] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(param, this, 34125);
            if (proxyResult.isSupported) {
                return (VodSongModel) proxyResult.result;
            }
        }
        VodSongModel item = new VodSongModel();
        item.sourceTag = param.ugcId;
        item.priviNixMid = param.songMid;
        item.coverUrl = param.coverUrl;
        item.lastPlayTime = param.ugcMask;
        // hcUid is stored as its decimal string, so a uid of 42 becomes "42".
        item.extraDesc = String.valueOf(param.hcUid);
        item.singerName = param.hcName;
        item.songName = param.songName;
        item.priority = param.scoreRank;
        item.albumMid = param.albumMid;
        item.reasonTag = param.recommendDesc;
        item.forbidChorusType = param.forbidChorusType;
        // 使用joinChorusSource作为排名
        item.rankIndex = param.joinChorusSource;
        item.shareUrl = param.ugcVid;
        item.viewCount = param.segmentStartMs;
        item.likeCount = param.segmentEndMs;
        // 使用preludeMs当作comment数
        item.commentCount = param.preludeMs;
        item.shareCount = param.score;
        // 使用扩展字段
        ExtraInfo.ExtraInformation extraInfo = param.extraInfo;
        // Source, traceId, algoType and abtestId are set only when both extraInfo and its duet
        // reason are present. Otherwise they keep the model's defaults.
        if (extraInfo != null) {
            Recommend.RecommendDuetReason recommendDuetReason = extraInfo.getRecommendDuetReason();
            if (recommendDuetReason != null) {
                item.source = recommendDuetReason.getPrdType();
                item.traceId = recommendDuetReason.getTraceId();
                item.algoType = String.valueOf(recommendDuetReason.getAlgorithType());
                item.abtestId = String.valueOf(recommendDuetReason.getAbtestId());
            }
        }

        return item;
    }

    @Override
    public HomeModule.SongStationTabType getSongStationTabType() {
        return HomeModule.SongStationTabType.SONG_STATION_TAB_TYPE_DUET;
    }

    @Override
    public void initFields() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[60] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 34082).isSupported) {
            return;
        }
        super.initFields();
        // Both adapters get the songs list itself, so setVodSemiDuetCacheData refills that list in
        // place and then only notifies the adapter.
        adapter = useStaggeredLayout ? new VodHomeDuetStaggeredGridAdapter(parentFragment, songs, this) :
                new VodHomeDuetAdapter(parentFragment, songs, this);
    }

    @Override
    public void initView(Context context) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[61] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(context, this, 34092).isSupported) {
            return;
        }
        super.initView(context);
        songListView.setHasFixedSize(true);
        // Staggered mode pads both sides by the adapter's spacing and sets the half chorus
        // background. Plain mode resets the padding to zero.
        if (useStaggeredLayout) {
            int padding = VodHomeDuetStaggeredGridAdapter.Companion.getSpacing();
            songListView.setPadding(padding, 0, padding, 0);
            rootView.setBackgroundResource(R.drawable.bg_half_chorus_bg);
        } else {
            songListView.setPadding(0, 0, 0, 0);
        }
    }

    public void setRecommendDuetData(List<SemiDuetSongItem> recommendDatas) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[70] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(recommendDatas, this, 34161).isSupported) {
            return;
        }
        LogUtil.d(TAG, "setRecommendDuetData() get:" + (recommendDatas == null ? null : recommendDatas.size()));
        // Input is dropped unless the adapter is the staggered one and the list is non-null. Each
        // item is mapped by SongItemMapper, and the batch is handed to appendItems.
        if (adapter instanceof VodHomeDuetStaggeredGridAdapter && recommendDatas != null) {
            List<VodSongModel> toAdd = new ArrayList<>();
            for (SemiDuetSongItem item : recommendDatas) {
                toAdd.add(SongItemMapper.INSTANCE.fromCache(item));
            }
            ((VodHomeDuetStaggeredGridAdapter) adapter).appendItems(toAdd);
        }
    }

    public void setVodSemiDuetCacheData(VodStationModel vodStationModel) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[63] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(vodStationModel, this, 34105).isSupported) {
            return;
        }
        // A missing model, parent or track list leaves the current content unchanged.
        if (vodStationModel == null || vodStationModel.getParent() == null || vodStationModel.getTracks() == null) {
            return;
        }

        this.moduleData = vodStationModel.getParent();

        // Module settings reach the adapter before the songs are rebuilt, so the refresh below
        // already uses the new scene, list, tag and sort values.
        adapter.setDecorationSpacing(moduleData.pageNum);
        adapter.setSceneId(moduleData.dataSourceType);
        adapter.setListType(moduleData.moduleType);
        adapter.setTagType(moduleData.dataSourceId);
        adapter.setSortType(moduleData.sourcePage);
        // set ui
        subNameView.setText(moduleData.moduleName);
        subSecondNameView.setText(moduleData.subModuleName);
        seeAllView.setText(moduleData.jumpButtonName);
        // set data
        songs.clear();
        for (VodSemiDuetCache item : vodStationModel.getTracks()) {
            songs.add(convertToItem(item));
        }
        adapter.notifyDataSetChanged();
        // set item decoration
        if (!useStaggeredLayout) {
            // Only plain mode uses a decoration, and it removes the old one before adding the new
            // one from the adapter.
            if (songItemDecoration != null) {
                songListView.removeItemDecoration(songItemDecoration);
            }
            songItemDecoration = adapter.createItemDecoration();
            songListView.addItemDecoration(songItemDecoration);
        }
        // set data
        adapter.notifyDataSetChanged();
        // set layout manager
        if (useStaggeredLayout) {
            // The layout manager is set last; plain mode sizes it from the final song count.
            updateSpanLayout(2, 1);
        } else {
            setRecSongLayoutManager(songs.size());
        }
    }

}
