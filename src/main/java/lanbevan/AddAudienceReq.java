/*
 * Holds the fields of an add-audience request and moves them to and from JCE streams through
 * readFrom and writeTo. Both methods use the numbers 0 to 4 for the same fields in the same order,
 * so a field's number must change in both places or neither. The static cache objects are passed
 * into the reads of stUser and mapExt, which makes them state shared by every instance rather than
 * per-request data.
 */
package lanbevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import welneza.UserInfo;

public final class AddAudienceReq extends JceStruct {
    /**
     * Shared by all instances and given one String-to-String entry by the static block before any
     * instance is created, so anything that changes it affects every later readFrom.
     */
    public static Map<String, String> cache_mapExt = new HashMap<>();
    public static UserInfo cache_stUser = new UserInfo();
    public String strFrom;
    public Map<String, String> mapExt;
    public UserInfo stUser;
    public String strGroupId;
    public long uBusinessType;

    static {
        cache_mapExt.put("", "");
    }

    /**
     * Strings start empty while stUser and mapExt start null, so writeTo leaves those two out
     * until a caller sets them.
     */
    public AddAudienceReq() {
        this.strGroupId = "";
        this.uBusinessType = 0;
        this.stUser = null;
        this.mapExt = null;
        this.strFrom = "";
    }

    public AddAudienceReq(String strGroupId, long uBusinessType, UserInfo stUser, Map<String, String> mapExt, String strFrom) {
        this.strGroupId = strGroupId;
        this.uBusinessType = uBusinessType;
        this.stUser = stUser;
        this.mapExt = mapExt;
        this.strFrom = strFrom;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strGroupId = jceInputStream.y(0, false);
        this.uBusinessType = jceInputStream.f(this.uBusinessType, 1, false);
        this.stUser = (UserInfo) jceInputStream.g(cache_stUser, 2, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 3, false);
        this.strFrom = jceInputStream.y(4, false);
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
        Map<String, String> map = this.mapExt;
        if (map != null) {
            jceOutputStream.o(map, 3);
        }
        String str2 = this.strFrom;
        if (str2 != null) {
            jceOutputStream.m(str2, 4);
        }
    }
}
