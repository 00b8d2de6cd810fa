package draravan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Request of seven fields at tags 0 to 6 in declaration order. Every constructor takes strPriviNixMid
 * first and fills the remaining fields in tag order, leaving the rest at their defaults.
 */
public class SongCorrectingReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strPriviNixMid = "";
    public String strFileMid = "";
    public int iWrongType = 0;
    public String strContent = "";
    public String strSongName = "";
    public String strSingerName = "";
    public String strAlbum = "";

    public SongCorrectingReq()
    {
    }

    public SongCorrectingReq(String strPriviNixMid)
    {
        this.strPriviNixMid = strPriviNixMid;
    }

    public SongCorrectingReq(String strPriviNixMid, String strFileMid)
    {
        this.strPriviNixMid = strPriviNixMid;
        this.strFileMid = strFileMid;
    }

    public SongCorrectingReq(String strPriviNixMid, String strFileMid, int iWrongType)
    {
        this.strPriviNixMid = strPriviNixMid;
        this.strFileMid = strFileMid;
        this.iWrongType = iWrongType;
    }

    public SongCorrectingReq(String strPriviNixMid, String strFileMid, int iWrongType, String strContent)
    {
        this.strPriviNixMid = strPriviNixMid;
        this.strFileMid = strFileMid;
        this.iWrongType = iWrongType;
        this.strContent = strContent;
    }

    public SongCorrectingReq(String strPriviNixMid, String strFileMid, int iWrongType, String strContent, String strSongName)
    {
        this.strPriviNixMid = strPriviNixMid;
        this.strFileMid = strFileMid;
        this.iWrongType = iWrongType;
        this.strContent = strContent;
        this.strSongName = strSongName;
    }

    public SongCorrectingReq(String strPriviNixMid, String strFileMid, int iWrongType, String strContent, String strSongName, String strSingerName)
    {
        this.strPriviNixMid = strPriviNixMid;
        this.strFileMid = strFileMid;
        this.iWrongType = iWrongType;
        this.strContent = strContent;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
    }

    public SongCorrectingReq(String strPriviNixMid, String strFileMid, int iWrongType, String strContent, String strSongName, String strSingerName, String strAlbum)
    {
        this.strPriviNixMid = strPriviNixMid;
        this.strFileMid = strFileMid;
        this.iWrongType = iWrongType;
        this.strContent = strContent;
        this.strSongName = strSongName;
        this.strSingerName = strSingerName;
        this.strAlbum = strAlbum;
    }

    @Override
    public void readFrom(c_2 is)
    {
        // Tag 0 is the only read in this package passed true; every other read here passes false.
        // Keep strPriviNixMid at tag 0 on both sides.
        this.strPriviNixMid = is.y(0, true);
        this.strFileMid = is.y(1, false);
        this.iWrongType = is.e(this.iWrongType, 2, false);
        this.strContent = is.y(3, false);
        this.strSongName = is.y(4, false);
        this.strSingerName = is.y(5, false);
        this.strAlbum = is.y(6, false);
    }

    @Override
    public void writeTo(d_2 os)
    {
        // strPriviNixMid is passed on without a null check, unlike every other string here. Keep it
        // non-null before writing, since the constructors accept null.
        os.m(this.strPriviNixMid, 0);
        if (null != this.strFileMid)
            os.m(this.strFileMid, 1);
        // iWrongType is always written, even at its default 0, while the remaining strings are
        // skipped when null.
        os.i(this.iWrongType, 2);
        if (null != this.strContent)
            os.m(this.strContent, 3);
        if (null != this.strSongName)
            os.m(this.strSongName, 4);
        if (null != this.strSingerName)
            os.m(this.strSingerName, 5);
        if (null != this.strAlbum)
            os.m(this.strAlbum, 6);
    }
}
