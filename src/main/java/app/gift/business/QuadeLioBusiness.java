/*
 * Loads the gift catalogue, sends gifts to several kinds of receiver, and runs side queries such
 * as the fan club, status bar, jackpot, ring and reward status. Most calls check the network,
 * build a request that holds its caller through a weak reference, and pass it to the shared
 * network sender with this object as listener, so replies come back through onReply and failures
 * through onError. Both methods pick a branch by the request's class and hand the result to the
 * view if it is still alive. requestGiftList is the cached path: on the single-thread pool it
 * first shows the gift records stored in the database, then asks the server for a newer list using
 * the cache stamp it read. Gift prices from both the database and server replies go into the
 * shared giftPrices map, which getCachedGiftPrice reads.
 */
package app.gift.business;

import DraroTra.HasRewardRsp;

import androidx.core.util.Consumer;

import app.audio.GlobalRuntime;
import app.feed2.FeedBaseConstants;
import app.gift.ConsumeItemUserView;
import app.gift.ConsumeItemView;
import app.gift.ConsumeView;
import app.gift.ConsumeWithRewardView;
import app.gift.GiftListListener;
import app.gift.GiftListView;
import app.gift.ItemListView;
import app.gift.RingView;
import app.gift6.QuadeLioDbService;
import app.gift7.GiftRecord;
import app.ralroza.switches.NetworkUtil;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.module.quadelio.ui.GiftItem;
import com.tencent.karaoke.module.quadelio.ui.GiftSendData;
import com.lordaren.base.util.ToastUtils;
import com.cynora.interface_.gift.GiftOuterClass;
import com.cynora.interface_.live_fan_club.LiveFanClubOuterClass;
import com.cynora.interface_.lucky_gift.LuckyGiftOuterClass;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.ErrorListener;
import netconfig.CommandNameConverter;
import pb.PbRequest;
import app.business.listener.RequestDispatcher;
import net.alrotra.ProtobufResponseHandler;
import meltezo.ConsumeInfo;
import meltezo.ConsumeItem;
import meltezo.GetGiftListReq;
import meltezo.GetGiftListRsp;
import meltezo.Gift;
import meltezo.GiftAnchorReq;
import meltezo.GiftAnchorRsp;
import meltezo.GiftKTVRoomRsp;
import meltezo.GiftSongListReq;
import meltezo.GiftSongListRsp;
import meltezo.GiftUgcRsp;
import meltezo.PlaceOrderRsp;
import meltezo.ShowInfo;

import taskpool.TaskExecutor;

import lanlevik.QueryRsp;

/**
 * Acts as the RequestListener2 for every request sent through the network sender with "this", so
 * each of those ends in onReply or onError. The fan club, status bar and jackpot calls send by
 * other means and never reach these callbacks.
 */
@SuppressWarnings("ALL")
public class QuadeLioBusiness implements RequestListener2 {


    /**
     * Maps gift id to price. fetchGiftList fills it from database records, and onReply fills it
     * from each non-empty gift-list reply. Nothing here removes entries, so a later list
     * overwrites prices for ids it shares with an earlier one and leaves all other ids in place.
     */
    public HashMap<Long, Long> giftPrices = new HashMap();

    /**
     * Runs on the single-thread pool through requestGiftList, so the database read stays off the
     * caller's thread. It returns Void and null only to fit the pool's task shape, and it does not
     * read the token.
     */
    private Void fetchGiftList(WeakReference<ItemListView> listener, String showId, TaskExecutor.Token token) {

        // Stays 0 when the database holds no gift records, and that 0 goes into the request as the
        // cache value.
        long giftCache = 0;
        List<GiftRecord> list = QuadeLioDbService.getInstance().getGiftList();
        if (list != null && list.size() > 0) {
            // Takes the cache stamp from the first record only and uses it as the stamp for the
            // whole stored list.
            giftCache = list.get(0).giftCache;

            // The view may already be gone. If it is alive, the stored list is shown at once with
            // panel 0, before the server's answer arrives.
            ItemListView listenerInstance = listener.get();
            if (listenerInstance != null) {
                listenerInstance.setItemList(list, 0);
            }

            for (int i = 0; i < list.size(); i++) {
                giftPrices.put(list.get(i).giftId, list.get(i).giftPrice);
            }
        }

        // The three-argument form also carries the show id, and the type here is 1. In onReply the
        // database save is skipped only when the request's mask is 2.
        GetGiftListReq req = new GetGiftListReq(giftCache, 1, showId);
        // postGiftListRequest does its own null and network checks, so an offline device gets the
        // cached list plus a no-network message.
        postGiftListRequest(listener, req);
        return null;
    }

    /**
     * Sends only when the network is up and info holds at least one consume item. Otherwise the
     * no-network message is sent, even when only the items are missing, followed by a reward
     * callback with code -1004.
     */
    public void sendGift(WeakReference<ConsumeView> listener, long uid, ConsumeInfo info, ShowInfo showInfo,
                         String commId, int panel, GiftSendData sendData, GiftItem giftItem, String call) {
        if (NetworkUtil.isNetworkAvailable() && info != null && info.vctConsumeItem != null && !info.vctConsumeItem.isEmpty()) {
            // onReply later reads the listener, consumeInfo, showInfo, commId, panel and callback
            // fields back from this request, so they must be set here.
            PlaceOrderRequest request = new PlaceOrderRequest(listener, uid, info, showInfo, commId, panel, sendData, giftItem, call);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            sendNoNetworkError(listener == null ? null : listener.get());

            // Reports the first item's gift id and count with the failure. When there are no
            // items, both values go out as 0.
            ConsumeItem consumingItem = null;
            if (info != null && info.vctConsumeItem != null && !info.vctConsumeItem.isEmpty()) {
                consumingItem = info.vctConsumeItem.get(0);
            }
            notifyConsumeError(listener != null ? listener.get() : null, -1004, consumingItem == null ? 0 : consumingItem.uGiftId,
                    consumingItem == null ? 0 : consumingItem.uNum);

        }
    }

