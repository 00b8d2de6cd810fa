/*
 * Answers a batch right removal with the room id and a map from user id to a long mask. Fields go
 * through the c_2 and d_2 stream types under tags 0 and 1. The map read relies on a static sample
 * map shared by every instance.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class BatchDelRightRsp extends JceStruct
{
    /**
     * Filled once in the static block with the single pair 0L to 0L and handed to the read call
     * under tag 1. Changing its contents affects every later readFrom.
     */
    public static Map<Long, Long> cache_mapUid2RightMask;
    private static final long serialVersionUID = 0;
    public Map<Long, Long> mapUid2RightMask;
    public String strRoomId;

    static {
        BatchDelRightRsp.cache_mapUid2RightMask = new HashMap<Long, Long>();
        BatchDelRightRsp.cache_mapUid2RightMask.put(0L, 0L);
    }

    public BatchDelRightRsp() {
        strRoomId = "";
        // The map starts null, so a freshly built reply writes only the room id.
        mapUid2RightMask = null;
    }

    public BatchDelRightRsp(final String strRoomId) {
        mapUid2RightMask = null;
        this.strRoomId = strRoomId;
    }

    public BatchDelRightRsp(final String strRoomId, final Map<Long, Long> mapUid2RightMask) {
        this.strRoomId = strRoomId;
        this.mapUid2RightMask = mapUid2RightMask;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        strRoomId = jceInputStream.y(0, false);
        // The returned object is cast unchecked to Map<Long, Long>.
        mapUid2RightMask = (Map<Long, Long>)jceInputStream.h(BatchDelRightRsp.cache_mapUid2RightMask, 1, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 0);
        }
        // Only a non-null map is written, under tag 1; a null room id is likewise skipped.
        if (mapUid2RightMask != null) {
            jceOutputStream.o(mapUid2RightMask, 1);
        }
    }
}
