/*
 * Builds a request with a room id string at tag 0, two longs at tags 1 and 2, and a map from
 * string keys to byte arrays at tag 3. The static one-entry map is given to the input stream so
 * that it decodes keys as strings and values as byte arrays. The constructors fill the fields in
 * tag order. writeTo omits the string and the map when they are null, but it always writes both
 * longs.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRightListReq extends JceStruct {
    public static Map<String, byte[]> cache_mapPassBack;

    static {
        (cache_mapPassBack = new HashMap<String, byte[]>()).put("", new byte[]{0});
    }

    private static final long serialVersionUID = 0L;
    public String strRoomId = "";
    public long lRightMask = 0L;
    public long uiNum = 0L;
    public Map<String, byte[]> mapPassBack = null;

    public GetRightListReq() {

    }

    public GetRightListReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public GetRightListReq(String strRoomId, long lRightMask) {
        this.strRoomId = strRoomId;
        this.lRightMask = lRightMask;
    }

    public GetRightListReq(String strRoomId, long lRightMask, long uiNum) {
        this.strRoomId = strRoomId;
        this.lRightMask = lRightMask;
        this.uiNum = uiNum;
    }

    /**
     * The four-argument form is the only constructor that sets the map. The shorter forms leave it
     * null, so tag 3 is then left out of the encoding.
     */
    public GetRightListReq(String strRoomId, long lRightMask, long uiNum, Map<String, byte[]> mapPassBack) {
        this.strRoomId = strRoomId;
        this.lRightMask = lRightMask;
        this.uiNum = uiNum;
        this.mapPassBack = mapPassBack;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.lRightMask = jceInputStream.read(this.lRightMask, 1, false);
        this.uiNum = jceInputStream.read(this.uiNum, 2, false);
        this.mapPassBack = (Map<String, byte[]>) jceInputStream
                .read(cache_mapPassBack, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        jceOutputStream.write(this.lRightMask, 1);
        jceOutputStream.write(this.uiNum, 2);
        if (this.mapPassBack != null) {
            jceOutputStream.write(this.mapPassBack, 3);
        }
    }
}
