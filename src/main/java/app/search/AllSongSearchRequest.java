package app.search;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import search.SearchAllSongReq;

public class AllSongSearchRequest extends Request {
    public String searchKeyword;
    public WeakReference<SearchBusiness.HcListener> listener;
    public int page;

    public int getPage() {
        return page;
    }

    /***
     * @param listener   监听器
     * @param searchId   搜索ID
     * @param keyword    搜索词
     * @param pageNum    第几页
     * @param pageSize   每页大小
     * @param sourceType 为1时请求中传0，否则传1
     * @param searchType 搜索类型
     */
    public AllSongSearchRequest(WeakReference<SearchBusiness.HcListener> listener, String searchId, String keyword, int pageNum, int pageSize, int sourceType, long searchType) {
        super("search.allsong");
        this.searchKeyword = keyword;
        this.listener = listener;
        this.page = pageNum;
        // The listener reference itself must be non-null or this throws. A cleared referent only
        // yields an empty weak error listener.
        setErrorListener(new WeakReference(listener.get()));

        ((Request) this).req = new SearchAllSongReq(keyword, pageNum, pageSize, searchId, sourceType == 1 ? 0 : 1, searchType, 1);
    }
}
