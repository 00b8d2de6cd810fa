/*
 * Response mapping user ids to CmemUserActionInRoom records, stored at JCE tag 0 and written only
 * when the map is non-null.
 */
package pelritix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AudienceGetActionInRoomRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Holds one entry, 0L mapped to an empty CmemUserActionInRoom, which tells the reader which
     * key and value types to build. The static block fills it once at class load.
     */
    public static Map<Long, CmemUserActionInRoom> cache_mapUid2ActionInfo = new HashMap<>();
    public Map<Long, CmemUserActionInRoom> mapUid2ActionInfo = null;

    public AudienceGetActionInRoomRsp() {

    }

    public AudienceGetActionInRoomRsp(Map<Long, CmemUserActionInRoom> mapUid2ActionInfo) {
        this.mapUid2ActionInfo = mapUid2ActionInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapUid2ActionInfo = (Map<Long, CmemUserActionInRoom>) jceInputStream.read(cache_mapUid2ActionInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, CmemUserActionInRoom> map = this.mapUid2ActionInfo;
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
    }

    static {
        cache_mapUid2ActionInfo.put(0L, new CmemUserActionInRoom());
    }
}