    /**
     * All reporting of successful gifts goes through this one call to the live service, with the
     * consume id as the type and a single consume item.
     */
    public final void reportGiftConsume(String type, ConsumeItem item) {
        Modular.getLiveService().sendGift(type, item);
    }

    /**
     * Reports only for uFrom values 9, 11, 12 and 14 and ignores every other value. The request
     * must carry at least one consume item, because item 0 is read directly. onReply calls this
     * only when uResult is 0.
     */
    public final void reportAnchorGift(GiftAnchorReq req) {
        if (req.uFrom == 9 ||
                req.uFrom == 11 ||
                req.uFrom == 12 ||
                req.uFrom == 14) {
            reportGiftConsume(req.strConsumeId, req.stConsumeInfo.vctConsumeItem.get(0));
        }
    }

    /**
     * Does the same as reportAnchorGift, but for song-list gifts and only for uFrom values 10 and
     * 13.
     */
    public final void reportSongListGift(GiftSongListReq req) {
        if (req.uFrom == 10 ||
                req.uFrom == 13) {
            reportGiftConsume(req.strConsumeId, req.stConsumeInfo.vctConsumeItem.get(0));
        }
    }


    /**
     * Many callers pass listener.get(), which can be null once the view has been collected. In
     * that case the message falls back to a short toast, so the user still sees it.
     */
    public final void sendNoNetworkError(ErrorListener listener) {
        if (listener != null) {
            listener.sendErrorMessage(GlobalRuntime.getGlobalContext().getString(R.string.app_no_network));
        } else {
            ToastUtils.showShort(GlobalRuntime.getGlobalContext().getString(R.string.app_no_network));
        }
    }

    /**
     * onReply only logs the combo-end reply, so a successful call produces no callback to the
     * caller.
     */
    public void endGiftCombo(WeakReference<Object> listener, String comboId) {
        if (NetworkUtil.isNetworkAvailable()) {
            EndGiftComboRequest request = new EndGiftComboRequest(listener, comboId);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            // When a listener is given, its referent must implement ErrorListener, because it is
            // cast before use.
            sendNoNetworkError(listener == null ? null : (ErrorListener) listener.get());
        }
    }

    /**
     * Goes through RequestDispatcher, not onReply, and checks neither network nor listener here.
     */
    public void getFanGiftList(String showId, String guildId, int type, WeakReference<ProtobufResponseHandler<LiveFanClubOuterClass.GetFanGiftListRsp>> listener) {

        // The guild id becomes the room id in the request, and type goes into the request type
        // field.
        LiveFanClubOuterClass.GetFanGiftListReq req = LiveFanClubOuterClass.GetFanGiftListReq.newBuilder()
                .setRoomId(guildId)
                .setShowId(showId)
                .setReqType(type)
                .build();

        // The command name goes through CommandNameConverter before the generic protobuf request
        // is built.
        PbRequest request = new PbRequest(CommandNameConverter.INSTANCE.toInterfaceName("LiveFanClub.GetFanGiftList"), req);
        // The dispatcher receives the weak listener and delivers the parsed response itself.
        RequestDispatcher<LiveFanClubOuterClass.GetFanGiftListRsp> task = new RequestDispatcher<>(request, listener);
        task.send();

    }


    /**
     * Same path as getFanGiftList: no network check, result delivered by RequestDispatcher.
     */
    public void getFanClubInfo(int mask, String guildId, WeakReference<ProtobufResponseHandler<LiveFanClubOuterClass.FanClubInfoRsp>> listener) {

        // Builds the request from the mask and the guild id used as room id, with no show id.
        LiveFanClubOuterClass.FanClubInfoReq req = LiveFanClubOuterClass.FanClubInfoReq.newBuilder()
                .setRoomId(guildId)
                .setMask(mask)
                .build();

        // Follows the same converter and dispatcher steps as getFanGiftList, using the FanClubInfo
        // command.
        PbRequest request = new PbRequest(CommandNameConverter.INSTANCE.toInterfaceName("LiveFanClub.FanClubInfo"), req);
        RequestDispatcher<LiveFanClubOuterClass.FanClubInfoRsp> task = new RequestDispatcher<>(request, listener);
        task.send();

    }

    /**
     * listener must be non-null, because the offline branch calls listener.get() directly. The
     * reply is handled by the GiftListByCountRequest branch of onReply.
     */
    public void getGiftBag(WeakReference<GiftListListener> listener, int roomType) {
        if (NetworkUtil.isNetworkAvailable()) {
            GiftListByCountRequest request = new GiftListByCountRequest(listener, roomType);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            sendNoNetworkError(listener.get());
        }
    }

    /**
     * Takes a plain Consumer instead of a weak reference. A null consumer returns without sending
     * anything or showing a message.
     */
    public void getStatusBar(Consumer<GiftOuterClass.GetQuadeLioStatusBarRsp> listener) {
        if (listener == null) {
            return;
        }

        if (NetworkUtil.isNetworkAvailable()) {
            // The request sends itself instead of going through the network sender with "this", so
            // its result never passes through onReply.
            new QuadeLioStatusBarRequest(listener).send();
        } else {
            // No view is available here, so the offline message always shows as a toast.
            sendNoNetworkError(null);
        }
    }

