/*
 * Request for the "search.frisearch" command carrying a SearchReq for one uid. It keeps the
 * searched uid and the view so reply handling can pass results back with that uid.
 */
package search2;

import com.tencent.karaoke.common.network.sender.Request;

import friend_search.SearchReq;

import java.lang.ref.WeakReference;

import app.search2.SearchView;

public class SearchFriendsRequest extends Request {

    public long uid;
    public SearchView listener;
    /**
     * Returns the searched uid, which onReply hands to setSearchData along with the converted
     * results.
     */
    public long getUid2()
    {
        return uid;
    }

    public SearchFriendsRequest(SearchView listener, long uid)
    {
        super("search.frisearch");
        this.uid = uid;
        this.listener = listener;
        setErrorListener(new WeakReference(listener));
        req = new SearchReq(uid);
    }

}
