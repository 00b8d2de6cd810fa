/*
 * Audience member record with nine fields at tags 0 to 8. The fields are group id, business type,
 * a nested UserInfo at tag 2, an online flag, join and leave timestamps, a string map, and
 * anonymous and invisible flags. readFrom and writeTo walk the tags in the same ascending order.
 * Only the three reference fields (strGroupId, stUserInfo and mapExt) are null-checked before
 * writing. The six long fields are always written.
 */
package welneza;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AudienceInfo extends JceStruct {
    /**
     * A single static UserInfo, shared by all instances, is passed on every read of tag 2. The map
     * beside it gets its one "" to "" entry in the static block.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();
    public static Map<String, String> cache_mapExt = new HashMap<>();
    public String strGroupId = "";
    public long uBusinessType = 0;
    public UserInfo stUserInfo = null;
    public long uIsOnline = 0;
    public long lJoinTs = 0;
    public long lLeaveTs = 0;
    public Map<String, String> mapExt = null;
    public long uIsAnonymous = 0;
    public long uIsInvisble = 0;

    static {
        cache_mapExt.put("", "");
    }

    public AudienceInfo() {
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.strGroupId = in.y(0, false);
        this.uBusinessType = in.f(this.uBusinessType, 1, false);
        // The result is cast to UserInfo. Because the same static object is passed on every read,
        // the tag 2 read and the cache_stUserInfo type must change together.
        this.stUserInfo = (UserInfo) in.g(cache_stUserInfo, 2, false);
        this.uIsOnline = in.f(this.uIsOnline, 3, false);
        this.lJoinTs = in.f(this.lJoinTs, 4, false);
        this.lLeaveTs = in.f(this.lLeaveTs, 5, false);
        this.mapExt = (Map) in.h(cache_mapExt, 6, false);
        this.uIsAnonymous = in.f(this.uIsAnonymous, 7, false);
        this.uIsInvisble = in.f(this.uIsInvisble, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        String strGroupId = this.strGroupId;
        if (strGroupId != null) {
            out.m(strGroupId, 0);
        }
        out.j(this.uBusinessType, 1);
        // The nested user and the map start null. Until they are set, writeTo leaves out tags 2
        // and 6 while still writing the longs around them.
        UserInfo stUserInfo = this.stUserInfo;
        if (stUserInfo != null) {
            out.k(stUserInfo, 2);
        }
        out.j(this.uIsOnline, 3);
        out.j(this.lJoinTs, 4);
        out.j(this.lLeaveTs, 5);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            out.o(mapExt, 6);
        }
        out.j(this.uIsAnonymous, 7);
        out.j(this.uIsInvisble, 8);
    }

    /**
     * The parameters follow field order, not tag order, though here the two orders coincide. The
     * nested user and the map are stored by reference.
     */
    public AudienceInfo(String strGroupId, long uBusinessType, UserInfo stUserInfo, long uIsOnline, long lJoinTs,
            long lLeaveTs, Map<String, String> mapExt, long uIsAnonymous, long uIsInvisble) {
        this.strGroupId = strGroupId;
        this.uBusinessType = uBusinessType;
        this.stUserInfo = stUserInfo;
        this.uIsOnline = uIsOnline;
        this.lJoinTs = lJoinTs;
        this.lLeaveTs = lLeaveTs;
        this.mapExt = mapExt;
        this.uIsAnonymous = uIsAnonymous;
        this.uIsInvisble = uIsInvisble;
    }
}
