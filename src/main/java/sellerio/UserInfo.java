/*
 * Holds one record of user and room fields and moves it to and from a tagged stream through the
 * JceStruct pair readFrom and writeTo. Each field has a fixed numeric tag from 0 to 16, and both
 * methods use the same tag for the same field, so adding or moving a field means changing both in
 * step. The constructors fill only a leading run of fields in declaration order, and every other
 * field keeps its initializer. The static cache_mapAuth and cache_stDataReportInfo objects are
 * built once when the class loads and are passed to the stream on each read of tags 14 and 16.
 */
package sellerio;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * All seventeen instance fields are public and are assigned directly by readFrom, so a read
 * replaces every field, including any that a constructor set.
 */
public class UserInfo extends JceStruct {
    public static int cache_info_type;
    public static int cache_room_game_type;
    public static int cache_room_type;
    public static int cache_status;
    private static final long serialVersionUID = 0;
    /**
     * Sample map that gets its one entry, key 0 with an empty value, in the static block. Because
     * it is static, this single map is shared by every instance and is passed on every read of tag
     * 14.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap<>();
    /**
     * Assigned in the static block rather than here, and passed on every read of tag 16. Class
     * initialization finishes before any instance exists, so readFrom never sees it null.
     */
    public static DataReportInfo cache_stDataReportInfo;
    /**
     * These defaults decide what writeTo emits. Numbers and the boolean are always written. The
     * strings start non-null, so they are written too. mapAuth and stDataReportInfo start null and
     * are skipped until something sets them.
     */
    public long uid = 0;
    public String room_id = "";
    public int room_type = 0;
    public int room_game_type = 0;
    public int status = 0;
    public String nickname = "";
    public long timestamp = 0;
    public String show_id = "";
    public long status_update_timestamp = 0;
    public boolean has_password = false;
    public int info_type = 0;
    public long online_num = 0;
    public int iKtvRoomType = 0;
    public long uUserLevel = 0;
    /**
     * Stays null unless a constructor or readFrom sets it, and while it is null writeTo emits
     * nothing for tag 14.
     */
    public Map<Integer, String> mapAuth = null;
    public long uRoomSource = 0;
    /**
     * Stays null unless set, and while it is null tag 16 is left out of the output.
     */
    public DataReportInfo stDataReportInfo = null;

    /**
     * Leaves every field at its initializer, which is the usual starting point before readFrom
     * fills the object.
     */
    public UserInfo() {
    }

    /**
     * Each longer constructor sets one more field than the one before it, in declaration order,
     * and leaves the rest at their initializers. For example, new UserInfo(42L, "r1") gives uid 42
     * and room_id "r1", with room_type 0 and mapAuth null.
     */
    public UserInfo(long uid) {
        this.uid = uid;
    }

    public UserInfo(long uid, String room_id) {
        this.uid = uid;
        this.room_id = room_id;
    }

    public UserInfo(long uid, String room_id, int room_type) {
        this.uid = uid;
        this.room_id = room_id;
        this.room_type = room_type;
    }

    public UserInfo(long uid, String room_id, int room_type, int room_game_type) {
        this.uid = uid;
        this.room_id = room_id;
        this.room_type = room_type;
        this.room_game_type = room_game_type;
    }

    public UserInfo(long uid, String room_id, int room_type, int room_game_type, int status) {
        this.uid = uid;
        this.room_id = room_id;
        this.room_type = room_type;
        this.room_game_type = room_game_type;
        this.status = status;
    }

    public UserInfo(long uid, String room_id, int room_type, int room_game_type, int status, String nickname) {
        this.uid = uid;
        this.room_id = room_id;
        this.room_type = room_type;
        this.room_game_type = room_game_type;
        this.status = status;
        this.nickname = nickname;
    }

    public UserInfo(long uid, String room_id, int room_type, int room_game_type, int status, String nickname, long timestamp) {
        this.uid = uid;
        this.room_id = room_id;
        this.room_type = room_type;
        this.room_game_type = room_game_type;
        this.status = status;
        this.nickname = nickname;
        this.timestamp = timestamp;
    }

    public UserInfo(long uid, String room_id, int room_type, int room_game_type, int status, String nickname, long timestamp, String show_id) {
        this.uid = uid;
        this.room_id = room_id;
        this.room_type = room_type;
        this.room_game_type = room_game_type;
        this.status = status;
        this.nickname = nickname;
        this.timestamp = timestamp;
        this.show_id = show_id;
    }

    public UserInfo(long uid, String room_id, int room_type, int room_game_type, int status, String nickname, long timestamp, String show_id, long status_update_timestamp) {
        this.uid = uid;
        this.room_id = room_id;
        this.room_type = room_type;
        this.room_game_type = room_game_type;
        this.status = status;
        this.nickname = nickname;
        this.timestamp = timestamp;
        this.show_id = show_id;
        this.status_update_timestamp = status_update_timestamp;
    }

