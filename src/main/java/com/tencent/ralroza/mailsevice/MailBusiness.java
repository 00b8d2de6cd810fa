/*
 * Routes the app's mail operations (session lists, mail details, sending, batch sending, blacklist
 * changes, gift and follow lists, duet invites) between views and the network sender. Every
 * request-sending method first tests a bit in SwordSwitches.switches15, and if SwordProxy reports
 * the call supported, it returns the proxy's result instead. Otherwise it checks connectivity,
 * builds a typed request that holds a weak reference to the calling view, and sends it with this
 * object as the listener. Replies and errors come back through onReply and onError, which branch
 * on the numeric request type, cast the request back to its concrete class, and notify the view if
 * it is still reachable. Several paths also read or write cached mail through MailDbService, and
 * the session-list reply updates the two static unfollow fields.
 */
package com.tencent.ralroza.mailsevice;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.base.Global;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.mailservice_interface.model.MailData;
import com.cynora.interface_.song_station.DuetInviteRsp;
import com.belrinor.singpal.R;

import mailsend.BatchSendView;
import duetinvite.DuetInviteView;
import flower.FlowerGiftView;
import mailview.KbGiftView;
import maildetail.MailDetailView;
import app.mail.listener.MailListener;
import contact.RecentContractView;
import mailview.SpFollowMailView;

import app.mail.cache.MailCacheData;
import app.mail.cache.MailSessionRow;

import app.mail2.MailReporter;
import app.mail2.MailReporterHolder;

import mail.MailDbService;

import j10.BatchSendRequest;
import j10.BlackOpRequest;
import j10.DeleteDetailRequest;
import j10.DeleteSessionRequest;
import j10.DuetInviteRequest;
import j10.FlowerGiftRequest;
import j10.KbGiftRequest;
import j10.NewMailRequest;
import j10.OldMailRequest;
import j10.RecentContractRequest;
import j10.SendMailRequest;
import j10.SessionListRequest;
import j10.SpFollowMailRequest;

import base.ErrorListener;

import app.ralroza.switches.NetworkUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import cytetro.MaiSendInfo;
import cytetro.MailBatchSendRsp;
import cytetro.MailBlackOpReq;
import cytetro.MailBlackOpRsp;
import cytetro.MailDelSessionItemRsp;
import cytetro.MailGetDetailReq;
import cytetro.MailGetDetailRsp;
import cytetro.MailGetRecentContractRsp;
import cytetro.MailGetSessionListReq;
import cytetro.MailGetSessionListRsp;
import cytetro.MailSendRsp;
import cytetro.MailSessionItem;
import cytetro.MailTargetInfo;

/**
 * Only one instance is meant to be used, through getInstance. It is also the RequestListener2 for
 * every request it sends, so all replies for these requests come back through the two callbacks
 * below.
 */
public class MailBusiness implements RequestListener2 {
    /**
     * Written only by the session-list reply in onReply, from unfollow_session_hide_flag. It stays
     * 0 until a first page of sessions arrives from the network.
     */
    public static int unfollowHideFlag;
    /**
     * Declared volatile so the double-checked locking in getInstance never publishes a partly
     * constructed object to another thread.
     */
    public static volatile MailBusiness instance;
    /**
     * Written only by the session-list reply, from unfollow_unread_num. Because it is volatile,
     * readers on other threads see the latest value.
     */
    public static volatile int unfollowUnreadNum;

    public static int getUnfollowHideFlag() {
        return unfollowHideFlag;
    }

