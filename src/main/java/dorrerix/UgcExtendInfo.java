/*
 * Carries extra details about one item identified by ugc_id (display strings, a boolean segment
 * flag, two long values, an integer-to-string map and an album mid string) and encodes them as a
 * JceStruct with tags 0 to 9. readFrom and writeTo list the fields in the same tag order and must
 * be kept in step. The telescoping constructors take a growing prefix of the fields and give the
 * rest the no-argument defaults, where is_segment starts as true rather than false.
 */
package dorrerix;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UgcExtendInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String ugc_id;
    public String nickname;
    public String songname;
    public String cover;
    public String song_mid;
    /**
     * Every constructor that does not take this flag sets it to true, unlike the other fields
     * whose defaults are empty or zero, so a caller using a short form gets true unless it passes
     * false.
     */
    public boolean is_segment;
    public long ugc_mask;
    public long head_uptime;
    /**
     * Null by default; writeTo then omits tag 8, and readFrom fills it from the stream with the
     * help of cache_mapAuth.
     */
    public Map<Integer, String> mapAuth;
    public String album_mid;

    public UgcExtendInfo() {
        this.ugc_id = "";
        this.nickname = "";
        this.songname = "";
        this.cover = "";
        this.song_mid = "";
        this.is_segment = true;
        this.ugc_mask = 0L;
        this.head_uptime = 0L;
        this.mapAuth = null;
        this.album_mid = "";
    }

    public UgcExtendInfo(String ugc_id) {
        this.nickname = "";
        this.songname = "";
        this.cover = "";
        this.song_mid = "";
        this.is_segment = true;
        this.ugc_mask = 0L;
        this.head_uptime = 0L;
        this.mapAuth = null;
        this.album_mid = "";
        this.ugc_id = ugc_id;
    }

    public UgcExtendInfo(String ugc_id, String nickname) {
        this.songname = "";
        this.cover = "";
        this.song_mid = "";
        this.is_segment = true;
        this.ugc_mask = 0L;
        this.head_uptime = 0L;
        this.mapAuth = null;
        this.album_mid = "";
        this.ugc_id = ugc_id;
        this.nickname = nickname;
    }

    public UgcExtendInfo(String ugc_id, String nickname, String songname) {
        this.cover = "";
        this.song_mid = "";
        this.is_segment = true;
        this.ugc_mask = 0L;
        this.head_uptime = 0L;
        this.mapAuth = null;
        this.album_mid = "";
        this.ugc_id = ugc_id;
        this.nickname = nickname;
        this.songname = songname;
    }

    public UgcExtendInfo(String ugc_id, String nickname, String songname, String cover) {
        this.song_mid = "";
        this.is_segment = true;
        this.ugc_mask = 0L;
        this.head_uptime = 0L;
        this.mapAuth = null;
        this.album_mid = "";
        this.ugc_id = ugc_id;
        this.nickname = nickname;
        this.songname = songname;
        this.cover = cover;
    }

    public UgcExtendInfo(String ugc_id, String nickname, String songname, String cover, String song_mid) {
        this.is_segment = true;
        this.ugc_mask = 0L;
        this.head_uptime = 0L;
        this.mapAuth = null;
        this.album_mid = "";
        this.ugc_id = ugc_id;
        this.nickname = nickname;
        this.songname = songname;
        this.cover = cover;
        this.song_mid = song_mid;
    }

    public UgcExtendInfo(String ugc_id, String nickname, String songname, String cover, String song_mid, boolean is_segment) {
        this.ugc_mask = 0L;
        this.head_uptime = 0L;
        this.mapAuth = null;
        this.album_mid = "";
        this.ugc_id = ugc_id;
        this.nickname = nickname;
        this.songname = songname;
        this.cover = cover;
        this.song_mid = song_mid;
        this.is_segment = is_segment;
    }

    public UgcExtendInfo(String ugc_id, String nickname, String songname, String cover, String song_mid, boolean is_segment, long ugc_mask) {
        this.head_uptime = 0L;
        this.mapAuth = null;
        this.album_mid = "";
        this.ugc_id = ugc_id;
        this.nickname = nickname;
        this.songname = songname;
        this.cover = cover;
        this.song_mid = song_mid;
        this.is_segment = is_segment;
        this.ugc_mask = ugc_mask;
    }

    public UgcExtendInfo(String ugc_id, String nickname, String songname, String cover, String song_mid, boolean is_segment, long ugc_mask, long head_uptime) {
        this.mapAuth = null;
        this.album_mid = "";
        this.ugc_id = ugc_id;
        this.nickname = nickname;
        this.songname = songname;
        this.cover = cover;
        this.song_mid = song_mid;
        this.is_segment = is_segment;
        this.ugc_mask = ugc_mask;
        this.head_uptime = head_uptime;
    }

    /**
     * The map is stored by reference, so edits the caller makes to it afterwards change what
     * writeTo emits.
     */
    public UgcExtendInfo(String ugc_id, String nickname, String songname, String cover, String song_mid, boolean is_segment, long ugc_mask, long head_uptime, Map<Integer, String> mapAuth) {
        this.album_mid = "";
        this.ugc_id = ugc_id;
        this.nickname = nickname;
        this.songname = songname;
        this.cover = cover;
        this.song_mid = song_mid;
        this.is_segment = is_segment;
        this.ugc_mask = ugc_mask;
        this.head_uptime = head_uptime;
        this.mapAuth = mapAuth;
    }

    public UgcExtendInfo(String ugc_id, String nickname, String songname, String cover, String song_mid, boolean is_segment, long ugc_mask, long head_uptime, Map<Integer, String> mapAuth, String album_mid) {
        this.ugc_id = ugc_id;
        this.nickname = nickname;
        this.songname = songname;
        this.cover = cover;
        this.song_mid = song_mid;
        this.is_segment = is_segment;
        this.ugc_mask = ugc_mask;
        this.head_uptime = head_uptime;
        this.mapAuth = mapAuth;
        this.album_mid = album_mid;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // Tag map: 0 ugc_id, 1 nickname, 2 songname, 3 cover, 4 song_mid, 5 is_segment, 6
        // ugc_mask, 7 head_uptime, 8 mapAuth, 9 album_mid. String reads pass only the tag and
        // false.
        this.ugc_id = inputStream.y(0, false);
        this.nickname = inputStream.y(1, false);
        this.songname = inputStream.y(2, false);
        this.cover = inputStream.y(3, false);
        this.song_mid = inputStream.y(4, false);
        // Like the two longs after it, the boolean hands its current value to the read; on a
        // default-built object that value is true.
        this.is_segment = inputStream.j(this.is_segment, 5, false);
        this.ugc_mask = inputStream.f(this.ugc_mask, 6, false);
        this.head_uptime = inputStream.f(this.head_uptime, 7, false);
        // cache_mapAuth is passed for tag 8, and the result is cast unchecked to Map and assigned
        // directly.
        this.mapAuth = (Map)inputStream.h(cache_mapAuth, 8, false);
        this.album_mid = inputStream.y(9, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // Unlike the score and song records, tag 0 here is a string, so nothing is written
        // unconditionally at tag 0: a null ugc_id makes the stream begin at tag 1 or later.
        if (null != this.ugc_id) {
            outputStream.m(this.ugc_id, 0);
        }

        if (null != this.nickname) {
            outputStream.m(this.nickname, 1);
        }

        if (null != this.songname) {
            outputStream.m(this.songname, 2);
        }

        if (null != this.cover) {
            outputStream.m(this.cover, 3);
        }

        if (null != this.song_mid) {
            outputStream.m(this.song_mid, 4);
        }

        // is_segment and the two longs are always written, while the strings and the map appear
        // only when non-null. With all defaults, tags 0 to 7 and 9 appear and tag 8 does not.
        outputStream.q(this.is_segment, 5);
        outputStream.j(this.ugc_mask, 6);
        outputStream.j(this.head_uptime, 7);
        if (null != this.mapAuth) {
            outputStream.o(this.mapAuth, 8);
        }

        if (null != this.album_mid) {
            outputStream.m(this.album_mid, 9);
        }

    }

    /**
     * Created once at class load and shared; the static block puts in one entry, key 0 mapped to
     * an empty string, so the tag-8 read receives a map with an Integer key and a String value.
     */
    public static Map<Integer, String> cache_mapAuth = new HashMap();

    static {
        cache_mapAuth.put(0, "");
    }
}
