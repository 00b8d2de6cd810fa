/*
 * Singleton that sends the user search request and routes its outcome back to a weakly held
 * callback. searchKUser builds a SearchKUserRequest and hands it to the network sender with this
 * object as listener, so the sender later calls onReply or onError here. onReply converts the
 * SearchRsp user list into RecordInfo models and passes them on with the keyword, while every kind
 * of failure funnels into handleError. Each method first checks one bit of
 * SwordSwitches.switches16 and, when the proxy reports the call as supported, returns the proxy's
 * outcome instead of running its own body.
 */
package usersearch;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;
import base.ErrorListener;
import app.ralroza.switches.NetworkUtil;
import app.cylevex.CyleVexPresenter;
import app.audio.GlobalRuntime;
import app.sword.RecordInfo;
import service.ServiceLocator;

import java.lang.ref.WeakReference;
import java.util.List;

import user_search.SearchRsp;

public class SearchKUserBusiness implements RequestListener2 {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built object.
     */
    public static volatile SearchKUserBusiness instance = null;

    public interface SearchKUserCallback extends ErrorListener {
        void setSearchData(Request request, List<RecordInfo> kUserInfoList, String query);

        void setSearchError(String errCode, String errMsg);
    }

    /**
     * Error code given to setSearchError when the device is offline, distinct from the numeric
     * codes that handleError turns into strings.
     */
    public static String networkUnavailableKey = "search_network_notavailable";


    public static SearchKUserBusiness getInstance() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[88] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 36709);
            if (proxyResult.isSupported) {
                return (SearchKUserBusiness) proxyResult.result;
            }
        }
        // Lazy creation; the second null check inside the lock stops two racing threads from each
        // constructing an instance.
        if (instance == null) {
            synchronized (SearchKUserBusiness.class) {
                if (instance == null) {
                    instance = new SearchKUserBusiness();
                }
            }
        }
        return instance;
    }
    /**
     * Delivers a failure to the request's callback through setSearchError, with the numeric code
     * turned into a string, e.g. 500 becomes "500". If the request has no listener or its callback
     * was already garbage-collected, the error is only logged.
     */
    public final void handleError(Request request, int errCode, String errMsg) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[94] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult =
                    SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(errCode), errMsg}, this, 36756);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.e("SearchKUserBusiness", request + " response is null errCode " + errCode + " errMsg " + errMsg);
        SearchBaseRequest searchRequest;
        // SearchKUserRequest does not extend SearchBaseRequest, so each class needs its own
        // branch; requests of any other type are only logged.
        if (request instanceof SearchKUserRequest) {
            SearchKUserRequest searchKUserRequest = (SearchKUserRequest) request;
            if (searchKUserRequest.listener == null) {
                return;
            }

            SearchKUserCallback softSearchCallback = searchKUserRequest.listener.get();
            if (softSearchCallback == null) {
                return;
            }
            softSearchCallback.setSearchError(String.valueOf(errCode), errMsg);
        }
        else if (request instanceof SearchBaseRequest) {
            searchRequest = (SearchBaseRequest) request;

            if (searchRequest.listener == null) {
                return;
            }

            SearchKUserCallback searchCallback = searchRequest.listener.get();
            if (searchCallback == null) {
                return;
            }
            searchCallback.setSearchError(String.valueOf(errCode), errMsg);
        }
    }

    /**
     * Starts a search for query on page pageId. Online, the callback is reached later through
     * onReply or onError; offline, no request is sent and the callback is told at once with
     * networkUnavailableKey and the localized no-network text.
     */
    public void searchKUser(WeakReference<SearchKUserCallback> listener,
                                   String query, int pageId) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[89] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult =
                    SwordProxy.proxyMoreArgs(new Object[]{listener, query, Integer.valueOf(pageId)}, this, 36715);
            if (proxyResult.isSupported) {
                return;
            }
        }

        LogUtil.d("SearchKUserBusiness", "searchKUser " + query);

        if (NetworkUtil.isNetworkAvailable()) {
            // The request keeps the weak listener itself, which is how onReply and handleError
            // find the callback again; listener must be non-null here because the request
            // constructor calls get on it.
            SearchKUserRequest request = new SearchKUserRequest(listener, query, pageId);
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
        } else {
            // The offline path tolerates a null or already collected listener and then reports
            // nothing.
            if (listener != null) {
                SearchKUserCallback callback = listener.get();
                if (callback != null) {
                    callback.setSearchError(networkUnavailableKey, GlobalRuntime.getResources3().getString(R.string.app_no_network));
                }
            }
        }
    }


    @Override
    public boolean onError(Request request, int errCode, String errMsg) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[93] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(errCode), errMsg}, this, 36748);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        handleError(request, errCode, errMsg);
        return false;
    }

    /**
     * Success hook from the network sender; a response carrying a business payload is treated as a
     * SearchRsp, while a missing response or payload is routed to handleError.
     */
    @Override
    public boolean onReply(Request request, Response response) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[92] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 36739);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        LogUtil.d("SearchKUserBusiness", "onReply " + request.getRequestCmd());

        if (response != null && response.getBusiRsp() != null) {
            String keyword;
            SearchRsp rsp;
            List<RecordInfo> recordList;
            if (request instanceof SearchKUserRequest) {
                rsp = (SearchRsp) response.getBusiRsp();
                CyleVexPresenter presenter =
                        ServiceLocator.getInstance().getService(CyleVexPresenter.class);
                // The conversion through the CyleVexPresenter from ServiceLocator happens before
                // the listener check, so it runs even when no callback remains.
                recordList=presenter.toUiModels(rsp.vctUserList);
                SearchKUserRequest searchRequest = (SearchKUserRequest) request;

                if (searchRequest.listener == null) {
                    return false;
                }

                SearchKUserCallback searchCallback = searchRequest.listener.get();

                if (searchCallback == null) {
                    return false;
                }
                LogUtil.d("SearchKUserBusiness", "setSearchData " + recordList.size());
                keyword = searchRequest.getKeyword();
                searchCallback.setSearchData(request, recordList, keyword);

            } else if (request instanceof SearchBaseRequest) {
                rsp = (SearchRsp) response.getBusiRsp();
                CyleVexPresenter presenter =
                        ServiceLocator.getInstance().getService(CyleVexPresenter.class);
                recordList=presenter.toUiModels(rsp.vctUserList);
                SearchBaseRequest searchRequest = (SearchBaseRequest) request;

                if (searchRequest.listener == null) {
                    return false;
                }

                SearchKUserCallback searchCallback = searchRequest.listener.get();

                if (searchCallback == null) {
                    return false;
                }
                LogUtil.d("SearchKUserBusiness", "setSearchData " + recordList.size());
                keyword = searchRequest.getKeyword();
                searchCallback.setSearchData(request, recordList, keyword);
            }

        } else {
            // A response without a payload reports its own result code and message; a null
            // response reports -1 with a fixed message, which reaches the callback as "-1".
            if (response != null) {
                handleError(request, response.getResultCode(), response.getResultMsg());
            } else {
                handleError(request, -1, "response is null");
            }
        }
        // Returns false on every path that runs the body, including success.
        return false;
    }
}
