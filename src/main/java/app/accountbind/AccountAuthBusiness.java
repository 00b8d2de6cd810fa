/*
 * Sends the account-binding calls (bind, list bindings, list bound friends, unbind, upload phone
 * contacts, follow all bound friends, send a verification SMS, replace the main bound account) and
 * routes each result back to the caller's callback. Each public method checks the network first.
 * When online, it builds a Request subclass that carries the caller's WeakReference and hands it
 * to the network sender, with this singleton as the RequestListener2. When offline, it calls the
 * callback at once with -1 or the no-network string. onReply and onError switch on the type number
 * that each request constructor sets (1101 to 1108), cast back to that request class, and read its
 * weakly held listener.
 */
package app.accountbind;

import RENLARO.CancelBindInfoRsp;
import RENLARO.FollowAllBindFriendRsp;
import RENLARO.GetBindFriendRsp;
import RENLARO.GetBindInfoRsp;
import RENLARO.SetBindInfoRsp;
import RENLARO.UpdatePhoneContactsRsp;
import RENLARO.friendInfo;

import DALBEZA.SendVerifySmsRsp;

import app.cache.FriendRecord;
import app.callback7.BindInfoCallback;
import app.callback7.BindListCallback;
import app.callback7.ErrorCodeCallback;
import app.callback7.MessageCallback;
import app.callback7.ResultCodeCallback;
import app.callback7.SongListCallback;
import app.callback7.SongReportCallback;
import app.audio.GlobalRuntime;
import app.ralroza.switches.NetworkUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.userinfoservice_interface.listener.ReplaceBindMainTokenListener;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import ralrotro.PhoneContactItem;

import bravero.ReplaceBindMainAccountRsp;

/**
 * One shared instance receives the replies and errors for every request it sends, so the type
 * number on each request is the only thing that tells the handlers which callback signature to
 * use.
 */
public class AccountAuthBusiness implements RequestListener2 {

    public static final int bizType = RalroZaConstants.sentinelValue;

    /**
     * Singleton
     */
    public static volatile AccountAuthBusiness instance = null;

