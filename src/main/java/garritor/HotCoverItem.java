/*
 * Wraps one CoverItem with two longs, uIndex and uTs, as a JceStruct numbered 0 to 2; HotCover
 * keeps a list of these.
 */
package garritor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class HotCoverItem extends JceStruct
{
    public long uIndex = 0L;
    public long uTs = 0L;
    public CoverItem stCover = null;
    public HotCoverItem()
    {
    }

    public HotCoverItem(long uIndex, long uTs, CoverItem stCover)
    {
        this.uIndex = uIndex;
        this.uTs = uTs;
        this.stCover = stCover;
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.uIndex, 0);
        _os.j(this.uTs, 1);
        // stCover is written only when non-null, while both longs always go out.
        if (null != this.stCover) {
            _os.k(this.stCover, 2);
        }
    }


    @Override
    public void readFrom(c_2 _is)
    {
        this.uIndex =  _is.f(this.uIndex, 0, false);
        this.uTs =  _is.f(this.uTs, 1, false);
        // The read receives the shared cache_stCover instance and casts the result to CoverItem.
        this.stCover = (CoverItem)_is.g(cache_stCover, 2, false);

    }

    public static CoverItem cache_stCover;
    static {
        cache_stCover = new CoverItem();
    }
}
