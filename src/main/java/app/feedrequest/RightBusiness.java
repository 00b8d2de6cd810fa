/*
 * Sends privacy, blacklist, message option, auto-follow, feedback, song correction, summary and
 * app tab requests through KaraokeProvider's network sender, and receives every reply itself as
 * the RequestListener2. Each request class sets a numeric type in its constructor and keeps the
 * caller's listener in a WeakReference. onReply switches on that type, casts the request back to
 * its class and calls the listener only if it has not been collected. Each method checks the
 * network before sending; offline behaviour differs per method, from a failure callback or a
 * no-network message to no callback at all. onError routes server errors to the error listener
 * captured by the request.
 */
package app.feedrequest;

import BRIVERO.GetUgcSummaryRsp;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.karaoke.module.config.business.ReportTabRequest;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.cynora.common_.app_init_info.Tabs;
import com.cynora.interface_.app_init_info.AppInitInfoOuterClass;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import draravan.FeedbackListRsp;
import draravan.GetSongErrListRsp;
import draravan.SongErrorOption;

import belrino.WebappGetAutoFollowSwitchRsp;
import belrino.WebappSetAutoFollowSwitchRsp;

import selmevio.BLACKINFO;
import selmevio.DelBlackReq;
import selmevio.GetBlackRsp;
import selmevio.GetMsgOptionRsp;
import selmevio.GetOptionsRsp;

import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import app.ralroza.switches.NetworkUtil;
import feedback.FeedbackList;
import base.ErrorListener;
import util.text.StringUtils;

/**
 * 权限与设置相关业务处理
 */
public class RightBusiness implements RequestListener2 {

    // ===== 监听接口定义 =====

    public interface ScreenOptionListener extends ErrorListener {
        /**
         * Receives false when offline and, after a type-301 reply, whether the result code was 0.
         */
        void onSetScreenOption(boolean success);
    }

    public interface GetMsgOptionListener extends ErrorListener {
        /**
         * Called only after a type-312 reply that carries a body; offline callers get
         * sendErrorMessage instead.
         */
        void onGetMsgOption(int msgOption, long extraMsgOption);
    }

    public interface SetMsgOptionListener extends ErrorListener {
        /**
         * Offline calls get false plus the no-network message; replies pass result code 0 as true.
         */
        void onSetMsgOption(boolean success);
    }

    public interface DelBlackListener extends ErrorListener {
        /**
         * The uid is the first id of the sent list, not every id removed.
         */
        void onDelBlack(boolean success, long uid);
    }

    public interface BlackListOptionsListener extends ErrorListener {
        /**
         * Fed by type-306 replies that carry a body; a missing body gives no callback.
         */
        void onGetOptions(int msgOption, int screenOption, long extraMsgOption);
        /**
         * Receives null both when offline and when a type-303 reply has no body.
         */
        void onGetBlackList(List<BLACKINFO> blacklist);
    }

    public interface SongCorrectListener extends ErrorListener {
        /**
         * Called from type-403 replies, with null when the body is missing.
         */
        void onSongErrList(List<SongErrorOption> erroList);
        /**
         * Called from type-402 replies, with result code 0 as success.
         */
        void onSongCorrectReport(boolean success);
    }

    public interface FeedbackListener extends ErrorListener {
        /**
         * Type-401 replies pass result code 0 as true.
         */
        void onFeedbackReported(boolean success);
    }

    public interface UgcSummaryListener extends ErrorListener {
        /**
         * Receives -1 when the type-405 reply has no body.
         */
        void onGetUgcSummary(long scoredNumber);
    }

    public interface AutoFollowListener extends ErrorListener {
        /**
         * False when offline, or when the reply body is missing or its iResult is not 0.
         */
        void onSetAutoFollowSwitch(boolean enabled);
        /**
         * True only when the reply body's iValue is 1; offline calls get no callback.
         */
        void onGetAutoFollowSwitch(boolean enabled);
    }

    public interface AppInitInfoListener extends ErrorListener {
        /**
         * Receives the parsed current tab and click tab list; nothing is called if parsing the
         * reply fails.
         */
        void onAppInitInfo(Tabs.AppTab currentTab, List<Tabs.AppTab> clickTabs);
    }

