/*
 * Describes one song as a JceStruct: its name, ids, singer, album, file and cover identifiers, and
 * a type code. writeTo emits ten fields under tags 0 to 9 in declaration order, and readFrom reads
 * those same tags back, so the two methods must be changed together. The strings start empty and
 * are skipped only when null, while the int fields are always written. searchId sits outside this
 * tag scheme.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SongInfo
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The string fields default to empty rather than null. Together with the always-written ints,
     * this means a freshly built SongInfo writes every tag from 0 to 9.
     */
    public String name = "";
    public int original_id = 0;
    public String song_mid = "";
    public String singer_name = "";
    public int singer_id = 0;
    public int type = 0;
    public String album_mid = "";
    public String file_mid = "";
    public String cover_url = "";
    public String strSingerMid = "";
    /**
     * searchId has no tag: neither writeTo nor readFrom touches it, no constructor sets it, and it
     * starts null. It is therefore not carried when a SongInfo is written and read back.
     */
    public String searchId;

    public SongInfo() {
    }

    /**
     * Each constructor assigns a leading run of fields in declaration order. For example,
     * SongInfo(name, 5) sets name, sets original_id to 5, and leaves the eight other tagged fields
     * at their defaults.
     */
    public SongInfo(String name) {
        this.name = name;
    }

    public SongInfo(String name, int original_id) {
        this.name = name;
        this.original_id = original_id;
    }

    public SongInfo(String name, int original_id, String song_mid) {
        this.name = name;
        this.original_id = original_id;
        this.song_mid = song_mid;
    }

    public SongInfo(String name, int original_id, String song_mid, String singer_name) {
        this.name = name;
        this.original_id = original_id;
        this.song_mid = song_mid;
        this.singer_name = singer_name;
    }

    public SongInfo(String name, int original_id, String song_mid, String singer_name, int singer_id) {
        this.name = name;
        this.original_id = original_id;
        this.song_mid = song_mid;
        this.singer_name = singer_name;
        this.singer_id = singer_id;
    }

    public SongInfo(String name, int original_id, String song_mid, String singer_name, int singer_id, int type) {
        this.name = name;
        this.original_id = original_id;
        this.song_mid = song_mid;
        this.singer_name = singer_name;
        this.singer_id = singer_id;
        this.type = type;
    }

    public SongInfo(String name, int original_id, String song_mid, String singer_name, int singer_id, int type, String album_mid) {
        this.name = name;
        this.original_id = original_id;
        this.song_mid = song_mid;
        this.singer_name = singer_name;
        this.singer_id = singer_id;
        this.type = type;
        this.album_mid = album_mid;
    }

    public SongInfo(String name, int original_id, String song_mid, String singer_name, int singer_id, int type, String album_mid, String file_mid) {
        this.name = name;
        this.original_id = original_id;
        this.song_mid = song_mid;
        this.singer_name = singer_name;
        this.singer_id = singer_id;
        this.type = type;
        this.album_mid = album_mid;
        this.file_mid = file_mid;
    }

    public SongInfo(String name, int original_id, String song_mid, String singer_name, int singer_id, int type, String album_mid, String file_mid, String cover_url) {
        this.name = name;
        this.original_id = original_id;
        this.song_mid = song_mid;
        this.singer_name = singer_name;
        this.singer_id = singer_id;
        this.type = type;
        this.album_mid = album_mid;
        this.file_mid = file_mid;
        this.cover_url = cover_url;
    }

    public SongInfo(String name, int original_id, String song_mid, String singer_name, int singer_id, int type, String album_mid, String file_mid, String cover_url, String strSingerMid) {
        this.name = name;
        this.original_id = original_id;
        this.song_mid = song_mid;
        this.singer_name = singer_name;
        this.singer_id = singer_id;
        this.type = type;
        this.album_mid = album_mid;
        this.file_mid = file_mid;
        this.cover_url = cover_url;
        this.strSingerMid = strSingerMid;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null string leaves its tag out of the output. Tags 1, 4 and 5 carry the int fields and
        // are always written.
        if (null != this.name) {
            jceOutputStream.m(this.name, 0);
        }
        jceOutputStream.i(this.original_id, 1);
        if (null != this.song_mid) {
            jceOutputStream.m(this.song_mid, 2);
        }
        if (null != this.singer_name) {
            jceOutputStream.m(this.singer_name, 3);
        }
        jceOutputStream.i(this.singer_id, 4);
        jceOutputStream.i(this.type, 5);
        if (null != this.album_mid) {
            jceOutputStream.m(this.album_mid, 6);
        }
        if (null != this.file_mid) {
            jceOutputStream.m(this.file_mid, 7);
        }
        if (null != this.cover_url) {
            jceOutputStream.m(this.cover_url, 8);
        }
        if (null != this.strSingerMid) {
            jceOutputStream.m(this.strSingerMid, 9);
        }
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The reads follow writeTo's tag order from 0 to 9. The string reads take no current
        // value, while each int read passes its field in and stores the returned value.
        this.name = jceInputStream.y(0, false);
        this.original_id = jceInputStream.e(this.original_id, 1, false);
        this.song_mid = jceInputStream.y(2, false);
        this.singer_name = jceInputStream.y(3, false);
        this.singer_id = jceInputStream.e(this.singer_id, 4, false);
        this.type = jceInputStream.e(this.type, 5, false);
        this.album_mid = jceInputStream.y(6, false);
        this.file_mid = jceInputStream.y(7, false);
        this.cover_url = jceInputStream.y(8, false);
        this.strSingerMid = jceInputStream.y(9, false);
    }
}