    public UserInfo(long uid, String room_id, int room_type, int room_game_type, int status, String nickname, long timestamp, String show_id, long status_update_timestamp, boolean has_password) {
        this.uid = uid;
        this.room_id = room_id;
        this.room_type = room_type;
        this.room_game_type = room_game_type;
        this.status = status;
        this.nickname = nickname;
        this.timestamp = timestamp;
        this.show_id = show_id;
        this.status_update_timestamp = status_update_timestamp;
        this.has_password = has_password;
    }

    public UserInfo(long uid, String room_id, int room_type, int room_game_type, int status, String nickname, long timestamp, String show_id, long status_update_timestamp, boolean has_password, int info_type) {
        this.uid = uid;
        this.room_id = room_id;
        this.room_type = room_type;
        this.room_game_type = room_game_type;
        this.status = status;
        this.nickname = nickname;
        this.timestamp = timestamp;
        this.show_id = show_id;
        this.status_update_timestamp = status_update_timestamp;
        this.has_password = has_password;
        this.info_type = info_type;
    }

    public UserInfo(long uid, String room_id, int room_type, int room_game_type, int status, String nickname, long timestamp, String show_id, long status_update_timestamp, boolean has_password, int info_type, long online_num) {
        this.uid = uid;
        this.room_id = room_id;
        this.room_type = room_type;
        this.room_game_type = room_game_type;
        this.status = status;
        this.nickname = nickname;
        this.timestamp = timestamp;
        this.show_id = show_id;
        this.status_update_timestamp = status_update_timestamp;
        this.has_password = has_password;
        this.info_type = info_type;
        this.online_num = online_num;
    }

    public UserInfo(long uid, String room_id, int room_type, int room_game_type, int status, String nickname, long timestamp, String show_id, long status_update_timestamp, boolean has_password, int info_type, long online_num, int iKtvRoomType) {
        this.uid = uid;
        this.room_id = room_id;
        this.room_type = room_type;
        this.room_game_type = room_game_type;
        this.status = status;
        this.nickname = nickname;
        this.timestamp = timestamp;
        this.show_id = show_id;
        this.status_update_timestamp = status_update_timestamp;
        this.has_password = has_password;
        this.info_type = info_type;
        this.online_num = online_num;
        this.iKtvRoomType = iKtvRoomType;
    }

    public UserInfo(long uid, String room_id, int room_type, int room_game_type, int status, String nickname, long timestamp, String show_id, long status_update_timestamp, boolean has_password, int info_type, long online_num, int iKtvRoomType, long uUserLevel) {
        this.uid = uid;
        this.room_id = room_id;
        this.room_type = room_type;
        this.room_game_type = room_game_type;
        this.status = status;
        this.nickname = nickname;
        this.timestamp = timestamp;
        this.show_id = show_id;
        this.status_update_timestamp = status_update_timestamp;
        this.has_password = has_password;
        this.info_type = info_type;
        this.online_num = online_num;
        this.iKtvRoomType = iKtvRoomType;
        this.uUserLevel = uUserLevel;
    }

    /**
     * The caller's map reference is stored as is, so any later change the caller makes to that map
     * shows up in what writeTo sends.
     */
    public UserInfo(long uid, String room_id, int room_type, int room_game_type, int status, String nickname, long timestamp, String show_id, long status_update_timestamp, boolean has_password, int info_type, long online_num, int iKtvRoomType, long uUserLevel, Map<Integer, String> mapAuth) {
        this.uid = uid;
        this.room_id = room_id;
        this.room_type = room_type;
        this.room_game_type = room_game_type;
        this.status = status;
        this.nickname = nickname;
        this.timestamp = timestamp;
        this.show_id = show_id;
        this.status_update_timestamp = status_update_timestamp;
        this.has_password = has_password;
        this.info_type = info_type;
        this.online_num = online_num;
        this.iKtvRoomType = iKtvRoomType;
        this.uUserLevel = uUserLevel;
        this.mapAuth = mapAuth;
    }

    public UserInfo(long uid, String room_id, int room_type, int room_game_type, int status, String nickname, long timestamp, String show_id, long status_update_timestamp, boolean has_password, int info_type, long online_num, int iKtvRoomType, long uUserLevel, Map<Integer, String> mapAuth, long uRoomSource) {
        this.uid = uid;
        this.room_id = room_id;
        this.room_type = room_type;
        this.room_game_type = room_game_type;
        this.status = status;
        this.nickname = nickname;
        this.timestamp = timestamp;
        this.show_id = show_id;
        this.status_update_timestamp = status_update_timestamp;
        this.has_password = has_password;
        this.info_type = info_type;
        this.online_num = online_num;
        this.iKtvRoomType = iKtvRoomType;
        this.uUserLevel = uUserLevel;
        this.mapAuth = mapAuth;
        this.uRoomSource = uRoomSource;
    }

