/*
 * Carries one track's details as eleven JCE-tagged fields, numbered 0 to 10: eight strings and
 * three ints. Each constructor takes a prefix of the fields in tag order and resets the rest to ""
 * or 0, so the no-argument form yields an object with no null strings. writeTo sends tags 0
 * through 10 in ascending order, omitting any null string. readFrom reads the same tags back, each
 * as optional. The tag numbers are what link a field to its value on the wire, so renumbering one
 * changes the encoding for every peer.
 */
package renvolin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserTrackInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strSongMid;
    public String strAlbumMid;
    public String strCoverUrl;
    /**
     * Encoded as a string on tag 3, so this class puts no numeric rule on its content.
     */
    public String strAlbumCoverVersion;
    public String strSongName;
    public String strSingerName;
    /**
     * A single string on tag 6 rather than a JCE list; this class never splits it.
     */
    public String strTagList;
    /**
     * A 32-bit int on tag 7, so it cannot hold a size above 2147483647.
     */
    public int iMusicFileSize;
    public int iSingCount;
    /**
     * Stored as text on tag 9, unlike ShowInfo.start_time, which is a long; this class does no
     * parsing of it.
     */
    public String strUploadTime;
    public int iHotFlag;

    /**
     * The defaults set here are also the values kept for any int tag that readFrom finds missing,
     * because those reads pass the current field value in.
     */
    public UserTrackInfo()
    {
        strSongMid = "";
        strAlbumMid = "";
        strCoverUrl = "";
        strAlbumCoverVersion = "";
        strSongName = "";
        strSingerName = "";
        strTagList = "";
        iMusicFileSize = 0;
        iSingCount = 0;
        strUploadTime = "";
        iHotFlag = 0;
    }

    /**
     * One of a telescoping series in which each constructor adds the next field in tag order. For
     * example, new UserTrackInfo("m1", "a1") sets strSongMid and strAlbumMid and leaves
     * strCoverUrl at "" and iHotFlag at 0.
     */
    public UserTrackInfo(String strSongMid)
    {
        strAlbumMid = "";
        strCoverUrl = "";
        strAlbumCoverVersion = "";
        strSongName = "";
        strSingerName = "";
        strTagList = "";
        iMusicFileSize = 0;
        iSingCount = 0;
        strUploadTime = "";
        iHotFlag = 0;
        // Assigned last and without a check, so a null argument survives and writeTo then leaves
        // tag 0 out.
        this.strSongMid = strSongMid;
    }

    public UserTrackInfo(String strSongMid, String strAlbumMid)
    {
        strCoverUrl = "";
        strAlbumCoverVersion = "";
        strSongName = "";
        strSingerName = "";
        strTagList = "";
        iMusicFileSize = 0;
        iSingCount = 0;
        strUploadTime = "";
        iHotFlag = 0;
        this.strSongMid = strSongMid;
        this.strAlbumMid = strAlbumMid;
    }

    public UserTrackInfo(String strSongMid, String strAlbumMid, String strCoverUrl)
    {
        strAlbumCoverVersion = "";
        strSongName = "";
        strSingerName = "";
        strTagList = "";
        iMusicFileSize = 0;
        iSingCount = 0;
        strUploadTime = "";
        iHotFlag = 0;
        this.strSongMid = strSongMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
    }

    public UserTrackInfo(String strSongMid, String strAlbumMid, String strCoverUrl, String strAlbumCoverVersion)
    {
        strSongName = "";
        strSingerName = "";
        strTagList = "";
        iMusicFileSize = 0;
        iSingCount = 0;
        strUploadTime = "";
        iHotFlag = 0;
        this.strSongMid = strSongMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strAlbumCoverVersion = strAlbumCoverVersion;
    }

    public UserTrackInfo(String strSongMid, String strAlbumMid, String strCoverUrl, String strAlbumCoverVersion, String strSongName)
    {
        strSingerName = "";
        strTagList = "";
        iMusicFileSize = 0;
        iSingCount = 0;
        strUploadTime = "";
        iHotFlag = 0;
        this.strSongMid = strSongMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strAlbumCoverVersion = strAlbumCoverVersion;
        this.strSongName = strSongName;
    }

    public UserTrackInfo(String strSongMid, String strAlbumMid, String strCoverUrl, String strAlbumCoverVersion, String strSongName, String strSingerName)
    {
        strTagList = "";
        iMusicFileSize = 0;
        iSingCount = 0;
        strUploadTime = "";
        iHotFlag = 0;
        this.strSongMid = strSongMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strAlbumCoverVersion = strAlbumCoverVersion;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
    }

    public UserTrackInfo(String strSongMid, String strAlbumMid, String strCoverUrl, String strAlbumCoverVersion, String strSongName, String strSingerName, String strTagList)
    {
        iMusicFileSize = 0;
        iSingCount = 0;
        strUploadTime = "";
        iHotFlag = 0;
        this.strSongMid = strSongMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strAlbumCoverVersion = strAlbumCoverVersion;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
    }

    public UserTrackInfo(String strSongMid, String strAlbumMid, String strCoverUrl, String strAlbumCoverVersion, String strSongName, String strSingerName, String strTagList, int iMusicFileSize)
    {
        iSingCount = 0;
        strUploadTime = "";
        iHotFlag = 0;
        this.strSongMid = strSongMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strAlbumCoverVersion = strAlbumCoverVersion;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
        this.iMusicFileSize = iMusicFileSize;
    }

    public UserTrackInfo(String strSongMid, String strAlbumMid, String strCoverUrl, String strAlbumCoverVersion, String strSongName, String strSingerName, String strTagList, int iMusicFileSize, int iSingCount)
    {
        strUploadTime = "";
        iHotFlag = 0;
        this.strSongMid = strSongMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strAlbumCoverVersion = strAlbumCoverVersion;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
        this.iMusicFileSize = iMusicFileSize;
        this.iSingCount = iSingCount;
    }

    public UserTrackInfo(String strSongMid, String strAlbumMid, String strCoverUrl, String strAlbumCoverVersion, String strSongName, String strSingerName, String strTagList, int iMusicFileSize, int iSingCount, String strUploadTime)
    {
        iHotFlag = 0;
        this.strSongMid = strSongMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strAlbumCoverVersion = strAlbumCoverVersion;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
        this.iMusicFileSize = iMusicFileSize;
        this.iSingCount = iSingCount;
        this.strUploadTime = strUploadTime;
    }

    /**
     * Full form: every field comes from its argument, so nothing here defaults and null strings
     * are kept as passed.
     */
    public UserTrackInfo(String strSongMid, String strAlbumMid, String strCoverUrl, String strAlbumCoverVersion, String strSongName, String strSingerName, String strTagList, int iMusicFileSize, int iSingCount, String strUploadTime, int iHotFlag)
    {
        this.strSongMid = strSongMid;
        this.strAlbumMid = strAlbumMid;
        this.strCoverUrl = strCoverUrl;
        this.strAlbumCoverVersion = strAlbumCoverVersion;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strTagList = strTagList;
        this.iMusicFileSize = iMusicFileSize;
        this.iSingCount = iSingCount;
        this.strUploadTime = strUploadTime;
        this.iHotFlag = iHotFlag;
    }

    /**
     * Reads tags 0 to 10 in order, each one optional. The three int reads pass the current value
     * as the fallback, so a missing iSingCount, for example, stays at whatever the constructor
     * set.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        strSongMid = jceInputStream.readString(0, false);
        strAlbumMid = jceInputStream.readString(1, false);
        strCoverUrl = jceInputStream.readString(2, false);
        strAlbumCoverVersion = jceInputStream.readString(3, false);
        strSongName = jceInputStream.readString(4, false);
        strSingerName = jceInputStream.readString(5, false);
        strTagList = jceInputStream.readString(6, false);
        iMusicFileSize = jceInputStream.read(iMusicFileSize, 7, false);
        iSingCount = jceInputStream.read(iSingCount, 8, false);
        strUploadTime = jceInputStream.readString(9, false);
        // Tag 10 is the highest tag this class uses, and writeTo ends with the same tag.
        iHotFlag = jceInputStream.read(iHotFlag, 10, false);
    }

    /**
     * Each string write is guarded by a null check, so a null field simply drops its tag. The int
     * fields at tags 7, 8 and 10 are written every time, even when 0.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (null != strSongMid) {
            jceOutputStream.write(strSongMid, 0);
        }
        if (null != strAlbumMid) {
            jceOutputStream.write(strAlbumMid, 1);
        }
        if (null != strCoverUrl) {
            jceOutputStream.write(strCoverUrl, 2);
        }
        if (null != strAlbumCoverVersion) {
            jceOutputStream.write(strAlbumCoverVersion, 3);
        }
        if (null != strSongName) {
            jceOutputStream.write(strSongName, 4);
        }
        if (null != strSingerName) {
            jceOutputStream.write(strSingerName, 5);
        }
        if (null != strTagList) {
            jceOutputStream.write(strTagList, 6);
        }
        jceOutputStream.write(iMusicFileSize, 7);
        jceOutputStream.write(iSingCount, 8);
        // Tag 9 sits between two unconditional int writes, so a null upload time leaves a gap
        // between tags 8 and 10 in the output.
        if (null != strUploadTime) {
            jceOutputStream.write(strUploadTime, 9);
        }
        jceOutputStream.write(iHotFlag, 10);
    }
}
