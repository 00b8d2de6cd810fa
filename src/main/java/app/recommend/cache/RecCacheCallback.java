/*
 * Declares the callbacks that a recommendation and song-station cache presenter implements, bound
 * to a SongStationListener through BasePresenter. Most load methods take their target view through
 * a WeakReference, so holding a request here does not keep the view from being garbage-collected.
 * Three default methods map the song-list request names onto the load methods, passing their
 * arguments on in the same order, so an implementer only writes the abstract methods. The
 * remaining methods carry loaded singers, songs, rank configs and error text, or read and clear
 * cached recommendation lists.
 */
package app.recommend.cache;

import services.BasePresenter;

import com.tencent.ralroza.vodservice_interface.model.RankCharConfigCacheData;
import com.tencent.ralroza.vodservice_interface.model.RecHcCacheData;
import com.tencent.ralroza.vodservice_interface.model.SongRecord;
import com.tencent.ralroza.vodservice_interface.model.VodSongModel;

import java.lang.ref.WeakReference;
import java.util.List;

import braneno.SingerInfo;
import braneno.SongInfo;

import app.view.callback.ActListView;
import app.view.callback.BannerView2;
import app.view.callback.HistorySingerView;
import app.view.callback.RankCharView;
import app.view.callback.RankChartView;
import app.view.callback.RecSongView;
import app.view.callback.RecommendCardView;
import app.view.callback.RoomView;
import app.view.callback.SingerListView;
import app.view.callback.SingerView;
import app.view.callback.SongListView;
import app.view.callback.SongView;

import ralroza.common.song_station.Card;
import ralroza.common.song_station.Recommend;

public interface RecCacheCallback extends BasePresenter<SongStationListener> {
    void onRecPageLoaded(WeakReference<SongListView> weak, int scene, int page, int triggerSceneType);

    void onRecSongLoaded(WeakReference<SongView> weak, String cacheId, int triggerSceneType, int cacheId2);

    void onRecTagLoaded(WeakReference<ActListView> weak, String cacheId);

    void onRecFeedLoaded(WeakReference<RoomView> weak, int groupCommon, int flag);

    void onPlaylistLoaded(WeakReference<BannerView2> weak, long cacheId);

    void onRecRankLoaded(WeakReference<SingerListView> weak, int position, int type);

    void onSlideRecommend(WeakReference<RecSongView> weak, Recommend.RecSongFromPage json, Recommend.SlideType json2, int position);

    void onRecRefresh(WeakReference<RecommendCardView> weak, Card.RefreshType refreshType);

    void setRecHcList(List<RecHcCacheData> list);

    void onRecModelUpdated(WeakReference<SongListView> songListView, VodSongModel model);

    /** onRecPageLoaded under the name the song lists ask for a page of the sung (done) list by. */
    default void requestDoneList(WeakReference<SongListView> listener, int index, int count, int type) {
        // Arguments pass by position: index becomes scene, count becomes page and type becomes
        // triggerSceneType. The parameter names of the two methods do not match, so check the
        // implementer of onRecPageLoaded before reordering anything here.
        onRecPageLoaded(listener, index, count, type);
    }

    /** onRecSongLoaded under the name the song lists ask for a page of a singer's songs by. */
    default void requestSingerSongs(WeakReference<SongView> listener, String singerMid, int index, int count) {
        // Arguments pass by position: singerMid goes in as cacheId, index as triggerSceneType and
        // count as cacheId2. An implementer of onRecSongLoaded therefore receives the page index
        // and count under those names.
        onRecSongLoaded(listener, singerMid, index, count);
    }

    /** onRecModelUpdated under the name the song lists delete a song of the sung list by. */
    default void deleteDoneSong(WeakReference<SongListView> listener, VodSongModel song) {
        // Both the listener and the song are forwarded unchanged, with the song arriving as the
        // model argument.
        onRecModelUpdated(listener, song);
    }

    /**
     * Returns the list type that setRecHcList accepts.
     */
    List<RecHcCacheData> getRecHcList();

    void onSongStationReady(WeakReference<HistorySingerView> singerView);

    void onStationLoaded(WeakReference<RankCharView> rankCharView);

    void onRecSongChanged(SingerView singerModel);

    void onSingerListLoaded(List<SingerInfo> singerList, int tab, int page);

    void onSongListLoaded(List<SongInfo> songList, String sceneName,  boolean isSceneRefresh);

    void onRankConfigLoaded(WeakReference<RankChartView> rankChartView, RankCharConfigCacheData recRankCacheData, int rank, boolean showRankPoiTab);

    List<SongRecord> getRecListByKey(String card);

    void clearRecCache();

    void onSingerLoaded(SingerInfo singerModel, String singerMid);

    void onRecCacheError(String errorMsg);
}
