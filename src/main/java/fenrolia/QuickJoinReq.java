/*
 * Builds a JCE request of six tagged fields: strAppID 0, lUID 1, strModeID 2, a PayConfig struct
 * 3, a string map 4 and uRoomListScene 5. readFrom reads the same tags in order. writeTo skips
 * each reference field that is null but always writes the two longs. The default constructor
 * starts the strings as empty, the struct and map as null and the longs as 0, so a fresh instance
 * writes only tags 0, 1, 2 and 5.
 */
package fenrolia;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import norberix.PayConfig;

public final class QuickJoinReq extends JceStruct {
    /**
     * Shared default PayConfig, used only as the type template when decoding tag 3.
     */
    public static PayConfig cache_stPayConfig = new PayConfig();
    public static Map<String, String> cache_mapExt;
    public String strAppID;
    public long lUID;
    public String strModeID;
    public PayConfig stPayConfig;
    public Map<String, String> mapExt;
    public long uRoomListScene;

    public QuickJoinReq() {
        this.strAppID = "";
        this.lUID = 0L;
        this.strModeID = "";
        this.stPayConfig = null;
        this.mapExt = null;
        this.uRoomListScene = 0L;
    }

    public QuickJoinReq(String strAppID, long lUID, String strModeID, PayConfig stPayConfig, Map<String, String> mapExt, long uRoomListScene) {
        this.strAppID = strAppID;
        this.lUID = lUID;
        this.strModeID = strModeID;
        this.stPayConfig = stPayConfig;
        this.mapExt = mapExt;
        this.uRoomListScene = uRoomListScene;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strAppID = jceInputStream.readString(0, false);
        // Each primitive read takes the field's current value as its fallback when the tag is
        // missing. readString and the struct and map reads are given no such value.
        this.lUID = jceInputStream.read(this.lUID, 1, false);
        this.strModeID = jceInputStream.readString(2, false);
        this.stPayConfig = (PayConfig) jceInputStream.read(cache_stPayConfig, 3, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 4, false);
        this.uRoomListScene = jceInputStream.read(this.uRoomListScene, 5, false);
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
        if (this.stPayConfig != null) {
            jceOutputStream.write(this.stPayConfig, 3);
        }
        if (this.mapExt != null) {
            jceOutputStream.write(this.mapExt, 4);
        }
        jceOutputStream.write(this.uRoomListScene, 5);
    }

    static {
        cache_mapExt = new HashMap<String, String>();
        cache_mapExt.put("", "");
    }
}
