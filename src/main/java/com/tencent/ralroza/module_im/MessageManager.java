/*
 * Keeps a room's message stream alive by long-polling get-message requests on one Handler thread,
 * sending chat messages, and handing received RoomMsg batches to a weakly held
 * RoomMessageCallback. A poll is posted by scheduleGetMessage and sent by getMessageInternal. Its
 * reply or error comes back through onReply or onError, which repost onto the handler and pick the
 * next delay through the setNextGetMessage methods. convertMessage decodes replies: it stores the
 * server's interval, timeouts and passback for the next poll, filters out duplicates and self-sent
 * chat, and can stop the manager on a force-offline message. A Timer checks every minute for a
 * stalled or long-silent channel; call start() to begin and stop() to end.
 */
package com.tencent.ralroza.module_im;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.util.AuthMapUtils;
import com.tencent.ralroza.module_im.business.RoomLeaveRequest;

import app.account.AccountFacade;
import config2.SwitchConfig;
import app.im.GetMessageListener;
import app.im.GetMessageRequest;
import app.im.ImListener;
import app.im.SendChatMsgListener;
import app.im.SendChatRequest;
import immessage.DuplicateMessageFilter;
import app.im.message.ShowMessage;
import com.tencent.wesing.module_im.SendImMentionInfo;
import jce.JceEncoder;
import base.ErrorListener;
import app.ralroza.switches.NetworkUtil;
import statistic.StatReporter;
import app.device.DeviceInfos;
import app.device.JceCodec;
import app.cache.UserProfile2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import ralvibex.RoomMsg;
import ralvibex.RoomUserInfo;

import dortalor.GetMessageRsp;
import dortalor.MessageItem;

import pelnotra.SendChatMsgRsp;

/**
 * Acts as the RequestListener2 for every request it sends, so onReply and onError receive
 * get-message, send-chat and room-leave answers alike and branch on the request type.
 */
public class MessageManager implements RequestListener2 {
    private final static String TAG = "MessageManager";
    public static long BASE_INTERVAL = 100;//请求的基本间隔时间
    public static long MAX_INTERVAL = 120000;//最坏情况下也要2分钟内发一次包
    public static long WNS_BROKEN_TIMEOUT = 300000;//超过5分钟未成功收到消息则认为客户端通道连接可能异常
    public static long WNS_NOT_BACK_TIMEOUT = 60000;//客户端数据发送超过1分钟则认为回包异常
    public static long TIMEOUT_RETRY_INTERVAL = 10000;//超时重试间隔时间为10秒
    public static long FIRST_RETRY_INTERVAL = 500;//第一次重试间隔为500ms
    public static long SLOW_REQUEST_THRESHOLD = 5000;//距上一个请求超过5秒时，记录一下日志
    public static long TIMER_DELAY = 60000;//定时器延时1分钟后执行
    public static long MIN_PASSBACK_TIMEOUT = 10000;//passbackTimeout的最小值
    public static long MAX_PASSBACK_TIMEOUT = 60000;//passbackTimeout的最大值
    /**
     * Poll interval from the last decoded reply, used as the from-now delay for normal polls; 0
     * until a reply sets it.
     */
    public long serverInterval = 0;
    /**
     * Factor applied to error-retry delays: it doubles after each generic error and is reset to 1
     * by every other outcome, giving 500, 1000, 2000 ms for three errors in a row.
     */
    public long retryMultiplier = 1; //重试倍数
    /**
     * elapsedRealtime when the last poll was sent, 0 before the first; used to space polls, passed
     * to the callback with each batch, and read by the timer's no-reply check.
     */
    public long lastGetMessageTime = 0; //上次发起getMessage的时间
    /**
     * Set at construction and on every decoded reply, so the broken-channel check measures from
     * whichever is later.
     */
    public long lastSuccessTime = 0;
    /**
     * Guards messageListenerRef only; the dispatch methods call the callback while still holding
     * it.
     */
    public final Object mLock = new Object();
    /**
     * Nulled by stop(); every method that posts checks it first.
     */
    public Handler messageHandler = null;
    /**
     * Volatile because network callback threads and the timer thread read it while the handler
     * thread and stop() write it.
     */
    public volatile boolean isStopped2 = false;
    public DuplicateMessageFilter duplicateFilter = new DuplicateMessageFilter();
    public String groupId = null;

