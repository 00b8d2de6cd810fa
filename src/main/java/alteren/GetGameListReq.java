/*
 * Carries a request for a room's game list in JCE tagged binary form. It holds a room id at tag 0,
 * a show id at tag 1, uIsPoll at tag 2 and a map from game mask to game sequence at tag 4. Callers
 * fill the public fields directly or through the telescoping constructors, then writeTo encodes
 * them and readFrom decodes the same tags back into the fields.
 */
package alteren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class GetGameListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared sample map; the entry added in the static block gives readFrom the key and value
     * types for decoding tag 4.
     */
    public static Map<Long, Long> cache_mapGameMask2GameSeq = new HashMap<Long, Long>();
    public String strRoomId = "";
    public String strShowId = "";
    public long uIsPoll = 0L;
    public Map<Long, Long> mapGameMask2GameSeq = null;

    static {
        cache_mapGameMask2GameSeq.put(0L, 0L);
    }

    public GetGameListReq() {
    }

    public GetGameListReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public GetGameListReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public GetGameListReq(String strRoomId, String strShowId, long uIsPoll) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uIsPoll = uIsPoll;
    }

    public GetGameListReq(String strRoomId, String strShowId, long uIsPoll, Map<Long, Long> mapGameMask2GameSeq) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uIsPoll = uIsPoll;
        this.mapGameMask2GameSeq = mapGameMask2GameSeq;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        // Passing the current field as the default keeps it unchanged when tag 2 is absent.
        this.uIsPoll = jceInputStream.read(this.uIsPoll, 2, false);
        // The map travels at tag 4, not 3, and this tag must match the one in writeTo or the map
        // is lost on a round trip.
        this.mapGameMask2GameSeq = (Map) jceInputStream.read(cache_mapGameMask2GameSeq, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings and a null map are left out of the encoding, while uIsPoll is always
        // written.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
        jceOutputStream.write(this.uIsPoll, 2);
        Map<Long, Long> mapGameMask2GameSeq = this.mapGameMask2GameSeq;
        if (mapGameMask2GameSeq != null) {
            jceOutputStream.write(mapGameMask2GameSeq, 4);
        }
    }
}
