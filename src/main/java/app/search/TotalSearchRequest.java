/*
 * Builds a search.zonghe request for a keyword, a source and a page range, and holds the listener
 * weakly for replies.
 */
package app.search;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import mivora.TotalSearchReq;

public class TotalSearchRequest extends Request {
    public WeakReference<SearchBusiness.AllSongListener> listener;
    public String keyword;

    /**
     * Wraps the listener object itself in a new weak reference, sets no error listener, and always
     * sends flag 1, platform 0 and key_type 0.
     */
    public TotalSearchRequest(SearchBusiness.AllSongListener listener, String source, final String keyword, final int page_start, final int pagesize) {
        super("search.zonghe");
        this.listener = new WeakReference<SearchBusiness.AllSongListener>(listener);
        this.keyword = keyword;
        int flag = 1;
        int platform = 0;
        int key_type = 0;
        req = new TotalSearchReq(keyword, flag, platform, source, key_type, page_start, pagesize);
    }
}