    public String cmd = null;
    public String extraInfo = null;
    public volatile Timer timer = null;
    public TimerTask timerTask = null;
    /**
     * Token from the last reply, sent back with the next poll.
     */
    public String passback = null;
    /**
     * Long-poll timeouts from the last reply, one for Wi-Fi and one for other networks; both stay
     * 0 until a reply sets them.
     */
    public int timeoutWifiMs = 0;
    public int timeoutMs = 0;
    public long myUid;
    /**
     * While either flag is set the poll goes out with uRole 1 instead of 0.
     */
    public boolean isRetryingOnError = false;
    public boolean isRetryingOnTimeout = false;
    /**
     * Replies whose lClientSeq differs from this value are not decoded, though they still trigger
     * the next poll.
     */
    public long clientSeq;
    /**
     * True from the moment a poll is sent until its reply or error arrives or the timer abandons
     * it; while it is set, scheduleGetMessage schedules nothing.
     */
    public boolean isRequesting = false;

    /**
     * Held weakly, so the manager does not keep the receiver alive; once the referent is
     * collected, messages are dropped without notice.
     */
    public WeakReference<IMManagerNew.RoomMessageCallback> messageListenerRef = null;

    public void setMessageListener(WeakReference<IMManagerNew.RoomMessageCallback> reference){
        synchronized (mLock){
            messageListenerRef = reference;
        }
    }

    public MessageManager(String strcmd, String groupid, String extraInfo, Looper looper, long clientSeq) {
        LogUtil.i(TAG, "strcmd: " + strcmd + ",groupid: " + groupid
                + ",timeoutRetryInterval:" + TIMEOUT_RETRY_INTERVAL + ",firstRetryInterval:" + FIRST_RETRY_INTERVAL
                + ",clientSeq:" + clientSeq);
        this.cmd = strcmd;
        this.groupId = groupid;
        this.extraInfo = extraInfo;
        this.clientSeq = clientSeq;
        // Starting the clock here gives the watchdog a full WNS_BROKEN_TIMEOUT before it can
        // report a broken channel.
        lastSuccessTime = SystemClock.elapsedRealtime();
        myUid = AccountFacade.instance.getLastLoginTime();
        // Every post, poll and reply handler of this manager runs on this looper's thread.
        messageHandler = new Handler(looper);
    }

    /**
     * Passes lastGetMessageTime along with the batch; nothing happens if no listener is set or its
     * referent is gone. The callback runs under mLock, so clearListener on another thread waits
     * until it returns.
     */
    public final void dispatchMessages(List<RoomMsg> msgList) {
        synchronized (mLock){
            WeakReference<IMManagerNew.RoomMessageCallback> messageListenerRef = this.messageListenerRef;
            if(messageListenerRef != null){
                IMManagerNew.RoomMessageCallback callback = messageListenerRef.get();
                if(callback != null){
                    callback.onMessagesReceived(lastGetMessageTime, msgList);
                }
            }
        }
    }

    /**
     * Returns the callback's answer on whether it handled the message, or false with no live
     * callback; convertMessage uses that answer to decide whether to stop.
     */
    public final boolean dispatchForceOfflineMsg(int iMsgType, int imsgSubType, RoomMsg msg) {
        synchronized (mLock){
            WeakReference<IMManagerNew.RoomMessageCallback> messageListenerRef = this.messageListenerRef;
            if(messageListenerRef != null){
                IMManagerNew.RoomMessageCallback callback = messageListenerRef.get();
                if(callback != null){
                    return callback.onMessageReceived(iMsgType, imsgSubType, msg);
                }
            }
        }
        return false;
    }

    /**
     * Called by the timer when no reply has been decoded for longer than WNS_BROKEN_TIMEOUT.
     */
    public final void notifyDisconnected() {
        synchronized (mLock){
            WeakReference<IMManagerNew.RoomMessageCallback> messageListenerRef = this.messageListenerRef;
            if(messageListenerRef != null){
                IMManagerNew.RoomMessageCallback callback = messageListenerRef.get();
                if(callback != null){
                    callback.onDisconnected();
                }
            }

        }
    }

    public void clearListener() {
        synchronized (mLock){
            messageListenerRef = null;
        }
    }

    public final void reportForceOffline() {
        LogUtil.i(TAG, "reportForceOfflineToHabo");
        reportEvent("kg.room_imc.forcelogout", 0, null);
    }

    public final void reportEvent(String module, int times, String reason) {
        StatReporter.report(module, times, reason);
    }


    /**
     * 在wns返回发送错误时，对消息进行重发
     */
    public final void retrySendMessage(SendChatRequest request) {
        // Retries only a request not yet retried (cancelled still false), and only while a handler
        // exists and the manager runs; the resend waits 1000 ms on the handler thread.
        if (request != null && !request.cancelled && messageHandler != null && !isStopped2) {
            LogUtil.i(TAG, "retrySendMessage !!");

            messageHandler.postDelayed(() -> {
                doSendRequest(request);
            }, 1000);
        }
    }

    private void doSendRequest(SendChatRequest request) {
        // Marking the request before resending makes this the last attempt: a second failure then
        // reaches the SendCallback or send listener instead of causing another retry.
        request.cancelled = true;
        KaraokeProvider.getSenderManager().sendData(request, this);
    }

