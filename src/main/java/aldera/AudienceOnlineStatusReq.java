/*
 * Holds a request made of a user ID, room ID, show ID, a long status and an optional String map,
 * and moves it to and from a tagged stream. readFrom and writeTo give each field the same tag,
 * from 0 to 4. A value written under one tag therefore comes back in the same field, and changing
 * a tag on only one side would put data in the wrong field.
 */
package aldera;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class AudienceOnlineStatusReq extends JceStruct {

    public String strUID = "";

    public String strRoomID = "";

    public String strShowID = "";

    /**
     * Written on every writeTo call, even when it is still 0, unlike the string and map fields.
     */
    public long status = 0L;


    public Map<String, String> mapExt = null;

    public AudienceOnlineStatusReq() {

    }

    public AudienceOnlineStatusReq(String strUID, String strRoomID, String strShowID, long status, Map<String, String> mapExt) {
        this.strUID = strUID;
        this.strRoomID = strRoomID;
        this.strShowID = strShowID;
        this.status = status;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strUID = jceInputStream.y(0, false);
        this.strRoomID = jceInputStream.y(1, false);
        this.strShowID = jceInputStream.y(2, false);
        this.status = jceInputStream.f(this.status, 3, false);

        this.mapExt = (Map<String, String>) jceInputStream.h(cache_mapExt, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Null strings and a null mapExt are skipped, so a field set to null leaves no entry under
        // its tag.
        if (null != this.strUID) {
            jceOutputStream.m(this.strUID, 0);
        }
        if (null != this.strRoomID) {
            jceOutputStream.m(this.strRoomID, 1);
        }
        if (null != this.strShowID) {
            jceOutputStream.m(this.strShowID, 2);
        }
        jceOutputStream.j(this.status, 3);
        if (null != this.mapExt) {
            jceOutputStream.o(this.mapExt, 4);
        }
    }


    /**
     * Static and shared by all instances; its one String-to-String entry is passed to the map read
     * at tag 4 in readFrom.
     */
    public static Map<String, String> cache_mapExt;

    static {
        cache_mapExt = new HashMap<String, String>();
        String second = "";
        cache_mapExt.put(second, "");
    }
}
