/*
 * Maps user ids to UserInfo records at tag 0. readFrom replaces the whole map, and writeTo skips
 * it when it is null.
 */
package galrabex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class GetUserInfoRsp extends JceStruct {
    public Map<Long, UserInfo> mapUserInfo;
    public static Map<Long, UserInfo> cache_mapUserInfo = new HashMap();

    public GetUserInfoRsp() {
    }

    public GetUserInfoRsp(Map<Long, UserInfo> mapUserInfo) {
        this.mapUserInfo = mapUserInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapUserInfo = (Map) jceInputStream.h(cache_mapUserInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.mapUserInfo) {
            jceOutputStream.o(this.mapUserInfo, 0);
        }

    }

    static {
        // The sample map holds one entry, 0L to a fresh UserInfo, so the value handed to the read
        // call shows both the key and value types. The map is static and shared by every instance.
        cache_mapUserInfo.put(0L, new UserInfo());
    }
}
