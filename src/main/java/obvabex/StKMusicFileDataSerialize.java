/*
 * Holds one music file's record as sixteen public fields and moves it through the JceStruct
 * contract: a constructor fills the fields, writeTo hands each one with a fixed numeric tag to the
 * output object, and readFrom assigns each one back from the input object by the same tag. The
 * field order in the declarations, the constructors, readFrom and writeTo is one shared list, so
 * adding, removing or reordering a field means changing all of them together. Tags run 0 to 6 and
 * then 9 to 17, and each field uses the same number in readFrom and in writeTo, so that pairing
 * has to be kept whenever a tag is touched.
 */
package obvabex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Only public fields are stored here and no method checks values, so callers can set any field
 * directly between construction and writeTo.
 */
public class StKMusicFileDataSerialize extends JceStruct {
    private static final long serialVersionUID = 0L;

    // 歌曲ID(KMusicFileId)
    public long iMusicFileId;

    // 歌曲MID
    public String strMusicMid;

    // 歌曲时长
    public int iDuration;

    // 歌曲大小(KMP3.128K)
    public int i128kMp3Size;

    // 歌曲大小(KAAC.96K)
    public int i96kAacSize;

    // note数据大小
    public int iNoteSize;

    // 歌曲文件当前状态
    public String iFileStatus;

    // 截取开始时间
    public int iSegmentStartMs;

    // 截取结束时间
    public int iSegmentEndMs;

    // 歌词截取文件字符串
    public String strSegmentLyric;

    // 截取类型集合
    public String iSegmentType;

    // 截取处理标识
    public String iDealTag;

    // FileMid的MD5
    public String strFileMd5;

    // 320k对应的MID
    public String str320kMusicMid;

    // 320k MID的MD5
    public String str320kFileMd5;

    // 320k文件大小
    public int i320kAccSize;

    /**
     * Gives every field a non-null start value, zero for numbers and the empty string for text, so
     * writeTo, which skips null strings, passes all sixteen tags for a default-built instance.
     */
    public StKMusicFileDataSerialize()
    {
        iMusicFileId = 0;
        strMusicMid = "";
        iDuration = 0;
        i128kMp3Size = 0;
        i96kAacSize = 0;
        iNoteSize = 0;
        iFileStatus = "";
        iSegmentStartMs = 0;
        iSegmentEndMs = 0;
        strSegmentLyric = "";
        iSegmentType = "";
        iDealTag = "";
        strFileMd5 = "";
        str320kMusicMid = "";
        str320kFileMd5 = "";
        i320kAccSize = 0;
    }

    /**
     * Each shorter constructor takes a prefix of the field list in declaration order and defaults
     * every field it does not take exactly as the no-argument constructor does; the defaults are
     * assigned before the arguments, which is harmless because the two groups never overlap.
     */
    public StKMusicFileDataSerialize(long iMusicFileId)
    {
        strMusicMid = "";
        iDuration = 0;
        i128kMp3Size = 0;
        i96kAacSize = 0;
        iNoteSize = 0;
        iFileStatus = "";
        iSegmentStartMs = 0;
        iSegmentEndMs = 0;
        strSegmentLyric = "";
        iSegmentType = "";
        iDealTag = "";
        strFileMd5 = "";
        str320kMusicMid = "";
        str320kFileMd5 = "";
        i320kAccSize = 0;
        this.iMusicFileId = iMusicFileId;
    }

    public StKMusicFileDataSerialize(long iMusicFileId, String strMusicMid)
    {
        iDuration = 0;
        i128kMp3Size = 0;
        i96kAacSize = 0;
        iNoteSize = 0;
        iFileStatus = "";
        iSegmentStartMs = 0;
        iSegmentEndMs = 0;
        strSegmentLyric = "";
        iSegmentType = "";
        iDealTag = "";
        strFileMd5 = "";
        str320kMusicMid = "";
        str320kFileMd5 = "";
        i320kAccSize = 0;
        this.iMusicFileId = iMusicFileId;
        this.strMusicMid = strMusicMid;
    }

