/*
 * Request for sessions a user can join, pairing a MikeUserAccount under tag 0 with a pass-back
 * string under tag 1 that readFrom and writeTo both use.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 查询可以加入的连麦请求
public final class QueryJoinableMikeReq extends JceStruct {
    // 请求用户
    public MikeUserAccount stUser = null;

    // pass_back
    public String strPassBack = "";

    public QueryJoinableMikeReq() {
    }

    public QueryJoinableMikeReq(MikeUserAccount stUser, String strPassBack) {
        this.stUser = stUser;
        this.strPassBack = strPassBack;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.stUser = (MikeUserAccount) _is.g(cache_stUser, 0, false);
        this.strPassBack = _is.y(1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // With stUser still null, as after the no-argument constructor, tag 0 is omitted and only
        // the pass-back string, if set, is written.
        if (null != this.stUser) {
            _os.k(this.stUser, 0);
        }
        if (null != this.strPassBack) {
            _os.m(this.strPassBack, 1);
        }
    }

    public static MikeUserAccount cache_stUser;
    static {
        cache_stUser = new MikeUserAccount();
    }
}
