/*
 * Response holding a nested MikeDetail under tag 0 and a long current time under tag 1.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 查询连麦房信息响应
public final class QueryMikeDetailRsp extends JceStruct {
    // 房间详情
    public MikeDetail stDetail = null;

    // 当前时间
    public long llCurTs = 0L;

    public QueryMikeDetailRsp() {
    }

    public QueryMikeDetailRsp(MikeDetail stDetail, long llCurTs) {
        this.stDetail = stDetail;
        this.llCurTs = llCurTs;
    }

    @Override
    public void readFrom(c_2 _is) {
        // stDetail is read with the shared static cache_stDetail and cast to MikeDetail.
        this.stDetail = (MikeDetail) _is.g(cache_stDetail, 0, false);
        this.llCurTs = _is.f(this.llCurTs, 1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.stDetail) {
            _os.k(this.stDetail, 0);
        }
        // llCurTs is written even when stDetail is null and skipped.
        _os.j(this.llCurTs, 1);
    }

    public static MikeDetail cache_stDetail;
    static {
        cache_stDetail = new MikeDetail();
    }
}
