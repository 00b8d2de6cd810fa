/*
 * Response listing joinable sessions as JoinableMikeBriefItem entries under tag 0, together with a
 * pass-back string under tag 1 and a long more-data flag under tag 2. The pass-back string matches
 * the field of the same name and tag in QueryJoinableMikeReq.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

// 查询可加入连麦响应
public final class QueryJoinableMikeRsp extends JceStruct {
    // 连麦摘要
    public ArrayList<JoinableMikeBriefItem> vctMikeList = null;

    // pass_back
    public String strPassBack = "";

    // 是否有更多数据
    public long uHasMore = 0L;

    public QueryJoinableMikeRsp() {
    }

    public QueryJoinableMikeRsp(ArrayList<JoinableMikeBriefItem> vctMikeList, String strPassBack, long uHasMore) {
        this.vctMikeList = vctMikeList;
        this.strPassBack = strPassBack;
        this.uHasMore = uHasMore;
    }

    @Override
    public void readFrom(c_2 _is) {
        // The list is read with cache_vctMikeList, whose one element is a default
        // JoinableMikeBriefItem, and cast unchecked.
        this.vctMikeList = (ArrayList<JoinableMikeBriefItem>) _is.h(cache_vctMikeList, 0, false);
        this.strPassBack = _is.y(1, false);
        this.uHasMore = _is.f(this.uHasMore, 2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.vctMikeList) {
            _os.n(this.vctMikeList, 0);
        }
        if (null != this.strPassBack) {
            _os.m(this.strPassBack, 1);
        }
        // uHasMore is always written, so the output carries 0 when the flag was never set.
        _os.j(this.uHasMore, 2);
    }

    /**
     * Created once at class load and shared by every readFrom.
     */
    public static ArrayList<JoinableMikeBriefItem> cache_vctMikeList;
    static {
        cache_vctMikeList = new ArrayList<JoinableMikeBriefItem>();
        JoinableMikeBriefItem item = new JoinableMikeBriefItem();
        cache_vctMikeList.add(item);
    }
}
