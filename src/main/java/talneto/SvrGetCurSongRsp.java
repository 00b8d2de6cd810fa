/*
 * Holds the reply for the current song as a JceStruct of twenty-one public fields, filled either
 * through one of the telescoping constructors or by readFrom, and handed out through writeTo. Both
 * methods use one tag numbering, 0 through 20 in field declaration order, and that shared number
 * is the only link between where a value is written and which field it is read back into. writeTo
 * passes String fields only when non-null, and it passes every numeric and boolean field
 * unconditionally. Adding a field means appending it to the declarations, to a new longest
 * constructor and to both methods under the next unused tag, 21.
 */
package talneto;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrGetCurSongRsp extends JceStruct
{
    /**
     * Fixed at zero and not read anywhere in this class.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Every String field starts as the empty string rather than null, so writeTo still passes that
     * tag to _os on an instance where no string was ever set; only an explicit null, given to a
     * constructor or assigned directly, makes writeTo leave a tag out.
     */
    public String strSongname = "";
    public String strSingerName = "";
    public String strSupportInfo = "";
    /**
     * Numeric fields start at zero, and writeTo does not test them, so a zero goes to _os under
     * its tag like any other value; readFrom also passes these starting values to c_2 as the first
     * argument of each numeric read.
     */
    public int state = 0;
    public String strSongid = "";
    /**
     * Tag 5; like the other long fields it goes through j when written and f when read, while int
     * fields use i and e.
     */
    public long uSongListNum = 0;
    public int songtype = 0;
    public String cover = "";
    public String album_mid = "";
    public int iVersion = 0;
    public long sentence_count = 0L;
    /**
     * is_segment, segment_start and segment_end use tags 11, 12 and 13; the class does not check
     * that start is at most end, or that the bounds are set only when is_segment is true, so
     * whatever values are assigned are written as they are.
     */
    public boolean is_segment = false;
    public long segment_start = 0;
    public long segment_end = 0;
    public long videotimetamp = 0L;//视频时间
    public long banzoutimestamp = 0L;//伴奏时间
    public String strMid = "";
    /**
     * iSupporterNum (tag 17) is independent of strSupportInfo (tag 2); neither is derived from the
     * other here.
     */
    public int iSupporterNum = 0;
    public String strVersion = "";
    public int iPlayInternal = 0;
    /**
     * strSingID has the highest tag, 20, and only the longest constructor can set it.
     */
    public String strSingID = "";

    /**
     * Leaves every field at its initializer, so an instance made here and then filled by readFrom
     * passes zero and false as the prior values of its numeric and boolean reads.
     */
    public SvrGetCurSongRsp()
    {
    }

    /**
     * Each constructor from here on sets the first n fields in declaration order and leaves the
     * rest at their initializers; for example new SvrGetCurSongRsp("a", "b", "c", 2) gives state
     * 2, while strSongid stays "" and uSongListNum stays 0.
     */
    public SvrGetCurSongRsp(String strSongname)
    {
        this.strSongname = strSongname;
    }

    /**
     * Arguments are stored without a null check; passing null as strSingerName keeps it null, and
     * writeTo then leaves tag 1 out entirely instead of writing an empty string.
     */
    public SvrGetCurSongRsp(String strSongname, String strSingerName)
    {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
    }

    public SvrGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo)
    {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportInfo = strSupportInfo;
    }

    public SvrGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state)
    {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportInfo = strSupportInfo;
        this.state = state;
    }

    public SvrGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state, String strSongid)
    {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportInfo = strSupportInfo;
        this.state = state;
        this.strSongid = strSongid;
    }

    /**
     * Sets the first six fields, up to uSongListNum at tag 5; songtype and everything after it
     * keep their initializers.
     */
    public SvrGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state, String strSongid, long uSongListNum)
    {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportInfo = strSupportInfo;
        this.state = state;
        this.strSongid = strSongid;
        this.uSongListNum = uSongListNum;
    }

    public SvrGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state, String strSongid, long uSongListNum, int songtype)
    {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportInfo = strSupportInfo;
        this.state = state;
        this.strSongid = strSongid;
        this.uSongListNum = uSongListNum;
        this.songtype = songtype;
    }

    /**
     * cover and album_mid, tags 7 and 8, are both strings, so writeTo skips either one when it is
     * null.
     */
    public SvrGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state, String strSongid, long uSongListNum, int songtype, String cover)
    {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportInfo = strSupportInfo;
        this.state = state;
        this.strSongid = strSongid;
        this.uSongListNum = uSongListNum;
        this.songtype = songtype;
        this.cover = cover;
    }

    public SvrGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state, String strSongid, long uSongListNum, int songtype, String cover, String album_mid)
    {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportInfo = strSupportInfo;
        this.state = state;
        this.strSongid = strSongid;
        this.uSongListNum = uSongListNum;
        this.songtype = songtype;
        this.cover = cover;
        this.album_mid = album_mid;
    }

    public SvrGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state, String strSongid, long uSongListNum, int songtype, String cover, String album_mid, int iVersion)
    {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportInfo = strSupportInfo;
        this.state = state;
        this.strSongid = strSongid;
        this.uSongListNum = uSongListNum;
        this.songtype = songtype;
        this.cover = cover;
        this.album_mid = album_mid;
        this.iVersion = iVersion;
    }

    public SvrGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state, String strSongid, long uSongListNum, int songtype, String cover, String album_mid, int iVersion, long sentence_count)
    {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportInfo = strSupportInfo;
        this.state = state;
        this.strSongid = strSongid;
        this.uSongListNum = uSongListNum;
        this.songtype = songtype;
        this.cover = cover;
        this.album_mid = album_mid;
        this.iVersion = iVersion;
        this.sentence_count = sentence_count;
    }

    /**
     * From this overload on is_segment can be set, but segment_start and segment_end need the next
     * two overloads; with only this one, a segmented response carries bounds of 0 and 0.
     */
    public SvrGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state, String strSongid, long uSongListNum, int songtype, String cover, String album_mid, int iVersion, long sentence_count, boolean is_segment)
    {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportInfo = strSupportInfo;
        this.state = state;
        this.strSongid = strSongid;
        this.uSongListNum = uSongListNum;
        this.songtype = songtype;
        this.cover = cover;
        this.album_mid = album_mid;
        this.iVersion = iVersion;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
    }

    public SvrGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state, String strSongid, long uSongListNum, int songtype, String cover, String album_mid, int iVersion, long sentence_count, boolean is_segment, long segment_start)
    {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportInfo = strSupportInfo;
        this.state = state;
        this.strSongid = strSongid;
        this.uSongListNum = uSongListNum;
        this.songtype = songtype;
        this.cover = cover;
        this.album_mid = album_mid;
        this.iVersion = iVersion;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
    }

    public SvrGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state, String strSongid, long uSongListNum, int songtype, String cover, String album_mid, int iVersion, long sentence_count, boolean is_segment, long segment_start, long segment_end)
    {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportInfo = strSupportInfo;
        this.state = state;
        this.strSongid = strSongid;
        this.uSongListNum = uSongListNum;
        this.songtype = songtype;
        this.cover = cover;
        this.album_mid = album_mid;
        this.iVersion = iVersion;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
    }

    /**
     * videotimetamp and banzoutimestamp are set by separate overloads, so a caller using this one
     * gets banzoutimestamp 0 while videotimetamp carries its argument.
     */
    public SvrGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state, String strSongid, long uSongListNum, int songtype, String cover, String album_mid, int iVersion, long sentence_count, boolean is_segment, long segment_start, long segment_end, long videotimetamp)
    {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportInfo = strSupportInfo;
        this.state = state;
        this.strSongid = strSongid;
        this.uSongListNum = uSongListNum;
        this.songtype = songtype;
        this.cover = cover;
        this.album_mid = album_mid;
        this.iVersion = iVersion;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.videotimetamp = videotimetamp;
    }

    public SvrGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state, String strSongid, long uSongListNum, int songtype, String cover, String album_mid, int iVersion, long sentence_count, boolean is_segment, long segment_start, long segment_end, long videotimetamp, long banzoutimestamp)
    {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportInfo = strSupportInfo;
        this.state = state;
        this.strSongid = strSongid;
        this.uSongListNum = uSongListNum;
        this.songtype = songtype;
        this.cover = cover;
        this.album_mid = album_mid;
        this.iVersion = iVersion;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.videotimetamp = videotimetamp;
        this.banzoutimestamp = banzoutimestamp;
    }

    public SvrGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state, String strSongid, long uSongListNum, int songtype, String cover, String album_mid, int iVersion, long sentence_count, boolean is_segment, long segment_start, long segment_end, long videotimetamp, long banzoutimestamp, String strMid)
    {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportInfo = strSupportInfo;
        this.state = state;
        this.strSongid = strSongid;
        this.uSongListNum = uSongListNum;
        this.songtype = songtype;
        this.cover = cover;
        this.album_mid = album_mid;
        this.iVersion = iVersion;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.videotimetamp = videotimetamp;
        this.banzoutimestamp = banzoutimestamp;
        this.strMid = strMid;
    }

    public SvrGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state, String strSongid, long uSongListNum, int songtype, String cover, String album_mid, int iVersion, long sentence_count, boolean is_segment, long segment_start, long segment_end, long videotimetamp, long banzoutimestamp, String strMid, int iSupporterNum)
    {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportInfo = strSupportInfo;
        this.state = state;
        this.strSongid = strSongid;
        this.uSongListNum = uSongListNum;
        this.songtype = songtype;
        this.cover = cover;
        this.album_mid = album_mid;
        this.iVersion = iVersion;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.videotimetamp = videotimetamp;
        this.banzoutimestamp = banzoutimestamp;
        this.strMid = strMid;
        this.iSupporterNum = iSupporterNum;
    }

    public SvrGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state, String strSongid, long uSongListNum, int songtype, String cover, String album_mid, int iVersion, long sentence_count, boolean is_segment, long segment_start, long segment_end, long videotimetamp, long banzoutimestamp, String strMid, int iSupporterNum, String strVersion)
    {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportInfo = strSupportInfo;
        this.state = state;
        this.strSongid = strSongid;
        this.uSongListNum = uSongListNum;
        this.songtype = songtype;
        this.cover = cover;
        this.album_mid = album_mid;
        this.iVersion = iVersion;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.videotimetamp = videotimetamp;
        this.banzoutimestamp = banzoutimestamp;
        this.strMid = strMid;
        this.iSupporterNum = iSupporterNum;
        this.strVersion = strVersion;
    }

    public SvrGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state, String strSongid, long uSongListNum, int songtype, String cover, String album_mid, int iVersion, long sentence_count, boolean is_segment, long segment_start, long segment_end, long videotimetamp, long banzoutimestamp, String strMid, int iSupporterNum, String strVersion, int iPlayInternal)
    {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportInfo = strSupportInfo;
        this.state = state;
        this.strSongid = strSongid;
        this.uSongListNum = uSongListNum;
        this.songtype = songtype;
        this.cover = cover;
        this.album_mid = album_mid;
        this.iVersion = iVersion;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.videotimetamp = videotimetamp;
        this.banzoutimestamp = banzoutimestamp;
        this.strMid = strMid;
        this.iSupporterNum = iSupporterNum;
        this.strVersion = strVersion;
        this.iPlayInternal = iPlayInternal;
    }

    /**
     * Only overload that sets all twenty-one fields; as with the others, null String arguments are
     * stored as given, and writeTo then skips their tags.
     */
    public SvrGetCurSongRsp(String strSongname, String strSingerName, String strSupportInfo, int state, String strSongid, long uSongListNum, int songtype, String cover, String album_mid, int iVersion, long sentence_count, boolean is_segment, long segment_start, long segment_end, long videotimetamp, long banzoutimestamp, String strMid, int iSupporterNum, String strVersion, int iPlayInternal, String strSingID)
    {
        this.strSongname = strSongname;
        this.strSingerName = strSingerName;
        this.strSupportInfo = strSupportInfo;
        this.state = state;
        this.strSongid = strSongid;
        this.uSongListNum = uSongListNum;
        this.songtype = songtype;
        this.cover = cover;
        this.album_mid = album_mid;
        this.iVersion = iVersion;
        this.sentence_count = sentence_count;
        this.is_segment = is_segment;
        this.segment_start = segment_start;
        this.segment_end = segment_end;
        this.videotimetamp = videotimetamp;
        this.banzoutimestamp = banzoutimestamp;
        this.strMid = strMid;
        this.iSupporterNum = iSupporterNum;
        this.strVersion = strVersion;
        this.iPlayInternal = iPlayInternal;
        this.strSingID = strSingID;
    }

    /**
     * Passes fields to _os in ascending tag order, 0 through 20, each call taking the value and
     * its tag; readFrom reads each field by the same tag, so changing a tag in one method but not
     * the other would put that value into a different field.
     */
    @Override
    public void writeTo(d_2 _os)
    {
        // Strings are guarded because a null can come from a constructor argument or a direct
        // assignment; when the field is null, nothing is passed under tag 0.
        if (null != this.strSongname) {
            _os.m(this.strSongname, 0);
        }
        if (null != this.strSingerName) {
            _os.m(this.strSingerName, 1);
        }
        if (null != this.strSupportInfo) {
            _os.m(this.strSupportInfo, 2);
        }
        // int fields are passed without a guard because a primitive cannot be null, so tags 3, 6,
        // 9, 17 and 19 are always passed to _os.
        _os.i(this.state, 3);
        if (null != this.strSongid) {
            _os.m(this.strSongid, 4);
        }
        // Long fields at tags 5, 10 and 12 to 15 go through j, again with no guard.
        _os.j(this.uSongListNum, 5);
        _os.i(this.songtype, 6);
        if (null != this.cover) {
            _os.m(this.cover, 7);
        }
        if (null != this.album_mid) {
            _os.m(this.album_mid, 8);
        }
        _os.i(this.iVersion, 9);
        _os.j(this.sentence_count, 10);
        // The single boolean goes through q under tag 11.
        _os.q(this.is_segment, 11);
        _os.j(this.segment_start, 12);
        _os.j(this.segment_end, 13);
        _os.j(this.videotimetamp, 14);
        _os.j(this.banzoutimestamp, 15);
        if (null != this.strMid) {
            _os.m(this.strMid, 16);
        }
        _os.i(this.iSupporterNum, 17);
        if (null != this.strVersion) {
            _os.m(this.strVersion, 18);
        }
        _os.i(this.iPlayInternal, 19);
        // Last call; a new field would follow here with tag 21.
        if (null != this.strSingID) {
            _os.m(this.strSingID, 20);
        }
    }

    /**
     * Assigns every field from _is by the same tags writeTo uses and in the same order, and each
     * call passes false as its final argument.
     */
    @Override
    public void readFrom(c_2 _is)
    {
        // String reads take only the tag and the flag, not the field's current value, so the ""
        // initializer is not passed to c_2 and the field is replaced by whatever y returns.
        this.strSongname = _is.y(0, false);
        this.strSingerName = _is.y(1, false);
        this.strSupportInfo = _is.y(2, false);
        // Numeric and boolean reads pass the field's current value first and then the tag; for a
        // fresh instance that value is 0 or false, and for a constructed one it is whatever the
        // constructor set.
        this.state = _is.e(this.state, 3, false);
        this.strSongid = _is.y(4, false);
        this.uSongListNum = _is.f(this.uSongListNum, 5, false);
        this.songtype = _is.e(this.songtype, 6, false);
        this.cover = _is.y(7, false);
        this.album_mid = _is.y( 8, false);
        this.iVersion = _is.e(this.iVersion, 9, false);
        this.sentence_count = _is.f(this.sentence_count, 10, false);
        // is_segment goes through j here, while j on the writing side handles the long fields; the
        // two are methods of different classes.
        this.is_segment = _is.j(this.is_segment, 11, false);
        this.segment_start = _is.f(this.segment_start, 12, false);
        this.segment_end = _is.f(this.segment_end, 13, false);
        this.videotimetamp = _is.f(this.videotimetamp, 14, false);
        this.banzoutimestamp = _is.f(this.banzoutimestamp, 15, false);
        this.strMid = _is.y(16, false);
        this.iSupporterNum = _is.e(this.iSupporterNum, 17, false);
        this.strVersion = _is.y(18, false);
        this.iPlayInternal = _is.e(this.iPlayInternal, 19, false);
        // Highest tag read; it has to match the last writeTo call.
        this.strSingID = _is.y(20, false);
    }
}
