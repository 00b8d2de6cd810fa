/*
 * Describes a song as a JCE struct on tags 0 through 10: iSongID, three strings, iPlayCount, two
 * more strings, lSongMask, a nested ExtraInformation, iIsHaveMidi and iFileSize. Each longer
 * constructor sets one more field, in tag order. writeTo and readFrom walk the same eleven tags in
 * ascending order with every tag optional. searchId appears in neither, so it never crosses the
 * wire.
 */
package jalvirix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class SongInfo extends JceStruct{
    private static final long serialVersionUID = 0L;
    public int iSongID = 0;                             //歌曲ID
    public String strSongName = "";                     //歌曲名字
    public String strSingerName = "";                   //主要歌手
    public String strSongMid = "";                      //歌曲的字符串ID
    public int iPlayCount = 0;                          //歌曲播放量
    public String strAlbumMid = "";                     //专辑ID
    public String strSingerMid = "";                    //歌手ID
    /**
     * Unlike the fields above, lSongMask and iFileSize have no initializer and start at the Java
     * default of 0.
     */
    public long lSongMask;                              //歌曲标记
    /**
     * Null by default, so writeTo skips tag 8 unless a caller sets it.
     */
    public ExtraInformation stExtraInformation = null;
    public int iIsHaveMidi = 0;                         //是否含有midi数据
    public int iFileSize;                               //文件大小

    /**
     * Not handled by readFrom or writeTo, so its value is dropped on serialization and stays null
     * in a freshly decoded instance.
     */
    public String searchId;

    /**
     * Leaves every field at its declared or Java default.
     */
    public SongInfo() {}

    /**
     * Each longer constructor repeats the previous one's assignments and adds one field; omitted
     * fields keep their defaults, e.g. the two-argument form leaves strSingerName as an empty
     * string and lSongMask as 0.
     */
    public SongInfo(int iSongID)
    {
        this.iSongID = iSongID;
    }

    public SongInfo(int iSongID, String strSongName)
    {
        this.iSongID = iSongID;
        this.strSongName = strSongName;
    }

    public SongInfo(int iSongID, String strSongName, String strSingerName)
    {
        this.iSongID = iSongID;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
    }

    public SongInfo(int iSongID, String strSongName, String strSingerName, String strSongMid)
    {
        this.iSongID = iSongID;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strSongMid = strSongMid;
    }

    public SongInfo(int iSongID, String strSongName, String strSingerName, String strSongMid, int iPlayCount)
    {
        this.iSongID = iSongID;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strSongMid = strSongMid;
        this.iPlayCount = iPlayCount;
    }

    public SongInfo(int iSongID, String strSongName, String strSingerName, String strSongMid, int iPlayCount, String strAlbumMid)
    {
        this.iSongID = iSongID;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strSongMid = strSongMid;
        this.iPlayCount = iPlayCount;
        this.strAlbumMid = strAlbumMid;
    }

    public SongInfo(int iSongID, String strSongName, String strSingerName, String strSongMid, int iPlayCount, String strAlbumMid, String strSingerMid)
    {
        this.iSongID = iSongID;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strSongMid = strSongMid;
        this.iPlayCount = iPlayCount;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
    }

    public SongInfo(int iSongID, String strSongName, String strSingerName, String strSongMid, int iPlayCount, String strAlbumMid, String strSingerMid, long lSongMask)
    {
        this.iSongID = iSongID;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strSongMid = strSongMid;
        this.iPlayCount = iPlayCount;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.lSongMask = lSongMask;
    }

    public SongInfo(int iSongID, String strSongName, String strSingerName, String strSongMid, int iPlayCount,
                    String strAlbumMid, String strSingerMid, long lSongMask, ExtraInformation stExtraInformation)
    {
        this.iSongID = iSongID;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strSongMid = strSongMid;
        this.iPlayCount = iPlayCount;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.lSongMask = lSongMask;
        this.stExtraInformation = stExtraInformation;
    }

    public SongInfo(int iSongID, String strSongName, String strSingerName, String strSongMid, int iPlayCount,
                    String strAlbumMid, String strSingerMid, long lSongMask, ExtraInformation stExtraInformation,
                    int iIsHaveMidi)
    {
        this.iSongID = iSongID;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strSongMid = strSongMid;
        this.iPlayCount = iPlayCount;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.lSongMask = lSongMask;
        this.stExtraInformation = stExtraInformation;
        this.iIsHaveMidi = iIsHaveMidi;
    }

    public SongInfo(int iSongID, String strSongName, String strSingerName, String strSongMid, int iPlayCount,
                    String strAlbumMid, String strSingerMid, long lSongMask, ExtraInformation stExtraInformation,
                    int iIsHaveMidi, int iFileSize)
    {
        this.iSongID = iSongID;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strSongMid = strSongMid;
        this.iPlayCount = iPlayCount;
        this.strAlbumMid = strAlbumMid;
        this.strSingerMid = strSingerMid;
        this.lSongMask = lSongMask;
        this.stExtraInformation = stExtraInformation;
        this.iIsHaveMidi = iIsHaveMidi;
        this.iFileSize = iFileSize;
    }


    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Each primitive read passes the field's current value as the default, so a stream that
        // stops after tag 9 leaves iFileSize as it was.
        this.iSongID = jceInputStream.read(this.iSongID, 0, false);
        this.strSongName = jceInputStream.readString(1, false);
        this.strSingerName = jceInputStream.readString(2, false);
        this.strSongMid = jceInputStream.readString(3, false);
        this.iPlayCount = jceInputStream.read(this.iPlayCount, 4, false);
        this.strAlbumMid = jceInputStream.readString(5, false);
        this.strSingerMid = jceInputStream.readString(6, false);
        this.lSongMask = jceInputStream.read(this.lSongMask, 7, false);
        // cache_stExtraInformation is only the type template for tag 8; the decoded struct is cast
        // to ExtraInformation.
        this.stExtraInformation = (ExtraInformation) jceInputStream.read(SongInfo.cache_stExtraInformation, 8, false);
        this.iIsHaveMidi = jceInputStream.read(this.iIsHaveMidi, 9, false);
        this.iFileSize = jceInputStream.read(this.iFileSize, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        // Tags go out in the same ascending order readFrom reads them; null strings and a null
        // stExtraInformation are skipped, while the five numeric fields are always written.
        jceOutputStream.write(this.iSongID, 0);
        if (this.strSongName != null) {
            jceOutputStream.write(this.strSongName, 1);
        }
        if (this.strSingerName != null) {
            jceOutputStream.write(this.strSingerName, 2);
        }
        if (this.strSongMid != null) {
            jceOutputStream.write(this.strSongMid, 3);
        }
        jceOutputStream.write(this.iPlayCount, 4);
        if (this.strAlbumMid != null) {
            jceOutputStream.write(this.strAlbumMid, 5);
        }
        if (this.strSingerMid != null) {
            jceOutputStream.write(this.strSingerMid, 6);
        }
        jceOutputStream.write(this.lSongMask, 7);
        // Skipping a null here means the receiver sees tag 8 absent rather than an empty struct.
        if (this.stExtraInformation != null) {
            jceOutputStream.write(this.stExtraInformation, 8);
        }
        jceOutputStream.write(this.iIsHaveMidi, 9);
        jceOutputStream.write(this.iFileSize, 10);
    }

    /**
     * Shared static template used only by readFrom for tag 8; no instance field points to it.
     */
    public static ExtraInformation cache_stExtraInformation = new ExtraInformation();
}
