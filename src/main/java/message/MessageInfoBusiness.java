/*
 * Sends message fetch and delete requests, then turns the replies into callback calls and local
 * cache updates. Load calls send a GetMessageRequest tagged type 1 and deletes send a
 * DeleteMessageRequest tagged type 2; onReply and onError switch on that tag to know how to cast
 * the request. Callbacks are held weakly and checked for null before each call, so a callback that
 * is gone just misses the result. When offline, loads fall back to messages cached in the message
 * database, and deletes report failure with the no-network string.
 */
package message;

import GALVAREN.DelOneMsgReq;
import GALVAREN.GetMsgReq;
import GALVAREN.GetMsgRsp;
import GALVAREN.Msg;

import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import app.reddot.RedDotService;
import service.ServiceLocator;
import app.ralroza.switches.NetworkUtil;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.message.MessageContext;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import message.MessageData;
import base.ErrorListener;

/**
 * Registers itself as the listener for every request it sends, so every reply and error comes back
 * to onReply or onError here.
 */
public class MessageInfoBusiness implements RequestListener2 {
    public void deleteMessage(WeakReference<DeleteMessageCallback> weakReference, long uid, long opUid, long opTimeMillis, long index, int type, String msgId) {
        byte[] switches12 = SwordSwitches.switches12;
        // When this switch bit is set and the proxy reports the call as supported, the proxy's
        // handling replaces this method's body; the same pattern opens the other methods.
        if (switches12 != null && (switches12[34] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{weakReference, uid, opUid, opTimeMillis, index, type, msgId}, this, 26675).isSupported) {
            return;
        }
        // The network is checked before a request is built; offline, no request is sent and the
        // callback at once gets false, the no-network text and the msgId, so it can match the
        // result to the message.
        if (NetworkUtil.isNetworkAvailable()) {
            Request requestDeleteMessageRequest = new DeleteMessageRequest(weakReference, uid, opUid, opTimeMillis, index, type, msgId);
            // Type 2 sends the reply to onReply's single-delete branch, which casts the request to
            // DeleteMessageRequest and reads the DelOneMsgReq fields.
            requestDeleteMessageRequest.setRequestType(2);
            KaraokeProvider.getNetworkSender().sendRequest(requestDeleteMessageRequest, this);
        } else {
            DeleteMessageCallback deleteMessageCallback = weakReference.get();
            if (deleteMessageCallback != null) {
                deleteMessageCallback.onDeleteResult(false, GlobalRuntime.getResources3().getString(R.string.app_no_network), msgId);
            }
        }
    }

