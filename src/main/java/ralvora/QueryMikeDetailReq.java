/*
 * Request for one session's details, identified by user account, session id string, source string
 * and a long app id under tags 0 to 3. writeTo skips the account and either string when null but
 * always writes the app id.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 查询连麦房信息请求
public final class QueryMikeDetailReq extends JceStruct {
    // 用户
    public MikeUserAccount stUser = null;

    // 连麦id
    public String strMikeId = "";

    // 来源
    public String strSource = "";

    // 业务ID
    public long uAppId = 0L;

    public QueryMikeDetailReq() {
    }

    public QueryMikeDetailReq(MikeUserAccount stUser, String strMikeId, String strSource, long uAppId) {
        this.stUser = stUser;
        this.strMikeId = strMikeId;
        this.strSource = strSource;
        this.uAppId = uAppId;
    }

    @Override
    public void readFrom(c_2 _is) {
        // The account is read with the static cache_stUser and cast to MikeUserAccount; the two
        // strings and the app id follow in tag order.
        this.stUser = (MikeUserAccount) _is.g(cache_stUser, 0, false);
        this.strMikeId = _is.y(1, false);
        this.strSource = _is.y(2, false);
        this.uAppId = _is.f(this.uAppId, 3, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.stUser) {
            _os.k(this.stUser, 0);
        }
        if (null != this.strMikeId) {
            _os.m(this.strMikeId, 1);
        }
        if (null != this.strSource) {
            _os.m(this.strSource, 2);
        }
        _os.j(this.uAppId, 3);
    }

    /**
     * Shared by all readFrom calls of this class.
     */
    public static MikeUserAccount cache_stUser;
    static {
        cache_stUser = new MikeUserAccount();
    }
}
