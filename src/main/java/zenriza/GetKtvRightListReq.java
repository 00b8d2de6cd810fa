/*
 * Request for a room's right list in JCE form: room id at tag 0, a numeric mask at tag 1, a count
 * at tag 2 and an optional map of byte arrays at tag 3. The two numbers are always written, and
 * the string and map are written only when they are not null.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class GetKtvRightListReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Template map with one entry, added in the static block; the reader uses that entry's key and
     * value to learn that tag 3 maps strings to byte arrays.
     */
    public static Map<String, byte[]> cache_mapPassBack;
    public String strRoomId = "";
    public long lRightMask = 0;
    public long uiNum = 0;
    /**
     * Stored by reference by the four-argument constructor; null means tag 3 is left out of the
     * encoding.
     */
    public Map<String, byte[]> mapPassBack = null;

    public GetKtvRightListReq() {
    }

    public GetKtvRightListReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public GetKtvRightListReq(String strRoomId, long lRightMask) {
        this.strRoomId = strRoomId;
        this.lRightMask = lRightMask;
    }

    public GetKtvRightListReq(String strRoomId, long lRightMask, long uiNum) {
        this.strRoomId = strRoomId;
        this.lRightMask = lRightMask;
        this.uiNum = uiNum;
    }

    public GetKtvRightListReq(String strRoomId, long lRightMask, long uiNum, Map<String, byte[]> mapPassBack) {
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
        this.mapPassBack = (Map) jceInputStream.read(cache_mapPassBack, 3, false);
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

    static {
        cache_mapPassBack = new HashMap<>();
        cache_mapPassBack.put("", new byte[]{(byte) 0});
    }
}
