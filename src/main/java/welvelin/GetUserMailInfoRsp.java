/*
 * Response with one optional JCE field, tag 0: a map from long keys to UserMailInfo records, read
 * and written under that tag.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.UserMailInfo;

public final class GetUserMailInfoRsp extends JceStruct {
    /**
     * Template map of 0L to a default UserMailInfo, built at class load, that shows the decoder
     * the types of tag 0.
     */
    public static Map<Long, UserMailInfo> cache_mapMailInfo;
    public Map<Long, UserMailInfo> mapMailInfo;

    public GetUserMailInfoRsp() {
        this.mapMailInfo = null;
    }

    public GetUserMailInfoRsp(Map<Long, UserMailInfo> mapMailInfo) {
        this.mapMailInfo = mapMailInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapMailInfo = (Map) jceInputStream.read(cache_mapMailInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, UserMailInfo> map = this.mapMailInfo;
        // No tag 0 is written for a null map.
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
    }

    static {
        HashMap hashMap = new HashMap();
        cache_mapMailInfo = hashMap;
        hashMap.put(0L, new UserMailInfo());
    }
}
