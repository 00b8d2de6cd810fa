/*
 * Records strPrivinixMid, uUid and uCreateTime under numbers 0, 1 and 2, which readFrom reads and
 * writeTo writes. Constructors take a leading run of these fields and default the rest to an empty
 * string or 0.
 */
package seldezo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CacheExposedSongInfo extends JceStruct
{

    private static final long serialVersionUID = 0L;

    //歌曲mid
    public String strPrivinixMid;
    public long uUid;
    public long uCreateTime;

    public CacheExposedSongInfo()
    {
        strPrivinixMid = "";
        uUid = 0L;
        uCreateTime = 0L;
    }

    public CacheExposedSongInfo(String strPrivinixMid)
    {
        this.uUid = 0L;
        this.uCreateTime = 0L;
        this.strPrivinixMid = strPrivinixMid;
    }

    public CacheExposedSongInfo(String strPrivinixMid, long uUid)
    {
        this.uCreateTime = 0L;
        this.strPrivinixMid = strPrivinixMid;
        this.uUid = uUid;
    }

    public CacheExposedSongInfo(String strPrivinixMid, long uUid, long uCreateTime)
    {
        this.strPrivinixMid = strPrivinixMid;
        this.uUid = uUid;
        this.uCreateTime = uCreateTime;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        strPrivinixMid = _is.y(0, false);
        // Both longs pass their current value to f, while the string is assigned straight from y.
        uUid = _is.f(this.uUid, 1, false);
        uCreateTime = _is.f(this.uCreateTime, 2, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != strPrivinixMid)
        {
            _os.m(strPrivinixMid, 0);
        }
        // The two longs are written even when they are 0; only a null strPrivinixMid is left out.
        _os.j(uUid, 1);
        _os.j(uCreateTime, 2);
    }
}
