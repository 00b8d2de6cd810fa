/*
 * Carries a user id, a name, a timestamp and an Integer-to-String map, and converts them to and
 * from JCE tags 0 to 3, every one of them optional on read. writeTo skips the name and the map
 * when they are null, so a decoded object with missing tags can still be written back.
 */
package competition;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template for decoding mapAuth. Its single entry, 0 mapped to the empty string, gives the
     * decoder the key and value types, and it is shared by all instances.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<>();
    public long uid = 0L;
    public String strUserName = "";
    public long uTs = 0L;
    public Map<Integer, String> mapAuth = null;

    public UserInfo() {
    }

    public UserInfo(long uid) {
        this.uid = uid;
    }

    public UserInfo(long uid, String strUserName) {
        this.uid = uid;
        this.strUserName = strUserName;
    }

    public UserInfo(long uid, String strUserName, long uTs) {
        this.uid = uid;
        this.strUserName = strUserName;
        this.uTs = uTs;
    }

    public UserInfo(long uid, String strUserName, long uTs, Map<Integer, String> mapAuth) {
        this.uid = uid;
        this.strUserName = strUserName;
        this.uTs = uTs;
        this.mapAuth = mapAuth;
    }

    static {
        cache_mapAuth.put(0, "");
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // All four reads pass false. An absent numeric tag leaves that field at the value passed
        // in, and an absent tag 1 sets strUserName to null.
        this.uid = inputStream.read(this.uid, 0, false);
        this.strUserName = inputStream.readString(1, false);
        this.uTs = inputStream.read(this.uTs, 2, false);
        this.mapAuth = (Map) inputStream.read(cache_mapAuth, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uid, 0);
        if (this.strUserName != null) {
            outputStream.write(this.strUserName, 1);
        }

        outputStream.write(this.uTs, 2);
        // mapAuth starts null unless the four-argument constructor is used. While it is null, tag
        // 3 is left out of the output.
        if (this.mapAuth != null) {
            outputStream.write(this.mapAuth, 3);
        }

    }
}