    /**
     * Sends 0 and the room type. onReply passes the reply's gift list, or null, to setGifts.
     */
    public void getExternalGiftList(WeakReference<GiftListView> listener, int roomType) {
        if (listener == null) {
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            GiftListRequest request = new GiftListRequest(listener, 0, roomType);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            sendNoNetworkError(listener.get());
        }
    }

    /**
     * The type becomes the request mask, and cache is sent as given. The reply goes through the
     * GiftListMaskRequest branch of onReply, which updates giftPrices and may save the list to the
     * database.
     */
    public final void getGiftList(WeakReference<ItemListView> listener, int type, long cache) {
        if (listener == null) {
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            GetGiftListReq req = new GetGiftListReq(cache, type);
            GiftListMaskRequest request = new GiftListMaskRequest(listener, req);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            sendNoNetworkError(listener.get());
        }
    }


    /**
     * Calls made one after another run in order on the single-thread pool, so their database reads
     * and follow-up requests do not overlap.
     */
    public void requestGiftList(final WeakReference<ItemListView> listener, String showId) {

        KaraokeProvider.getSingleThreadPool().submit((token) -> fetchGiftList(listener, showId, token));
    }

    /**
     * Used by fetchGiftList and open to callers that build their own GetGiftListReq. A null
     * listener drops the request without any message.
     */
    public final void postGiftListRequest(WeakReference<ItemListView> listener, GetGiftListReq req) {
        if (listener == null) {
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            GiftListMaskRequest request = new GiftListMaskRequest(listener, req);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            sendNoNetworkError(listener.get());
        }
    }

    /**
     * Returns 0 for any id not yet in the map. For example, after a list that priced gift 5 at 10,
     * id 5 gives 10 and an unseen id 7 gives 0. A price of 0 therefore looks the same as an
     * unknown gift.
     */
    public long getCachedGiftPrice(long giftId) {
        if (giftPrices != null && giftPrices.containsKey(giftId)) {
            return giftPrices.get(giftId);
        }
        return 0;
    }

    /**
     * Passes type 2 and cache 0, so no stamp from the database is sent with this request.
     */
    public void getDefaultGiftList(WeakReference<ItemListView> listener) {
        getGiftList(listener, 2, 0);
    }

    /**
     * Both the null check and the offline branch allow a null reference. onReply calls
     * onFlowerResult only if the reply body is present.
     */
    public void getFlowerAndDownload(WeakReference<FlowerListener> listener, long uEndTime) {
        if (NetworkUtil.isNetworkAvailable()) {
            RewardStatusRequest request = new RewardStatusRequest(listener, uEndTime);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            sendNoNetworkError(listener == null ? null : listener.get());
        }
    }

    /**
     * Same path as getStatusBar: a null consumer is ignored, the request sends itself, and the
     * offline message is a toast.
     */
    public void getJackpot(Consumer<LuckyGiftOuterClass.GetJackpotRsp> listener) {
        if (listener == null) {
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            new JackpotRequest(listener).send();
        } else {
            sendNoNetworkError(null);
        }
    }

    /**
     * Does nothing at all, not even the offline message, unless the view is still alive when the
     * call is made.
     */
    public void getRing(WeakReference<RingView> listener, String price) {
        if (listener == null) {
            return;
        }
        RingView instance = listener.get();
        if (instance == null) {
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            QxzRequest request = new QxzRequest(listener, price);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            sendNoNetworkError(instance);
        }
    }

    /**
     * notifyGiftError runs first, so gift views get their per-item failure callback before the
     * general message. The method returns true only when the request's error listener is still
     * alive and has received the message.
     */
    @Override
    public boolean onError(Request request, int errCode, String errMsg) {

        LogUtil.e("QuadeLioBusiness", String.format("onError -> errCode:%d, ErrMsg:%s", errCode, errMsg));
        notifyGiftError(request, errCode, errMsg);
        WeakReference<ErrorListener> reference = request.getErrorListener();
        if (reference != null) {
            ErrorListener errorListener = reference.get();
            if (errorListener != null) {
                errorListener.sendErrorMessage(errMsg);
                return true;
            }
        }

        return false;
    }

