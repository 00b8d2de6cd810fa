/*
 * MelviZo gathers the live room's server calls, which go out on two paths. Request subclasses go
 * through the private send, which checks the network and hands them to the sender manager with
 * this object as the RequestListener2; their outcome comes back to onReply or onError. onReply
 * walks an instanceof chain, casts the body to that request's reply type and calls the listener
 * the request holds weakly, so a reply for a listener already collected is dropped. Protobuf
 * requests are built with generated builders and handed to a RequestDispatcher with their own
 * ProtobufResponseHandler, so they pass through neither send nor this class's callbacks. The room
 * conf reply is stored in the local database instead of being delivered to a listener.
 */
package com.tencent.karaoke.module.live.business;

import TelsaTix.OneSongGiftRankRsp;
import TelsaTix.OneSongGiftRsp;
import TelsaTix.ShowGiftRankRsp;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.business.CommonBusiness;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.cynora.interface_.explore.ExploreOuterClass;
import com.cynora.interface_.live_fan_club.LiveFanClubOuterClass;
import com.google.protobuf.ByteString;
import com.cynora.interface_.room_extend.RoomExtendOuterClass;
import com.cynora.interface_.pay_for_singing.PayForSingingOuterClass;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

import alteren.GetGameListRsp;
import app.account.AccountFacade;
import app.live.pk.GameListRequest;
import app.live.pk.PkPageRequest;
import app.live.pk.RandomMatchRequest;
import app.business.listener.RequestDispatcher;
import app.db.LiveRoomConfDbService;
import app.db2.RoomContentRecord;
import app.audio.GlobalRuntime;
import app.ralroza.switches.NetworkUtil;
import base.ErrorListener;
import config2.ModifyRoomRequest;
import lorledex.QueryPageInfoRsp;
import meltezo.GetFreeSmallSpeakerRsp;
import net.alrotra.ProtobufResponseHandler;
import netconfig.CommandNameConverter;
import pb.PbRequest;
import pelbebex.PkRandomMatchRsp;
import pelbebex.RandomMatchUser;
import app.party.guide.ActionReportRequest;
import ralvibex.LBS;
import ralvibex.RoomLiveReq;
import ralvibex.RoomLiveRsp;
import ralvibex.DoAddSongToListRsp;
import ralvibex.DoDelSongFromListRsp;
import ralvibex.DoGetCurSongRsp;
import ralvibex.DoPlayCurSongRsp;
import ralvibex.GetRoomAudienceListRsp;
import ralvibex.GetRoomInfoReq;
import ralvibex.GetRoomInfoRsp;
import ralvibex.RoomConfRsp;
import ralvibex.RoomHeartBeatReq;
import ralvibex.RoomHeartBeatRsp;
import ralvibex.RoomContent;
import ralvibex.ModifyRoomRsp;
import ralvibex.RoomHlsInfo;
import ralvibex.RoomTapedInfo;
import ralvibex.RoomUserInfoRsp;
import ralvibex.SetRightRsp;
import ralvibex.UserInfo;

/**
 * The live room's business calls: each method sends one room request and hands the reply to the
 * listener that the request holds weakly. Errors reach the listener through sendErrorMessage.
 */
public class MelviZo implements RequestListener2 {
    /**
     * Log tag used by onError.
     */
    private static final String TAG = "MelviZo";

    /**
     * Besides the reply, onReply passes back the action the request was made with and the
     * response's result code and message, so one listener can tell its getRoomInfo calls apart.
     */
    public interface RoomInfoListener extends ErrorListener {
        void setRoomInfo(GetRoomInfoRsp rsp, int action, int result, String resultMsg);
    }

    /**
     * Receives the reply of getCurSong.
     */
    public interface CurSongListener extends ErrorListener {
        void onGetCurSong(DoGetCurSongRsp rsp);
    }

    /**
     * One listener serves three requests, and onReply picks the method by request class:
     * AddSongRequest calls onAddSongToList, DeleteSongRequest calls onDelSongFromList, and
     * UpdatePlayStateRequest calls onPlayCurSong.
     */
    public interface SongListListener extends ErrorListener {
        void onPlayCurSong(DoPlayCurSongRsp rsp);

        /**
         * songIds are the ids the delete request was made with, read back from the request, so the
         * caller knows which songs the reply is about.
         */
        void onDelSongFromList(DoDelSongFromListRsp rsp, ArrayList<String> songIds);

        void onAddSongToList(DoAddSongToListRsp rsp);
    }

