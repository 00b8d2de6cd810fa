/*
 * A JceStruct with sixteen public fields, each tied to a fixed tag from 0 to 15. Callers fill an
 * instance either with the no-argument constructor and direct assignment or with one of the
 * constructors, then writeTo emits the fields in tag order; readFrom fills an instance back from a
 * stream using the same tags. readFrom and writeTo must keep each field's tag identical, or values
 * end up in the wrong fields.
 */
package obrovo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UploadUserTrackReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Every string field starts as an empty string rather than null, so a default instance has a
     * non-null value for each string tag; only strFileNameSvp is null-checked in writeTo.
     */
    public String strPriviNixName = "";
    public String strFileMid = "";
    public String strAlbumMid = "";
    public String strCoverUrl = "";
    public String strSingerName = "";
    public String strTagList = "";
    /**
     * Numeric fields default to zero, except iLang.
     */
    public int iDuration = 0;
    public int iFileSize = 0;
    public String strFileMd5 = "";
    public String strLyric = "";
    public int iLyricType = 0;
    public String strSection = "";
    /**
     * Held as a long, at tag 12; uOfficialKid at tag 14 is the other long, and both use a
     * different stream call than the int fields.
     */
    public long uiIp = 0;
    /**
     * Defaults to 9999 rather than 0; every constructor with fewer than fourteen arguments leaves
     * it at 9999.
     */
    public int iLang = 9999;
    public long uOfficialKid = 0;
    /**
     * Last field, at tag 15, and the only one writeTo omits when null.
     */
    public String strFileNameSvp = "";

    /**
     * Leaves every field at its initializer default; this suits readFrom, which overwrites all
     * sixteen fields.
     */
    public UploadUserTrackReq() {
    }

    /**
     * Each constructor from here on takes one more field, in declaration order, and stores the
     * arguments without checks. Fields not passed keep their defaults: the two-argument form, for
     * example, sets strPriviNixName and strFileMid and leaves iLang at 9999 and everything else
     * empty or zero.
     */
    public UploadUserTrackReq(String strPriviNixName) {
        this.strPriviNixName = strPriviNixName;
    }

    public UploadUserTrackReq(String strPriviNixName, String strFileMid) {
        this.strPriviNixName = strPriviNixName;
        this.strFileMid = strFileMid;
    }

    public UploadUserTrackReq(String strPriviNixName, String strFileMid, String strAlbumMid) {
        this.strPriviNixName = strPriviNixName;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
    }

    public UploadUserTrackReq(String strPriviNixName, String strFileMid, String strAlbumMid, String strCoverUrl) {
        this.strPriviNixName = strPriviNixName;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
    }

    public UploadUserTrackReq(String strPriviNixName, String strFileMid, String strAlbumMid, String strCoverUrl, String strSingerName) {
        this.strPriviNixName = strPriviNixName;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
    }

    public UploadUserTrackReq(String strPriviNixName, String strFileMid, String strAlbumMid, String strCoverUrl, String strSingerName, String strTagList) {
        this.strPriviNixName = strPriviNixName;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
    }

    /**
     * First overload with a numeric argument: iDuration sits in seventh position, after the six
     * strings.
     */
    public UploadUserTrackReq(String strPriviNixName, String strFileMid, String strAlbumMid, String strCoverUrl, String strSingerName, String strTagList, int iDuration) {
        this.strPriviNixName = strPriviNixName;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
        this.iDuration = iDuration;
    }

    public UploadUserTrackReq(String strPriviNixName, String strFileMid, String strAlbumMid, String strCoverUrl, String strSingerName, String strTagList, int iDuration, int iFileSize) {
        this.strPriviNixName = strPriviNixName;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
        this.iDuration = iDuration;
        this.iFileSize = iFileSize;
    }

    public UploadUserTrackReq(String strPriviNixName, String strFileMid, String strAlbumMid, String strCoverUrl, String strSingerName, String strTagList, int iDuration, int iFileSize, String strFileMd5) {
        this.strPriviNixName = strPriviNixName;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
        this.iDuration = iDuration;
        this.iFileSize = iFileSize;
        this.strFileMd5 = strFileMd5;
    }

    public UploadUserTrackReq(String strPriviNixName, String strFileMid, String strAlbumMid, String strCoverUrl, String strSingerName, String strTagList, int iDuration, int iFileSize, String strFileMd5, String strLyric) {
        this.strPriviNixName = strPriviNixName;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
        this.iDuration = iDuration;
        this.iFileSize = iFileSize;
        this.strFileMd5 = strFileMd5;
        this.strLyric = strLyric;
    }

    public UploadUserTrackReq(String strPriviNixName, String strFileMid, String strAlbumMid, String strCoverUrl, String strSingerName, String strTagList, int iDuration, int iFileSize, String strFileMd5, String strLyric, int iLyricType) {
        this.strPriviNixName = strPriviNixName;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
        this.iDuration = iDuration;
        this.iFileSize = iFileSize;
        this.strFileMd5 = strFileMd5;
        this.strLyric = strLyric;
        this.iLyricType = iLyricType;
    }

    public UploadUserTrackReq(String strPriviNixName, String strFileMid, String strAlbumMid, String strCoverUrl, String strSingerName, String strTagList, int iDuration, int iFileSize, String strFileMd5, String strLyric, int iLyricType, String strSection) {
        this.strPriviNixName = strPriviNixName;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
        this.iDuration = iDuration;
        this.iFileSize = iFileSize;
        this.strFileMd5 = strFileMd5;
        this.strLyric = strLyric;
        this.iLyricType = iLyricType;
        this.strSection = strSection;
    }

    /**
     * Adds uiIp as a long; iLang still stays at 9999.
     */
    public UploadUserTrackReq(String strPriviNixName, String strFileMid, String strAlbumMid, String strCoverUrl, String strSingerName, String strTagList, int iDuration, int iFileSize, String strFileMd5, String strLyric, int iLyricType, String strSection, long uiIp) {
        this.strPriviNixName = strPriviNixName;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
        this.iDuration = iDuration;
        this.iFileSize = iFileSize;
        this.strFileMd5 = strFileMd5;
        this.strLyric = strLyric;
        this.iLyricType = iLyricType;
        this.strSection = strSection;
        this.uiIp = uiIp;
    }

    /**
     * From this overload on, the caller sets iLang instead of getting the 9999 default.
     */
    public UploadUserTrackReq(String strPriviNixName, String strFileMid, String strAlbumMid, String strCoverUrl, String strSingerName, String strTagList, int iDuration, int iFileSize, String strFileMd5, String strLyric, int iLyricType, String strSection, long uiIp, int iLang) {
        this.strPriviNixName = strPriviNixName;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
        this.iDuration = iDuration;
        this.iFileSize = iFileSize;
        this.strFileMd5 = strFileMd5;
        this.strLyric = strLyric;
        this.iLyricType = iLyricType;
        this.strSection = strSection;
        this.uiIp = uiIp;
        this.iLang = iLang;
    }

    public UploadUserTrackReq(String strPriviNixName, String strFileMid, String strAlbumMid, String strCoverUrl, String strSingerName, String strTagList, int iDuration, int iFileSize, String strFileMd5, String strLyric, int iLyricType, String strSection, long uiIp, int iLang, long uOfficialKid) {
        this.strPriviNixName = strPriviNixName;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
        this.iDuration = iDuration;
        this.iFileSize = iFileSize;
        this.strFileMd5 = strFileMd5;
        this.strLyric = strLyric;
        this.iLyricType = iLyricType;
        this.strSection = strSection;
        this.uiIp = uiIp;
        this.iLang = iLang;
        this.uOfficialKid = uOfficialKid;
    }

    /**
     * Sets all sixteen fields; the argument order matches the tag order 0 to 15 used by readFrom
     * and writeTo.
     */
    public UploadUserTrackReq(String strPriviNixName, String strFileMid, String strAlbumMid, String strCoverUrl, String strSingerName, String strTagList, int iDuration, int iFileSize, String strFileMd5, String strLyric, int iLyricType, String strSection, long uiIp, int iLang, long uOfficialKid, String strFileNameSvp) {
        this.strPriviNixName = strPriviNixName;
        this.strFileMid = strFileMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
        this.iDuration = iDuration;
        this.iFileSize = iFileSize;
        this.strFileMd5 = strFileMd5;
        this.strLyric = strLyric;
        this.iLyricType = iLyricType;
        this.strSection = strSection;
        this.uiIp = uiIp;
        this.iLang = iLang;
        this.uOfficialKid = uOfficialKid;
        this.strFileNameSvp = strFileNameSvp;
    }

    /**
     * Assigns every field from the stream in tag order 0 to 15, overwriting whatever the instance
     * held. Each call receives the tag number and a flag that is true for tags 0 to 11 and false
     * for 12 to 15.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPriviNixName = jceInputStream.y(0, true);
        this.strFileMid = jceInputStream.y(1, true);
        this.strAlbumMid = jceInputStream.y(2, true);
        this.strCoverUrl = jceInputStream.y(3, true);
        this.strSingerName = jceInputStream.y(4, true);
        this.strTagList = jceInputStream.y(5, true);
        // The int and long reads also receive the field's current value, so on a fresh instance
        // this passes 0, and passes 9999 for iLang at tag 13.
        this.iDuration = jceInputStream.e(this.iDuration, 6, true);
        this.iFileSize = jceInputStream.e(this.iFileSize, 7, true);
        this.strFileMd5 = jceInputStream.y(8, true);
        this.strLyric = jceInputStream.y(9, true);
        this.iLyricType = jceInputStream.e(this.iLyricType, 10, true);
        this.strSection = jceInputStream.y(11, true);
        // The flag turns false from this tag on, for the four trailing fields uiIp, iLang,
        // uOfficialKid and strFileNameSvp.
        this.uiIp = jceInputStream.f(this.uiIp, 12, false);
        this.iLang = jceInputStream.e(this.iLang, 13, false);
        this.uOfficialKid = jceInputStream.f(this.uOfficialKid, 14, false);
        // Unlike the numeric reads, string reads pass no current value, so the empty-string
        // default of strFileNameSvp is not offered to the call.
        this.strFileNameSvp = jceInputStream.y(15, false);
    }

    /**
     * Writes each field with its tag, in the same order and numbering readFrom expects; a tag
     * changed here must be changed there too.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.m(this.strPriviNixName, 0);
        jceOutputStream.m(this.strFileMid, 1);
        jceOutputStream.m(this.strAlbumMid, 2);
        jceOutputStream.m(this.strCoverUrl, 3);
        jceOutputStream.m(this.strSingerName, 4);
        jceOutputStream.m(this.strTagList, 5);
        // Int fields go through a different call than strings, and the longs at tags 12 and 14 use
        // a third one.
        jceOutputStream.i(this.iDuration, 6);
        jceOutputStream.i(this.iFileSize, 7);
        jceOutputStream.m(this.strFileMd5, 8);
        jceOutputStream.m(this.strLyric, 9);
        jceOutputStream.i(this.iLyricType, 10);
        jceOutputStream.m(this.strSection, 11);
        jceOutputStream.j(this.uiIp, 12);
        jceOutputStream.i(this.iLang, 13);
        jceOutputStream.j(this.uOfficialKid, 14);
        // Only strFileNameSvp is skipped when null, so such a request produces output with no tag
        // 15; every other field is passed to the stream even if a caller has set it to null.
        if (this.strFileNameSvp != null) {
            jceOutputStream.m(this.strFileNameSvp, 15);
        }
    }
}
