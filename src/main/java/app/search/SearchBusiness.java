/*
 * Runs the app's search traffic through one shared object that is both sender and reply listener.
 * Each request method checks connectivity, builds a typed request holding a weak reference to the
 * caller's listener, and sends it with this object as the reply target. Replies and failures come
 * back through onReply and onError, which pick a branch by the request's runtime type. They turn
 * the protocol reply into listener calls, some through the build helpers that produce a
 * SearchResultPage, and drop the result quietly when the listener has been collected. Each
 * implemented method first tests a bit in SwordSwitches.switches16; when it is set and SwordProxy
 * reports the call as supported, the proxy's result is used instead of the method's own body.
 */
package app.search;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.tencent.base.Global;
import base.ErrorListener;
import app.ralroza.switches.NetworkUtil;

import valvarex.SearchRoomRsp;

import mivora.TotalSearchRsp;

import search.SearchAllSongRsp;
import search.SearchHcRsp;
import search.SearchReq;
import search.SearchRsp;
import search.SearchUSongRsp;
import search.SearchXbRsp;
import search.SingerInfo;
import search.SongInfo;

import searchbox.DirectItem;
import searchbox.Item;
import searchbox.SearchRadioRsp;

public class SearchBusiness implements RequestListener2 {
    /**
     * Created lazily by getInstance. Being volatile means a thread that sees a non-null value also
     * sees a fully constructed object, which the double-checked lock below relies on.
     */
    public static volatile SearchBusiness instance;