    public interface FeedbackListListener extends ErrorListener {
        /**
         * onReply passes false for hasMore in both of its branches, and null feedback when the
         * body is missing.
         */
        void onFeedbackList(FeedbackList feedback, boolean hasMore);
    }

    // ===== 业务方法 =====

    public void setScreenOption(WeakReference<ScreenOptionListener> listener, int screenOption) {
        // Each sending method starts with the same gate: if the tested bit of a switches23 byte is
        // set and SwordProxy reports the call supported, the proxy has handled it and nothing is
        // sent. Here the gate tests bit 1 of byte 210.
        byte[] switchBytes = SwordSwitches.switches23;
        if (switchBytes != null) {
            if (((switchBytes[210] >> 1) & 1) > 0) {
                if (SwordProxy.proxyMoreArgs(new Object[]{listener, Integer.valueOf(screenOption)}, this, 54482).isSupported) {
                    return;
                }
            }
        }

        // Online, the request goes to the shared sender with this object as its listener, so the
        // reply arrives in onReply under type 301.
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().send(new SetScreenOptionRequest(listener, screenOption), this);
            return;
        }

        // Offline, a listener that is still reachable is told the set failed; no error message is
        // shown.
        ScreenOptionListener fl = listener.get();
        if (fl != null) {
            fl.onSetScreenOption(false);
        }
    }

    public void getMsgOption(WeakReference<GetMsgOptionListener> listener) {
        byte[] switchBytes = SwordSwitches.switches23;
        if (switchBytes != null) {
            if (((switchBytes[206] >> 7) & 1) > 0) {
                if (SwordProxy.proxyOneArg(listener, this, 54456).isSupported) {
                    return;
                }
            }
        }

        // When online, the reply comes back as type 312 and is handled in onReply.
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().send(new GetMsgOptionRequest(listener), this);
            return;
        }

        // Offline, the listener only gets the no-network string and never onGetMsgOption.
        ErrorListener fl = listener.get();
        if (fl != null) {
            fl.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.app_no_network));
        }
    }

    /** {@link #getMsgOption} for a listener held under its own type, as the mail list calls it. */
    @SuppressWarnings("unchecked")
    public void requestMsgOption(WeakReference<? extends GetMsgOptionListener> listener) {
        // The cast only changes the static type of the same WeakReference. The listener is
        // afterwards only read through get(), as the GetMsgOptionListener it already is.
        getMsgOption((WeakReference<GetMsgOptionListener>) listener);
    }

    public void setMsgOption(WeakReference<SetMsgOptionListener> listener, int msgOption, long extraMsgOption) {
        byte[] switchBytes = SwordSwitches.switches23;
        if (switchBytes != null) {
            if (((switchBytes[208] >> 4) & 1) > 0) {
                if (SwordProxy.proxyMoreArgs(new Object[]{listener, Integer.valueOf(msgOption), Long.valueOf(extraMsgOption)}, this, 54469).isSupported) {
                    return;
                }
            }
        }

        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().send(new SetMsgOptionRequest(listener, msgOption, extraMsgOption), this);
            return;
        }

        // Offline, the listener gets both a failed result and the no-network message, in that
        // order.
        SetMsgOptionListener fl = listener.get();
        if (fl != null) {
            fl.onSetMsgOption(false);
            fl.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.app_no_network));
        }
    }

    public void getOptions(WeakReference<BlackListOptionsListener> listener) {
        byte[] switchBytes = SwordSwitches.switches23;
        if (switchBytes != null) {
            if (((switchBytes[201] >> 1) & 1) > 0) {
                if (SwordProxy.proxyOneArg(listener, this, 54410).isSupported) {
                    return;
                }
            }
        }

        // Offline, nothing is reported at all, so a caller waiting on onGetOptions gets no
        // callback.
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().send(new GetOptionsRequest(listener), this);
        }
    }

    public void deleteBlack(WeakReference<DelBlackListener> listener, ArrayList<Long> blackLists) {
        byte[] switchBytes = SwordSwitches.switches23;
        if (switchBytes != null) {
            if (((switchBytes[212] >> 5) & 1) > 0) {
                if (SwordProxy.proxyMoreArgs(new Object[]{listener, blackLists}, this, 54502).isSupported) {
                    return;
                }
            }
        }

        // The list reaches DelBlackRequest unchanged. onReply later reads its first element, so
        // the list must not be empty.
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().send(new DelBlackRequest(listener, blackLists), this);
            return;
        }

        // Offline, only the no-network message is sent, not onDelBlack.
        DelBlackListener fl = listener.get();
        if (fl != null) {
            fl.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.app_no_network));
        }
    }

    public void getBlackList(WeakReference<BlackListOptionsListener> listener) {
        byte[] switchBytes = SwordSwitches.switches23;
        if (switchBytes != null) {
            if (((switchBytes[204] >> 6) & 1) > 0) {
                if (SwordProxy.proxyOneArg(listener, this, 54439).isSupported) {
                    return;
                }
            }
        }

        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().send(new GetBlackRequest(listener), this);
            return;
        }

        // Offline, the listener receives a null list, the same value a type-303 reply without a
        // body gives, so callers must treat null as no data.
        BlackListOptionsListener fl = listener.get();
        if (fl != null) {
            fl.onGetBlackList(null);
        }
    }

    public void reportSongCorrect(WeakReference<SongCorrectListener> listener, String songMid, String songName, int errorId) {
        byte[] switchBytes = SwordSwitches.switches23;
        if (switchBytes != null) {
            if (((switchBytes[218] >> 2) & 1) > 0) {
                if (SwordProxy.proxyMoreArgs(new Object[]{listener, songMid, songName, Integer.valueOf(errorId)}, this, 54547).isSupported) {
                    return;
                }
            }
        }

        if (NetworkUtil.isNetworkAvailable()) {
            // The reply is handled under type 402, which casts the request back to
            // SongCorrectingRequest.
            KaraokeProvider.getNetworkSender().send(new SongCorrectingRequest(listener, songMid, songName, errorId), this);
            return;
        }

        // Offline, only sendErrorMessage is called; onSongCorrectReport is not.
        SongCorrectListener fl = listener.get();
        if (fl != null) {
            fl.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.app_no_network));
        }
    }

    public void reportFeedback(WeakReference<FeedbackListener> listener, String uids, String itemId) {
        byte[] switchBytes = SwordSwitches.switches23;
        if (switchBytes != null) {
            if (((switchBytes[216] >> 7) & 1) > 0) {
                if (SwordProxy.proxyMoreArgs(new Object[]{listener, uids, itemId}, this, 54536).isSupported) {
                    return;
                }
            }
        }

        if (NetworkUtil.isNetworkAvailable()) {
            // The reply is handled in onReply under type 401.
            KaraokeProvider.getNetworkSender().send(new FeedbackRequest(listener, uids, itemId), this);
            return;
        }

        // Offline, the listener gets only the no-network message, not onFeedbackReported.
        FeedbackListener fl = listener.get();
        if (fl != null) {
            fl.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.app_no_network));
        }
    }

    public void getUgcSummary(WeakReference<UgcSummaryListener> listener) {
        byte[] switchBytes = SwordSwitches.switches23;
        if (switchBytes != null) {
            if (((switchBytes[222] >> 2) & 1) > 0) {
                if (SwordProxy.proxyOneArg(listener, this, 54579).isSupported) {
                    return;
                }
            }
        }

        if (NetworkUtil.isNetworkAvailable()) {
            // The last login time is read at send time and passed to the request; the reply is
            // handled as type 405.
            KaraokeProvider.getNetworkSender().send(new GetSummaryRequest(listener, AccountFacade.instance.getLastLoginTime()), this);
            return;
        }

        // Offline, only the no-network message is delivered, never onGetUgcSummary.
        ErrorListener fl = listener.get();
        if (fl != null) {
            fl.sendErrorMessage(GlobalRuntime.getResources().getString(R.string.app_no_network));
        }
    }

    public void setAutoFollowSwitch(WeakReference<AutoFollowListener> listener, int value) {
        byte[] switchBytes = SwordSwitches.switches23;
        if (switchBytes != null) {
            if (((switchBytes[211] >> 3) & 1) > 0) {
                if (SwordProxy.proxyMoreArgs(new Object[]{listener, Integer.valueOf(value)}, this, 54492).isSupported) {
                    return;
                }
            }
        }

        if (NetworkUtil.isNetworkAvailable()) {
            // The reply is handled in onReply as type 311.
            KaraokeProvider.getNetworkSender().send(new SetAutoFollowSwitchRequest(listener, value), this);
            return;
        }

        // Offline, the listener is told the switch could not be set.
        AutoFollowListener fl = listener.get();
        if (fl != null) {
            fl.onSetAutoFollowSwitch(false);
        }
    }

    public void getAutoFollowSwitch(WeakReference<AutoFollowListener> listener) {
        byte[] switchBytes = SwordSwitches.switches23;
        if (switchBytes != null) {
            if (((switchBytes[203] >> 3) & 1) > 0) {
                if (SwordProxy.proxyOneArg(listener, this, 54428).isSupported) {
                    return;
                }
            }
        }

        // Offline, there is no callback, unlike setAutoFollowSwitch.
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().send(new GetAutoFollowSwitchRequest(listener), this);
        }
    }

    /**
     * This method takes a strong listener and wraps it in a new WeakReference only for the
     * request, so the caller must keep its own reference for the reply to be delivered.
     */
    public void getAppInitInfo(AppInitInfoListener listener) {
        byte[] switchBytes = SwordSwitches.switches23;
        if (switchBytes != null) {
            if (((switchBytes[224] >> 1) & 1) > 0) {
                if (SwordProxy.proxyOneArg(listener, this, 54594).isSupported) {
                    return;
                }
            }
        }

        // Offline, nothing is sent and the listener hears nothing.
        if (NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getNetworkSender().send(new GetAppInitInfoRequest(new WeakReference<>(listener)), this);
        }
    }

    public void reportTab(String token) {
        byte[] switchBytes = SwordSwitches.switches23;
        if (switchBytes != null) {
            if (((switchBytes[225] >> 5) & 1) > 0) {
                if (SwordProxy.proxyOneArg(token, this, 54606).isSupported) {
                    return;
                }
            }
        }

        // The token is logged before the network and emptiness checks; a request is sent only when
        // online and StringUtils reports the token non-empty.
        LogUtil.d("doReportTab", "Token:" + token);
        if (NetworkUtil.isNetworkAvailable()) {
            if (!StringUtils.INSTANCE.isEmpty(token)) {
                KaraokeProvider.getNetworkSender().send(new ReportTabRequest(token), this);
            }
        }
    }

    // ===== RequestListener2 回调 =====

    @Override
    public boolean onError(Request req, int errCode, String errMsg) {
        // onError and onReply are gated too, and when the proxy handles them they return its boxed
        // Boolean.
        byte[] switchBytes = SwordSwitches.switches23;
        if (switchBytes != null) {
            if (((switchBytes[199] >> 1) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{req, Integer.valueOf(errCode), errMsg}, this, 54394);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
            }
        }

        LogUtil.e("DetailBusiness", "request error, the error code is:" + errCode + "and error message is:" + errMsg);
        // When no error listener is present, or it has been collected, the method returns false.
        // Otherwise the raw errMsg is forwarded and true is returned.
        WeakReference<ErrorListener> errRef = req.getErrorListener();

        if (errRef != null) {
            ErrorListener fl = errRef.get();
            if (fl != null) {
                fl.sendErrorMessage(errMsg);
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onReply(Request req, Response resp) {
        byte[] switchBytes = SwordSwitches.switches23;
        if (switchBytes != null) {
            if (((switchBytes[188] >> 0) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{req, resp}, this, 54305);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                }
            }
        }

        // Dispatch is on the request type each request class passed to super. The nested switches
        // split 301–306, 310–314 and 401–405; anything else, including 304, falls through to
        // return false.
        int cmd = req.getRequestType();

        switch (cmd) {
            case 301: // SetScreenOption
                // Each case casts back to the request class that uses that type, so a different
                // class sent under the same type would throw ClassCastException.
                SetScreenOptionRequest setScreenReq = (SetScreenOptionRequest) req;
                ScreenOptionListener sl = setScreenReq.listener.get();
                if (sl != null) {
                    // Success means result code 0; the body is not read.
                    sl.onSetScreenOption(resp.getResultCode() == 0);
                }
                return true;

            case 302: // SetMsgOption
                SetMsgOptionRequest setMsgReq = (SetMsgOptionRequest) req;
                SetMsgOptionListener setMsgListener = setMsgReq.listener.get();
                if (setMsgListener != null) {
                    setMsgListener.onSetMsgOption(resp.getResultCode() == 0);
                }
                return true;

            case 303: // GetBlack
                GetBlackRsp blackRsp = (GetBlackRsp) resp.getBusiRsp();
                GetBlackRequest blackReq = (GetBlackRequest) req;
                BlackListOptionsListener blackListener = blackReq.listener.get();

                // A collected listener still counts as handled.
                if (blackListener == null) {
                    return true;
                }
                if (blackRsp != null) {
                    blackListener.onGetBlackList(blackRsp.vctBlacklist);
                } else {
                    blackListener.onGetBlackList(null);
                }
                return true;

            case 305: // DelBlack
                DelBlackRequest delReq = (DelBlackRequest) req;
                DelBlackListener delListener = delReq.listener.get();
                if (delListener != null) {
                    DelBlackReq delBlackReq = (DelBlackReq) delReq.req;
                    // Only the first id of the sent list is reported. For example, removing [42,
                    // 7] reports uid 42; an empty list would make get(0) throw.
                    delListener.onDelBlack(resp.getResultCode() == 0, delBlackReq.vctBlacklist.get(0).longValue());
                }
                return true;

            case 306: // GetOptions
                GetOptionsRsp optRsp = (GetOptionsRsp) resp.getBusiRsp();
                // Without a body, the case breaks, onReply returns false and the listener gets no
                // callback.
                if (optRsp != null) {
                    GetOptionsRequest optReq = (GetOptionsRequest) req;
                    BlackListOptionsListener optListener = optReq.listener.get();
                    if (optListener != null) {
                        optListener.onGetOptions(optRsp.eMsgOption, optRsp.eScreenOption, optRsp.uExtraMsgOption);
                    }
                    return true;
                }
                break;

            default:
                switch (cmd) {
                    case 310: // GetAutoFollowSwitch
                        GetAutoFollowSwitchRequest afReq = (GetAutoFollowSwitchRequest) req;
                        AutoFollowListener afListener = afReq.listener.get();
                        WebappGetAutoFollowSwitchRsp afRsp = (WebappGetAutoFollowSwitchRsp) resp.getBusiRsp();
                        if (afListener != null) {
                            // iValue 1 means on; 0, any other value or a missing body gives false.
                            boolean isOn = afRsp != null && afRsp.iValue == 1;
                            afListener.onGetAutoFollowSwitch(isOn);
                        }
                        return true;

                    case 311: // SetAutoFollowSwitch
                        SetAutoFollowSwitchRequest setAfReq = (SetAutoFollowSwitchRequest) req;
                        AutoFollowListener setAfListener = setAfReq.listener.get();
                        WebappSetAutoFollowSwitchRsp setAfRsp = (WebappSetAutoFollowSwitchRsp) resp.getBusiRsp();
                        if (setAfListener != null) {
                            // Only iResult 0 counts as success; a missing body is a failure.
                            boolean success = setAfRsp != null && setAfRsp.iResult == 0;
                            setAfListener.onSetAutoFollowSwitch(success);
                        }
                        return true;

                    case 312: // GetMsgOption
                        GetMsgOptionRsp msgRsp = (GetMsgOptionRsp) resp.getBusiRsp();

                        // Without a body, the case breaks to return false, with no callback and no
                        // flag change.
                        if (msgRsp != null) {
                            GetMsgOptionRequest getMsgReq = (GetMsgOptionRequest) req;
                            GetMsgOptionListener msgListener = getMsgReq.listener.get();
                            if (msgListener != null) {
                                msgListener.onGetMsgOption(msgRsp.eMsgOption, msgRsp.uExtraMsgOption);
                            }
                            // The flag is stored even when the listener has been collected:
                            // uUserFlag 1 sets true, and any other value sets false.
                            KaraokeProvider.getDbManager().setFlag(msgRsp.uUserFlag == 1L);
                            return true;
                        }
                        break;

                    case 313: // GetAppInitInfo
                        AppInitInfoOuterClass.GetAppInitInfoRsp pbRsp = null;
                        try {
                            // This reply is decoded from raw protobuf bytes rather than a busi
                            // response. A parse failure is logged and leaves pbRsp null, so the
                            // listener is skipped.
                            pbRsp = AppInitInfoOuterClass.GetAppInitInfoRsp.parseFrom(resp.getPbBytes());
                        } catch (Exception e) {
                            LogUtil.e("GET_CONFIG_PAGE_CATEGORY", "ParsePb", e);
                        }

                        GetAppInitInfoRequest initReq = (GetAppInitInfoRequest) req;
                        AppInitInfoListener initListener = initReq.listener.get();
                        if (pbRsp != null && initListener != null) {
                            initListener.onAppInitInfo(pbRsp.getTab(), pbRsp.getClickTabsList());
                        }
                        // This case breaks instead of returning, so onReply returns false for type
                        // 313 even after the listener ran.
                        break;

                    case 314: // ReportTab
                        try {
                            // The parsed reply is used only to log the trigger counts; no listener
                            // is called.
                            AppInitInfoOuterClass.ReportTabRsp tabRsp = AppInitInfoOuterClass.ReportTabRsp.parseFrom(resp.getPbBytes());
                            if (tabRsp != null) {
                                Tabs.TabTriggerInfo triggerInfo = tabRsp.getTriggerInfo();
                                if (triggerInfo != null) {
                                    LogUtil.d("doReportTab", "MaxTriggerTimes:" + triggerInfo.getMaxTriggerTimes() + " , CurTriggeredTimes:" + triggerInfo.getCurTriggeredTimes());
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.e("GET_CONFIG_REPORT_TAB", "ParsePb", e);
                        }
                        break;

                    default:
                        switch (cmd) {
                            case 401: // Feedback
                                FeedbackRequest fbReq = (FeedbackRequest) req;
                                FeedbackListener fbListener = fbReq.listener.get();
                                if (fbListener != null) {
                                    fbListener.onFeedbackReported(resp.getResultCode() == 0);
                                }
                                return true;

                            case 402: // SongCorrect
                                SongCorrectingRequest scReq = (SongCorrectingRequest) req;
                                SongCorrectListener scListener = scReq.listener.get();
                                if (scListener != null) {
                                    scListener.onSongCorrectReport(resp.getResultCode() == 0);
                                }
                                return true;

                            case 403: // GetErrList
                                ListenerRequest errReq = (ListenerRequest) req;
                                SongCorrectListener errListener = errReq.listener.get();
                                GetSongErrListRsp errRsp = (GetSongErrListRsp) resp.getBusiRsp();

                                if (errListener != null) {
                                    // A missing body is passed on as a null list.
                                    if (errRsp == null) {
                                        errListener.onSongErrList(null);
                                    } else {
                                        errListener.onSongErrList(errRsp.vecErrOption);
                                    }
                                }
                                return true;

                            case 404: // FeedbackList
                                FeedbackListRequest flReq = (FeedbackListRequest) req;
                                FeedbackListRsp flRsp = (FeedbackListRsp) resp.getBusiRsp();
                                FeedbackListListener flListener = flReq.listener.get();

                                if (flListener != null) {
                                    if (flRsp != null) {
                                        // A body is wrapped in a new FeedbackList; a missing one
                                        // is passed on as null.
                                        flListener.onFeedbackList(new FeedbackList(flRsp), false);
                                    } else {
                                        flListener.onFeedbackList(null, false);
                                    }
                                }
                                return true;

                            case 405: // GetSummary
                                GetSummaryRequest summaryReq = (GetSummaryRequest) req;
                                GetUgcSummaryRsp summaryRsp = (GetUgcSummaryRsp) resp.getBusiRsp();
                                UgcSummaryListener summaryListener = summaryReq.listener.get();

                                if (summaryListener != null) {
                                    // -1 stands for a missing body, distinct from a real count of
                                    // 0.
                                    long score = summaryRsp != null ? summaryRsp.scored_number : -1L;
                                    summaryListener.onGetUgcSummary(score);
                                }
                                return true;
                        }
                        break;
                }
        }
        // Reached by unknown types and by cases that break: 306 or 312 without a body, and 313 and
        // 314 always.
        return false;
    }
}
