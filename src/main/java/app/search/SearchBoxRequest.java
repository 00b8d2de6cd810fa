/*
 * Wraps a keyword, a device id and a flag in a SearchReq for the searchbox.search command, and
 * keeps both the keyword and the listener so replies and errors can find them.
 */
package app.search;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import searchbox.SearchReq;

public class SearchBoxRequest extends Request {
    public String keyword = "";
    public WeakReference<SearchBusiness.SearchboxListener> listener;


    public SearchBoxRequest(WeakReference<SearchBusiness.SearchboxListener> listener, String keyword, String device_id, int flag) {
        super("searchbox.search");
        this.listener = listener;
        // The listener wrapper must be non-null; a new weak reference to its current referent
        // becomes the error listener, so a referent already collected leaves errors undelivered.
        setErrorListener(new WeakReference<>(listener.get()));

        this.keyword = keyword;
        req = new SearchReq(keyword, 0, 0, device_id, 0, String.valueOf(flag));
    }

    public String getKeyword() {
        return keyword;
    }

}
