/*
 * Holds one radio track entry as a JceStruct: a nested SongInfo, an optional segment given by a
 * flag, start and end millisecond values and lyric text, plus a play count and a status. readFrom
 * and writeTo walk the fields in the same tag order, 0 through 6, so a value written under a tag
 * is read back into the same field. The constructors form a chain of widening argument lists, and
 * each sets the int fields it does not take to 0, while iHasSegment and strSegmentLyric keep their
 * initializers, false and empty.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RadioSongInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static instance handed to the stream call for tag 0 in readFrom, with the result cast back
     * to SongInfo; one instance serves every RadioSongInfo.
     */
    public static SongInfo cache_stSongInfo = new SongInfo();
    public int iRadioPlayCount;
    public int iRadioStatus;
    /**
     * Segment bounds under tags 3 and 2; constructors that do not take them set both to 0, so new
     * RadioSongInfo(song, true) marks a segment that spans 0 to 0.
     */
    public int iSegmentEndMs;
    public int iSegmentStartMs;
    /**
     * writeTo passes this flag under tag 1 with no condition, whether true or false.
     */
    public boolean iHasSegment = false;
    public SongInfo stSongInfo = null;
    /**
     * Starts empty rather than null, but readFrom replaces it with whatever the tag 4 read
     * returns, and writeTo leaves tag 4 out when it is null.
     */
    public String strSegmentLyric = "";

    public RadioSongInfo() {
    }

    public RadioSongInfo(SongInfo stSongInfo) {
        this.iSegmentStartMs = 0;
        this.iSegmentEndMs = 0;
        this.iRadioPlayCount = 0;
        this.iRadioStatus = 0;
        this.stSongInfo = stSongInfo;
    }

    public RadioSongInfo(SongInfo stSongInfo, boolean iHasSegment) {
        this.iSegmentStartMs = 0;
        this.iSegmentEndMs = 0;
        this.iRadioPlayCount = 0;
        this.iRadioStatus = 0;
        this.stSongInfo = stSongInfo;
        this.iHasSegment = iHasSegment;
    }

    public RadioSongInfo(SongInfo stSongInfo, boolean iHasSegment, int iSegmentStartMs) {
        this.iSegmentEndMs = 0;
        this.iRadioPlayCount = 0;
        this.iRadioStatus = 0;
        this.stSongInfo = stSongInfo;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
    }

    public RadioSongInfo(SongInfo stSongInfo, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs) {
        this.iRadioPlayCount = 0;
        this.iRadioStatus = 0;
        this.stSongInfo = stSongInfo;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
    }

    public RadioSongInfo(SongInfo stSongInfo, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric) {
        this.iRadioPlayCount = 0;
        this.iRadioStatus = 0;
        this.stSongInfo = stSongInfo;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.strSegmentLyric = strSegmentLyric;
    }

    public RadioSongInfo(SongInfo stSongInfo, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iRadioPlayCount) {
        this.iRadioStatus = 0;
        this.stSongInfo = stSongInfo;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.strSegmentLyric = strSegmentLyric;
        this.iRadioPlayCount = iRadioPlayCount;
    }

    public RadioSongInfo(SongInfo stSongInfo, boolean iHasSegment, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iRadioPlayCount, int iRadioStatus) {
        this.stSongInfo = stSongInfo;
        this.iHasSegment = iHasSegment;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.strSegmentLyric = strSegmentLyric;
        this.iRadioPlayCount = iRadioPlayCount;
        this.iRadioStatus = iRadioStatus;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Every read here passes false as the last argument, unlike RadioSongInfoList.readFrom,
        // which passes true; the int reads also receive the field's current value.
        this.stSongInfo = (SongInfo) jceInputStream.g(cache_stSongInfo, 0, false);
        this.iHasSegment = jceInputStream.j(this.iHasSegment, 1, false);
        this.iSegmentStartMs = jceInputStream.e(this.iSegmentStartMs, 2, false);
        this.iSegmentEndMs = jceInputStream.e(this.iSegmentEndMs, 3, false);
        this.strSegmentLyric = jceInputStream.y(4, false);
        this.iRadioPlayCount = jceInputStream.e(this.iRadioPlayCount, 5, false);
        this.iRadioStatus = jceInputStream.e(this.iRadioStatus, 6, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // stSongInfo and strSegmentLyric are the only fields checked for null; when either is null
        // its tag is left out, while the five primitive fields are written every time.
        SongInfo songInfo = this.stSongInfo;
        if (songInfo != null) {
            jceOutputStream.k(songInfo, 0);
        }
        jceOutputStream.q(this.iHasSegment, 1);
        jceOutputStream.i(this.iSegmentStartMs, 2);
        jceOutputStream.i(this.iSegmentEndMs, 3);
        String lyric = this.strSegmentLyric;
        if (lyric != null) {
            jceOutputStream.m(lyric, 4);
        }
        jceOutputStream.i(this.iRadioPlayCount, 5);
        jceOutputStream.i(this.iRadioStatus, 6);
    }
}
