/*
 * Carries a user's display data as a JCE struct with tags 0 to 9: ids, nickname, a map of auth
 * entries, treasure level, an invisibility value, a real uid, avatar and gender. Ten overloaded
 * constructors each set one more leading field in declaration order and default the rest to zero,
 * empty strings or a null map. readFrom and writeTo walk the fields in the same tag order. Numbers
 * are written every time, while the strings and the map are written only when non-null.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class UserNickInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static template for the map read, shared by every instance. Its one entry, 0 mapped to an
     * empty string, only signals Integer keys and String values to the decoder and is not
     * per-object data.
     */
    public static Map<Integer, String> cache_mapAuth;

    static {
        cache_mapAuth = new HashMap<>();
        cache_mapAuth.put(0, "");
    }

    public long uid;

    public String muid;

    public long timestamp;

    public String nick;

    public Map<Integer, String> mapAuth;

    public long uTreasureLevel;

    public long uIsInvisble;

    public long uRealUid;

    public String avatarUrl;

    public int cGender;

    /**
     * Every number starts at 0, the strings empty and mapAuth null. writeTo on a fresh object
     * therefore omits tag 4 but still emits empty strings for tags 1, 3 and 8.
     */
    public UserNickInfo() {
        this.uid = 0L;
        this.muid = "";
        this.timestamp = 0L;
        this.nick = "";
        this.mapAuth = null;
        this.uTreasureLevel = 0L;
        this.uIsInvisble = 0L;
        this.uRealUid = 0L;
        this.avatarUrl = "";
        this.cGender = 0;
    }

    public UserNickInfo(long uid) {
        this.muid = "";
        this.timestamp = 0L;
        this.nick = "";
        this.mapAuth = null;
        this.uTreasureLevel = 0L;
        this.uIsInvisble = 0L;
        this.uRealUid = 0L;
        this.avatarUrl = "";
        this.cGender = 0;
        // Each partial constructor assigns its given fields after the defaults. The order does not
        // matter, since no field depends on another.
        this.uid = uid;
    }

    public UserNickInfo(long uid, String muid) {
        this.timestamp = 0L;
        this.nick = "";
        this.mapAuth = null;
        this.uTreasureLevel = 0L;
        this.uIsInvisble = 0L;
        this.uRealUid = 0L;
        this.avatarUrl = "";
        this.cGender = 0;
        this.uid = uid;
        this.muid = muid;
    }

    public UserNickInfo(long uid, String muid, long timestamp) {
        this.nick = "";
        this.mapAuth = null;
        this.uTreasureLevel = 0L;
        this.uIsInvisble = 0L;
        this.uRealUid = 0L;
        this.avatarUrl = "";
        this.cGender = 0;
        this.uid = uid;
        this.muid = muid;
        this.timestamp = timestamp;
    }

    public UserNickInfo(long uid, String muid, long timestamp, String nick) {
        this.mapAuth = null;
        this.uTreasureLevel = 0L;
        this.uIsInvisble = 0L;
        this.uRealUid = 0L;
        this.avatarUrl = "";
        this.cGender = 0;
        this.uid = uid;
        this.muid = muid;
        this.timestamp = timestamp;
        this.nick = nick;
    }

    public UserNickInfo(long uid, String muid, long timestamp, String nick, Map<Integer, String> mapAuth) {
        this.uTreasureLevel = 0L;
        this.uIsInvisble = 0L;
        this.uRealUid = 0L;
        this.avatarUrl = "";
        this.cGender = 0;
        this.uid = uid;
        this.muid = muid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
    }

    public UserNickInfo(long uid, String muid, long timestamp, String nick, Map<Integer, String> mapAuth, long uTreasureLevel) {
        this.uIsInvisble = 0L;
        this.uRealUid = 0L;
        this.avatarUrl = "";
        this.cGender = 0;
        this.uid = uid;
        this.muid = muid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.uTreasureLevel = uTreasureLevel;
    }

    public UserNickInfo(long uid, String muid, long timestamp, String nick, Map<Integer, String> mapAuth, long uTreasureLevel, long uIsInvisble) {
        this.uRealUid = 0L;
        this.avatarUrl = "";
        this.cGender = 0;
        this.uid = uid;
        this.muid = muid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.uTreasureLevel = uTreasureLevel;
        this.uIsInvisble = uIsInvisble;
    }

    public UserNickInfo(long uid, String muid, long timestamp, String nick, Map<Integer, String> mapAuth, long uTreasureLevel, long uIsInvisble, long uRealUid) {
        this.avatarUrl = "";
        this.cGender = 0;
        this.uid = uid;
        this.muid = muid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.uTreasureLevel = uTreasureLevel;
        this.uIsInvisble = uIsInvisble;
        this.uRealUid = uRealUid;
    }

    public UserNickInfo(long uid, String muid, long timestamp, String nick, Map<Integer, String> mapAuth, long uTreasureLevel, long uIsInvisble, long uRealUid, String avatarUrl) {
        this.cGender = 0;
        this.uid = uid;
        this.muid = muid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.uTreasureLevel = uTreasureLevel;
        this.uIsInvisble = uIsInvisble;
        this.uRealUid = uRealUid;
        this.avatarUrl = avatarUrl;
    }

    /**
     * Assigns every argument as given, including nulls, which writeTo then omits for the string
     * and map tags.
     */
    public UserNickInfo(long uid, String muid, long timestamp, String nick, Map<Integer, String> mapAuth, long uTreasureLevel, long uIsInvisble, long uRealUid, String avatarUrl, int cGender) {
        this.uid = uid;
        this.muid = muid;
        this.timestamp = timestamp;
        this.nick = nick;
        this.mapAuth = mapAuth;
        this.uTreasureLevel = uTreasureLevel;
        this.uIsInvisble = uIsInvisble;
        this.uRealUid = uRealUid;
        this.avatarUrl = avatarUrl;
        this.cGender = cGender;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the current field as the fallback, so a missing optional tag
        // keeps the old value. For a freshly constructed object that value is 0.
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.muid = jceInputStream.readString(1, false);
        this.timestamp = jceInputStream.read(this.timestamp, 2, false);
        this.nick = jceInputStream.readString(3, false);
        // The raw cast adapts the generic read result to the field type. Key and value types come
        // from the cache_mapAuth template's entry.
        this.mapAuth = (Map) jceInputStream.read(cache_mapAuth, 4, false);
        this.uTreasureLevel = jceInputStream.read(this.uTreasureLevel, 5, false);
        this.uIsInvisble = jceInputStream.read(this.uIsInvisble, 6, false);
        this.uRealUid = jceInputStream.read(this.uRealUid, 7, false);
        this.avatarUrl = jceInputStream.readString(8, false);
        this.cGender = jceInputStream.read(this.cGender, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // uid at tag 0 is written first and unconditionally, like every long and int field below.
        jceOutputStream.write(this.uid, 0);
        String muid = this.muid;
        if (muid != null) {
            jceOutputStream.write(muid, 1);
        }
        jceOutputStream.write(this.timestamp, 2);
        String nick = this.nick;
        if (nick != null) {
            jceOutputStream.write(nick, 3);
        }
        Map<Integer, String> mapAuth = this.mapAuth;
        // A null mapAuth is left out of the stream entirely rather than written as an empty map.
        if (mapAuth != null) {
            jceOutputStream.write(mapAuth, 4);
        }
        jceOutputStream.write(this.uTreasureLevel, 5);
        jceOutputStream.write(this.uIsInvisble, 6);
        jceOutputStream.write(this.uRealUid, 7);
        String avatarUrl = this.avatarUrl;
        if (avatarUrl != null) {
            jceOutputStream.write(avatarUrl, 8);
        }
        // Tags run 0 to 9 with no gaps, matching readFrom one for one. Reordering on either side
        // would assign decoded values to the wrong fields.
        jceOutputStream.write(this.cGender, 9);
    }
}
