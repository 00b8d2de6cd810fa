/*
 * Response mapping room-id strings to CmemRoomAudienceStat values at JCE tag 0. The map is
 * optional on read and skipped on write when it is null.
 */
package pelritix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AudienceRoomStatRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Its one entry, "" mapped to a default CmemRoomAudienceStat, is a type template for decoding
     * tag 0. The static block fills it once.
     */
    public static Map<String, CmemRoomAudienceStat> cache_mapRooms = new HashMap<>();
    public Map<String, CmemRoomAudienceStat> mapRooms = null;

    public AudienceRoomStatRsp() {

    }

    public AudienceRoomStatRsp(Map<String, CmemRoomAudienceStat> mapRooms) {
        this.mapRooms = mapRooms;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The unchecked cast relies on the stream building the map from the template's key and
        // value types.
        this.mapRooms = (Map<String, CmemRoomAudienceStat>) jceInputStream.read(cache_mapRooms, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, CmemRoomAudienceStat> map = this.mapRooms;
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
    }

    static {
        cache_mapRooms.put("", new CmemRoomAudienceStat());
    }
}
