/*
 * Request whose only field is an int stored under tag 255 rather than 0, written by writeTo and
 * read by readFrom with that same tag. It defaults to 0.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetAccumulativeInviterTaskCashReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iPlaceholder;

    public GetAccumulativeInviterTaskCashReq()
    {
        this.iPlaceholder = 0;
    }

    public GetAccumulativeInviterTaskCashReq(int iPlaceholder)
    {
        this.iPlaceholder = iPlaceholder;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.iPlaceholder = _os.e(this.iPlaceholder, 255, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        _os.i(this.iPlaceholder, 255);
    }
}
