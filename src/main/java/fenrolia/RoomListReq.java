/*
 * Holds the same fields as QuickJoinReq plus strPassBack, which takes tag 3 and pushes the later
 * fields up by one: PayConfig to 4, the string map to 5 and uRoomListScene to 6. Swapping tag
 * numbers between the two classes would decode the wrong fields. writeTo omits a null string,
 * struct or map but always writes lUID and uRoomListScene.
 */
package fenrolia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import norberix.PayConfig;

public final class RoomListReq extends JceStruct {
    public static PayConfig cache_stPayConfig = new PayConfig();
    public static Map<String, String> cache_mapExt;
    public String strAppID;
    public long lUID;
    public String strModeID;
    public String strPassBack;
    public PayConfig stPayConfig;
    public Map<String, String> mapExt;
    public long uRoomListScene;

    /**
     * All strings start as empty rather than null, so a default instance still writes tags 0, 2
     * and 3. Only stPayConfig and mapExt stay out until they are set.
     */
    public RoomListReq() {
        this.strAppID = "";
        this.lUID = 0L;
        this.strModeID = "";
        this.strPassBack = "";
        this.stPayConfig = null;
        this.mapExt = null;
        this.uRoomListScene = 0L;
    }

    public RoomListReq(String strAppID, long lUID, String strModeID, String strPassBack, PayConfig stPayConfig, Map<String, String> mapExt, long uRoomListScene) {
        this.strAppID = strAppID;
        this.lUID = lUID;
        this.strModeID = strModeID;
        this.strPassBack = strPassBack;
        this.stPayConfig = stPayConfig;
        this.mapExt = mapExt;
        this.uRoomListScene = uRoomListScene;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strAppID = jceInputStream.readString(0, false);
        this.lUID = jceInputStream.read(this.lUID, 1, false);
        this.strModeID = jceInputStream.readString(2, false);
        this.strPassBack = jceInputStream.readString(3, false);
        this.stPayConfig = (PayConfig) jceInputStream.read(cache_stPayConfig, 4, false);
        // cache_mapExt's single "" to "" entry makes tag 5 decode as a map of strings to strings.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 5, false);
        this.uRoomListScene = jceInputStream.read(this.uRoomListScene, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strAppID != null) {
            jceOutputStream.write(this.strAppID, 0);
        }
        jceOutputStream.write(this.lUID, 1);
        if (this.strModeID != null) {
            jceOutputStream.write(this.strModeID, 2);
        }
        if (this.strPassBack != null) {
            jceOutputStream.write(this.strPassBack, 3);
        }
        if (this.stPayConfig != null) {
            jceOutputStream.write(this.stPayConfig, 4);
        }
        if (this.mapExt != null) {
            jceOutputStream.write(this.mapExt, 5);
        }
        // uRoomListScene has no null check because it is a primitive long, so even a value of 0 is
        // sent under tag 6.
        jceOutputStream.write(this.uRoomListScene, 6);
    }

    static {
        cache_mapExt = new HashMap<String, String>();
        cache_mapExt.put("", "");
    }
}
