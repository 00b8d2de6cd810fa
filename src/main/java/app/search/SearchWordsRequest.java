/*
 * Asks the server for words related to a keyword and hands the reply to a weakly held
 * SearchListener. The constructor builds a SearchWordsReq, send passes this request and a new
 * SearchWordsCallback to SenderManager, and the callback either delivers the words list or reports
 * an error message. Unless the reply carries the pattern flag, the list is cut to its first 20
 * entries. SearchWordsBuilder only collects the keyword and listener before calling the
 * constructor. Several methods first test a switch bit and may return a proxy's result instead of
 * running their body.
 */
package app.search;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.karaoke.common.network.sender.SenderManager;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import base.ErrorListener;
import statistic.StatReporter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import search.SearchWordsReq;
import search.SearchWordsRsp;
import search.WordsInfo;

public class SearchWordsRequest extends Request {
    private static final String TAG = "SearchWordsRequest";
    /**
     * Once the referent is collected, replies and errors are dropped; a null reference, such as
     * one left unset by the builder, is tolerated by both callbacks.
     */
    public final WeakReference<SearchListener> listener;

    public SearchWordsRequest(WeakReference<SearchListener> listener, String keyword) {
        super("search.words");
        this.listener = listener;
        // The same request type 30 is sent for every keyword, and the keyword is passed on
        // unchanged, null included.
        int requestType = 30;
        req = new SearchWordsReq(requestType, keyword);
    }


    /**
     * True only when custom_string_flags has a pattern entry equal to "1" ignoring case; a pattern
     * value of 0, a missing key, a null map or a null reply all give false.
     */
    public static final boolean isPatternMatch(SearchWordsRsp wordsRsp) {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[43] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(wordsRsp, null, 36349);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }

        return wordsRsp != null && wordsRsp.custom_string_flags != null && wordsRsp.custom_string_flags.containsKey("pattern") ? "1".equalsIgnoreCase(
                wordsRsp.custom_string_flags.get("pattern")) : false;
    }

    public void send() {
        if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[43] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 36346);
            if (proxyResult.isSupported) {
                return;
            }
        }

        LogUtil.d(TAG, "send");
        // The callback is created for each send and reads this request's listener field, not that
        // of the request object it is later handed.
        SenderManager.instance.sendRequestWithCheck(this, new SearchWordsCallback());
    }

    public interface SearchListener extends ErrorListener {

        void onWordsReply(SearchWordsRsp rsp, List<WordsInfo> wordsInfos);

    }

    public class SearchWordsCallback implements RequestListener2 {
        public SearchWordsCallback() {
        }

        @Override
        public boolean onError(Request request, int errCode, String errMsg) {
            if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[45] >> 6) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, errCode, errMsg}, this, 36367);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
            }
            // Passes errMsg to the listener's sendErrorMessage and returns false; errCode is only
            // logged.
            LogUtil.d(TAG, "onError errCode: " + errCode + " ErrMsg: " + errMsg);
            if (listener != null) {
                SearchListener activity = listener.get();
                if (activity != null) {
                    activity.sendErrorMessage(errMsg);
                }
            }
            return false;
        }

        @Override
        public boolean onReply(Request request, Response response) {
            if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[43] >> 3) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 36348);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
            }
            LogUtil.d(TAG, "onReply");

            // Only a SearchWordsRequest is handled; any other type is reported and logged, and
            // this is the only path here outside the proxy branch that returns true.
            if (request instanceof SearchWordsRequest) {
                SearchWordsRsp wordsRsp = (SearchWordsRsp) response.getBusiRsp();
                ArrayList wordsInfoArrayList;
                if (wordsRsp == null) {
                    LogUtil.i(TAG, "onReply() wordsRsp is null!");
                    // A null business reply is routed to onError with code 0, so the listener
                    // receives "response is null" and onWordsReply is not called.
                    onError(request, 0, "response is null");
                } else {
                    // Starts empty so the listener always receives a list, never null, even when
                    // the reply has no words.
                    wordsInfoArrayList = new ArrayList();
                    if (wordsRsp.list != null && wordsRsp.list.words_list != null && wordsRsp.list.words_list.isEmpty() == false) {
                        wordsInfoArrayList.addAll(wordsRsp.list.words_list);
                    }

                    LogUtil.i(TAG, "onReply() abt:" + wordsRsp.expid + " size:" + wordsInfoArrayList.size() + " extInfo:" + wordsRsp.custom_string_flags);
                    // Without the pattern flag the list is capped, so 35 words become the first 20
                    // and 12 words stay 12; with the flag all 35 are passed.
                    if (!isPatternMatch(wordsRsp)) {
                        List temArrayList = new ArrayList();

                        for (int i = 0; i < wordsInfoArrayList.size() && i < 20; ++i) {
                            temArrayList.add((WordsInfo) wordsInfoArrayList.get(i));
                        }

                        wordsInfoArrayList = (ArrayList) temArrayList;
                    }

                    // Delivery happens only if the weak reference is set and its referent still
                    // exists; otherwise the reply is silently dropped.
                    if (SearchWordsRequest.this.listener != null) {
                        SearchListener listener = SearchWordsRequest.this.listener.get();
                        if (listener != null) {
                            listener.onWordsReply(wordsRsp, wordsInfoArrayList);
                        }
                    }
                }
            } else {
                StatReporter.report("ralroza.wns.request.class.cast.error", -2, "SearchWordsRequest");
                LogUtil.e(TAG, "onReply(), SearchWordsRequest cast error");
                return true;
            }
            return false;
        }
    }

    public static class SearchWordsBuilder {
        public String keyword;
        public WeakReference<SearchListener> listener;

        public SearchWordsBuilder() {
        }

        public SearchWordsRequest build() {
            if (SwordSwitches.switches16 != null && ((SwordSwitches.switches16[42] >> 7) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 36344);
                if (proxyResult.isSupported) {
                    return (SearchWordsRequest) proxyResult.result;
                }
            }
            return new SearchWordsRequest(this.listener, this.keyword);
        }

        public SearchWordsBuilder setKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public SearchWordsBuilder setListener(WeakReference<SearchListener> listener) {
            this.listener = listener;
            return this;
        }
    }
}
