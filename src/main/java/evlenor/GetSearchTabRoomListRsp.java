/*
 * Response struct for a search-tab room list: an opaque passback byte array (tag 0), a list of
 * room entries (tag 1) and a has-more flag (tag 2). readFrom passes static cache objects to the
 * input stream for the two non-primitive fields. writeTo leaves out those two when they are null
 * but always writes the flag.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import sellerio.SearchTabRoomInfo;

/**
 * 新版搜索页相关房间返回数据
 */
public class GetSearchTabRoomListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public byte[] vctPassback = null;// 透传
    public ArrayList<SearchTabRoomInfo> vctSearchTabRoomInfo = null;// 相关的房间详细数据
    public boolean bHasMore = false;// 是否还有数据

    public GetSearchTabRoomListRsp() {

    }

    public GetSearchTabRoomListRsp(byte[] vctPassback) {
        this.vctPassback = vctPassback;
    }

    public GetSearchTabRoomListRsp(byte[] vctPassback, ArrayList<SearchTabRoomInfo> vctSearchTabRoomInfo) {
        this.vctPassback = vctPassback;
        this.vctSearchTabRoomInfo = vctSearchTabRoomInfo;
    }

    public GetSearchTabRoomListRsp(byte[] vctPassback, ArrayList<SearchTabRoomInfo> vctSearchTabRoomInfo, boolean bHasMore) {
        this.vctPassback = vctPassback;
        this.vctSearchTabRoomInfo = vctSearchTabRoomInfo;
        this.bHasMore = bHasMore;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Fields are read in tag order 0, 1, 2, the same order writeTo uses.
        vctPassback = jceInputStream.k(cache_vctPassback, 0, false);
        vctSearchTabRoomInfo = (ArrayList<SearchTabRoomInfo>) jceInputStream.h(cache_vctSearchTabRoomInfo, 1, false);
        bHasMore = jceInputStream.j(bHasMore, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != vctPassback) {
            jceOutputStream.r(vctPassback, 0);
        }
        if (null != vctSearchTabRoomInfo) {
            jceOutputStream.n(vctSearchTabRoomInfo, 1);
        }
        jceOutputStream.q(bHasMore, 2);
    }

    /**
     * These caches are public and static, so a single array and a single list are shared by every
     * instance and every readFrom call. Changing them affects all later reads.
     */
    public static byte[] cache_vctPassback = new byte[1];
    public static ArrayList<SearchTabRoomInfo> cache_vctSearchTabRoomInfo;

    static {
        // Runs after the field initializers above, so the array already exists. The list is
        // created here and given one default SearchTabRoomInfo.
        cache_vctPassback[0] = 0;
        cache_vctSearchTabRoomInfo = new ArrayList<SearchTabRoomInfo>();
        SearchTabRoomInfo stSearchTabRoomInfo = new sellerio.SearchTabRoomInfo();
        cache_vctSearchTabRoomInfo.add(stSearchTabRoomInfo);
    }
}
