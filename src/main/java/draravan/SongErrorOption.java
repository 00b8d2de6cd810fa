/*
 * Struct pairing an int, iWrongType, at tag 0 with a string, strErrDesc, at tag 1. It is the
 * element type of the list in GetSongErrListRsp, whose static block adds one default instance.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SongErrorOption extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iWrongType = 0;
    public String strErrDesc = "";

    public SongErrorOption()
    {
    }

    public SongErrorOption(int iWrongType)
    {
        this.iWrongType = iWrongType;
    }

    public SongErrorOption(int iWrongType, String strErrDesc)
    {
        this.iWrongType = iWrongType;
        this.strErrDesc = strErrDesc;
    }

    @Override
    public void readFrom(c_2 is)
    {
        this.iWrongType = is.e(this.iWrongType, 0, false);
        this.strErrDesc = is.y(1, false);
    }

    @Override
    public void writeTo(d_2 os)
    {
        os.i(this.iWrongType, 0);
        // strErrDesc is skipped when null; iWrongType is written every time.
        if (null != this.strErrDesc)
            os.m(this.strErrDesc, 1);
    }
}
