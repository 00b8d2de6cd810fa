/*
 * Carries a request made of a map from integer keys to RoomContent, a device type and a boolean
 * flag, and moves them through a tagged stream under tags 0, 1 and 2. readFrom and writeTo use the
 * same tags in the same order, and the map read is handed the shared static cache that holds one
 * default RoomContent under key 0.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class RoomConfReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static and public, so every instance and every readFrom call use this one map.
     */
    public static Map<Integer, RoomContent> cache_mapRoomContent;
    public Map<Integer, RoomContent> mapRoomContent;
    public int iDeviceType;
    public boolean bIsTRTC;

    static {
        cache_mapRoomContent = new HashMap<Integer, RoomContent>();
        cache_mapRoomContent.put(0, new RoomContent());
    }

    /**
     * Defaults: map null, device type 0, flag false. A default object writes only tags 1 and 2.
     */
    public RoomConfReq() {
        this.mapRoomContent = null;
        this.iDeviceType = 0;
        this.bIsTRTC = false;
    }

    public RoomConfReq(Map<Integer, RoomContent> mapRoomContent) {
        this.mapRoomContent = null;
        this.iDeviceType = 0;
        this.bIsTRTC = false;
        this.mapRoomContent = mapRoomContent;
    }

    public RoomConfReq(Map<Integer, RoomContent> mapRoomContent, int iDeviceType) {
        this.mapRoomContent = null;
        this.iDeviceType = 0;
        this.bIsTRTC = false;
        this.mapRoomContent = mapRoomContent;
        this.iDeviceType = iDeviceType;
    }

    public RoomConfReq(Map<Integer, RoomContent> mapRoomContent, int iDeviceType, boolean bIsTRTC) {
        this.mapRoomContent = null;
        this.iDeviceType = 0;
        this.bIsTRTC = false;
        this.mapRoomContent = mapRoomContent;
        this.iDeviceType = iDeviceType;
        this.bIsTRTC = bIsTRTC;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapRoomContent = (Map) jceInputStream.h(cache_mapRoomContent, 0, false);
        this.iDeviceType = jceInputStream.e(this.iDeviceType, 1, false);
        // The boolean read is given the current flag, as the int read above is given iDeviceType.
        this.bIsTRTC = jceInputStream.j(this.bIsTRTC, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Only the map is guarded; the int and boolean are always written, so output always
        // carries tags 1 and 2.
        Map<Integer, RoomContent> mapRoomContent = this.mapRoomContent;
        if (mapRoomContent != null) {
            jceOutputStream.o(mapRoomContent, 0);
        }
        jceOutputStream.i(this.iDeviceType, 1);
        jceOutputStream.q(this.bIsTRTC, 2);
    }
}
