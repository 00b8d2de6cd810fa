/*
 * Request struct holding one int, iLastRefreshTime, under tag 0; readFrom passes its current value
 * into is.e, and writeTo always writes it with os.i at the same tag.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetSongErrListReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iLastRefreshTime = 0;

    public GetSongErrListReq()
    {
    }

    public GetSongErrListReq(int iLastRefreshTime)
    {
        this.iLastRefreshTime = iLastRefreshTime;
    }

    @Override
    public void readFrom(c_2 is)
    {
        this.iLastRefreshTime = is.e(this.iLastRefreshTime, 0, false);
    }

    @Override
    public void writeTo(d_2 os)
    {
        os.i(this.iLastRefreshTime, 0);
    }
}
