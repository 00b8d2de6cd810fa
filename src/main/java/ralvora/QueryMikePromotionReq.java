/*
 * Request for a recommendation entry, carrying only the requesting account under tag 0.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 查询连麦推荐(推荐连麦入口)请求
public final class QueryMikePromotionReq extends JceStruct {
    // 请求用户
    public MikeUserAccount stUser = null;

    public QueryMikePromotionReq() {
    }

    public QueryMikePromotionReq(MikeUserAccount stUser) {
        this.stUser = stUser;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.stUser = (MikeUserAccount) _is.g(cache_stUser, 0, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // A null stUser produces output with no tags at all.
        if (null != this.stUser) {
            _os.k(this.stUser, 0);
        }
    }

    public static MikeUserAccount cache_stUser;
    static {
        cache_stUser = new MikeUserAccount();
    }
}