    /**
     * Lazily creates the shared instance. The unsynchronized first check keeps later calls
     * lock-free.
     */
    public static MailBusiness getInstance() {
        // When the switch bit is set, SwordProxy may supply the result instead of this method.
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[100] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 34406);
            if (proxyResult.isSupported) {
                return (MailBusiness) proxyResult.result;
            }
        }
        if (instance == null) {
            synchronized (MailBusiness.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new MailBusiness();
                }
            }
        }
        return instance;
    }

    /**
     * Sets bit 0 of an action mask and keeps the other bits, so 0 becomes 1 and 6 becomes 7.
     * getOldMail uses it to build its request mask.
     */
    public static int withMaskBit1(int action) {
        return action | 1;
    }

    public static int getUnfollowUnreadNum() {
        return unfollowUnreadNum;
    }

    /**
     * Asks the server to delete the whole conversation with uid. The reply, type 508, removes the
     * cached mails for the request's toUid before it tells the view, and it does not check the
     * result code first. When there is no network, the view only gets the no-network message.
     */
    public void deleteMailDetail(WeakReference<MailDetailView> weakReference, long uid) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[105] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[] { weakReference, Long.valueOf(uid) }, this, 34442);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            DeleteDetailRequest request = new DeleteDetailRequest(weakReference, uid);
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
            return;
        }
        // The view is held weakly, so it may already be collected. Assigning it to an
        // ErrorListener works because MailDetailView is an ErrorListener here.
        ErrorListener errorListener = (MailDetailView) weakReference.get();
        if (errorListener != null) {
            errorListener.sendErrorMessage(Global.p().getString(R.string.app_no_network));
        }
    }

    /**
     * Deletes one session of the given ssType. The reply, type 507, reports success to the
     * listener as resultCode == 0. An error of type 507 is routed to sendErrorMessage in onError.
     */
    public void deleteSession(WeakReference<MailListener> weakReference, long sessionId, int ssType) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[105] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[] { weakReference, Long.valueOf(sessionId), Integer.valueOf(ssType) }, this, 34443);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            DeleteSessionRequest request = new DeleteSessionRequest(weakReference, sessionId, ssType);
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
            return;
        }
        ErrorListener errorListener = (MailListener) weakReference.get();
        if (errorListener != null) {
            errorListener.sendErrorMessage(Global.p().getString(R.string.app_no_network));
        }
    }

    /**
     * Builds a new mutable map on each call, so sendMail can add from_page without affecting other
     * callers. The map holds my_nick only when the reporter returns a non-null target name, and it
     * is empty otherwise.
     */
    public final Map<String, String> getCommonParams() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[103] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 34430);
            if (proxyResult.isSupported) {
                return (Map) proxyResult.result;
            }
        }
        HashMap<String, String> hashMap = new HashMap<>();
        String myNick = MailReporterHolder.reporter.getTargetName();
        if (myNick != null) {
            hashMap.put("my_nick", myNick);
        }
        return hashMap;
    }

    /**
     * Loads the first page of flower gifts with the fixed arguments 0L and 6, whereas
     * getMoreFlowerGift passes the caller's seq and 1. The reply comes back as type 512. onError
     * has no branch for that type, so network errors reach no view.
     */
    public void getFirstFlowerGift(WeakReference<FlowerGiftView> weakReference) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[104] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(weakReference, this, 34434);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // The request is built before the connectivity check, even though the offline branch below
        // does not use it.
        FlowerGiftRequest request = new FlowerGiftRequest(weakReference, 0L, 6);
        if (NetworkUtil.isNetworkAvailable()) {
            LogUtil.d("MailBusiness", "getFirstFlowerGiftRequest");
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
            return;
        }
        ErrorListener errorListener = (FlowerGiftView) weakReference.get();
        if (errorListener != null) {
            errorListener.sendErrorMessage(Global.p().getString(R.string.app_no_network));
        }
    }

    /**
     * Same flow as getFirstFlowerGift, but the reply comes back as type 513 and goes to
     * onGetKbGifts. Offline, the view gets only the no-network message and no cached data.
     */
    public void getFirstKbGift(WeakReference<KbGiftView> weakReference) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[103] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(weakReference, this, 34432);
            if (proxyResult.isSupported) {
                return;
            }
        }
        KbGiftRequest request = new KbGiftRequest(weakReference, 0L, 6);
        if (NetworkUtil.isNetworkAvailable()) {
            LogUtil.d("MailBusiness", "getFirstKBGiftRequest");
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
            return;
        }
        ErrorListener errorListener = (KbGiftView) weakReference.get();
        if (errorListener != null) {
            errorListener.sendErrorMessage(Global.p().getString(R.string.app_no_network));
        }
    }

    /**
     * Loads the first page of special-follow mails. Online, the reply, type 510, delivers the list
     * and caches the first page. Offline, the view gets the cached mails for the request's toUid,
     * then the no-network message.
     */
    public void getSpFollowMail(WeakReference<SpFollowMailView> weakReference) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[104] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(weakReference, this, 34436);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Built before the connectivity check because the offline branch needs request.toUid to
        // look up the cache.
        SpFollowMailRequest request = new SpFollowMailRequest(weakReference, 0L, 6);
        if (NetworkUtil.isNetworkAvailable()) {
            LogUtil.d("MailBusiness", "getSpFollowMailRequest");
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
            return;
        }
        SpFollowMailView spFollowMailView = weakReference.get();
        if (spFollowMailView != null) {
            // Passes true as the first argument here, while the network reply passes false.
            // hasMore is false because the cache is not paged.
            spFollowMailView.onGetSpFollowMails(true, (ArrayList) MailData.fromMailInfoList(MailDbService.getInstance().getMailsByToUid(request.toUid)), false);
            spFollowMailView.sendErrorMessage(Global.p().getString(R.string.app_no_network));
        }
    }

    /**
     * Requests a page of sessions of the given ssType, where lastTs 0 means the first page. The
     * reply, type 501, caches first pages and updates the static unfollow fields.
     */
    public void getSessionList(WeakReference<MailListener> weakReference, int sessionReqType, int lastTs, int ssType) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[104] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[] { weakReference, Integer.valueOf(sessionReqType), Integer.valueOf(lastTs), Integer.valueOf(ssType) }, this, 34439);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            SessionListRequest request = new SessionListRequest(weakReference, sessionReqType, lastTs, ssType);
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
            return;
        }
        MailListener mailListener = weakReference.get();
        if (mailListener != null) {
            List<MailSessionRow> mailLists = null;
            boolean isFirstPage = false;
            // Offline, cached sessions stand in only for the first page. For lastTs other than 0,
            // the listener gets a null list and isFirstPage false.
            if (lastTs == 0) {
                mailLists = MailDbService.getInstance().getMailLists(ssType);
                isFirstPage = true;
            }
            // The four -1 values fill the hide flag, unfollow count, session type and unread count
            // slots that a network reply would supply.
            mailListener.onGetSessionList(mailLists, false, isFirstPage, -1, -1, -1, -1);
            mailListener.sendErrorMessage(Global.p().getString(R.string.app_no_network));
        }
    }

    /**
     * Fetches the next flower-gift page after seq, using 1 where the first page used 6. Offline,
     * nothing is sent and the view gets no callback at all.
     */
    public void getMoreFlowerGift(WeakReference<FlowerGiftView> weakReference, long seq) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[104] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[] { weakReference, Long.valueOf(seq) }, this, 34435);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            LogUtil.d("MailBusiness", "getMoreFlowerRequest");
            FlowerGiftRequest request = new FlowerGiftRequest(weakReference, seq, 1);
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
        }
    }

    /**
     * Next KB-gift page after seq. Like getMoreFlowerGift, it does nothing when offline.
     */
    public void getMoreKbGift(WeakReference<KbGiftView> weakReference, long seq) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[104] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[] { weakReference, Long.valueOf(seq) }, this, 34433);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            LogUtil.d("MailBusiness", "getMoreKBRequest");
            KbGiftRequest request = new KbGiftRequest(weakReference, seq, 1);
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
        }
    }

    /**
     * Next special-follow page after seq. The reply caches only when lastSeq is 0, so these later
     * pages are shown but never stored.
     */
    public void getMoreSpFollowMail(WeakReference<SpFollowMailView> weakReference, long seq) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[104] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[] { weakReference, Long.valueOf(seq) }, this, 34437);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            LogUtil.d("MailBusiness", "getSpFollowMailRequest");
            SpFollowMailRequest request = new SpFollowMailRequest(weakReference, seq, 1);
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
        }
    }

    /**
     * Sets bit 1 of an action mask: 0 becomes 2, and 4 becomes 6.
     */
    public final int withMaskBit2(int action) {
        return action | 2;
    }

    /**
     * Fetches mails newer than lastId in the conversation with uid. Offline, nothing is sent and
     * the view gets no callback.
     */
    public void getNewMail(WeakReference<MailDetailView> weakReference, long lastId, long uid, boolean isNeedTarget) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[103] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[] { weakReference, Long.valueOf(lastId), Long.valueOf(uid), isNeedTarget }, this, 34431);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            LogUtil.d("MailBusiness", "getNewMailRequest");
            // The mask always has bit 1 set, and bit 2 is added when isNeedTarget is true. For
            // example, 0 | 2 = 2, then 2 | 4 = 6 with target info requested, or 2 without it. The
            // reply path reads this mask back as action_mask for reporting.
            int action = withMaskBit2(0);
            if (isNeedTarget) {
                action = withMaskBit4(action);
            }
            // Argument order here is uid then lastId. getOldMail passes lastId before its id.
            NewMailRequest request = new NewMailRequest(weakReference, uid, lastId, action);
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
            LogUtil.d("MailBusiness", "getNewMailRequest lastSeqno = " + lastId + " toUid = " + uid + " mask = " + action + " isNeedTarget = " + isNeedTarget);
        }
    }

    /**
     * Handles failed requests for types 501, 502, 504, 506, 507, 510 and 511 and returns true for
     * them, even when the view is gone. Any other type, including 503, 505, 508, 509, 512 and 513,
     * falls through to return false with no view notified. Each cast assumes the request type
     * matches its concrete class, and a mismatch would throw ClassCastException.
     */
    @Override
    public boolean onError(Request request, int errCode, String errMsg) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[103] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[] { request, Integer.valueOf(errCode), errMsg }, this, 34426);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        LogUtil.d("MailBusiness", "onError:" + errCode);
        LogUtil.d("MailBusiness", "onError:" + errMsg);
        int requestType = request.getRequestType();
        if (requestType != 501) {
            if (requestType != 502) {
                if (requestType != 504) {
                    if (requestType != 506) {
                        if (requestType != 507) {
                            if (requestType != 510) {
                                if (requestType == 511) {
                                    // Duet invites report failure through onDuetInviteError rather
                                    // than sendErrorMessage, the same call sendBatchInviteChorus
                                    // makes when offline.
                                    DuetInviteView duetInviteView = ((DuetInviteRequest) request).listenerRef.get();
                                    if (duetInviteView != null) {
                                        duetInviteView.onDuetInviteError(errMsg);
                                    }
                                    return true;
                                }
                            } else {
                                ErrorListener spFollowListener = (SpFollowMailView) ((SpFollowMailRequest) request).listenerRef.get();
                                if (spFollowListener != null) {
                                    spFollowListener.sendErrorMessage(errMsg);
                                }
                                return true;
                            }
                        } else {
                            ErrorListener deleteSessionListener = (MailListener) ((DeleteSessionRequest) request).listenerRef.get();
                            if (deleteSessionListener != null) {
                                deleteSessionListener.sendErrorMessage(errMsg);
                            }
                            return true;
                        }
                    } else {
                        ErrorListener blackOpListener = (MailDetailView) ((BlackOpRequest) request).listenerRef.get();
                        if (blackOpListener != null) {
                            blackOpListener.sendErrorMessage(errMsg);
                        }
                        return true;
                    }
                } else {
                    // Besides showing the message, the view gets onSendMailResult with errCode, a
                    // null message and the request's own sendInfoList, in the slot where a reply
                    // would pass the failed items.
                    SendMailRequest sendMailRequest = (SendMailRequest) request;
                    MailDetailView sendMailView = sendMailRequest.listenerRef.get();
                    if (sendMailView != null) {
                        sendMailView.sendErrorMessage(errMsg);
                        sendMailView.onSendMailResult(errCode, null, sendMailRequest.sendInfoList);
                    }
                    return true;
                }
            } else {
                ErrorListener newMailListener = (MailDetailView) ((NewMailRequest) request).listenerRef.get();
                if (newMailListener != null) {
                    newMailListener.sendErrorMessage(errMsg);
                }
                return true;
            }
        } else {
            ErrorListener sessionListListener = (MailListener) ((SessionListRequest) request).listenerRef.get();
            if (sessionListListener != null) {
                sessionListListener.sendErrorMessage(errMsg);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onReply(Request request, Response resultData) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[101] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[] { request, resultData }, this, 34411);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        int requestType = request.getRequestType();
        if (requestType != 501) {
            if (requestType != 502) {
                if (requestType != 503) {
                    if (requestType == 511) {
                        // If parsing throws, the exception is logged and duetInviteRsp stays null.
                        // The view is then told about the failure using the reply's result
                        // message.
                        DuetInviteRsp duetInviteRsp = null;
                        try {
                            duetInviteRsp = DuetInviteRsp.parseFrom(resultData.getPbBytes());
                        } catch (InvalidProtocolBufferException e) {
                            LogUtil.e("MailBusiness", "DuetInviteRsp", e);
                        }
                        DuetInviteView duetInviteView = ((DuetInviteRequest) request).listenerRef.get();
                        if (duetInviteView != null) {
                            if (duetInviteRsp != null) {
                                duetInviteView.onDuetInviteResult(duetInviteRsp, resultData.getResultCode(), resultData.getResultMsg());
                            } else {
                                duetInviteView.onDuetInviteError(resultData.getResultMsg());
                            }
                            // When the duet view has been collected, control leaves this branch
                            // and reaches the final return false.
                            return true;
                        }
                    } else {
                        if (requestType == 504) {
                            // Send reply (type 504). The response carries both the send outcome
                            // and a fresh detail page for the conversation.
                            MailSendRsp mailSendRsp = (MailSendRsp) resultData.getBusiRsp();
                            if (mailSendRsp != null) {
                                SendMailRequest sendMailRequest = (SendMailRequest) request;
                                MailDetailView mailDetailView = sendMailRequest.listenerRef.get();
                                MailGetDetailRsp detailRsp = mailSendRsp.detail_rsp;
                                List<MailData> mailDataList = MailData.fromRecvInfoList(detailRsp.vec_detail);
                                // has_more == 0 marks the page as complete. For example, has_more
                                // 0 stores the mails with saveMails, and has_more 1 stores them
                                // with saveMailsByToUid for that toUid.
                                boolean isComplete = detailRsp.has_more == 0;
                                LogUtil.d("MailBusiness", "send rsp size:" + mailDataList.size());
                                // The cache is written before the view check, so it is updated
                                // even when the sending screen is gone.
                                MailDbService mailDbService = MailDbService.getInstance();
                                long toUid = sendMailRequest.toUid;
                                if (isComplete) {
                                    mailDbService.saveMails(MailCacheData.fromMailDataList(mailDataList, toUid));
                                } else {
                                    mailDbService.saveMailsByToUid(MailCacheData.fromMailDataList(mailDataList, toUid), sendMailRequest.toUid);
                                }
                                if (mailDetailView != null) {
                                    // New mails are shown only when detail_result is 0 and the
                                    // list is not empty. The send result itself is always reported
                                    // to a reachable view, including vec_send_failed.
                                    if (mailSendRsp.detail_result == 0 && !mailDataList.isEmpty()) {
                                        mailDetailView.onGetNewMails(mailDataList, isComplete, mailSendRsp.detail_rsp.t_info);
                                    }
                                    mailDetailView.onSendMailResult(resultData.getResultCode(), resultData.getResultMsg(), mailSendRsp.vec_send_failed);
                                }
                                return true;
                            }
                            return false;
                        }
                        if (requestType == 505) {
                            // Batch send reply (type 505). The number of entries in map_failed is
                            // logged, and the whole response goes to the view for it to handle per
                            // target.
                            MailBatchSendRsp mailBatchSendRsp = (MailBatchSendRsp) resultData.getBusiRsp();
                            BatchSendView batchSendView = ((BatchSendRequest) request).listenerRef.get();
                            if (mailBatchSendRsp != null) {
                                LogUtil.d("MailBusiness", "SEND_BATCH reply:" + mailBatchSendRsp.map_failed.size());
                                if (batchSendView != null) {
                                    batchSendView.onBatchSendResult(mailBatchSendRsp, resultData.getResultCode(), resultData.getResultMsg());
                                }
                                return true;
                            }
                            return false;
                        }
                        if (requestType == 506) {
                            int resultCode = resultData.getResultCode();
                            MailBlackOpRsp mailBlackOpRsp = (MailBlackOpRsp) resultData.getBusiRsp();
                            if (mailBlackOpRsp != null) {
                                BlackOpRequest blackOpRequest = (BlackOpRequest) request;
                                // The operation type comes from the MailBlackOpReq that was sent,
                                // not from the reply: 2 or 1, as chosen in operateBlackList.
                                MailBlackOpReq mailBlackOpReq = (MailBlackOpReq) blackOpRequest.req;
                                MailDetailView mailDetailView = blackOpRequest.listenerRef.get();
                                if (mailDetailView != null) {
                                    mailDetailView.onBlackOpResult(mailBlackOpReq.op_type, resultCode, resultData.getResultMsg());
                                }
                                return true;
                            }
                            return false;
                        }
                        if (requestType == 507) {
                            // Delete-session reply (type 507). This branch returns true even when
                            // busiRsp is null, and the listener is called only when busiRsp is
                            // non-null.
                            MailDelSessionItemRsp mailDelSessionItemRsp = (MailDelSessionItemRsp) resultData.getBusiRsp();
                            if (mailDelSessionItemRsp != null) {
                                MailListener mailListener = ((DeleteSessionRequest) request).listenerRef.get();
                                if (mailListener != null) {
                                    mailListener.onDeleteSession(resultData.getResultCode() == 0);
                                }
                            }
                            return true;
                        }
                        if (requestType == 508) {
                            LogUtil.d("MailBusiness", "DEL_DETAIL reply");
                            DeleteDetailRequest deleteDetailRequest = (DeleteDetailRequest) request;
                            // Cached mails for the conversation are removed before the view is
                            // told, whatever the result code, and even when the view is gone.
                            MailDbService.getInstance().deleteMailsToUid(deleteDetailRequest.toUid);
                            MailDetailView mailDetailView = deleteDetailRequest.listenerRef.get();
                            if (mailDetailView != null) {
                                mailDetailView.onDeleteDetail(resultData.getResultCode());
                                return true;
                            }
                            return false;
                        }
                        if (requestType == 509) {
                            LogUtil.d("MailBusiness", "onReply -> RequestType.Mail.GET_RECENT_CONTRACT");
                            // Recent-contract reply (type 509). has_more == 1 tells the view that
                            // more contacts remain.
                            MailGetRecentContractRsp mailGetRecentContractRsp = (MailGetRecentContractRsp) resultData.getBusiRsp();
                            if (mailGetRecentContractRsp == null) {
                                return false;
                            }
                            RecentContractView recentContractView = ((RecentContractRequest) request).listenerRef.get();
                            if (recentContractView != null) {
                                recentContractView.onGetRecentContracts(mailGetRecentContractRsp.vec_contract, mailGetRecentContractRsp.has_more == 1);
                            }
                            return true;
                        }
                        if (requestType == 510) {
                            // Special-follow reply (type 510). The cast to ArrayList relies on
                            // fromRecvInfoList returning an ArrayList.
                            MailGetDetailRsp mailGetDetailRsp = (MailGetDetailRsp) resultData.getBusiRsp();
                            SpFollowMailRequest spFollowMailRequest = (SpFollowMailRequest) request;
                            if (mailGetDetailRsp != null) {
                                SpFollowMailView spFollowMailView = spFollowMailRequest.listenerRef.get();
                                ArrayList arrayList = (ArrayList) MailData.fromRecvInfoList(mailGetDetailRsp.vec_detail);
                                if (arrayList != null) {
                                    LogUtil.d("MailBusiness", "get sp follow " + arrayList.size());
                                    if (spFollowMailView != null) {
                                        spFollowMailView.onGetSpFollowMails(false, arrayList, mailGetDetailRsp.has_more == 1);
                                        // Only the first page (lastSeq 0) is cached, and only
                                        // while the view is still reachable. Pages from
                                        // getMoreSpFollowMail are never stored.
                                        if (spFollowMailRequest.lastSeq == 0L) {
                                            List<MailCacheData> cacheList = MailCacheData.fromMailDataList(arrayList, spFollowMailRequest.toUid);
                                            MailDbService.getInstance().saveMailsByToUid(cacheList, spFollowMailRequest.toUid);
                                            return false;
                                        }
                                    }
                                    return false;
                                }
                            }
                            return false;
                        }
                        if (requestType == 512) {
                            // Flower-gift reply (type 512). It is shown to the view but not
                            // cached.
                            MailGetDetailRsp mailGetDetailRsp = (MailGetDetailRsp) resultData.getBusiRsp();
                            FlowerGiftRequest flowerGiftRequest = (FlowerGiftRequest) request;
                            if (mailGetDetailRsp != null) {
                                FlowerGiftView flowerGiftView = flowerGiftRequest.listenerRef.get();
                                ArrayList arrayList = (ArrayList) MailData.fromRecvInfoList(mailGetDetailRsp.vec_detail);
                                if (arrayList != null) {
                                    LogUtil.d("MailBusiness", "get sp follow " + arrayList.size());
                                    if (flowerGiftView != null) {
                                        flowerGiftView.onGetFlowerGifts(false, arrayList, mailGetDetailRsp.has_more == 1);
                                    }
                                    return false;
                                }
                            }
                            return false;
                        }
                        if (requestType == 513) {
                            // KB-gift reply (type 513). Like flower gifts, it is shown but not
                            // cached.
                            MailGetDetailRsp mailGetDetailRsp = (MailGetDetailRsp) resultData.getBusiRsp();
                            KbGiftRequest kbGiftRequest = (KbGiftRequest) request;
                            if (mailGetDetailRsp != null) {
                                KbGiftView kbGiftView = kbGiftRequest.listenerRef.get();
                                ArrayList arrayList = (ArrayList) MailData.fromRecvInfoList(mailGetDetailRsp.vec_detail);
                                if (arrayList != null) {
                                    LogUtil.d("MailBusiness", "get sp follow " + arrayList.size());
                                    if (kbGiftView != null) {
                                        kbGiftView.onGetKbGifts(false, arrayList, mailGetDetailRsp.has_more == 1);
                                    }
                                    return false;
                                }
                            }
                            return false;
                        }
                    }
                } else {
                    // Old-mail reply (type 503). Older pages go to the view only and are never
                    // written to MailDbService.
                    MailGetDetailRsp mailGetDetailRsp = (MailGetDetailRsp) resultData.getBusiRsp();
                    OldMailRequest oldMailRequest = (OldMailRequest) request;
                    if (mailGetDetailRsp != null) {
                        MailDetailView mailDetailView = oldMailRequest.listenerRef.get();
                        List<MailData> mailDataList = MailData.fromRecvInfoList(mailGetDetailRsp.vec_detail);
                        if (mailDetailView != null) {
                            LogUtil.d("MailBusiness", "get old Mail:" + mailGetDetailRsp.vec_detail.size());
                            mailDetailView.onGetOldMails(mailDataList);
                        }
                        return true;
                    }
                    // With a null busiRsp, the branch only logs, and control falls through to the
                    // final return false.
                    LogUtil.d("MailBusiness", "res is null");
                }
            } else {
                // New-mail reply (type 502). Reporting, target info, view delivery and caching all
                // happen only while the view is reachable.
                MailGetDetailRsp mailGetDetailRsp = (MailGetDetailRsp) resultData.getBusiRsp();
                NewMailRequest newMailRequest = (NewMailRequest) request;
                LogUtil.d("MailBusiness", "GET_NEW_DETAIL onReply");
                if (mailGetDetailRsp != null) {
                    MailDetailView mailDetailView = newMailRequest.listenerRef.get();
                    List<MailData> mailDataList = MailData.fromRecvInfoList(mailGetDetailRsp.vec_detail);
                    if (mailDetailView != null) {
                        if (mailGetDetailRsp.vec_detail != null) {
                            LogUtil.d("MailBusiness", "get Mail:" + mailGetDetailRsp.vec_detail.size());
                            // Reporting runs inside its own try/catch, so a reporter failure is
                            // logged and delivery of the mails continues.
                            try {
                                MailReporter mailReporter = MailReporter.INSTANCE;
                                mailReporter.reportGetMailResult(mailGetDetailRsp.vec_detail.size(), newMailRequest.toUid, newMailRequest.lastSeqno, ((MailGetDetailReq) newMailRequest.req).action_mask);
                            } catch (Exception e) {
                                LogUtil.e("MailBusiness", "ReportGetMailResult " + e);
                            }
                        }
                        MailTargetInfo mailTargetInfo = mailGetDetailRsp.t_info;
                        // Target info is applied only when t_info is present and its to_uid is
                        // non-zero.
                        if (mailTargetInfo != null && mailTargetInfo.to_uid != 0) {
                            mailDetailView.setTargetInfo(MailReporterHolder.reporter.buildMailTarget(mailTargetInfo));
                        }
                        // The page counts as incremental only when it continued from an earlier
                        // seqno and the server has nothing more. For example, lastSeqno 0 gives
                        // false. lastSeqno 120 with has_more 0 gives true, and the mails are
                        // appended with saveMails. lastSeqno 120 with has_more 1 gives false, and
                        // the mails are stored with saveMailsByToUid for toUid.
                        boolean isIncremental = newMailRequest.lastSeqno != 0 && mailGetDetailRsp.has_more != 1;
                        mailDetailView.onGetNewMails(mailDataList, isIncremental, mailGetDetailRsp.t_info);
                        MailDbService mailDbService = MailDbService.getInstance();
                        long toUid = newMailRequest.toUid;
                        if (isIncremental) {
                            mailDbService.saveMails(MailCacheData.fromMailDataList(mailDataList, toUid));
                        } else {
                            mailDbService.saveMailsByToUid(MailCacheData.fromMailDataList(mailDataList, toUid), newMailRequest.toUid);
                        }
                    }
                    return true;
                }
                LogUtil.d("MailBusiness", "res is null");
            }
        } else {
            // Session-list reply (type 501). The null checks split into logging, which needs
            // vec_session, and processing, which runs whenever busiRsp exists and copes with a
            // null vec_session.
            MailGetSessionListRsp mailGetSessionListRsp = (MailGetSessionListRsp) resultData.getBusiRsp();
            if (mailGetSessionListRsp != null && mailGetSessionListRsp.vec_session != null) {
                LogUtil.d("MailBusiness", "MailGetListReq size : " + mailGetSessionListRsp.vec_session.size() + ", res " + mailGetSessionListRsp.unfollow_session_num);
            }
            if (mailGetSessionListRsp != null) {
                SessionListRequest sessionListRequest = (SessionListRequest) request;
                MailGetSessionListReq mailGetSessionListReq = (MailGetSessionListReq) sessionListRequest.req;
                ArrayList<MailSessionRow> sessionRows = new ArrayList<>();
                if (mailGetSessionListRsp.vec_session != null) {
                    Iterator<MailSessionItem> sessionIterator = mailGetSessionListRsp.vec_session.iterator();
                    while (sessionIterator.hasNext()) {
                        // Rows are tagged with the ss_type of the request that was sent, because
                        // the reply's items carry no type of their own.
                        sessionRows.add(MailSessionRow.fromMailSession(sessionIterator.next(), mailGetSessionListReq.ss_type));
                    }
                }
                boolean isFirstPage;
                // Only the first page (last_ts 0) is written to the cache, which matches the
                // offline path in getSessionList that reads the cache only for lastTs 0.
                if (mailGetSessionListReq.last_ts == 0) {
                    MailDbService.getInstance().saveMailLists(sessionRows, mailGetSessionListReq.ss_type);
                    isFirstPage = true;
                } else {
                    isFirstPage = false;
                }
                MailListener mailListener = sessionListRequest.listenerRef.get();
                if (mailListener != null) {
                    // The listener is called before the static unfollow fields are updated below.
                    // Code that reads getUnfollowHideFlag inside onGetSessionList therefore still
                    // sees the previous value.
                    mailListener.onGetSessionList(sessionRows, mailGetSessionListRsp.has_more == 1, isFirstPage, mailGetSessionListRsp.unfollow_session_hide_flag, mailGetSessionListRsp.unfollow_session_num, mailGetSessionListReq.ss_type, mailGetSessionListRsp.unfollow_unread_num);
                }
                if (mailGetSessionListRsp.vec_session != null) {
                    Iterator<MailSessionItem> targetIterator = mailGetSessionListRsp.vec_session.iterator();
                    while (targetIterator.hasNext()) {
                        MailTargetInfo mailTargetInfo = targetIterator.next().t_info;
                        // Each session's non-null target info is passed to the reporter, whether
                        // or not the listener is still alive.
                        if (mailTargetInfo != null) {
                            MailReporterHolder.reporter.sendToTarget(mailTargetInfo);
                        }
                    }
                }
                unfollowHideFlag = mailGetSessionListRsp.unfollow_session_hide_flag;
                unfollowUnreadNum = mailGetSessionListRsp.unfollow_unread_num;
                return true;
            }
        }
        return false;
    }

    /**
     * Fetches mails older than lastId for uin, with action mask 1 from withMaskBit1(0). The reply
     * comes back as type 503. onError has no branch for that type, so network errors reach no
     * view.
     */
    public void getOldMail(WeakReference<MailDetailView> weakReference, long lastId, long uin) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[104] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[] { weakReference, Long.valueOf(lastId), Long.valueOf(uin) }, this, 34438);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            LogUtil.d("MailBusiness", "getOldMailRequest:" + uin);
            // Argument order is lastId then uin, the reverse of the id order in getNewMail's
            // NewMailRequest.
            OldMailRequest request = new OldMailRequest(weakReference, lastId, uin, withMaskBit1(0));
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
            return;
        }
        ErrorListener errorListener = (MailDetailView) weakReference.get();
        if (errorListener != null) {
            errorListener.sendErrorMessage(Global.p().getString(R.string.app_no_network));
        }
    }

    /**
     * Requests recent contacts using start and offset. The reply (type 509) tells the view whether
     * more remain. onError has no branch for that type.
     */
    public void getRecentContract(WeakReference<RecentContractView> weakReference, int start, int offset) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[104] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[] { weakReference, Integer.valueOf(start), Integer.valueOf(offset) }, this, 34440);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d("MailBusiness", "getRecentContractList begin");
        if (NetworkUtil.isNetworkAvailable()) {
            RecentContractRequest request = new RecentContractRequest(weakReference, start, offset);
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
            return;
        }
        ErrorListener errorListener = (RecentContractView) weakReference.get();
        if (errorListener != null) {
            errorListener.sendErrorMessage(Global.p().getString(R.string.app_no_network));
        }
    }

    /**
     * Sets bit 2 of an action mask: 2 becomes 6. getNewMail adds it only when target info is
     * needed.
     */
    public final int withMaskBit4(int action) {
        return action | 4;
    }

    /**
     * Maps isBlack to an operation type: true gives 2, false gives 1. The reply hands that op_type
     * back to onBlackOpResult, so the view knows which operation finished.
     */
    public void operateBlackList(WeakReference<MailDetailView> weakReference, long uid, boolean isBlack) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[105] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[] { weakReference, Long.valueOf(uid), isBlack }, this, 34441);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            int type;
            if (isBlack) {
                type = 2;
            } else {
                type = 1;
            }
            BlackOpRequest request = new BlackOpRequest(weakReference, uid, type);
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
            return;
        }
        ErrorListener errorListener = (MailDetailView) weakReference.get();
        if (errorListener != null) {
            errorListener.sendErrorMessage(Global.p().getString(R.string.app_no_network));
        }
    }

    /**
     * Returns true once the invite is handed to the sender, and false when offline. With the proxy
     * active, it returns whatever the proxy gives. The offline message goes through
     * onDuetInviteError, the same call the 511 branches of onError and onReply use.
     */
    public boolean sendBatchInviteChorus(WeakReference<DuetInviteView> weakReference, String shareId, ArrayList<Long> uids) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[103] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[] { weakReference, shareId, uids }, this, 34429);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            LogUtil.d("MailBusiness", "sendBatchInviteChorusRequest");
            DuetInviteRequest request = new DuetInviteRequest(weakReference, shareId, uids);
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
            return true;
        }
        DuetInviteView duetInviteView = weakReference.get();
        if (duetInviteView != null) {
            duetInviteView.onDuetInviteError(Global.p().getString(R.string.app_no_network));
        }
        return false;
    }

    /**
     * Sends the same content to several uids, attaching the common params, which may include
     * my_nick. Returns true when dispatched and false when offline. Network errors for type 505
     * have no branch in onError.
     */
    public boolean sendBatchMail(WeakReference<BatchSendView> weakReference, ArrayList<Long> uids, ArrayList<MaiSendInfo> listSendInfo) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[103] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[] { weakReference, uids, listSendInfo }, this, 34428);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            LogUtil.d("MailBusiness", "sendBatchMailRequest");
            BatchSendRequest request = new BatchSendRequest(weakReference, uids, listSendInfo, getCommonParams());
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
            return true;
        }
        ErrorListener errorListener = (BatchSendView) weakReference.get();
        if (errorListener != null) {
            errorListener.sendErrorMessage(Global.p().getString(R.string.app_no_network));
        }
        return false;
    }

    /**
     * Sends mail to one conversation and returns whether the request was dispatched. The reply
     * (type 504) caches the returned detail page and reports which items failed.
     */
    public boolean sendMail(WeakReference<MailDetailView> weakReference, long toUid, byte mailType, long seq, ArrayList<MaiSendInfo> listSendInfo, int fromPage, long autoReplyId) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[103] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[] { weakReference, Long.valueOf(toUid), Byte.valueOf(mailType), Long.valueOf(seq), listSendInfo, Integer.valueOf(fromPage), Long.valueOf(autoReplyId) }, this, 34427);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            // Each call gets its own map from getCommonParams, so adding from_page here cannot
            // leak into other requests. A fromPage of 3, for example, is stored as the string "3".
            Map<String, String> commonParams = getCommonParams();
            commonParams.put("from_page", String.valueOf(fromPage));
            SendMailRequest request = new SendMailRequest(weakReference, toUid, mailType, seq, listSendInfo, autoReplyId, commonParams);
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
            return true;
        }
        ErrorListener errorListener = (MailDetailView) weakReference.get();
        if (errorListener != null) {
            errorListener.sendErrorMessage(Global.p().getString(R.string.app_no_network));
        }
        return false;
    }
}