    public final void sendRoomLeave(long currentUid) {
        LogUtil.i(TAG, "roomLeave currentUid=" + currentUid + " lastGuestUid=" + AccountFacade.instance.getToken());
        // The listener is roomLeaveListener, whose error hook is empty; since stop() sets
        // isStopped2 right after this call, onReply and onError usually drop the answer.
        RoomLeaveRequest request = new RoomLeaveRequest(new WeakReference<>(roomLeaveListener), currentUid, extraInfo, groupId);
        KaraokeProvider.getSenderManager().sendData(request, this);
    }

    public void sendMessage(ShowMessage message ,final KSIMManager.SendCallback callback) {
        // Posting keeps message building on the handler thread; after stop() has nulled the
        // handler the message is dropped with only a log.
        if (messageHandler != null) {
            messageHandler.post(new Runnable() {
                @Override
                public void run() {
                    sendMessageInternal(message,  callback);
                }
            });
        } else {
            LogUtil.e(TAG, "sendMessage error , the messageThread is stopped");
        }
    }

    public final void sendMessageInternal(ShowMessage message, KSIMManager.SendCallback callback) {
        // Checked again because the post can run after stop().
        if (isStopped2) {
            LogUtil.e(TAG, "sendMessageInner fail , the messageThread is stopped");
            return;
        }
        String roomId = message.getRoomId();
        String showId = message.getShowId();
        UserProfile2 userInfo = message.getUser();
        String text = message.getTextContent();
        boolean isUnsendText = message.getOnlyShow();
        List<SendImMentionInfo> msgList = message.getMsgList();
        RoomMsg msg;
        msg = new RoomMsg();
        // Type 1 is the type convertMessage drops when it comes back from this user, because this
        // copy is dispatched locally below.
        msg.iMsgType = 1;
        msg.strText = text;
        msg.strRoomId = roomId;
        msg.strShowId = showId;
        msg.stActUser = new RoomUserInfo();
        msg.stActUser.uid = AccountFacade.instance.getLastLoginTime();

        // Profile fields come from RoomMessageBridger's stored RoomUserInfo when present, which
        // convertMessage refreshes from this user's echoed messages. Otherwise they come from the
        // message's UserProfile2, with uGroupId derived from its auth map.
        RoomUserInfo roomUserInfo = RoomMessageBridger.getInstance().getRoomUserInfo();
        if((roomUserInfo) != null){
            msg.stActUser.mapAuth = roomUserInfo.mapAuth;
            msg.stActUser.uEffectMask = roomUserInfo.uEffectMask;
            msg.stActUser.mapEffect = roomUserInfo.mapEffect;
            msg.stActUser.level = roomUserInfo.level;
            msg.stActUser.uGroupId = roomUserInfo.uGroupId;
            LogUtil.i(TAG, "sendMessageInner roomUserInfo level: " + msg.stActUser.level);
        } else if((userInfo != null)){
            msg.stActUser.mapAuth = userInfo.userAuthNames;
            msg.stActUser.uEffectMask = userInfo.extraCount;
            msg.stActUser.mapEffect = userInfo.extraStrings;
            msg.stActUser.level = userInfo.userMainLevel;
            msg.stActUser.uGroupId = AuthMapUtils.getAuthIntKey4(msg.stActUser.mapAuth);
            LogUtil.i(TAG, "sendMessageInner userInfo level: " + msg.stActUser.level);
        } else {
            LogUtil.e(TAG, "sendMessageInner userInfo is null");
        }

        LogUtil.i(TAG, "sendMessageInner, text:" + text + " ,roomId:" + roomId +
                " ,showId:" + showId + " ,uid:" + msg.stActUser.uid + " bgUrl: " + AuthMapUtils.getAuthStringKey2(msg.stActUser.mapEffect));
        msg.uTimestamp = Modular.getPartyService().getServerTime();
        msg.stActUser.lRight = Modular.getPartyService().getRightMask();
        // Nick, timestamp and treasure level come only from the message's profile, whichever
        // source filled the fields above.
        if (userInfo != null) {
            msg.stActUser.timestamp = userInfo.timestamp;
            msg.stActUser.nick = userInfo.userName;
            msg.stActUser.uTreasureLevel = SwitchConfig.Companion.getInt(userInfo.userAuthNames.get(3), 0);
        }

        // Mentions are stored as one JSON string under mentionInfos; a null serialization adds
        // nothing, and mapExt is created only when an entry is added.
        if (msgList != null && !msgList.isEmpty()) {
            String json = SendImMentionInfo.Companion.serializeMentions(msgList);
            if (json != null) {
                if (msg.mapExt == null) {
                    msg.mapExt = new HashMap<>();
                }
                msg.mapExt.put("mentionInfos", json);
            }
        }

        if (message.isQuickMsg()) {
            if (msg.mapExt == null) {
                msg.mapExt = new HashMap<>();
            }
            msg.mapExt.put("key_quick_msg", "1");
        }

        // Removes null keys and values in place before encoding; because the maps were assigned by
        // reference, this also changes the maps held by roomUserInfo or userInfo.
        checkMapEmpty(msg.stActUser.mapAuth, "mapAuth");
        checkMapEmpty(msg.stActUser.mapEffect, "mapEffect");

        byte[] uniPacket = null;
        try {
            uniPacket = JceCodec.encodeJce(msg);
        } catch (Exception ex) {
            LogUtil.i(TAG, "sendMessageInner WupTool encodeWup ex: " + ex);
        }

        // Show-only messages never go to the server but still reach the local dispatch below.
        if (!isUnsendText) {
            SendChatRequest request = new SendChatRequest(new WeakReference<>(sendMessageListener), callback, roomId, groupId, uniPacket);
            KaraokeProvider.getSenderManager().sendData(request, this);
        }


        // Set after encoding, so lUserTypeMask of 1 appears only in the locally dispatched copy,
        // not in the sent packet.
        if (userInfo != null && userInfo.loaded == true) {
            msg.stActUser.lUserTypeMask = 1;
        }

        //自己发送的消息也在本端分发一条
        List<RoomMsg> list = new ArrayList<>();
        // Dispatching own messages here at once is why convertMessage skips type-1 messages from
        // this uid.
        list.add(msg);
        dispatchMessages(list);
    }

