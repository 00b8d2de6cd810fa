/*
 * Response to a room lookup: a room id at tag 0, a map from user id to AudienceInfo at tag 2, and
 * a map from user id to CmemUserActionInOneRoom at tag 3. Every field is optional when read and is
 * written only when non-null. Tag 1 is not used.
 */
package pelritix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AudienceFindRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Each of the two static maps holds one entry keyed 0L, which tells the reader the key and
     * value types for tags 2 and 3. Both maps are shared by all instances.
     */
    public static Map<Long, AudienceInfo> cache_mapUsers = new HashMap<>();
    public static Map<Long, CmemUserActionInOneRoom> cache_mapUid2Action = new HashMap<>();
    public String sRoomId = "";
    public Map<Long, AudienceInfo> mapUsers = null;
    public Map<Long, CmemUserActionInOneRoom> mapUid2Action = null;

    public AudienceFindRsp() {

    }

    public AudienceFindRsp(String sRoomId) {
        this.sRoomId = sRoomId;
    }

    public AudienceFindRsp(String sRoomId, Map<Long, AudienceInfo> mapUsers) {
        this.sRoomId = sRoomId;
        this.mapUsers = mapUsers;
    }

    public AudienceFindRsp(String sRoomId, Map<Long, AudienceInfo> mapUsers, Map<Long, CmemUserActionInOneRoom> mapUid2Action) {
        this.sRoomId = sRoomId;
        this.mapUsers = mapUsers;
        this.mapUid2Action = mapUid2Action;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sRoomId = jceInputStream.readString(0, false);
        this.mapUsers = (Map<Long, AudienceInfo>) jceInputStream.read(cache_mapUsers, 2, false);
        // The unchecked casts rely on the stream building each map from its template's key and
        // value types.
        this.mapUid2Action = (Map<Long, CmemUserActionInOneRoom>) jceInputStream.read(cache_mapUid2Action, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.sRoomId;
        // Null strings and maps are left out of the output entirely, so a receiver decodes them as
        // absent rather than empty.
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        Map<Long, AudienceInfo> map = this.mapUsers;
        if (map != null) {
            jceOutputStream.write(map, 2);
        }
        Map<Long, CmemUserActionInOneRoom> map2 = this.mapUid2Action;
        if (map2 != null) {
            jceOutputStream.write(map2, 3);
        }
    }

    static {
        cache_mapUsers.put(0L, new AudienceInfo());
        cache_mapUid2Action.put(0L, new CmemUserActionInOneRoom());
    }
}
