/*
 * JceStruct for a request carrying eSourceType, uNum, eActionType, uFollowUid and an optional
 * string-to-string map. writeTo emits them under tags 0 to 4, and readFrom reads the same tags
 * back, with the map read through the shared cache_mapExt sample. The four numeric fields are
 * always written, and mapExt only when it is not null.
 */
package ralronia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetRecUsersReq extends JceStruct {
    public static int cache_eActionType;
    public static int cache_eSourceType;
    /**
     * Static sample map with one entry, filled once in the static block and handed to the stream
     * by readFrom in place of mapExt.
     */
    public static Map<String, String> cache_mapExt;

    static {
        cache_mapExt = new HashMap();
        cache_mapExt.put("", "");
    }

    private static final long serialVersionUID = 0L;
    public int eSourceType = 0;
    /**
     * Has no field initializer, but every constructor assigns it, to 0 unless it is passed in.
     */
    public long uNum;
    public int eActionType = 0;
    public long uFollowUid = 0L;
    public Map<String, String> mapExt = null;

    public GetRecUsersReq() {
        eSourceType = 0;
        uNum = 0L;
        eActionType = 0;
        uFollowUid = 0L;
        mapExt = null;
    }

    /**
     * Constructors add parameters in field order. Omitted numbers become 0 and mapExt becomes
     * null, so new GetRecUsersReq(1, 20L) leaves eActionType and uFollowUid at 0.
     */
    public GetRecUsersReq(int eSourceType) {
        uNum = 0L;
        eActionType = 0;
        uFollowUid = 0L;
        mapExt = null;
        this.eSourceType = eSourceType;
    }

    public GetRecUsersReq(int eSourceType, long uNum) {
        eActionType = 0;
        uFollowUid = 0L;
        mapExt = null;
        this.eSourceType = eSourceType;
        this.uNum = uNum;
    }

    public GetRecUsersReq(int eSourceType, long uNum, int eActionType) {
        uFollowUid = 0L;
        mapExt = null;
        this.eSourceType = eSourceType;
        this.uNum = uNum;
        this.eActionType = eActionType;
    }

    public GetRecUsersReq(int eSourceType, long uNum, int eActionType, long uFollowUid) {
        mapExt = null;
        this.eSourceType = eSourceType;
        this.uNum = uNum;
        this.eActionType = eActionType;
        this.uFollowUid = uFollowUid;
    }

    public GetRecUsersReq(int eSourceType, long uNum, int eActionType, long uFollowUid, Map<String, String> mapExt) {
        this.eSourceType = eSourceType;
        this.uNum = uNum;
        this.eActionType = eActionType;
        this.uFollowUid = uFollowUid;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.eSourceType = jceInputStream.e(this.eSourceType, 0, false);
        this.uNum = jceInputStream.f(this.uNum, 1, false);
        this.eActionType = jceInputStream.e(this.eActionType, 2, false);
        this.uFollowUid = jceInputStream.f(this.uFollowUid, 3, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.eSourceType, 0);
        jceOutputStream.j(this.uNum, 1);
        jceOutputStream.i(this.eActionType, 2);
        jceOutputStream.j(this.uFollowUid, 3);
        Map<String, String> map = this.mapExt;
        // Skipping a null map leaves tag 4 absent from the output, while tags 0 to 3 are always
        // present.
        if (map != null) {
            jceOutputStream.o(map, 4);
        }
    }
}
