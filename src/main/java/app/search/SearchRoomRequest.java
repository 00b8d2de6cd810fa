/*
 * Builds a search.room request from a keyword, a page number, a page size and extra info, keeping
 * the paging values for the getters and the listener for replies.
 */
package app.search;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import valvarex.SearchRoomReq;

public class SearchRoomRequest extends Request {

    public int pageNum;
    public int pageSize;
    public String extraInfo;
    public String keyword;
    public WeakReference<SearchBusiness.HcListener> listener;

    public SearchRoomRequest(WeakReference<SearchBusiness.HcListener> listener, String keyword, int page, int pageSize, String extraInfo) {
        super("search.room");
        this.keyword = keyword;
        this.listener = listener;
        this.pageNum = page;
        this.pageSize = pageSize;
        this.extraInfo = extraInfo;

        // listener must be non-null; the error listener is a new weak reference to whatever it
        // holds at this moment.
        setErrorListener(new WeakReference<>(listener.get()));

        // SearchRoomReq takes extraInfo before the paging values, an order that differs from this
        // constructor's parameters.
        req = new SearchRoomReq(keyword,extraInfo,page,pageSize);
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize(){
        return pageSize;
    }

    public String getExtraInfo(){
        return extraInfo;
    }
}