    /**
     * Returns the proxy's object when the switch bit is set and the proxy supports the call.
     * Otherwise it creates the instance at most once.
     */
    public static SearchBusiness getInstance() {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[43] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult=SwordProxy.proxyOneArg(null,null,36352);
            if(proxyResult.isSupported){
                return (SearchBusiness)proxyResult.result;
            }
        }
        if (instance == null) {
            // Null is checked again inside the class lock because two threads can both pass the
            // first, unlocked check; without the second check each could build its own instance.
            synchronized (SearchBusiness.class) {
                if (instance == null) {
                    instance = new SearchBusiness();
                }
            }
        }
        return instance;
    }

    /**
     * Wraps a room search reply into a SearchResultPage. Page number, extra info and keyword come
     * from the request, because the reply supplies only the result code, count and room list.
     */
    public final SearchResultPage buildRoomResult(SearchRoomRequest request, SearchRoomRsp rsp) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[57] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult=SwordProxy.proxyMoreArgs(new Object[]{request,rsp},this,36461);
            if(proxyResult.isSupported){
                return (SearchResultPage)proxyResult.result;
            }
        }
        // A missing reply gives a null page, which onReply passes on to the listener unchanged.
        if (rsp == null) {
            return null;
        } else {
            // hasMore is 1 only when the page came back full. With a page size of 20, 20 rooms
            // give 1 and 15 rooms give 0, so a short page marks the end of the results.
            int hasMore = request.getPageSize() > rsp.vctRoomList.size() ? 0 : 1;
            return new SearchResultPage(rsp.result, rsp.iEResultNum, request.getPageNum(), rsp.vctRoomList, request.getExtraInfo(), request.keyword, hasMore);
        }
    }

    /**
     * Copies the all-song reply into a SearchResultPage: counts, current page, grouped songs,
     * singer, search id, corrected key and theme. Here the server's own iHasmore decides paging
     * rather than a size comparison.
     */
    public final SearchResultPage buildAllSongResult(SearchAllSongRsp rsp) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[54] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult=SwordProxy.proxyOneArg(rsp,this,36439);
            if(proxyResult.isSupported){
                return (SearchResultPage)proxyResult.result;
            }
        }
        // A null reply yields a null page, which the HcListener receives as is.
        if (rsp == null) {
            return null;
        }
        return new SearchResultPage(
                rsp.result,
                rsp.totalnum,
                rsp.curpage,
                rsp.curnum,
                rsp.v_GroupSong,
                rsp.stSinger,
                rsp.searchid,
                rsp.realKey,
                rsp.iHasmore,
                rsp.stTheme);
    }

    /**
     * Same mapping for the hc reply, with the plain song list and the rank list in place of
     * grouped songs, singer and theme. A null reply again gives a null page.
     */
    public final SearchResultPage buildHcResult(SearchHcRsp rsp) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[56] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult=SwordProxy.proxyOneArg(rsp,this,36456);
            if(proxyResult.isSupported){
                return (SearchResultPage)proxyResult.result;
            }
        }
        if (rsp == null) {
            return null;
        } else {
            return new SearchResultPage(
                    rsp.result,
                    rsp.totalnum,
                    rsp.curpage,
                    rsp.curnum,
                    rsp.v_song,
                    rsp.searchid,
                    rsp.realKey,
                    rsp.iHasmore,
                    rsp.ranklist);
        }
    }

    /**
     * Sends a search-box request; its reply is delivered in onReply's SearchBoxRequest branch.
     * When there is no network or the search type is unsupported, the method returns without
     * calling the listener, so the caller gets no error in either case.
     */
    public void requestSearchboxResult(WeakReference<SearchboxListener> listener, int searchType, String keyword, String extraInfo, int searchId) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[46] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{listener, searchType, keyword, extraInfo, searchId},this,36370).isSupported) {
            return;
        }
        LogUtil.i("SearchBusiness", "getSearchboxResult");
        if (!NetworkUtil.isNetworkAvailable()) {
            return;
        }
        // Only types 0, 1, 2, 5, 6, 8, 9 and 11 pass. searchType is used only for this filter and
        // is not put into the request.
        if (searchType != 0
                && searchType != 1
                && searchType != 2
                && searchType != 5
                && searchType != 6
                && searchType != 8
                && searchType != 9
                && searchType != 11) {
            return;
        }
        LogUtil.i("SearchBusiness", "getSearchboxResult searchId:" + extraInfo + " subSearchId:" + searchId + " key : " + keyword);
        // The listener travels inside the request as a weak reference, so a screen that has gone
        // away is not kept alive while the reply is pending.
        SearchBoxRequest request = new SearchBoxRequest(listener, keyword, extraInfo, searchId);
        KaraokeProvider.getNetworkSender().send(request, this);
    }

    /**
     * Turns a song request reply into an XbListener call. The checks run in a fixed order. A
     * missing weak reference or a collected listener ends the call silently, since there is no one
     * to tell. A null response, a null business reply, or a success with no songs all report
     * SEARCH_EMPTY_CONTENT.
     */
    public final void handleSearchXbResponse(SearchSongRequest request, Response searchXBRspResponse) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[61] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{request, searchXBRspResponse},this,36492).isSupported) {
            return;
        }
        WeakReference<SearchBusiness.XbListener> listenerWeakReference = request.listener;
        if (listenerWeakReference == null) {
            LogUtil.e("SearchBusiness", "handleSearchXBResponse() >>> request.Listener IS NULL!");
            return;
        }

        SearchBusiness.XbListener listener = listenerWeakReference.get();
        if (listener == null) {
            LogUtil.w("SearchBusiness", "handleSearchXBResponse() >>> ISearchXBReqListener is null!");
            return;
        }

        // From here on the listener is known to be alive, so every failure is reported to it
        // instead of only being logged.
        if (searchXBRspResponse == null) {
            LogUtil.e("SearchBusiness", "handleSearchXBResponse() >>> response IS NULL!");
            listener.sendErrorMessage("SEARCH_EMPTY_CONTENT");
            return;
        }
        // The business reply is read as SearchUSongRsp. onReply calls this handler only for a
        // SearchSongRequest.
        SearchUSongRsp searchXBRsp = (SearchUSongRsp) searchXBRspResponse.getBusiRsp();
        if (searchXBRsp == null) {
            LogUtil.e("SearchBusiness", "handleSearchXBResponse() >>> xbResponse IS NULL!");
            listener.sendErrorMessage("SEARCH_EMPTY_CONTENT");
            return;
        }

        LogUtil.d("SearchBusiness", "handleSearchXBRequest() >>> GET SearchXBRequest RSP");
        // Result 0 is success. Any other code is passed to the listener as its decimal text; for
        // example a result of -5 becomes "-5".
        if (searchXBRsp.result == 0) {
            LogUtil.d("SearchBusiness", "handleSearchXBRequest() >>> SUCCESS");
            ArrayList<SongInfo> songInfoList = searchXBRsp.v_song;
            // size() < 1 covers the empty list, so a success with no songs is reported the same
            // way as a missing reply.
            if (songInfoList == null || songInfoList.size() < 1) {
                LogUtil.d("SearchBusiness", "handleSearchXBRequest() >>> songInfoList IS NULL OR EMPTY!");
                listener.sendErrorMessage("SEARCH_EMPTY_CONTENT");
                return;
            }
            listener.onXbResult(searchXBRsp.totalnum, searchXBRsp.curpage, searchXBRsp.curnum,
                    songInfoList, searchXBRsp.stSinger, searchXBRsp.searchid, searchXBRsp.realKey);
        } else {
            LogUtil.e("SearchBusiness", "handleSearchXBRequest() >>> ERROR:" + searchXBRsp.result);
            listener.sendErrorMessage(String.valueOf(searchXBRsp.result));
        }
    }

    /**
     * Album counterpart of handleSearchXbResponse, with the same check order, log texts and error
     * strings. The only difference is that the business reply is read as SearchXbRsp. onReply
     * calls it only for a SearchAlbumRequest.
     */
    public final void handleSearchXbRspResponse(SearchAlbumRequest request, Response searchXBRspResponse) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[59] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{request, searchXBRspResponse},this,36475).isSupported) {
            return;
        }
        WeakReference<SearchBusiness.XbListener> listenerWeakReference = request.listener;
        if (listenerWeakReference == null) {
            LogUtil.e("SearchBusiness", "handleSearchXBResponse() >>> request.Listener IS NULL!");
            return;
        }

        SearchBusiness.XbListener listener = listenerWeakReference.get();
        if (listener == null) {
            LogUtil.w("SearchBusiness", "handleSearchXBResponse() >>> ISearchXBReqListener is null!");
            return;
        }

        if (searchXBRspResponse == null) {
            LogUtil.e("SearchBusiness", "handleSearchXBResponse() >>> response IS NULL!");
            listener.sendErrorMessage("SEARCH_EMPTY_CONTENT");
            return;
        }
        SearchXbRsp searchXBRsp = (SearchXbRsp) searchXBRspResponse.getBusiRsp();
        if (searchXBRsp == null) {
            LogUtil.e("SearchBusiness", "handleSearchXBResponse() >>> xbResponse IS NULL!");
            listener.sendErrorMessage("SEARCH_EMPTY_CONTENT");
            return;
        }

        LogUtil.d("SearchBusiness", "handleSearchXBRequest() >>> GET SearchXBRequest RSP");
        // Result 0 with at least one song calls onXbResult. A non-zero result is sent as its
        // decimal text through sendErrorMessage.
        if (searchXBRsp.result == 0) {
            LogUtil.d("SearchBusiness", "handleSearchXBRequest() >>> SUCCESS");
            ArrayList<SongInfo> songInfoList = searchXBRsp.v_song;
            if (songInfoList == null || songInfoList.size() < 1) {
                LogUtil.d("SearchBusiness", "handleSearchXBRequest() >>> songInfoList IS NULL OR EMPTY!");
                listener.sendErrorMessage("SEARCH_EMPTY_CONTENT");
                return;
            }
            listener.onXbResult(searchXBRsp.totalnum, searchXBRsp.curpage, searchXBRsp.curnum,
                    songInfoList, searchXBRsp.stSinger, searchXBRsp.searchid, searchXBRsp.realKey);
        } else {
            LogUtil.e("SearchBusiness", "handleSearchXBRequest() >>> ERROR:" + searchXBRsp.result);
            listener.sendErrorMessage(String.valueOf(searchXBRsp.result));
        }
    }

    /**
     * Starts the combined search; the reply goes to onReply's TotalSearchRequest branch and then
     * to onTotalSearchResult. Unlike the other request methods it takes the listener as a strong
     * reference. With no network, the listener, when it is not null, gets the localized no-network
     * message at once.
     */
    public void requestSearchAll(String extraInfo, String keyword, AllSongListener listener, int searchId, int searchType) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[44] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{extraInfo, keyword, listener, searchId, searchType},this,36359).isSupported) {
            return;
        }
        LogUtil.i("SearchBusiness", "sendSearchAllDataRequest searchId:" + extraInfo + " searchKey : " + keyword);
        if (NetworkUtil.isNetworkAvailable()) {
            TotalSearchRequest request = new TotalSearchRequest(listener, extraInfo, keyword, searchId, searchType);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            if (listener != null) {
                listener.sendErrorMessage(Global.getResources().getString(R.string.app_no_network));
            }
        }
    }

    /**
     * Sends an hc song search. Its reply is turned into a page by buildHcResult and delivered
     * through onHcResult together with the request's page number.
     */
    public void requestSearchHc(WeakReference<HcListener> listener, String extraInfo, String keyword, int pageNum, int pageSize, int sourceType) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[48] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{listener, extraInfo, keyword, pageNum, pageSize, sourceType},this,36392).isSupported) {
            return;
        }
        LogUtil.i("SearchBusiness", "sendSearchHCRequest searchId:" + extraInfo + " key " + keyword);
        // With no network no request is made, and the listener, if still reachable, receives the
        // localized no-network text instead.
        if (NetworkUtil.isNetworkAvailable()) {
            HcSearchRequest request = new HcSearchRequest(listener, extraInfo, keyword, pageNum, pageSize, sourceType);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            if (listener != null && listener.get() != null) {
                listener.get().sendErrorMessage(Global.getResources().getString(R.string.app_no_network));
            }
        }
    }

    /**
     * Reuses the all-song request with search type 7, so the reply comes back through the
     * AllSongSearchRequest branch of onReply and buildAllSongResult. It reaches the same
     * HcListener callback that requestSearchHc uses.
     */
    public void requestSearchObb(WeakReference<HcListener> listener, String extraInfo, String keyword, int pageNum, int pageSize, int sourceType) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[47] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{listener, extraInfo, keyword, pageNum, pageSize, sourceType},this,36381).isSupported) {
            return;
        }
        LogUtil.i("SearchBusiness", "sendSearchObbRequest searchId:" + extraInfo + " key " + keyword);
        if (NetworkUtil.isNetworkAvailable()) {
            AllSongSearchRequest request = new AllSongSearchRequest(listener, extraInfo, keyword, pageNum, pageSize, sourceType, 7);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            if (listener != null && listener.get() != null) {
                listener.get().sendErrorMessage(Global.getResources().getString(R.string.app_no_network));
            }
        }
    }

    /**
     * Room search: sends a SearchRoomRequest built from the keyword, page and extra info. On
     * reply, buildRoomResult makes the page, and hasMore comes from comparing pageSize with the
     * number of rooms returned.
     */
    public void requestSearchParty(WeakReference<HcListener> listener, String keyword, int pageNum, int pageSize, String extraInfo) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[50] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{listener, keyword, pageNum, pageSize, extraInfo},this,36406).isSupported) {
            return;
        }
        LogUtil.i("SearchBusiness", "sendSearchPartyRequest searchId:" + extraInfo + " key " + keyword);
        if (NetworkUtil.isNetworkAvailable()) {
            SearchRoomRequest request = new SearchRoomRequest(listener, keyword, pageNum, pageSize, extraInfo);
            KaraokeProvider.getNetworkSender().send(request, this);
        } else {
            if (listener != null && listener.get() != null) {
                listener.get().sendErrorMessage(Global.getResources().getString(R.string.app_no_network));
            }
        }
    }

    /**
     * Returns false on every path that passes the proxy check. The request's generic error
     * listener gets the raw error message first. After that, the listener stored on a SearchTask,
     * SearchAlbum or TotalSearch request gets a second, type-specific notice, so an object
     * registered in both places is told twice.
     */
    @Override
    public boolean onError(Request request, int errorCode, String errorMsg) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[63] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult=SwordProxy.proxyMoreArgs(new Object[]{request,errorCode,errorMsg},this,36506);
            if(proxyResult.isSupported){
                return (Boolean) proxyResult.result;
            }
        }
        // A null request carries no listener, so nothing is reported.
        if (request == null) {
            return false;
        }
        LogUtil.e("SearchBusiness", "request error, the error code is:" + errorCode + "and error message is:" + errorMsg);
        // The error listener is whatever the request registered; for HcSearchRequest it is the
        // caller's HcListener, read at construction time.
        WeakReference<ErrorListener> errorListenerRef = request.getErrorListener();
        if (errorListenerRef == null) {
            return false;
        }
        ErrorListener errorListener = errorListenerRef.get();
        if (errorListener == null) {
            return false;
        }

        errorListener.sendErrorMessage(errorMsg);

        // SearchTaskRequest listeners get the fixed type "search_network_error" plus the localized
        // network error text. Album listeners get only that type string, and total search
        // listeners get the raw message again. Other request types stop after the generic error
        // listener.
        if (request instanceof SearchTaskRequest) {
            SearchTaskRequest searchTaskRequest = (SearchTaskRequest) request;
            WeakReference<SearchBusiness.SearchListener> listenerWeakReference = searchTaskRequest.listener;
            if (listenerWeakReference == null) {
                return false;
            }
            SearchBusiness.SearchListener listener = listenerWeakReference.get();
            if (listener != null) {
                listener.setSearchError("search_network_error", Global.getResources().getString(R.string.internet_error));
            }

        } else if (request instanceof SearchAlbumRequest) {
            SearchAlbumRequest searchXBRequest = (SearchAlbumRequest) request;
            WeakReference<SearchBusiness.XbListener> listenerWeakReference = searchXBRequest.listener;
            if (listenerWeakReference == null) {
                return false;
            }
            SearchBusiness.XbListener listener = listenerWeakReference.get();
            if (listener != null) {
                listener.sendErrorMessage("search_network_error");
            }
        } else if (request instanceof TotalSearchRequest) {
            TotalSearchRequest totalSearchRequest = (TotalSearchRequest) request;
            WeakReference<SearchBusiness.AllSongListener> listenerWeakReference = totalSearchRequest.listener;
            if (listenerWeakReference == null) {
                return false;
            }
            SearchBusiness.AllSongListener allSongListener = listenerWeakReference.get();
            if (allSongListener != null) {
                allSongListener.sendErrorMessage(errorMsg);
            }
        }

        return false;
    }


    /**
     * Dispatches a finished request by its runtime type. The SearchTask, SearchBox, SearchHint,
     * SearchAlbum and TotalSearch branches return true. The SearchSong branch does not return and
     * continues into the checks below. The AllSong, Hc and Room branches end at the final return
     * false.
     */
    @Override
    public boolean onReply(Request request, Response response) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[51] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult=SwordProxy.proxyMoreArgs(new Object[]{request,response},this,36415);
            if(proxyResult.isSupported){
                return (Boolean) proxyResult.result;
            }
        }
        if(request instanceof SearchTaskRequest){
            LogUtil.i(TAG,"点歌台SearchRequest返回");
            SearchBusiness.SearchParams params;
            SearchTaskRequest searchTaskRequest;
            String keyword=((SearchTaskRequest) request).getKeyword();
            // The business reply may be null. params still gets the page size and keyword from the
            // request's SearchReq when one is attached.
            SearchRsp searchRsp=(SearchRsp) response.getBusiRsp();
            // new SearchBusiness.SearchParams() compiles here because SearchParams is an inner
            // class and this is an instance method, so this object supplies the outer instance.
            params=new SearchBusiness.SearchParams();
            SearchReq searchReq=(SearchReq) request.req;
            if (searchReq!=null){
                params.numPerPage=searchReq.numperpage;
                params.keyword=searchReq.s_key;
            }
            SingerInfo singerInfo;
            ArrayList<SongInfo> songList;
            long totalNum;
            int curNum;
            String realKey;

            // With a reply, the songs are copied into a fresh list, so the listener gets neither
            // the reply's own list nor null.
            if(searchRsp!=null){
                params.searchId = searchRsp.searchid;
                searchTaskRequest=(SearchTaskRequest)request;

                songList = new ArrayList<SongInfo>();
                if (searchRsp.v_song != null && !searchRsp.v_song.isEmpty())
                    songList.addAll(searchRsp.v_song);
                singerInfo=searchRsp.stSinger;
                WeakReference<SearchBusiness.SearchListener> listenerWeakReferenc= searchTaskRequest.listener;
                // A missing or collected listener still counts as handled, so true is returned
                // without any callback.
                if(listenerWeakReferenc==null)
                    return true;
                SearchBusiness.SearchListener listene = listenerWeakReferenc.get();
                if(listene==null)
                    return true;
                // The page reported to the listener is the request's index, not the curpage field
                // of the reply.
                int page = searchTaskRequest.getIndex();
                curNum=(int) searchRsp.curnum;
                totalNum=searchRsp.totalnum;
                realKey=searchRsp.realKey;
                listene.onSearchResult(songList, singerInfo, keyword, page,curNum, totalNum, params, realKey);

                return true;
            }else{
                totalNum=0;
                curNum=0;
                songList=new ArrayList<>();
                singerInfo=null;
                realKey=null;
            }



            searchTaskRequest=(SearchTaskRequest)request;
            WeakReference<SearchBusiness.SearchListener> listenerWeakReferenc= searchTaskRequest.listener;
            if(listenerWeakReferenc==null)
                return true;
            SearchBusiness.SearchListener listene = listenerWeakReferenc.get();
            if(listene==null)
                return true;
            int page = searchTaskRequest.getIndex();
            listene.onSearchResult(songList, singerInfo, keyword, page, curNum, totalNum, params, realKey);
            return true;
        }else if(request instanceof SearchBoxRequest){
            LogUtil.i(TAG,"点歌台SearchboxRequest返回");
            SearchBoxRequest searchBoxRequest=(SearchBoxRequest)request;
            String keyword=searchBoxRequest.getKeyword();
            searchbox.SearchRsp searchRsp=(searchbox.SearchRsp) response.getBusiRsp();

            // A reply yields both lists, each empty when the server sent none, plus the reply's
            // expid. A null reply is reported with null lists and a null expid, so listeners must
            // accept nulls.
            if(searchRsp!=null){
                List<searchbox.Item> itemList=new ArrayList<>();
                if(searchRsp.v_item!=null&&!searchRsp.v_item.isEmpty()){
                    itemList.addAll(searchRsp.v_item);
                }
                List<searchbox.DirectItem> directItemList=new ArrayList<>();
                if(searchRsp.v_direct_item!=null&&!searchRsp.v_direct_item.isEmpty()){
                    directItemList.addAll(searchRsp.v_direct_item);
                }
                WeakReference<SearchboxListener> listenerWeakReference=searchBoxRequest.listener;
                if(listenerWeakReference!=null){
                    SearchboxListener listener=listenerWeakReference.get();
                    if(listener!=null){
                        listener.onSearchboxResult(directItemList,itemList,
                                keyword,searchRsp.expid);
                    }
                }
            }else{
                WeakReference<SearchboxListener> listenerWeakReference=searchBoxRequest.listener;
                if(listenerWeakReference!=null){
                    SearchboxListener listener=listenerWeakReference.get();
                    if(listener!=null){
                        listener.onSearchboxResult(null,null,
                                keyword,null);
                    }
                }
            }

            return true;
        } else if(request instanceof SearchHintRequest){
            LogUtil.i(TAG,"留声机SearchboxRequest返回");
            SearchHintRequest searchBoxRequest=(SearchHintRequest)request;
            String keyword=searchBoxRequest.getKeyword();
            SearchRadioRsp searchRsp=(SearchRadioRsp) response.getBusiRsp();

            // The hint reply carries only items. Direct items and expid are always passed as null
            // here, and the items are copied one by one into a new list.
            if(searchRsp!=null){
                List<searchbox.Item> itemList=new ArrayList<>();
                if(searchRsp.v_item!=null&&!searchRsp.v_item.isEmpty()){
                    for(searchbox.Item item:searchRsp.v_item){
                        itemList.add(item);
                    }
                }
                WeakReference<SearchboxListener> listenerWeakReference=searchBoxRequest.listener;
                if(listenerWeakReference!=null){
                    SearchboxListener listener=listenerWeakReference.get();
                    if(listener!=null){
                        listener.onSearchboxResult(null,itemList,
                                keyword,null);
                    }
                }
            }else{
                // A missing hint reply is reported the same way as a missing search-box reply:
                // null lists with the original keyword.
                WeakReference<SearchboxListener> listenerWeakReference=searchBoxRequest.listener;
                if(listenerWeakReference!=null){
                    SearchboxListener listener=listenerWeakReference.get();
                    if(listener!=null){
                        listener.onSearchboxResult(null,null,
                                keyword,null);
                    }
                }
            }

            return true;
        } else if(request instanceof SearchAlbumRequest){
            handleSearchXbRspResponse((SearchAlbumRequest)request,response);
            return true;
        } else if(request instanceof SearchSongRequest){
            handleSearchXbResponse((SearchSongRequest)request,response);
        }

        // Obb searches also send an AllSongSearchRequest, so both obb and all-song replies take
        // this branch. A null business reply reaches the listener as a null page from
        // buildAllSongResult.
        if (request instanceof AllSongSearchRequest) {
            SearchAllSongRsp rsp = (SearchAllSongRsp) response.getBusiRsp();
            AllSongSearchRequest req = (AllSongSearchRequest) request;
            WeakReference<SearchBusiness.HcListener> listenerRef = req.listener;
            if (listenerRef != null) {
                SearchBusiness.HcListener listener = listenerRef.get();
                if (listener != null) {
                    listener.onHcResult(req.searchKeyword, this.buildAllSongResult(rsp), req.getPage());
                }
            }
        }
        // Hc replies go through buildHcResult to the same onHcResult callback, together with the
        // keyword and page stored on the request.
        if (request instanceof HcSearchRequest) {
            SearchHcRsp rsp = (SearchHcRsp) response.getBusiRsp();
            HcSearchRequest req = (HcSearchRequest) request;
            WeakReference<SearchBusiness.HcListener> listenerRef = req.listener;
            if (listenerRef != null) {
                SearchBusiness.HcListener listener = listenerRef.get();
                if (listener != null) {
                    listener.onHcResult(req.searchKeyword, this.buildHcResult(rsp), req.getPage());
                }
            }
        }

        // Room replies need the request as well, since buildRoomResult takes the page number,
        // extra info and keyword from it.
        if (request instanceof SearchRoomRequest) {
            SearchRoomRequest req = (SearchRoomRequest) request;
            SearchRoomRsp rsp = (SearchRoomRsp) response.getBusiRsp();
            WeakReference<SearchBusiness.HcListener> listenerRef = req.listener;
            if (listenerRef != null) {
                SearchBusiness.HcListener listener = listenerRef.get();
                if (listener != null) {
                    listener.onHcResult(req.keyword, this.buildRoomResult(req, rsp), req.getPageNum());
                }
            }
        }

        // The total search callback fires only when the business reply really is a TotalSearchRsp.
        // Any other or null reply is dropped, yet the branch still returns true.
        if (request instanceof TotalSearchRequest){
            TotalSearchRequest totalSearchRequest=(TotalSearchRequest)request;
            WeakReference<AllSongListener> listenerWeakReference=totalSearchRequest.listener;
            if(listenerWeakReference!=null){
                AllSongListener listener=listenerWeakReference.get();
                if(listener!=null&&(response.getBusiRsp()instanceof TotalSearchRsp)){
                    listener.onTotalSearchResult(totalSearchRequest.keyword,(TotalSearchRsp)response.getBusiRsp());
                }
            }
            return true;
        }

        return false;
    }

    /**
     * Log tag used by onReply; the other methods pass the same text as a literal.
     */
    private static final String TAG = "SearchBusiness";



    /**
     * Listener for SearchTaskRequest replies. setSearchError is called only from onError's network
     * failure path.
     */
    public interface SearchListener extends ErrorListener {
        void onSearchResult(List<SongInfo> songInfoList, SingerInfo singerInfo, String keyword, int page, int curNum, long totalNum, SearchBusiness.SearchParams params, String realKey);

        void setSearchError(String errorType, String errorMessage);
    }

    /**
     * Receives search-box and hint results. Either list and expId may be null, because onReply
     * passes null for parts the reply lacks.
     */
    public interface SearchboxListener extends ErrorListener {
        void onSearchboxResult(List<DirectItem> directItemList, List<Item> itemList, String keyword, String expId);
    }

    /**
     * Receives song and album results from the two handle methods. Failures arrive through the
     * inherited sendErrorMessage as SEARCH_EMPTY_CONTENT, a result code, or search_network_error.
     */
    public interface XbListener extends ErrorListener {
        void onXbResult(long total, long curPage, long curNum, ArrayList<SongInfo> songInfoList, SingerInfo singerInfo, String searchId, String realKey);
    }

    /**
     * Shared by the hc, obb, all-song and room searches. searchResultPage is null when the server
     * sent no business reply.
     */
    public interface HcListener extends ErrorListener {
        void onHcResult(String keyword, SearchResultPage searchResultPage,int page);
    }

    /**
     * Receives the combined search reply, which is delivered only when it is a TotalSearchRsp.
     */
    public interface AllSongListener extends ErrorListener{
        void onTotalSearchResult(String keyword,TotalSearchRsp totalSearchRsp);
    }

    /**
     * Search context handed to onSearchResult: numPerPage and keyword come from the outgoing
     * SearchReq, and searchId comes from the reply.
     */
    public class SearchParams {
        public long numPerPage;
        public String keyword;
        public String searchId;
    }
}
