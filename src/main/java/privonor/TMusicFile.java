/*
 * Holds one audio file's metadata and converts it to and from the JCE tag-based binary format. The
 * constructors fill a leading run of fields in declaration order and leave the rest at their
 * defaults. writeTo emits each field under a fixed tag from 0 to 12, and readFrom reads the same
 * tags back. The tag numbers in the two methods must therefore stay paired with each other and
 * with any peer that encodes or decodes this struct.
 */
package privonor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 音乐文件信息
 */
public class TMusicFile extends JceStruct{
    /**
     * Fixed at zero for Java serialization; changing it stops this class from reading instances
     * serialized earlier.
     */
    private static final long serialVersionUID = 0;
    /**
     * String fields start as "" rather than null, so a freshly built instance writes every tag,
     * including 1, 9 and 12.
     */
    public int  iFileId  = 0;  //音乐资源文件id
    public String  strFileMid  = "";  //文件mid
    public int  iPlayinterval  = 0;  //秒
    public int  i128kMp3Size  = 0;  //128kmp3文件大小
    public int  i96kAacSize  = 0;  //96k Aac文件大小
    public int  iNoteSize  = 0;  //简谱文件大小
    public int  iFileStatus  = 0;  //文件状态
    public int  iSegmentStartMs  = 0;  //副歌开始时间
    public int  iSegmentEndMs  = 0;  //副歌结束时间
    public String  strSegmentLyric  = "";  //副歌歌词
    public int  iSegmentType  = 0;
    public int  iDealTag  = 0;  //同作品资源标识
    public String  strFileMd5  = "";  //音频文件md5值

    /**
     * Leaves every field at its declared default: zero for numbers and empty text for strings.
     */
    public TMusicFile() {
    }

    /**
     * Each constructor from here on takes one more parameter than the one before and assigns
     * fields in declaration order. Fields past the last parameter keep their defaults, so
     * TMusicFile(7, "abc") gives iFileId 7, strFileMid "abc" and iPlayinterval 0.
     */
    public TMusicFile(int iFileId) {
        this.iFileId = iFileId;
    }

    public TMusicFile(int iFileId, String strFileMid) {
        this.iFileId = iFileId;
        this.strFileMid = strFileMid;
    }

    public TMusicFile(int iFileId, String strFileMid, int iPlayinterval) {
        this.iFileId = iFileId;
        this.strFileMid = strFileMid;
        this.iPlayinterval = iPlayinterval;
    }

    public TMusicFile(int iFileId, String strFileMid, int iPlayinterval, int i128kMp3Size) {
        this.iFileId = iFileId;
        this.strFileMid = strFileMid;
        this.iPlayinterval = iPlayinterval;
        this.i128kMp3Size = i128kMp3Size;
    }

    public TMusicFile(int iFileId, String strFileMid, int iPlayinterval, int i128kMp3Size, int i96kAacSize) {
        this.iFileId = iFileId;
        this.strFileMid = strFileMid;
        this.iPlayinterval = iPlayinterval;
        this.i128kMp3Size = i128kMp3Size;
        this.i96kAacSize = i96kAacSize;
    }

    public TMusicFile(int iFileId, String strFileMid, int iPlayinterval, int i128kMp3Size, int i96kAacSize, int iNoteSize) {
        this.iFileId = iFileId;
        this.strFileMid = strFileMid;
        this.iPlayinterval = iPlayinterval;
        this.i128kMp3Size = i128kMp3Size;
        this.i96kAacSize = i96kAacSize;
        this.iNoteSize = iNoteSize;
    }

    public TMusicFile(int iFileId, String strFileMid, int iPlayinterval, int i128kMp3Size, int i96kAacSize, int iNoteSize, int iFileStatus) {
        this.iFileId = iFileId;
        this.strFileMid = strFileMid;
        this.iPlayinterval = iPlayinterval;
        this.i128kMp3Size = i128kMp3Size;
        this.i96kAacSize = i96kAacSize;
        this.iNoteSize = iNoteSize;
        this.iFileStatus = iFileStatus;
    }

    public TMusicFile(int iFileId, String strFileMid, int iPlayinterval, int i128kMp3Size, int i96kAacSize, int iNoteSize, int iFileStatus, int iSegmentStartMs) {
        this.iFileId = iFileId;
        this.strFileMid = strFileMid;
        this.iPlayinterval = iPlayinterval;
        this.i128kMp3Size = i128kMp3Size;
        this.i96kAacSize = i96kAacSize;
        this.iNoteSize = iNoteSize;
        this.iFileStatus = iFileStatus;
        this.iSegmentStartMs = iSegmentStartMs;
    }