    public void reportAndDeleteMessage(WeakReference<DeleteMessageCallback> weakReference, long uid, long opUid, long opTimeMillis, long index, String msgId) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[35] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{weakReference, uid, opUid, opTimeMillis, index, msgId}, this, 26685).isSupported) {
            return;
        }
        // Type 4 goes into the request as the message type, so after a successful reply the local
        // row is deleted under type 4 as well.
        deleteMessage(weakReference, uid, opUid, opTimeMillis, index, 4, msgId);
    }

    /**
     * The nearby avatar was shown in the message page's title bar. No report point of its own is
     * known, so it goes to the log.
     */
    public void reportNearbyShow() {
        LogUtil.i("MessageInfoBusiness", "reportNearbyShow");
    }

    /**
     * The stranger box header was shown with its unread count. No report point of its own is
     * known, so it goes to the log, like the ones below.
     */
    public void reportStrangerBoxShow(int unreadCount, String from) {
        LogUtil.i("MessageInfoBusiness", "reportStrangerBoxShow " + unreadCount + " " + from);
    }

    /** The stranger box dialog's buttons: 1 confirm, 2 cancel. */
    public void reportStrangerDialogClick(int button) {
        LogUtil.i("MessageInfoBusiness", "reportStrangerDialogClick " + button);
    }

    public void reportStrangerDialogExposure() {
        LogUtil.i("MessageInfoBusiness", "reportStrangerDialogExposure");
    }

    public void loadMessages(WeakReference<GetMessageCallback> weakReference, int msgType) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[30] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{weakReference, msgType}, this, 26642).isSupported) {
            return;
        }
        // The callback is read once here and reused in every branch below.
        GetMessageCallback getMessageCallback = weakReference.get();
        if (AccountFacade.instance.isAvailable()) {
            if (getMessageCallback != null) {
                // Cached messages are delivered with isLoadMore false, hasMore false, fromCache
                // true and no cursor, so the caller cannot page on from a cached list.
                getMessageCallback.onMessagesLoaded(MessageContext.getMessageDbService().getCachedMessages(msgType), false, false, true, null);
                getMessageCallback.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.app_no_network));
            }
        } else if (NetworkUtil.isNetworkAvailable()) {
            // First page: start 0, count 20, timestamp 0, empty last id and null passBack; the
            // null passBack later tells onReply to cache the result.
            Request requestGetMessageRequest = new GetMessageRequest(weakReference, 0L, 20L, 0L, "", msgType, null);
            requestGetMessageRequest.setRequestType(1);
            if (getMessageCallback != null) {
                // Loading is shown before sending; onReply hides it on every load reply that still
                // has a callback, and onError hides it for failed loads.
                getMessageCallback.showLoading(true);
            }
            KaraokeProvider.getNetworkSender().sendRequest(requestGetMessageRequest, this);
        } else if (getMessageCallback != null) {
            // Offline: show cached messages
            getMessageCallback.onMessagesLoaded(MessageContext.getMessageDbService().getCachedMessages(msgType), false, false, true, null);
            getMessageCallback.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.app_no_network));
        }
    }

    public void loadMoreMessages(WeakReference<GetMessageCallback> weakReference, int msgType, MessageCursor messageCursor) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[31] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{weakReference, msgType, messageCursor}, this, 26656).isSupported) {
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            // The cursor from the last reply must not be null here; its timestamp, last id and
            // passBack select the next page of 20.
            Request requestGetMessageRequest = new GetMessageRequest(weakReference, 0L, 20L, messageCursor.timestamp, messageCursor.lastUgcId, msgType, messageCursor.passBack);
            requestGetMessageRequest.setRequestType(1);
            GetMessageCallback getMessageCallback = weakReference.get();
            if (getMessageCallback != null) {
                getMessageCallback.showLoading(true);
            }
            KaraokeProvider.getNetworkSender().sendRequest(requestGetMessageRequest, this);
            return;
        }
        // Offline load-more only reports the error; no cached list is sent, so the list already
        // shown stays as it is.
        GetMessageCallback getMessageCallback2 = weakReference.get();
        if (getMessageCallback2 != null) {
            getMessageCallback2.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.app_no_network));
        }
    }

    @Override // com.tencent.karaoke.common.network.sender.RequestListener2
    public boolean onError(Request request, int errorCode, String errorMsg) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[28] >> 6 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{request, errorCode, errorMsg}, this, 26631);
            if (proxyMoreArgs.isSupported) {
                return (Boolean) proxyMoreArgs.result;
            }
        }
        LogUtil.e("MessageInfoBusiness", "request error, the error code is:" + errorCode + "and error message is:" + errorMsg);
        // Load failures hide loading and pass the error text on, and return false even when the
        // callback was reached.
        if (request.getRequestType() == 1) {
            GetMessageCallback getMessageCallback = ((GetMessageRequest) request).listener.get();
            if (getMessageCallback != null) {
                getMessageCallback.showLoading(false);
                getMessageCallback.sendErrorMessage(errorMsg);
            }
            return false;
        }
        // Other types use the error listener set in the request constructor, which holds null if
        // the callback was already gone when the request was built; true is returned only when a
        // listener got the error.
        ErrorListener errorListener = request.getErrorListener().get();
        if (errorListener != null) {
            errorListener.sendErrorMessage(errorMsg);
            return true;
        }
        return false;
    }

    @Override // com.tencent.karaoke.common.network.sender.RequestListener2
    public boolean onReply(Request request, Response response) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[24] >> 1 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 26594);
            if (proxyMoreArgs.isSupported) {
                return (Boolean) proxyMoreArgs.result;
            }
        }
        // Every reply, of any type and result, first asks the red dot service to send its request.
        ServiceLocator.getInstance().getService(RedDotService.class).sendRedDotsRequest();
        int requestType = request.getRequestType();
        boolean z = false;
        // Types 2 and 3 are handled inside this block and return from it; type 1 falls through to
        // the page handling below.
        if (requestType != 1) {
            if (requestType == 2) {
                // Result code 0 is the only one taken as success.
                if (response.getResultCode() == 0) {
                    z = true;
                }
                DeleteMessageRequest deleteMessageRequest = (DeleteMessageRequest) request;
                DelOneMsgReq delOneMsgReq = (DelOneMsgReq) request.req;
                if (!z) {
                    LogUtil.e("MessageInfoBusiness", "Delete message error, error code is: " + response.getResultCode() + ", error message is: " + response.getResultMsg() + ", msgId: " + delOneMsgReq.strMsgId);
                } else {
                    // Only a successful delete removes the local row, keyed by the type, operator
                    // uid, time and index from the original request; the time is in seconds
                    // because DeleteMessageRequest divided the milliseconds by 1000.
                    MessageContext.getMessageDbService().deleteMessage(delOneMsgReq.uMsgType, delOneMsgReq.lOpUid, delOneMsgReq.uOptime, delOneMsgReq.uIndex);
                }
                DeleteMessageCallback deleteMessageCallback = deleteMessageRequest.listener.get();
                if (deleteMessageCallback != null) {
                    // The callback hears the outcome either way, with the server's message and the
                    // msgId from the request.
                    deleteMessageCallback.onDeleteResult(z, response.getResultMsg(), delOneMsgReq.strMsgId);
                }
                return true;
            }
            // Types other than 1, 2 and 3 are left unhandled and return false.
            if (requestType != 3) {
                return false;
            }
            if (response.getResultCode() == 0) {
                z = true;
            }
            if (!z) {
                LogUtil.e("MessageInfoBusiness", "Delete message error, error code is: " + response.getResultCode() + ", error message is: " + response.getResultMsg());
            } else {
                // Type 3 is a clear-all: success empties the whole message database, and the
                // callback gets a null msgId.
                MessageContext.getMessageDbService().clearMessages();
            }
            DeleteMessageCallback deleteMessageCallback2 = ((MessageListenerRequest) request).listener.get();
            if (deleteMessageCallback2 != null) {
                deleteMessageCallback2.onDeleteResult(z, response.getResultMsg(), null);
            }
            return true;
        }
        GetMsgRsp getMsgRsp = (GetMsgRsp) response.getBusiRsp();
        GetMessageRequest getMessageRequest = (GetMessageRequest) request;
        // Three cases follow: a reply with a message list, no reply body at all, and a reply
        // without a list.
        if (getMsgRsp != null && getMsgRsp.vecMsgInfo != null) {
            ArrayList<MessageData> arrayList = new ArrayList<>();
            for (Msg msg : getMsgRsp.vecMsgInfo) {
                // Entries that fromMsg turns into null are dropped, so the delivered list can be
                // shorter than the reply's.
                MessageData messageData = MessageData.fromMsg(msg, getMessageRequest.msgType);
                if (messageData != null) {
                    arrayList.add(messageData);
                }
            }
            // A pass-back means this was a load-more page; only the first page is cached
            boolean z2 = ((GetMsgReq) getMessageRequest.req).stPassBack != null;
            if (!z2) {
                // Only first pages are saved, and the saved page is what the offline paths and the
                // null-reply branch show.
                MessageContext.getMessageDbService().saveMessages(arrayList, getMessageRequest.msgType);
            }
            GetMessageCallback getMessageCallback = getMessageRequest.listener.get();
            // The cache is saved before this check, so it is updated even when the callback is
            // gone.
            if (getMessageCallback == null) {
                return true;
            }
            // The new cursor is built from this reply, so the next loadMoreMessages call continues
            // after this page.
            MessageCursor messageCursor = new MessageCursor();
            messageCursor.fillFrom(getMsgRsp);
            getMessageCallback.showLoading(false);
            getMessageCallback.onMessagesLoaded(arrayList, z2, getMsgRsp.bHasMore, false, messageCursor);
        } else if (getMsgRsp == null) {
            GetMessageCallback getMessageCallback2 = getMessageRequest.listener.get();
            if (getMessageCallback2 == null) {
                return true;
            }
            getMessageCallback2.showLoading(false);
            getMessageCallback2.onMessagesLoaded(MessageContext.getMessageDbService().getCachedMessages(getMessageRequest.msgType), false, false, true, null);
        } else {
            // A reply without a list still passes hasMore and a cursor, but a null list with
            // isLoadMore false even for a load-more page, so callbacks must accept a null list.
            GetMessageCallback getMessageCallback3 = getMessageRequest.listener.get();
            if (getMessageCallback3 == null) {
                return true;
            }
            MessageCursor messageCursor2 = new MessageCursor();
            messageCursor2.fillFrom(getMsgRsp);
            getMessageCallback3.showLoading(false);
            getMessageCallback3.onMessagesLoaded(null, false, getMsgRsp.bHasMore, false, messageCursor2);
        }
        return true;
    }
}