    /**
     * For example, (7L, "m", 240) gives iMusicFileId 7, strMusicMid "m", iDuration 240, zero for
     * the other five int fields and the empty string for the other eight String fields.
     */
    public StKMusicFileDataSerialize(long iMusicFileId, String strMusicMid, int iDuration)
    {
        i128kMp3Size = 0;
        i96kAacSize = 0;
        iNoteSize = 0;
        iFileStatus = "";
        iSegmentStartMs = 0;
        iSegmentEndMs = 0;
        strSegmentLyric = "";
        iSegmentType = "";
        iDealTag = "";
        strFileMd5 = "";
        str320kMusicMid = "";
        str320kFileMd5 = "";
        i320kAccSize = 0;
        this.iMusicFileId = iMusicFileId;
        this.strMusicMid = strMusicMid;
        this.iDuration = iDuration;
    }

    public StKMusicFileDataSerialize(long iMusicFileId, String strMusicMid, int iDuration, int i128kMp3Size)
    {
        i96kAacSize = 0;
        iNoteSize = 0;
        iFileStatus = "";
        iSegmentStartMs = 0;
        iSegmentEndMs = 0;
        strSegmentLyric = "";
        iSegmentType = "";
        iDealTag = "";
        strFileMd5 = "";
        str320kMusicMid = "";
        str320kFileMd5 = "";
        i320kAccSize = 0;
        this.iMusicFileId = iMusicFileId;
        this.strMusicMid = strMusicMid;
        this.iDuration = iDuration;
        this.i128kMp3Size = i128kMp3Size;
    }

    public StKMusicFileDataSerialize(long iMusicFileId, String strMusicMid, int iDuration, int i128kMp3Size, int i96kAacSize)
    {
        iNoteSize = 0;
        iFileStatus = "";
        iSegmentStartMs = 0;
        iSegmentEndMs = 0;
        strSegmentLyric = "";
        iSegmentType = "";
        iDealTag = "";
        strFileMd5 = "";
        str320kMusicMid = "";
        str320kFileMd5 = "";
        i320kAccSize = 0;
        this.iMusicFileId = iMusicFileId;
        this.strMusicMid = strMusicMid;
        this.iDuration = iDuration;
        this.i128kMp3Size = i128kMp3Size;
        this.i96kAacSize = i96kAacSize;
    }

    public StKMusicFileDataSerialize(long iMusicFileId, String strMusicMid, int iDuration, int i128kMp3Size, int i96kAacSize, int iNoteSize)
    {
        iFileStatus = "";
        iSegmentStartMs = 0;
        iSegmentEndMs = 0;
        strSegmentLyric = "";
        iSegmentType = "";
        iDealTag = "";
        strFileMd5 = "";
        str320kMusicMid = "";
        str320kFileMd5 = "";
        i320kAccSize = 0;
        this.iMusicFileId = iMusicFileId;
        this.strMusicMid = strMusicMid;
        this.iDuration = iDuration;
        this.i128kMp3Size = i128kMp3Size;
        this.i96kAacSize = i96kAacSize;
        this.iNoteSize = iNoteSize;
    }

    /**
     * iFileStatus is a String despite its prefix, so it is defaulted to "" and written through the
     * null-checked string call under tag 6, not through the int call used for its neighbours.
     */
    public StKMusicFileDataSerialize(long iMusicFileId, String strMusicMid, int iDuration, int i128kMp3Size, int i96kAacSize, int iNoteSize, String iFileStatus)
    {
        iSegmentStartMs = 0;
        iSegmentEndMs = 0;
        strSegmentLyric = "";
        iSegmentType = "";
        iDealTag = "";
        strFileMd5 = "";
        str320kMusicMid = "";
        str320kFileMd5 = "";
        i320kAccSize = 0;
        this.iMusicFileId = iMusicFileId;
        this.strMusicMid = strMusicMid;
        this.iDuration = iDuration;
        this.i128kMp3Size = i128kMp3Size;
        this.i96kAacSize = i96kAacSize;
        this.iNoteSize = iNoteSize;
        this.iFileStatus = iFileStatus;
    }

