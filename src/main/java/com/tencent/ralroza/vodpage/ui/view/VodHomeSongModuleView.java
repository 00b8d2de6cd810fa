/*
 * Shows one songbook-tab module of songs. setVodSubSongCacheData takes a VodSongListModel, keeps
 * its parent config as moduleData, sets up the adapter, the item decoration and the header texts
 * from it, and rebuilds the songs list through convertSongModel. convertSongModel copies each
 * cached song into a VodSongModel and checks SongDownloadManager for its download state. songs,
 * adapter, songListView, moduleData and the header views come from the superclass; initFields and
 * initView override its setup hooks. getSongStationTabType ties this view to the songbook tab.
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
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.vodpage.ui.adapter.VodHomeSongAdapter;
import com.tencent.ralroza.vodservice_interface.model.VodSongInfoCacheData;
import com.tencent.ralroza.vodservice_interface.model.VodSongListModel;
import com.tencent.ralroza.vodservice_interface.model.VodSongModel;

import service.ServiceLocator;

import karaoke.songdownload.SongDownloadManager;

import app.chorus3.SongDownloadCacheData;

import ralroza.common.song_station.HomeModule;
import ralroza.common.song_station.Recommend;

public class VodHomeSongModuleView extends VodHomeSubModuleView<VodSongInfoCacheData>
     {

    /**
     * Kept so the old decoration can be removed before a new one is added; without that, each data
     * update would stack another decoration and add its spacing again.
     */
    private RecyclerView.ItemDecoration songItemDecoration;

    public VodHomeSongModuleView(@NonNull  Context context, @Nullable  AttributeSet attrs) {
        super(context, attrs);
    }

    public VodHomeSongModuleView(@NonNull  Context context, @Nullable  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onActive() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[66] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34135).isSupported) {
            return;
        }
        super.onActive();
        KaraokeProvider.getReporter().vodReporter.reportModuleExposure(moduleData.dataSourceType);
    }

    @Override
    public HomeModule.SongStationTabType getSongStationTabType() {
        return HomeModule.SongStationTabType.SONG_STATION_TAB_TYPE_SONGBOOK;
    }

    @Override
    public void initFields() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[60] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 34088).isSupported) {
            return;
        }

        super.initFields();
        // Assigned after super.initFields() returns, so this adapter is the one left in place.
        adapter = new VodHomeSongAdapter(parentFragment, songs, this);
    }

    @Override
    public void initView(Context context) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[61] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(context, this, 34096).isSupported) {
            return;
        }
        super.initView(context);
        songListView.setHasFixedSize(true);
    }


    /**
     * Builds a fresh model from the cached song. Recommendation fields are filled only when
     * extraInfo is present, and source, trace and algorithm details only when it also has a
     * reason.
     */
    public VodSongModel convertSongModel(VodSongInfoCacheData data) {
        VodSongModel model;
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[64] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(data, this, 34117);
            if (result.isSupported) {
                return (VodSongModel) result.result;
            }
        }

        model = new VodSongModel();
        model.songId = data.songId;
        model.songName = data.songName;
        model.singerName = data.singerName;
        model.priviNixMid = data.songMid;
        model.playCount = data.playCount;
        model.albumMid = data.albumMid;
        model.singerMid = data.singerMid;
        model.songMask = data.songMask;
        model.coverUrl = data.coverUrl;
        model.isHaveMidi = data.haveMidi;
        model.musicFileSize = data.fileSize;
        // Example: songMask 260 & 256 is 256, so the song is hidden; songMask 4 & 256 is 0, so it
        // stays visible.
        model.isVisible = (data.songMask & 256) == 0;
        if (data.extraInfo != null) {
            model.reasonTag = data.extraInfo.getSongDescription();
            Recommend.RecommendSongReason recommendSongReason = data.extraInfo.getRecommendSongReason();

            if (recommendSongReason != null) {
                model.source = recommendSongReason.getReason();
                model.traceId = recommendSongReason.getTraceId();
                model.algoType = recommendSongReason.getAlgoType();
                model.abtestId = recommendSongReason.getAbtestId();
            }
        }
        // A song that is downloading is marked selected and keeps its default displayLimit;
        // otherwise displayLimit comes from any existing download task, and isSelected is false.
        if (ServiceLocator.getInstance().getService(SongDownloadManager.class).isDownloading(model.priviNixMid)) {
            model.isSelected = true;
        } else {
            SongDownloadCacheData downCache = ServiceLocator.getInstance().getService(SongDownloadManager.class).getTask(model.priviNixMid);

            if (downCache != null) {
                model.displayLimit = downCache.songStatus;
            }

            model.isSelected = false;
        }
        return model;
    }


    /**
     * Ignored entirely when the data, its parent or its song list is null. moduleData is set first
     * because every later step reads it.
     */
    public void setVodSubSongCacheData(VodSongListModel data) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[62] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(data, this, 34101).isSupported) {
            return;
        }

        if (data != null && data.getParent() != null && data.getSongs() != null) {
            moduleData = data.getParent();

            // Spacing is set on the adapter before createItemDecoration is called, so the new
            // decoration is built after the page number is in place.
            adapter.setDecorationSpacing(moduleData.pageNum);
            if (songItemDecoration != null) {
                songListView.removeItemDecoration(songItemDecoration);
            }
            songItemDecoration = adapter.createItemDecoration();
            songListView.addItemDecoration(songItemDecoration);
            adapter.setListType(moduleData.moduleType);
            adapter.setSceneId(moduleData.dataSourceType);
            adapter.setTagType(moduleData.dataSourceId);
            adapter.setSortType(moduleData.sourcePage);
            subNameView.setText(moduleData.moduleName);
            LogUtil.i("VodHomeSongModuleView", "configCacheData.moduleName \uff1a" + (moduleData.moduleName));
            subSecondNameView.setText(moduleData.subModuleName);
            seeAllView.setText(moduleData.jumpButtonName);

            // Replaces the songs instead of adding to them, then refreshes the adapter and sizes
            // the layout manager from the new count.
            songs.clear();
            for (VodSongInfoCacheData song : data.getSongs()) {
                this.songs.add(convertSongModel(song));
            }
            adapter.notifyDataSetChanged();
            setRecSongLayoutManager(songs.size());
        }
    }

}
