/*
 * Heartbeat record with eight fields at tags 0 to 7. The fields are group id, business type, a
 * nested UserInfo, enter and update timestamps, an int status, a report time and a string map.
 * readFrom and writeTo go through the tags in ascending order. The string, the nested user and the
 * map are skipped when null. Every primitive field is always written.
 */
package welneza;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class HeartBeatInfo extends JceStruct {
    /**
     * A static UserInfo and a static map, each shared by all instances, are passed on every read
     * of tags 2 and 7. The static block gives the map one "" to "" entry.
     */
    public static UserInfo cache_stUser = new UserInfo();
    public static Map<String, String> cache_mapExt = new HashMap<>();
    public String strGroupId = "";
    public long uBusinessType = 0;
    public UserInfo stUser = null;
    public long lEnterRoomTs = 0;
    public long lUpdateTs = 0;
    /**
     * iStatus is the only int field here. It uses a different call pair on read and write (e and
     * i) from the long fields. Changing its type means changing both calls and the constructor
     * parameter.
     */
    public int iStatus = 0;
    public long lReportTimeMs = 0;
    public Map<String, String> mapExt = null;

    static {
        cache_mapExt.put("", "");
    }

    public HeartBeatInfo() {
    }

    public HeartBeatInfo(String strGroupId, long uBusinessType, UserInfo stUser, long lEnterRoomTs, long lUpdateTs,
            int iStatus, long lReportTimeMs, Map<String, String> mapExt) {
        this.strGroupId = strGroupId;
        this.uBusinessType = uBusinessType;
        this.stUser = stUser;
        this.lEnterRoomTs = lEnterRoomTs;
        this.lUpdateTs = lUpdateTs;
        this.iStatus = iStatus;
        this.lReportTimeMs = lReportTimeMs;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strGroupId = in.y(0, false);
        this.uBusinessType = in.f(this.uBusinessType, 1, false);
        // The cast to UserInfo relies on cache_stUser being that type.
        this.stUser = (UserInfo) in.g(cache_stUser, 2, false);
        this.lEnterRoomTs = in.f(this.lEnterRoomTs, 3, false);
        this.lUpdateTs = in.f(this.lUpdateTs, 4, false);
        this.iStatus = in.e(this.iStatus, 5, false);
        this.lReportTimeMs = in.f(this.lReportTimeMs, 6, false);
        this.mapExt = (Map) in.h(cache_mapExt, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        String strGroupId = this.strGroupId;
        if (strGroupId != null) {
            out.m(strGroupId, 0);
        }
        out.j(this.uBusinessType, 1);
        UserInfo stUser = this.stUser;
        if (stUser != null) {
            out.k(stUser, 2);
        }
        out.j(this.lEnterRoomTs, 3);
        out.j(this.lUpdateTs, 4);
        out.i(this.iStatus, 5);
        out.j(this.lReportTimeMs, 6);
        // A null mapExt, the default, leaves tag 7 out, so the output ends at tag 6.
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            out.o(mapExt, 7);
        }
    }
}
