/*
 * Returns tag lists keyed by user id (tag 0), together with per-user error codes keyed the same
 * way (tag 1). Both maps are written only when non-null and read back against static prototypes.
 * Each id maps to a nested TagInfo list, which is why the tag-0 prototype needs the extra level
 * built in the static block.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import soldaren.TagInfo;

public class GetUserTagListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Long, ArrayList<TagInfo>> cache_mapUserProfile = new HashMap();
    /**
     * Assigned in the static block after the tag-0 prototype is filled. cache_mapUserProfile, by
     * contrast, already exists at its declaration.
     */
    public static Map<Long, Integer> cache_mapErrCode;
    public Map<Long, ArrayList<TagInfo>> mapUserProfile;
    public Map<Long, Integer> mapErrCode;

    public GetUserTagListRsp() {
        this.mapUserProfile = null;
        this.mapErrCode = null;
    }

    public GetUserTagListRsp(Map<Long, ArrayList<TagInfo>> mapUserProfile) {
        this.mapErrCode = null;
        this.mapUserProfile = mapUserProfile;
    }

    public GetUserTagListRsp(Map<Long, ArrayList<TagInfo>> mapUserProfile, Map<Long, Integer> mapErrCode) {
        this.mapUserProfile = mapUserProfile;
        this.mapErrCode = mapErrCode;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapUserProfile = (Map) jceInputStream.h(cache_mapUserProfile, 0, false);
        this.mapErrCode = (Map) jceInputStream.h(cache_mapErrCode, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.mapUserProfile != null) {
            jceOutputStream.o(this.mapUserProfile, 0);
        }

        if (this.mapErrCode != null) {
            jceOutputStream.o(this.mapErrCode, 1);
        }

    }

    static {
        // The prototype nests a one-element TagInfo list under key 0L. This gives both the map
        // value and the list element a type. TagInfo comes from soldaren.
        ArrayList<TagInfo> tagList = new ArrayList<>();
        tagList.add(new TagInfo());
        cache_mapUserProfile.put(0L, tagList);
        cache_mapErrCode = new HashMap();
        // The L suffix makes the key box to Long, as Map<Long, Integer> requires. A plain 0 key
        // would box to Integer and not compile.
        cache_mapErrCode.put(0L, 0);
    }
}