    /**
     * onReply unpacks the reply into these arguments (room id, total, more flag, passback and the
     * user list) rather than passing the reply object itself.
     */
    public interface AudienceListListener extends ErrorListener {
        void setAudienceList2(String roomId, long totalNum, int hasMore, String passback, List<UserInfo> audienceList);
    }

    /**
     * Receives getShowGiftRank's reply; onReply reads this listener from the request's listenerRef
     * field.
     */
    public interface ShowGiftRankListener extends ErrorListener {
        void onGetRankInfo(ShowGiftRankRsp rsp);
    }

    /**
     * Receives getOneSongGift's reply.
     */
    public interface OneSongGiftListener extends ErrorListener {
        void onGetOneSongGift(OneSongGiftRsp rsp);
    }

    /**
     * Receives one page of a song's gift rank from getOneSongGiftRank.
     */
    public interface OneSongGiftRankListener extends ErrorListener {
        void onGetOneSongGiftRank(OneSongGiftRankRsp rsp);
    }

    /**
     * Receives getRoomUserInfo's reply.
     */
    public interface RoomUserInfoListener extends ErrorListener {
        void setUserInfoData(RoomUserInfoRsp rsp);
    }

    /**
     * The room id comes from the heartbeat request that was sent, errCode is the response's result
     * code, and interval is the reply's iHeartBeatInterval.
     */
    public interface HeartBeatListener extends ErrorListener {
        void onHeartBeatInterval(String roomId, int errCode, int interval);
    }

    /**
     * Gets only the response's result code. The reply body is never read, but it must be non-null,
     * or onReply sends the response to the error path instead.
     */
    public interface CdnStatusListener extends ErrorListener {
        void onCdnStatusResult(int resultCode);
    }

    /**
     * Unlike the other listeners it does not extend ErrorListener and declares its own error
     * callback; onReply calls only onGetFreeSmallSpeaker.
     */
    public interface FreeSpeakerListener {
        void onGetFreeSmallSpeaker(GetFreeSmallSpeakerRsp rsp);

        void onGetFreeSmallSpeakerError(long errCode, String errMsg);
    }

    /**
     * Receives the PK qualifying page from getPkRankInfo.
     */
    public interface PkRankListener extends ErrorListener {
        void onPkRankResp(QueryPageInfoRsp rsp);
    }

    /**
     * Receives each PK match reply from getLivePkMatch.
     */
    public interface PkMatchListener extends ErrorListener {
        void onPkMatchResp(PkRandomMatchRsp rsp);
    }

    /**
     * Receives the room's game list from getLiveGameList.
     */
    public interface GameListListener extends ErrorListener {
        void onGetLiveGameResp(GetGameListRsp rsp);
    }

    /**
     * Callbacks of a room list view: its role type, plus signals for done, load more and load end.
     */
    public interface ViewShowListListener extends ErrorListener {
        int getRoleType();

        void onDone();

        void notifyLoadMore();

        void onLoadEnd();

        /** The room list's reply (the audience's page of rooms); a listener without a list ignores it. */
        default void onRoomListLoaded(altetix.GetListRsp listRsp) {
        }
    }

    /**
     * The room conf reply is written to the database rather than delivered, so this listener adds
     * nothing to ErrorListener and hears only errors.
     */
    public interface RoomConfListener extends ErrorListener {
    }

    /**
     * Adds no callback of its own to ErrorListener.
     */
    public interface LiveHistoryListener extends ErrorListener {
    }

    /**
     * Adds no callback of its own to ErrorListener.
     */
    public interface TopSongListener extends ErrorListener {
    }

    /**
     * Adds no callback of its own to ErrorListener.
     */
    public interface StoreVideoListener extends ErrorListener {
    }

    /**
     * Adds no callback of its own to ErrorListener.
     */
    public interface FriendKtvListener extends ErrorListener {
    }

    /**
     * Adds no callback of its own to ErrorListener.
     */
    public interface ConnResultListener extends ErrorListener {
    }

