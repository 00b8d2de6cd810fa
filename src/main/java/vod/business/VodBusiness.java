/*
 * Fetches song-station data and hands it to view callbacks: recommended songs and cards, singer
 * lists, history and hot singers, songs by singer, charts, activities, banners, random rooms and
 * the selected-songs list. Public get methods either send a request at once or submit a private
 * worker to KaraokeProvider's single-thread pool. The worker checks connectivity, may read the
 * VodDbService cache, and sends a request with this singleton as its listener. onReply and onError
 * dispatch on the concrete request class to an onReply handler, which parses the response,
 * compares server timestamps with cached ones, saves changed data and calls the request's view.
 * Views are mostly held weakly, so each callback checks for a cleared reference first.
 */
package vod.business;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.base.Global;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.ralroza.vodservice_interface.model.RankCharConfigCacheData;
import com.tencent.ralroza.vodservice_interface.model.RankSongInfoCacheData;
import com.tencent.ralroza.vodservice_interface.model.SingerRecord;
import com.tencent.ralroza.vodservice_interface.model.SongRecord;
import com.tencent.ralroza.vodservice_interface.model.VodSongModel;
import com.cynora.interface_.song_station.GetChartConfigsReq;
import com.cynora.interface_.song_station.GetChartConfigsRsp;
import com.cynora.interface_.song_station.GetChartSongsRsp;
import com.cynora.interface_.song_station.GetRecommendCardReq;
import com.cynora.interface_.song_station.GetRecommendCardRsp;
import com.cynora.interface_.song_station.GetRecommendSongsReq;
import com.cynora.interface_.song_station.GetRecommendSongsRsp;
import com.cynora.interface_.song_station.GetSelectedSongsRsp;
import com.belrinor.singpal.R;

import competition.GetActBySongRsp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import evlenor.GetRandomRoomRsp;

import braneno.BannerInfoListRsp;
import braneno.GetHotSingerByTypeAndAreaRsp;
import braneno.GetSingerByTypeAndAreaRsp;
import braneno.GetSongsBySingerRsp;
import braneno.SingerInfo;
import braneno.SingerInfoList;
import braneno.SongInfo;
import braneno.SongInfoList;

import app.cache.entity.InterfaceTimeEntry;
import app.cache.entity.SingerEntry;
import app.cache.entity.StringInterfaceEntry;

import network.request.DeleteSelectedSongRequest;
import network.request.GetActBySongRequest;
import network.request.GetBannerInfoListRequest;
import network.request.GetChartConfigsRequest;
import network.request.GetChartSongsRequest;
import network.request.GetRandomRoomRequest;
import network.request.GetRecommendCardRequest;
import network.request.GetRecommendSongsRequest;
import network.request.GetHotSingersRequest;
import network.request.GetSelectedSongsRequest;
import network.request.GetSingersByTypeAndAreaRequest;
import network.request.GetSongsBySingerRequest;

import app.view.callback.ActListView;
import app.view.callback.BannerView2;
import app.view.callback.HistorySingerView;
import app.view.callback.RankChartView;
import app.view.callback.RankCharView;
import app.view.callback.RecSongView;
import app.view.callback.RecommendCardView;
import app.view.callback.RoomView;
import app.view.callback.SingerListView;
import app.view.callback.SingerView;
import app.view.callback.SongListView;
import app.view.callback.SongView;

import base.ErrorListener;

import taskpool.TaskExecutor;

import vod.db.VodDbService;

import ralroza.common.song_station.Card;
import ralroza.common.song_station.Chart;
import ralroza.common.song_station.Recommend;
import ralroza.common.song_station.SongInfoOuterClass;

import app.ralroza.switches.NetworkUtil;

/**
 * Implements RequestListener2 so that one shared instance receives the replies and errors for
 * every request it sends; the request object itself carries the view and the context each handler
 * needs.
 */
public class VodBusiness implements RequestListener2 {

    /**
     * Volatile so that getInstance's double-checked locking sees a fully built instance when it
     * reads the field outside the lock.
     */
    public static volatile VodBusiness instance;
    /**
     * Written by loadSingerList just before it sends the singer-list request, and read by
     * onReplySingerList to log elapsed time. Only one value is kept, so two overlapping
     * singer-list requests share it and the log measures from the later send.
     */
    public long lastRequestTime;
    /**
     * Fetched once when the singleton is constructed. Every cache read and write in this class
     * goes through it.
     */
    public VodDbService vodDatabase = VodDbService.getInstance();