    public TMusicFile(int iFileId, String strFileMid, int iPlayinterval, int i128kMp3Size, int i96kAacSize, int iNoteSize, int iFileStatus, int iSegmentStartMs, int iSegmentEndMs) {
        this.iFileId = iFileId;
        this.strFileMid = strFileMid;
        this.iPlayinterval = iPlayinterval;
        this.i128kMp3Size = i128kMp3Size;
        this.i96kAacSize = i96kAacSize;
        this.iNoteSize = iNoteSize;
        this.iFileStatus = iFileStatus;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
    }

    /**
     * A null strSegmentLyric passed here is stored as is and makes writeTo leave out tag 9.
     */
    public TMusicFile(int iFileId, String strFileMid, int iPlayinterval, int i128kMp3Size, int i96kAacSize, int iNoteSize, int iFileStatus, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric) {
        this.iFileId = iFileId;
        this.strFileMid = strFileMid;
        this.iPlayinterval = iPlayinterval;
        this.i128kMp3Size = i128kMp3Size;
        this.i96kAacSize = i96kAacSize;
        this.iNoteSize = iNoteSize;
        this.iFileStatus = iFileStatus;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.strSegmentLyric = strSegmentLyric;
    }

    public TMusicFile(int iFileId, String strFileMid, int iPlayinterval, int i128kMp3Size, int i96kAacSize, int iNoteSize, int iFileStatus, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iSegmentType) {
        this.iFileId = iFileId;
        this.strFileMid = strFileMid;
        this.iPlayinterval = iPlayinterval;
        this.i128kMp3Size = i128kMp3Size;
        this.i96kAacSize = i96kAacSize;
        this.iNoteSize = iNoteSize;
        this.iFileStatus = iFileStatus;
        this.iSegmentStartMs = iSegmentStartMs;
        this.iSegmentEndMs = iSegmentEndMs;
        this.strSegmentLyric = strSegmentLyric;
        this.iSegmentType = iSegmentType;
    }

    public TMusicFile(int iFileId, String strFileMid, int iPlayinterval, int i128kMp3Size, int i96kAacSize, int iNoteSize, int iFileStatus, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iSegmentType, int iDealTag) {
        this.iFileId = iFileId;
        this.strFileMid = strFileMid;
        this.iPlayinterval = iPlayinterval;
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

    /**
     * The only constructor that sets all thirteen fields; the other way to fill a full instance is
     * the no-argument form followed by readFrom.
     */
    public TMusicFile(int iFileId, String strFileMid, int iPlayinterval, int i128kMp3Size, int i96kAacSize, int iNoteSize, int iFileStatus, int iSegmentStartMs, int iSegmentEndMs, String strSegmentLyric, int iSegmentType, int iDealTag, String strFileMd5) {
        this.iFileId = iFileId;
        this.strFileMid = strFileMid;
        this.iPlayinterval = iPlayinterval;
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

    @Override
    public void readFrom(JceInputStream _os) {
        this.iFileId = _os.read(this.iFileId, 0, false);
        // String reads take no fallback value, so the string fields are replaced by whatever
        // readString returns rather than kept.
        this.strFileMid = _os.readString(1, false);
        this.iPlayinterval = _os.read(this.iPlayinterval, 2, false);
        this.i128kMp3Size = _os.read(this.i128kMp3Size, 3, false);
        this.i96kAacSize = _os.read(this.i96kAacSize, 4, false);
        this.iNoteSize = _os.read(this.iNoteSize, 5, false);
        this.iFileStatus = _os.read(this.iFileStatus, 6, false);
        this.iSegmentStartMs = _os.read(this.iSegmentStartMs, 7, false);
        this.iSegmentEndMs = _os.read(this.iSegmentEndMs, 8, false);
        this.strSegmentLyric = _os.readString(9, false);
        this.iSegmentType = _os.read(this.iSegmentType, 10, false);
        this.iDealTag = _os.read(this.iDealTag, 11, false);
        // Tag 12 is the highest in use; a new field would take tag 13 in both this method and
        // writeTo.
        this.strFileMd5 = _os.readString(12, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iFileId, 0);
        // A null string is skipped, so its tag is left out of the output. Readers using readFrom
        // treat that tag as absent, since every tag is optional there.
        if (null != this.strFileMid) {
            _os.write(this.strFileMid, 1);
        }
        _os.write(this.iPlayinterval, 2);
        _os.write(this.i128kMp3Size, 3);
        _os.write(this.i96kAacSize, 4);
        _os.write(this.iNoteSize, 5);
        _os.write(this.iFileStatus, 6);
        _os.write(this.iSegmentStartMs, 7);
        _os.write(this.iSegmentEndMs, 8);
        // The same null skip as tag 1, here for tag 9.
        if (null != this.strSegmentLyric) {
            _os.write(this.strSegmentLyric, 9);
        }
        _os.write(this.iSegmentType, 10);
        _os.write(this.iDealTag, 11);
        // Tag 12 gets the same null skip, so a null md5 is simply absent from the encoded bytes.
        if (null != this.strFileMd5) {
            _os.write(this.strFileMd5, 12);
        }
    }
}
