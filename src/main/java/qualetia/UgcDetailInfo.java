/*
 * Carries five strings and one long mask, which readFrom and writeTo both number 0 to 5 in the
 * same order. Each constructor takes a leading run of the fields and sets the remaining ones to
 * empty strings or 0. As a result, a field is null only when null is passed for it explicitly.
 * uUgcMask is the one long and is written on every call, while each string goes to m only when it
 * is not null.
 */
package qualetia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UgcDetailInfo extends JceStruct
{

    private static final long serialVersionUID = 0L;

    //歌曲mid
    public String strPrivinixMid;
    //歌曲名称
    public String strSongName;
    // UGC属性
    public long uUgcMask;
    //封面链接
    public String strCoverUrl;
    //描述
    public String strDesc;
    //歌手名称
    public String strSingerName;

    /**
     * In the default instance every string is empty and uUgcMask is 0, so writeTo reaches all six
     * numbers.
     */
    public UgcDetailInfo()
    {
        strPrivinixMid = "";
        strSongName = "";
        uUgcMask = 0L;
        strCoverUrl = "";
        strDesc = "";
        strSingerName = "";
    }

    public UgcDetailInfo(String strPrivinixMid)
    {
        strSongName = "";
        uUgcMask = 0L;
        strCoverUrl = "";
        strDesc = "";
        strSingerName = "";
        this.strPrivinixMid = strPrivinixMid;
    }

    public UgcDetailInfo(String strPrivinixMid, String strSongName)
    {
        uUgcMask = 0L;
        strCoverUrl = "";
        strDesc = "";
        strSingerName = "";
        this.strPrivinixMid = strPrivinixMid;
        this.strSongName = strSongName;
    }

    public UgcDetailInfo(String strPrivinixMid, String strSongName, long uUgcMask)
    {
        strCoverUrl = "";
        strDesc = "";
        strSingerName = "";
        this.strPrivinixMid = strPrivinixMid;
        this.strSongName = strSongName;
        this.uUgcMask = uUgcMask;
    }

    public UgcDetailInfo(String strPrivinixMid, String strSongName, long uUgcMask, String strCoverUrl)
    {
        strDesc = "";
        strSingerName = "";
        this.strPrivinixMid = strPrivinixMid;
        this.strSongName = strSongName;
        this.uUgcMask = uUgcMask;
        this.strCoverUrl = strCoverUrl;
    }

    public UgcDetailInfo(String strPrivinixMid, String strSongName, long uUgcMask, String strCoverUrl, String strDesc)
    {
        strSingerName = "";
        this.strPrivinixMid = strPrivinixMid;
        this.strSongName = strSongName;
        this.uUgcMask = uUgcMask;
        this.strCoverUrl = strCoverUrl;
        this.strDesc = strDesc;
    }

    /**
     * Stores all six arguments exactly as given, including any nulls.
     */
    public UgcDetailInfo(String strPrivinixMid, String strSongName, long uUgcMask, String strCoverUrl, String strDesc,
                         String strSingerName)
    {
        this.strPrivinixMid = strPrivinixMid;
        this.strSongName = strSongName;
        this.uUgcMask = uUgcMask;
        this.strCoverUrl = strCoverUrl;
        this.strDesc = strDesc;
        this.strSingerName = strSingerName;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        // The strings are assigned directly from y for numbers 0, 1, 3, 4 and 5; only uUgcMask, at
        // number 2, passes its current value to f.
        this.strPrivinixMid = _is.y(0, false);
        this.strSongName = _is.y(1, false);
        this.uUgcMask = _is.f(this.uUgcMask, 2, false);
        this.strCoverUrl = _is.y(3, false);
        strDesc = _is.y(4, false);
        strSingerName = _is.y(5, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // These numbers must match readFrom: strPrivinixMid 0, strSongName 1, uUgcMask 2,
        // strCoverUrl 3, strDesc 4, strSingerName 5.
        if (null != strPrivinixMid)
        {
            _os.m(strPrivinixMid, 0);
        }
        if (null != strSongName)
        {
            _os.m(strSongName, 1);
        }
        // uUgcMask has no null check because it is a primitive long, so it is sent even when it is
        // 0.
        _os.j(uUgcMask, 2);
        if (null != strCoverUrl)
        {
            _os.m(strCoverUrl, 3);
        }
        if (null != strDesc)
        {
            _os.m(strDesc, 4);
        }
        if (null != strSingerName)
        {
            _os.m(strSingerName, 5);
        }

    }
}
