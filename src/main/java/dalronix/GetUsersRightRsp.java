/*
 * Carries a room ID and two maps keyed by long, one to long values and one to RightInfo values, as
 * JCE struct tags 0, 1 and 2. readFrom replaces every field from the input stream. For each map
 * read it passes the matching static cache map, which the static block seeds with a single entry
 * under key 0. writeTo emits only the fields that are not null, so an unset map is left out of the
 * output.
 */
package dalronix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetUsersRightRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Long, Long> cache_mapUsers = new HashMap<>();
    public static Map<Long, RightInfo> cache_mapRightInfo;
    public String strRoomId;
    public Map<Long, Long> mapUsers;
    public Map<Long, RightInfo> mapRightInfo;

    /**
     * Only this constructor gives strRoomId a non-null value; the others store whatever is passed,
     * and a null room ID is skipped by writeTo.
     */
    public GetUsersRightRsp() {
        this.strRoomId = "";
        this.mapUsers = null;
        this.mapRightInfo = null;
    }

    public GetUsersRightRsp(String str) {
        this.mapUsers = null;
        this.mapRightInfo = null;
        this.strRoomId = str;
    }

    public GetUsersRightRsp(String str, Map<Long, Long> map) {
        this.mapRightInfo = null;
        this.strRoomId = str;
        this.mapUsers = map;
    }

    public GetUsersRightRsp(String str, Map<Long, Long> map, Map<Long, RightInfo> map2) {
        this.strRoomId = str;
        this.mapUsers = map;
        this.mapRightInfo = map2;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRoomId = jceInputStream.y(0, false);
        this.mapUsers = (Map) jceInputStream.h(cache_mapUsers, 1, false);
        this.mapRightInfo = (Map) jceInputStream.h(cache_mapRightInfo, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String str = this.strRoomId;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        Map<Long, Long> map = this.mapUsers;
        if (map != null) {
            jceOutputStream.o(map, 1);
        }
        Map<Long, RightInfo> map2 = this.mapRightInfo;
        if (map2 != null) {
            jceOutputStream.o(map2, 2);
        }
    }

    static {
        cache_mapUsers.put(0L, 0L);
        cache_mapRightInfo = new HashMap();
        cache_mapRightInfo.put(0L, new RightInfo());
    }
}
