/*
 * Holds a numeric id, a nickname, a timestamp, an Integer-keyed string map and a share id as a JCE
 * struct with tags 0 to 4. The two long fields are always written, while the nickname, map and
 * share id are written only when non-null; readFrom assigns all five from the stream in the same
 * tag order.
 */
package selritix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Initialised at declaration, which runs before the static block, so the block's put at class
     * load finds a map; this one shared map is passed to every readFrom for tag 3.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<>();
    public long uUid;
    public String strNick;
    public long uTimeStamp;
    public Map<Integer, String> mapAuth;
    public String strShareUid;

    /**
     * Defaults are id and timestamp 0, strings "", map null, so writing a default instance emits
     * tags 0, 1, 2 and 4 and omits tag 3.
     */
    public UserInfo() {
        this.uUid = 0L;
        this.strNick = "";
        this.uTimeStamp = 0L;
        this.mapAuth = null;
        this.strShareUid = "";
    }

    public UserInfo(long uUid) {
        this.strNick = "";
        this.uTimeStamp = 0L;
        this.mapAuth = null;
        this.strShareUid = "";
        this.uUid = uUid;
    }

    public UserInfo(long uUid, String strNick) {
        this.uTimeStamp = 0L;
        this.mapAuth = null;
        this.strShareUid = "";
        this.uUid = uUid;
        this.strNick = strNick;
    }

    public UserInfo(long uUid, String strNick, long uTimeStamp) {
        this.mapAuth = null;
        this.strShareUid = "";
        this.uUid = uUid;
        this.strNick = strNick;
        this.uTimeStamp = uTimeStamp;
    }

    public UserInfo(long uUid, String strNick, long uTimeStamp, Map<Integer, String> mapAuth) {
        this.strShareUid = "";
        this.uUid = uUid;
        this.strNick = strNick;
        this.uTimeStamp = uTimeStamp;
        this.mapAuth = mapAuth;
    }

    public UserInfo(long uUid, String strNick, long uTimeStamp, Map<Integer, String> mapAuth, String strShareUid) {
        this.uUid = uUid;
        this.strNick = strNick;
        this.uTimeStamp = uTimeStamp;
        this.mapAuth = mapAuth;
        this.strShareUid = strShareUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The long reads get the current field values as their first argument, while the string
        // reads get none and the map read gets the shared prototype.
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.strNick = jceInputStream.y(1, false);
        this.uTimeStamp = jceInputStream.f(this.uTimeStamp, 2, false);
        this.mapAuth = (Map) jceInputStream.h(cache_mapAuth, 3, false);
        this.strShareUid = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.m(strNick, 1);
        }
        jceOutputStream.j(this.uTimeStamp, 2);
        Map<Integer, String> mapAuth = this.mapAuth;
        if (mapAuth != null) {
            jceOutputStream.o(mapAuth, 3);
        }
        String strShareUid = this.strShareUid;
        if (strShareUid != null) {
            jceOutputStream.m(strShareUid, 4);
        }
    }

    static {
        cache_mapAuth.put(0, "");
    }
}
