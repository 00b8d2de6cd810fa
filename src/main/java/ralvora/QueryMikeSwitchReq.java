/*
 * Request for a user's server-side mic switch settings, sending the account under tag 0 and a list
 * of long option keys under tag 1. Both fields are objects, so writeTo can omit either one.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

// 查询用户连麦后台开关配置请求
public final class QueryMikeSwitchReq extends JceStruct {
    // 查询用户
    public MikeUserAccount stUser = null;

    // 查询连麦开关项
    public ArrayList<Long> vctMikeSwitchOption = null;

    public QueryMikeSwitchReq() {
    }

    public QueryMikeSwitchReq(MikeUserAccount stUser, ArrayList<Long> vctMikeSwitchOption) {
        this.stUser = stUser;
        this.vctMikeSwitchOption = vctMikeSwitchOption;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.stUser = (MikeUserAccount) _is.g(cache_stUser, 0, false);
        // The option list is read with cache_vctMikeSwitchOption, whose single element is 0L, and
        // cast unchecked to ArrayList<Long>.
        this.vctMikeSwitchOption = (ArrayList<Long>) _is.h(cache_vctMikeSwitchOption, 1, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.stUser) {
            _os.k(this.stUser, 0);
        }
        if (null != this.vctMikeSwitchOption) {
            _os.n(this.vctMikeSwitchOption, 1);
        }
    }

    public static MikeUserAccount cache_stUser;
    static {
        cache_stUser = new MikeUserAccount();
    }
    /**
     * Static and shared by every instance's readFrom, so changing it affects all later reads.
     */
    public static ArrayList<Long> cache_vctMikeSwitchOption;
    static {
        cache_vctMikeSwitchOption = new ArrayList<Long>();
        cache_vctMikeSwitchOption.add(0L);
    }
}
