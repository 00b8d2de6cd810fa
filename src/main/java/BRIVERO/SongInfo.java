/*
 * Carries one song's metadata as a JCE struct. writeTo encodes each field under a fixed numeric
 * tag from 0 to 9, and readFrom decodes the same tags back into the same fields. The constructors
 * form a chain of overloads: each sets a leading run of fields in tag order and fills the rest
 * with empty strings or zero. The tag numbers are the wire contract, so readFrom and writeTo must
 * keep the same tag for each field as the other side that produces or consumes this data.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SongInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String searchId;
    public String name;
    public String file_mid;
    public long sentence_count;
    public boolean is_segment;
    public long segment_start;
    public long segment_end;
    public String strSingerName;
    public long mid_size;
    public long lSongMask;
    public String album_mid;

    /**
     * Strings default to empty rather than null, so a freshly built object still emits tags 0, 1,
     * 6 and 9; only a null assigned later drops one of those tags from the output.
     */
    public SongInfo() {
        name = "";
        file_mid = "";
        sentence_count = 0L;
        is_segment = false;
        segment_start = 0L;
        segment_end = 0L;
        strSingerName = "";
        mid_size = 0L;
        lSongMask = 0L;
        album_mid = "";
    }

    /**
     * Each longer overload takes the next field in tag order. Fields not passed keep the same
     * defaults as the no-argument constructor. A null string argument is stored as is and makes
     * writeTo skip that tag.
     */
    public SongInfo(String name) {
        file_mid = "";
        sentence_count = 0L;
        is_segment = false;
        segment_start = 0L;
        segment_end = 0L;
        strSingerName = "";
        mid_size = 0L;
        lSongMask = 0L;
        album_mid = "";
        this.name = name;
    }

    public SongInfo(String name, String file_mid) {
        sentence_count = 0L;
        is_segment = false;
        segment_start = 0L;
        segment_end = 0L;
        strSingerName = "";
        mid_size = 0L;
        lSongMask = 0L;
        album_mid = "";
        this.name = name;
        this.file_mid = file_mid;
    }

    public SongInfo(String name, String file_mid, long sentence_count) {
        is_segment = false;
        segment_start = 0L;
        segment_end = 0L;
        strSingerName = "";
        mid_size = 0L;
        lSongMask = 0L;
        album_mid = "";
        this.name = name;
        this.file_mid = file_mid;
        this.sentence_count = sentence_count;
    }

    public SongInfo(String name, String file_mid, long sentence_count, boolean is_segment) {
        segment_start = 0L;
        segment_end = 0L;
        strSingerName = "";
        mid_size = 0L;
        lSongMask = 0L;
        album_mid = "";
        this.name = name;
        this.file_mid = file_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
    }

    public SongInfo(String name, String file_mid, long sentence_count, boolean is_segment, long segment_start) {
        segment_end = 0L;
        strSingerName = "";
        mid_size = 0L;
        lSongMask = 0L;
        album_mid = "";
        this.name = name;
        this.file_mid = file_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
    }

    public SongInfo(String name, String file_mid, long sentence_count, boolean is_segment, long segment_start,
                    long segment_end) {
        strSingerName = "";
        mid_size = 0L;
        lSongMask = 0L;
        album_mid = "";
        this.name = name;
        this.file_mid = file_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
    }

    public SongInfo(String name, String file_mid, long sentence_count, boolean is_segment, long segment_start,
                    long segment_end, String strSingerName) {
        mid_size = 0L;
        lSongMask = 0L;
        album_mid = "";
        this.name = name;
        this.file_mid = file_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.strSingerName = strSingerName;
    }

    public SongInfo(String name, String file_mid, long sentence_count, boolean is_segment, long segment_start,
                    long segment_end, String strSingerName, long mid_size) {
        lSongMask = 0L;
        album_mid = "";
        this.name = name;
        this.file_mid = file_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.strSingerName = strSingerName;
        this.mid_size = mid_size;
    }

    public SongInfo(String name, String file_mid, long sentence_count, boolean is_segment, long segment_start,
                    long segment_end, String strSingerName, long mid_size,
                    long lSongMask) {
        album_mid = "";
        this.name = name;
        this.file_mid = file_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.strSingerName = strSingerName;
        this.mid_size = mid_size;
        this.lSongMask = lSongMask;
    }

    /**
     * Sets all ten tagged fields from the arguments, with no defaults applied.
     */
    public SongInfo(String name, String file_mid, long sentence_count, boolean is_segment, long segment_start,
                    long segment_end, String strSingerName, long mid_size,
                    long lSongMask, String album_mid) {
        this.name = name;
        this.file_mid = file_mid;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.strSingerName = strSingerName;
        this.mid_size = mid_size;
        this.lSongMask = lSongMask;
        this.album_mid = album_mid;
    }

    @Override
    public void readFrom(JceInputStream input) {
        name = input.readString(0, false);
        file_mid = input.readString(1, false);
        sentence_count = input.read(sentence_count, 2, false);
        is_segment = input.read(is_segment, 3, false);
        segment_start = input.read(segment_start, 4, false);
        segment_end = input.read(segment_end, 5, false);
        strSingerName = input.readString(6, false);
        mid_size = input.read(mid_size, 7, false);
        lSongMask = input.read(lSongMask, 8, false);
        album_mid = input.readString(9, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // A null string is left out rather than written, so its tag is simply absent from the
        // output.
        if (name != null) {
            output.write(name, 0);
        }
        if (file_mid != null) {
            output.write(file_mid, 1);
        }
        // Primitives have no null state and are written unconditionally, including zero and false
        // values.
        output.write(sentence_count, 2);
        output.write(is_segment, 3);
        output.write(segment_start, 4);
        output.write(segment_end, 5);
        if (strSingerName != null) {
            output.write(strSingerName, 6);
        }
        output.write(mid_size, 7);
        output.write(lSongMask, 8);
        if (album_mid != null) {
            output.write(album_mid, 9);
        }
    }
}
