/*
 * Struct of two strings, strRoomId at tag 0 and strRoomName at tag 1, read with is.y and written
 * with os.m under matching tags.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PKRedDot extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strRoomId = "";
    public String strRoomName = "";

    public PKRedDot()
    {
    }

    public PKRedDot(String strRoomId)
    {
        this.strRoomId = strRoomId;
    }

    public PKRedDot(String strRoomId, String strRoomName)
    {
        this.strRoomId = strRoomId;
        this.strRoomName = strRoomName;
    }

    @Override
    public void readFrom(c_2 is)
    {
        this.strRoomId = is.y(0, false);
        this.strRoomName = is.y(1, false);
    }

    @Override
    public void writeTo(d_2 os)
    {
        // A null string is skipped on write, so constructing with null leaves that tag unwritten.
        if (null != this.strRoomId)
            os.m(this.strRoomId, 0);
        if (null != this.strRoomName)
            os.m(this.strRoomName, 1);
    }
}
