/*
 * Holds one page of search results, a list of LiveUserInfo plus a flag for more results. These map
 * to tags 0 and 1, and a shared static prototype list is handed to the reader for tag 0.
 */
package user_search;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SearchLiveUserRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<LiveUserInfo> cache_vctLiveUserList = new ArrayList<>();

    public ArrayList<LiveUserInfo> vctLiveUserList = null;
    public boolean bHasMore = false;

    public SearchLiveUserRsp() {

    }

    public SearchLiveUserRsp(ArrayList<LiveUserInfo> vctLiveUserList) {
        this.vctLiveUserList = vctLiveUserList;
    }

    public SearchLiveUserRsp(ArrayList<LiveUserInfo> vctLiveUserList, boolean bHasMore) {
        this.vctLiveUserList = vctLiveUserList;
        this.bHasMore = bHasMore;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctLiveUserList = (ArrayList) jceInputStream.h(cache_vctLiveUserList, 0, false);
        this.bHasMore = jceInputStream.j(this.bHasMore, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<LiveUserInfo> vctLiveUserList = this.vctLiveUserList;
        if (vctLiveUserList != null) {
            jceOutputStream.n(vctLiveUserList, 0);
        }
        jceOutputStream.q(this.bHasMore, 1);
    }

    static {
        // Static initializers run in textual order, so this block runs after the field initializer
        // has created the list. It adds one default LiveUserInfo before any readFrom passes the
        // list to h.
        cache_vctLiveUserList.add(new LiveUserInfo());
    }
}