    /**
     * Picks one branch by the request's class, and any class with no branch returns false. Most
     * send-gift and query branches return true once the view has been handled. The gift-list,
     * external-list and bag branches return false even on success.
     */
    @Override
    public boolean onReply(Request request, Response response) {

        LogUtil.d("QuadeLioBusiness", "onReply");
        // An early return on a missing view means prices are not recorded and the database is not
        // touched for this reply.
        if (request instanceof GiftListMaskRequest) { // 获取礼品列表
            GiftListMaskRequest giftListRequest = (GiftListMaskRequest) request;
            WeakReference<ItemListView> listenerReference = giftListRequest.listener;
            if (listenerReference == null) {
                LogUtil.e("QuadeLioBusiness", "onReply(), GetGiftListRequest, listener == null");
                return false;
            }
            ItemListView listenerInstance = listenerReference.get();
            if (listenerInstance == null) {
                LogUtil.e("QuadeLioBusiness", "onReply(), GetGiftListRequest, listenerInstance == null");
                return false;
            }

            // The server's message goes to the view as-is, and any list already shown from the
            // database stays on screen.
            if (response.getResultCode() != 0) {
                LogUtil.e("QuadeLioBusiness", "onReply(), GetGiftListRequest, retcode = " + response.getResultCode());
                listenerInstance.sendErrorMessage(response.getResultMsg());
                return false;
            }

            GetGiftListRsp rsp = (GetGiftListRsp) response.getBusiRsp();
            // An empty or missing list counts as handled but never calls setItemList. The view
            // keeps whatever it showed before, such as the cached list.
            if (rsp == null || rsp.vctGiftList == null || rsp.vctGiftList.size() <= 0) {
                return true;
            }

            // Each record gets the reply's cache stamp, which fetchGiftList later reads from the
            // first stored record. The price map is updated in the same loop.
            ArrayList<GiftRecord> list = new ArrayList<GiftRecord>();
            for (Gift gift : rsp.vctGiftList) {
                list.add(GiftRecord.fromProtoGift(gift, rsp.uCacheTs));
                giftPrices.put(gift.uGiftId, gift.uPrice);
            }

            // A mask of 2 keeps the reply out of the database. Any other mask replaces the stored
            // list.
            if (giftListRequest.mask != 2) {
                QuadeLioDbService.getInstance().saveGiftList(list);
            }

            // Unlike the cached path in fetchGiftList, which always passes 0, this passes the
            // server's panel value.
            listenerInstance.setItemList(list, rsp.eShowPanel);
            return true;
        } else if (request instanceof GiftListRequest) {
            LogUtil.d("QuadeLioBusiness", "onReply get external gift");
            GiftListRequest GiftRequest = (GiftListRequest) request;
            WeakReference<GiftListView> listenerReference = GiftRequest.listener;
            if (listenerReference == null) {
                LogUtil.d("QuadeLioBusiness", "onReply get external gift request listener is null");
                return false;
            }
            GiftListView listenerInstance = listenerReference.get();
            if (listenerInstance == null) {
                LogUtil.d("QuadeLioBusiness", "onReply get external gift request listenerInstance is null");
                return false;
            }

            if (response == null) {
                return false;
            }
            if (response.getResultCode() != 0) {
                LogUtil.e("QuadeLioBusiness", "onReply get external gift retcode = " + response.getResultCode());
                listenerInstance.sendErrorMessage(response.getResultMsg());
                // On failure the view also gets the nonzero result code through setTotalCount,
                // after the error text.
                listenerInstance.setTotalCount(response.getResultCode());
                return false;
            }
            GetGiftListRsp rsp = (GetGiftListRsp) response.getBusiRsp();
            // A missing body becomes setGifts(null), so the view must handle null.
            if (rsp != null)
                listenerInstance.setGifts(rsp.vctGiftList);
            else
                listenerInstance.setGifts(null);
            return false;
        } else if (request instanceof GiftListByCountRequest) {
            LogUtil.d("QuadeLioBusiness", "onReply => GetGiftBagRequest");
            GiftListByCountRequest GiftListByCountRequest = (GiftListByCountRequest) request;
            WeakReference<GiftListListener> listenerReference = GiftListByCountRequest.listener;
            if (listenerReference == null) {
                LogUtil.d("QuadeLioBusiness", "onReply => listener is null");
                return false;
            }
            GiftListListener listenerInstance = listenerReference.get();
            if (listenerInstance == null) {
                LogUtil.d("QuadeLioBusiness", "onReply => listenerInstance is null");
                return false;
            }

            if (response == null) {
                LogUtil.d("QuadeLioBusiness", "onReply => response is null");
                return false;
            }

            if (response.getResultCode() != 0) {
                LogUtil.e("QuadeLioBusiness", "onReply => GetGiftListRequest, retcode = " + response.getResultCode());
                listenerInstance.sendErrorMessage(response.getResultMsg());
                return false;
            }

            // Checks the type before the cast, so an unexpected body type turns into an error
            // message instead of a cast failure.
            if (response.getBusiRsp() == null || !(response.getBusiRsp() instanceof GetGiftListRsp)) {
                LogUtil.e("QuadeLioBusiness", "onReply => GetGiftListRequest, response.getBusiRsp() is null");
                listenerInstance.sendErrorMessage(response.getResultMsg());
                return false;
            }

            GetGiftListRsp rsp = (GetGiftListRsp) response.getBusiRsp();
            // Passes the normal gift list, the backpack list and the panel in a single call.
            listenerInstance.onGiftListChanged(rsp.vctGiftList, rsp.vctBackpackGift, rsp.eShowPanel);
            return false;
        } else if (request instanceof PlaceOrderRequest) { // 送礼物
            PlaceOrderRequest placeOrderRequest = (PlaceOrderRequest) request;
            WeakReference<ConsumeView> listenerReference = placeOrderRequest.listener;
            if (listenerReference == null) {
                return false;
            }

            ConsumeView listenerInstance = listenerReference.get();
            if (listenerInstance == null) {
                return false;
            }
            // A zero result code counts as success, even when the body is missing.
            if (response.getResultCode() == 0) {    // 成功
                PlaceOrderRsp rsp = (PlaceOrderRsp) response.getBusiRsp();

                if (rsp != null) {
                    // Hands back the original request data together with the server's consume id,
                    // signature and combo id, so the view can finish showing the gift.
                    listenerInstance.showConsume(placeOrderRequest.consumeInfo, placeOrderRequest.showInfo, placeOrderRequest.commId, rsp.strConsumeId, rsp.strSig, response.getResultMsg(), placeOrderRequest.panel, placeOrderRequest.callback, rsp.strComboId, response.getResultCode());
                } else {
                    // A missing body is treated as a failure, using the send-failed text and code
                    // -1008 for the first consume item.
                    listenerInstance.sendErrorMessage(GlobalRuntime.getGlobalContext().getString(R.string.send_gift_fail));
                    if (placeOrderRequest.consumeInfo != null &&
                            placeOrderRequest.consumeInfo.vctConsumeItem != null &&
                            !placeOrderRequest.consumeInfo.vctConsumeItem.isEmpty()) {
                        notifyConsumeError(listenerInstance, -1008, placeOrderRequest.consumeInfo.vctConsumeItem.get(0).uGiftId,
                                placeOrderRequest.consumeInfo.vctConsumeItem.get(0).uNum);
                    }
                }
                return true;
            } else {
                listenerInstance.sendErrorMessage(response.getResultMsg());
                if (placeOrderRequest.consumeInfo != null && placeOrderRequest.consumeInfo.vctConsumeItem != null &&
                        !placeOrderRequest.consumeInfo.vctConsumeItem.isEmpty()) {
                    // A server failure passes its own result code to the reward callback, instead
                    // of a fixed code.
                    notifyConsumeError(listenerInstance, response.getResultCode(), placeOrderRequest.consumeInfo.vctConsumeItem.get(0).uGiftId,
                            placeOrderRequest.consumeInfo.vctConsumeItem.get(0).uNum);
                }
                return false;
            }
        } else if (request instanceof GiftAnchorRequest) { // 送主播
            GiftAnchorRequest giftRequest = (GiftAnchorRequest) request;
            WeakReference<ConsumeItemView> listenerReference = giftRequest.listener;
            if (listenerReference == null) {
                return false;
            }

            ConsumeItemView listenerInstance = listenerReference.get();
            if (listenerInstance == null) {
                return false;
            }

            // A server failure gives two signals: the error text, then showUserConsume through
            // notifyGiftKtvError, but only when the request carries a consume item.
            if (response.getResultCode() != 0) {
                listenerInstance.sendErrorMessage(response.getResultMsg());
                if (giftRequest.consumeItem != null) {
                    notifyGiftKtvError(listenerInstance, response.getResultCode(), response.getResultMsg(), giftRequest.callback);
                }
                return false;
            }
            GiftAnchorRsp rsp = (GiftAnchorRsp) response.getBusiRsp();
            if (rsp != null) {
                // uResult 0 and 3 both show the gift. Only 0 also triggers reportAnchorGift, which
                // then filters further by the request's uFrom.
                if (rsp.uResult == 0 || rsp.uResult == 3) {
                    listenerInstance.showConsumeItem(rsp.uResult, rsp.strTips, giftRequest.consumeItem, giftRequest.panel, giftRequest.callback);
                    // The stored request body must be a GiftAnchorReq, because it is cast without
                    // a check.
                    GiftAnchorReq req = (GiftAnchorReq) giftRequest.req;
                    if (rsp.uResult == 0) {
                        reportAnchorGift(req);
                    }
                } else {
                    // At this point the response code is 0, so the user-consume callback gets code
                    // 0 and the tips carry the reason. For example, uResult 2 sends strTips as the
                    // error, then calls showUserConsume with 0, the result message and the
                    // callback.
                    listenerInstance.sendErrorMessage(rsp.strTips);
                    if (giftRequest.consumeItem != null) {
                        notifyGiftKtvError(listenerInstance, response.getResultCode(), response.getResultMsg(), giftRequest.callback);
                    }
                }
            } else {
                // A missing body counts as a failure, even though the result code was 0.
                listenerInstance.sendErrorMessage(GlobalRuntime.getGlobalContext().getString(R.string.send_gift_fail));
                if (giftRequest.consumeItem != null) {
                    notifyGiftKtvError(listenerInstance, response.getResultCode(), response.getResultMsg(), giftRequest.callback);
                }
            }
            return true;
        } else if (request instanceof GiftKtvRoomRequest) {
            GiftKtvRoomRequest giftKtvRoomRequest = (GiftKtvRoomRequest) request;
            WeakReference<ConsumeItemView> listenerReference = giftKtvRoomRequest.listener;
            if (listenerReference == null) {
                LogUtil.i("QuadeLioBusiness", "onReply: giftKtvRoomRequest is null");
                return false;
            }

            ConsumeItemView consumeItemView = listenerReference.get();
            if (consumeItemView == null) {
                return false;
            }

            if (response.getResultCode() != 0) {
                LogUtil.i("QuadeLioBusiness", "onReply: response.getResultCode() != 0");
                consumeItemView.sendErrorMessage(response.getResultMsg());
                if (giftKtvRoomRequest.consumeItem != null) {
                    notifyGiftKtvError(consumeItemView, response.getResultCode(), response.getResultMsg(), giftKtvRoomRequest.callback);
                }
                return false;
            }

            GiftKTVRoomRsp rsp = (GiftKTVRoomRsp) response.getBusiRsp();
            if (rsp != null) {
                // Besides 0 and 3, this branch also accepts uResult 1 as success. It never reports
                // the gift through the live service.
                if (rsp.uResult == 0 || rsp.uResult == 1 || rsp.uResult == 3) {
                    LogUtil.i("QuadeLioBusiness", "onReply:GiftKTVRoomRsp success,rsp.uConsumeKNum= " + rsp.uConsumeKBNum);
                    consumeItemView.showConsumeItem(rsp.uResult, rsp.strTips, giftKtvRoomRequest.consumeItem, giftKtvRoomRequest.panel, giftKtvRoomRequest.callback);
                } else {
                    consumeItemView.sendErrorMessage(rsp.strTips);
                    if (giftKtvRoomRequest.consumeItem != null) {
                        notifyGiftKtvError(consumeItemView, response.getResultCode(), response.getResultMsg(), giftKtvRoomRequest.callback);
                    }
                }
            } else {
                consumeItemView.sendErrorMessage(GlobalRuntime.getGlobalContext().getString(R.string.send_gift_fail));
                if (giftKtvRoomRequest.consumeItem != null) {
                    notifyGiftKtvError(consumeItemView, response.getResultCode(), response.getResultMsg(), giftKtvRoomRequest.callback);
                }
            }
            return true;
        } else if (request instanceof GiftSongListRequest) {
            GiftSongListRequest giftRequest = (GiftSongListRequest) request;
            WeakReference<ConsumeItemView> listenerReference = giftRequest.listener;
            if (listenerReference == null) {
                return false;
            }
            ConsumeItemView listenerInstance = listenerReference.get();
            if (listenerInstance == null) {
                return false;
            }

            if (response.getResultCode() != 0) {
                listenerInstance.sendErrorMessage(response.getResultMsg());
                if (giftRequest.consumeItem != null) {
                    notifyGiftKtvError(listenerInstance, response.getResultCode(), response.getResultMsg(), giftRequest.callback);
                }
                return false;
            }
            GiftSongListRsp rsp = (GiftSongListRsp) response.getBusiRsp();
            if (rsp != null) {
                if (rsp.uResult == 0 || rsp.uResult == 3) {
                    listenerInstance.showConsumeItem(rsp.uResult, rsp.strTips, giftRequest.consumeItem, giftRequest.panel, giftRequest.callback);
                    GiftSongListReq req = (GiftSongListReq) giftRequest.req;
                    if (rsp.uResult == 0) {
                        reportSongListGift(req);
                    }
                } else {
                    listenerInstance.sendErrorMessage(rsp.strTips);
                    if (giftRequest.consumeItem != null) {
                        notifyGiftKtvError(listenerInstance, response.getResultCode(), response.getResultMsg(), giftRequest.callback);
                    }
                }
            } else {
                listenerInstance.sendErrorMessage(GlobalRuntime.getGlobalContext().getString(R.string.send_gift_fail));
                if (giftRequest.consumeItem != null) {
                    notifyGiftKtvError(listenerInstance, response.getResultCode(), response.getResultMsg(), giftRequest.callback);
                }
            }
            return true;

        } else if (request instanceof GiftUgcRequest) {
            GiftUgcRequest giftRequest = (GiftUgcRequest) request;
            WeakReference<ConsumeItemView> listenerReference = giftRequest.listener;
            if (listenerReference == null) {
                return false;
            }
            ConsumeItemView listenerInstance = listenerReference.get();
            if (listenerInstance == null) {
                return false;
            }

            if (response.getResultCode() != 0) {
                listenerInstance.sendErrorMessage(response.getResultMsg());
                if (giftRequest.consumeItem != null) {
                    notifyGiftKtvError(listenerInstance, response.getResultCode(), response.getResultMsg(), giftRequest.callback);
                }
                return false;
            }
            GiftUgcRsp rsp = (GiftUgcRsp) response.getBusiRsp();
            if (rsp != null) {
                if (rsp.uResult == 0 || rsp.uResult == 3) {
                    listenerInstance.showConsumeItem(rsp.uResult, rsp.strTips, giftRequest.consumeItem, giftRequest.panel, giftRequest.callback);
                } else {
                    listenerInstance.sendErrorMessage(rsp.strTips);
                    if (giftRequest.consumeItem != null) {
                        notifyGiftKtvError(listenerInstance, response.getResultCode(), response.getResultMsg(), giftRequest.callback);
                    }
                }
            } else {
                listenerInstance.sendErrorMessage(GlobalRuntime.getGlobalContext().getString(R.string.send_gift_fail));
                if (giftRequest.consumeItem != null) {
                    notifyGiftKtvError(listenerInstance, response.getResultCode(), response.getResultMsg(), giftRequest.callback);
                }
            }
            return true;
        } else if (request instanceof QxzRequest) {
            QxzRequest qxzRequest = (QxzRequest) request;
            WeakReference<RingView> listenerReference = qxzRequest.listener;
            RingView listenerInstance = listenerReference != null ? listenerReference.get() : null;
            if (listenerInstance == null) {
                return true;
            }
            QueryRsp rsp = (QueryRsp) response.getBusiRsp();

            listenerInstance.setRing(response.getResultCode(), response.getResultMsg(), rsp);
            return true;
        } else if (request instanceof RewardStatusRequest) {
            RewardStatusRequest rewardStatusRequest = (RewardStatusRequest) request;
            HasRewardRsp rsp = (HasRewardRsp) response.getBusiRsp();

            WeakReference<FlowerListener> listenerReference = rewardStatusRequest.listener;
            FlowerListener listenerInstance = listenerReference != null ? listenerReference.get() : null;
            if (listenerInstance != null) {
                if (rsp != null)
                    listenerInstance.onFlowerResult(rsp.bFlowers, rsp.bDownloadNums);
            } else {
                LogUtil.e("QuadeLioBusiness", "onReply(), Gift-TYPE_CAN_GET_FLOWER_DOWNLOAD, iGetFlowerAndDownloadListener == null");
            }
            return true;
        } else if (request instanceof EndGiftComboRequest) {
            LogUtil.d("QuadeLioBusiness", "onReply | EndGiftComboRequest");
        }

        return false;
    }