    /**
     * Nothing here checks that iSegmentEndMs is at or after iSegmentStartMs, or that either lies
     * within iDuration; the segment bounds are stored exactly as given.
     */
    public StKMusicFileDataSerialize(long iMusicFileId, String strMusicMid, int iDuration, int i128kMp3Size, int i96kAacSize, int iNoteSize, String iFileStatus, int iSegmentStartMs)
    {
        iSegmentEndMs = 0;
        strSegmentLyric = "";
        iSegmentType = "";
        iDealTag = "";
        strFileMd5 = "";
        str320kMusicMid = "";
        str320kFileMd5 = "";
        i320kAccSize = 0;
        this.iMusicFileId = iMusicFileId;
        this.strMusicMid = strMusicMid;
        this.iDuration = iDuration;
        this.i128kMp3Size = i128kMp3Size;
        this.i96kAacSize = i96kAacSize;
        this.iNoteSize = iNoteSize;
        this.iFileStatus = iFileStatus;
        this.iSegmentStartMs = iSegmentStartMs;
    }

    public StKMusicFileDataSerialize(long iMusicFileId, String strMusicMid, int iDuration, int i128kMp3Size, int i96kAacSize, int iNoteSize, String iFileStatus, int iSegmentStartMs, int iSegmentEndMs)
    {
        strSegmentLyric = "";
        iSegmentType = "";
        iDealTag = "";
        strFileMd5 = "";
        str320kMusicMid = "";
        str320kFileMd5 = "";
        i320kAccSize = 0;
        this.iMusicFileId = iMusicFileId;
        this.strMusicMid = strMusicMid;
        this.iDuration = iDuration;
        this.i128kMp3Size = i128kMp3Size;
        this.i96kAacSize = i96kAacSize;
        this.iNoteSize = iNoteSize;
        this.iFileStatus = iFileStatus;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
    }

    public StKMusicFileDataSerialize(long iMusicFileId, String strMusicMid, int iDuration, int i128kMp3Size, int i96kAacSize, int iNoteSize, String iFileStatus, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric)
    {
        iSegmentType = "";
        iDealTag = "";
        strFileMd5 = "";
        str320kMusicMid = "";
        str320kFileMd5 = "";
        i320kAccSize = 0;
        this.iMusicFileId = iMusicFileId;
        this.strMusicMid = strMusicMid;
        this.iDuration = iDuration;
        this.i128kMp3Size = i128kMp3Size;
        this.i96kAacSize = i96kAacSize;
        this.iNoteSize = iNoteSize;
        this.iFileStatus = iFileStatus;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.strSegmentLyric = strSegmentLyric;
    }

    /**
     * iSegmentType, and iDealTag in the next constructor, are Strings like iFileStatus, so they
     * follow the same empty-string default and null-checked write.
     */
    public StKMusicFileDataSerialize(long iMusicFileId, String strMusicMid, int iDuration, int i128kMp3Size, int i96kAacSize, int iNoteSize, String iFileStatus, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, String iSegmentType)
    {
        iDealTag = "";
        strFileMd5 = "";
        str320kMusicMid = "";
        str320kFileMd5 = "";
        i320kAccSize = 0;
        this.iMusicFileId = iMusicFileId;
        this.strMusicMid = strMusicMid;
        this.iDuration = iDuration;
        this.i128kMp3Size = i128kMp3Size;
        this.i96kAacSize = i96kAacSize;
        this.iNoteSize = iNoteSize;
        this.iFileStatus = iFileStatus;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.strSegmentLyric = strSegmentLyric;
        this.iSegmentType = iSegmentType;
    }

