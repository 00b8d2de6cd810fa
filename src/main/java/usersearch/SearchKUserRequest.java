/*
 * Request for command "search.usersearch" that stores the keyword and weak callback and builds a
 * SearchReq from the keyword, pageId and a fixed 10.
 */
package usersearch;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import user_search.SearchReq;

public class SearchKUserRequest extends Request {
    public String keyword;
    public WeakReference<SearchKUserBusiness.SearchKUserCallback> listener;

    public SearchKUserRequest(WeakReference<SearchKUserBusiness.SearchKUserCallback> listener, String keyword, int pageId) {
        super("search.usersearch");
        this.keyword = keyword;
        this.listener = listener;
        // listener must be non-null; the error listener is a new weak reference to whatever
        // callback it holds at construction, which may already be null.
        SearchKUserBusiness.SearchKUserCallback ui = listener.get();
        setErrorListener(new WeakReference<>(ui));
        this.req = new SearchReq(keyword, pageId, 10);
    }

    public String getKeyword() {
        return keyword;
    }
}
