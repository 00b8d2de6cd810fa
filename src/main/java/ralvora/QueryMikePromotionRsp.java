/*
 * Response with a description string under tag 0 and a recommended user's UserPersonalInfo under
 * tag 1; writeTo omits either when null.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 查询连麦推荐(推荐连麦入口)响应
public final class QueryMikePromotionRsp extends JceStruct {
    // 推荐描述
    public String strDesc = "";

    // 推荐的用户信息
    public UserPersonalInfo stRecUser = null;

    public QueryMikePromotionRsp() {
    }

    public QueryMikePromotionRsp(String strDesc, UserPersonalInfo stRecUser) {
        this.strDesc = strDesc;
        this.stRecUser = stRecUser;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.strDesc = _is.y(0, false);
        // The nested user is read with the shared cache_stRecUser and cast to UserPersonalInfo.
        this.stRecUser = (UserPersonalInfo) _is.g(cache_stRecUser, 1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.strDesc) {
            _os.m(this.strDesc, 0);
        }
        if (null != this.stRecUser) {
            _os.k(this.stRecUser, 1);
        }
    }

    /**
     * Built once at class load from the no-argument constructor.
     */
    public static UserPersonalInfo cache_stRecUser;
    static {
        cache_stRecUser = new UserPersonalInfo();
    }
}
