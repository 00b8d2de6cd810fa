/*
 * Builds the network request for the search.hcsong command. It keeps the keyword, page and weak
 * listener for the reply handler, registers that listener for errors, and wraps the call's
 * parameters in a SearchHcReq.
 */
package app.search;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import search.SearchHcReq;

public class HcSearchRequest extends Request {
    public WeakReference<SearchBusiness.HcListener> listener;
    public String searchKeyword;
    public int page;

    public int getPage() {
        return page;
    }

    public HcSearchRequest(WeakReference<SearchBusiness.HcListener> listener, String searchId, String keyword, int pageNum, int pageSize, int sourceType) {
        super("search.hcsong");
        this.searchKeyword = keyword;
        this.listener = listener;
        this.page = pageNum;

        this.setErrorListener(new WeakReference(listener.get()));
        // A sourceType of 1 is sent as 0; any other value, 0 included, is sent as 1.
        super.req = new SearchHcReq(keyword, pageNum, pageSize, searchId, sourceType == 1 ? 0 : 1);
    }
}
