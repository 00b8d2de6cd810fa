/*
 * Holds the fields of a delete-audience request and moves them to and from JCE streams, using
 * numbers 0 to 5 in the same order in readFrom and writeTo. The static cache objects are passed
 * into the reads of stUser and mapExt and are shared by every instance. Compared with
 * AddAudienceReq, uAudienceDelType sits at number 3, which shifts mapExt and strFrom up by one.
 */
package lanbevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import welneza.UserInfo;

public final class DelAudienceReq extends JceStruct {
    /**
     * Shared by all instances and given one entry in the static block before first use, so
     * changing it changes what every later readFrom is handed.
     */
    public static Map<String, String> cache_mapExt = new HashMap<>();
    public static UserInfo cache_stUser = new UserInfo();
    public long uAudienceDelType;
    public String strFrom;
    public Map<String, String> mapExt;
    public UserInfo stUser;
    public String strGroupId;
    public long uBusinessType;

    static {
        cache_mapExt.put("", "");
    }

    /**
     * uAudienceDelType starts at 0 and is always written, while stUser and mapExt start null and
     * are skipped by writeTo until set.
     */
    public DelAudienceReq() {
        this.strGroupId = "";
        this.uBusinessType = 0;
        this.stUser = null;
        this.uAudienceDelType = 0;
        this.mapExt = null;
        this.strFrom = "";
    }

    public DelAudienceReq(String strGroupId, long uBusinessType, UserInfo stUser, long uAudienceDelType, Map<String, String> mapExt, String strFrom) {
        this.strGroupId = strGroupId;
        this.uBusinessType = uBusinessType;
        this.stUser = stUser;
        this.uAudienceDelType = uAudienceDelType;
        this.mapExt = mapExt;
        this.strFrom = strFrom;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strGroupId = jceInputStream.y(0, false);
        this.uBusinessType = jceInputStream.f(this.uBusinessType, 1, false);
        this.stUser = (UserInfo) jceInputStream.g(cache_stUser, 2, false);
        this.uAudienceDelType = jceInputStream.f(this.uAudienceDelType, 3, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 4, false);
        this.strFrom = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strGroupId;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
        jceOutputStream.j(this.uBusinessType, 1);
        UserInfo userInfo = this.stUser;
        if (userInfo != null) {
            jceOutputStream.k(userInfo, 2);
        }
        jceOutputStream.j(this.uAudienceDelType, 3);
        Map<String, String> map = this.mapExt;
        if (map != null) {
            jceOutputStream.o(map, 4);
        }
        String str2 = this.strFrom;
        if (str2 != null) {
            jceOutputStream.m(str2, 5);
        }
    }
}