    /**
     * Sends with an empty battle session id and a type of 0.
     */
    public void sendGiftToRoom(WeakReference<ConsumeItemView> listener, long uid, ConsumeInfo info, ShowInfo showInfo,
                               String commId, String strPriviNixMid, String receiverOpenId, int panel, GiftSendData sendData, GiftItem giftItem) {
        sendGiftToRoomWithTag(listener, uid, info, showInfo, commId, strPriviNixMid, receiverOpenId, panel, sendData, giftItem, "", 0);
    }

    public void sendGiftToRoomWithTag(WeakReference<ConsumeItemView> listener, long uid, ConsumeInfo info, ShowInfo showInfo,
                                      String commId, String strPriviNixMid, String receiverOpenId, int panel, GiftSendData sendData, GiftItem giftItem, String battleSessionId, long commeType) {
        // Panels 12, 13 and 14 set the flag to 1, and every other panel leaves it 0. For example,
        // panel 13 gives 1 and panel 9 gives 0.
        int flag = 0;
        // Unlike the other send methods, this one only checks the network before sending, not
        // whether info has any items.
        if (NetworkUtil.isNetworkAvailable()) {
            if (panel == 12 || panel == 14 || panel == 13) {
                flag = 1;
            }
            GiftAnchorRequest request = new GiftAnchorRequest(listener, uid, info, showInfo, commId, strPriviNixMid, receiverOpenId, panel, flag, sendData, giftItem, battleSessionId, commeType);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            sendNoNetworkError(listener == null ? null : listener.get());
            // Offline with items, the user-consume callback gets code -1004 and the no-network
            // text. Offline with no items, only the general message is sent.
            if (info != null && info.vctConsumeItem != null && info.vctConsumeItem.size() > 0) {
                notifyGiftKtvError(listener != null ? listener.get() : null, -1004,
                        GlobalRuntime.getGlobalContext().getString(R.string.app_no_network), giftItem);
            }
        }
    }