    /**
     * This is the only constructor that sets every field. Given a non-null mapAuth and
     * stDataReportInfo, writeTo emits all seventeen tags.
     */
    public UserInfo(long uid, String room_id, int room_type, int room_game_type, int status, String nickname, long timestamp, String show_id, long status_update_timestamp, boolean has_password, int info_type, long online_num, int iKtvRoomType, long uUserLevel, Map<Integer, String> mapAuth, long uRoomSource, DataReportInfo stDataReportInfo) {
        this.uid = uid;
        this.room_id = room_id;
        this.room_type = room_type;
        this.room_game_type = room_game_type;
        this.status = status;
        this.nickname = nickname;
        this.timestamp = timestamp;
        this.show_id = show_id;
        this.status_update_timestamp = status_update_timestamp;
        this.has_password = has_password;
        this.info_type = info_type;
        this.online_num = online_num;
        this.iKtvRoomType = iKtvRoomType;
        this.uUserLevel = uUserLevel;
        this.mapAuth = mapAuth;
        this.uRoomSource = uRoomSource;
        this.stDataReportInfo = stDataReportInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Tags run from 0 to 16 in field order, and false is passed as the last argument of every
        // read. For the numeric and boolean fields, the field's current value goes in as the first
        // argument before the result replaces it.
        this.uid = jceInputStream.f(this.uid, 0, false);
        // String reads pass only the tag and false, with no current value, unlike the numeric
        // reads. The same applies to nickname at tag 5 and show_id at tag 7.
        this.room_id = jceInputStream.y(1, false);
        this.room_type = jceInputStream.e(this.room_type, 2, false);
        this.room_game_type = jceInputStream.e(this.room_game_type, 3, false);
        this.status = jceInputStream.e(this.status, 4, false);
        this.nickname = jceInputStream.y(5, false);
        this.timestamp = jceInputStream.f(this.timestamp, 6, false);
        this.show_id = jceInputStream.y(7, false);
        this.status_update_timestamp = jceInputStream.f(this.status_update_timestamp, 8, false);
        this.has_password = jceInputStream.j(this.has_password, 9, false);
        this.info_type = jceInputStream.e(this.info_type, 10, false);
        this.online_num = jceInputStream.f(this.online_num, 11, false);
        this.iKtvRoomType = jceInputStream.e(this.iKtvRoomType, 12, false);
        this.uUserLevel = jceInputStream.f(this.uUserLevel, 13, false);
        // The shared static sample map is passed here, not mapAuth itself. The result is cast to a
        // raw Map, and mapAuth then holds whatever reference comes back.
        this.mapAuth = (Map) jceInputStream.h(cache_mapAuth, 14, false);
        this.uRoomSource = jceInputStream.f(this.uRoomSource, 15, false);
        // Likewise, the shared cache_stDataReportInfo is passed for tag 16, and the result is cast
        // to DataReportInfo before it is stored.
        this.stDataReportInfo = (DataReportInfo) jceInputStream.g(cache_stDataReportInfo, 16, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Writes follow the same tag order as readFrom. Primitive fields are written
        // unconditionally, so a uid of 0 still produces tag 0.
        jceOutputStream.j(this.uid, 0);
        // Each reference field is copied to a local, checked for null, and written only if it is
        // non-null. A null room_id means tag 1 is simply absent from the output rather than
        // written as empty.
        String str = this.room_id;
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
        // The int fields at tags 2, 3, 4, 10 and 12 all go through i, and the long fields at tags
        // 0, 6, 8, 11, 13 and 15 all go through j. Changing a field's Java type therefore means
        // changing the call used for it here as well as in readFrom.
        jceOutputStream.i(this.room_type, 2);
        jceOutputStream.i(this.room_game_type, 3);
        jceOutputStream.i(this.status, 4);
        String str2 = this.nickname;
        if (str2 != null) {
            jceOutputStream.m(str2, 5);
        }
        jceOutputStream.j(this.timestamp, 6);
        String str3 = this.show_id;
        if (str3 != null) {
            jceOutputStream.m(str3, 7);
        }
        jceOutputStream.j(this.status_update_timestamp, 8);
        jceOutputStream.q(this.has_password, 9);
        jceOutputStream.i(this.info_type, 10);
        jceOutputStream.j(this.online_num, 11);
        jceOutputStream.i(this.iKtvRoomType, 12);
        jceOutputStream.j(this.uUserLevel, 13);
        // A null mapAuth leaves out tag 14 entirely. Traced through, new UserInfo(42L, "r1")
        // writes tags 0 to 13 and tag 15, which is fifteen tags, and skips 14 and 16 because both
        // references are still null.
        Map<Integer, String> map = this.mapAuth;
        if (map != null) {
            jceOutputStream.o(map, 14);
        }
        jceOutputStream.j(this.uRoomSource, 15);
        // A null stDataReportInfo leaves out tag 16, so a reader of this output gets no value at
        // that tag.
        DataReportInfo dataReportInfo = this.stDataReportInfo;
        if (dataReportInfo != null) {
            jceOutputStream.k(dataReportInfo, 16);
        }
    }


    static {
        // This block runs once at class load, after the declaration initializer of cache_mapAuth,
        // so the map already exists when the entry is put. Both cache objects are therefore ready
        // before readFrom can first pass them to the stream.
        cache_mapAuth.put(0, "");
        cache_stDataReportInfo = new DataReportInfo();
    }
}
