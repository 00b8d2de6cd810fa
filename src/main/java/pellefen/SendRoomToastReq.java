/*
 * Carries a room toast request as seven tagged JCE fields, numbered 0 through 6 in the order of
 * the wide constructor's parameters. writeTo and readFrom must use the same tag for each field,
 * and peers decode by tag, so renumbering breaks compatibility. The three longs are always
 * written, while null strings and a null map are left out of the output.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SendRoomToastReq extends JceStruct {
    /**
     * Map type template for tag 6. The static block gives it one String-to-String entry so the
     * reader can take the key and value types from a sample entry.
     */
    public static Map<String, String> cache_mapExt;

    public long lUid;

    public long uConfId;
    public Map<String, String> mapExt;
    public String strDynamicMsg;
    public String strRoomId;
    public String strShowId;
    public long uSendToAll;

    static {
        HashMap hashMap = new HashMap();
        cache_mapExt = hashMap;
        hashMap.put("", "");
    }

    public SendRoomToastReq() {
        this.uConfId = 0L;
        this.lUid = 0L;
        this.strRoomId = "";
        this.strShowId = "";
        this.uSendToAll = 0L;
        this.strDynamicMsg = "";
        this.mapExt = null;
    }

    public SendRoomToastReq(long uConfId, long lUid, String strRoomId, String strShowId, long uSendToAll, String strDynamicMsg, Map<String, String> mapExt) {
        this.uConfId = uConfId;
        this.lUid = lUid;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uSendToAll = uSendToAll;
        this.strDynamicMsg = strDynamicMsg;
        this.mapExt = mapExt;
    }

    /**
     * Each primitive read passes the current field value as its fallback, so an absent tag keeps
     * whatever the constructor set.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uConfId = jceInputStream.read(this.uConfId, 0, false);
        this.lUid = jceInputStream.read(this.lUid, 1, false);
        this.strRoomId = jceInputStream.readString(2, false);
        this.strShowId = jceInputStream.readString(3, false);
        this.uSendToAll = jceInputStream.read(this.uSendToAll, 4, false);
        this.strDynamicMsg = jceInputStream.readString(5, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 6, false);
    }

    /**
     * Example: with strShowId null, the output holds tags 0, 1, 2, 4, 5 and 6, and a reader finds
     * no tag 3.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uConfId, 0);
        jceOutputStream.write(this.lUid, 1);
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 2);
        }
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 3);
        }
        jceOutputStream.write(this.uSendToAll, 4);
        String dynamicMsg = this.strDynamicMsg;
        if (dynamicMsg != null) {
            jceOutputStream.write(dynamicMsg, 5);
        }
        Map<String, String> map = this.mapExt;
        if (map != null) {
            jceOutputStream.write(map, 6);
        }
    }
}
