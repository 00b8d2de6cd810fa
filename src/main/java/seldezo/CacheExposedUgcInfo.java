/*
 * Holds strUgcId, uUid and uCreateTime under numbers 0, 1 and 2, filled by readFrom and sent by
 * writeTo. The layout is the same as CacheExposedSongInfo's, except that number 0 carries
 * strUgcId.
 */
package seldezo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CacheExposedUgcInfo extends JceStruct
{

    private static final long serialVersionUID = 0L;

    //作品id
    public String strUgcId;
    public long uUid;
    public long uCreateTime;

    /**
     * The defaults give an empty strUgcId and zero longs, so a default instance writes all three
     * numbers.
     */
    public CacheExposedUgcInfo()
    {
        strUgcId = "";
        uUid = 0L;
        uCreateTime = 0L;
    }

    public CacheExposedUgcInfo(String strUgcId)
    {
        this.uUid = 0L;
        this.uCreateTime = 0L;
        this.strUgcId = strUgcId;
    }

    public CacheExposedUgcInfo(String strUgcId, long uUid)
    {
        this.uCreateTime = 0L;
        this.strUgcId = strUgcId;
        this.uUid = uUid;
    }

    public CacheExposedUgcInfo(String strUgcId, long uUid, long uCreateTime)
    {
        this.strUgcId = strUgcId;
        this.uUid = uUid;
        this.uCreateTime = uCreateTime;
    }

    @Override
    public void readFrom(c_2 _is)
    {
        strUgcId = _is.y(0, false);
        uUid = _is.f(this.uUid, 1, false);
        uCreateTime = _is.f(this.uCreateTime, 2, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // A null strUgcId drops number 0; uUid and uCreateTime are always written.
        if (null != strUgcId)
        {
            _os.m(strUgcId, 0);
        }
        _os.j(uUid, 1);
        _os.j(uCreateTime, 2);
    }
}
