/*
 * Holds a song record and moves ten of its public fields to and from a JceStruct stream under the
 * numbers 0 to 9, with readFrom and writeTo using the same order. Eleven telescoping constructors
 * take growing prefixes of that order and give each field they do not take "" or 0. writeTo writes
 * every numeric field but leaves out any null string.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * As with ShowUgcInfo, field declaration order differs from the numbering: name is 0, original_id
 * 1, song_mid 2, singer_name 3 and so on up to strCoverUrl 9.
 */
public class SongInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public String album_mid;
    public String file_mid;
    /**
     * Numbered 8 and the only long field; the stream methods used for it are f and j, as for
     * ShowUgcInfo's long fields.
     */
    public long lSongMask;
    public String name;
    public int original_id;
    public String searchId;
    public String singer_name;
    public int singer_id;
    public String song_mid;
    public String strCoverUrl;
    public int type;

    /**
     * Starts every serialized field at "" or 0, so writeTo on a fresh instance emits all ten
     * numbers.
     */
    public SongInfo() {
        this.name = "";
        this.original_id = 0;
        this.song_mid = "";
        this.singer_name = "";
        this.singer_id = 0;
        this.type = 0;
        this.album_mid = "";
        this.file_mid = "";
        this.lSongMask = 0;
        this.strCoverUrl = "";
    }

    public SongInfo(String name) {
        this.original_id = 0;
        this.song_mid = "";
        this.singer_name = "";
        this.singer_id = 0;
        this.type = 0;
        this.album_mid = "";
        this.file_mid = "";
        this.lSongMask = 0;
        this.strCoverUrl = "";
        this.name = name;
    }

    public SongInfo(String name, int original_id) {
        this.song_mid = "";
        this.singer_name = "";
        this.singer_id = 0;
        this.type = 0;
        this.album_mid = "";
        this.file_mid = "";
        this.lSongMask = 0;
        this.strCoverUrl = "";
        this.name = name;
        this.original_id = original_id;
    }

    /**
     * For example, new SongInfo("x", 3, "m") gives name "x", original_id 3, song_mid "m",
     * singer_name "" and singer_id 0.
     */
    public SongInfo(String name, int original_id, String song_mid) {
        this.singer_name = "";
        this.singer_id = 0;
        this.type = 0;
        this.album_mid = "";
        this.file_mid = "";
        this.lSongMask = 0;
        this.strCoverUrl = "";
        this.name = name;
        this.original_id = original_id;
        this.song_mid = song_mid;
    }

    public SongInfo(String name, int original_id, String song_mid, String singer_name) {
        this.singer_id = 0;
        this.type = 0;
        this.album_mid = "";
        this.file_mid = "";
        this.lSongMask = 0;
        this.strCoverUrl = "";
        this.name = name;
        this.original_id = original_id;
        this.song_mid = song_mid;
        this.singer_name = singer_name;
    }

    public SongInfo(String name, int original_id, String song_mid, String singer_name, int singer_id) {
        this.type = 0;
        this.album_mid = "";
        this.file_mid = "";
        this.lSongMask = 0;
        this.strCoverUrl = "";
        this.name = name;
        this.original_id = original_id;
        this.song_mid = song_mid;
        this.singer_name = singer_name;
        this.singer_id = singer_id;
    }

    /**
     * Takes singer_id and type, two int parameters in a row after singer_name, so swapping them
     * still compiles.
     */
    public SongInfo(String name, int original_id, String song_mid, String singer_name, int singer_id, int type) {
        this.album_mid = "";
        this.file_mid = "";
        this.lSongMask = 0;
        this.strCoverUrl = "";
        this.name = name;
        this.original_id = original_id;
        this.song_mid = song_mid;
        this.singer_name = singer_name;
        this.singer_id = singer_id;
        this.type = type;
    }

    public SongInfo(String name, int original_id, String song_mid, String singer_name, int singer_id, int type, String album_mid) {
        this.file_mid = "";
        this.lSongMask = 0;
        this.strCoverUrl = "";
        this.name = name;
        this.original_id = original_id;
        this.song_mid = song_mid;
        this.singer_name = singer_name;
        this.singer_id = singer_id;
        this.type = type;
        this.album_mid = album_mid;
    }

    public SongInfo(String name, int original_id, String song_mid, String singer_name, int singer_id, int type, String album_mid, String file_mid) {
        this.lSongMask = 0;
        this.strCoverUrl = "";
        this.name = name;
        this.original_id = original_id;
        this.song_mid = song_mid;
        this.singer_name = singer_name;
        this.singer_id = singer_id;
        this.type = type;
        this.album_mid = album_mid;
        this.file_mid = file_mid;
    }

    public SongInfo(String name, int original_id, String song_mid, String singer_name, int singer_id, int type, String album_mid, String file_mid, long lSongMask) {
        this.strCoverUrl = "";
        this.name = name;
        this.original_id = original_id;
        this.song_mid = song_mid;
        this.singer_name = singer_name;
        this.singer_id = singer_id;
        this.type = type;
        this.album_mid = album_mid;
        this.file_mid = file_mid;
        this.lSongMask = lSongMask;
    }

    /**
     * Sets all ten serialized fields from its arguments; a null string passed here stays null and
     * is omitted by writeTo.
     */
    public SongInfo(String name, int original_id, String song_mid, String singer_name, int singer_id, int type, String album_mid, String file_mid, long lSongMask, String strCoverUrl) {
        this.name = name;
        this.original_id = original_id;
        this.song_mid = song_mid;
        this.singer_name = singer_name;
        this.singer_id = singer_id;
        this.type = type;
        this.album_mid = album_mid;
        this.file_mid = file_mid;
        this.lSongMask = lSongMask;
        this.strCoverUrl = strCoverUrl;
    }

    /**
     * Reads numbers 0 to 9 in order. Strings take y's result directly, while ints go through e
     * with their current value as the first argument.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.name = jceInputStream.y(0, false);
        this.original_id = jceInputStream.e(this.original_id, 1, false);
        this.song_mid = jceInputStream.y(2, false);
        this.singer_name = jceInputStream.y(3, false);
        this.singer_id = jceInputStream.e(this.singer_id, 4, false);
        this.type = jceInputStream.e(this.type, 5, false);
        this.album_mid = jceInputStream.y(6, false);
        this.file_mid = jceInputStream.y(7, false);
        // lSongMask, the only long, goes through f with its current value first.
        this.lSongMask = jceInputStream.f(this.lSongMask, 8, false);
        this.strCoverUrl = jceInputStream.y(9, false);
    }

    /**
     * Writes numbers 0 to 9 in the order readFrom reads them, checking each string for null and
     * writing the ints with i.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        String name = this.name;
        if (name != null) {
            jceOutputStream.m(name, 0);
        }
        jceOutputStream.i(this.original_id, 1);
        String song_mid = this.song_mid;
        if (song_mid != null) {
            jceOutputStream.m(song_mid, 2);
        }
        String singer_name = this.singer_name;
        if (singer_name != null) {
            jceOutputStream.m(singer_name, 3);
        }
        jceOutputStream.i(this.singer_id, 4);
        jceOutputStream.i(this.type, 5);
        String album_mid = this.album_mid;
        if (album_mid != null) {
            jceOutputStream.m(album_mid, 6);
        }
        String file_mid = this.file_mid;
        if (file_mid != null) {
            jceOutputStream.m(file_mid, 7);
        }
        // The long is written with j; like the ints it is written even when it is 0.
        jceOutputStream.j(this.lSongMask, 8);
        String strCoverUrl = this.strCoverUrl;
        if (strCoverUrl != null) {
            jceOutputStream.m(strCoverUrl, 9);
        }
    }
}
