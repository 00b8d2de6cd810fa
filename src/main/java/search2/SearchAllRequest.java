/*
 * Request for the "search.friall" command carrying a GetAllReq built from a uid and a type. The
 * view is kept for reply handling and, when present, is registered as a weakly referenced error
 * listener.
 */
package search2;

import com.tencent.karaoke.common.network.sender.Request;

import friend_search.GetAllReq;

import app.search2.AllSearchView;

import java.lang.ref.WeakReference;

public class SearchAllRequest extends Request {

    public AllSearchView listener;

    public SearchAllRequest(AllSearchView listener, long uid, int type)
    {
        super("search.friall");
        req = new GetAllReq(uid, type);
        this.listener = listener;
        if (listener != null) {
            setErrorListener(new WeakReference(listener));
        }
    }

}
