/*
 * Carries two strings and a long under numbers 0, 1 and 2. readFrom and writeTo use the same
 * numbering, and writeTo skips either string only when it is null.
 */
package gartevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class PkReadyReq extends JceStruct
{
    public String strRoomID;
    public String strID;
    public long lUID;

    public PkReadyReq()
    {
        this.strRoomID = "";
        this.strID = "";
        this.lUID = 0L;
    }

    public PkReadyReq(String strRoomID, String strID, long lUID)
    {
        this.strRoomID = strRoomID;
        this.strID = strID;
        this.lUID = lUID;
    }

    @Override
    public void readFrom(c_2 input)
    {
        this.strRoomID = input.y(0, false);
        this.strID = input.y(1, false);
        // The long passes its current value to input.f, while the strings above pass none.
        this.lUID = input.f(this.lUID, 2, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        if (this.strRoomID != null)
        {
            output.m(this.strRoomID, 0);
        }
        if (this.strID != null)
        {
            output.m(this.strID, 1);
        }
        output.j(this.lUID, 2);
    }
}
