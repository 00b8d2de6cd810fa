/*
 * A group of four song detail strings that readFrom and writeTo both number 0 to 3 in the same
 * order. Constructors fill the leading fields from their arguments and set any remaining ones to
 * empty strings, so a default instance holds no nulls. readFrom assigns each field straight from
 * the y call for its number. writeTo passes a field to m only when that field is not null.
 */
package qualetia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SongDetailInfo extends JceStruct
{

    private static final long serialVersionUID = 0L;

    //歌曲名称
    public String strSongName;
    //封面链接
    public String strCoverUrl;
    //描述
    public String strDesc;
    //歌手名称
    public String strSingerName;

    public SongDetailInfo()
    {
        strSongName = "";
        strCoverUrl = "";
        strDesc = "";
        strSingerName = "";
    }

    /**
     * Arguments are stored as given, so passing null here means writeTo later skips that field.
     */
    public SongDetailInfo(String strSongName)
    {
        this.strCoverUrl = "";
        this.strDesc = "";
        this.strSingerName = "";
        this.strSongName = strSongName;
    }

    public SongDetailInfo(String strSongName, String strCoverUrl)
    {
        this.strDesc = "";
        this.strSingerName = "";
        this.strSongName = strSongName;
        this.strCoverUrl = strCoverUrl;
    }

    public SongDetailInfo(String strSongName, String strCoverUrl, String strDesc)
    {
        this.strSingerName = "";
        this.strSongName = strSongName;
        this.strCoverUrl = strCoverUrl;
        this.strDesc = strDesc;
    }

    public SongDetailInfo(String strSongName, String strCoverUrl, String strDesc, String strSingerName)
    {
        this.strSongName = strSongName;
        this.strCoverUrl = strCoverUrl;
        this.strDesc = strDesc;
        this.strSingerName = strSingerName;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        strSongName = _is.y(0, false);
        strCoverUrl = _is.y(1, false);
        strDesc = _is.y(2, false);
        strSingerName = _is.y(3, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // Each null check drops only that field's number; the remaining fields are still written
        // in order 0 to 3.
        if (null != strSongName)
        {
            _os.m(strSongName, 0);
        }
        if (null != strCoverUrl)
        {
            _os.m(strCoverUrl, 1);
        }
        if (null != strDesc)
        {
            _os.m(strDesc, 2);
        }
        if (null != strSingerName)
        {
            _os.m(strSingerName, 3);
        }
    }
}
