/*
 * Wraps a SongInfo with an optional segment (a has-segment flag, start and end values and a
 * segment lyric) and converts it to and from JCE tags 0 to 4. The song is tag 0; it is written
 * only when set and decoded using the shared cache_stSongInfo instance as its type. The flag and
 * both offsets are always written, and the lyric is skipped when null.
 */
package search;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RadioSongInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One static instance serves every RadioSongInfo as the type the stream decodes tag 0 into.
     */
    public static SongInfo cache_stSongInfo = new SongInfo();
    public boolean iHasSegment = false;
    public int iSegmentEndMs = 0;
    public int iSegmentStartMs = 0;
    public SongInfo stSongInfo = null;
    public String strSegmentLyric = "";

    public RadioSongInfo() {
    }

    public RadioSongInfo(SongInfo stSongInfo) {
        this.stSongInfo = stSongInfo;
    }

    public RadioSongInfo(SongInfo stSongInfo, boolean iHasSegment) {
        this.stSongInfo = stSongInfo;
        this.iHasSegment = iHasSegment;
    }

    public RadioSongInfo(SongInfo stSongInfo, boolean iHasSegment, int iSegmentStartMs) {
        this.stSongInfo = stSongInfo;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
    }

    public RadioSongInfo(SongInfo stSongInfo, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs) {
        this.stSongInfo = stSongInfo;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
    }

    public RadioSongInfo(SongInfo stSongInfo, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric) {
        this.stSongInfo = stSongInfo;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.strSegmentLyric = strSegmentLyric;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        SongInfo songInfo = this.stSongInfo;
        if (songInfo != null) {
            jceOutputStream.write(songInfo, 0);
        }
        // Both offsets are written even when iHasSegment is false, so the data alone cannot tell
        // unset offsets from zero ones.
        jceOutputStream.write(this.iHasSegment, 1);
        jceOutputStream.write(this.iSegmentStartMs, 2);
        jceOutputStream.write(this.iSegmentEndMs, 3);
        String strSegmentLyric = this.strSegmentLyric;
        if (strSegmentLyric != null) {
            jceOutputStream.write(strSegmentLyric, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive read passes the field's current value, which the stream returns when that
        // tag is absent.
        this.stSongInfo = (SongInfo) jceInputStream.read(cache_stSongInfo, 0, false);
        this.iHasSegment = jceInputStream.read(this.iHasSegment, 1, false);
        this.iSegmentStartMs = jceInputStream.read(this.iSegmentStartMs, 2, false);
        this.iSegmentEndMs = jceInputStream.read(this.iSegmentEndMs, 3, false);
        this.strSegmentLyric = jceInputStream.readString(4, false);
    }
}
