package search2;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.util.RelationUserConverter;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import friend_search.GetAllRsp;
import friend_search.SearchRsp;

import java.util.List;

import app.ralroza.switches.NetworkUtil;
import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import app.search2.AllSearchView;
import app.search2.SearchView;
import com.tencent.karaoke.common.network.sender.RequestListener2;

/**
 * Process-wide entry point for two friend searches: a full listing and a lookup by uid. Each call
 * checks connectivity, then either sends a request with this object as its network callback or
 * reports a no-network error to the view at once. Replies and errors come back through onReply and
 * onError, which tell the two request types apart by class and pass results or errors to the view
 * stored on the request.
 */
public class SearchFriendsBusiness implements RequestListener2 {
    /**
     * volatile makes the instance written in getInstance visible to other threads that skip the
     * lock.
     */
    public static volatile SearchFriendsBusiness instance;
    /**
     * Passed to views as the error code when the device is offline, alongside the localized
     * no-network text.
     */
    public static String networkUnavailableMsg = "search_network_notavailable";

    public static SearchFriendsBusiness getInstance() {
        byte[] switches22 = SwordSwitches.switches22;
        // In every method here, a set switch bit plus a supported proxy result replaces the method
        // body.
        if (switches22 != null && (switches22[240] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 52325);
            if (proxyResult.isSupported) {
                return (SearchFriendsBusiness) proxyResult.result;
            }
        }
        // The outer check avoids locking once the instance exists; the inner check stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (SearchFriendsBusiness.class) {
                if (instance == null) {
                    instance = new SearchFriendsBusiness();
                }
            }
        }
        return instance;
    }

    public void getAllSearch(AllSearchView listener, int followType) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[241] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{listener, followType}, this, 52336).isSupported) {
            return;
        }
        LogUtil.d("SearchFriendsBusiness", "getAllSearchDataResult");
        // When offline, no request is built and the view, if any, gets the error synchronously.
        if (NetworkUtil.isNetworkAvailable()) {
            // The request keeps the view so that onReply and onError can find it, and this object
            // is the callback for both outcomes.
            SearchAllRequest request = new SearchAllRequest(listener, AccountFacade.instance.getLastLoginTime(), followType);
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
        } else {
            if (listener != null) {
                listener.setAllSearchError(networkUnavailableMsg, GlobalRuntime.getResources3().getString(R.string.app_no_network));
            }
        }
    }



    public void searchFriends(SearchView listener, long uid) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[241] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{listener, uid}, this, 52329).isSupported) {
            return;
        }
        LogUtil.d("SearchFriendsBusiness", "getSearchFriendsResult " + uid);
        // Follows the same steps as getAllSearch, but sends a uid lookup and reports offline
        // errors through setSearchError.
        if (NetworkUtil.isNetworkAvailable()) {
            SearchFriendsRequest request = new SearchFriendsRequest(listener, uid);
            KaraokeProvider.getNetworkSender().sendRequest(request, this);
        } else {
            if (listener != null) {
                listener.setSearchError(networkUnavailableMsg, GlobalRuntime.getResources3().getString(R.string.app_no_network));
            }
        }
    }



    @Override
    public boolean onError(Request request, int errCode, String msg) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[243] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, errCode, msg}, this, 52345);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // A null request cannot be matched to a view, so it is only declined.
        if (request == null) {
            return false;
        }
        LogUtil.e("SearchFriendsBusiness", "request error, the error code is:" + errCode + "and error message is:" + msg);
        // Only all-search failures reach a view; uid-search failures are just logged here.
        if (request instanceof SearchAllRequest) {
            SearchAllRequest searchRequest = (SearchAllRequest) request;
            AllSearchView listener = searchRequest.listener;
            if (listener != null) {
                listener.sendErrorMessage(msg);
            }
        }
        // Returns false on every path once past the proxy check.
        return false;
    }

    @Override
    public boolean onReply(Request request, Response response) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[242] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 52342);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        LogUtil.d("SearchFriendsBusiness", "onReply " + request.getRequestCmd());
        // A missing body is reported, with code "-1", only to all-search views; a uid search gets
        // no callback.
        if (response == null || response.getBusiRsp() == null) {
            LogUtil.e("SearchFriendsBusiness", "response data is null");
            if (request instanceof SearchAllRequest) {
                AllSearchView listener = ((SearchAllRequest) request).listener;
                if (listener != null) {
                    listener.setAllSearchError("-1", "response data is null");
                }
            }
            return false;
        }
        // The body type follows the request class: SearchRsp for a uid search and GetAllRsp for
        // the full listing. Both user lists go through the same converter.
        if (request instanceof SearchFriendsRequest) {
            List friendInfo = RelationUserConverter.toFriendInfos(((SearchRsp) response.getBusiRsp()).vctUserList);
            SearchFriendsRequest searchRequest = (SearchFriendsRequest) request;
            SearchView listener = searchRequest.listener;
            if (listener != null) {
                LogUtil.d("SearchFriendsBusiness", "setSearchData " + friendInfo.size());
                // The searched uid goes back to the view together with the results.
                listener.setSearchData(friendInfo, searchRequest.getUid2());
            }
        } else if (request instanceof SearchAllRequest) {
            List friendInfo = RelationUserConverter.toFriendInfos(((GetAllRsp) response.getBusiRsp()).vctUserList);
            SearchAllRequest searchRequest = (SearchAllRequest) request;
            AllSearchView listener = searchRequest.listener;
            if (listener != null) {
                LogUtil.d("SearchFriendsBusiness", "setAllSearchData " + friendInfo.size());
                listener.setAllSearchData(friendInfo);
            }
        }

        // Returns false whatever was dispatched.
        return false;
    }


}
