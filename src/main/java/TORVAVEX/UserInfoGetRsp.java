/*
 * A fetch response that maps each uid to its UserInfo, sent as a single required map at tag 0.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UserInfoGetRsp extends JceStruct
{
    /**
     * Type sample for tag 0. The static block's entry of 0L mapped to an empty UserInfo gives the
     * reader Long keys and UserInfo values to build.
     */
    public static Map<Long, UserInfo> cache_mapUserInfo = new HashMap<Long, UserInfo>();

    /**
     * The map starts null, and writeTo passes it on without a check, so assign it before writing.
     */
    public UserInfoGetRsp()
    {
        this.mapUserInfo = null;
    }

    public UserInfoGetRsp(Map<Long, UserInfo> mapUserInfo)
    {
        this.mapUserInfo = mapUserInfo;
    }

    public Map<Long, UserInfo> mapUserInfo;

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        // The read uses the required flag; the unchecked cast trusts the key and value types taken
        // from cache_mapUserInfo.
        this.mapUserInfo = (Map<Long, UserInfo>) jceInputStream.h(cache_mapUserInfo, 0, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        jceOutputStream.o(this.mapUserInfo, 0);
    }

    static
    {
        UserInfoGetRsp.cache_mapUserInfo.put(0L, new UserInfo());
    }

    private static final long serialVersionUID = 0L;
}
