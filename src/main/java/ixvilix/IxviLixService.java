/*
 * Implements RecCacheCallback as a thin forwarder with three targets. Load and refresh callbacks
 * go to the VodBusiness singleton along with a weak reference to the view that should receive the
 * result. Cache reads and writes go to VodDbService, and clearRecCache goes to QuadeLioDbService.
 * Every method first tests one bit of SwordSwitches.switches22 and, when the proxy reports the
 * call supported, skips its local body; getters then return the proxy's result instead. The only
 * state is the context and adapter fields set by onCreate and injectAdapter.
 */
package ixvilix;

import android.content.Context;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.vodservice_interface.model.RankCharConfigCacheData;
import com.tencent.ralroza.vodservice_interface.model.RecHcCacheData;
import com.tencent.ralroza.vodservice_interface.model.SongRecord;
import com.tencent.ralroza.vodservice_interface.model.VodSongModel;

import java.lang.ref.WeakReference;
import java.util.List;

import vod.business.VodBusiness;

import braneno.SingerInfo;
import braneno.SongInfo;

import validity.ValidityChecker;

import app.recommend.cache.SongStationListener;
import app.recommend.cache.RecCacheCallback;

import app.view.callback.SongListView;
import app.view.callback.BannerView2;
import app.view.callback.ActListView;
import app.view.callback.RecommendCardView;
import app.view.callback.HistorySingerView;
import app.view.callback.SingerListView;
import app.view.callback.RecSongView;
import app.view.callback.SongView;
import app.view.callback.RankCharView;
import app.view.callback.RankChartView;
import app.view.callback.RoomView;
import app.view.callback.SingerView;

import app.gift6.QuadeLioDbService;
import vod.db.VodDbService;

import ralroza.common.song_station.Card;
import ralroza.common.song_station.Recommend;

// The SwordSwitches checks let a hot patch take over a call through SwordProxy.
public class IxviLixService implements RecCacheCallback {

    /**
     * Strong reference to whatever Context onCreate received, kept for the life of this object.
     */
    public Context context;

    /**
     * Overwritten on each injectAdapter call; null is accepted.
     */
    public SongStationListener adapter;

    @Override
    public void onCreate(final Context content) {
        context = content;
    }

    @Override
    public void injectAdapter(SongStationListener adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onRecCacheError(String uid) {
        byte[] switches22 = SwordSwitches.switches22;
        // Bit 4 of byte 94 gates the proxy. If the proxy handles the uid, VodDbService is not
        // re-initialised.
        if (switches22 != null && (switches22[94] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(uid, this, 51157).isSupported) {
            return;
        }
        // Recovery for a rec cache error is to re-initialise VodDbService under the same uid.
        VodDbService.getInstance().init(uid);
    }

    @Override
    public boolean getIsValid() {
        // Validity is delegated entirely to ValidityChecker for this instance.
        return ValidityChecker.isValid(this);
    }

    @Override
    public void onRecFeedLoaded(WeakReference<RoomView> loadVernier, int num, int recReason) {
        byte[] switches22 = SwordSwitches.switches22;
        // Arguments are boxed into an Object[] in declaration order; num and recReason become
        // Integer.
        if (switches22 != null && (switches22[103] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{loadVernier, num, recReason}, this, 51229).isSupported) {
            return;
        }
        // Void forward: VodBusiness delivers the rooms through loadVernier rather than returning
        // them, so a cleared reference simply leaves no receiver.
        VodBusiness.getInstance().getRandomRoom(loadVernier, num, recReason);
    }

    @Override
    public void onSongStationReady(WeakReference<HistorySingerView> readyVernier) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[100] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(readyVernier, this, 51205).isSupported) {
            return;
        }
        // Only the view reference is forwarded; the ready state is reported back through it.
        VodBusiness.getInstance().getSongStationReady(readyVernier);
    }