    public StKMusicFileDataSerialize(long iMusicFileId, String strMusicMid, int iDuration, int i128kMp3Size, int i96kAacSize, int iNoteSize, String iFileStatus, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, String iSegmentType, String iDealTag)
    {
        strFileMd5 = "";
        str320kMusicMid = "";
        str320kFileMd5 = "";
        i320kAccSize = 0;
        this.iMusicFileId = iMusicFileId;
        this.strMusicMid = strMusicMid;
        this.iDuration = iDuration;
        this.i128kMp3Size = i128kMp3Size;
        this.i96kAacSize = i96kAacSize;
        this.iNoteSize = iNoteSize;
        this.iFileStatus = iFileStatus;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.strSegmentLyric = strSegmentLyric;
        this.iSegmentType = iSegmentType;
        this.iDealTag = iDealTag;
    }

    public StKMusicFileDataSerialize(long iMusicFileId, String strMusicMid, int iDuration, int i128kMp3Size, int i96kAacSize, int iNoteSize, String iFileStatus, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, String iSegmentType, String iDealTag, String strFileMd5)
    {
        str320kMusicMid = "";
        str320kFileMd5 = "";
        i320kAccSize = 0;
        this.iMusicFileId = iMusicFileId;
        this.strMusicMid = strMusicMid;
        this.iDuration = iDuration;
        this.i128kMp3Size = i128kMp3Size;
        this.i96kAacSize = i96kAacSize;
        this.iNoteSize = iNoteSize;
        this.iFileStatus = iFileStatus;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.strSegmentLyric = strSegmentLyric;
        this.iSegmentType = iSegmentType;
        this.iDealTag = iDealTag;
        this.strFileMd5 = strFileMd5;
    }

    public StKMusicFileDataSerialize(long iMusicFileId, String strMusicMid, int iDuration, int i128kMp3Size, int i96kAacSize, int iNoteSize, String iFileStatus, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, String iSegmentType, String iDealTag, String strFileMd5, String str320kMusicMid)
    {
        str320kFileMd5 = "";
        i320kAccSize = 0;
        this.iMusicFileId = iMusicFileId;
        this.strMusicMid = strMusicMid;
        this.iDuration = iDuration;
        this.i128kMp3Size = i128kMp3Size;
        this.i96kAacSize = i96kAacSize;
        this.iNoteSize = iNoteSize;
        this.iFileStatus = iFileStatus;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.strSegmentLyric = strSegmentLyric;
        this.iSegmentType = iSegmentType;
        this.iDealTag = iDealTag;
        this.strFileMd5 = strFileMd5;
        this.str320kMusicMid = str320kMusicMid;
    }

    public StKMusicFileDataSerialize(long iMusicFileId, String strMusicMid, int iDuration, int i128kMp3Size, int i96kAacSize, int iNoteSize, String iFileStatus, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, String iSegmentType, String iDealTag, String strFileMd5, String str320kMusicMid, String str320kFileMd5)
    {
        i320kAccSize = 0;
        this.iMusicFileId = iMusicFileId;
        this.strMusicMid = strMusicMid;
        this.iDuration = iDuration;
        this.i128kMp3Size = i128kMp3Size;
        this.i96kAacSize = i96kAacSize;
        this.iNoteSize = iNoteSize;
        this.iFileStatus = iFileStatus;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.strSegmentLyric = strSegmentLyric;
        this.iSegmentType = iSegmentType;
        this.iDealTag = iDealTag;
        this.strFileMd5 = strFileMd5;
        this.str320kMusicMid = str320kMusicMid;
        this.str320kFileMd5 = str320kFileMd5;
    }

