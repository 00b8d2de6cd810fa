/*
 * Holds a user's profile fields and converts them to and from JCE tagged binary, using tags 0 to 8
 * in ascending order. The auth map at tag 3 is decoded with a static sample map. The static
 * initializer seeds that sample with one Integer-to-String entry, which gives the reader the key
 * and value types. Fields not passed to a constructor keep their defaults, and bIsNewUser alone
 * starts as true.
 */
package GALVAREN;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserInfo extends JceStruct {
    /**
     * Shared sample map passed to the reader for tag 3; its single entry serves as the type
     * example for decoding Integer keys and String values.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<>();
    public static int cache_iUserSex;
    private static final long serialVersionUID = 0;
    public long lUid = 0L;
    public long uTimestamp = 0L;
    public String strNick = "";
    /**
     * Defaults to null, so writeTo omits tag 3 until a map is assigned.
     */
    public Map<Integer, String> mapAuth = null;

    public int iUserSex = 0;

    /**
     * Starts as true, unlike the other boolean fields in these structs, so a decode that lacks tag
     * 5 leaves the user marked as new.
     */
    public boolean bIsNewUser = true;
    public long uLevel = 0L;
    public long uAvatarShowStatus = 0L;
    public String strJumpRoomId = "";

    public UserInfo() {
    }

    public UserInfo(long lUid) {
        this.lUid = lUid;
    }

    public UserInfo(long lUid, long uTimestamp) {
        this.lUid = lUid;
        this.uTimestamp = uTimestamp;
    }

    public UserInfo(long lUid, long uTimestamp, String strNick) {
        this.lUid = lUid;
        this.uTimestamp = uTimestamp;
        this.strNick = strNick;
    }

    public UserInfo(long lUid, long uTimestamp, String strNick, Map<Integer, String> mapAuth) {
        this.lUid = lUid;
        this.uTimestamp = uTimestamp;
        this.strNick = strNick;
        // The caller's map reference is stored as given, so changes the caller makes to that map
        // afterwards are visible through this object.
        this.mapAuth = mapAuth;
    }

    public UserInfo(long lUid, long uTimestamp, String strNick, Map<Integer, String> mapAuth, int iUserSex) {
        this.lUid = lUid;
        this.uTimestamp = uTimestamp;
        this.strNick = strNick;
        this.mapAuth = mapAuth;
        this.iUserSex = iUserSex;
    }

    public UserInfo(long lUid, long uTimestamp, String strNick, Map<Integer, String> mapAuth, int iUserSex, boolean bIsNewUser) {
        this.lUid = lUid;
        this.uTimestamp = uTimestamp;
        this.strNick = strNick;
        this.mapAuth = mapAuth;
        this.iUserSex = iUserSex;
        this.bIsNewUser = bIsNewUser;
    }

    public UserInfo(long lUid, long uTimestamp, String strNick, Map<Integer, String> mapAuth, int iUserSex, boolean bIsNewUser, long uLevel) {
        this.lUid = lUid;
        this.uTimestamp = uTimestamp;
        this.strNick = strNick;
        this.mapAuth = mapAuth;
        this.iUserSex = iUserSex;
        this.bIsNewUser = bIsNewUser;
        this.uLevel = uLevel;
    }

    public UserInfo(long lUid, long uTimestamp, String strNick, Map<Integer, String> mapAuth, int iUserSex, boolean bIsNewUser, long uLevel, long uAvatarShowStatus) {
        this.lUid = lUid;
        this.uTimestamp = uTimestamp;
        this.strNick = strNick;
        this.mapAuth = mapAuth;
        this.iUserSex = iUserSex;
        this.bIsNewUser = bIsNewUser;
        this.uLevel = uLevel;
        this.uAvatarShowStatus = uAvatarShowStatus;
    }

    public UserInfo(long lUid, long uTimestamp, String strNick, Map<Integer, String> mapAuth, int iUserSex, boolean bIsNewUser, long uLevel, long uAvatarShowStatus, String strJumpRoomId) {
        this.lUid = lUid;
        this.uTimestamp = uTimestamp;
        this.strNick = strNick;
        this.mapAuth = mapAuth;
        this.iUserSex = iUserSex;
        this.bIsNewUser = bIsNewUser;
        this.uLevel = uLevel;
        this.uAvatarShowStatus = uAvatarShowStatus;
        this.strJumpRoomId = strJumpRoomId;
    }

    /**
     * All tags are optional; the numeric and boolean fields fall back to their current values when
     * their tags are absent.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.lUid = _is.read(this.lUid, 0, false);
        this.uTimestamp = _is.read(this.uTimestamp, 1, false);
        this.strNick = _is.readString(2, false);
        // The raw Map cast drops the generic types; the map is decoded using the Integer-key,
        // String-value sample in cache_mapAuth.
        this.mapAuth = (Map) _is.read(cache_mapAuth, 3, false);
        this.iUserSex = _is.read(this.iUserSex, 4, false);
        this.bIsNewUser = _is.read(this.bIsNewUser, 5, false);
        this.uLevel = _is.read(this.uLevel, 6, false);
        this.uAvatarShowStatus = _is.read(this.uAvatarShowStatus, 7, false);
        this.strJumpRoomId = _is.readString(8, false);
    }

    /**
     * Primitive tags 0, 1 and 4 to 7 are always written; the nick, the map and the jump room id
     * are written only when non-null.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        _os.write(this.uTimestamp, 1);
        String str = this.strNick;
        if (str != null)
            _os.write(str, 2);
        Map<Integer, String> map = this.mapAuth;
        if (map != null)
            _os.write(map, 3);
        _os.write(this.iUserSex, 4);
        _os.write(this.bIsNewUser, 5);
        _os.write(this.uLevel, 6);
        _os.write(this.uAvatarShowStatus, 7);
        str = this.strJumpRoomId;
        if (str != null)
            _os.write(str, 8);
    }

    static {
        // Runs once when the class loads, before any readFrom call, so the sample map already
        // holds its Integer 0 to empty-string entry whenever tag 3 is decoded.
        cache_mapAuth.put(Integer.valueOf(0), "");
        cache_iUserSex = 0;
    }
}
