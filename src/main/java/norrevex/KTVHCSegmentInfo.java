/*
 * Holds one segment record as a JceStruct with fourteen public fields: song and mid strings,
 * segment start, end, URL and timestamp, room, show and game ids, a uid, a nested AudioTuneInfo, a
 * mask, a serial number and a humming type. The constructors fill the fields. readFrom and writeTo
 * move the fields to and from a stream, each field under a fixed tag from 0 to 13. Both methods
 * list the fields in the same tag order, so a written record reads back field for field. The one
 * piece of shared state is the static cache_stAudioTuneInfo, which readFrom passes when it reads
 * tag 10.
 */
package norrevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class KTVHCSegmentInfo extends JceStruct
{

    /**
     * With no arguments, every string starts as "", every number as 0, and stAudioTuneInfo as
     * null. As a result, writeTo on a fresh instance emits every tag except 10.
     */
    public KTVHCSegmentInfo()
    {
        sPlaySongId = "";
        sPrivinixMid = "";
        lSegStart = 0L;
        lSegEnd = 0L;
        sSegUrl = "";
        sRoomId = "";
        sShowId = "";
        sGameId = "";
        uUid = 0L;
        lSegTimestampMs = 0L;
        stAudioTuneInfo = null;
        lSegMask = 0L;
        iSerialNo = 0;
        iHummingType = 0;
    }

    /**
     * The constructors telescope. Each one takes a prefix of the fields in tag order and sets the
     * rest to the same defaults as the no-argument form. Null string arguments are accepted as
     * given, and writeTo later leaves those tags out.
     */
    public KTVHCSegmentInfo(String sPlaySongId2)
    {
        sPrivinixMid = "";
        lSegStart = 0L;
        lSegEnd = 0L;
        sSegUrl = "";
        sRoomId = "";
        sShowId = "";
        sGameId = "";
        uUid = 0L;
        lSegTimestampMs = 0L;
        stAudioTuneInfo = null;
        lSegMask = 0L;
        iSerialNo = 0;
        iHummingType = 0;
        sPlaySongId = sPlaySongId2;
    }

    public KTVHCSegmentInfo(String sPlaySongId2, String sPrivinixMid2)
    {
        lSegStart = 0L;
        lSegEnd = 0L;
        sSegUrl = "";
        sRoomId = "";
        sShowId = "";
        sGameId = "";
        uUid = 0L;
        lSegTimestampMs = 0L;
        stAudioTuneInfo = null;
        lSegMask = 0L;
        iSerialNo = 0;
        iHummingType = 0;
        sPlaySongId = sPlaySongId2;
        sPrivinixMid = sPrivinixMid2;
    }

    public KTVHCSegmentInfo(String sPlaySongId2, String sPrivinixMid2, long lSegStart2)
    {
        lSegEnd = 0L;
        sSegUrl = "";
        sRoomId = "";
        sShowId = "";
        sGameId = "";
        uUid = 0L;
        lSegTimestampMs = 0L;
        stAudioTuneInfo = null;
        lSegMask = 0L;
        iSerialNo = 0;
        iHummingType = 0;
        sPlaySongId = sPlaySongId2;
        sPrivinixMid = sPrivinixMid2;
        lSegStart = lSegStart2;
    }

    public KTVHCSegmentInfo(String sPlaySongId2, String sPrivinixMid2, long lSegStart2, long lSegEnd2)
    {
        sSegUrl = "";
        sRoomId = "";
        sShowId = "";
        sGameId = "";
        uUid = 0L;
        lSegTimestampMs = 0L;
        stAudioTuneInfo = null;
        lSegMask = 0L;
        iSerialNo = 0;
        iHummingType = 0;
        sPlaySongId = sPlaySongId2;
        sPrivinixMid = sPrivinixMid2;
        lSegStart = lSegStart2;
        lSegEnd = lSegEnd2;
    }

    public KTVHCSegmentInfo(String sPlaySongId2, String sPrivinixMid2, long lSegStart2, long lSegEnd2, String sSegUrl2)
    {
        sRoomId = "";
        sShowId = "";
        sGameId = "";
        uUid = 0L;
        lSegTimestampMs = 0L;
        stAudioTuneInfo = null;
        lSegMask = 0L;
        iSerialNo = 0;
        iHummingType = 0;
        sPlaySongId = sPlaySongId2;
        sPrivinixMid = sPrivinixMid2;
        lSegStart = lSegStart2;
        lSegEnd = lSegEnd2;
        sSegUrl = sSegUrl2;
    }

    public KTVHCSegmentInfo(String sPlaySongId2, String sPrivinixMid2, long lSegStart2, long lSegEnd2, String sSegUrl2, String sRoomId2)
    {
        sShowId = "";
        sGameId = "";
        uUid = 0L;
        lSegTimestampMs = 0L;
        stAudioTuneInfo = null;
        lSegMask = 0L;
        iSerialNo = 0;
        iHummingType = 0;
        sPlaySongId = sPlaySongId2;
        sPrivinixMid = sPrivinixMid2;
        lSegStart = lSegStart2;
        lSegEnd = lSegEnd2;
        sSegUrl = sSegUrl2;
        sRoomId = sRoomId2;
    }

    public KTVHCSegmentInfo(String sPlaySongId2, String sPrivinixMid2, long lSegStart2, long lSegEnd2, String sSegUrl2, String sRoomId2, String sShowId2)
    {
        sGameId = "";
        uUid = 0L;
        lSegTimestampMs = 0L;
        stAudioTuneInfo = null;
        lSegMask = 0L;
        iSerialNo = 0;
        iHummingType = 0;
        sPlaySongId = sPlaySongId2;
        sPrivinixMid = sPrivinixMid2;
        lSegStart = lSegStart2;
        lSegEnd = lSegEnd2;
        sSegUrl = sSegUrl2;
        sRoomId = sRoomId2;
        sShowId = sShowId2;
    }

    public KTVHCSegmentInfo(String sPlaySongId2, String sPrivinixMid2, long lSegStart2, long lSegEnd2, String sSegUrl2, String sRoomId2, String sShowId2, String sGameId2)
    {
        uUid = 0L;
        lSegTimestampMs = 0L;
        stAudioTuneInfo = null;
        lSegMask = 0L;
        iSerialNo = 0;
        iHummingType = 0;
        sPlaySongId = sPlaySongId2;
        sPrivinixMid = sPrivinixMid2;
        lSegStart = lSegStart2;
        lSegEnd = lSegEnd2;
        sSegUrl = sSegUrl2;
        sRoomId = sRoomId2;
        sShowId = sShowId2;
        sGameId = sGameId2;
    }

    public KTVHCSegmentInfo(String sPlaySongId2, String sPrivinixMid2, long lSegStart2, long lSegEnd2, String sSegUrl2, String sRoomId2, String sShowId2, String sGameId2, 
            long uUid2)
    {
        lSegTimestampMs = 0L;
        stAudioTuneInfo = null;
        lSegMask = 0L;
        iSerialNo = 0;
        iHummingType = 0;
        sPlaySongId = sPlaySongId2;
        sPrivinixMid = sPrivinixMid2;
        lSegStart = lSegStart2;
        lSegEnd = lSegEnd2;
        sSegUrl = sSegUrl2;
        sRoomId = sRoomId2;
        sShowId = sShowId2;
        sGameId = sGameId2;
        uUid = uUid2;
    }

    public KTVHCSegmentInfo(String sPlaySongId2, String sPrivinixMid2, long lSegStart2, long lSegEnd2, String sSegUrl2, String sRoomId2, String sShowId2, String sGameId2, 
            long uUid2, long lSegTimestampMs2)
    {
        stAudioTuneInfo = null;
        lSegMask = 0L;
        iSerialNo = 0;
        iHummingType = 0;
        sPlaySongId = sPlaySongId2;
        sPrivinixMid = sPrivinixMid2;
        lSegStart = lSegStart2;
        lSegEnd = lSegEnd2;
        sSegUrl = sSegUrl2;
        sRoomId = sRoomId2;
        sShowId = sShowId2;
        sGameId = sGameId2;
        uUid = uUid2;
        lSegTimestampMs = lSegTimestampMs2;
    }

    /**
     * From this constructor on, stAudioTuneInfo comes from the caller. The reference is stored as
     * given and not copied, so later changes to that object show up in this record.
     */
    public KTVHCSegmentInfo(String sPlaySongId2, String sPrivinixMid2, long lSegStart2, long lSegEnd2, String sSegUrl2, String sRoomId2, String sShowId2, String sGameId2, 
            long uUid2, long lSegTimestampMs2, AudioTuneInfo stAudioTuneInfo2)
    {
        lSegMask = 0L;
        iSerialNo = 0;
        iHummingType = 0;
        sPlaySongId = sPlaySongId2;
        sPrivinixMid = sPrivinixMid2;
        lSegStart = lSegStart2;
        lSegEnd = lSegEnd2;
        sSegUrl = sSegUrl2;
        sRoomId = sRoomId2;
        sShowId = sShowId2;
        sGameId = sGameId2;
        uUid = uUid2;
        lSegTimestampMs = lSegTimestampMs2;
        stAudioTuneInfo = stAudioTuneInfo2;
    }

    public KTVHCSegmentInfo(String sPlaySongId2, String sPrivinixMid2, long lSegStart2, long lSegEnd2, String sSegUrl2, String sRoomId2, String sShowId2, String sGameId2, 
            long uUid2, long lSegTimestampMs2, AudioTuneInfo stAudioTuneInfo2, long lSegMask2)
    {
        iSerialNo = 0;
        iHummingType = 0;
        sPlaySongId = sPlaySongId2;
        sPrivinixMid = sPrivinixMid2;
        lSegStart = lSegStart2;
        lSegEnd = lSegEnd2;
        sSegUrl = sSegUrl2;
        sRoomId = sRoomId2;
        sShowId = sShowId2;
        sGameId = sGameId2;
        uUid = uUid2;
        lSegTimestampMs = lSegTimestampMs2;
        stAudioTuneInfo = stAudioTuneInfo2;
        lSegMask = lSegMask2;
    }

    public KTVHCSegmentInfo(String sPlaySongId2, String sPrivinixMid2, long lSegStart2, long lSegEnd2, String sSegUrl2, String sRoomId2, String sShowId2, String sGameId2, 
            long uUid2, long lSegTimestampMs2, AudioTuneInfo stAudioTuneInfo2, long lSegMask2, int iSerialNo2)
    {
        iHummingType = 0;
        sPlaySongId = sPlaySongId2;
        sPrivinixMid = sPrivinixMid2;
        lSegStart = lSegStart2;
        lSegEnd = lSegEnd2;
        sSegUrl = sSegUrl2;
        sRoomId = sRoomId2;
        sShowId = sShowId2;
        sGameId = sGameId2;
        uUid = uUid2;
        lSegTimestampMs = lSegTimestampMs2;
        stAudioTuneInfo = stAudioTuneInfo2;
        lSegMask = lSegMask2;
        iSerialNo = iSerialNo2;
    }

    /**
     * The full form sets all fourteen fields directly, with no default or check. For example, a
     * negative lSegStart or an lSegEnd below lSegStart is kept as passed.
     */
    public KTVHCSegmentInfo(String sPlaySongId2, String sPrivinixMid2, long lSegStart2, long lSegEnd2, 
            String sSegUrl2, String sRoomId2, String sShowId2, String sGameId2, long uUid2, 
            long lSegTimestampMs2, AudioTuneInfo stAudioTuneInfo2, long lSegMask2, int iSerialNo2, 
            int iHummingType2)
    {
        sPlaySongId = sPlaySongId2;
        sPrivinixMid = sPrivinixMid2;
        lSegStart = lSegStart2;
        lSegEnd = lSegEnd2;
        sSegUrl = sSegUrl2;
        sRoomId = sRoomId2;
        sShowId = sShowId2;
        sGameId = sGameId2;
        uUid = uUid2;
        lSegTimestampMs = lSegTimestampMs2;
        stAudioTuneInfo = stAudioTuneInfo2;
        lSegMask = lSegMask2;
        iSerialNo = iSerialNo2;
        iHummingType = iHummingType2;
    }

    /**
     * Fields are read in ascending tag order 0 to 13, the same order writeTo uses. Each numeric
     * read gets the field's current value along with its tag and the false flag. Each string read
     * gets only the tag and the flag.
     */
    @Override
	public void readFrom(c_2 jceinputstream)
    {
        sPlaySongId = jceinputstream.y(0, false);
        sPrivinixMid = jceinputstream.y(1, false);
        lSegStart = jceinputstream.f(lSegStart, 2, false);
        lSegEnd = jceinputstream.f(lSegEnd, 3, false);
        sSegUrl = jceinputstream.y(4, false);
        sRoomId = jceinputstream.y(5, false);
        sShowId = jceinputstream.y(6, false);
        sGameId = jceinputstream.y(7, false);
        uUid = jceinputstream.f(uUid, 8, false);
        lSegTimestampMs = jceinputstream.f(lSegTimestampMs, 9, false);
        // Tag 10 is read by passing the shared static cache_stAudioTuneInfo. The result is cast to
        // AudioTuneInfo, so any other result type throws ClassCastException here.
        stAudioTuneInfo = (AudioTuneInfo)jceinputstream.g(cache_stAudioTuneInfo, 10, false);
        lSegMask = jceinputstream.f(lSegMask, 11, false);
        iSerialNo = jceinputstream.e(iSerialNo, 12, false);
        iHummingType = jceinputstream.e(iHummingType, 13, false);
    }

    /**
     * Tags are written in ascending order. Strings and stAudioTuneInfo are written only when
     * non-null, while longs and ints are always written. For example, a no-argument instance
     * writes thirteen tags: 0 to 9 and 11 to 13.
     */
    @Override
	public void writeTo(d_2 jceoutputstream)
    {
        if(sPlaySongId != null)
        {
            jceoutputstream.m(sPlaySongId, 0);
        }
        if(sPrivinixMid != null)
        {
            jceoutputstream.m(sPrivinixMid, 1);
        }
        // The start and end values go out unconditionally, including zero or reversed pairs.
        jceoutputstream.j(lSegStart, 2);
        jceoutputstream.j(lSegEnd, 3);
        if(sSegUrl != null)
        {
            jceoutputstream.m(sSegUrl, 4);
        }
        if(sRoomId != null)
        {
            jceoutputstream.m(sRoomId, 5);
        }
        if(sShowId != null)
        {
            jceoutputstream.m(sShowId, 6);
        }
        if(sGameId != null)
        {
            jceoutputstream.m(sGameId, 7);
        }
        jceoutputstream.j(uUid, 8);
        jceoutputstream.j(lSegTimestampMs, 9);
        // A null nested record leaves tag 10 out of the output entirely.
        if(stAudioTuneInfo != null)
        {
            jceoutputstream.k(stAudioTuneInfo, 10);
        }
        jceoutputstream.j(lSegMask, 11);
        jceoutputstream.i(iSerialNo, 12);
        jceoutputstream.i(iHummingType, 13);
    }

    /**
     * This is public, static and mutable, and it is shared by every instance. Assigning a
     * different object to it changes what every later readFrom passes for tag 10.
     */
    public static AudioTuneInfo cache_stAudioTuneInfo;
    private static final long serialVersionUID = 0L;
    /**
     * All data fields are public and unchecked. Code can set any of them to null or any value, and
     * writeTo simply writes what it finds.
     */
    public long lSegEnd;
    public String sGameId;
    public long lSegMask;
    public String sPrivinixMid;
    public String sPlaySongId;
    public long lSegStart;
    public long uUid;
    public String sRoomId;
    public String sShowId;
    public AudioTuneInfo stAudioTuneInfo;
    public int iHummingType;
    public String sSegUrl;
    public long lSegTimestampMs;
    public int iSerialNo;

    /**
     * This runs once, when the class is loaded, so cache_stAudioTuneInfo is non-null before any
     * readFrom call unless other code reassigns it.
     */
    static 
    {
        cache_stAudioTuneInfo = new AudioTuneInfo();
    }
}