    /**
     * Sends with an empty battle session id and a type of 0.
     */
    public void giveGiftToKtvRoom(WeakReference<ConsumeItemView> listener, long uid, ConsumeInfo info, ShowInfo showInfo,
                                  String commId, String strPriviNixMid, String receiverOpenId, int panel, long remainMoney, String strDanMu, short danMuType, String ktvCookie, GiftSendData sendData, GiftItem giftItem) {
        giveGiftToKtvRoomWithTag(listener, uid, info, showInfo,
                commId, strPriviNixMid, receiverOpenId, panel, remainMoney, strDanMu, danMuType, ktvCookie, sendData, giftItem, "", 0L);
    }

    public void giveGiftToKtvRoomWithTag(WeakReference<ConsumeItemView> listener, long uid, ConsumeInfo info, ShowInfo showInfo,
                                         String commId, String strPriviNixMid, String receiverOpenId, int panel, long remainMoney, String strDanMu, short danMuType, String ktvCookie, GiftSendData sendData, GiftItem giftItem, String battleSessionId, long commeType) {
        if (NetworkUtil.isNetworkAvailable() && info != null && info.vctConsumeItem != null &&
                info.vctConsumeItem.size() > 0) {
            // Always sends the constant 2 in the position after panel, and it passes remaining
            // money, comment text, its type and the KTV cookie straight through.
            GiftKtvRoomRequest request = new GiftKtvRoomRequest(listener, uid, info, showInfo, commId,
                    strPriviNixMid, receiverOpenId, panel, 2, remainMoney, strDanMu, danMuType, ktvCookie, sendData, giftItem,
                    battleSessionId, commeType);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            // Logged whenever the network is down or info has no items. The same no-network
            // message is then sent.
            LogUtil.i("QuadeLioBusiness", "giveGiftToKtvRoom: doesn't post GiftKtvRoomRequest");
            sendNoNetworkError(listener == null ? null : listener.get());
        }
    }