    @Override
    public void onStationLoaded(WeakReference<RankCharView> loadVernier) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[102] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(loadVernier, this, 51223).isSupported) {
            return;
        }
        // Chart configuration is fetched by VodBusiness and handed to the RankCharView reference.
        VodBusiness.getInstance().getChartConfigs(loadVernier);
    }

    @Override
    public void onRankConfigLoaded(WeakReference<RankChartView> loadVernier, RankCharConfigCacheData config, int type, boolean initPlay) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[102] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{loadVernier, config, type, initPlay}, this, 51217).isSupported) {
            return;
        }
        // config, type and initPlay pass through unchanged to getChartSongs.
        VodBusiness.getInstance().getChartSongs(loadVernier, config, type, initPlay);
    }

    @Override
    public void onRecRefresh(WeakReference<RecommendCardView> loadVernier, Card.RefreshType reason) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[102] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{loadVernier, reason}, this, 51219).isSupported) {
            return;
        }
        // The refresh reason enum is forwarded as is, with no null check here.
        VodBusiness.getInstance().getRecommendCard(loadVernier, reason);
    }

    @Override
    public void onSlideRecommend(WeakReference<RecSongView> loadVernier, Recommend.RecSongFromPage page, Recommend.SlideType type, int num) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[101] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{loadVernier, page, type, num}, this, 51213).isSupported) {
            return;
        }
        // page, slide type and num go to getLikeSongList in the same order as received.
        VodBusiness.getInstance().getLikeSongList(loadVernier, page, type, num);
    }

    @Override
    public void onRecRankLoaded(WeakReference<SingerListView> loadVernier, int singerType, int recReason) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[98] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{loadVernier, singerType, recReason}, this, 51191).isSupported) {
            return;
        }
        // singerType and recReason are passed unchanged to getSingerList.
        VodBusiness.getInstance().getSingerList(loadVernier, singerType, recReason);
    }

    @Override
    public void onRecSongLoaded(WeakReference<SongView> loadVernier, String singerId, int iSingerClassId, int recReason) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[99] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{loadVernier, singerId, iSingerClassId, recReason}, this, 51199).isSupported) {
            return;
        }
        // Songs for singerId are requested with the class id and reason left untouched.
        VodBusiness.getInstance().getSongsBySinger(loadVernier, singerId, iSingerClassId, recReason);
    }

    @Override
    public void onPlaylistLoaded(WeakReference<BannerView2> loadVernier, long songMid) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[98] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{loadVernier, songMid}, this, 51185).isSupported) {
            return;
        }
        // songMid is autoboxed to Long for the proxy array and passed raw to getBannerInfoList.
        VodBusiness.getInstance().getBannerInfoList(loadVernier, songMid);
    }

    @Override
    public void onRecTagLoaded(WeakReference<ActListView> loadVernier, String songId) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[101] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{loadVernier, songId}, this, 51209).isSupported) {
            return;
        }
        // Act info lookup keyed by songId is delegated to getActInfoBySong.
        VodBusiness.getInstance().getActInfoBySong(loadVernier, songId);
    }

    @Override
    public void onRecSongChanged(SingerView readyVernier) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[100] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(readyVernier, this, 51207).isSupported) {
            return;
        }
        // The interface hands over a plain view, so it is wrapped in a new WeakReference here. The
        // business layer therefore cannot keep the view alive through this reference.
        VodBusiness.getInstance().loadHotSingers(new WeakReference<>(readyVernier));
    }

    @Override
    public void clearRecCache() {
        byte[] switches22 = SwordSwitches.switches22;
        // There are no arguments, so null is passed as the proxy's single argument.
        if (switches22 != null && (switches22[95] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 51164).isSupported) {
            return;
        }
        // The three gift caches are cleared in sequence: billboard, billboard total, then gift. An
        // exception in an earlier clear stops the later ones.
        QuadeLioDbService.getInstance().clearBillboardGiftCache();
        QuadeLioDbService.getInstance().clearBillboardGiftTotalCache();
        QuadeLioDbService.getInstance().clearGiftCache();
    }

    @Override
    public void onRecModelUpdated(WeakReference<SongListView> loadVernier, VodSongModel model) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[103] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{loadVernier, model}, this, 51225).isSupported) {
            return;
        }
        // The model goes to toSongInfo with the weak view reference; any converted result reaches
        // the view, not the caller.
        VodBusiness.getInstance().toSongInfo(loadVernier, model);
    }

    @Override
    public void onRecPageLoaded(WeakReference<SongListView> loadVernier, int i, int i1, int i2) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[101] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{loadVernier, i, i1, i2}, this, 51211).isSupported) {
            return;
        }
        // The three int arguments are forwarded positionally to getSongList without any change or
        // range check.
        VodBusiness.getInstance().getSongList(loadVernier, i, i1, i2);
    }

    @Override
    public void onSingerLoaded(SingerInfo singerInfo, String strRoomId) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[97] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{singerInfo, strRoomId}, this, 51177).isSupported) {
            return;
        }
        // Records the singer together with the room id in the history kept by VodBusiness.
        VodBusiness.getInstance().addHistorySinger(singerInfo, strRoomId);
    }

    @Override
    public void setRecHcList(List<RecHcCacheData> recHcCache) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[105] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(recHcCache, this, 51245).isSupported) {
            return;
        }
        // The list is saved exactly as received, including null or empty lists.
        VodDbService.getInstance().saveRecHcCache(recHcCache);
    }

    @Override
    public List<RecHcCacheData> getRecHcList() {
        byte[] switches22 = SwordSwitches.switches22;
        // Bit 2 of byte 106 gates the proxy. A supported result is cast unchecked to the list
        // type, so a wrong type only fails where elements are used.
        if (switches22 != null && (switches22[106] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 51251);
            if (result.isSupported) {
                return (List<RecHcCacheData>) result.result;
            }
        }
        // Without a proxy result, the cached list comes straight from VodDbService.
        return VodDbService.getInstance().getRecHcCache();
    }

    @Override
    public void onSongListLoaded(List<SongInfo> songList, String singerMid, boolean reAddToLast) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[104] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{songList, singerMid, reAddToLast}, this, 51236).isSupported) {
            return;
        }
        // reAddToLast is passed through to saveSongs, which decides placement.
        VodBusiness.getInstance().saveSongs(songList, singerMid, reAddToLast);
    }

    @Override
    public void onSingerListLoaded(List<SingerInfo> singerList, int recReason, int singerType) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[104] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{singerList, recReason, singerType}, this, 51233).isSupported) {
            return;
        }
        // Note the argument order: recReason comes before singerType here, matching saveSingers.
        VodBusiness.getInstance().saveSingers(singerList, recReason, singerType);
    }

    @Override
    public List<SongRecord> getRecListByKey(String key) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[105] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(key, this, 51242);
            if (result.isSupported) {
                return (List<SongRecord>) result.result;
            }
        }
        // The key selects the stored song records by type in VodDbService; the list is returned as
        // is.
        List<SongRecord> songRecordList = VodDbService.getInstance().getSongInfoByType(key);
        return songRecordList;
    }
}