    public ImListener roomLeaveListener = new ImListener() {
        @Override
        public void sendErrorMessage(String errMsg) {

        }
    };


    public SendChatMsgListener sendMessageListener = new SendChatMsgListener() {
        @Override
        public void onSendChatMsgResult(SendChatMsgRsp sendChatMsgRsp, final int errCode, final String errMsg, String content, KSIMManager.SendCallback callback) {
            // Success needs code 0, a body, and the response's strKGroupId equal to the request's
            // content; anything else goes to onError with the server's code and message. This runs
            // only once onReply has decided not to retry.
            if (errCode == 0 && sendChatMsgRsp != null && content.equals(sendChatMsgRsp.strKGroupId)) {
                if (callback != null) {
                    callback.onSuccess();
                }
            } else {
                LogUtil.w(TAG, "SendKsImMessage -> sendErrorMessage,errCode:" + errCode + "errMsg:" + errMsg
                        + " groundId: " + content + " strKGroupId: " + (sendChatMsgRsp == null ? "" : sendChatMsgRsp.strKGroupId));
                if (callback != null) {
                    callback.onError(errCode, errMsg);
                }
            }
        }

        @Override
        public void sendErrorMessage(String s) {

        }
    };

    /**
     * 设置下次获取消息
     *
     * @param expectedInterval      距上一次getMessage请求的最小间隔
     * @param nextIntervalFromNow   期望现在距离下一次getmessage的时间的值
     * @param times                 倍乘因子
     * @param needLog               是否需要记录log
     */
    public final void setNextGetMessageInterval(long expectedInterval, long nextIntervalFromNow, long times, boolean needLog) {
        long nextInterval;
        // Before any poll, the delay is the larger of the two values. After that it is
        // nextIntervalFromNow, unless that would land sooner than expectedInterval after the last
        // send. Example: last send 10000, expectedInterval 100, now 10050, nextIntervalFromNow 0
        // gives minInterval 10100 and a delay of 50; with nextIntervalFromNow 3000 the delay stays
        // 3000.
        if (lastGetMessageTime == 0) {
            nextInterval = nextIntervalFromNow < expectedInterval ? expectedInterval : nextIntervalFromNow;
        } else {
            long minInterval = lastGetMessageTime + expectedInterval;
            nextInterval = minInterval > (SystemClock.elapsedRealtime() + nextIntervalFromNow)
                    ? (minInterval - SystemClock.elapsedRealtime()) : nextIntervalFromNow;
        }
        // The multiplier applies after the spacing rule, and the result is capped: 500 × 256 =
        // 128000 becomes MAX_INTERVAL, 120000.
        nextInterval *= times;
        if (nextInterval > MAX_INTERVAL) {
            nextInterval = MAX_INTERVAL;
            LogUtil.i(TAG, "setNextGetMessageInterval by Max_Inteval: " + MAX_INTERVAL + "times: " + times);
        }

        if (needLog) {
            LogUtil.e(TAG, "setNextGetMessageInterval, lastGetMessageTime:" + lastGetMessageTime + " ,lastGetmessageSuccessTime: " + lastSuccessTime +
                    " ,nextInterval:" + nextInterval + " ,minIntervalFromLast:" + expectedInterval + " ,nextIntervalFromNow:" + nextIntervalFromNow +
                    " ,times:" + times + " ,curTimeStamp:" + SystemClock.elapsedRealtime());
        }

        // Nothing is scheduled while a poll is marked in flight, which is why every caller clears
        // isRequesting first.
        scheduleGetMessage(nextInterval);
    }