    /**
     * Computes the flag from the panel exactly as sendGiftToRoomWithTag does, but only sends when
     * info has items.
     */
    public void sendGiftSongList(WeakReference<ConsumeItemView> listener, long uid, ConsumeInfo info, ShowInfo showInfo,
                                 String commId, String strPriviNixMid, String receiverOpenId, int panel, String strDanMu, GiftSendData sendData, GiftItem giftItem, String battleSessionId) {
        int flag = 0;
        if (NetworkUtil.isNetworkAvailable() && info != null && info.vctConsumeItem != null &&
                info.vctConsumeItem.size() > 0) {
            if (panel == 12 || panel == 14 || panel == 13) {
                flag = 1;
            }
            GiftSongListRequest request = new GiftSongListRequest(listener, uid, info, showInfo, commId, strPriviNixMid, receiverOpenId, panel, strDanMu, flag, sendData, giftItem, battleSessionId);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            sendNoNetworkError(listener == null ? null : listener.get());
        }
    }

    public void sendGiftUgc(WeakReference<ConsumeItemView> listener, long uid, ConsumeInfo info, String commId, String uUgcId,
                            String receiverOpenId, String strThirdId, int panel, GiftSendData sendData, GiftItem giftItem) {

        if (NetworkUtil.isNetworkAvailable() && info != null && info.vctConsumeItem != null &&
                info.vctConsumeItem.size() > 0) {
            // Adds the current scene id from FeedBaseConstants at the moment the request is built.
            GiftUgcRequest request = new GiftUgcRequest(listener, uid, info, commId, uUgcId, receiverOpenId,
                    strThirdId, panel, FeedBaseConstants.getSceneId(), sendData, giftItem);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            sendNoNetworkError(listener == null ? null : listener.get());
        }
    }

