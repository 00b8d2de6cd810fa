/*
 * Carries user data as a JCE struct: an id, a nickname, a timestamp, a map from int to string and
 * a level, under tags 0 to 4. Unlike the other structs here, its fields are set in every
 * constructor rather than by initializers, and mapAuth stays null unless supplied. readFrom relies
 * on a static sample map to decode tag 3.
 */
package talneto;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class UserInfo extends JceStruct {
    /**
     * Holds one sample entry, key 0 with value "", built in the static block; it is shared by all
     * instances and passed to readMap so the reader knows which key and value types to decode for
     * tag 3.
     */
    public static Map<Integer, String> cache_mapAuth;
    private static final long serialVersionUID = 0;
    public Map<Integer, String> mapAuth;
    public String strNick;
    public long uTimeStamp;
    public long uTreasureLevel;
    public long uid;

    static {
        HashMap<Integer, String> hashMap = new HashMap<>();
        cache_mapAuth = hashMap;
        hashMap.put(0, "");
    }

    public UserInfo() {
        this.uid = 0L;
        this.strNick = "";
        this.uTimeStamp = 0L;
        this.mapAuth = null;
        this.uTreasureLevel = 0L;
    }

    public UserInfo(long uid) {
        this.uid = uid;
        this.strNick = "";
        this.uTimeStamp = 0L;
        this.mapAuth = null;
        this.uTreasureLevel = 0L;
    }

    public UserInfo(long uid, String strNick) {
        this.uid = uid;
        this.strNick = strNick;
        this.uTimeStamp = 0L;
        this.mapAuth = null;
        this.uTreasureLevel = 0L;
    }

    public UserInfo(long uid, String strNick, long uTimeStamp) {
        this.uid = uid;
        this.strNick = strNick;
        this.uTimeStamp = uTimeStamp;
        this.mapAuth = null;
        this.uTreasureLevel = 0L;
    }

    public UserInfo(long uid, String strNick, long uTimeStamp, Map<Integer, String> mapAuth) {
        this.uid = uid;
        this.strNick = strNick;
        this.uTimeStamp = uTimeStamp;
        this.mapAuth = mapAuth;
        this.uTreasureLevel = 0L;
    }

    public UserInfo(long uid, String strNick, long uTimeStamp, Map<Integer, String> mapAuth, long uTreasureLevel) {
        this.uid = uid;
        this.strNick = strNick;
        this.uTimeStamp = uTimeStamp;
        this.mapAuth = mapAuth;
        this.uTreasureLevel = uTreasureLevel;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream reader) {
        this.uid = reader.readLong(this.uid, 0, false);
        this.strNick = reader.readString(1, false);
        this.uTimeStamp = reader.readLong(this.uTimeStamp, 2, false);
        // this.mapAuth is not passed to readMap, so its previous contents play no part in the
        // result; cache_mapAuth is passed in its place.
        this.mapAuth = (Map) reader.readMap(cache_mapAuth, 3, false);
        this.uTreasureLevel = reader.readLong(this.uTreasureLevel, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream writer) {
        writer.writeLong(this.uid, 0);
        String strNick = this.strNick;
        if (strNick != null) {
            writer.writeString(strNick, 1);
        }
        writer.writeLong(this.uTimeStamp, 2);
        Map<Integer, String> mapAuth = this.mapAuth;
        // With the default null mapAuth, tag 3 is left out of the output, while the three longs
        // are always written.
        if (mapAuth != null) {
            writer.writeMap(mapAuth, 3);
        }
        writer.writeLong(this.uTreasureLevel, 4);
    }
}