    /**
     * Sets all sixteen fields straight from the arguments with no defaults, so a null passed for
     * any String field stays null and writeTo then leaves that field's tag out.
     */
    public StKMusicFileDataSerialize(long iMusicFileId, String strMusicMid, int iDuration, int i128kMp3Size, int i96kAacSize, int iNoteSize, String iFileStatus, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, String iSegmentType, String iDealTag, String strFileMd5, String str320kMusicMid, String str320kFileMd5, int i320kAccSize)
    {
        this.iMusicFileId = iMusicFileId;
        this.strMusicMid = strMusicMid;
        this.iDuration = iDuration;
        this.i128kMp3Size = i128kMp3Size;
        this.i96kAacSize = i96kAacSize;
        this.iNoteSize = iNoteSize;
        this.iFileStatus = iFileStatus;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.strSegmentLyric = strSegmentLyric;
        this.iSegmentType = iSegmentType;
        this.iDealTag = iDealTag;
        this.strFileMd5 = strFileMd5;
        this.str320kMusicMid = str320kMusicMid;
        this.str320kFileMd5 = str320kFileMd5;
        this.i320kAccSize = i320kAccSize;
    }

    /**
     * Assigns the fields in ascending tag order and passes false as the last argument of every
     * call; the numeric reads also receive the field's current value, while the string reads
     * receive only the tag.
     */
    @Override
    public void readFrom(c_2 _os) {
        iMusicFileId = _os.f(iMusicFileId, 0, false);
        // The string fields take whatever the call returns, and since no current value is handed
        // over, a default "" set by a constructor is not passed along to the call.
        strMusicMid = _os.y(1, false);
        iDuration = _os.e(iDuration, 2, false);
        i128kMp3Size = _os.e(i128kMp3Size, 3, false);
        i96kAacSize = _os.e(i96kAacSize, 4, false);
        iNoteSize = _os.e(iNoteSize, 5, false);
        iFileStatus = _os.y(6, false);
        // Numbering jumps from 6 to 9 here, and writeTo uses the same 9 and 10 for the segment
        // bounds, so tags 7 and 8 appear in neither method.
        iSegmentStartMs = _os.e(iSegmentStartMs, 9, false);
        iSegmentEndMs = _os.e(iSegmentEndMs, 10, false);
        strSegmentLyric = _os.y(11, false);
        iSegmentType = _os.y(12, false);
        iDealTag = _os.y(13, false);
        strFileMd5 = _os.y(14, false);
        str320kMusicMid = _os.y(15, false);
        str320kFileMd5 = _os.y(16, false);
        // i320kAccSize is the last field read, under tag 17, matching the final call in writeTo.
        i320kAccSize = _os.e(i320kAccSize, 17, false);
    }

    /**
     * Passes every int and long field unconditionally, but each String field only when it is
     * non-null, so a null string leaves its tag out entirely while a zero number is still passed.
     */
    @Override
    public void writeTo(d_2 _os) {
        _os.j(iMusicFileId, 0);
        // This null check, repeated for each String field below, is what lets the full constructor
        // accept null strings without failing in writeTo.
        if (null != strMusicMid) {
            _os.m(strMusicMid, 1);
        }
        _os.i(iDuration, 2);
        _os.i(i128kMp3Size, 3);
        _os.i(i96kAacSize, 4);
        _os.i(iNoteSize, 5);
        if (null != iFileStatus) {
            _os.m(iFileStatus, 6);
        }
        // The segment bounds go out under 9 and 10, the same numbers readFrom uses, keeping the 7
        // and 8 gap consistent on both sides.
        _os.i(iSegmentStartMs, 9);
        _os.i(iSegmentEndMs, 10);
        if (null != strSegmentLyric) {
            _os.m(strSegmentLyric, 11);
        }
        if (null != iSegmentType) {
            _os.m(iSegmentType, 12);
        }
        if (null != iDealTag) {
            _os.m(iDealTag, 13);
        }
        if (null != strFileMd5) {
            _os.m(strFileMd5, 14);
        }
        if (null != str320kMusicMid) {
            _os.m(str320kMusicMid, 15);
        }
        if (null != str320kFileMd5) {
            _os.m(str320kFileMd5, 16);
        }
        // Written with no null check because it is an int, so tag 17 is always passed, even when
        // the value is 0.
        _os.i(i320kAccSize, 17);
    }
}
