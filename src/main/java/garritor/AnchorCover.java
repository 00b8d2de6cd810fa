/*
 * Holds two long values around one nested CoverCollect as a JceStruct, numbered 0 to 2 in both
 * writeTo and readFrom.
 */
package garritor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class AnchorCover extends JceStruct
{
    public long uLastModifyTs = 0L;
    public CoverCollect stCover = null;
    public long uHaveCoverUploaded = 0L;
    public AnchorCover()
    {
    }

    public AnchorCover(long uLastModifyTs, CoverCollect stCover, long uHaveCoverUploaded)
    {
        this.uLastModifyTs = uLastModifyTs;
        this.stCover = stCover;
        this.uHaveCoverUploaded = uHaveCoverUploaded;
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.j(this.uLastModifyTs, 0);
        // A null stCover is left out of the output, while both longs are always written.
        if (null != this.stCover) {
            _os.k(this.stCover, 1);
        }
        _os.j(this.uHaveCoverUploaded, 2);
    }


    @Override
    public void readFrom(c_2 _is)
    {
        this.uLastModifyTs =  _is.f(this.uLastModifyTs, 0, false);
        // The shared cache_stCover instance is passed to this read in place of the field's current
        // value.
        this.stCover = (CoverCollect)_is.g(cache_stCover, 1, false);

        this.uHaveCoverUploaded =  _is.f(this.uHaveCoverUploaded, 2, false);

    }

    public static CoverCollect cache_stCover;
    static {
        cache_stCover = new CoverCollect();
    }
}
