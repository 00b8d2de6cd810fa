/*
 * Request that assigns labels to users in a mic session: the session id string, an operator
 * account and a map from Long key to label string. Each field sits under tags 0 to 2 in both
 * readFrom and writeTo, and any null field is left out when writing.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

// 设置用户连麦标签请求
public final class NameMikeLabelReq extends JceStruct {
    // 连麦ID
    public String strMikeId = "";

    // 操作人
    public MikeUserAccount stOperator = null;

    // 连麦标签 uid -> 标签
    public Map<Long, String> mapMikeLable = null;

    public NameMikeLabelReq() {
    }

    public NameMikeLabelReq(String strMikeId, MikeUserAccount stOperator, Map<Long, String> mapMikeLable) {
        this.strMikeId = strMikeId;
        this.stOperator = stOperator;
        this.mapMikeLable = mapMikeLable;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.strMikeId = _is.y(0, false);
        // The operator and the label map are read with their static cache_ objects and cast
        // unchecked to the field types.
        this.stOperator = (MikeUserAccount) _is.g(cache_stOperator, 1, false);
        this.mapMikeLable = (Map<Long, String>) _is.h(cache_mapMikeLable, 2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.strMikeId) {
            _os.m(this.strMikeId, 0);
        }
        if (null != this.stOperator) {
            _os.k(this.stOperator, 1);
        }
        // An empty map is still written, so only null removes tag 2 from the output.
        if (null != this.mapMikeLable) {
            _os.o(this.mapMikeLable, 2);
        }
    }

    public static MikeUserAccount cache_stOperator;
    static {
        cache_stOperator = new MikeUserAccount();
    }
    /**
     * Holds one entry, 0L mapped to an empty string, and is shared by every readFrom call.
     */
    public static Map<Long, String> cache_mapMikeLable;
    static {
        cache_mapMikeLable = new HashMap<Long, String>();
        cache_mapMikeLable.put(0L, "");
    }
}