    /**
     * Called from onError for transport-level failures. For each gift-sending request class, it
     * gives the view the same per-item callback that onReply gives for server failures, but
     * without sending an error message, because onError sends that next. Other request classes are
     * ignored.
     */
    public final void notifyGiftError(Request request, int code, String msg) {
        if (request == null) {
            return;
        }
        if (request instanceof PlaceOrderRequest) {
            PlaceOrderRequest placeOrderRequest = (PlaceOrderRequest) request;
            WeakReference<ConsumeView> listenerReference = placeOrderRequest.listener;
            if (listenerReference == null) {
                return;
            }
            ConsumeView listenerInstance = listenerReference.get();
            if (listenerInstance == null) {
                return;
            }
            // Reports the first consume item's gift id and count with the transport error code,
            // and only when an item exists.
            if (placeOrderRequest.consumeInfo != null && placeOrderRequest.consumeInfo.vctConsumeItem != null &&
                    !placeOrderRequest.consumeInfo.vctConsumeItem.isEmpty()) {
                notifyConsumeError(listenerInstance, code, placeOrderRequest.consumeInfo.vctConsumeItem.get(0).uGiftId,
                        placeOrderRequest.consumeInfo.vctConsumeItem.get(0).uNum);
            }
        } else if (request instanceof GiftAnchorRequest) {
            GiftAnchorRequest giftRequest = (GiftAnchorRequest) request;
            WeakReference<ConsumeItemView> listenerReference = giftRequest.listener;
            if (listenerReference == null) {
                return;
            }

            ConsumeItemView listenerInstance = listenerReference.get();
            if (listenerInstance == null) {
                return;
            }
            if (giftRequest.consumeItem != null) {
                notifyGiftKtvError(listenerInstance, code, msg, giftRequest.callback);
            }
        } else if (request instanceof GiftKtvRoomRequest) {
            GiftKtvRoomRequest giftKtvRoomRequest = (GiftKtvRoomRequest) request;
            WeakReference<ConsumeItemView> listenerReference = giftKtvRoomRequest.listener;
            if (listenerReference == null) {
                return;
            }

            ConsumeItemView consumeItemView = listenerReference.get();
            if (consumeItemView == null) {
                return;
            }
            if (giftKtvRoomRequest.consumeItem != null) {
                notifyGiftKtvError(consumeItemView, code, msg, giftKtvRoomRequest.callback);
            }
        } else if (request instanceof GiftSongListRequest) {
            GiftSongListRequest giftRequest = (GiftSongListRequest) request;
            WeakReference<ConsumeItemView> listenerReference = giftRequest.listener;
            if (listenerReference == null) {
                return;
            }

            ConsumeItemView listenerInstance = listenerReference.get();
            if (listenerInstance == null) {
                return;
            }
            if (giftRequest.consumeItem != null) {
                notifyGiftKtvError(listenerInstance, code, msg, giftRequest.callback);
            }
        } else if (request instanceof GiftUgcRequest) {
            GiftUgcRequest giftRequest = (GiftUgcRequest) request;
            WeakReference<ConsumeItemView> listenerReference = giftRequest.listener;
            if (listenerReference == null) {
                return;
            }
            ConsumeItemView listenerInstance = listenerReference.get();
            if (listenerInstance == null) {
                return;
            }

            if (giftRequest.consumeItem != null) {
                notifyGiftKtvError(listenerInstance, code, msg, giftRequest.callback);
            }
        }
    }

    /**
     * Only views that implement ConsumeWithRewardView get the callback. A null view, or any other
     * view, is silently skipped.
     */
    public final void notifyConsumeError(ConsumeView listenerInstance, int code, long giftId, long giftNum) {
        if (listenerInstance != null && listenerInstance instanceof ConsumeWithRewardView) {
            ((ConsumeWithRewardView) listenerInstance).showReward(code, giftId, giftNum);
        }
    }

    /**
     * Only views that implement ConsumeItemUserView get showUserConsume. A null view, or any other
     * view, is silently skipped.
     */
    public final void notifyGiftKtvError(ConsumeItemView listenerInstance, long code, String msg, GiftItem callback) {
        if (listenerInstance != null && listenerInstance instanceof ConsumeItemUserView) {
            ConsumeItemUserView cv = (ConsumeItemUserView) listenerInstance;
            cv.showUserConsume(code, msg, callback);
        }
    }

    /**
     * Calls sendGift with an empty string as the last argument.
     */
    public void sendGiftDefault(WeakReference<ConsumeView> listener, long uid, ConsumeInfo info, ShowInfo showInfo,
                                String commId, int panel, GiftSendData sendData, GiftItem giftItem) {
        sendGift(listener, uid, info, showInfo, commId, panel, sendData, giftItem, "");
    }

    /**
     * Extends ErrorListener so the same listener can receive the offline message from
     * sendNoNetworkError and server errors from onError.
     */
    public interface FlowerListener extends ErrorListener {
        void onFlowerResult(boolean flower, boolean download);
    }
}