    /**
     * wns报错下一次getMessage的接口
     */
    public final void setNextGetMessageWhenError() {
        LogUtil.e(TAG, "setNextGetMessageWhenError");
        // Uses the current multiplier before doubling it, so delays run 500, 1000, 2000 ms and
        // upward until the cap; doubling stops once the multiplier reaches MAX_INTERVAL, long
        // after the delay has hit its cap.
        setNextGetMessageInterval(BASE_INTERVAL, FIRST_RETRY_INTERVAL, retryMultiplier, true);
        if (retryMultiplier < MAX_INTERVAL) {
            retryMultiplier *= 2;
        }
    }

    /**
     * 特定错误码时的下一次getMessage的接口
     */
    public final void setNextGetMessageWhenTimeout() {
        LogUtil.e(TAG, "setNextGetMessageWhenTimeout");
        // Resets the backoff and retries after about FIRST_RETRY_INTERVAL, with no multiplier.
        retryMultiplier = 1;
        setNextGetMessageInterval(BASE_INTERVAL, FIRST_RETRY_INTERVAL, 1, true);
    }

    /**
     * 普通的下一次getMessage的接口
     */
    public final void setNextGetMessageNormal() {
        retryMultiplier = 1;
        // Uses the server's interval; with serverInterval 0 the next poll goes out BASE_INTERVAL
        // after the previous send, or at once if that time has already passed.
        setNextGetMessageInterval(BASE_INTERVAL, serverInterval, 1, false);
    }

    /**
     * getmessage一直不回应时的下一次getMessage的接口
     */
    public final void setNextGetMessageWhenNotBack() {
        LogUtil.e(TAG, "setNextGetMessageWhenTimeout");
        retryMultiplier = 1;
        // Waits until TIMEOUT_RETRY_INTERVAL has passed since the last send. From the timer, which
        // fires only after more than 60000 ms, that means at once; after an error arriving 2000 ms
        // after the send, it means 8000 ms.
        setNextGetMessageInterval(TIMEOUT_RETRY_INTERVAL, 0, 1, true);
    }

    public GetMessageListener mGetKsImMessageListener = new GetMessageListener() {
        @Override
        public void onGetMessage(GetMessageRsp getMessageRsp, int errCode, String errMsg) {
            // A reply is decoded only on success and for this manager's clientSeq, but the next
            // poll is scheduled in every case, so a failed or mismatched reply keeps the loop
            // running.
            if (errCode == 0 && getMessageRsp != null && getMessageRsp.lClientSeq == clientSeq) {
                convertMessage(getMessageRsp);
            }
            setNextGetMessageNormal();
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            LogUtil.d(TAG, "mGetKsImMessageListener errMsg: " + errMsg);
        }
    };

