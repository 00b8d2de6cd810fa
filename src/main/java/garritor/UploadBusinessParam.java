/*
 * Pairs one CoverItem with a long uPlatform as a JceStruct, numbered 0 and 1 in both writeTo and
 * readFrom.
 */
package garritor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class UploadBusinessParam extends JceStruct
{
    public CoverItem stCover = null;
    public long uPlatform = 0L;
    public UploadBusinessParam()
    {
    }

    public UploadBusinessParam(CoverItem stCover, long uPlatform)
    {
        this.stCover = stCover;
        this.uPlatform = uPlatform;
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // A null stCover is left out, so only number 1 is written.
        if (null != this.stCover) {
            _os.k(this.stCover, 0);
        }
        _os.j(this.uPlatform, 1);
    }


    @Override
    public void readFrom(c_2 _is)
    {
        // The shared cache_stCover instance goes to the read in place of the field.
        this.stCover = (CoverItem)_is.g(cache_stCover, 0, false);

        this.uPlatform =  _is.f(this.uPlatform, 1, false);

    }

    public static CoverItem cache_stCover;
    static {
        cache_stCover = new CoverItem();
    }
}