    /**
     * Uses double-checked locking on a volatile field. The first null test avoids taking the lock
     * once the instance exists. The second test, inside the lock, stops two threads that both
     * passed the first test from each creating an instance.
     */
    public static AccountAuthBusiness getInstance() {
        byte[] switches15 = SwordSwitches.switches15;
        // If switches15 exists and bit 7 of its byte 120 is set, the call is offered to
        // SwordProxy. A result marked isSupported is returned in place of the singleton. Every
        // other method here starts with the same pattern, each using its own byte, bit and id.
        if (switches15 != null && (switches15[120] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 34568);
            if (proxyResult.isSupported) {
                return (AccountAuthBusiness) proxyResult.result;
            }
        }
        if (instance == null) {
            synchronized (AccountAuthBusiness.class) {
                if (instance == null) {
                    // The assignment happens under the class lock, and volatile makes the fully
                    // built object visible to threads that skip the lock.
                    instance = new AccountAuthBusiness();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean onError(Request req, int errorCode, String reason) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[126] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{req, errorCode, reason}, this, 34610);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        LogUtil.d("AccountAuthBusiness", "onError request type : " + req.getRequestType());
        switch (req.getRequestType()) {
            case 1101: {
                SetBindInfoRequest request = (SetBindInfoRequest) req;
                WeakReference<BindInfoCallback> listener = request.listener;
                // get() is null once the caller's callback has been collected, and then the
                // failure is silently dropped. The WeakReference itself is non-null for this type
                // because the request constructor already dereferenced it.
                BindInfoCallback listenerInstance = listener.get();
                if (listenerInstance != null) {
                    // There is no bind info to report on failure, so null is passed, and false is
                    // passed for the flower-result flag.
                    listenerInstance.onSetBindInfo(errorCode, reason, null, false);
                }

                break;
            }

            case 1102: {
                GetBindInfoRequest request = (GetBindInfoRequest) req;
                WeakReference<BindListCallback> listener = request.listener;
                BindListCallback listenerInstance = listener.get();
                if (listenerInstance != null) {
                    listenerInstance.onBindList(null, errorCode, reason);
                }

                break;
            }

            case 1103: {
                GetBindFriendRequest request = (GetBindFriendRequest) req;
                WeakReference<SongListCallback> listener = request.listener;
                SongListCallback listenerInstance = listener.get();
                if (listenerInstance != null) {
                    // -1 for total and next index, and false for both flags, are the placeholder
                    // values that every failure path passes to onSongList.
                    listenerInstance.onSongList(null, errorCode, reason, -1, -1, false, false);
                }

                break;
            }

            case 1104: {
                CancelBindInfoRequest request = (CancelBindInfoRequest) req;
                WeakReference<ErrorCodeCallback> listener = request.listener;
                ErrorCodeCallback listenerInstance = listener.get();
                if (listenerInstance != null) {
                    listenerInstance.onError(errorCode, reason);
                }

                break;
            }

            default:
                break;
        }

        return false;
    }

    @Override
    public boolean onReply(Request req, Response rsp) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[124] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{req, rsp}, this, 34600);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        LogUtil.d("AccountAuthBusiness", "onReply request type : " + req.getRequestType());
        switch (req.getRequestType()) {
            case 1101: {
                SetBindInfoRequest request = (SetBindInfoRequest) req;
                int resultCode = rsp.getResultCode();
                SetBindInfoRsp busiRsp = (SetBindInfoRsp) rsp.getBusiRsp();
                WeakReference<BindInfoCallback> listener = request.listener;
                BindInfoCallback listenerInstance = listener.get();
                // Once a body exists, the transport resultCode is ignored and only busiRsp.sRes
                // and errmsg reach the callback.
                if (busiRsp != null) {
                    if (listenerInstance != null) {
                        listenerInstance.onSetBindInfo(busiRsp.sRes, busiRsp.errmsg,
                                busiRsp.bind_info, busiRsp.bind_send_flower_result);
                    }
                } else if (listenerInstance != null) {
                    listenerInstance.onSetBindInfo(resultCode, rsp.getResultMsg(), null, false);
                }

                return true;
            }

            case 1102: {
                GetBindInfoRequest request = (GetBindInfoRequest) req;
                int resultCode = rsp.getResultCode();
                GetBindInfoRsp busiRsp = (GetBindInfoRsp) rsp.getBusiRsp();
                WeakReference<BindListCallback> listener = request.listener;
                BindListCallback listenerInstance = listener.get();
                if (busiRsp != null) {
                    if (listenerInstance != null) {
                        listenerInstance.onBindList(busiRsp.bindlist, busiRsp.sRes, busiRsp.errmsg);
                    }
                } else if (listenerInstance != null) {
                    listenerInstance.onBindList(null, resultCode, rsp.getResultMsg());
                }

                return true;
            }

            case 1103: {
                GetBindFriendRequest request = (GetBindFriendRequest) req;
                int resultCode = rsp.getResultCode();
                GetBindFriendRsp busiRsp = (GetBindFriendRsp) rsp.getBusiRsp();
                WeakReference<SongListCallback> listener = request.listener;
                SongListCallback listenerInstance = listener.get();
                if (busiRsp != null) {
                    if (listenerInstance != null) {
                        // The list is built only when a listener is still alive. Each friendInfo
                        // becomes one FriendRecord in the same order, so three entries in
                        // friendlist give a three-element list.
                        ArrayList<FriendRecord> list = new ArrayList<>();
                        for (friendInfo info : busiRsp.friendlist) {
                            list.add(FriendRecord.fromFriendInfo(info));
                        }
                        // total, next_index, has_more and has_followed_all come straight from the
                        // server, so a caller can pass next_index back to getBindFriend as
                        // startIndex to fetch the following page.
                        listenerInstance.onSongList(list, busiRsp.sRes, busiRsp.errmsg,
                                busiRsp.total, busiRsp.next_index,
                                busiRsp.has_more, busiRsp.has_followed_all);
                    }
                } else if (listenerInstance != null) {
                    listenerInstance.onSongList(null, resultCode, rsp.getResultMsg(), -1, -1, false, false);
                }

                return true;
            }

            case 1104: {
                CancelBindInfoRequest request = (CancelBindInfoRequest) req;
                int resultCode = rsp.getResultCode();
                CancelBindInfoRsp busiRsp = (CancelBindInfoRsp) rsp.getBusiRsp();
                WeakReference<ErrorCodeCallback> listener = request.listener;
                ErrorCodeCallback listenerInstance = listener.get();
                if (busiRsp != null) {
                    if (listenerInstance != null) {
                        listenerInstance.onError(busiRsp.sRes, busiRsp.errmsg);
                    }
                } else if (listenerInstance != null) {
                    listenerInstance.onError(resultCode, rsp.getResultMsg());
                }

                return true;
            }

            case 1105: {
                UpdatePhoneContactsRequest request = (UpdatePhoneContactsRequest) req;
                UpdatePhoneContactsRsp busiRsp = (UpdatePhoneContactsRsp) rsp.getBusiRsp();
                // The listener reference may be null here because updatePhoneContacts accepts one.
                // A missing body is not reported to the callback at all; only a present body's
                // sRes is delivered.
                if (busiRsp == null || request.listener == null) {
                    return true;
                }
                ResultCodeCallback resultCodeCallback = request.listener.get();
                if (resultCodeCallback != null) {
                    resultCodeCallback.onResultCode(busiRsp.sRes);
                }
                return true;
            }

            case 1106: {
                FollowAllBindFriendRequest request = (FollowAllBindFriendRequest) req;
                FollowAllBindFriendRsp busiRsp = (FollowAllBindFriendRsp) rsp.getBusiRsp();
                // As with 1105, a null body or a null listener reference ends handling without any
                // callback.
                if (busiRsp == null || request.listener == null) {
                    break;
                }
                MessageCallback callback = request.listener.get();
                if (callback != null) {
                    callback.onMessage(busiRsp.sRes, busiRsp.errmsg);
                }
                break;
            }

            case 1107: {
                SendVerifySmsRequest request = (SendVerifySmsRequest) req;
                int resultCode = rsp.getResultCode();
                SendVerifySmsRsp busiRsp = (SendVerifySmsRsp) rsp.getBusiRsp();
                WeakReference<SongReportCallback> listener = request.listener;
                SongReportCallback listenerInstance = listener.get();
                if (busiRsp != null) {
                    if (listenerInstance != null) {
                        // The SMS reply fields go to onSongReport in this order: code, message,
                        // verify-code id, URL, sender id.
                        listenerInstance.onSongReport(busiRsp.iCode, busiRsp.strErrMsg,
                                busiRsp.strVerifyCodeId, busiRsp.strUrl, busiRsp.strSenderId);
                    }
                } else {
                    if (listenerInstance != null) {
                        // Without a body, the transport result code is turned into text, so a code
                        // of -1 arrives as "-1".
                        listenerInstance.sendErrorMessage(resultCode + "");
                    }
                }

                return true;
            }

            case 1108: {
                ReplaceBindMainAccountRequest request = (ReplaceBindMainAccountRequest) req;
                int resultCode = rsp.getResultCode();
                ReplaceBindMainAccountRsp busiRsp = (ReplaceBindMainAccountRsp) rsp.getBusiRsp();
                // request.listener is dereferenced without a null check, so replaceBindMainAccount
                // must always be given a non-null reference.
                ReplaceBindMainTokenListener listener = request.listener.get();
                if (busiRsp != null) {
                    if (listener != null) {
                        listener.onReplaceResult(busiRsp.iResult, busiRsp.stMainAccount);
                    }
                } else {
                    if (listener != null)
                        listener.sendErrorMessage(resultCode + "");
                }
                return true;
            }

            default:
                break;
        }

        return false;
    }