    @Override
    public boolean onError(Request request, final int errCode, final String errMsg) {
        // Runs on the caller's thread; the work moves to the handler, and isStopped2 is checked
        // again there because stop() can run in between.
        if (request == null || isStopped2) {
            return false;
        }
        if (messageHandler != null) {
            messageHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (isStopped2) {
                        return;
                    }

                    // 2405 is handled as a send-chat request and 2404 as a get-message request,
                    // matching the casts in onReply.
                    switch (request.getRequestType()) {
                        case 2405:
                            LogUtil.e(TAG, "sendMessage wns error, code: " + errCode + " , msg: " + errMsg);
                            if (request instanceof SendChatRequest) {
                                SendChatRequest currReq = (SendChatRequest) request;
                                // A first failure is retried once after 1000 ms; if the retried
                                // request fails, the error goes straight to its SendCallback.
                                if(!currReq.cancelled){
                                    retrySendMessage(currReq);
                                } else if (currReq.callback != null) {
                                    currReq.callback.onError(errCode, errMsg);
                                }
                            }
                            break;

                        case 2404:
                            LogUtil.e(TAG, "getmessage wns error , errCode:" + errCode + ",errMsg:" + errMsg);
                            // Cleared before choosing the next delay, because scheduleGetMessage
                            // refuses to schedule while it is set.
                            isRequesting = false;
                            // -620, -621 and -622 wait until TIMEOUT_RETRY_INTERVAL after the
                            // send; -808, -602 and 516 reset the backoff and retry after about 500
                            // ms; every other code backs off with the doubling multiplier.
                            switch (errCode) {
                                case -621:
                                case -622:
                                case -620:
                                    setNextGetMessageWhenNotBack();
                                    break;
                                case -808:
                                case -602:
                                case 516:
                                    setNextGetMessageWhenTimeout();
                                    break;
                                default:
                                    setNextGetMessageWhenError();
                                    break;
                            }
                            break;

                        default:
                            // Any other request type reports through the error listener it
                            // carries, if that listener is still alive.
                            WeakReference<ErrorListener> errListener = request.getErrorListener();
                            if (errListener != null) {
                                ErrorListener listener = errListener.get();
                                if (listener != null) {
                                    listener.sendErrorMessage(errMsg);
                                }
                            }
                            break;
                    }
                }

            });
        }

        return false;
    }

    @Override
    public boolean onReply(Request request, Response response) {
        if (request == null || response == null || isStopped2) {
            return false;
        }
        if (messageHandler != null) {
            messageHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (isStopped2) {
                        return;
                    }

                    switch (request.getRequestType()) {
                        case 2404:
                            // Cleared before the listener runs, because mGetKsImMessageListener
                            // schedules the next poll and scheduleGetMessage would refuse while a
                            // request is marked in flight.
                            isRequesting = false;
                            WeakReference<GetMessageListener> weakListener = ((GetMessageRequest) request).listenerRef;
                            if (weakListener == null) {
                                return;
                            }
                            GetMessageListener listener = weakListener.get();
                            GetMessageRsp getMessageRsp = (GetMessageRsp)response.getBusiRsp();
                            int errCode = response.getResultCode();
                            String errMsg = response.getResultMsg();
                            if (listener != null) {
                                listener.onGetMessage(getMessageRsp, errCode, errMsg);
                            }
                            // Logs only the first item of the batch, decoding it a second time
                            // just for its text and sender fields.
                            if(getMessageRsp != null && getMessageRsp.vecMsg != null && !getMessageRsp.vecMsg.isEmpty()){
                                RoomMsg roomMsg = JceEncoder.decodeStruct(RoomMsg.class, getMessageRsp.vecMsg.get(0).content);
                                StringBuilder sb = new StringBuilder();
                                if(roomMsg != null){
                                    sb.append("msg = ").append(roomMsg.strText);
                                }
                                if(roomMsg != null && roomMsg.stActUser != null){
                                    sb.append(" right= ").append(roomMsg.stActUser.lRight)
                                            .append(" name= ").append(roomMsg.stActUser.nick)
                                            .append(" level= ").append(roomMsg.stActUser.level);
                                }
                                LogUtil.d(TAG, sb.toString());
                            }
                            break;
                        case 2405:
                            WeakReference<SendChatMsgListener> sendListener = ((SendChatRequest) request).listenerRef;
                            if(sendListener == null){
                                return;
                            }
                            SendChatMsgListener listener1 = sendListener.get();
                            SendChatMsgRsp sendChatMsgRsp1 = (SendChatMsgRsp)response.getBusiRsp();
                            int errCode1 = response.getResultCode();
                            // Same one-retry rule as onError: a nonzero code on a first attempt
                            // schedules the retry and skips the listener, while on the retried
                            // request the code reaches the listener, which reports the error.
                            if(errCode1 != 0 && !((SendChatRequest) request).cancelled){
                                retrySendMessage((SendChatRequest)request);
                                return;
                            }
                            String content = ((SendChatRequest)request).content;
                            KSIMManager.SendCallback callback = ((SendChatRequest)request).callback;
                            String errMsg1 = response.getResultMsg();
                            if(listener1 != null){
                                listener1.onSendChatMsgResult(sendChatMsgRsp1, errCode1, errMsg1, content, callback);
                            }
                            break;
                    }
                }

            });
        }
        return false;
    }



    /**
     * Removes entries through the iterator so the map can change while it is walked; a null map is
     * left alone. For example, {1:"a", 2:null} becomes {1:"a"}.
     */
    public final void checkMapEmpty(Map<Integer, String> map, String tag) {
        if (null != map) {
            Iterator<Integer> it = map.keySet().iterator();
            while (it.hasNext()) {
                Integer key = it.next();
                String value = map.get(key);
                if (null == key || null == value) {
                    LogUtil.i(TAG, "checkMapEmpty tag: " + tag + " key: " + key + " value: " + value);
                    it.remove();
                }
            }
        }
    }

    public final void convertMessage(GetMessageRsp getMessageRsp) {
        if (getMessageRsp == null) {
            LogUtil.e(TAG, "convertMessage fail,getMessageRsp is null");
            return;
        }
        // Any non-null reply, even an empty one, counts as success for the broken-channel check
        // and sets the interval, timeouts and passback used by later polls.
        lastSuccessTime = SystemClock.elapsedRealtime();
        serverInterval = getMessageRsp.interval_ms;
        timeoutMs = getMessageRsp.timeout_ms;
        timeoutWifiMs = getMessageRsp.timeout_wifi_ms;
        passback = getMessageRsp.passback;
        List<RoomMsg> list = new ArrayList<RoomMsg>();
        if (getMessageRsp.vecMsg != null && getMessageRsp.vecMsg.size() > 0) {
            for (MessageItem systemElem : getMessageRsp.vecMsg) {

                // Items with no content or that fail to decode are logged and skipped; the rest of
                // the batch still goes through.
                if (systemElem.content == null) {
                    LogUtil.e(TAG, "systemElem.getUserData() == null");
                    continue;
                }

                RoomMsg msg = null;
                msg = JceEncoder.decodeStruct(RoomMsg.class, systemElem.content);

                if (msg == null) {
                    LogUtil.e(TAG, "system msg decode fail!, info:" + Arrays.toString(systemElem.content));
                    continue;
                }

                // Outer type 1 and subtype 4 with inner type 35, plus a non-empty Udid in mapExt
                // that differs from this device's id, stops the manager at once. The event is
                // reported and the callback told, and the method returns without dispatching
                // anything gathered from this batch.
                if (systemElem.iMsgType == 1 && systemElem.iMsgSubType == 4
                        && msg.iMsgType == 35) {
                    if (msg.mapExt != null) {
                        String uDid = msg.mapExt.get("Udid");
                        String curDid = DeviceInfos.getDeviceId();
                        LogUtil.i(TAG, "check if need to forcelogout,uDid=" + uDid + " ,curDid=" + curDid);
                        if (!TextUtils.equals(uDid, curDid) && !TextUtils.isEmpty(uDid)) {
                            LogUtil.i(TAG, "notifyForceOffline");
                            isStopped2 = true;
                            reportForceOffline();
                            dispatchForceOfflineMsg(systemElem.iMsgType, systemElem.iMsgSubType, msg);
                            return;
                        }
                    }
                }

                // Inner type 3/6 or 35/1 is offered to the callback, and the manager stops only if
                // the callback says it handled it; the message still passes through the checks
                // below and may be dispatched.
                if ((msg.iMsgType == 3 && msg.iMsgSubType == 6)
                        || (msg.iMsgType == 35 && msg.iMsgSubType == 1)) {
                    boolean handled = dispatchForceOfflineMsg(systemElem.iMsgType, systemElem.iMsgSubType, msg);
                    if (handled) {
                        isStopped2 = true;
                    }
                    LogUtil.i(TAG, "handledForceOffline=" + handled);

                }

                // Messages from this uid refresh the stored RoomUserInfo that sendMessageInternal
                // reads; only type 1 is dropped, since that copy was dispatched when it was sent.
                if (msg.stActUser != null && msg.stActUser.uid == myUid) {
                    RoomMessageBridger.getInstance().updateRoomUserInfo(msg.stActUser);
                    LogUtil.i(TAG, "this is a chat message from myself,no need to deal");
                    if (msg.iMsgType == 1) {
                        continue;
                    }
                }

                //filter duplicate message
                if (duplicateFilter.isDuplicate(systemElem.iMsgType, systemElem.iMsgSubType, systemElem.strMsgId)) {
                    continue;
                }

                // Duplicates, judged by outer type, subtype and strMsgId, were skipped just above;
                // the remaining messages reach the callback as one batch, or no call is made if
                // none remain.
                list.add(msg);
            }
        }
        if (list.size() > 0) {
            dispatchMessages(list);
        }
    }

    public String getGroupId() {
        return groupId;
    }

    public final void scheduleGetMessage(long delayTime) {
        // Uses postDelayed, so several getMessageTask posts can be queued at once;
        // getMessageInternal's own isRequesting check stops a second request while one is out.
        if (messageHandler != null && !isStopped2) {
            if (!isRequesting) {
                messageHandler.postDelayed(getMessageTask, delayTime);
                return;
            } else {
                LogUtil.e(TAG, "getMessage error , now in getmessaging");
            }
        } else {
            LogUtil.e(TAG, "getMessage error , the messageThread is stopped");
        }
    }

    /**
     * One shared Runnable, so stopGetMessage can remove every queued poll by identity.
     */
    public Runnable getMessageTask = new Runnable() {
        @Override
        public void run() {
            // Checked again because convertMessage can set isStopped2 without removing queued
            // posts.
            if (!isStopped2) {
                getMessageInternal();
            }
        }
    };

    public final void getMessageInternal() {
        if (isStopped2) {
            LogUtil.e(TAG, "getMessageInner fail , the messageThread is stopped");
            return;
        }

        if (!isRequesting) {
            isRequesting = true;
        } else {
            LogUtil.e(TAG, "getMessageInner fail , a getmessage request is on going");
            return;
        }
        //wifi和流量环境分别使用不同的timeout_ms
        //超时参数，没有的时候是0
        int final_timeoutMs = NetworkUtil.isWifi() ? timeoutWifiMs : timeoutMs;
        //超出范围时不传超时参数
        if ((long) final_timeoutMs < MIN_PASSBACK_TIMEOUT || (long) final_timeoutMs > MAX_PASSBACK_TIMEOUT) {
            // Only timeouts from 10000 to 60000 ms are sent: 5000 or 90000 becomes 0, and 0, the
            // value before any reply, stays 0.
            final_timeoutMs = 0;
        }
        // uRole is 1 while either retry flag is set, otherwise 0.
        final boolean isOldReq = isRetryingOnError || isRetryingOnTimeout;
        int uRole = isOldReq ? 1 : 0;
        GetMessageRequest request = new GetMessageRequest(new WeakReference<>(mGetKsImMessageListener), cmd, groupId, passback, myUid,
                uRole, clientSeq, final_timeoutMs);
        KaraokeProvider.getSenderManager().sendData(request, this);

        // Logs only if more than SLOW_REQUEST_THRESHOLD passed since the previous send; the time
        // is stored after sending, and later spacing, dispatch and timer checks measure from it.
        long currTime = SystemClock.elapsedRealtime();
        final long timeDiff = currTime - lastGetMessageTime;
        if (timeDiff > SLOW_REQUEST_THRESHOLD) {
            LogUtil.i(TAG, "getMessageInner " + ",cmd:" + cmd + " ,clientSeq:" + clientSeq + " ,role:" + uRole
                    + " ,passbackId:" + passback + " ,timeStamp:" + lastGetMessageTime + " ,costMilliSecond:" + timeDiff);
        }
        lastGetMessageTime = currTime;
    }


    public void start() {
        LogUtil.i(TAG, "start");
        // Polls at once, then starts the watchdog; after stop() the handler is null, so
        // scheduleGetMessage only logs and nothing is polled.
        isStopped2 = false;
        scheduleGetMessage(0);
        startTimer();
    }

    public void stop(final long currentUid) {
        LogUtil.i(TAG, "stop " + currentUid);
        // The leave request goes out first. isStopped2 is set before the handler is emptied so
        // tasks already running return early, and removeCallbacksAndMessages(null) drops every
        // pending post, including send retries and queued sends.
        sendRoomLeave(currentUid);
        isStopped2 = true;
        clearListener();
        stopGetMessage();
        if (null != messageHandler) {
            messageHandler.removeCallbacksAndMessages(null);
            messageHandler = null;
        }
        stopTimer();
    }

    public final void stopGetMessage() {
        LogUtil.i(TAG, "stopGetmessage");
        if(messageHandler != null){
            messageHandler.removeCallbacks(getMessageTask);
        }
    }

    public final synchronized void startTimer() {
        LogUtil.i(TAG, "startTimer");
        // Only the first call schedules; calling again while the timer exists keeps the existing
        // schedule.
        if (timer == null) {
            timer = new Timer();
            if (timerTask == null) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Reads the handler field once, because stop() can null it on another
                        // thread; the checks then run on the handler thread beside the poll state
                        // they read.
                        Handler handler = messageHandler;
                        if (handler == null) {
                            return;
                        }
                        handler.post(() -> {
                            if (!isStopped2) {
                                long currentTime = SystemClock.elapsedRealtime();
                                // Over WNS_BROKEN_TIMEOUT since the last decoded reply reports a
                                // disconnection without rescheduling. Otherwise a request
                                // outstanding longer than WNS_NOT_BACK_TIMEOUT is abandoned and
                                // isRequesting cleared so a new poll can be scheduled. The
                                // currentTime comparisons keep each difference positive.
                                if (currentTime > lastSuccessTime && (currentTime - lastSuccessTime) > WNS_BROKEN_TIMEOUT) {
                                    LogUtil.e(TAG, "getmessage fail,the wns channel maybe broken!!");
                                    notifyDisconnected();
                                } else if (currentTime > lastGetMessageTime && (currentTime - lastGetMessageTime) > WNS_NOT_BACK_TIMEOUT
                                        && isRequesting) {
                                    LogUtil.e(TAG, "getmessage fail,the wns not back!!");
                                    //复位请求标识，重新发起获取消息
                                    isRequesting = false;
                                    setNextGetMessageWhenNotBack();
                                }
                            }
                        });
                    }
                };
            }
            // The check runs every TIMER_DELAY, starting TIMER_DELAY after startTimer.
            timer.schedule(timerTask, TIMER_DELAY, TIMER_DELAY);
        }
    }

    /**
     * Cancels and nulls both; a cancelled TimerTask cannot be scheduled again, so the next
     * startTimer builds a fresh one.
     */
    public final synchronized void stopTimer() {
        LogUtil.i(TAG, "stopTimer");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }
}