    /**
     * Runs on the pool thread that getLikeSongList submits it to. It only sends the request; the
     * result reaches the view later through onReplyRecommendSongs.
     */
    private Object requestRecommendSongs(WeakReference<RecSongView> refListener, Recommend.SlideType slideType, Recommend.RecSongFromPage fromPage, int num, TaskExecutor.Token token){
        // When the shared switch array exists and this method's bit is set, the arguments are
        // first offered to SwordProxy. If it reports the call as supported, its result is returned
        // and the body below is skipped. The same guard, with a different bit and id, opens nearly
        // every method here.
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches22[111] >> 2 & 1) > 0) {
            com.tencent.qqmusic.sword.SwordProxyResult proxyMoreArgs = com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{refListener, slideType, fromPage, Integer.valueOf(num), token}, this, 51291);
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result;
            }
        }
        // The view is dereferenced before the connectivity check so the offline branch can report
        // to it. It may already be null if the view was collected, and then nothing is reported.
        RecSongView listener = refListener.get();
        if (NetworkUtil.isNetworkAvailable()) {
            // The slide type travels inside the passback message as well as deciding the request's
            // refresh flag below.
            Recommend.RecommendSongsPassback recommendSongsPassback = Recommend.RecommendSongsPassback.newBuilder().setSlideType(slideType).build();
            GetRecommendSongsReq recommendSongsReq = GetRecommendSongsReq.newBuilder().setFromPage(fromPage).setNum(num).setRecommendSongsPassback(recommendSongsPassback).build();
            // The last argument is true only for SLIDE_TYPE_DOWN. It is stored on the request as
            // refresh and later passed to showRecSongs, so any other slide type reaches the view
            // as false.
            GetRecommendSongsRequest requestRecommendSongs = new GetRecommendSongsRequest(refListener, recommendSongsReq, slideType == Recommend.SlideType.SLIDE_TYPE_DOWN);
            KaraokeProvider.getNetworkSender().sendRequest(requestRecommendSongs, this);
        } else if (listener != null) {
            listener.sendErrorMessage(Global.getContext().getString(R.string.app_no_network));
        }
        return null;
    }

    /**
     * Pool-thread worker behind getRecommendCard. The reply arrives in onReplyRecommendCard;
     * errors arrive in onError's GetRecommendCardRequest branch, which reports errMsg and returns
     * true.
     */
    private Object requestRecommendCard(WeakReference<RecommendCardView> refListener, Card.RefreshType refreshType, TaskExecutor.Token token){
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches22[111] >> 4 & 1) > 0) {
            com.tencent.qqmusic.sword.SwordProxyResult proxyMoreArgs = com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{refListener, refreshType, token}, this, 51293);
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result;
            }
        }
        RecommendCardView listener = refListener.get();
        if (NetworkUtil.isNetworkAvailable()) {
            GetRecommendCardReq recommendCardReq = GetRecommendCardReq.newBuilder().setRefreshType(refreshType).build();
            GetRecommendCardRequest requestRecommendCards = new GetRecommendCardRequest(refListener, recommendCardReq);
            KaraokeProvider.getNetworkSender().sendRequest(requestRecommendCards, this);
        } else if (listener != null) {
            // The offline message here is a fixed text rather than the app_no_network resource
            // that the other workers read through Global.getContext().
            listener.sendErrorMessage("No Network!");
        }
        return null;
    }

    /**
     * Reads only list type 0, the list addHistorySinger maintains, and turns each entry into a
     * SingerInfo with an empty spell name. Unlike the other workers it sends no request, so the
     * view gets cached data only.
     */
    private Object loadHistorySingers(WeakReference<HistorySingerView> listener, TaskExecutor.Token token){
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches22[111] >> 1 & 1) > 0) {
            com.tencent.qqmusic.sword.SwordProxyResult proxyMoreArgs = com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{listener, token}, this, 51290);
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result;
            }
        }
        List<SingerEntry> singers = vodDatabase.getSingerHistoryByType(0);
        List<SingerInfo> infos = new ArrayList<>();
        String logo = "";
        if (singers != null) {
            for (SingerEntry entry : singers) {
                SingerInfo info = new SingerInfo();
                info.strSingerMid = entry.singerMid;
                info.strSingerName = entry.singerName;
                info.strSpellName = "";
                // The logo is overwritten on each pass, so the view receives the last entry's URL.
                // With three entries it gets the third one's logo, and with none it gets the empty
                // string.
                logo = entry.singerLogoUrl;
                infos.add(info);
            }
        }
        // This worker tolerates a null WeakReference, while the network workers call get() on
        // theirs without a check.
        if (listener != null) {
            HistorySingerView view = listener.get();
            if (view != null) {
                view.setHistorySingerInfoData(infos, logo);
            }
        }
        return null;
    }

    /**
     * The area parameter is filled from getSongsBySinger's pageIndex, so that value reaches
     * GetSongsBySingerRequest in the area position.
     */
    private Object requestSongsBySinger(WeakReference<SongView> listener, int type, int area, String singerMid, TaskExecutor.Token token){
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches22[111] >> 6 & 1) > 0) {
            com.tencent.qqmusic.sword.SwordProxyResult proxyMoreArgs = com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{listener, Integer.valueOf(type), Integer.valueOf(area), singerMid, token}, this, 51295);
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result;
            }
        }
        SongView songListener = listener.get();
        if (NetworkUtil.isNetworkAvailable()) {
            // The fourth argument is always 0L here. The reply is handled in onReplySongsBySinger.
            GetSongsBySingerRequest request = new GetSongsBySingerRequest(listener, type, area, 0L, singerMid);
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
        } else if (songListener != null) {
            songListener.sendErrorMessage(Global.getContext().getString(R.string.app_no_network));
        }
        return null;
    }

    /**
     * Shows the cached full and hot singer lists at once, then asks the server for updates. The
     * cached timestamps and lists go into the request so that onReplySingerList can tell what
     * changed and reuse the cache for anything that did not.
     */
    private Object loadSingerList(int type, int area, WeakReference<SingerListView> listener, TaskExecutor.Token token){
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches22[111] >> 7 & 1) > 0) {
            com.tencent.qqmusic.sword.SwordProxyResult proxyMoreArgs = com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(type), Integer.valueOf(area), listener, token}, this, 51296);
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result;
            }
        }
        // Each stage is timed with wall-clock milliseconds and logged, first the two database
        // reads and then the conversion loop.
        long old = System.currentTimeMillis();
        // The last argument selects the list kind: 0 for the full list and 1 for the hot list.
        // These match the _0 and _1 suffixes of the spec codes that saveSingers and saveHotSingers
        // write.
        List<SingerRecord> singerList = vodDatabase.getSingerList(type, area, 0);
        LogUtil.i("VodBusiness", "数据库读取：歌手：" + (System.currentTimeMillis() - old));

        old = System.currentTimeMillis();
        List<SingerRecord> hotSingerList = vodDatabase.getSingerList(type, area, 1);
        LogUtil.i("VodBusiness", "数据库读取：热门歌手：" + (System.currentTimeMillis() - old));

        List<SingerInfo> infos = new ArrayList<>();
        List<SingerInfo> hotInfos = new ArrayList<>();

        old = System.currentTimeMillis();
        if (singerList != null) {
            for (SingerRecord record : singerList) {
                SingerInfo item = new SingerInfo();
                item.strSingerMid = record.singerMid;
                item.strSingerName = record.singerName;
                // Full-list entries keep their stored spell name, while hot-list entries below get
                // an empty one.
                item.strSpellName = record.singerSpellName;
                infos.add(item);
            }
        }
        if (hotSingerList != null) {
            for (SingerRecord record : hotSingerList) {
                SingerInfo hotInfo = new SingerInfo();
                hotInfo.strSingerMid = record.singerMid;
                hotInfo.strSingerName = record.singerName;
                hotInfo.strSpellName = "";
                hotInfos.add(hotInfo);
            }
        }
        LogUtil.i("VodBusiness", "数据转化：" + (System.currentTimeMillis() - old));

        // A missing timestamp row leaves 0. A first load therefore sends 0 for that list, and
        // onReplySingerList treats a missing row as changed.
        StringInterfaceEntry timeStamp = vodDatabase.getSingerTimestamps(type, area, 0);
        long singerTimes = 0;
        if (timeStamp != null) {
            singerTimes = timeStamp.timeStamp;
        }
        StringInterfaceEntry hotSingerTimeStamp = vodDatabase.getSingerTimestamps(type, area, 1);
        long hotSingerTimes = 0;
        if (hotSingerTimeStamp != null) {
            hotSingerTimes = hotSingerTimeStamp.timeStamp;
        }

        SingerListView theListener = listener.get();
        // The cache is shown only when at least one list has a positive timestamp, and both
        // changed flags are passed as true. With timestamps 0 and 0 the view waits for the reply;
        // with 0 and 50 both cached lists are shown, even though one may be empty.
        if (theListener != null && (hotSingerTimes > 0 || singerTimes > 0)) {
            theListener.setSingerListInfoData(hotInfos, infos, true, true);
        }
        if (NetworkUtil.isNetworkAvailable()) {
            // Arguments go in as area, then type, followed by both timestamps and the cached hot
            // and full lists. The reply handler reads those lists back as singerList1 and
            // singerList2.
            GetSingersByTypeAndAreaRequest request = new GetSingersByTypeAndAreaRequest(listener, area, type, singerTimes, hotSingerTimes, hotInfos, infos);
            // Stamped just before sending so the elapsed time logged in onReplySingerList covers
            // only the network round trip.
            lastRequestTime = System.currentTimeMillis();
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
        }
        return null;
    }

    /**
     * Offline, the view gets showRankChars(null), which is the same call onError makes when this
     * request fails.
     */
    private Object requestChartConfigs(WeakReference<RankCharView> refListener, TaskExecutor.Token token){
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches22[111] >> 5 & 1) > 0) {
            com.tencent.qqmusic.sword.SwordProxyResult proxyMoreArgs = com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{refListener, token}, this, 51294);
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result;
            }
        }
        RankCharView listener = refListener.get();
        if (NetworkUtil.isNetworkAvailable()) {
            // An empty request is built: the config request carries no fields set here.
            GetChartConfigsReq getChartConfigsReq = GetChartConfigsReq.newBuilder().build();
            GetChartConfigsRequest request = new GetChartConfigsRequest(refListener, getChartConfigsReq);
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
        } else if (listener != null) {
            listener.showRankChars(null);
        }
        return null;
    }

    /**
     * Worker behind getChartSongs, which has already dropped a null chartConfig. The config,
     * timestamp and flag ride on the request so that onReplyChartSongs and onError can return them
     * to the view.
     */
    private Object requestChartSongs(WeakReference<RankChartView> refListener, RankCharConfigCacheData chartConfig, int iTimestamp, boolean enabled, TaskExecutor.Token token) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches22[111] >> 3 & 1) > 0) {
            com.tencent.qqmusic.sword.SwordProxyResult proxyMoreArgs = com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{refListener, chartConfig, Integer.valueOf(iTimestamp), Boolean.valueOf(enabled), token}, this, 51292);
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result;
            }
        }
        RankChartView listener = refListener.get();
        if (NetworkUtil.isNetworkAvailable()) {
            GetChartSongsRequest request = new GetChartSongsRequest(refListener, chartConfig, iTimestamp, enabled);
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
        } else if (listener != null) {
            listener.sendErrorMessage(Global.getContext().getString(R.string.app_no_network));
        }
        return null;
    }



    /**
     * Lazily creates the singleton using double-checked locking on the class object. The outer
     * null check avoids locking once the instance exists, and the inner check stops two threads
     * that both saw null from each creating one.
     */
    public static VodBusiness getInstance() {
        // This static form passes null as both argument and receiver to SwordProxy and casts any
        // supported result to VodBusiness.
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches22[102] >> 5 & 1) > 0) {
            com.tencent.qqmusic.sword.SwordProxyResult proxyOneArg = com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(null, null, 51222);
            if (proxyOneArg.isSupported) {
                return (VodBusiness) proxyOneArg.result;
            }
        }
        if (instance == null) {
            synchronized (VodBusiness.class) {
                if (instance == null) {
                    instance = new VodBusiness();
                }
            }
        }
        return instance;
    }

    /**
     * Dispatches on the request's concrete class in a fixed order and forwards each known type to
     * its handler, returning true after the handler runs. Requests of any other class fall through
     * to false.
     */
    @Override
    public boolean onReply(Request request, Response response) {
        // A supported proxy result is unboxed as a Boolean and returned as the reply's handled
        // flag.
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches22[106] >> 1 & 1) > 0) {
            com.tencent.qqmusic.sword.SwordProxyResult proxyMoreArgs = com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 51250);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        LogUtil.d("VodBusiness", "onReply");
        if (request instanceof GetActBySongRequest) {
            onReplyActBySong((GetActBySongRequest) request, response);
            return true;
        } else if (request instanceof GetRandomRoomRequest) {
            onReplyRandomRoom((GetRandomRoomRequest) request, response);
            return true;
        } else if (request instanceof GetRecommendCardRequest) {
            onReplyRecommendCard((GetRecommendCardRequest) request, response);
            return true;
        } else if (request instanceof DeleteSelectedSongRequest) {
            // The delete handler receives only the request; the response is not passed on.
            onReplyDeleteDoneSong((DeleteSelectedSongRequest) request);
            return true;
        } else if (request instanceof GetSelectedSongsRequest) {
            onReplyDoneList((GetSelectedSongsRequest) request, response);
            return true;
        } else if (request instanceof GetHotSingersRequest) {
            onReplyHotSingers((GetHotSingersRequest) request, response);
            return true;
        } else if (request instanceof GetSingersByTypeAndAreaRequest) {
            onReplySingerList((GetSingersByTypeAndAreaRequest) request, response);
            return true;
        } else if (request instanceof GetSongsBySingerRequest) {
            onReplySongsBySinger((GetSongsBySingerRequest) request, response);
            return true;
        } else if (request instanceof GetChartConfigsRequest) {
            onReplyChartConfigs((GetChartConfigsRequest) request, response);
            return true;
        } else if (request instanceof GetChartSongsRequest) {
            onReplyChartSongs((GetChartSongsRequest) request, response);
            return true;
        } else if (request instanceof GetRecommendSongsRequest) {
            onReplyRecommendSongs((GetRecommendSongsRequest) request, response);
            return true;
        } else if (request instanceof GetBannerInfoListRequest) {
            onReplyBannerInfoList((GetBannerInfoListRequest) request, response);
        }

        return false;
    }



    /**
     * Gives type-specific error feedback for some request classes, then falls back to the
     * request's generic ErrorListener. Returns true when an error message reached a listener, or
     * when one of the two early-return branches was taken.
     */
    @Override
    public boolean onError(Request request, int errCode, String errMsg) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches22[109] >> 2 & 1) > 0) {
            com.tencent.qqmusic.sword.SwordProxyResult proxyMoreArgs = com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(errCode), errMsg}, this, 51275);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        LogUtil.e("VodBusiness", "request error, the error code is:" + errCode + "and error message is:" + errMsg);
        // Read before the type checks because the chart, selected-songs and delete branches do not
        // return, and all of them continue to the generic listener at the end.
        WeakReference<ErrorListener> weakListener = request.getErrorListener();
        if (request instanceof GetChartConfigsRequest) {
            GetChartConfigsRequest configReq = (GetChartConfigsRequest) request;
            RankCharView listener = configReq.listener.get();
            if (listener != null) {
                // A null list is the same failure signal requestChartConfigs sends when offline.
                listener.showRankChars(null);
            }
        } else if (request instanceof GetChartSongsRequest) {
            GetChartSongsRequest chartSongsReq = (GetChartSongsRequest) request;
            RankChartView listener = chartSongsReq.listener.get();
            if (listener != null) {
                // The view gets the failed chart's config, an empty list, the request's passback
                // and its enabled flag, followed by true and false, so it can reset that chart.
                listener.showRankChart(chartSongsReq.chartConfig, new ArrayList<>(), chartSongsReq.chartPassback, chartSongsReq.enabled, true, false);
            }
        } else if (request instanceof GetSelectedSongsRequest) {
            LogUtil.i("VodBusiness", "DoneListSongInfoReq");
            GetSelectedSongsRequest doneListSongInfoReq = (GetSelectedSongsRequest) request;
            SongListView listener = doneListSongInfoReq.listener.get();
            if (listener != null) {
                listener.sendErrorMessage(Global.getContext().getString(R.string.operate_failed_please_retry));
            }
        } else if (request instanceof DeleteSelectedSongRequest) {
            LogUtil.i("VodBusiness", "DeleteDoneSongReq");
            DeleteSelectedSongRequest deleteDoneSongRequest = (DeleteSelectedSongRequest) request;
            SongListView listener = deleteDoneSongRequest.listener.get();
            if (listener != null) {
                LogUtil.i("VodBusiness", "DeleteDoneSongReq error ErrMsg = " + errMsg);
                // Failure passes -1 together with the song, while onReplyDeleteDoneSong passes 0
                // on success. The view tells the outcome apart by that first argument.
                listener.showSongAt(-1, deleteDoneSongRequest.songInfo);
            }
        } else if (request instanceof GetRandomRoomRequest) {
            GetRandomRoomRequest getRandomRoomRequest = (GetRandomRoomRequest) request;
            // This request stores its listener as a direct reference, not a WeakReference, so
            // there is no get() here.
            ErrorListener theListener = getRandomRoomRequest.listener;
            if (theListener != null) {
                theListener.sendErrorMessage(errMsg);
            }
            // Returns at once, so the generic ErrorListener below is not also called for this
            // request type.
            return true;
        } else if (request instanceof GetRecommendCardRequest) {
            GetRecommendCardRequest getRecommendCardRequest = (GetRecommendCardRequest) request;
            RecommendCardView theListener = getRecommendCardRequest.listener.get();
            if (theListener != null) {
                theListener.sendErrorMessage(errMsg);
            }
            return true;
        }
        // The chart, selected-songs and delete branches also reach this point. For them the
        // request's ErrorListener may receive errMsg in addition to the type-specific call above.
        if (weakListener != null) {
            ErrorListener listener2 = weakListener.get();
            if (listener2 != null) {
                listener2.sendErrorMessage(errMsg);
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the calling thread, not the pool. It shows the cached singer history at once, then
     * sends GetHotSingersRequest. The reply is handled in onReplyHotSingers.
     */
    public void loadHotSingers(WeakReference<SingerView> listener) {
        // Inverted form of the proxy guard: the body runs unless the bit is set and SwordProxy
        // reports the call as supported.
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[103] >> 3 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(listener, this, 51228).isSupported) {
            String logo;
            if (listener != null) {
                // Reads the whole singer history, not only type 0. The logo is again the last
                // entry's URL, or empty when there are no entries.
                List<SingerEntry> singers = vodDatabase.getSingerHistory();
                List<SingerInfo> infos = new ArrayList<>();
                logo = "";
                if (singers != null) {
                    for (SingerEntry entry : singers) {
                        SingerInfo info = new SingerInfo();
                        info.strSingerMid = entry.singerMid;
                        info.strSingerName = entry.singerName;
                        info.strSpellName = "";
                        logo = entry.singerLogoUrl;
                        infos.add(info);
                    }
                }
                SingerView view = listener.get();
                // An empty cache is not shown, so the view gets its first call from the reply.
                if (view != null && infos.size() > 0) {
                    view.showSingers(infos, logo);
                }
                long timeStamp = 0;
                InterfaceTimeEntry hotSingerTimeStamp = vodDatabase.getSimpleTimestamps(1);

                // The stored timestamp is sent only when the cache held singers. An empty history
                // sends 0 even if a timestamp row exists.
                if (hotSingerTimeStamp != null && infos.size() != 0) {
                    timeStamp = hotSingerTimeStamp.timeStamp;
                }

                if (NetworkUtil.isNetworkAvailable()) {
                    GetHotSingersRequest getHotSingersRequest = new GetHotSingersRequest(listener, 100, 100, timeStamp);
                    KaraokeProvider.getNetworkSender().sendRequest(getHotSingersRequest, this);
                }
            }
        }
    }

    /**
     * Updates the hot-singer cache and the view only when the server timestamp differs from the
     * stored one. An unchanged or zero timestamp ends the method with no view call, leaving the
     * cached list the view already got from loadHotSingers.
     */
    public final void onReplyHotSingers(GetHotSingersRequest request, Response response) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[110] >> 0 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 51281).isSupported) {
            GetHotSingerByTypeAndAreaRsp rsp = (GetHotSingerByTypeAndAreaRsp) response.getBusiRsp();

            // A missing business response is shown as an empty list with an empty logo, so the
            // view is still answered.
            if (rsp == null) {
                ArrayList<SingerInfo> infos = new ArrayList<>();
                WeakReference<SingerView> singer_fragement = request.listener;
                if (singer_fragement != null) {
                    SingerView listener = singer_fragement.get();
                    if (listener != null) {
                        listener.showSingers(infos, "");
                    }
                }
                return;
            }
            String logo = "";
            // The logo is the response's URL prefix, or the empty string when the prefix is null
            // or empty.
            if (rsp.strUrlPrefix != null && !rsp.strUrlPrefix.equals("")) {
                logo = logo + rsp.strUrlPrefix;
            }
            SingerInfoList infoList = rsp.singerInfoList;
            ArrayList<SingerInfo> infos = new ArrayList<>();

            // There are three cases. With no stored row, the response timestamp is saved even if
            // it is 0. With stored 5 and response 7, it is updated through countSimpleTimestamps.
            // With stored 5 and response 5, or response 0, the method returns here.
            InterfaceTimeEntry hotSingerTimeStamp = vodDatabase.getSimpleTimestamps(1);
            if (hotSingerTimeStamp == null) {
                InterfaceTimeEntry entry = new InterfaceTimeEntry();
                entry.interfaceType = 1;
                entry.timeStamp = rsp.lTimestamp;
                vodDatabase.saveSimpleTimestamp(entry);
            } else if (hotSingerTimeStamp.timeStamp != rsp.lTimestamp && rsp.lTimestamp != 0 ) {
                InterfaceTimeEntry entry = new InterfaceTimeEntry();
                entry.interfaceType = 1;
                entry.timeStamp = rsp.lTimestamp;
                vodDatabase.countSimpleTimestamps(entry);
            } else {
                return;
            }
            infos.addAll(infoList.vctHotSingerInfo);
            // Saved before the view is called, so the cache already holds the new list when the
            // view reacts.
            saveHistorySingers(infos, logo);
            WeakReference<SingerView> singer_fragement = request.listener;
            if (singer_fragement != null) {
                SingerView listener = singer_fragement.get();
                if (listener != null) {
                    listener.showSingers(infos, logo);
                }
            }
        }
    }

    /**
     * Saves the list as type-1 history. Every entry gets the same logo and its own current time,
     * and the order of infos is kept. countSingerHistory(1) is called before saveSingerHistory,
     * and that order is preserved here.
     */
    public void saveHistorySingers(List<SingerInfo> infos, String logo) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[107] >> 2 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{infos, logo}, this, 51259).isSupported) {
            List<SingerEntry> infoList = new ArrayList<>();
            for (SingerInfo info : infos) {
                SingerEntry entry = new SingerEntry();
                entry.singerLogoUrl = logo;
                entry.singerMid = info.strSingerMid;
                entry.singerName = info.strSingerName;
                entry.listType = 1;
                entry.singerTimestamp = System.currentTimeMillis();
                infoList.add(entry);
            }
            vodDatabase.countSingerHistory(1);
            vodDatabase.saveSingerHistory(infoList);
            return;
        }
    }

    /**
     * Stores the hot list as SingerRecords under spec code singerlist_area_type_1.
     * onReplySingerList passes its type into area and its area into type. With type 2 and area 3
     * the code becomes singerlist_2_3_1, which equals that handler's hotSingerKey.
     */
    public void saveHotSingers(List<SingerInfo> infos, int area, int type) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[107] >> 6 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{infos, Integer.valueOf(area), Integer.valueOf(type)}, this, 51263).isSupported) {
            List<SingerRecord> list = new ArrayList<>();
            // All records in one call share this spec code. It is the only place these parameters
            // enter the string.
            String specCode = "singerlist_" + area + "_" + type + "_1";
            for (SingerInfo info : infos) {
                SingerRecord record = new SingerRecord();
                record.singerMid = info.strSingerMid;
                record.singerName = info.strSingerName;
                record.singerSpellName = info.strSpellName;
                record.specCode = specCode;
                record.totalSongs = info.iTotal;
                record.recSource = info.iSource;
                list.add(record);
            }
            // The first two arguments are in the order this method received them, matching
            // saveSingers' call with type then area once the caller's swap is traced through.
            vodDatabase.saveSingerList(list, area, type, 1);
            return;
        }
    }

    /**
     * Moves a singer to the front of the type-0 history, dropping any older entry with the same
     * mid, and keeps at most eight entries. For example, with eight stored entries and a new mid,
     * the new entry is prepended (nine) and the last is removed (eight).
     */
    public void addHistorySinger(SingerInfo info, String logo) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[106] >> 5 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{info, logo}, this, 51254).isSupported) {
            SingerEntry saveEntry = new SingerEntry();
            saveEntry.singerLogoUrl = logo;
            saveEntry.singerMid = info.strSingerMid;
            saveEntry.singerName = info.strSingerName;
            saveEntry.listType = 0;
            saveEntry.singerTimestamp = System.currentTimeMillis();

            // The new entry is not yet saved, so this read returns only earlier entries.
            List<SingerEntry> oldEntries = vodDatabase.getSingerHistoryByType(0);
            List<SingerEntry> newEntries = new ArrayList<>();
            if (oldEntries != null) {
                for (SingerEntry oldEntry : oldEntries) {
                    // 跳过已点过歌手
                    String oldMid = oldEntry.singerMid;
                    // A null old mid is never treated as a match, so such entries are kept.
                    if (oldMid != null && oldMid.equals(saveEntry.singerMid)) {
                        continue;
                    }
                    newEntries.add(oldEntry);
                }
            }
            // Inserting at index 0 makes the most recent singer first. loadHistorySingers reads
            // entries in this order.
            newEntries.add(0, saveEntry);
            // A loop rather than a single removal, so a history already over eight entries is also
            // cut back to eight.
            while (newEntries.size() > 8) {
                newEntries.remove(newEntries.size() - 1);
            }
            // countSingerHistory(0) is called before the rewritten list is saved, so the same
            // order holds for both list types.
            vodDatabase.countSingerHistory(0);
            vodDatabase.saveSingerHistory(newEntries);
            return;
        }
    }

    /**
     * Shows one page of a singer's songs. Songs for singer type 0 are also cached under list type
     * list_type_star_hc.
     */
    public final void onReplySongsBySinger(GetSongsBySingerRequest request, Response response) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[109] >> 6 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 51279).isSupported) {
            GetSongsBySingerRsp rsp = (GetSongsBySingerRsp) response.getBusiRsp();
            // Three failure forms are caught: no business response, no song list, or a non-zero
            // result code.
            if (rsp == null || rsp.songInfoList == null || response.getResultCode() != 0) {
                ArrayList<SongInfo> infoList = new ArrayList<>();
                WeakReference<SongView> listener = request.listener;
                if (listener != null) {
                    SongView views = listener.get();
                    if (views != null) {
                        // A good result code with a null song list is shown as an empty page (next
                        // index 0, total 0). Any other failure shows network_error_tips.
                        if (rsp != null && response.getResultCode() == 0) {
                            views.showSongList(infoList, 0, 0, request.getSingerType());
                        } else {
                            views.sendErrorMessage(Global.getContext().getString(R.string.network_error_tips));
                        }
                    }
                }
                return;
            }
            int type = request.getSingerType();

            ArrayList<SongInfo> infoList = new ArrayList<>();
            SongInfoList songList = rsp.songInfoList;
            // The next index and total come from the server list and go to the view unchanged for
            // paging.
            int nextPage = songList.iNextIndex;
            int total = songList.iTotal;
            infoList.addAll(songList.vctSongInfo);
            WeakReference<SongView> listener = request.listener;
            if (listener != null) {
                SongView views = listener.get();
                if (views != null) {
                    views.showSongList(infoList, nextPage, total, request.getSingerType());
                }
            }
            if (type == 0) {
                // Passing true as refreshList asks VodDbService.saveSongInfo to refresh the stored
                // list for that type. Only type 0 reaches this call.
                saveSongs(infoList, "list_type_star_hc", true);
            }
            return;
        }
    }

    /**
     * Logs the arguments, then hands the work to the pool. Note that requestRecommendSongs takes
     * slideType before fromPage, the reverse of this method's order.
     */
    public void getLikeSongList(WeakReference<RecSongView> listener, final Recommend.RecSongFromPage recSongFromPage, final Recommend.SlideType slideType, final int count) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[105] >> 6 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{listener, recSongFromPage, slideType, Integer.valueOf(count)}, this, 51247).isSupported) {
            LogUtil.d("VodBusiness", "getLikeSongListResult -> fromPage = " + recSongFromPage + ", slideType = " + slideType + ", count = " + count);
            KaraokeProvider.getSingleThreadPool().submit(token -> requestRecommendSongs(listener, slideType, recSongFromPage, count, token));
            return;
        }
    }

    /**
     * Only schedules requestRecommendCard. Offline handling and the send happen on the pool
     * thread.
     */
    public void getRecommendCard(WeakReference<RecommendCardView> listener, final Card.RefreshType refreshType) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[105] >> 0 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{listener, refreshType}, this, 51241).isSupported) {
            KaraokeProvider.getSingleThreadPool().submit(token -> requestRecommendCard(listener, refreshType, token));
            return;
        }
    }

    /**
     * Converts the songs with SongRecord.fromSongInfos, tagging each with listType, and passes the
     * same listType and refresh flag to the database.
     */
    public void saveSongs(List<SongInfo> songs, String listType, boolean refreshList) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[108] >> 0 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{songs, listType, Boolean.valueOf(refreshList)}, this, 51265).isSupported) {
            vodDatabase.saveSongInfo(SongRecord.fromSongInfos(songs, listType), listType, refreshList);
            return;
        }
    }

    /**
     * Parses the chart configs from raw protobuf bytes rather than from getBusiRsp. A parse
     * failure, or an empty or missing item list, returns with no view call. This differs from the
     * offline and error paths, which call showRankChars(null).
     */
    public final void onReplyChartConfigs(GetChartConfigsRequest request, Response response) {
        // Early-return form of the proxy guard: a supported proxy result ends the method before
        // any work.
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches22[109] >> 7 & 1) > 0 && com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 51280).isSupported) {
            return;
        }
        LogUtil.d("VodBusiness", "onReply GetChartConfigsRequest");
        GetChartConfigsRsp rsp = null;
        try {
            rsp = GetChartConfigsRsp.parseFrom(response.getPbBytes());
        } catch (Exception e) {
            LogUtil.e("VodBusiness", "parsePb", e);
        }
        if (rsp == null || rsp.getChartConfigItemList() == null || rsp.getChartConfigItemList().isEmpty()) {
            return;
        }
        List<RankCharConfigCacheData> list = new ArrayList<>();
        for (Chart.ChartConfigItem item : rsp.getChartConfigItemList()) {
            // Each protobuf item becomes one cache-data object in server order.
            list.add(RankCharConfigCacheData.createFromResponse(item));
        }
        WeakReference<RankCharView> listener = request.listener;
        if (listener != null) {
            RankCharView rankCharView = listener.get();
            if (rankCharView != null) {
                rankCharView.showRankChars(list);
            }
        }
    }

    /**
     * Passes the response's activity list to the view. When the view is gone or there is no
     * response, it returns quietly.
     */
    public final void onReplyActBySong(GetActBySongRequest request, Response response) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[111] >> 0 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 51289).isSupported) {
            GetActBySongRsp rsp = (GetActBySongRsp) response.getBusiRsp();
            // weakReference.get() is called without a null check on the reference itself, so
            // GetActBySongRequest is expected to always hold one.
            ActListView listener = request.weakReference.get();
            LogUtil.d("VodBusiness", "onReply(), GetActBySongRequest");
            if (listener != null && rsp != null) {
                listener.showActs(rsp.vctList);
                return;
            }
            return;
        }
    }

    /**
     * Sends the activity lookup for one song mid. The result arrives through onReplyActBySong, and
     * offline the view gets app_no_network.
     */
    public void getActInfoBySong(WeakReference<ActListView> listener, String songmid) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[109] >> 4 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{listener, songmid}, this, 51277).isSupported) {
            LogUtil.i("VodBusiness", "getActInfoBySong");
            ActListView actListener = listener.get();
            if (NetworkUtil.isNetworkAvailable()) {
                GetActBySongRequest request = new GetActBySongRequest(listener, songmid);
                KaraokeProvider.getNetworkSender().sendRequest(request, this);
            } else if (actListener != null) {
                actListener.sendErrorMessage(Global.getContext().getString(R.string.app_no_network));
            }
            return;
        }
    }

    /**
     * Requests the banner list for the given timestamp, with setNeedAnonymousReturn(true) applied
     * before sending. The reply is handled in onReplyBannerInfoList.
     */
    public void getBannerInfoList(WeakReference<BannerView2> listener, long mTimestamp) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[109] >> 0 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{listener, Long.valueOf(mTimestamp)}, this, 51273).isSupported) {
            LogUtil.i("VodBusiness", "getBannerInfoListData");
            BannerView2 bannerListener = listener.get();
            if (NetworkUtil.isNetworkAvailable()) {
                GetBannerInfoListRequest request = new GetBannerInfoListRequest(listener, mTimestamp);
                request.setNeedAnonymousReturn(true);
                KaraokeProvider.getNetworkSender().sendRequest(request, this);
            } else if (bannerListener != null) {
                bannerListener.sendErrorMessage(Global.getContext().getString(R.string.app_no_network));
            }
            return;
        }
    }

    /**
     * A missing view and a missing response are logged together with one message, and in both
     * cases the view is not called.
     */
    public final void onReplyBannerInfoList(GetBannerInfoListRequest getBannerInfoListRequest, Response response) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[110] >> 7 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{getBannerInfoListRequest, response}, this, 51288).isSupported) {
            BannerInfoListRsp rsp = (BannerInfoListRsp) response.getBusiRsp();
            BannerView2 listener = getBannerInfoListRequest.listener.get();
            if (listener == null || rsp == null) {
                LogUtil.e("VodBusiness", "GetBannerInfoListRequest fail , listener is null or rsp is null ");
            } else {
                listener.setBannerInfoList(rsp.vctBannerList);
            }
            return;
        }
    }

    /**
     * Builds a cache-data list from the protobuf chart songs, labelling each with the chart name
     * and the selected child item name from the request's config. The server's passback and
     * has-more flag then go to the view.
     */
    public final void onReplyChartSongs(GetChartSongsRequest request, Response response) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[110] >> 5 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 51286).isSupported) {
            LogUtil.d("VodBusiness", "onReply GetChartSongsRequest");
            boolean enabled = request.enabled;
            GetChartSongsRsp rsp = null;
            try {
                rsp = GetChartSongsRsp.parseFrom(response.getPbBytes());
            } catch (Exception e) {
                LogUtil.e("VodBusiness", "parsePb", e);
            }
            // Parse failure or a missing song list returns without any view call, unlike onError,
            // which sends the view an empty list.
            if (rsp == null || rsp.getSongInfoList() == null) {
                return;
            }
            List<RankSongInfoCacheData> list = new ArrayList<>();
            for (SongInfoOuterClass.SongInfo info : rsp.getSongInfoList()) {
                // The config is the one getChartSongs checked for null, so reading its fields is
                // safe within that path.
                RankCharConfigCacheData config = request.chartConfig;
                list.add(RankSongInfoCacheData.createFromResponse(config.chartName, config.getSelectChildChartItemName(), info));
            }

            WeakReference<RankChartView> listener = request.listener;
            if (listener != null) {
                RankChartView rankChartView = listener.get();
                if (rankChartView != null) {
                    // The final false is the same value onError passes in that position, while the
                    // has-more argument here comes from the server instead of onError's true.
                    rankChartView.showRankChart(request.chartConfig, list, rsp.getChartPassback(), enabled, rsp.getHasMore(), false);
                }
            }
            return;
        }
    }

    /**
     * Delivers recommended songs even when parsing fails. A null response or list becomes an empty
     * list, so the view is always answered while it exists.
     */
    public final void onReplyRecommendSongs(GetRecommendSongsRequest getRecommendSongsRequest, Response response) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[110] >> 6 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{getRecommendSongsRequest, response}, this, 51287).isSupported) {
            GetRecommendSongsRsp rsp = null;
            try {
                rsp = GetRecommendSongsRsp.parseFrom(response.getPbBytes());
            } catch (Exception e) {
                LogUtil.e("VodBusiness", "parsePb", e);
            }
            WeakReference<RecSongView> weakListener = getRecommendSongsRequest.listener;
            RecSongView listener = weakListener != null ? weakListener.get() : null;
            List<SongInfoOuterClass.SongInfo> list = rsp == null || rsp.getSongInfoList() == null ? new ArrayList<>() : rsp.getSongInfoList();

            if (listener != null) {
                // The refresh flag was fixed when requestRecommendSongs built the request from the
                // slide type. The from-page value is read back from the stored protobuf request.
                listener.showRecSongs(list, getRecommendSongsRequest.refresh, getRecommendSongsRequest.recommendReq.getFromPage());
            }
            return;
        }
    }

    /**
     * With a parsed response, the view receives the result code, the card list and two intervals,
     * each multiplied by 1000. A server value of 5 becomes 5000. A failed parse reports an error
     * text instead.
     */
    public final void onReplyRecommendCard(GetRecommendCardRequest getRecommendCardRequest, Response response) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[110] >> 2 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{getRecommendCardRequest, response}, this, 51283).isSupported) {
            GetRecommendCardRsp rsp = null;
            try {
                rsp = GetRecommendCardRsp.parseFrom(response.getPbBytes());
            } catch (Exception e) {
                LogUtil.e("VodBusiness", "parsePb", e);
            }
            WeakReference<RecommendCardView> weakListener = getRecommendCardRequest.listener;
            RecommendCardView listener = weakListener != null ? weakListener.get() : null;

            if (rsp != null) {
                if (listener != null) {
                    listener.showCards(response.getResultCode(), rsp.getRecommendCardList(), rsp.getPollingInterval() * 1000, rsp.getPlayInterval() * 1000);
                }
            } else if (listener != null) {
                listener.sendErrorMessage("rsp is null!");
            }
        }
    }

    /**
     * Sends directly, with no connectivity check and no pool hop. weakListener.get() is stored in
     * the request as a direct reference, so the view stays reachable until the reply or error is
     * handled.
     */
    public void getRandomRoom(WeakReference<RoomView> weakListener, int firstIndex, int secondIndex) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 != null && (com.tencent.qqmusic.sword.SwordSwitches.switches22[108] >> 7 & 1) > 0 && com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{weakListener, Integer.valueOf(firstIndex), Integer.valueOf(secondIndex)}, this, 51272).isSupported) {
            return;
        }
        GetRandomRoomRequest getRandomRoomRequest = new GetRandomRoomRequest(weakListener.get(), firstIndex, secondIndex);
        KaraokeProvider.getNetworkSender().sendRequest(getRandomRoomRequest, this);
    }

    /**
     * Shows the room when the business response is a GetRandomRoomRsp. For any other response,
     * including none, the view gets the response's result message.
     */
    public final void onReplyRandomRoom(GetRandomRoomRequest getRandomRoomRequest, Response response) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[110] >> 1 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{getRandomRoomRequest, response}, this, 51282).isSupported) {
            RoomView listener = getRandomRoomRequest.listener;
            if (listener != null && response != null) {
                if (response.getBusiRsp() instanceof GetRandomRoomRsp) {
                    GetRandomRoomRsp getRandomRoomRsp = (GetRandomRoomRsp) response.getBusiRsp();
                    listener.showRoom(getRandomRoomRsp.stRoomInfo);
                    return;
                }
                listener.sendErrorMessage(response.getResultMsg());
            }
            return;
        }
    }

    /**
     * Schedules loadHistorySingers, which reads only the local cache.
     */
    public void getHistorySingers(WeakReference<HistorySingerView> listener) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[107] >> 0 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(listener, this, 51257).isSupported) {
            KaraokeProvider.getSingleThreadPool().submit(token -> loadHistorySingers(listener, token));
            return;
        }
    }

    /** getHistorySingers under the name the vod service asks for the song station's singers by. */
    public void getSongStationReady(WeakReference<HistorySingerView> listener) {
        getHistorySingers(listener);
    }

    /** deleteDoneSong under the name the vod service hands a sung song's deletion on by. */
    public void toSongInfo(WeakReference<SongListView> listener, VodSongModel songInfo) {
        deleteDoneSong(listener, songInfo);
    }

    /** getDoneList, whose ints reach the request as index, count, type: the vod service's order. */
    public void getSongList(WeakReference<SongListView> listener, int lastIndex, int requestNum, int type) {
        getDoneList(listener, lastIndex, requestNum, type);
    }

    /**
     * The pool task passes pageIndex into requestSongsBySinger's area slot, and s_mid last.
     */
    public void getSongsBySinger(WeakReference<SongView> listener, String s_mid, int singerType, int pageIndex) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[104] >> 4 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{listener, s_mid, Integer.valueOf(singerType), Integer.valueOf(pageIndex)}, this, 51237).isSupported) {
            KaraokeProvider.getSingleThreadPool().submit(token -> requestSongsBySinger(listener, singerType, pageIndex, s_mid, token));
            return;
        }
    }

    /**
     * Schedules requestChartConfigs; the reply is handled in onReplyChartConfigs.
     */
    public void getChartConfigs(WeakReference<RankCharView> listener) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[104] >> 7 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(listener, this, 51240).isSupported) {
            KaraokeProvider.getSingleThreadPool().submit(token -> requestChartConfigs(listener, token));
            return;
        }
    }

    public void getChartSongs(WeakReference<RankChartView> listener2, RankCharConfigCacheData chartConfig, int iTimestamp, boolean enabled) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[105] >> 2 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{listener2, chartConfig, Integer.valueOf(iTimestamp), Boolean.valueOf(enabled)}, this, 51243).isSupported) {
            // A null config is dropped silently: no task is submitted and the view is not called.
            if (chartConfig == null) {
                return;
            }
            KaraokeProvider.getSingleThreadPool().submit(token -> requestChartSongs(listener2, chartConfig, iTimestamp, enabled, token));
            return;
        }
    }

    /**
     * Offline, the view gets app_no_network and nothing is sent. Otherwise the result comes back
     * through onReplyDeleteDoneSong or onError's delete branch.
     */
    public void deleteDoneSong(WeakReference<SongListView> listener, VodSongModel songInfo) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[108] >> 4 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{listener, songInfo}, this, 51269).isSupported) {
            SongListView songListener = listener.get();
            if (NetworkUtil.isNetworkAvailable()) {
                DeleteSelectedSongRequest deleteSelectedSongRequest = new DeleteSelectedSongRequest(listener, songInfo);
                KaraokeProvider.getNetworkSender().sendRequest(deleteSelectedSongRequest, this);
            } else if (songListener != null) {
                songListener.sendErrorMessage(Global.getContext().getString(R.string.app_no_network));
            }
            return;
        }
    }

    /**
     * Success is reported as showSongAt(0, song), using the song stored on the request. The
     * response is not read.
     */
    public final void onReplyDeleteDoneSong(DeleteSelectedSongRequest request) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[110] >> 3 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyOneArg(request, this, 51284).isSupported) {
            SongListView listener = request.listener.get();
            if (listener != null) {
                listener.showSongAt(0, request.songInfo);
            }
            return;
        }
    }

    /**
     * A null listener skips the work entirely. songCategory becomes loadSingerList's area and
     * singerType its type.
     */
    public void getSingerList(WeakReference<SingerListView> listener, int singerType, final int songCategory) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[104] >> 1 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{listener, Integer.valueOf(singerType), Integer.valueOf(songCategory)}, this, 51234).isSupported) {
            if (listener != null) {
                KaraokeProvider.getSingleThreadPool().submit(token -> loadSingerList(singerType, songCategory, listener, token));
            }
            return;
        }
    }

    /**
     * Sends the selected-songs page request with the three ints in the order received. Replies go
     * to onReplyDoneList, and errors go to onError's branch with operate_failed_please_retry.
     */
    public void getDoneList(WeakReference<SongListView> listener, int type, int lastIndex, int requestNum) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[108] >> 2 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{listener, Integer.valueOf(type), Integer.valueOf(lastIndex), Integer.valueOf(requestNum)}, this, 51267).isSupported) {
            LogUtil.i("VodBusiness", "getDoneListResult");
            SongListView songListener = listener.get();
            if (NetworkUtil.isNetworkAvailable()) {
                GetSelectedSongsRequest getSelectedSongsRequest = new GetSelectedSongsRequest(listener, type, lastIndex, requestNum);
                KaraokeProvider.getNetworkSender().sendRequest(getSelectedSongsRequest, this);
            } else if (songListener != null) {
                songListener.sendErrorMessage(Global.getContext().getString(R.string.app_no_network));
            }
            return;
        }
    }

    /**
     * Parses the page from protobuf bytes. On success the view receives the songs, the has-more
     * flag and the passback's last index, which it can use to ask for the next page.
     */
    public final void onReplyDoneList(GetSelectedSongsRequest request, Response response) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[110] >> 4 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 51285).isSupported) {
            GetSelectedSongsRsp rsp = null;
            try {
                rsp = GetSelectedSongsRsp.parseFrom(response.getPbBytes());
            } catch (InvalidProtocolBufferException e) {
                LogUtil.e("VodBusiness", "parsePbError", e);
            }
            SongListView listener = request.listener.get();
            if (rsp == null || rsp.getSongInfoList() == null) {
                LogUtil.e("VodBusiness", "doneListSongInfoReq = " + request);
                if (listener != null) {
                    // A failed parse or missing list makes the view show loading rather than an
                    // error, and the request is logged.
                    listener.showLoading();
                }
                return;
            }
            if (listener != null) {
                listener.showSongs(rsp.getSongInfoList(), rsp.getHasMore(), rsp.getSelectedSongsPassback().getLastIndex());
            }
            return;
        }
    }

    /**
     * Compares the full-list and hot-list server timestamps with the cached ones separately, saves
     * new timestamps, gives the view the server copy or the cached copy of each list, and then
     * stores only the changed lists.
     */
    public final void onReplySingerList(GetSingersByTypeAndAreaRequest request, Response response) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[109] >> 5 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 51278).isSupported) {
            long since = System.currentTimeMillis() - lastRequestTime;
            LogUtil.d("VodBusiness", "全部歌手wns：" + since);
            GetSingerByTypeAndAreaRsp rsp = (GetSingerByTypeAndAreaRsp) response.getBusiRsp();
            // The same two values build the timestamp lookups, the spec-code keys and the save
            // calls below, so saved timestamps and lists use matching keys.
            int type = request.getArea();
            int area = request.getType2();
            WeakReference<SingerListView> weakReference = request.listener;
            SingerListView listener = null;
            if (weakReference != null) {
                listener = weakReference.get();
            }
            // A missing response or singer list sends network_error_tips. The cached data shown by
            // loadSingerList is not resent.
            if (rsp == null || rsp.singerInfoList == null) {
                LogUtil.d("VodBusiness", "handleSingerListResult, rsp is null or rsp.singerInfoList is null");
                if (listener != null) {
                    listener.setSingerListInfoError(Global.getContext().getString(R.string.network_error_tips));
                    return;
                }
                return;
            }
            SingerInfoList infoList = rsp.singerInfoList;

            StringInterfaceEntry singerEntry = vodDatabase.getSingerTimestamps(type, area, 0);
            StringInterfaceEntry hotSingerEntry = vodDatabase.getSingerTimestamps(type, area, 1);

            boolean isSingerChanged = false;
            boolean isHotSingerChanged = false;

            String singerKey = "singerlist_" + type + "_" + area + "_0";
            String hotSingerKey = "singerlist_" + type + "_" + area + "_1";
            // && binds tighter than ||. There is a change when no row exists, or when the
            // timestamps differ and the server value is positive. With cached 100, server 120
            // means changed and server 0 means unchanged. With no row, server 0 still counts as
            // changed and saves 0.
            if (singerEntry == null || singerEntry.timeStamp != rsp.lTimestamp && rsp.lTimestamp > 0) {
                isSingerChanged = true;
            }
            if (isSingerChanged) {
                StringInterfaceEntry entry = new StringInterfaceEntry();
                entry.interfaceType = singerKey;
                entry.timeStamp = rsp.lTimestamp;
                vodDatabase.saveSingerTimestamp(entry);
            }
            // The hot list uses the same rule against lhotTimestamp, independent of the full-list
            // decision.
            if (hotSingerEntry == null || hotSingerEntry.timeStamp != rsp.lhotTimestamp && rsp.lhotTimestamp > 0) {
                isHotSingerChanged = true;
            }
            if (isHotSingerChanged) {
                StringInterfaceEntry entry = new StringInterfaceEntry();
                entry.interfaceType = hotSingerKey;
                entry.timeStamp = rsp.lhotTimestamp;
                vodDatabase.saveSingerTimestamp(entry);
            }
            if (listener != null) {
                // An unchanged list is answered with the cached copy that loadSingerList put into
                // the request. singerList1 holds the hot list and singerList2 the full list,
                // matching the order in which they were passed to the request constructor. The two
                // flags tell the view which of the lists came from the server.
                List<SingerInfo> hotInfos = isHotSingerChanged ? infoList.vctHotSingerInfo : request.singerList1;
                List<SingerInfo> infos = isSingerChanged ? infoList.vctSingerInfo : request.singerList2;
                listener.setSingerListInfoData(hotInfos, infos, isHotSingerChanged, isSingerChanged);
            }
            // Lists are saved after the view call, and each only when its own timestamp changed.
            if (isHotSingerChanged) {
                saveHotSingers(infoList.vctHotSingerInfo, type, area);
            }
            if (isSingerChanged) {
                saveSingers(infoList.vctSingerInfo, type, area);
            }
            return;
        }
    }

    /**
     * Stores the full singer list as SingerRecords under spec code singerlist_type_area_0, which
     * equals onReplySingerList's singerKey for the same pair. For example, type 2 and area 3 give
     * singerlist_2_3_0.
     */
    public void saveSingers(List<SingerInfo> infos, int type, int area) {
        if (com.tencent.qqmusic.sword.SwordSwitches.switches22 == null || (com.tencent.qqmusic.sword.SwordSwitches.switches22[107] >> 4 & 1) <= 0 || !com.tencent.qqmusic.sword.SwordProxy.proxyMoreArgs(new Object[]{infos, Integer.valueOf(type), Integer.valueOf(area)}, this, 51261).isSupported) {
            List<SingerRecord> list = new ArrayList<>();
            String specCode = "singerlist_" + type + "_" + area + "_0";
            // The loop runs over a copy of the caller's list, so the records are built from the
            // list as it was when this method started.
            List<SingerInfo> tmpInfos = new ArrayList<>(infos);
            for (SingerInfo info : tmpInfos) {
                SingerRecord record = new SingerRecord();
                record.singerMid = info.strSingerMid;
                record.singerName = info.strSingerName;
                record.singerSpellName = info.strSpellName;
                record.specCode = specCode;
                record.totalSongs = info.iTotal;
                record.recSource = info.iSource;
                list.add(record);
            }

            // List kind 0 matches the full-list reads in loadSingerList, which call getSingerList
            // with 0.
            vodDatabase.saveSingerList(list, type, area, 0);
            return;
        }
    }

}