    /**
     * type travels as the request's platform field, and access_token becomes its encrypted-token
     * argument. When offline, the failure is reported synchronously, on the caller's thread,
     * before this method returns.
     */
    public void setBindInfo(WeakReference<BindInfoCallback> listener, int type, String openId, String token, String access_token, int uExtendServiceBind) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[121] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{listener, Integer.valueOf(type), openId, token, access_token, Integer.valueOf(uExtendServiceBind)}, this, 34573);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // The network check comes before the request is built, so no request object exists and
        // nothing reaches the sender when offline.
        if (NetworkUtil.isNetworkAvailable()) {
            SetBindInfoRequest request = new SetBindInfoRequest(listener, type, openId, token, access_token, uExtendServiceBind);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            BindInfoCallback listenerInstance = listener.get();
            if (listenerInstance != null) {
                listenerInstance.onSetBindInfo(-1, GlobalRuntime.getResources3().getString(R.string.scan_no_network), null, false);
            }
        }
    }

    /**
     * The uid is passed unchanged into GetBindInfoReq. The binding list arrives through
     * onBindList, or null with -1 when offline.
     */
    public void getBindInfo(WeakReference<BindListCallback> listener, long ulTagetuid) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[123] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{listener, Long.valueOf(ulTagetuid)}, this, 34588);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            GetBindInfoRequest request = new GetBindInfoRequest(listener, ulTagetuid);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            BindListCallback listenerInstance = listener.get();
            if (listenerInstance != null) {
                listenerInstance.onBindList(null, -1, GlobalRuntime.getResources3().getString(R.string.scan_no_network));
            }
        }
    }

    /**
     * Pages through bound friends. startIndex and getNum select the slice, and passback is
     * forwarded as is. The reply's next_index and has_more tell the caller where the next call
     * should start.
     */
    public void getBindFriend(WeakReference<SongListCallback> listener, int type, String passback, int startIndex, int getNum) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[123] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{listener, Integer.valueOf(type), passback, Integer.valueOf(startIndex), Integer.valueOf(getNum)}, this, 34591);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            GetBindFriendRequest request = new GetBindFriendRequest(listener, type, passback, startIndex, getNum);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            SongListCallback listenerInstance = listener.get();
            if (listenerInstance != null) {
                listenerInstance.onSongList(null, -1, GlobalRuntime.getResources3().getString(R.string.scan_no_network), -1, -1, false, false);
            }
        }
    }

    /**
     * Unbinds the account of the given platform type and open id. Both the server status and every
     * failure, offline included, arrive through ErrorCodeCallback.onError.
     */
    public void cancelBindInfo(WeakReference<ErrorCodeCallback> listener, int type, String openId) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[123] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{listener, Integer.valueOf(type), openId}, this, 34586);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            CancelBindInfoRequest request = new CancelBindInfoRequest(listener, type, openId);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            ErrorCodeCallback listenerInstance = listener.get();
            if (listenerInstance != null) {
                listenerInstance.onError(-1, GlobalRuntime.getResources3().getString(R.string.scan_no_network));
            }
        }
    }

    /**
     * A null listener reference is accepted here and by the request. When offline, the failure
     * goes to sendErrorMessage rather than onResultCode.
     */
    public void updatePhoneContacts(WeakReference<ResultCodeCallback> listener, ArrayList<PhoneContactItem> lisItems) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[124] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{listener, lisItems}, this, 34595);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // The request is sent even when listener is null; the reply is then read in onReply and
        // discarded.
        if (NetworkUtil.isNetworkAvailable()) {
            UpdatePhoneContactsRequest request = new UpdatePhoneContactsRequest(listener, lisItems);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else if (listener != null) {
            ResultCodeCallback listenerInstance = listener.get();
            if (listenerInstance != null) {
                listenerInstance.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.scan_no_network));
            }
        }
    }

    /**
     * Accepts a null listener reference, like updatePhoneContacts. The request is then still sent
     * and the result is dropped. When offline, the failure goes to sendErrorMessage rather than
     * onMessage.
     */
    public void followAllBindFriend(WeakReference<MessageCallback> listener, int type) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[124] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{listener, Integer.valueOf(type)}, this, 34598);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            FollowAllBindFriendRequest request = new FollowAllBindFriendRequest(listener, type);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else if (listener != null) {
            MessageCallback listenerInstance = listener.get();
            if (listenerInstance != null) {
                listenerInstance.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.scan_no_network));
            }
        }
    }

    /**
     * The arguments are handed to SendVerifySmsRequest in the same order. listener must be
     * non-null, because both the request constructor and the offline branch call get() on it
     * without a check.
     */
    public void sendVerifySms(WeakReference<SongReportCallback> listener, String strOpenid, long appid, String phoneNum, String regionCode,
                              String templateId, String templateParam, int sin, int requestType, boolean isShare) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[122] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{listener, strOpenid, appid, phoneNum, regionCode, templateId, templateParam,
                    Integer.valueOf(sin), Integer.valueOf(requestType), Boolean.valueOf(isShare)}, this, 34578);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            SendVerifySmsRequest request = new SendVerifySmsRequest(listener, strOpenid, appid, phoneNum, regionCode,
                    templateId, templateParam, sin, requestType, isShare);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            SongReportCallback listenerInstance = listener.get();
            if (listenerInstance != null) {
                listenerInstance.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.scan_no_network));
            }
        }
    }

    /**
     * Sends the new main-account token and secret. The server's iResult and stMainAccount come
     * back through onReplaceResult. Offline calls and body-less replies go to sendErrorMessage
     * instead.
     */
    public void replaceBindMainAccount(WeakReference<ReplaceBindMainTokenListener> listener, String strOpenid,
                                       String strToken, String strTokenSecret, int iTokenType, int iSubTokenType, Map<String, String> mapExtend) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[122] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{listener, strOpenid, strToken, strTokenSecret,
                    Integer.valueOf(iTokenType), Integer.valueOf(iSubTokenType), mapExtend}, this, 34582);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (NetworkUtil.isNetworkAvailable()) {
            ReplaceBindMainAccountRequest request = new ReplaceBindMainAccountRequest(listener, strOpenid,
                    strToken, strTokenSecret, iTokenType, iSubTokenType, mapExtend);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            ReplaceBindMainTokenListener listenerInstance = listener.get();
            if (listenerInstance != null) {
                listenerInstance.sendErrorMessage(GlobalRuntime.getResources3().getString(R.string.scan_no_network));
            }
        }
    }
}