    /** Sends the request when the network is up; otherwise tells its error listener and sends nothing. */
    private void send(Request request) {
        // Without a network the request is never queued, so onReply and onError never run for it;
        // the only signal the caller gets is the message below.
        if (NetworkUtil.isNetworkAvailable()) {
            // Passing this as the callback routes the request's reply to onReply and its failure
            // to onError.
            KaraokeProvider.getSenderManager().sendData(request, this);
            return;
        }
        // Either the error listener was never set or its object has been collected; in both cases
        // the missing network goes unreported.
        WeakReference<ErrorListener> ref = request.getErrorListener();
        ErrorListener listener = ref == null ? null : ref.get();
        if (listener != null) {
            // The message is the app's localized no-network string, not a server message.
            listener.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.app_no_network));
        }
    }

    /** The mask picks the parts of the room that the reply carries. */
    public void getRoomInfo(String roomId, long uid, int action, long mask, WeakReference<RoomInfoListener> listener) {
        // RoomInfoRequest keeps the action, which onReply hands back to setRoomInfo.
        send(new RoomInfoRequest(roomId, uid, action, mask, listener));
    }

    public void getRoomInfoByReq(GetRoomInfoReq req, WeakReference<RoomInfoListener> listener) {
        // Takes a request body the caller has already built; the reply follows the same
        // RoomInfoRequest branch of onReply.
        send(new RoomInfoRequest(req, listener));
    }

    public void getCurSong(String showId, String roomId, WeakReference<CurSongListener> listener) {
        // The user id is the signed-in account's, read at send time. The constructor takes roomId
        // before showId, the reverse of this method's parameter order.
        send(new GetCurrentSongRequest(roomId, showId, AccountFacade.instance.getCurrentUid(), listener));
    }

    public void addSongToList(String showId, ArrayList<String> songIds, WeakReference<SongListListener> listener) {
        // The reply reaches the listener's onAddSongToList.
        send(new AddSongRequest(showId, songIds, listener));
    }

    public void delSongFromFolder(String showId, ArrayList<String> songIds, WeakReference<SongListListener> listener) {
        // DeleteSongRequest keeps songIds, and onReply passes them to onDelSongFromList together
        // with the reply.
        send(new DeleteSongRequest(showId, songIds, listener));
    }

    public void updatePlayState(String showId, String roomId, String playId, int state, long timestamp, long playTime, long videoTime,
                                String remark, int isHit, boolean isSinger, WeakReference<SongListListener> listener) {
        // The reply reaches the listener's onPlayCurSong.
        send(new UpdatePlayStateRequest(showId, roomId, playId, state, timestamp, videoTime, playTime, remark, isHit, isSinger, listener));
    }

    public void getRoomAudienceList(String roomId, String showId, int timestamp, boolean needRank, WeakReference<AudienceListListener> listener) {
        // The reply reaches setAudienceList2 as separate fields, including the passback for the
        // next page.
        send(new AudienceListRequest(roomId, showId, timestamp, needRank, listener));
    }

    public void getShowGiftRank(String showId, String payRoomId, int giftMinWeight, WeakReference<ShowGiftRankListener> listener) {
        // The reply reaches onGetRankInfo.
        send(new ShowGiftRankRequest(showId, payRoomId, giftMinWeight, listener));
    }

    /** uniqId names the song (its sing id, else its download key); showId the show it was sung in. */
    public void getOneSongGift(String uniqId, long anchorId, String showId, WeakReference<OneSongGiftListener> listener) {
        // The constructor takes showId first and uniqId last, the reverse of this method's order.
        send(new OneSongGiftRequest(showId, anchorId, uniqId, listener));
    }

    /** One page of a song's gift rank, from index on; refer says where the rank is shown. */
    public void getOneSongGiftRank(String songId, long index, String showId, short refer, WeakReference<OneSongGiftRankListener> listener) {
        // The reply reaches onGetOneSongGiftRank.
        send(new OneSongRankRequest(songId, index, showId, refer, listener));
    }

    /** Tells the server the room is still live; the reply sets the interval of the next beat. */
    public void reportHeartBeat(WeakReference<HeartBeatListener> listener, long uid, String roomId, String showId, int streamType,
                                int rtcSdkType, String rtcAppId, int useCdn, int codeRate, int codeRateType) {
        // onReply pairs the reply's interval with the room id of this request, so several rooms'
        // beats can share one listener.
        send(new RoomHeartBeatRequest(listener, uid, roomId, showId, streamType, rtcSdkType, rtcAppId, useCdn, codeRate, codeRateType));
    }

    public void getRoomUserInfo(String roomId, long uid, WeakReference<RoomUserInfoListener> listener) {
        // The reply reaches setUserInfoData.
        send(new RoomUserInfoRequest(roomId, uid, listener));
    }

    /**
     * Sets or clears a right of a user in the room (mask 4 the manager right, 8 the speaking ban;
     * op 0 grants, 1 revokes), for the given ban duration.
     */
    public void doRoomAuthUser(String roomId, long uid, long mask, int op, WeakReference<CommonBusiness.RightSetListener> listener, int duration) {
        // onReply reads the listener from the request's field named Listener and calls onRightSet
        // with the SetRightRsp.
        send(new RoomAuthUserRequest(roomId, uid, mask, op, listener, duration));
    }

    /** The anchor's PK qualifying page (season, rank) for the app id. */
    public void getPkRankInfo(int appId, long anchorUid, WeakReference<PkRankListener> listener) {
        // PkPageRequest is created empty and then initialized; initRequest stores the listener
        // that onReply later reads through getMListener. The listener reference must not be null,
        // since get() is called on it here.
        PkPageRequest request = new PkPageRequest();
        request.initRequest(appId, anchorUid, listener);
        // The error listener is a fresh weak reference to the same object, so send's no-network
        // path and onError reach it. If the object is already gone, the reference is empty and
        // errors go unheard.
        request.setErrorListener(new WeakReference<>(listener.get()));
        send(request);
    }

    /** Starts, polls or cancels (action) a PK match of the given type for the season. */
    public void getLivePkMatch(RandomMatchUser user, long action, long matchType, String matchId, long seasonId,
                               WeakReference<PkMatchListener> listener) {
        // Same pattern as getPkRankInfo: init first, then an error listener wrapping the same
        // object; the listener reference must not be null.
        RandomMatchRequest request = new RandomMatchRequest();
        request.initRequest(user, action, matchType, matchId, seasonId, listener);
        request.setErrorListener(new WeakReference<>(listener.get()));
        send(request);
    }

    /** The room's game list (PK, connected mic); the sequence map carries the versions already held. */
    public void getLiveGameList(String roomId, String showId, long isPoll, Map<Long, Long> gameSeqMap,
                                WeakReference<GameListListener> listener) {
        // Same init-then-error-listener pattern; the reply reaches onGetLiveGameResp through
        // getMListener.
        GameListRequest request = new GameListRequest();
        request.initRequest(roomId, showId, isPoll, gameSeqMap, listener);
        request.setErrorListener(new WeakReference<>(listener.get()));
        send(request);
    }

    /** The viewer's standing in the room's fan club; the mask picks the parts of the reply. */
    public void getFanClubInfo(int mask, String roomId, WeakReference<ProtobufResponseHandler<LiveFanClubOuterClass.FanClubInfoRsp>> listener) {
        // A null room id becomes an empty string, because the generated protobuf setters throw on
        // null.
        LiveFanClubOuterClass.FanClubInfoReq req = LiveFanClubOuterClass.FanClubInfoReq.newBuilder()
                .setRoomId(roomId == null ? "" : roomId)
                .setMask(mask)
                .build();
        // CommandNameConverter maps the service.method name to the interface name that PbRequest
        // is sent under; the reply goes to the handler passed here.
        new RequestDispatcher<>(new PbRequest(CommandNameConverter.INSTANCE.toInterfaceName("LiveFanClub.FanClubInfo"), req), listener).send();
    }

    /** The same request under the name the star pendant asks by. */
    public void requestFanClubInfo(int mask, String roomId, WeakReference<ProtobufResponseHandler<LiveFanClubOuterClass.FanClubInfoRsp>> listener) {
        // A plain delegate: the arguments and the handler are passed on unchanged.
        getFanClubInfo(mask, roomId, listener);
    }

    /** Joins the room's fan club for its price in K coins. */
    public void joinFanClub(String roomId, String showId, int kCoins, WeakReference<ProtobufResponseHandler<LiveFanClubOuterClass.JoinFanClubRsp>> listener) {
        // Null ids become empty strings for the protobuf builder; the coin count is sent as given.
        LiveFanClubOuterClass.JoinFanClubReq req = LiveFanClubOuterClass.JoinFanClubReq.newBuilder()
                .setRoomId(roomId == null ? "" : roomId)
                .setShowId(showId == null ? "" : showId)
                .setKcoinNum(kCoins)
                .build();
        new RequestDispatcher<>(new PbRequest(CommandNameConverter.INSTANCE.toInterfaceName("LiveFanClub.JoinFanClub"), req), listener).send();
    }

    /** The gifts offered to the room's fan club. */
    public void getFanGiftList(String showId, String roomId, int type, WeakReference<ProtobufResponseHandler<LiveFanClubOuterClass.GetFanGiftListRsp>> listener) {
        // The type is passed to the request's reqType; null ids become empty strings.
        LiveFanClubOuterClass.GetFanGiftListReq req = LiveFanClubOuterClass.GetFanGiftListReq.newBuilder()
                .setRoomId(roomId == null ? "" : roomId)
                .setShowId(showId == null ? "" : showId)
                .setReqType(type)
                .build();
        new RequestDispatcher<>(new PbRequest(CommandNameConverter.INSTANCE.toInterfaceName("LiveFanClub.GetFanGiftList"), req), listener).send();
    }

    /**
     * Changes the room's cover, name, notice, password and flower switch; the mask names the
     * changed parts (16 the password).
     */
    public void modifyRoom(String roomId, String faceUrl, String name, String notice, String password, boolean flowerEnable,
                           RoomHlsInfo hlsInfo, RoomTapedInfo tapedInfo, long mask, WeakReference<CommonBusiness.GiftSentListener> listener) {
        // onReply answers through GiftSentListener.onFlowerSent with 0 as its first argument, the
        // result code and message, and the reply's room id.
        send(new ModifyRoomRequest(roomId, faceUrl, name, notice, password, flowerEnable, hlsInfo, tapedInfo, mask, listener));
    }

    /** A page of the live rooms for the live page's right-hand list; token is the previous page's. */
    public void getLiveHomeRooms(int pageSize, ByteString token, int state, String roomId,
                                 WeakReference<ProtobufResponseHandler<ExploreOuterClass.GetLiveHomeRoomsRsp>> listener) {
        // A null token becomes ByteString.EMPTY, which is how the first page is asked for; a later
        // page passes the token from the previous reply.
        ExploreOuterClass.GetLiveHomeRoomsReq req = ExploreOuterClass.GetLiveHomeRoomsReq.newBuilder()
                .setPageSize(pageSize)
                .setToken(token == null ? ByteString.EMPTY : token)
                .setState(state)
                .setRoomId(roomId == null ? "" : roomId)
                .build();
        new RequestDispatcher<>(new PbRequest(CommandNameConverter.INSTANCE.toInterfaceName("Explore.GetLiveHomeRooms"), req), listener).send();
    }

    /**
     * Starts (action 2) or stops (action 3) the anchor's live in the room; the reply (the room and
     * show ids) goes to the listener.
     */
    public void startLiveExtended(String roomId, long uid, int action, String faceUrl, String name, LBS lbs,
                                  int rtcSdkType, String rtcAppId, String password, int transcodingType, int liveType,
                                  WeakReference<CommonBusiness.LiveStartListener> listener) {
        // The constructor keeps the listener, and onReply reads it and the request's liveType from
        // here.
        CreateLiveRoomRequest request = new CreateLiveRoomRequest(roomId, action, uid, faceUrl, name, lbs, 0, "", 0, "", 0, listener);
        // The body sent is this RoomLiveReq, which replaces the one the constructor built. It
        // carries the RTC SDK type, RTC app id, transcoding type, password and live type that the
        // constructor call does not take.
        request.req = new RoomLiveReq(roomId, action, uid, faceUrl, name, 0, "", lbs, "", rtcSdkType, transcodingType,
                rtcAppId, 0, password, liveType);
        send(request);
    }

    /** startLiveExtended without a password or live type, as the exit stops the live. */
    public void startLive(String roomId, long uid, int action, String faceUrl, String name, LBS lbs,
                          int rtcSdkType, String rtcAppId, int transcodingType,
                          WeakReference<CommonBusiness.LiveStartListener> listener) {
        // An empty password and live type 0 are passed on; every other argument is forwarded
        // unchanged.
        startLiveExtended(roomId, uid, action, faceUrl, name, lbs, rtcSdkType, rtcAppId, "", transcodingType, 0, listener);
    }

    /**
     * A room action report (room.actionreport): the room and show, the report type, the action, the
     * role, the user and a position.
     */
    public void reportAction(String roomId, String showId, int type, long actionType, long role, long uid, long position) {
        // The request goes out with this class as its callback, but onReply has no branch for
        // ActionReportRequest, so its reply is not delivered anywhere and onReply returns false.
        send(new ActionReportRequest(null, roomId, showId, type, actionType, role, uid, position));
    }

    /** The anchor's app went to the background (action 7) or came back (action 8). */
    public void reportAppState(String roomId, String showId, int type, long actionType, long role, long uid, long position) {
        // Same call as reportAction; the action number is whatever the caller passes.
        reportAction(roomId, showId, type, actionType, role, uid, position);
    }

    /** A user's action in the live room (action 1: a follow), as the user card reports it. */
    public void reportLiveAction(String roomId, String showId, int type, long actionType, long role, long uid, long position) {
        // Same call as reportAction.
        reportAction(roomId, showId, type, actionType, role, uid, position);
    }

    /** The user followed the anchor (action 1). */
    public void updateFollowState(String roomId, String showId, int type, long actionType, long role, long uid, long position) {
        // Same call as reportAction.
        reportAction(roomId, showId, type, actionType, role, uid, position);
    }

    /** Reports whether the room's CDN push started (1) or failed for good (0); the reply goes to the listener. */
    public void reportCdnPushStart(WeakReference<CdnStatusListener> listener, String roomId, int status) {
        // The status is sent as text under key 1. For example, a status of 0 gives the map {1:
        // "0"}.
        Map<Integer, String> mapStatus = new HashMap<>();
        mapStatus.put(1, String.valueOf(status));
        send(new RtcCdnPushReportRequest(listener, roomId, mapStatus));
    }

    /** Asks for the user's free small speakers (horns); the reply goes to the listener. */
    public void getFreeSmallSpeaker(long uid, WeakReference<FreeSpeakerListener> listener) {
        // The reply reaches onGetFreeSmallSpeaker.
        send(new GetFreeSmallSpeakerRequest(uid, listener));
    }

    /** Clears the room's red dot of the given version (the room's "play more" entry); the reply goes to the listener. */
    public void clearRedDot(int version, String roomId,
                            WeakReference<ProtobufResponseHandler<RoomExtendOuterClass.ClearRedDotRsp>> listener) {
        // The extend id is always 0; only the version and the room id vary.
        RoomExtendOuterClass.ClearRedDotReq req = RoomExtendOuterClass.ClearRedDotReq.newBuilder()
                .setVersion(version)
                .setExtendId(0)
                .setRoomId(roomId == null ? "" : roomId)
                .build();
        new RequestDispatcher<>(new PbRequest(CommandNameConverter.INSTANCE.toInterfaceName("RoomExtend.ClearRedDot"), req), listener).send();
    }

    /** Asks for a page (num songs from pageToken, null for the first) of the show's paid-singing list; the reply goes to the listener. */
    public void getSongList(String roomId, String showId, ByteString pageToken, int num,
                            WeakReference<ProtobufResponseHandler<PayForSingingOuterClass.GetSonglistRsp>> listener) {
        // Null ids and a null token are replaced with empty values, because the protobuf setters
        // reject null.
        PayForSingingOuterClass.GetSonglistReq req = PayForSingingOuterClass.GetSonglistReq.newBuilder()
                .setRoomId(roomId == null ? "" : roomId)
                .setShowId(showId == null ? "" : showId)
                .setPageToken(pageToken == null ? ByteString.EMPTY : pageToken)
                .setNum(num)
                .build();
        new RequestDispatcher<>(new PbRequest(CommandNameConverter.INSTANCE.toInterfaceName("PayForSinging.GetSonglist"), req), listener).send();
    }

    /** The fans' requested songs of the show: its paid-singing list (getSongList). */
    public void getFansRequestSongList(String roomId, String showId, ByteString pageToken, int num,
                                       WeakReference<ProtobufResponseHandler<PayForSingingOuterClass.GetSonglistRsp>> listener) {
        // A plain delegate to getSongList with the same arguments.
        getSongList(roomId, showId, pageToken, num, listener);
    }

    /** Asks for the gift that fans pay a song request with in the room; the reply goes to the listener. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void getPayGift(String roomId, WeakReference<ProtobufResponseHandler> listener) {
        // The handler is a raw ProtobufResponseHandler, so both the dispatcher and the warnings
        // are left raw.
        PayForSingingOuterClass.GetPayGiftReq req = PayForSingingOuterClass.GetPayGiftReq.newBuilder()
                .setRoomId(roomId == null ? "" : roomId)
                .build();
        new RequestDispatcher(new PbRequest(CommandNameConverter.INSTANCE.toInterfaceName("PayForSinging.GetPayGift"), req), listener).send();
    }

    /** A fan's paid song request: songMid added to the show's list, paid by the gift order's voucher. */
    public void payForAddSong(String roomId, String showId, String songMid, ralroza.common.pay_for_singing.PayForSinging.Voucher voucher,
                              WeakReference<ProtobufResponseHandler<PayForSingingOuterClass.AddSongRsp>> listener) {
        // The voucher is set as given; it must not be null, because protobuf message setters throw
        // on null.
        PayForSingingOuterClass.AddSongReq req = PayForSingingOuterClass.AddSongReq.newBuilder()
                .setRoomId(roomId == null ? "" : roomId)
                .setShowId(showId == null ? "" : showId)
                .setSongMid(songMid == null ? "" : songMid)
                .setVoucher(voucher)
                .build();
        new RequestDispatcher<>(new PbRequest(CommandNameConverter.INSTANCE.toInterfaceName("PayForSinging.AddSong"), req), listener).send();
    }

    /** Asks for the room settings newer than the versions stored locally; the reply replaces them. */
    public void getRoomConf(WeakReference<RoomConfListener> listener) {
        // The locally stored conf list goes with the request so the server can reply with only the
        // newer settings; onReply then writes each one back.
        send(new RoomConfRequest(listener, LiveRoomConfDbService.getInstance().getRoomConfList()));
    }

    @Override
    public boolean onError(Request request, int errCode, String errMsg) {
        // Every failure is logged with the request command, even when no listener hears it.
        LogUtil.e(TAG, "request error, cmd " + request.getRequestCmd() + " errCode " + errCode + " errMsg " + errMsg);
        WeakReference<ErrorListener> ref = request.getErrorListener();
        ErrorListener listener = ref == null ? null : ref.get();
        // Returns false when no listener can take the error, so the failure is reported as
        // unhandled.
        if (listener == null) {
            return false;
        }
        listener.sendErrorMessage(errMsg);
        // Returns true once the message has reached a listener.
        return true;
    }

    @Override
    public boolean onReply(Request request, Response response) {
        // The body is null when the server sent no business reply.
        Object rsp = response.getBusiRsp();
        // A reply without a body is the server's refusal: its message goes to the error path.
        if (rsp == null) {
            // The response's result code and message stand in for the error, so the listener
            // receives the server's message text.
            return onError(request, response.getResultCode(), response.getResultMsg());
        }
        // Each branch casts the body to the reply type of its request; a body of another type
        // would throw ClassCastException here.
        if (request instanceof RoomInfoRequest) {
            RoomInfoRequest req = (RoomInfoRequest) request;
            // This branch and several later ones check the weak reference for null; the others
            // call get() on it directly.
            RoomInfoListener l = req.listener == null ? null : req.listener.get();
            if (l != null) {
                // req.action is the value given to getRoomInfo, returned so the listener can tell
                // its calls apart.
                l.setRoomInfo((GetRoomInfoRsp) rsp, req.action, response.getResultCode(), response.getResultMsg());
            }
        } else if (request instanceof GetCurrentSongRequest) {
            CurSongListener l = ((GetCurrentSongRequest) request).listener.get();
            if (l != null) {
                l.onGetCurSong((DoGetCurSongRsp) rsp);
            }
        } else if (request instanceof AddSongRequest) {
            SongListListener l = ((AddSongRequest) request).listener.get();
            if (l != null) {
                l.onAddSongToList((DoAddSongToListRsp) rsp);
            }
        } else if (request instanceof DeleteSongRequest) {
            DeleteSongRequest req = (DeleteSongRequest) request;
            SongListListener l = req.listener.get();
            if (l != null) {
                // The ids come from the request, not from the reply.
                l.onDelSongFromList((DoDelSongFromListRsp) rsp, req.songIds);
            }
        } else if (request instanceof UpdatePlayStateRequest) {
            SongListListener l = ((UpdatePlayStateRequest) request).listener.get();
            if (l != null) {
                l.onPlayCurSong((DoPlayCurSongRsp) rsp);
            }
        } else if (request instanceof AudienceListRequest) {
            AudienceListListener l = ((AudienceListRequest) request).listener.get();
            if (l != null) {
                GetRoomAudienceListRsp list = (GetRoomAudienceListRsp) rsp;
                // For example, a reply with iTotal 120 and iHasMore 1 means more pages follow,
                // asked for with strPassback.
                l.setAudienceList2(list.strRoomId, list.iTotal, list.iHasMore, list.strPassback, list.vecUserInfo);
            }
        } else if (request instanceof ShowGiftRankRequest) {
            ShowGiftRankListener l = ((ShowGiftRankRequest) request).listenerRef.get();
            if (l != null) {
                l.onGetRankInfo((ShowGiftRankRsp) rsp);
            }
        } else if (request instanceof OneSongGiftRequest) {
            OneSongGiftListener l = ((OneSongGiftRequest) request).listener.get();
            if (l != null) {
                l.onGetOneSongGift((OneSongGiftRsp) rsp);
            }
        } else if (request instanceof OneSongRankRequest) {
            OneSongGiftRankListener l = ((OneSongRankRequest) request).listener.get();
            if (l != null) {
                l.onGetOneSongGiftRank((OneSongGiftRankRsp) rsp);
            }
        } else if (request instanceof RoomHeartBeatRequest) {
            HeartBeatListener l = ((RoomHeartBeatRequest) request).listener.get();
            if (l != null) {
                // The room id is read from the request body, which is cast to RoomHeartBeatReq.
                l.onHeartBeatInterval(((RoomHeartBeatReq) request.req).strRoomId, response.getResultCode(),
                        ((RoomHeartBeatRsp) rsp).iHeartBeatInterval);
            }
        } else if (request instanceof RoomUserInfoRequest) {
            RoomUserInfoListener l = ((RoomUserInfoRequest) request).listener.get();
            if (l != null) {
                l.setUserInfoData((RoomUserInfoRsp) rsp);
            }
        } else if (request instanceof RoomAuthUserRequest) {
            // The listener field of RoomAuthUserRequest is named Listener.
            CommonBusiness.RightSetListener l = ((RoomAuthUserRequest) request).Listener.get();
            if (l != null) {
                l.onRightSet((SetRightRsp) rsp);
            }
        } else if (request instanceof PkPageRequest) {
            // The listener is read back through the reference that initRequest stored.
            WeakReference<PkRankListener> ref = ((PkPageRequest) request).getMListener();
            PkRankListener l = ref == null ? null : ref.get();
            if (l != null) {
                l.onPkRankResp((QueryPageInfoRsp) rsp);
            }
        } else if (request instanceof RandomMatchRequest) {
            WeakReference<PkMatchListener> ref = ((RandomMatchRequest) request).getMListener();
            PkMatchListener l = ref == null ? null : ref.get();
            if (l != null) {
                l.onPkMatchResp((PkRandomMatchRsp) rsp);
            }
        } else if (request instanceof GameListRequest) {
            WeakReference<GameListListener> ref = ((GameListRequest) request).getMListener();
            GameListListener l = ref == null ? null : ref.get();
            if (l != null) {
                l.onGetLiveGameResp((GetGameListRsp) rsp);
            }
        } else if (request instanceof ModifyRoomRequest) {
            CommonBusiness.GiftSentListener l = ((ModifyRoomRequest) request).listener.get();
            if (l != null) {
                // The room settings change is reported through the gift listener's onFlowerSent,
                // with 0 as its first argument.
                l.onFlowerSent(0L, response.getResultCode(), response.getResultMsg(), ((ModifyRoomRsp) rsp).strRoomId);
            }
        } else if (request instanceof CreateLiveRoomRequest) {
            CreateLiveRoomRequest req = (CreateLiveRoomRequest) request;
            CommonBusiness.LiveStartListener l = req.listener == null ? null : req.listener.get();
            if (l != null) {
                RoomLiveRsp liveRsp = (RoomLiveRsp) rsp;
                // The room and show ids come from the reply; liveType comes from the request.
                l.onLiveStarted(req.liveType, response.getResultCode(), liveRsp.strRoomId, response.getResultMsg(),
                        liveRsp.strShowId, liveRsp.stRoomStatInfo);
            }
        } else if (request instanceof RtcCdnPushReportRequest) {
            WeakReference<CdnStatusListener> ref = ((RtcCdnPushReportRequest) request).mListener;
            CdnStatusListener l = ref == null ? null : ref.get();
            if (l != null) {
                // Only the result code is passed on; the body's fields are not read.
                l.onCdnStatusResult(response.getResultCode());
            }
        } else if (request instanceof GetFreeSmallSpeakerRequest) {
            WeakReference<FreeSpeakerListener> ref = ((GetFreeSmallSpeakerRequest) request).listenerRef;
            FreeSpeakerListener l = ref == null ? null : ref.get();
            if (l != null) {
                l.onGetFreeSmallSpeaker((GetFreeSmallSpeakerRsp) rsp);
            }
        } else if (request instanceof RoomConfRequest) {
            // The settings are written to the database, and no listener is called.
            Map<Integer, RoomContent> contents = ((RoomConfRsp) rsp).mapRoomContent;
            if (contents != null) {
                for (Map.Entry<Integer, RoomContent> entry : contents.entrySet()) {
                    // Each entry becomes a record built from its content and its map key. Entries
                    // for which fromRoomContent returns null are skipped, and the rest replace the
                    // stored data one by one.
                    RoomContentRecord record = RoomContentRecord.fromRoomContent(entry.getValue(), entry.getKey());
                    if (record != null) {
                        LiveRoomConfDbService.getInstance().updateRoomConfData(record);
                    }
                }
            }
        } else {
            // Request types without a branch, such as ActionReportRequest, are reported as
            // unhandled.
            return false;
        }
        // Returns true even when the listener was already collected and nothing was called.
        return true;
    }
}
